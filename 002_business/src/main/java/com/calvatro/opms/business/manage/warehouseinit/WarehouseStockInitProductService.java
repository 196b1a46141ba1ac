/*
 * Service contract for the product lines of warehouse opening-stock orders, keyed by Long ids,
 * that adds batch save, order lookup, batch delete, data conversion and duplicate filtering to the
 * base operations from IBaseService.
 */
package com.calvatro.opms.business.manage.warehouseinit;

import com.calvatro.opms.model.dto.warehouseinit.WarehouseStockInitProductDTO;
import com.calvatro.opms.model.po.warehouseinit.WarehouseStockInitProductPO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitOrderVO;
import com.calvatro.opms.model.vo.warehouseinit.WarehouseStockInitProductVO;
import com.calvatro.project.base.IBaseService;
import com.calvatro.project.base.IEntity;
import com.calvatro.project.query.PageQueryArgs;
import com.calvatro.project.query.QueryArgs;

import java.util.List;

/**
 * 仓库期初商品明细服务
 */
public interface WarehouseStockInitProductService extends IBaseService<Long, WarehouseStockInitProductPO, IEntity, WarehouseStockInitProductVO, PageQueryArgs, QueryArgs> {

    /**
     * Declares a checked Exception, so callers must catch or rethrow a failed batch save.
     */
    void saveOrUpdateWithTx(List<WarehouseStockInitProductDTO> productDTOList) throws Exception;

    /**
     * Takes the same product DTO list as saveOrUpdateWithTx and returns order VOs.
     */
    List<WarehouseStockInitOrderVO> initOrderCode(List<WarehouseStockInitProductDTO> productDTOList);

    /**
     * Deletes a batch of records by id and declares a checked Exception, like the batch save.
     */
    void deleteByIds(List<Long> ids) throws Exception;

    List<WarehouseStockInitProductPO> convertData(List<WarehouseStockInitProductPO> productPOList);

    /**
     * 过滤参数重复数据
     * @param keyList 待过滤的数据
     * @param filterName 过滤依据
     * @return 过滤后的数据
     */
    List<WarehouseStockInitProductDTO> filterDuplicate(List<WarehouseStockInitProductDTO> keyList, String filterName);

}
