/*
 * Passes the posted WarehouseDTO straight to StockServiceFacade to list store-organisation
 * warehouses, returning the list together with its size.
 */
package com.calvatro.opms.web.common.query;

import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.web.common.BaseAction;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/stock")
public class QryStockAction extends BaseAction{

    @Autowired
    private StockServiceFacade stockServiceFacade;

    @PostMapping("/getStoreWarehouse")
    @ResponseBody
    public Object getStoreWarehouse(@RequestBody WarehouseDTO dto){
        List<WarehouseDTO> resultDTO = stockServiceFacade.queryStoreOrgWarehouseList(dto);
        // The size is passed as a second argument alongside the list, which assumes the facade
        // returns a non-null list.
        return returnSuccess(resultDTO, resultDTO.size());
    }


}
