/*
 * Implements the opening-stock order service as a Spring bean whose CRUD and query behaviour comes
 * from OdyEntityService, and supplies the base class with its mapper.
 */
package com.calvatro.opms.business.manage.warehouseinit.impl;

import com.calvatro.opms.business.manage.warehouseinit.WarehouseStockInitOrderService;
import com.calvatro.opms.business.mapper.warehouseinit.WarehouseStockInitOrderMapper;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitOrderPO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitOrderVO;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;
import com.calvatro.project.support.base.service.OdyEntityService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class WarehouseStockInitOrderServiceImpl extends OdyEntityService<WarehouseStockInitOrderPO, WarehouseStockInitOrderVO, PageQueryArgs, QueryArgs, WarehouseStockInitOrderMapper> implements WarehouseStockInitOrderService{

    @Resource
    private WarehouseStockInitOrderMapper mapper;

    /**
     * This override is where OdyEntityService gets the injected mapper.
     */
    @Override
    public WarehouseStockInitOrderMapper getMapper() {
        return mapper;
    }
}
