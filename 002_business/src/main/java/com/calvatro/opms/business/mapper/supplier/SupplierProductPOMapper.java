/*
 * Declares the data-access operations for supplier products: single and batch insert and update of
 * SupplierProductPO rows, list queries that take a DTO or PO as criteria, a batch lookup by a list
 * of supplier codes, and deletion by a list of ids. The single insert and single update return an
 * int, while the batch writes return nothing.
 */
package com.calvatro.opms.business.mapper.supplier;

import com.calvatro.opms.model.dto.supplier.SupplierProductDTO;
import com.calvatro.opms.model.po.supplier.SupplierProductPO;

import java.util.ArrayList;
import java.util.List;

public interface SupplierProductPOMapper {

    /**
     * 新增供应商商品
     * @param supplierProductPO
     * @return
     */
    int insert(SupplierProductPO supplierProductPO);

    /**
     * 批量新增供应商商品
     * @param supplierProductPOList
     */
    void batchInsert(List<SupplierProductPO> supplierProductPOList);

    /**
     * 根据id修改供应商商品
     * @param supplierProductPO
     */
    int updateSupplierProductById(SupplierProductPO supplierProductPO);

    /**
     * 批量更新供应商商品
     * @param supplierProductPOList
     */
    void batchUpdateSupplierProduct(List<SupplierProductPO> supplierProductPOList);

    /**
     * 根据供应商商品设置查询条件
     * @param supplierProductDTO
     * @return
     */
    List<SupplierProductDTO> querySupplierProductList(SupplierProductDTO supplierProductDTO);

    /**
     * 根据供应商商品设置查询条件
     * @param supplierProductPO
     * @return
     */
    List<SupplierProductPO> queryProductBySupplierCode(SupplierProductPO supplierProductPO);

    /**
     * 根据供应商编码列表 批量查询供应商的商品列表
     * @param supplierCodeList
     * @return
     */
    List<SupplierProductDTO> batchQueryExistSupplierProduct(List<String> supplierCodeList);

    /**
     * Takes ids as a List<Long>, unlike the other write methods, which all take PO objects.
     */
    int deleteLogically(List<Long> idList);

    /**
     * Takes the same SupplierProductDTO criteria type as querySupplierProductList and also returns
     * DTOs.
     */
    List<SupplierProductDTO> querySupplierProductView(SupplierProductDTO supplierProductDTO);
}
