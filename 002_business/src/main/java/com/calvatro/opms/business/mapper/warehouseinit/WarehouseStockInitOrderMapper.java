package com.calvatro.opms.business.mapper.warehouseinit;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitOrderPO;

/**
*@description 期初备货表 (WarehouseStockInitOrder)数据Mapper层
**/
public interface WarehouseStockInitOrderMapper extends BaseMapper<WarehouseStockInitOrderPO,Long> {


}
