package com.calvatro.opms.business.mapper.purchase.order;

import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductListDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderProductQueryDTO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;

import java.util.List;

/**
 * Purchase order lines are looked up by order code, by primary key, or by a
 * PurchaseOrderProductQueryDTO filter.
 */
public interface PurchaseOrderProductMapper{

	/**
	 * 根据采购单编码查询采购单商品列表
	 * @param code
	 * @return
	 */
	List<PurchaseOrderProductPO> selectByPurchaseOrder(String code);

	/**
	 * 根据条件查询采购单商品列表，不分页
	 * @param orderProductQuery
	 * @return
	 */
	List<PurchaseOrderProductPO> selectPOProductList(PurchaseOrderProductQueryDTO orderProductQuery);

	/**
	 * 根据条件查询采购单商品列表，分页
	 * @param orderProductQuery
	 * @return
	 */
	List<PurchaseOrderProductListDTO> selectPOProductListByPage(PurchaseOrderProductQueryDTO orderProductQuery);

	/**
	 * 根据主键查询
	 * @param id
	 * @return
	 */
	PurchaseOrderProductPO selectByPrimaryKey(Long id);

	/**
	 * 批量新增
	 * @param purchaseOrderProductPOs
	 */
	void batchInsert(List<PurchaseOrderProductPO> purchaseOrderProductPOs);

	/**
	 * 批量修改
	 * @param productPOS
	 * @return
	 */
	int batchUpdate(List<PurchaseOrderProductPO> productPOS);

	/**
	 * 修改一条采购商品
	 * @param productPO
	 * @return
	 */
	int update(PurchaseOrderProductPO productPO);

	/**
	 * 批量入库修改已入库数
	 * @param pos
	 * @return
	 */
	int batchAddStorageCount(List<PurchaseOrderProductPO> pos);

	/**
	 * 批量入库退货修改已退货数
	 * @param pos
	 * @return
     */
	int batchAddReturnCount(List<PurchaseOrderProductPO> pos);

	/**
	 * 批量逻辑删除
	 * @param ids
	 * @return
	 */
	int deleteLogically(List<Long> ids);

	/**
	 * 入库单修改采购单商品sku时，更新入库数量
	 * @param products
	 * @return
	 */
	int batchUpdateStorageCountFromReceive(List<PurchaseOrderProductPO> products);

	/**
	 * 入库退货单修改采购单商品sku时，更新退货数量
	 * @param products
	 * @return
	 */
	int batchUpdateReturnCountFromReturn(List<PurchaseOrderProductPO> products);

	/**
	 * Uses the same query DTO as selectPOProductList but is a separate statement, so changing one
	 * filter does not change the other.
	 */
	List<PurchaseOrderProductPO>selectSumNumberList(PurchaseOrderProductQueryDTO orderProductQuery);

	/**
	 * Takes a list of line ids. The result is a DTO, not a PO, so it can carry fields that the PO
	 * lacks.
	 */
	List<PurchaseOrderProductDTO> queryReceivedNum(List<Long> lstPurchaseOrderProductId);
    /**
     * 获取采购单商品列表 供wms调用
     * @return obs采购单商品集合，无分页
     */
    List<PurchaseOrderProductPO> selectPOProductListForWMS(PurchaseOrderProductQueryDTO orderProductQueryDTO);
}
