/*
 * Lists merchant and store warehouses for a logged-in user. The posted request is sent to
 * StockServiceFacade with fixed paging and a fixed non-virtual filter. Failures are logged and
 * reported as a generic error.
 */
package com.calvatro.opms.web.common.query;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.List;

import ody.soa.product.request.StockListStoreWarehouseByPageRequest;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description QryWarehouseAction
 */
@Controller
@RequestMapping("/warehouse")
public class QryWarehouseAction extends BaseAction {

    private static final transient Logger log = LogUtils.getLogger(QryWarehouseAction.class);

    @Autowired
    private StockServiceFacade stockServiceFacade;


    /**
     * 获取商家、门店仓库列表
     */
    @PostMapping("/queryWarehouseList")
    @ResponseBody
    public Object getMerchantProductsByDistribution(@RequestBody StockListStoreWarehouseByPageRequest dto) {
        try {
            UserInfo userCache = UserContainer.getUserInfo();
            // A missing session user short-circuits with "please log in again" before the request
            // object is touched.
            if (userCache == null) {
                return returnFail("请重新登录");
            }
            // Client-supplied paging and virtual-warehouse values are always overwritten. Every
            // call asks for page 1 with 100 items and isVirtualWarehouse=0, so a client cannot
            // page past the first 100 entries through this endpoint.
            dto.setCurrentPage(1);
            dto.setItemsPerPage(100);
            dto.setIsVirtualWarehouse(0);
            List<WarehouseDTO> warehouseDtoList = stockServiceFacade.queryStoreWarehouseList(dto);
            return returnSuccess(warehouseDtoList);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            e.printStackTrace();
            log.error("获取商家、门店仓库列表异常：" + "\n" + e.getMessage(), e);
            return returnFail("获取商家、门店仓库列表异常");
        }
    }
}
