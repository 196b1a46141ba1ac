/*
 * Maps two POST endpoints under api/supplierContract for supplier product contracts. Both handlers
 * take no request body, call no service, and return null directly.
 */
package com.calvatro.opms.api.supplier;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.opms.web.common.BaseAction;

import org.slf4j.Logger;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "api/supplierContract")
public class SupplierContractApiAction extends BaseAction{

    private static Logger logger = LogUtils.getLogger(SupplierContractApiAction.class);

    /**
     * 查询供应商商品合同（暂未实现，返回null）
     * @return
     */
    @PostMapping(value = "/querySupplierContractList")
    @ResponseBody
    public Object querySupplierContractList(){

        // With @ResponseBody, a null return value gives the caller an empty response body and no
        // success or failure wrapper.
        return null;
    }

    /**
     * 批量创建供应商商品合同（暂未实现，返回null）
     *
     * @return
     */
    @PostMapping(value = "/batchCreateSupplierContract")
    @ResponseBody
    public Object createSupplierContract(){

        // This handler's method name differs from its mapped path, batchCreateSupplierContract.
        // Callers use the path.
        return null;
    }



}
