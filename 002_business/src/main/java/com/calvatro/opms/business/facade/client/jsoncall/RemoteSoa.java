package com.calvatro.opms.business.facade.client.jsoncall;

import com.calvatro.opms.business.facade.client.jsoncall.enums.RemoteSoaServiceEnum;
import com.calvatro.soa.InputDTO;

/**
 * Entry point for JSON-style SOA calls. Each call is located by a RemoteSoaServiceEnum constant,
 * and the result type T is picked by the caller.
 */
public interface RemoteSoa {

    /**
     * 通过枚举来调用接口
     * @param remoteSoaServiceEnum
     * @param input
     * @param <T>
     * @return
     */
    <T> T call(RemoteSoaServiceEnum remoteSoaServiceEnum, InputDTO<?> input);

    /**
     * 通过枚举来调用接口，version由业务方来设置
     * @param remoteSoaServiceEnum
     * @param input
     * @param version
     * @param <T>
     * @return
     */
    <T> T call(RemoteSoaServiceEnum remoteSoaServiceEnum, InputDTO<?> input, String version);

}
