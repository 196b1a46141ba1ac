package com.calvatro.opms.business.manage.supplier;

import com.calvatro.opms.model.dto.supplier.SupplierProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * Manages the link between suppliers and products, kept unique on the pair of supplier code and
 * product code.
 */
public interface SupplierProductManage {

    /**
     * 分页查询供应商合作商品
     * @param requestVO
     * @return
     * @throws Exception
     */
    PageResult<SupplierProductDTO> querySupplierProductList(PageRequestVO<SupplierProductDTO> requestVO) throws Exception;

    /**
     * 查询供应商合作商品
     * @param queryDTO
     * @return
     * @throws Exception
     */
    List<SupplierProductDTO> querySupplierProductList(SupplierProductDTO queryDTO) throws Exception;

    /**
     * 根据主键查询供应商合作商品
     *
     * @param queryDTO 查询条件（id 或 ids）
     */
    List<SupplierProductDTO> querySupplierProductByIds(SupplierProductDTO queryDTO) throws Exception;

    /**
     * 批量添加供应商合作商品
     *
     * @param supplierProductDtoList 商品信息list
     */
    void insertSupplierProductWithTx(List<SupplierProductDTO> supplierProductDtoList) throws Exception;

    /**
     * 添加供应商合作商品
     *
     * @param insertDTO  商品信息
     */
    void insertSupplierProductWithTx(SupplierProductDTO insertDTO) throws Exception;

    /**
     * 修改供应商合作商品
     * @param updateDTO -
     * @throws Exception
     */
    void updateSupplierProductWithTx(SupplierProductDTO updateDTO) throws Exception;

    /**
     * 批量修改供应商合作商品
     * @param dtoList 更新信息
     * @throws Exception
     */
    void batchUpdateSupplierProductWithTx(List<SupplierProductDTO> dtoList) throws Exception;

    /**
     * Adds supplier products taken from contract products. Duplicates, both inside the batch and
     * already in the table, are skipped silently instead of raising an error.
     */
    void addSupplierProductFromContractProductWithTx(List<SupplierProductDTO> requestDtoList) throws Exception;
}
