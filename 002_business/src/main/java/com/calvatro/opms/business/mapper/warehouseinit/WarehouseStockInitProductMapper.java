package com.calvatro.opms.business.mapper.warehouseinit;

import com.calvatro.db.mybatis.BaseMapper;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitProductPO;

/**
*@description 期初备货商品表 (WarehouseStockInitProduct)数据Mapper层
**/
public interface WarehouseStockInitProductMapper extends BaseMapper<WarehouseStockInitProductPO,Long> {


}
