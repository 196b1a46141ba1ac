/*
 * Manages purchase change orders, stored as a header row plus product rows linked by change code,
 * through mapper calls: queries that add dictionary text labels, validated create and edit, and
 * forward status moves. The shown transitions are submit (status 1 to 2), audit (2 to 3 or 4) and
 * complete (3 to 6). Approving a change-type-3 header overwrites receive product return counts
 * from its change rows. Completion pushes correct counts onto receive or return product rows,
 * passes purchase order product ids to PurchaseOrderManage and posts stock in and out through
 * StockServiceFacade. Create and update both end by recalculating header fields and writing an
 * operation log.
 */
package com.calvatro.opms.business.manage.purchase.change;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Maps;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.manage.plan.config.MpConfigManage;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.mapper.purchase.change.PurchaseChangeOrderMapper;
import com.calvatro.opms.business.mapper.purchase.change.PurchaseChangeProductMapper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveProductPOMapper;
import com.calvatro.opms.business.mapper.purchase.returnOrder.PurchaseReturnProductMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsMathUtil;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.stock.StockDTO;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.constant.purchase.ChangeOrderConst;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;
import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeOrderDTO;
import com.calvatro.opms.model.dto.purchase.change.PurchaseChangeProductDTO;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderProductPO;
import com.calvatro.opms.model.po.purchase.PurchaseReturnProductPO;
import com.calvatro.opms.model.po.purchase.change.PurchaseChangeOrderPO;
import com.calvatro.opms.model.po.purchase.change.PurchaseChangeProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PurchaseChangeOrderManageImpl implements PurchaseChangeOrderManage {

    @Autowired
    private MpConfigManage mpConfigManage;
    @Autowired
    private PurchaseChangeOrderMapper purchaseChangeOrderMapper;
    @Autowired
    private PurchaseChangeProductMapper purchaseChangeProductMapper;
    @Autowired
    private PurchaseReceiveProductPOMapper purchaseReceiveProductPoMapper;
    @Autowired
    private PurchaseReturnProductMapper purchaseReturnProductMapper;

    /**
     * Used only by completion, to push receive and return counts onto purchase order products
     * identified by id.
     */
    @Autowired
    PurchaseOrderManage purchaseOrderManage;
    /**
     * Used only by completion, to post the collected stock-in and stock-out records after the
     * database updates.
     */
    @Autowired
    private StockServiceFacade stockServiceFacade;

    @Override
    public PurchaseChangeOrderDTO queryPurchaseChangeOrderByCode(String changeCode) throws Exception {
        if (StringUtils.isEmpty(changeCode)) {
            throw OdyExceptionFactory.businessException("160160");
        }
        PurchaseChangeOrderDTO queryDTO = new PurchaseChangeOrderDTO();
        queryDTO.setChangeCode(changeCode);
        // If several headers match the code, only the first is used below.
        List<PurchaseChangeOrderDTO> resultList = purchaseChangeOrderMapper.queryPurchaseChangeOrders(queryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            return null;
        }
        PurchaseChangeOrderDTO resultDTO = resultList.get(0);
        resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("purchaseChangeOrderStatus", resultDTO.getOrderStatus()));
        resultDTO.setChangeTypeText(DictionaryUtil.getDicValue("purchaseChangeOrderChangeType", resultDTO.getChangeType()));
        PurchaseChangeProductDTO productQueryDTO = new PurchaseChangeProductDTO();
        productQueryDTO.setChangeCode(resultDTO.getChangeCode());
        List<PurchaseChangeProductDTO> resultProductList = purchaseChangeProductMapper.selectPurchaseChangeProduct(productQueryDTO);
        resultDTO.setProducts(resultProductList);
        return resultDTO;
    }

    @Override
    public List<PurchaseChangeOrderDTO> queryPurchaseChangeOrderList(PurchaseChangeOrderDTO queryDTO) throws Exception {
        if (queryDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        return purchaseChangeOrderMapper.queryPurchaseChangeOrders(queryDTO);
    }

    @Override
    public PageResult<PurchaseChangeOrderDTO> queryPurchaseChangeOrderList(PageRequestVO<PurchaseChangeOrderDTO> requestVO) throws Exception {
        if (requestVO == null || requestVO.getObj() == null || requestVO.getCurrentPage() == null || requestVO.getItemsPerPage() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        // PageHelper binds paging to the next mapper query on this thread, so the query must
        // follow directly; its returned list is then a Page carrying the total. For example, page
        // 2 with 20 items per page yields rows 21 to 40.
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        Page<PurchaseChangeOrderDTO> page = (Page) purchaseChangeOrderMapper.queryPurchaseChangeOrders(requestVO.getObj());
        if (page != null && CollectionUtils.isNotEmpty(page.getResult())) {
            for (PurchaseChangeOrderDTO purchaseChangeOrderDTO : page.getResult()) {
                purchaseChangeOrderDTO.setOrderStatusText(DictionaryUtil.getDicValue("purchaseChangeOrderStatus", purchaseChangeOrderDTO.getOrderStatus()));
                purchaseChangeOrderDTO.setChangeTypeText(DictionaryUtil.getDicValue("purchaseChangeOrderChangeType", purchaseChangeOrderDTO.getChangeType()));
            }
        }
        PageResult<PurchaseChangeOrderDTO> pageResult = new PageResult();
        pageResult.setListObj(page.getResult());
        // The long total is narrowed to int for PageResult.
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    @Override
    public Long addPurchaseChangeOrderWithTx(PurchaseChangeOrderDTO purchaseChangeOrderDTO) throws Exception {
        checkPurchaseChangeOrder(purchaseChangeOrderDTO);
        PurchaseChangeOrderPO insertPo = OpmsModelUtils.copy(purchaseChangeOrderDTO, PurchaseChangeOrderPO.class);
        int rowCount = purchaseChangeOrderMapper.insert(insertPo);
        if (rowCount > 0 && insertPo.getId() != null) {
            List<PurchaseChangeProductPO> insertProductPoList = new ArrayList<>();
            for (PurchaseChangeProductDTO productDTO : purchaseChangeOrderDTO.getProducts()) {
                PurchaseChangeProductPO insertProductPo = OpmsModelUtils.copy(productDTO, PurchaseChangeProductPO.class);
                // Product rows link to the header by change code, not by header id, so every row
                // takes the code from the copied header.
                insertProductPo.setChangeCode(insertPo.getChangeCode());
                insertProductPo.setChangeStatus(1);
                insertProductPoList.add(insertProductPo);
            }
            purchaseChangeProductMapper.batchInsert(insertProductPoList);
        }
        // Recalculation uses the DTO's change code and runs whether or not product rows were
        // inserted.
        updateCalculatedFields(purchaseChangeOrderDTO.getChangeCode());
        // The PO already carries the generated id here, so addOpLog logs against it without a
        // lookup.
        addOpLog("创建",insertPo,"创建更正单");
        return insertPo.getId();
    }

    /**
     * Logs against the PO's id; when the id is missing but a code is set, it loads the header by
     * code to find the id. The operation type goes into the context under "operatorType", and the
     * object type is "PurchaseChangeOrder".
     */
    private void  addOpLog(String opType,PurchaseChangeOrderPO updatePo,String desc) throws Exception {
        Long opObjectId = updatePo.getId();
        if (opObjectId == null && updatePo.getChangeCode() != null) {
            PurchaseChangeOrderDTO resultDTO = queryPurchaseChangeOrderByCode(updatePo.getChangeCode());
            opObjectId = resultDTO.getId();
        }
        Map<String,Object> context = Maps.newHashMap();
        context.put("operatorType",opType);
        LogHelper.logOperation(desc, "PurchaseChangeOrder", opObjectId.toString(), context);
    }

    @Override
    public void updatePurchaseChangeOrderWithTx(PurchaseChangeOrderDTO changeOrderDTO) throws Exception {
        checkPurchaseChangeOrder(changeOrderDTO);
        PurchaseChangeOrderPO updatePo = OpmsModelUtils.copy(changeOrderDTO, PurchaseChangeOrderPO.class);
        int count = purchaseChangeOrderMapper.updatePurchaseChangeOrderById(updatePo);
        if (CollectionUtils.isNotEmpty(changeOrderDTO.getProducts()) && count > 0) {
            List<Long> changeProductIdList = new ArrayList<>();
            List<PurchaseChangeProductPO> insertProductList = new ArrayList<>();
            List<PurchaseChangeProductPO> updateProductList = new ArrayList<>();
            List<Long> deleteChangeProductIdList = new ArrayList<>();
            for (PurchaseChangeProductDTO productQueryDTO : changeOrderDTO.getProducts()) {
                PurchaseChangeProductPO insertProductPo = OpmsModelUtils.copy(productQueryDTO, PurchaseChangeProductPO.class);
                if (productQueryDTO.getId() == null) {
                    insertProductPo.setChangeCode(updatePo.getChangeCode());
                    insertProductList.add(insertProductPo);
                } else {
                    changeProductIdList.add(productQueryDTO.getId());
                    updateProductList.add(insertProductPo);
                }
            }
            // Loads the stored product rows whose ids were sent, so each sent id can be checked
            // for existence.
            PurchaseChangeProductDTO productQueryDTO = new PurchaseChangeProductDTO();
            productQueryDTO.setIdList(changeProductIdList);
            List<PurchaseChangeProductDTO> existProductList = purchaseChangeProductMapper.selectPurchaseChangeProduct(productQueryDTO);
            // A sent id missing from the stored rows goes to the delete list; stored rows left out
            // of the request are not touched. Example: ids 5 and 7 sent, only 5 stored, gives an
            // update list of 5 and 7 and a delete list of 7.
            for (PurchaseChangeProductDTO productDTO : changeOrderDTO.getProducts()) {
                Boolean isExist = false;
                if (productDTO.getId() != null) {
                    for (PurchaseChangeProductDTO existProduct : existProductList) {
                        if (existProduct.getId().equals(productDTO.getId())) {
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        deleteChangeProductIdList.add(productDTO.getId());
                    }
                }
            }
            // Updates run first, then inserts, then deletes.
            if (CollectionUtils.isNotEmpty(updateProductList)) {
                purchaseChangeProductMapper.batchUpdateChangeProductById(updateProductList);
            }
            if (CollectionUtils.isNotEmpty(insertProductList)) {
                purchaseChangeProductMapper.batchInsert(insertProductList);
            }
            if (CollectionUtils.isNotEmpty(deleteChangeProductIdList)) {
                PurchaseChangeProductDTO deleteProductDTO = new PurchaseChangeProductDTO();
                deleteProductDTO.setIdList(deleteChangeProductIdList);
                purchaseChangeProductMapper.deleteChangeProductByIds(deleteProductDTO);
            }
        }
        updateCalculatedFields(changeOrderDTO.getChangeCode());

        // If the request had only a change code, addOpLog resolves the id from that code.
        addOpLog("修改",updatePo,"修改采购更正单");
    }

    @Override
    public void delPurchaseChangeOrderProductsWithTx(PurchaseChangeProductDTO queryDTO) throws Exception {
        if (queryDTO != null && CollectionUtils.isNotEmpty(queryDTO.getIdList())) {
            purchaseChangeProductMapper.deleteChangeProductByIds(queryDTO);
        }
    }

    @Override
    public void submitPurchaseChangeOrderWithTx(PurchaseChangeOrderDTO queryDTO) throws Exception {
        if (queryDTO.getId() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        List<PurchaseChangeOrderDTO> resultList = purchaseChangeOrderMapper.queryPurchaseChangeOrders(queryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160161");
        }
        PurchaseChangeOrderDTO resultDTO = resultList.get(0);
        if (!resultDTO.getOrderStatus().equals(1)) {
            throw OdyExceptionFactory.businessException("160155");
        }
        // A fresh PO holding only id and status is sent to the update by id.
        PurchaseChangeOrderPO updatePo = new PurchaseChangeOrderPO();
        updatePo.setId(resultDTO.getId());
        updatePo.setOrderStatus(2);
        purchaseChangeOrderMapper.updatePurchaseChangeOrderById(updatePo);
        addOpLog("提交",updatePo,"提交更正单");
    }

    @Override
    public void auditPurchaseChangeOrderWithTx(PurchaseChangeOrderDTO queryDTO) throws Exception {
        if (queryDTO.getId() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        if (!(queryDTO.getOrderStatus().equals(3) || queryDTO.getOrderStatus().equals(4))) {
            throw OdyExceptionFactory.businessException("160162");
        }
        PurchaseChangeOrderDTO changeOrderQueryDTO = new PurchaseChangeOrderDTO();
        changeOrderQueryDTO.setId(queryDTO.getId());
        List<PurchaseChangeOrderDTO> resultList = purchaseChangeOrderMapper.queryPurchaseChangeOrders(changeOrderQueryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160161");
        }
        PurchaseChangeOrderDTO resultDTO = resultList.get(0);
        if (!resultDTO.getOrderStatus().equals(2)) {
            throw OdyExceptionFactory.businessException("160155");
        }
        PurchaseChangeOrderPO updatePo = new PurchaseChangeOrderPO();
        updatePo.setId(resultDTO.getId());
        updatePo.setOrderStatus(queryDTO.getOrderStatus());
        purchaseChangeOrderMapper.updatePurchaseChangeOrderById(updatePo);

        // The change type tested is the stored header's, not the one in the request.
        if (queryDTO.getOrderStatus().equals(3) && resultDTO.getChangeType().equals(3)) {
            List<PurchaseReceiveProductDTO> waitForAsyncs = asynPurchaseReceiveProductOrder(resultDTO.getChangeCode());
            if (CollectionUtils.isEmpty(waitForAsyncs)) {
                throw OdyExceptionFactory.businessException("160163");
            }
            purchaseReceiveProductPoMapper.batchUpdateById(waitForAsyncs);
        }

        if(updatePo.getOrderStatus().equals(3)){
            addOpLog("审核通过",updatePo,"审核通过更正单");
        } else {
            addOpLog("审核驳回",updatePo,"审核驳回更正单");
        }
    }


    /**
     * Loads the change code's product rows with isDeleted 0; for each, loads receive product rows
     * with the same receive code and mpId and sets their returnCount to the change row's newCount
     * and updateTime to now. Throws when the change has no product rows or a row has no matching
     * receive rows, so any list it returns holds at least one row. Example: two change rows, each
     * matching one receive row, return two DTOs.
     */
    private List<PurchaseReceiveProductDTO> asynPurchaseReceiveProductOrder(String changeCode) {

        // Capacity 1 is only an initial size; the list grows as rows are added.
        List<PurchaseReceiveProductDTO> waitForUpdateList = new ArrayList<>(1);

        PurchaseChangeProductDTO searchChangeOrder = new PurchaseChangeProductDTO();
        searchChangeOrder.setIsDeleted(0L);
        searchChangeOrder.setChangeCode(changeCode);

        List<PurchaseChangeProductDTO> changeProductDtoList = purchaseChangeProductMapper.selectPurchaseChangeProduct(searchChangeOrder);

        if (CollectionUtils.isEmpty(changeProductDtoList)) {
            throw OdyExceptionFactory.businessException("160164");
        }

        for (PurchaseChangeProductDTO changeOrder : changeProductDtoList) {
            PurchaseReceiveProductDTO search = new PurchaseReceiveProductDTO();
            search.setReceiveCode(changeOrder.getReceiveCode());
            search.setMpId(changeOrder.getMpId());

            List<PurchaseReceiveProductDTO> purchaseReceiveProductDtos = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(search);

            if (CollectionUtils.isEmpty(purchaseReceiveProductDtos)) {
                throw OdyExceptionFactory.businessException("160165");
            }

            for (PurchaseReceiveProductDTO forUpdateDTO : purchaseReceiveProductDtos) {
                forUpdateDTO.setReturnCount(changeOrder.getNewCount());
                forUpdateDTO.setUpdateTime(new Date());
                waitForUpdateList.add(forUpdateDTO);
            }
        }

        return waitForUpdateList;
    }

    @Override
    public void completePurchaseChangeOrderWithTx(PurchaseChangeOrderDTO queryDTO) throws Exception {
        if (queryDTO.getId() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        if (!queryDTO.getOrderStatus().equals(6)) {
            throw OdyExceptionFactory.businessException("160162");
        }
        PurchaseChangeOrderDTO changeOrderQueryDTO = new PurchaseChangeOrderDTO();
        changeOrderQueryDTO.setId(queryDTO.getId());
        List<PurchaseChangeOrderDTO> resultList = purchaseChangeOrderMapper.queryPurchaseChangeOrders(changeOrderQueryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160161");
        }
        PurchaseChangeOrderDTO resultDTO = resultList.get(0);
        if (!resultDTO.getOrderStatus().equals(3)) {
            throw OdyExceptionFactory.businessException("160155");
        }

        PurchaseChangeProductDTO purchaseChangeProductDTO = new PurchaseChangeProductDTO();
        purchaseChangeProductDTO.setIsDeleted(0l);
        purchaseChangeProductDTO.setChangeCode(resultDTO.getChangeCode());
        List<PurchaseChangeProductDTO> changeProductDtoList = purchaseChangeProductMapper.selectPurchaseChangeProduct(purchaseChangeProductDTO);

        if (changeProductDtoList == null || changeProductDtoList.size() <= 0) {
            return;
        }
        boolean changeType = false;
        // The first row's old and new counts give the initial direction; each row then sets its
        // own in the loop below: old below new means increase (false), otherwise decrease or
        // equal (true).
        if (changeProductDtoList.get(0).getOldCount().compareTo(changeProductDtoList.get(0).getNewCount()) == -1) {
            changeType = false;
        } else {
            changeType = true;
        }

        List<PurchaseReceiveProductDTO> purchaseReceiveProductDtoList = new ArrayList<>();
        List<PurchaseOrderProductPO> updateStorageCountList = new ArrayList<>();
        List<PurchaseReturnProductPO> purchaseReturnProductPoList = new ArrayList<>();
        List<PurchaseOrderProductPO> updateReturnCountList = new ArrayList<>();

        List<StockDTO> inStockDtoList = new ArrayList<>();
        List<StockDTO> outStockDtoList = new ArrayList<>();

        for (PurchaseChangeProductDTO productDtoItem : changeProductDtoList) {
            // The row's change type is compared with the header's as text; any row whose type
            // differs aborts the whole completion.
            if (resultDTO.getChangeType().toString().equals(productDtoItem.getChangeType().toString())) {
                // True when old is greater than or equal to new. Example: old 10, new 8 gives
                // true, so type 2 becomes POCO and type 3 becomes POROCI; old 8, new 10 gives
                // false, so type 2 becomes POCI and type 3 becomes POROCO.
                changeType = productDtoItem.getOldCount().compareTo(productDtoItem.getNewCount()) != -1;
                StockDTO stockDTO = getStockDTO(productDtoItem, changeType);

                // Null comes back for change type 1, an unknown type, or a zero change count; such
                // rows skip every count update below as well.
                if (stockDTO == null) {
                    continue;
                }

                // getStockDTO only sets these four bill types, so each non-null record lands in
                // exactly one of the two lists.
                if (stockDTO.getBillType().equals("POCI") || stockDTO.getBillType().equals("POROCI")) {
                    inStockDtoList.add(stockDTO);
                } else if (stockDTO.getBillType().equals("POCO") || stockDTO.getBillType().equals("POROCO")) {
                    outStockDtoList.add(stockDTO);
                } else {
                    continue;
                }
                
                // Type 1 rows never get here, because getStockDTO returns null for them.
                if (ObjectUtils.equals(productDtoItem.getChangeType(), 1))
                {
                    PurchaseOrderProductDTO purchaseOrderProductDTO = new PurchaseOrderProductDTO();
                    purchaseOrderProductDTO.setId(productDtoItem.getPurchaseProductId());
                } else if (ObjectUtils.equals(productDtoItem.getChangeType(), 2))//采购收货
                {
                    PurchaseReceiveProductDTO purchaseReceiveProductDTO = new PurchaseReceiveProductDTO();
                    purchaseReceiveProductDTO.setId(productDtoItem.getReceiveProductId());
                    // The correct count stored is the row's new count, not the difference from the
                    // old count.
                    purchaseReceiveProductDTO.setCorrectCount(productDtoItem.getNewCount());
                    purchaseReceiveProductDtoList.add(purchaseReceiveProductDTO);

                    // Purchase order products are passed to PurchaseOrderManage by id only.
                    if (productDtoItem.getPurchaseProductId() != null) {
                        PurchaseOrderProductPO updateStorageCount = new PurchaseOrderProductPO();
                        updateStorageCount.setId(productDtoItem.getPurchaseProductId());
                        updateStorageCountList.add(updateStorageCount);
                    }

                } else if (ObjectUtils.equals(productDtoItem.getChangeType(), 3))//采购退货
                {
                    PurchaseReturnProductPO purchaseReturnProductPo = new PurchaseReturnProductPO();
                    purchaseReturnProductPo.setId(productDtoItem.getReturnProductId());
                    purchaseReturnProductPo.setCorrectCount(productDtoItem.getNewCount());

                    purchaseReturnProductPoList.add(purchaseReturnProductPo);

                    if (productDtoItem.getPurchaseProductId() != null) {

                        PurchaseOrderProductPO updateReturnCount = new PurchaseOrderProductPO();
                        updateReturnCount.setId(productDtoItem.getPurchaseProductId());
                        updateReturnCountList.add(updateReturnCount);
                    }
                } else {
                    throw OdyExceptionFactory.businessException("160166");
                }
            } else {
                throw OdyExceptionFactory.businessException("160167");
            }

        }

        // Receive product updates and purchase order storage count updates run together, only when
        // receive rows were collected.
        if (!CollectionUtils.isEmpty(purchaseReceiveProductDtoList)) {
            purchaseReceiveProductPoMapper.batchUpdateById(purchaseReceiveProductDtoList);
            purchaseOrderManage.batchUpdateStorageCountFromReceive(updateStorageCountList);
        }

        if (!CollectionUtils.isEmpty(purchaseReturnProductPoList)) {
            purchaseReturnProductMapper.batchUpdate(purchaseReturnProductPoList);
            purchaseOrderManage.batchUpdateReturnCountFromReturn(updateReturnCountList);
        }

        // Stock in is posted before stock out, and both come after the count updates.
        if (CollectionUtils.isNotEmpty(inStockDtoList))
            stockServiceFacade.stockIn(inStockDtoList);
        if (CollectionUtils.isNotEmpty(outStockDtoList))
            stockServiceFacade.stockOut(outStockDtoList);

        // The header takes the requested status 6 and the current time as its completion time.
        PurchaseChangeOrderPO updatePo = new PurchaseChangeOrderPO();
        updatePo.setId(resultDTO.getId());
        updatePo.setOrderStatus(queryDTO.getOrderStatus());
        updatePo.setCompleteTime(new Date());
        purchaseChangeOrderMapper.updatePurchaseChangeOrderById(updatePo);
        updatePo.setId(resultDTO.getId());
        addOpLog("完成",updatePo,"完成更正单");

    }

    @Override
    public void checkProductChangeCount(List<PurchaseChangeProductDTO> purchaseChangeProductList, Integer correctType) throws Exception {
        if(CollectionUtils.isEmpty(purchaseChangeProductList)) {
            throw OdyExceptionFactory.businessException("160043");
        }
        PurchaseChangeProductDTO product = purchaseChangeProductList.get(0);
        if (3 == product.getChangeType().intValue()) {
            checkReturnProductChangeCount(purchaseChangeProductList);
        } else if (2 == product.getChangeType().intValue()) {
            checkRecevieProductChangeCount(purchaseChangeProductList,correctType);
        } else {
            throw OdyExceptionFactory.businessException("160390");
        }
    }

    /**
     * For each row, loads receive product rows by receive code and mpId and checks against the
     * first one. UP needs a newCount no above that row's receiveCount and a positive changeCount;
     * DOWN needs a changeCount not above zero and a newCount not below the receive row's
     * returnCount when that is known. Any other correct type checks nothing. Example for UP:
     * receiveCount 10 with newCount 12 is rejected; newCount 9 with changeCount 3 passes.
     */
    private void checkRecevieProductChangeCount(List<PurchaseChangeProductDTO> purchaseChangeProductList,Integer correctType1) {

        if (CollectionUtils.isEmpty(purchaseChangeProductList)) {
            throw OdyExceptionFactory.businessException("160153");
        }

        for (PurchaseChangeProductDTO purchaseChangeProductDTO : purchaseChangeProductList) {
            // 采购收货单商品
            PurchaseReceiveProductDTO queryDTO = new PurchaseReceiveProductDTO();
            queryDTO.setReceiveCode(purchaseChangeProductDTO.getReceiveCode());
            queryDTO.setMpId(purchaseChangeProductDTO.getMpId());
            List<PurchaseReceiveProductDTO> receiveProducts = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(queryDTO);
            if(correctType1.equals(ChangeOrderConst.correctType.UP)){
                    if (purchaseChangeProductDTO.getNewCount() == null) {
                        throw OdyExceptionFactory.businessException("160168",new Object[]{purchaseChangeProductDTO.getMpName()});
                    }

                    if (purchaseChangeProductDTO.getNewCount().compareTo(receiveProducts.get(0).getReceiveCount()) > 0) {
                        throw OdyExceptionFactory.businessException("160169",new Object[]{purchaseChangeProductDTO.getMpName()});
                    }

                    if (purchaseChangeProductDTO.getChangeCount().compareTo(BigDecimal.ZERO) <= 0) {
                        throw OdyExceptionFactory.businessException("160170",new Object[]{purchaseChangeProductDTO.getMpName()});
                    }

            }else if(correctType1.equals(ChangeOrderConst.correctType.DOWN)){
                if (purchaseChangeProductDTO.getChangeCount().compareTo(BigDecimal.ZERO) > 0) {
                    throw OdyExceptionFactory.businessException("160171",new Object[]{purchaseChangeProductDTO.getMpName()});
                }
                if (purchaseChangeProductDTO.getNewCount() == null) {
                    throw OdyExceptionFactory.businessException("160172",new Object[]{purchaseChangeProductDTO.getMpName()});
                }
                if (CollectionUtils.isNotEmpty(receiveProducts) && receiveProducts.get(0).getReturnCount() != null && purchaseChangeProductDTO.getNewCount().compareTo(receiveProducts.get(0).getReturnCount()) < 0) {
                    throw OdyExceptionFactory.businessException("160173",new Object[]{purchaseChangeProductDTO.getMpName()});
                }
            }
        }
    }

    /**
     * A null correctCount gives zero; otherwise the result is whatever
     * OpmsMathUtil.safeSubNullToZero returns for the two values.
     */
    private BigDecimal getCorrectCount(BigDecimal object, BigDecimal correctCount) {
        if(correctCount == null) {
            return BigDecimal.ZERO;
        }
        return OpmsMathUtil.safeSubNullToZero(object, correctCount);
    }

    /**
     * Builds, per mpId, a correctable amount: storageCount plus getCorrectCount(receiveCount,
     * correctCount) for each receive row of the first change row's receive code. Then, for each
     * return row of the first row's return code, it reduces that amount by the returnCount and by
     * getCorrectCount(returnCount, correctCount) via safeSubNullToZero. Only the first row's codes
     * are queried, so every row is measured against those two orders. Each row is then checked by
     * its own correctType.
     */
    private void checkReturnProductChangeCount(List<PurchaseChangeProductDTO> purchaseChangeProductList) {
        // 采购收货单商品
        PurchaseReceiveProductDTO queryDTO = new PurchaseReceiveProductDTO();
        queryDTO.setReceiveCode(purchaseChangeProductList.get(0).getReceiveCode());
        List<PurchaseReceiveProductDTO> receiveProducts = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(queryDTO);
        // 采购退货单商品
        PurchaseReturnProductDTO query = new PurchaseReturnProductDTO();
        query.setReturnCode(purchaseChangeProductList.get(0).getReturnCode());
        List<PurchaseReturnProductPO> returnProducts = purchaseReturnProductMapper.selectProductList(query);

        // 计算各个商品可更正数
        Map<Long, BigDecimal> productChangeCountMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(receiveProducts)) {
            for (PurchaseReceiveProductDTO receiveProduct : receiveProducts) {
                productChangeCountMap.put(receiveProduct.getMpId(), com.calvatro.opms.business.utils.OpmsNumUtils.nullSafeAdd(
                        receiveProduct.getStorageCount(), getCorrectCount(receiveProduct.getReceiveCount(), receiveProduct.getCorrectCount())));
            }
        }
        if (CollectionUtils.isNotEmpty(returnProducts)) {
            for (PurchaseReturnProductPO returnProduct : returnProducts) {
                // Return rows for products with no receive entry are ignored.
                BigDecimal receviceCount = productChangeCountMap.get(returnProduct.getMpId());
                if(receviceCount == null) {
                    continue;
                }
                receviceCount = OpmsMathUtil.safeSubNullToZero(receviceCount, returnProduct.getReturnCount(), getCorrectCount(returnProduct.getReturnCount(),returnProduct.getCorrectCount()));
                productChangeCountMap.put(returnProduct.getMpId(), receviceCount);
            }
        }

        // 校验每个商品
        for (PurchaseChangeProductDTO productDTO : purchaseChangeProductList) {
            // The map value is the remaining correctable amount for this product.
            BigDecimal changeCount = productChangeCountMap.get(productDTO.getMpId());
            if (ChangeOrderConst.correctType.UP.equals(productDTO.getCorrectType())) {
                // The absolute value is compared, so the sign of the change count does not matter.
                // Example: available 5 with changeCount -6 gives 6, which exceeds 5, so the row is
                // rejected.
                if (productDTO.getChangeCount() == null || productDTO.getChangeCount().abs().compareTo(changeCount) > 0) {
                    throw OdyExceptionFactory.businessException("160174",new Object[]{productDTO.getMpName()});
                }
                if (productDTO.getNewCount() == null || productDTO.getNewCount().compareTo(productDTO.getOldCount()) <= 0) {
                    throw OdyExceptionFactory.businessException("160175",new Object[]{productDTO.getMpName()});
                }
            } else if (ChangeOrderConst.correctType.DOWN.equals(productDTO.getCorrectType())) {
                // DOWN only requires the new count to be strictly below the old one; no upper
                // limit applies here.
                if (productDTO.getNewCount() == null || productDTO.getNewCount().compareTo(productDTO.getOldCount()) >= 0) {
                    throw OdyExceptionFactory.businessException("160176",new Object[]{productDTO.getMpName()});
                }
            } else {
                throw OdyExceptionFactory.businessException("160177");
            }
        }
    }

    /**
     * Quantity is the absolute change count; warehouse and mpId come from the row, bill code is
     * the change code, and message id and sub bill code are both the row id. The bill type follows
     * the direction flag and the change type; type 1 or any other type gives null.
     */
    private StockDTO getStockDTO(PurchaseChangeProductDTO productDtoItem, boolean changeType) {
        StockDTO stockDTO = new StockDTO();
        stockDTO.setWarehouseId(productDtoItem.getWarehouseId());
        stockDTO.setMerchantProductId(productDtoItem.getMpId());
        stockDTO.setStockNum(productDtoItem.getChangeCount().abs());
        stockDTO.setMessageId(productDtoItem.getId().toString());
        stockDTO.setBillCode(productDtoItem.getChangeCode());
        stockDTO.setSubBillCode(productDtoItem.getId().toString());

        if (changeType) {
            switch (productDtoItem.getChangeType()) {
                case 1:
                    return null;
                case 2:
                    stockDTO.setBillType("POCO");
                    break;
                case 3:
                    stockDTO.setBillType("POROCI");
                    break;
                default:
                    return null;
            }
        } else {
            switch (productDtoItem.getChangeType()) {
                case 1:
                    return null;
                case 2:
                    stockDTO.setBillType("POCI");
                    break;
                case 3:
                    stockDTO.setBillType("POROCO");
                    break;
                default:
                    return null;
            }
        }
        // A zero quantity gives null, so rows without a real change post no stock. Example:
        // changeCount -3 yields a record with stockNum 3; changeCount 0 yields null.
        if (stockDTO.getStockNum().compareTo(BigDecimal.ZERO) > 0) {
            return stockDTO;
        }
        return null;
    }

    /**
     * Needs an id or a non-blank change code, at least one product and a change type; each product
     * needs a changeCount. Products without a receive code inherit the header's, in place, so the
     * later copies into POs store the inherited code. The receive count limit is checked only when
     * the header change type is 3 and exactly one receive row matches.
     */
    private void checkPurchaseChangeOrder(PurchaseChangeOrderDTO purchaseChangeOrderDTO) throws Exception {
        if (purchaseChangeOrderDTO.getId() == null && StringUtils.isBlank(purchaseChangeOrderDTO.getChangeCode())) {
            throw OdyExceptionFactory.businessException("160160");
        }
        if (CollectionUtils.isEmpty(purchaseChangeOrderDTO.getProducts())) {
            throw OdyExceptionFactory.businessException("160178");
        }
        if (purchaseChangeOrderDTO.getChangeType() == null) {
            throw OdyExceptionFactory.businessException("160179");
        }

        for (PurchaseChangeProductDTO product : purchaseChangeOrderDTO.getProducts()) {
            if (product.getChangeCount() == null) {
                throw OdyExceptionFactory.businessException("160180");
            }
            if (product.getReceiveCode() == null && purchaseChangeOrderDTO.getReceiveCode() != null) {
                product.setReceiveCode(purchaseChangeOrderDTO.getReceiveCode());
            }

            boolean receiveCodeIsNull = product.getReceiveCode() == null;
            boolean productInfoIsNull = product.getMpId() == null || product.getNewCount() == null;

            // Without a receive code, mpId or newCount the receive lookup cannot be built, so the
            // row is not range checked.
            if(receiveCodeIsNull || productInfoIsNull ) {
                continue;
            }

            PurchaseReceiveProductDTO search = new PurchaseReceiveProductDTO();
            search.setReceiveCode(product.getReceiveCode());
            search.setMpId(product.getMpId());
            List<PurchaseReceiveProductDTO> purchaseReceiveProductDtos = purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(search);

            if (CollectionUtils.isEmpty(purchaseReceiveProductDtos)) {
                continue;
            }

            // Several matching receive rows make the limit ambiguous, so such rows are skipped
            // instead of checked against one of them.
            if (purchaseReceiveProductDtos.size() > 1) {
                continue;
            }

            if (3 == purchaseChangeOrderDTO.getChangeType().intValue()) {
                if (product.getNewCount().compareTo(purchaseReceiveProductDtos.get(0).getReceiveCount()) > 0) {
                    throw OdyExceptionFactory.businessException("160181");
                }
            }

        }
    }

    /**
     * Puts the change code into a map, lets OpmsModelUtils.getMapForUpdateCalculatedFields replace
     * the map, and sends that returned map to the mapper.
     */
    private void updateCalculatedFields(String changeCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("changeCode",changeCode);
        map = OpmsModelUtils.getMapForUpdateCalculatedFields(map);
        purchaseChangeOrderMapper.updateCalculatedFields(map);
    }

    @Override
    public void deleteChangeOrder(Long id) {

        PurchaseChangeOrderPO updatePo = new PurchaseChangeOrderPO();
        updatePo.setId(id);
        updatePo.setIsDeleted(CommonConst.IS_DELETED_YES.longValue());
        purchaseChangeOrderMapper.updatePurchaseChangeOrderById(updatePo);
    }

}
