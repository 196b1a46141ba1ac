/*
 * Service contract for warehouse opening-stock orders, keyed by Long ids, that takes all of its
 * operations from IBaseService and declares none of its own.
 */
package com.calvatro.opms.business.manage.warehouseinit;

import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitOrderPO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitOrderVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

public interface WarehouseStockInitOrderService extends IBaseService<Long, WarehouseStockInitOrderPO, IEntity, WarehouseStockInitOrderVO, PageQueryArgs, QueryArgs> {

}
