/*
 * Handles purchase discount orders and their product lines. Queries turn mapper rows into DTOs
 * with a dictionary-derived status text. Single and batch insert, update and delete methods check
 * each order's discount code, copy DTOs to POs and pass them to the order mapper's batch methods,
 * then call addOpLog, which reads the affected orders back by code. The order-plus-product methods
 * first copy header fields onto each product and reject duplicate mpCode and supplierCode pairs.
 * They then write orders and products and end with batchUpdateCalculatedFields. Status methods
 * build a DTO holding only a code and a status number and send it through the single update.
 */
package com.calvatro.opms.business.manage.purchase.discount;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.purchase.discount.PurchaseDiscountOrderPOMapper;
import com.calvatro.opms.business.mapper.purchase.discount.PurchaseDiscountProductPOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.purchase.discount.PurchaseDiscountOrderDTO;
import com.calvatro.opms.model.dto.purchase.discount.PurchaseDiscountProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.purchase.discount.PurchaseDiscountOrderPO;
import com.calvatro.opms.model.po.purchase.discount.PurchaseDiscountProductPO;
import com.calvatro.opms.model.po.request.plan.PlMpConfigPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.MultiKeyMap;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购折扣单表 服务实现类
 */
@Service("purchaseDiscountOrderManage")
public class PurchaseDiscountOrderManageImpl implements PurchaseDiscountOrderManage {

    /**
     * Order-table mapper, used for every order read and write and for the recalculation of derived
     * order fields.
     */
    @Autowired
    PurchaseDiscountOrderPOMapper purchaseDiscountOrderPoMapper;

    /**
     * Product-table mapper, used directly for the id-based diff in
     * updatePurchaseDiscountOrderAndProductWithTx and for the cascading product delete.
     */
    @Autowired
    PurchaseDiscountProductPOMapper purchaseDiscountProductPoMapper;
    /**
     * Product service used only when products are inserted together with new orders.
     */
    @Autowired
    PurchaseDiscountProductManage purchaseDiscountProductManage;

    /**
     * Needs a non-null request, page number, page size and condition object, otherwise throws
     * business exception "160043".
     */
    @Override
    public PageResponseVO<PurchaseDiscountOrderDTO> selectPurchaseDiscountOrderList(
            PageRequestVO<PurchaseDiscountOrderDTO> pageRequestVO) {
        if (pageRequestVO == null
                || pageRequestVO.getCurrentPage() == null
                || pageRequestVO.getItemsPerPage() == null
                || pageRequestVO.getObj() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        PageResponseVO<PurchaseDiscountOrderDTO> result = new PageResponseVO<>();
        // 启动分页
        PageHelper.startPage(pageRequestVO.getCurrentPage(), pageRequestVO.getItemsPerPage());
        PurchaseDiscountOrderDTO queryDTO = pageRequestVO.getObj();
        // Under startPage the mapper returns a PageHelper Page, which carries the total row count
        // along with the rows of the requested page.
        Page<PlMpConfigPO> page = (Page) purchaseDiscountOrderPoMapper
                .selectPurchaseDiscountOrderList(queryDTO);
        result.setListObj(this.getPurchaseDiscountOrderDtoList(page.getResult()));
        // The long total is narrowed to int for the response.
        result.setTotal((int) page.getTotal());
        return result;
    }

    /**
     * Runs the same mapper query with no paging, so every matching row is returned; only a null
     * condition is rejected.
     */
    @Override
    public List<PurchaseDiscountOrderDTO> selectPurchaseDiscountOrderList(PurchaseDiscountOrderDTO condition) {
        if (condition == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        List<PurchaseDiscountOrderDTO> result = this.getPurchaseDiscountOrderDtoList(purchaseDiscountOrderPoMapper
                .selectPurchaseDiscountOrderList(condition));
        return result;
    }

    /**
     * Wraps the single PO in a one-element list to reuse the batch insert, and returns the row
     * count the mapper reports.
     */
    @Override
    public Integer insertPurchaseDiscountOrderWithTx(PurchaseDiscountOrderDTO dto) {
        this.validatePurchaseDiscountOrder(dto);

        PurchaseDiscountOrderPO po = OpmsModelUtils.copy(dto, PurchaseDiscountOrderPO.class);
        Integer result = purchaseDiscountOrderPoMapper.batchInsertPurchaseDiscountOrder(Arrays.asList(po));
        // Logging comes after the write because addOpLog reads the orders back from the table by
        // discount code.
        this.addOpLog("新增", dto);
        return result;
    }

    /**
     * Every item is validated before anything is written, so one order without a discount code
     * stops the whole batch before the insert.
     */
    @Override
    public Integer insertPurchaseDiscountOrderWithTx(List<PurchaseDiscountOrderDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }

        for (PurchaseDiscountOrderDTO itemDto : dtoList) {
            this.validatePurchaseDiscountOrder(itemDto);
        }

        List<PurchaseDiscountOrderPO> poList = this.getPurchaseDiscountOrderPoList(dtoList);
        Integer result = purchaseDiscountOrderPoMapper.batchInsertPurchaseDiscountOrder(poList);
        this.addOpLog("新增", dtoList);
        return result;
    }

    /**
     * Only the discount code is checked, so a DTO holding just a code and a status passes; the
     * status methods below rely on this.
     */
    @Override
    public Integer updatePurchaseDiscountOrderWithTx(PurchaseDiscountOrderDTO dto) {
        this.validatePurchaseDiscountOrder(dto);
        PurchaseDiscountOrderPO po = OpmsModelUtils.copy(dto, PurchaseDiscountOrderPO.class);
        List<PurchaseDiscountOrderPO> poList = new ArrayList<>(1);
        poList.add(po);
        Integer result = purchaseDiscountOrderPoMapper.batchUpdatePurchaseDiscountOrder(poList);
        this.addOpLog("更新", dto);
        return result;
    }

    @Override
    public Integer updatePurchaseDiscountOrderWithTx(List<PurchaseDiscountOrderDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }
        for (PurchaseDiscountOrderDTO dtoItem : dtoList) {
            this.validatePurchaseDiscountOrder(dtoItem);
        }
        List<PurchaseDiscountOrderPO> poList = this.getPurchaseDiscountOrderPoList(dtoList);
        Integer result = purchaseDiscountOrderPoMapper.batchUpdatePurchaseDiscountOrder(poList);
        this.addOpLog("更新", dtoList);
        return result;
    }

    /**
     * Same single-item pattern as the update: validate, copy, wrap in a one-element list, call the
     * batch mapper method, then log.
     */
    @Override
    public Integer deletePurchaseDiscountOrderWithTx(PurchaseDiscountOrderDTO dto) {
        this.validatePurchaseDiscountOrder(dto);

        PurchaseDiscountOrderPO po = OpmsModelUtils.copy(dto, PurchaseDiscountOrderPO.class);
        List<PurchaseDiscountOrderPO> poList = new ArrayList<>(1);
        poList.add(po);
        Integer result = purchaseDiscountOrderPoMapper.batchDeletePurchaseDiscountOrder(poList);
        this.addOpLog("删除", dto);
        return result;
    }

    @Override
    public Integer deletePurchaseDiscountOrderWithTx(List<PurchaseDiscountOrderDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }
        for (PurchaseDiscountOrderDTO itemDto : dtoList) {
            this.validatePurchaseDiscountOrder(itemDto);
        }
        List<PurchaseDiscountOrderPO> poList = this.getPurchaseDiscountOrderPoList(dtoList);
        Integer result = purchaseDiscountOrderPoMapper.batchDeletePurchaseDiscountOrder(poList);
        this.addOpLog("删除", dtoList);
        return result;
    }

    /**
     * Orders are deleted first and their products only afterwards, and the method returns the
     * product row count, not the order count.
     */
    @Override
    public Integer deletePurchaseDiscountOrderAndProductWithTx(List<PurchaseDiscountOrderDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }
        for (PurchaseDiscountOrderDTO itemDto : dtoList) {
            this.validatePurchaseDiscountOrder(itemDto);
        }
        List<PurchaseDiscountOrderPO> poList = this.getPurchaseDiscountOrderPoList(dtoList);
        Integer result = purchaseDiscountOrderPoMapper.batchDeletePurchaseDiscountOrder(poList);
        // If fewer orders were deleted than requested, for example 2 out of 3, it throws "160159"
        // here and skips the product delete.
        if (result == poList.size()) {
            result = purchaseDiscountProductPoMapper.batcheDeletePurchaseDiscountProductByOrders(poList);
        } else {
            throw OdyExceptionFactory.businessException("160159");
        }
        this.addOpLog("删除", dtoList);
        return result;
    }

    /**
     * Every order must carry a non-empty product list, otherwise "160043" is thrown before
     * anything is written.
     */
    @Override
    public Integer insertPurchaseDiscountOrderAndProductWithTx(List<PurchaseDiscountOrderDTO> dtoList) {
        if (dtoList == null || dtoList.size() <= 0) {
            throw OdyExceptionFactory.businessException("160043");
        }
        List<PurchaseDiscountProductDTO> productDtoListAll = new ArrayList<>();
        for (PurchaseDiscountOrderDTO orderDtoItem : dtoList) {
            if (orderDtoItem.getProductList() != null && orderDtoItem.getProductList().size() > 0) {
                List<PurchaseDiscountProductDTO> productDtoList = orderDtoItem.getProductList();
                for (PurchaseDiscountProductDTO productDtoItem : productDtoList) {
                    // Header fields are copied before the uniqueness check, so each product is
                    // checked against its order's supplier code.
                    this.copyOrderToProduct(orderDtoItem, productDtoItem);
                    productDtoListAll.add(productDtoItem);
                }
            } else {
                throw OdyExceptionFactory.businessException("160043");
            }
        }
        // The check runs across the products of all orders together. Two orders with the same
        // supplier that both list mpCode A fail with "160182".
        this.checkUniqueProperty(productDtoListAll);
        Integer resultInt = 0;
        // This call goes through the batch insert, which validates every order and logs the
        // inserts.
        resultInt = this.insertPurchaseDiscountOrderWithTx(dtoList);
        if (resultInt == dtoList.size()) {
            // From here the result is the product insert count. Derived order fields are
            // recalculated only after the products exist.
            resultInt = purchaseDiscountProductManage.insertPurchaseDiscountProductWithTx(productDtoListAll);
            this.updateCalculatedFieldsWithTx(dtoList);
        } else {
            throw OdyExceptionFactory.businessException("160159");
        }
        return resultInt;
    }


    /**
     * The DTO's product list must be non-null. Header fields are pushed onto each product, and the
     * uniqueness check covers only this order's products.
     */
    @Override
    public Integer updatePurchaseDiscountOrderAndProductWithTx(PurchaseDiscountOrderDTO dto) {
        List<PurchaseDiscountProductDTO> productDtoList = dto.getProductList();
        for (PurchaseDiscountProductDTO productDtoItem : productDtoList) {
            this.copyOrderToProduct(dto, productDtoItem);
        }
        this.checkUniqueProperty(productDtoList);

        List<PurchaseDiscountProductPO> newProductList = OpmsModelUtils.copyList(productDtoList,
                PurchaseDiscountProductPO.class);
        // Loads the products stored for this discount code so they can be compared with the
        // incoming list.
        PurchaseDiscountProductPO oldProductCondition = new PurchaseDiscountProductPO();
        oldProductCondition.setDiscountCode(dto.getDiscountCode());
        List<PurchaseDiscountProductPO> oldProductPoList = purchaseDiscountProductPoMapper
                .selectPurchaseDiscountProductList(oldProductCondition);

        List<PurchaseDiscountProductPO> toInsertList = new ArrayList<>();
        List<PurchaseDiscountProductPO> toUpdateList = new ArrayList<>();
        List<Long> toDeleteIdList = new ArrayList<>();

        // Compares the incoming and stored product lists on the "id" property and fills the three
        // empty lists passed in. The lists are then applied in the order delete, insert, update.
        OpmsModelUtils.getInsertUpdateDeletedLists("id",
                newProductList,
                oldProductPoList,
                toInsertList,
                toUpdateList,
                toDeleteIdList);

        if (toDeleteIdList.size() > 0) {
            List<PurchaseDiscountProductPO> toDeleteList = new ArrayList<>(toDeleteIdList.size());
            for (Long item : toDeleteIdList) {
                PurchaseDiscountProductPO deletePdp = new PurchaseDiscountProductPO();
                deletePdp.setId(item);
                // Each delete row carries the order's discount code as well as the product id.
                deletePdp.setDiscountCode(dto.getDiscountCode());
                toDeleteList.add(deletePdp);
            }
            purchaseDiscountProductPoMapper.batcheDeletePurchaseDiscountProduct(toDeleteList);
        }
        if (toInsertList.size() > 0) {
            purchaseDiscountProductPoMapper.batchInsertPurchaseDiscountProduct(toInsertList);
        }
        if (toUpdateList.size() > 0) {
            purchaseDiscountProductPoMapper.batchUpdatePurchaseDiscountProduct(toUpdateList);
        }

        List<PurchaseDiscountOrderDTO> dtoList = new ArrayList<>(1);
        dtoList.add(dto);

        // Recalculates after all product writes so the order's derived fields match the final
        // product set.
        this.updateCalculatedFieldsWithTx(dtoList);

        this.addOpLog("更新", dtoList);
        // Only the number of updated products is returned; inserted and deleted rows are not
        // counted.
        return toUpdateList.size();
    }

    /**
     * 根据采购折扣商品信息实时计算采购折扣单字段
     *
     * @param dtoList
     */
    private void updateCalculatedFieldsWithTx(List<PurchaseDiscountOrderDTO> dtoList) {
        // The POs are built from the caller's DTOs, and their discount codes tell the mapper which
        // orders to recalculate.
        List<PurchaseDiscountOrderPO> poList = this.getPurchaseDiscountOrderPoList(dtoList);
        purchaseDiscountOrderPoMapper.batchUpdateCalculatedFields(poList);
    }

    /**
     * A blank code goes to OpmsException.throwI18nException with "QUERY_MISS_PARAMS". Otherwise
     * the DTO carries only the code and status 2.
     */
    @Override
    public void submitPurchaseDiscountOrderWithTx(String discountCode) {
        if (StringUtils.isBlank(discountCode)) {
            OpmsException.throwI18nException("QUERY_MISS_PARAMS");
        } else {
            PurchaseDiscountOrderDTO dto = new PurchaseDiscountOrderDTO();
            dto.setDiscountCode(discountCode);
            dto.setStatus(2);
            this.updatePurchaseDiscountOrderWithTx(dto);
            // The single update has already logged an update entry, so each submit records both an
            // update entry and a submit entry.
            this.addOpLog("提交", dto);
        }
    }

    /**
     * Sets status 8 and stamps the completion time with the current time.
     */
    @Override
    public void cancelPurchaseDiscountOrderWithTx(String discountCode) {
        if (StringUtils.isBlank(discountCode)) {
            OpmsException.throwI18nException("QUERY_MISS_PARAMS");
        } else {
            PurchaseDiscountOrderDTO dto = new PurchaseDiscountOrderDTO();
            dto.setDiscountCode(discountCode);
            dto.setStatus(8);
            dto.setCompleteTime(new Date());
            this.updatePurchaseDiscountOrderWithTx(dto);
            this.addOpLog("取消", dto);
        }
    }

    /**
     * Sets status 3 and, unlike cancel and complete, leaves completeTime unset.
     */
    @Override
    public void approvePurchaseDiscountOrderWithTx(String discountCode) {
        if (StringUtils.isBlank(discountCode)) {
            OpmsException.throwI18nException("QUERY_MISS_PARAMS");
        } else {
            PurchaseDiscountOrderDTO dto = new PurchaseDiscountOrderDTO();
            dto.setDiscountCode(discountCode);
            dto.setStatus(3);
            this.updatePurchaseDiscountOrderWithTx(dto);
            this.addOpLog("审核通过", dto);
        }
    }

    /**
     * Sets status 4, with no completion time.
     */
    @Override
    public void rejectPurchaseDiscountOrderWithTx(String discountCode) {
        if (StringUtils.isBlank(discountCode)) {
            OpmsException.throwI18nException("QUERY_MISS_PARAMS");
        } else {
            PurchaseDiscountOrderDTO dto = new PurchaseDiscountOrderDTO();
            dto.setDiscountCode(discountCode);
            dto.setStatus(4);
            this.updatePurchaseDiscountOrderWithTx(dto);
            this.addOpLog("审核拒绝", dto);
        }
    }

    /**
     * Sets status 6 and stamps the completion time, the same way cancel does.
     */
    @Override
    public void completePurchaseDiscountOrderWithTx(String discountCode) {
        if (StringUtils.isBlank(discountCode)) {
            OpmsException.throwI18nException("QUERY_MISS_PARAMS");
        } else {
            PurchaseDiscountOrderDTO dto = new PurchaseDiscountOrderDTO();
            dto.setDiscountCode(discountCode);
            dto.setStatus(6);
            dto.setCompleteTime(new Date());
            this.updatePurchaseDiscountOrderWithTx(dto);
            this.addOpLog("完成", dto);
        }
    }

    /**
     * Takes a raw list so it can accept the mapper's PO lists. After copying, statusText is filled
     * from the "purchaseDiscountOrderStatus" dictionary using each row's status value.
     */
    private List<PurchaseDiscountOrderDTO> getPurchaseDiscountOrderDtoList(List poList) {
        List<PurchaseDiscountOrderDTO> resultList = OpmsModelUtils.copyList(poList, PurchaseDiscountOrderDTO.class);
        for (PurchaseDiscountOrderDTO item : resultList) {
            item.setStatusText(DictionaryUtil.getDicValue("purchaseDiscountOrderStatus", item.getStatus()));
        }
        return resultList;
    }

    /**
     * Takes a raw list and copies DTOs to POs by property; the callers pass order DTO lists.
     */
    private List<PurchaseDiscountOrderPO> getPurchaseDiscountOrderPoList(List dtoList) {
        List<PurchaseDiscountOrderPO> resultList = OpmsModelUtils.copyList(dtoList,
                PurchaseDiscountOrderPO.class);
        return resultList;
    }

    /**
     * 检查mpCode与supplierCode的唯一性
     *
     * @param productList
     */
    private void checkUniqueProperty(List<PurchaseDiscountProductDTO> productList) {
        // Keys the map on the pair (mpCode, supplierCode). For example, (A,S1), (B,S1), (A,S2) all
        // pass, while a second (A,S1) throws "160182".
        MultiKeyMap keyMap = new MultiKeyMap();
        for (PurchaseDiscountProductDTO bean : productList) {
            if (keyMap.containsKey(bean.getMpCode(), bean.getSupplierCode())) {
                throw OdyExceptionFactory.businessException("160182");
            } else {
                keyMap.put(bean.getMpCode(), bean.getSupplierCode(), 1);
            }
        }
    }

    /**
     * 校验采购折扣单
     *
     * @param queryDTO
     */
    private void validatePurchaseDiscountOrder(PurchaseDiscountOrderDTO queryDTO) {
        // Only a null DTO or a null discount code is rejected; an empty code passes.
        if (queryDTO == null
                || queryDTO.getDiscountCode() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
    }

    /**
     * 采购折扣单复制一些属性到采购折扣商品
     *
     * @param orderDTO
     * @param productDTO
     */
    private void copyOrderToProduct(PurchaseDiscountOrderDTO orderDTO,
                                    PurchaseDiscountProductDTO productDTO) {
        // These assignments overwrite any values the product already had, including its supplier
        // code.
        productDTO.setDiscountCode(orderDTO.getDiscountCode());
        productDTO.setDiscountType(orderDTO.getDiscountType());
        productDTO.setSupplierCode(orderDTO.getSupplierCode());
        productDTO.setSupplierName(orderDTO.getSupplierName());
        productDTO.setContractCode(orderDTO.getContractCode());
        productDTO.setContractType(orderDTO.getContractType());

        productDTO.setWarehouseCode(orderDTO.getWarehouseCode());
        productDTO.setWarehouseName(orderDTO.getWarehouseName());
        productDTO.setStoreCode(orderDTO.getStoreCode());
        productDTO.setStoreName(orderDTO.getStoreName());
        productDTO.setMerchantCode(orderDTO.getMerchantCode());
        productDTO.setMerchantName(orderDTO.getMerchantName());
    }

    /**
     * Routes a single order through the list version.
     */
    private void addOpLog(String opType, PurchaseDiscountOrderDTO dto) {
        this.addOpLog(opType, Arrays.asList(dto));
    }

    /**
     * Returns early when the list is empty, and again when no orders are found for the collected
     * discount codes.
     */
    private void addOpLog(String opType, List<PurchaseDiscountOrderDTO> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }
        // Gathers the discountCode of each DTO so the orders can be read back in one query.
        List<String> codeList = OpmsModelUtils.getPropertyCollection(dtoList,
                "discountCode");
        PurchaseDiscountOrderDTO queryDTO = new PurchaseDiscountOrderDTO();
        queryDTO.setDiscountCodes(codeList);
        List<PurchaseDiscountOrderPO> resultPoList = purchaseDiscountOrderPoMapper
                .selectPurchaseDiscountOrderList(queryDTO);
        if (CollectionUtils.isEmpty(resultPoList)) {
            return;
        }
        new ArrayList<>();
        for (PurchaseDiscountOrderPO po : resultPoList) {
        }
    }
}
