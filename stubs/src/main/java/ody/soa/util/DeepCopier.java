// Stand-in for the remote-service SDK's deep copier: copies an object or list into another type through JSON.
package ody.soa.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

public final class DeepCopier {

    private DeepCopier() {
    }

    public static <T> T copy(Object src, Class<T> type) {
        return src == null ? null : JSON.parseObject(JSON.toJSONString(src), type);
    }

    public static <T> List<T> copy(List<?> src, Class<T> type) {
        return src == null ? null : JSON.parseArray(JSON.toJSONString(src), type);
    }
}
