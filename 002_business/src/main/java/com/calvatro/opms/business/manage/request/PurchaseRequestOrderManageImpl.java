/*
 * Manages purchase request orders and their product lines. It offers paged and unpaged queries
 * that add dictionary texts and display dates to each row, saves an order together with a
 * diff-based save of its lines, and deletes orders by request code. Allocation is a two-step flow.
 * First, queryPurchaseRequestDistributionList loads lines, attaches contracts and predicts a
 * result type for each line from its supply type, turnover channel and warehouse stock. Then
 * distributionPurchaseRequestOrderWithTx splits the lines by result type, creates distribution and
 * purchase orders through the other managers, and writes the changed lines and headers back.
 * Contracts and contract prices supply supplier codes and unit costs, and the product service
 * supplies category names and stock figures.
 */
package com.calvatro.opms.business.manage.request;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Maps;
import com.calvatro.common.DateUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.contract.ContractManage;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.manage.distribution.DistributionOrderManage;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.mapper.request.PurchaseRequestOrderMapper;
import com.calvatro.opms.business.mapper.request.PurchaseRequestProductMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.dto.purchase.PurchaseOrderProductDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestDistributionDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestOrderDTO;
import com.calvatro.opms.model.dto.request.PurchaseRequestProductDTO;
import com.calvatro.opms.model.po.request.PurchaseRequestOrderPO;
import com.calvatro.opms.model.po.request.PurchaseRequestProductPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.jasperreports.engine.util.ObjectUtils;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.MultiKeyMap;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean that holds only injected collaborators, so each call works purely on its
 * arguments and on what it reads from the database and the other managers.
 */
@Service
public class PurchaseRequestOrderManageImpl implements PurchaseRequestOrderManage {

    /**
     * Mapper for order headers. A select made right after PageHelper.startPage on the same thread
     * is paged; other selects return every matching row.
     */
    @Resource
    private PurchaseRequestOrderMapper purchaseRequestOrderMapper;
    /**
     * Mapper for product lines. It also recalculates line amounts by request code after a save.
     */
    @Resource
    private PurchaseRequestProductMapper purchaseRequestProductMapper;
    /**
     * Receives one distribution order per supply warehouse during allocation.
     */
    @Resource
    private DistributionOrderManage distributionOrderManage;
    /**
     * Issues new purchase codes and batch-inserts purchase orders together with their products.
     */
    @Resource
    private PurchaseOrderManage purchaseOrderManage;
    /**
     * Queried once per line with a filter of isPause 0, isValid 1 and contractStatus 2, to find
     * the contracts and suppliers of a product at a store.
     */
    @Resource
    private ContractManage contractManage;
    /**
     * Supplies the contract prices that set unit costs on lines placed into purchase orders.
     */
    @Resource
    private ContractProductPriceManage contractProductPriceManage;
    /**
     * Product service used for category names by mpId and for warehouse stock figures.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * Pages order headers. The request, its page number, its page size and its filter object must
     * all be non-null, or business error 160261 is thrown. Date filters are widened: the start
     * date moves to the start of its day and the end date to the end of its day, so choosing the
     * same day for both selects that whole day. The filter DTO inside the request is changed in
     * place. When the page is empty, the response is returned with no list and no total set.
     */
    @Override
    public PageResponseVO<PurchaseRequestOrderDTO> queryPurchaseRequestOrderList(PageRequestVO<PurchaseRequestOrderDTO> requestDTO) throws Exception {
        PageResponseVO<PurchaseRequestOrderDTO> resultVO = new PageResponseVO<>();
        List<PurchaseRequestOrderDTO> dtoList = new ArrayList<>();
        if (requestDTO != null && requestDTO.getCurrentPage() != null && requestDTO.getItemsPerPage() != null && requestDTO.getObj() != null) {
            // PageHelper binds paging to the next query on this thread, so no other mapper call
            // may run between this line and the select below. The cast to Page further down
            // depends on that.
            PageHelper.startPage(requestDTO.getCurrentPage(), requestDTO.getItemsPerPage());
            PurchaseRequestOrderDTO requestOrderDTO = requestDTO.getObj();
            if (requestOrderDTO.getRequestDateStart() != null) {
                requestOrderDTO.setRequestDateStart(OpmsDateUtils.getStartTimeOfDay(requestOrderDTO.getRequestDateStart()));
            }
            if (requestOrderDTO.getRequestDateEnd() != null) {
                requestOrderDTO.setRequestDateEnd(OpmsDateUtils.getEndTimeOfDay(requestOrderDTO.getRequestDateEnd()));
            }
            // Only the copied PO reaches the mapper, so the widened dates must already be set on
            // the DTO before this copy.
            PurchaseRequestOrderPO purchaseRequestOrderPo = OpmsModelUtils.copy(requestOrderDTO, PurchaseRequestOrderPO.class);
            Page<PurchaseRequestOrderPO> page = (Page<PurchaseRequestOrderPO>) purchaseRequestOrderMapper.selectPurchaseRequestOrder(purchaseRequestOrderPo);
            if (page != null && CollectionUtils.isNotEmpty(page.getResult())) {
                for (PurchaseRequestOrderPO po : page.getResult()) {
                    PurchaseRequestOrderDTO dto = OpmsModelUtils.copy(po, PurchaseRequestOrderDTO.class);
                    // Each status or type code is turned into display text through its dictionary
                    // group. The same four group names are used across this class for orders and
                    // lines.
                    dto.setRequestTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestType", dto.getRequestType()));
                    dto.setRequestStatusText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestStatus", dto.getRequestStatus()));
                    dto.setOrderStatusText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.orderStatus", dto.getOrderStatus()));
                    dto.setSupplyTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.supplyType", dto.getSupplyType()));
                    // A missing request date becomes an empty display string rather than null.
                    if(dto.getRequestDate()!=null){
                        dto.setRequestDateStr(DateUtil.getFormatDate(dto.getRequestDate()));
                    }else{
                        dto.setRequestDateStr("");
                    }
                    dtoList.add(dto);
                }
                resultVO.setListObj(dtoList);
                // The total counts rows across all pages, not only this page. It is narrowed from
                // long to int.
                resultVO.setTotal((int) page.getTotal());
            }
            return resultVO;
        } else {
            throw OdyExceptionFactory.businessException("160261");
        }
    }

    /**
     * Combines a paged header query with its lines. It pages the headers through
     * queryPurchaseRequestOrderList, loads the lines of every order on that page in one unpaged
     * query by request code list, and appends each line to the productInfo of its order.
     * Validation and errors are those of the header query. An empty page skips the line query
     * entirely.
     */
    @Override
    public PageResponseVO<PurchaseRequestOrderDTO> queryPurchaseRequestOrderAndProductList(PageRequestVO<PurchaseRequestOrderDTO> requestDTO) throws Exception {
        PageResponseVO<PurchaseRequestOrderDTO> resultVO = this.queryPurchaseRequestOrderList(requestDTO);
        List<PurchaseRequestOrderDTO> resultDTO = resultVO.getListObj();

        if (CollectionUtils.isNotEmpty(resultDTO)) {
            // Headers are indexed by requestCode so each line finds its order directly. The line
            // query below is restricted to exactly these codes.
            Map<String, PurchaseRequestOrderDTO> orderDtoMap = OpmsModelUtils.getId2BeanMap(resultDTO, "requestCode");
            List<String> requestCodeList = OpmsModelUtils.getPropertyCollection(resultDTO, "requestCode");
            PurchaseRequestProductDTO queryProductDTO = new PurchaseRequestProductDTO();
            queryProductDTO.setRequestCodes(requestCodeList);
            List<PurchaseRequestProductDTO> productResultDTO = this.queryPurchaseRequestProductList(queryProductDTO);
            for (PurchaseRequestProductDTO productDTO : productResultDTO) {
                PurchaseRequestOrderDTO orderDTO = orderDtoMap.get(productDTO.getRequestCode());
                List<PurchaseRequestProductDTO> productDtoList;
                // The first line for an order creates the productInfo list, and later lines append
                // to it.
                if (CollectionUtils.isEmpty(orderDTO.getProductInfo())) {
                    productDtoList = new ArrayList<>();
                    productDtoList.add(productDTO);
                    orderDTO.setProductInfo(productDtoList);
                } else {
                    orderDTO.getProductInfo().add(productDTO);
                }
            }
        }
        return resultVO;
    }

    /**
     * Paged query over product lines, with the same parameter rules, date widening and error
     * 160261 as the header query. Each row gets dictionary texts, a display date and a remaining
     * count. The filter DTO inside the request is changed in place.
     */
    @Override
    public PageResponseVO<PurchaseRequestProductDTO> queryPurchaseRequestProductList(PageRequestVO<PurchaseRequestProductDTO> requestDTO) throws Exception {
        PageResponseVO<PurchaseRequestProductDTO> resultVO = new PageResponseVO<>();
        List<PurchaseRequestProductDTO> dtoList = new ArrayList<>();
        if (requestDTO != null && requestDTO.getCurrentPage() != null && requestDTO.getItemsPerPage() != null && requestDTO.getObj() != null) {
            // Must stay directly before the select below, because PageHelper pages only the next
            // query on the thread.
            PageHelper.startPage(requestDTO.getCurrentPage(), requestDTO.getItemsPerPage());
            PurchaseRequestProductDTO requestProductDTO = requestDTO.getObj();
            if (requestProductDTO.getRequestDateStart() != null) {
                requestProductDTO.setRequestDateStart(OpmsDateUtils.getStartTimeOfDay(requestProductDTO.getRequestDateStart()));
            }
            if (requestProductDTO.getRequestDateEnd() != null) {
                requestProductDTO.setRequestDateEnd(OpmsDateUtils.getEndTimeOfDay(requestProductDTO.getRequestDateEnd()));
            }
            PurchaseRequestProductPO purchaseRequestProductPo = OpmsModelUtils.copy(requestProductDTO, PurchaseRequestProductPO.class);
            Page<PurchaseRequestProductPO> page = (Page<PurchaseRequestProductPO>) purchaseRequestProductMapper.selectPurchaseRequestProduct(purchaseRequestProductPo);
            if (page != null && CollectionUtils.isNotEmpty(page.getResult())) {
                for (PurchaseRequestProductPO po : page.getResult()) {
                    PurchaseRequestProductDTO dto = OpmsModelUtils.copy(po, PurchaseRequestProductDTO.class);
                    dto.setRequestTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestType", dto.getRequestType()));
                    // A row with no request status is reported as status 1 in the returned DTO
                    // only; the stored row is not changed. The default is applied before the text
                    // lookup so the lookup gets a code.
                    if (dto.getRequestStatus() == null) {
                        dto.setRequestStatus(1);
                    }
                    dto.setRequestStatusText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestStatus", dto.getRequestStatus()));
                    dto.setOrderStatusText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.orderStatus", dto.getOrderStatus()));
                    dto.setSupplyTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.supplyType", dto.getSupplyType()));
                    // Remaining count is requestCount minus purchaseCount, with a null
                    // purchaseCount counted as zero. For example, 10 requested and 4 purchased
                    // gives 6, and 10 requested with no purchase gives 10. requestCount itself is
                    // used without a null default.
                    dto.setDisRequestCount(dto.getRequestCount().subtract(dto.getPurchaseCount() == null?new BigDecimal("0"):dto.getPurchaseCount()));
                    if(dto.getRequestDate()!=null){
                        dto.setRequestDateStr(DateUtil.getFormatDate(dto.getRequestDate()));
                    }else{
                        dto.setRequestDateStr("");
                    }
                    dtoList.add(dto);
                }
                resultVO.setListObj(dtoList);
                resultVO.setTotal((int) page.getTotal());
            }
            return resultVO;
        } else {
            throw OdyExceptionFactory.businessException("160261");
        }
    }

    /**
     * Loads the lines to allocate and predicts how each one will be filled. The input needs ids or
     * requestCodes, otherwise error 160262 is thrown. When both are given, ids take priority. The
     * loaded lines are copied to distribution DTOs, then given their contracts, a predicted result
     * type, display texts and a remaining count.
     */
    @Override
    public List<PurchaseRequestDistributionDTO> queryPurchaseRequestDistributionList(PurchaseRequestDistributionDTO productDTO) throws Exception {

        if (productDTO != null && (!CollectionUtils.isEmpty(productDTO.getIds()) || !CollectionUtils.isEmpty(productDTO.getRequestCodes()))) {

            List<PurchaseRequestProductDTO> prpResultDtoList = new ArrayList<>();

            // Selecting by line ids admits request statuses 1 and 2. Selecting by request codes,
            // in the else branch, also admits status 3.
            if (CollectionUtils.isNotEmpty(productDTO.getIds())) {

                PurchaseRequestProductDTO queryProductDTO = new PurchaseRequestProductDTO();
                queryProductDTO.setIds(productDTO.getIds());
                List<Integer> requestStatusList = new ArrayList<>();
                requestStatusList.add(1);
                requestStatusList.add(2);
                queryProductDTO.setRequestStatuses(requestStatusList);
                // The unpaged overload is used here, so every matching line is returned.
                prpResultDtoList = this.queryPurchaseRequestProductList(queryProductDTO);

            } else {

                PurchaseRequestProductDTO queryProductDTO = new PurchaseRequestProductDTO();
                queryProductDTO.setRequestCodes(productDTO.getRequestCodes());
                List<Integer> requestStatusList = new ArrayList<>();
                requestStatusList.add(1);
                requestStatusList.add(2);
                requestStatusList.add(3);
                queryProductDTO.setRequestStatuses(requestStatusList);
                prpResultDtoList = this.queryPurchaseRequestProductList(queryProductDTO);
            }

            List<PurchaseRequestDistributionDTO> prdResultDtoList = OpmsModelUtils.copyList(prpResultDtoList, PurchaseRequestDistributionDTO.class);
            // The order of these steps matters. Contracts must be attached before prediction,
            // because prediction fills the supplier from the first contract. Translation runs last
            // so the result-type text reflects the predicted value.
            setContractToProduct(prdResultDtoList);
            this.distributionRulePredict(prdResultDtoList);
            this.translationField(prdResultDtoList);

            return prdResultDtoList;
        } else {
            throw OdyExceptionFactory.businessException("160262");
        }

    }

    /**
     * Loads one order with its lines by request code. A blank code throws 160263, and a code with
     * no stored order throws 160264. Each line gets its supply-type text and a category name. All
     * category names come from a single product-service call for the lines' mpIds. The header gets
     * four dictionary texts. An order with no lines is returned with an empty productInfo list.
     */
    @Override
    public PurchaseRequestOrderDTO getPurchaseRequestOrderRelationProductByCode(String requestCode) {
        if (StringUtils.isBlank(requestCode)) {
            throw OdyExceptionFactory.businessException("160263");
        }
        PurchaseRequestOrderPO orderPo = new PurchaseRequestOrderPO();
        orderPo.setRequestCode(requestCode);
        orderPo = purchaseRequestOrderMapper.selectPurchaseRequestOrderByParam(orderPo);
        if (orderPo == null) {
            throw OdyExceptionFactory.businessException("160264");
        }
        List<PurchaseRequestProductPO> productPos = purchaseRequestProductMapper.selectPurchaseRequestOrderRelationProduct(orderPo);
        List<PurchaseRequestProductDTO> productDtos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(productPos)) {
            List<Long> mpIds = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(productPos)) {
                for (PurchaseRequestProductPO po : productPos) {
                    mpIds.add(po.getMpId());
                }
            }
            // One lookup for all lines. A line whose mpId the product service does not return gets
            // a null category name.
            Map<Long, String> categoryMap = getCatergoryMap(mpIds);


            for (PurchaseRequestProductPO po : productPos) {
                PurchaseRequestProductDTO dto = OpmsModelUtils.copy(po, PurchaseRequestProductDTO.class);
                dto.setSupplyTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.supplyType", dto.getSupplyType()));
                dto.setCategoryName(categoryMap.get(po.getMpId()));
                productDtos.add(dto);
            }
        }
        PurchaseRequestOrderDTO orderDTO = OpmsModelUtils.copy(orderPo, PurchaseRequestOrderDTO.class);
        if (orderDTO != null) {
            orderDTO.setRequestTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestType", orderDTO.getRequestType()));
            orderDTO.setRequestStatusText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestStatus", orderDTO.getRequestStatus()));
            orderDTO.setOrderStatusText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.orderStatus", orderDTO.getOrderStatus()));
            orderDTO.setSupplyTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.supplyType", orderDTO.getSupplyType()));

        }
        orderDTO.setProductInfo(productDtos);

        return orderDTO;
    }

    /**
     * Builds a map from mpId to category node name with one queryProductList call. The raw Map is
     * assigned to Map<Long, String> by the caller. An empty result gives an empty map. When an
     * mpId appears twice in the result, the later entry replaces the earlier one.
     */
    private Map getCatergoryMap(List<Long> mpIds) {
        ProductDTO querCaregoryDTO = new ProductDTO();
        querCaregoryDTO.setMpIds(mpIds);
        List<ProductDTO> resultCategoryList = productServiceFacade.queryProductList(querCaregoryDTO);
        Map<Long, String> categoryMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(resultCategoryList)) {
            for (ProductDTO resultCategoryDTO : resultCategoryList) {
                categoryMap.put(resultCategoryDTO.getMpId(), resultCategoryDTO.getCategoryNodeName());
            }
        }
        return categoryMap;
    }

    /**
     * Inserts or updates an order, then syncs its lines. A non-null id means update; a null id
     * means insert. The same DTO it received is returned, carrying the generated id, code and
     * status on insert.
     */
    @Override
    public PurchaseRequestOrderDTO savePurchaseRequestOrderWithTx(PurchaseRequestOrderDTO requestDTO) throws Exception {
        if (requestDTO == null) {
            throw OdyExceptionFactory.businessException("160265");
        }
        PurchaseRequestOrderPO requestOrderPo = OpmsModelUtils.copy(requestDTO, PurchaseRequestOrderPO.class);
        // Update path. Header validation runs on the order stored under this request code, not on
        // the incoming header. The lines validated are the incoming productInfo, or the stored
        // lines when none are sent.
        if (requestOrderPo.getId() != null) {
            PurchaseRequestOrderPO queryProPo = new PurchaseRequestOrderPO();
            queryProPo.setRequestCode(requestDTO.getRequestCode());
            PurchaseRequestOrderPO checkProPo = purchaseRequestOrderMapper.selectPurchaseRequestOrderByParam(queryProPo);
            PurchaseRequestOrderDTO checkProDTO = OpmsModelUtils.copy(checkProPo, PurchaseRequestOrderDTO.class);
            checkPurchaseRequestOrder(checkProDTO);

            List<PurchaseRequestDistributionDTO> checkPrpDtoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(requestDTO.getProductInfo())) {
                checkPrpDtoList = OpmsModelUtils.copyList(requestDTO.getProductInfo(), PurchaseRequestDistributionDTO.class);
            } else {
                PurchaseRequestOrderPO queryPrpPo = new PurchaseRequestOrderPO();
                queryPrpPo.setRequestCode(requestDTO.getRequestCode());
                List<PurchaseRequestProductPO> checkPrpPoList = purchaseRequestProductMapper.selectPurchaseRequestOrderRelationProduct(queryPrpPo);
                checkPrpDtoList = OpmsModelUtils.copyList(checkPrpPoList, PurchaseRequestDistributionDTO.class);
            }
            // Lines are validated before any write, so a failing line stops the save before the
            // header is updated.
            checkPurchaseRequestProduct(checkPrpDtoList);
            purchaseRequestOrderMapper.updatePurchaseRequestOrder(requestOrderPo);
            // requestDTO carries an id on this path, so addOpLog logs without reloading the order.
            addOpLog("修改", requestDTO, "修改要货单");
        } else {

            // Insert path. Here the incoming header itself must pass merchant and type validation.
            checkPurchaseRequestOrder(requestDTO);

            // One generated id is used as both the primary key and the code suffix. For example,
            // id 123 gives request code "YH123".
            Long id = DBAspect.getUuid();
            requestOrderPo.setRequestCode("YH" + id);
            requestOrderPo.setId(id);
            requestOrderPo.setRequestStatus(1);
            // The generated values are written back to the DTO as well as the PO, so the caller,
            // the op log and the line save below all see the new id, code and status 1.
            requestDTO.setId(id);
            requestDTO.setRequestCode("YH" + id);
            requestDTO.setRequestStatus(1);

            purchaseRequestOrderMapper.insertPurchaseRequestOrder(requestOrderPo);
            addOpLog("新增", requestDTO, "新增要货单");
        }

        List<PurchaseRequestProductDTO> requestProductDtos = requestDTO.getProductInfo();
        if (CollectionUtils.isNotEmpty(requestProductDtos)) {

            for(PurchaseRequestProductDTO dto:requestProductDtos){
                // Each line takes the order's request code, which the diff and the amount
                // recalculation use to find the order's lines.
                dto.setRequestCode(requestDTO.getRequestCode());
                // Lines with supply type 2 take their supply merchant id, code and name from the
                // requesting merchant of the order.
                if (ObjectUtils.equals(dto.getSupplyType(), new Integer(2))) {
                    dto.setSupplyMerchantId(requestDTO.getRequestMerchantId());
                    dto.setSupplyMerchantCode(requestDTO.getRequestMerchantCode());
                    dto.setSupplyMerchantName(requestDTO.getRequestMerchantName());
                }
            }
            // When productInfo is empty or null, this step is skipped, so the stored lines stay as
            // they are and none is removed.
            this.savePurchaseRequestProductWithTx(requestProductDtos, requestDTO.getRequestCode());
        }
        return requestDTO;
    }

    /**
     * Syncs the lines of one order. It compares the incoming lines with the stored lines for
     * requestCode by their id field, then batch-inserts new lines, batch-updates existing ones and
     * marks removed ones. Finally it recalculates line and order amounts for that request code.
     */
    private void savePurchaseRequestProductWithTx(List<PurchaseRequestProductDTO> productDtos, String requestCode) {
        List<PurchaseRequestProductDTO> insertDtoList = new ArrayList<>();
        List<PurchaseRequestProductDTO> updateDtoList = new ArrayList<>();
        List<PurchaseRequestProductPO> insertPoList = new ArrayList<>();
        List<PurchaseRequestProductPO> updatePoList = new ArrayList<>();
        List<Long> deletedIds = new ArrayList<>();
        List<PurchaseRequestProductPO> deletedPoList = new ArrayList<>();


        PurchaseRequestProductDTO productDTO = new PurchaseRequestProductDTO();
        productDTO.setRequestCode(requestCode);
        // The stored lines come from the unpaged query, so every line of the order takes part in
        // the diff.
        List<PurchaseRequestProductDTO> dtos = this.queryPurchaseRequestProductList(productDTO);

        // The split into insert, update and deleted-id lists is decided by this utility, comparing
        // the two lists on the "id" property.
        OpmsModelUtils.getInsertUpdateDeletedLists("id", productDtos, dtos, insertDtoList, updateDtoList, deletedIds);

        if (CollectionUtils.isNotEmpty(insertDtoList)) {
            insertPoList = OpmsModelUtils.copyList(insertDtoList, PurchaseRequestProductPO.class);
            purchaseRequestProductMapper.batchInsertPurchaseRequestOrderRelationProduct(insertPoList);
        }
        if (CollectionUtils.isNotEmpty(updateDtoList)) {
            updatePoList = OpmsModelUtils.copyList(updateDtoList, PurchaseRequestProductPO.class);
            purchaseRequestProductMapper.batchUpdatePurchaseRequestOrderRelationProduct(updatePoList);
        }
        if (CollectionUtils.isNotEmpty(deletedIds)) {
            // Removed lines are updated rather than deleted. Each update PO carries only the id,
            // with isDeleted set to that same id value.
            for (Long aLong : deletedIds) {
                PurchaseRequestProductPO productPo = new PurchaseRequestProductPO();
                productPo.setId(aLong);
                productPo.setIsDeleted(aLong);
                deletedPoList.add(productPo);
            }
            purchaseRequestProductMapper.batchUpdatePurchaseRequestOrderRelationProduct(deletedPoList);
        }

        // Amounts are recalculated on every save, even when no line changed. Line amounts are
        // updated before order amounts, and both are selected only by request code.
        PurchaseRequestProductPO updateProductPo = new PurchaseRequestProductPO();
        updateProductPo.setRequestCode(requestCode);
        purchaseRequestProductMapper.batchUpdateProductAmt(Arrays.asList(updateProductPo));
        PurchaseRequestOrderPO updateOrderPo = new PurchaseRequestOrderPO();
        updateOrderPo.setRequestCode(requestCode);
        purchaseRequestOrderMapper.batchUpdateOrderAmt(Arrays.asList(updateOrderPo));
    }

    /**
     * Unpaged line query. A null filter throws 160266. The filter is copied to a PO and each row
     * is copied back to a DTO without texts or computed counts. The result is an empty list when
     * nothing matches.
     */
    @Override
    public List<PurchaseRequestProductDTO> queryPurchaseRequestProductList(PurchaseRequestProductDTO productDTO) {
        List<PurchaseRequestProductDTO> productDtos = new ArrayList<>();
        if (productDTO == null) {
            throw OdyExceptionFactory.businessException("160266");
        }
        PurchaseRequestProductPO productPo = OpmsModelUtils.copy(productDTO, PurchaseRequestProductPO.class);
        List<PurchaseRequestProductPO> pos = purchaseRequestProductMapper.selectPurchaseRequestProduct(productPo);
        if (CollectionUtils.isNotEmpty(pos)) {
            for (PurchaseRequestProductPO po : pos) {
                PurchaseRequestProductDTO dto = OpmsModelUtils.copy(po, PurchaseRequestProductDTO.class);
                productDtos.add(dto);
            }
        }
        return productDtos;
    }

    /**
     * Allocates orders into downstream documents. An empty list throws 160266. For each order with
     * lines, every line in productInfo must have costWithTaxUnitAmt, otherwise 160267 is thrown
     * with that line's mpCode. The order's purchaseRequestDistribution lines, not productInfo, are
     * then split by result type and turned into distribution and purchase orders. Orders with no
     * productInfo create no downstream documents.
     */
    @Override
    public void distributionPurchaseRequestOrderWithTx(List<PurchaseRequestOrderDTO> orderDtos) throws Exception {
        if (CollectionUtils.isEmpty(orderDtos)) {
            throw OdyExceptionFactory.businessException("160266");
        }

        for (PurchaseRequestOrderDTO orderDTO : orderDtos) {
            if (CollectionUtils.isEmpty(orderDTO.getProductInfo())) {
                continue;
            }
            for(PurchaseRequestProductDTO purchaseRequestProductDTO:orderDTO.getProductInfo()){
                if(null == purchaseRequestProductDTO.getCostWithTaxUnitAmt()){
                    throw OdyExceptionFactory.businessException("160267",purchaseRequestProductDTO.getMpCode());
                }
            }
            // distributionRule validates the lines and changes them in place, setting status 3 and
            // the allocated counts that are written back later.
            Map<String, List<PurchaseRequestDistributionDTO>> distributionMap = this.distributionRule(orderDTO.getPurchaseRequestDistribution());
            List<PurchaseRequestDistributionDTO> distributionList = distributionMap.get("distributionList");
            List<PurchaseRequestDistributionDTO> requestPurchaseList = distributionMap.get("requestPurchaseList");
            List<PurchaseRequestDistributionDTO> supplyPurchaseList = distributionMap.get("supplyPurchaseList");
            // Distribution orders are created first, then purchase orders for the requester, then
            // purchase orders for supplying stores. A missing supply warehouse, supplier or store
            // throws here.
            this.addDistributionOrderWithTx(distributionList, orderDTO);
            this.addRequestPurchaseOrderWithTx(requestPurchaseList, orderDTO);
            this.addSupplyPurchaseOrderWithTx(supplyPurchaseList, orderDTO);
        }

        // Runs only after every order is processed. It replaces each productInfo with copies of
        // the distribution lines changed by distributionRule, so the batch update writes status 3
        // and the allocated counts. This must follow the splitting above. It also applies to
        // orders skipped for having no productInfo.
        for (PurchaseRequestOrderDTO orderDtoItem : orderDtos) {
            List<PurchaseRequestProductDTO> productDtoList = OpmsModelUtils.copyList(orderDtoItem.getPurchaseRequestDistribution(), PurchaseRequestProductDTO.class);
            orderDtoItem.setProductInfo(productDtoList);
        }
        this.batchUpdatePurchaseRequestOrderWithTx(orderDtos);

    }

    /**
     * Writes headers and lines back in bulk. An empty list throws 160266. Every order must carry a
     * productInfo list, because its lines are added to one combined list. Lines of all orders are
     * updated in one batch call and headers in another, then one op log entry is written per
     * header.
     */
    @Override
    public void batchUpdatePurchaseRequestOrderWithTx(List<PurchaseRequestOrderDTO> orderDtos) {

        if (CollectionUtils.isEmpty(orderDtos)) {
            throw OdyExceptionFactory.businessException("160266");
        }

        List<PurchaseRequestProductDTO> productDtos = new ArrayList<>();
        for (PurchaseRequestOrderDTO orderDTO : orderDtos) {
            List<PurchaseRequestProductDTO> dtos = orderDTO.getProductInfo();
            productDtos.addAll(dtos);
        }

        List<PurchaseRequestProductPO> productPos = OpmsModelUtils.copyList(productDtos, PurchaseRequestProductPO.class);
        List<PurchaseRequestOrderPO> orderPoList = OpmsModelUtils.copyList(orderDtos, PurchaseRequestOrderPO.class);
        purchaseRequestProductMapper.batchUpdatePurchaseRequestOrderRelationProduct(productPos);
        purchaseRequestOrderMapper.batchUpdatePurchaseRequestOrder(orderPoList);

        // The log works from copies of the header POs. addOpLog reloads an order by request code
        // when a copy carries no id.
        for(PurchaseRequestOrderPO orderPo:orderPoList){
            PurchaseRequestOrderDTO orderDTO = OpmsModelUtils.copy(orderPo,PurchaseRequestOrderDTO.class);
            addOpLog("需求分配", orderDTO, "需求分配要货单");
        }
    }

    /**
     * Deletes a single order by passing it through the batch delete path.
     */
    @Override
    public void deletePurchasRequestOrderWithTx(PurchaseRequestOrderDTO orderDTO) {
        this.batchDeleteProWithTx(Arrays.asList(orderDTO));
    }

    /**
     * Deletes headers, then lines, by request code only; all other fields of the input orders are
     * ignored. Each side is removed with a single batch mapper call.
     */
    @Override
    public void batchDeleteProWithTx(List<PurchaseRequestOrderDTO> orderDtoList) {

        List<PurchaseRequestOrderPO> deleteOrderPoList = new ArrayList<>();
        List<PurchaseRequestProductPO> deleteProductPoList = new ArrayList<>();

        for (PurchaseRequestOrderDTO orderDTO : orderDtoList) {
            PurchaseRequestOrderPO deleteOrderPo = new PurchaseRequestOrderPO();
            PurchaseRequestProductPO deleteProductPo = new PurchaseRequestProductPO();
            deleteOrderPo.setRequestCode(orderDTO.getRequestCode());
            deleteProductPo.setRequestCode(orderDTO.getRequestCode());

            deleteOrderPoList.add(deleteOrderPo);
            deleteProductPoList.add(deleteProductPo);
        }
        purchaseRequestOrderMapper.batchDeletePurchaseRequestOrder(deleteOrderPoList);
        purchaseRequestProductMapper.batchDeletePurchaseRequestProduct(deleteProductPoList);
    }

    /**
     * Selects the orders with request status 1 and request type 3, passing the start of today as
     * createTime, and deletes them with their lines. No PageHelper.startPage precedes this select,
     * so all matches are returned.
     */
    @Override
    public void deleteProFromPlWithTx() {
        PurchaseRequestOrderPO queryPo = new PurchaseRequestOrderPO();
        queryPo.setRequestStatus(1);
        queryPo.setRequestType(3);
        queryPo.setCreateTime(OpmsDateUtils.getStartTimeOfDay(new Date()));
        List<PurchaseRequestOrderPO> resultPoList = purchaseRequestOrderMapper.selectPurchaseRequestOrder(queryPo);
        if (CollectionUtils.isNotEmpty(resultPoList)) {
            List<PurchaseRequestOrderDTO> resultDtoList = OpmsModelUtils.copyList(resultPoList, PurchaseRequestOrderDTO.class);
            this.batchDeleteProWithTx(resultDtoList);
        }

    }

    /**
     * Creates one distribution order for each supply warehouse among the lines. The receiving side
     * comes from the requesting merchant, store and warehouse of the order. The delivery side
     * comes from the first line of the group. Each distribution line copies one request line, with
     * distributionCount set to planRequestCount. The distribution type is 1, the source type is 1,
     * and every status starts at 0.
     */
    private void addDistributionOrderWithTx(List<PurchaseRequestDistributionDTO> distributionList, PurchaseRequestOrderDTO orderDTO) throws Exception {
        if (CollectionUtils.isNotEmpty(distributionList)) {
            Map<Long, List<PurchaseRequestDistributionDTO>> productMap = distiniguishBySupplyWarehouse(distributionList);
            for (Long key : productMap.keySet()) {
                DistributionOrderDTO distributionOrderDTO = new DistributionOrderDTO();
                List<DistributionProductDTO> distributionProductDtos = new ArrayList<>();
                List<PurchaseRequestDistributionDTO> productDtos = productMap.get(key);
                // Groups built by distiniguishBySupplyWarehouse always hold at least one line,
                // since a key is only added together with its first line.
                if (CollectionUtils.isEmpty(productDtos)) {
                    continue;
                }
                distributionOrderDTO.setReceiveMerchantId(orderDTO.getRequestMerchantId());
                distributionOrderDTO.setReceiveMerchantCode(orderDTO.getRequestMerchantCode());
                distributionOrderDTO.setReceiveMerchantName(orderDTO.getRequestMerchantName());
                distributionOrderDTO.setReceiveStoreId(orderDTO.getRequestStoreId());
                distributionOrderDTO.setReceiveStoreCode(orderDTO.getRequestStoreCode());
                distributionOrderDTO.setReceiveStoreName(orderDTO.getRequestStoreName());
                distributionOrderDTO.setReceiveWarehouseId(orderDTO.getRequestWarehouseId());
                distributionOrderDTO.setReceiveWarehouseCode(orderDTO.getRequestWarehouseCode());
                distributionOrderDTO.setReceiveWarehouseName(orderDTO.getRequestWarehouseName());

                // All lines in a group share the supply warehouse id, but the header's supply
                // merchant and store also come from the first line. For example, lines A and B
                // both from warehouse 5 give a header filled from A.
                distributionOrderDTO.setDeliveryMerchantId(productDtos.get(0).getSupplyMerchantId());
                distributionOrderDTO.setDeliveryMerchantCode(productDtos.get(0).getSupplyMerchantCode());
                distributionOrderDTO.setDeliveryMerchantName(productDtos.get(0).getSupplyMerchantName());
                distributionOrderDTO.setDeliveryStoreId(productDtos.get(0).getSupplyStoreId());
                distributionOrderDTO.setDeliveryStoreCode(productDtos.get(0).getSupplyStoreCode());
                distributionOrderDTO.setDeliveryStoreName(productDtos.get(0).getSupplyStoreName());
                distributionOrderDTO.setDeliveryWarehouseId(productDtos.get(0).getSupplyWarehouseId());
                distributionOrderDTO.setDeliveryWarehouseCode(productDtos.get(0).getSupplyWarehouseCode());
                distributionOrderDTO.setDeliveryWarehouseName(productDtos.get(0).getSupplyWarehouseName());

                distributionOrderDTO.setDistributionType(1);
                distributionOrderDTO.setSourceCode(orderDTO.getRequestCode());
                distributionOrderDTO.setSourceOrderType(1);
                distributionOrderDTO.setOrderStatus(0);
                distributionOrderDTO.setDeliveryStatus(0);
                distributionOrderDTO.setReceiveStatus(0);

                for (PurchaseRequestDistributionDTO dto : productDtos) {
                    DistributionProductDTO productDTO = OpmsModelUtils.copy(dto, DistributionProductDTO.class);
                    // The copied id is cleared, and the request line's id is kept in
                    // requestProductId as the link back to the source line.
                    productDTO.setId(null);
                    productDTO.setRequestCode(dto.getRequestCode());
                    productDTO.setRequestProductId(dto.getId());
                    productDTO.setDistributionCount(dto.getPlanRequestCount());
                    productDTO.setDeliveryMerchantId(dto.getSupplyMerchantId());
                    productDTO.setDeliveryMerchantCode(dto.getSupplyMerchantCode());
                    productDTO.setDeliveryMerchantName(dto.getSupplyMerchantName());
                    productDTO.setDeliveryStoreId(dto.getSupplyStoreId());
                    productDTO.setDeliveryStoreCode(dto.getSupplyStoreCode());
                    productDTO.setDeliveryStoreName(dto.getSupplyStoreName());
                    productDTO.setDeliveryWarehouseId(dto.getSupplyWarehouseId());
                    productDTO.setDeliveryWarehouseCode(dto.getSupplyWarehouseCode());
                    productDTO.setDeliveryWarehouseName(dto.getSupplyWarehouseName());

                    productDTO.setReceiveMerchantId(orderDTO.getRequestMerchantId());
                    productDTO.setReceiveMerchantCode(orderDTO.getRequestMerchantCode());
                    productDTO.setReceiveMerchantName(orderDTO.getRequestMerchantName());
                    productDTO.setReceiveStoreId(orderDTO.getRequestStoreId());
                    productDTO.setReceiveStoreCode(orderDTO.getRequestStoreCode());
                    productDTO.setReceiveStoreName(orderDTO.getRequestStoreName());
                    productDTO.setReceiveWarehouseId(orderDTO.getRequestWarehouseId());
                    productDTO.setReceiveWarehouseCode(orderDTO.getRequestWarehouseCode());
                    productDTO.setReceiveWarehouseName(orderDTO.getRequestWarehouseName());

                    productDTO.setDeliveryStatus(0);
                    productDTO.setReceiveStatus(0);
                    distributionProductDtos.add(productDTO);
                }
                distributionOrderDTO.setProducts(distributionProductDtos);
                distributionOrderManage.addDistributionWithTx(distributionOrderDTO);
            }
        }
    }

    /**
     * Creates one purchase order for each supplier among the lines, received by the requesting
     * merchant, store and warehouse. Each header starts as a copy of the request order, with its
     * id cleared and a new purchase code. The lines are priced from contract prices for that
     * supplier before they are copied. All headers are inserted in one batch call after the loop.
     */
    private void addRequestPurchaseOrderWithTx(List<PurchaseRequestDistributionDTO> purchaseList, PurchaseRequestOrderDTO orderDTO) throws Exception {
        if (CollectionUtils.isNotEmpty(purchaseList)) {
            // This grouping also fills in a blank supplier from the first contract, or throws
            // 160268 when the line has no contract.
            Map<String, List<PurchaseRequestDistributionDTO>> productMap = distiniguishBySupplier(purchaseList);
            List<PurchaseOrderDTO> purchaseOrderDtoList = new ArrayList<>();


            for (String key : productMap.keySet()) {
                PurchaseOrderDTO purchaseOrderDTO = OpmsModelUtils.copy(orderDTO, PurchaseOrderDTO.class);
                purchaseOrderDTO.setId(null);
                // One new purchase code is requested for each supplier group.
                purchaseOrderDTO.setPurchaseCode(purchaseOrderManage.getNewPurchaseCode());
                purchaseOrderDTO.setOrderStatus(1);
                purchaseOrderDTO.setSourceCode(orderDTO.getRequestCode());
                purchaseOrderDTO.setSourceCodeType(7);
                purchaseOrderDTO.setPurchaseDate(orderDTO.getRequestDate());
                purchaseOrderDTO.setPurchaseStatus(1);
                purchaseOrderDTO.setSupplierCode(key);

                purchaseOrderDTO.setReceiveMerchantId(orderDTO.getRequestMerchantId());
                purchaseOrderDTO.setReceiveMerchantCode(orderDTO.getRequestMerchantCode());
                purchaseOrderDTO.setReceiveMerchantName(orderDTO.getRequestMerchantName());
                purchaseOrderDTO.setReceiveStoreId(orderDTO.getRequestStoreId());
                purchaseOrderDTO.setReceiveStoreCode(orderDTO.getRequestStoreCode());
                purchaseOrderDTO.setReceiveStoreName(orderDTO.getRequestStoreName());
                purchaseOrderDTO.setReceiveWarehouseId(orderDTO.getRequestWarehouseId());
                purchaseOrderDTO.setReceiveWarehouseCode(orderDTO.getRequestWarehouseCode());
                purchaseOrderDTO.setReceiveWarehouseName(orderDTO.getRequestWarehouseName());

                List<PurchaseOrderProductDTO> purchaseOrderProductDtos = new ArrayList<>();
                List<PurchaseRequestDistributionDTO> productDtos = productMap.get(key);
                // Prices must be set before the copy below, so the purchase lines carry the
                // contract cost fields.
                setAmtToProduct(productDtos, key);
                if (CollectionUtils.isNotEmpty(productDtos)) {
                    for (PurchaseRequestDistributionDTO dto : productDtos) {
                        PurchaseOrderProductDTO productDTO = OpmsModelUtils.copy(dto, PurchaseOrderProductDTO.class);
                        productDTO.setId(null);
                        // The purchase quantity is planRequestCount. For result type 4,
                        // distributionRule does not set planRequestCount, so the value passed in
                        // is used as it is.
                        productDTO.setPurchaseCount(dto.getPlanRequestCount());
                        productDTO.setPurchaseCode(purchaseOrderDTO.getPurchaseCode());
                        productDTO.setRequestCode(dto.getRequestCode());
                        productDTO.setRequestProductId(dto.getId());
                        productDTO.setReceiveMerchantId(orderDTO.getRequestMerchantId());
                        productDTO.setReceiveMerchantCode(orderDTO.getRequestMerchantCode());
                        productDTO.setReceiveMerchantName(orderDTO.getRequestMerchantName());
                        productDTO.setReceiveStoreId(orderDTO.getRequestStoreId());
                        productDTO.setReceiveStoreCode(orderDTO.getRequestStoreCode());
                        productDTO.setReceiveStoreName(orderDTO.getRequestStoreName());
                        productDTO.setReceiveWarehouseId(orderDTO.getRequestWarehouseId());
                        productDTO.setReceiveWarehouseCode(orderDTO.getRequestWarehouseCode());
                        productDTO.setReceiveWarehouseName(orderDTO.getRequestWarehouseName());
                        purchaseOrderProductDtos.add(productDTO);
                    }
                    // The supplier name comes from the first line. sourceCode is overwritten with
                    // the first line's requestCode.
                    purchaseOrderDTO.setSupplierName(productDtos.get(0).getSupplierName());
                    purchaseOrderDTO.setSourceCode(productDtos.get(0).getRequestCode());
                }
                purchaseOrderDTO.setProductList(purchaseOrderProductDtos);
                purchaseOrderDtoList.add(purchaseOrderDTO);
            }
            purchaseOrderManage.batchInsertPoAndProductsWithTx(purchaseOrderDtoList);
        }
    }

    /**
     * Creates purchase orders delivered to the supplying store instead of the requester. Suppliers
     * are refreshed from the contracts at each line's supply store. Lines are grouped by supplier
     * and supply store, with one purchase order per group. The header receives at the supply
     * merchant and store, and each line also records the supply warehouse as its receiving
     * warehouse.
     */
    private void addSupplyPurchaseOrderWithTx(List<PurchaseRequestDistributionDTO> purchaseList, PurchaseRequestOrderDTO orderDTO) throws Exception {
        if (CollectionUtils.isNotEmpty(purchaseList)) {
            // Where a contract exists at the supply store, its first supplier replaces the line's
            // supplier. Other lines keep the supplier set during prediction, and a line left with
            // no supplier code or name makes the grouping below throw 160271.
            setSupplierToProduct(purchaseList);
            // Group keys join supplier code and store id. For example, supplier "S01" at store 7
            // gives "S01_7", so one supplier serving two stores yields two purchase orders.
            Map<String, List<PurchaseRequestDistributionDTO>> productMap = getSupplierStore2ProductMap(purchaseList);
            List<PurchaseOrderDTO> purchaseOrderDtoList = new ArrayList<>();

            for (String key : productMap.keySet()) {
                List<PurchaseRequestDistributionDTO> productDtos = productMap.get(key);
                if (CollectionUtils.isEmpty(productDtos)) {
                    continue;
                }
                PurchaseOrderDTO purchaseOrderDTO = OpmsModelUtils.copy(orderDTO, PurchaseOrderDTO.class);
                purchaseOrderDTO.setId(null);
                purchaseOrderDTO.setPurchaseCode(purchaseOrderManage.getNewPurchaseCode());
                purchaseOrderDTO.setOrderStatus(1);
                purchaseOrderDTO.setSourceCode(orderDTO.getRequestCode());
                purchaseOrderDTO.setSourceCodeType(7);
                purchaseOrderDTO.setPurchaseDate(orderDTO.getRequestDate());
                purchaseOrderDTO.setPurchaseStatus(1);
                purchaseOrderDTO.setSupplierCode(productDtos.get(0).getSupplierCode());
                purchaseOrderDTO.setSupplierName(productDtos.get(0).getSupplierName());
                purchaseOrderDTO.setReceiveMerchantId(productDtos.get(0).getSupplyMerchantId());
                purchaseOrderDTO.setReceiveMerchantCode(productDtos.get(0).getSupplyMerchantCode());
                purchaseOrderDTO.setReceiveMerchantName(productDtos.get(0).getSupplyMerchantName());
                purchaseOrderDTO.setReceiveStoreId(productDtos.get(0).getSupplyStoreId());
                purchaseOrderDTO.setReceiveStoreCode(productDtos.get(0).getSupplyStoreCode());
                purchaseOrderDTO.setReceiveStoreName(productDtos.get(0).getSupplyStoreName());

                List<PurchaseOrderProductDTO> purchaseOrderProductDtos = new ArrayList<>();
                // All lines in the group share a supplier, so the first line's supplier code
                // selects the prices for the whole group.
                setAmtToProduct(productDtos, productDtos.get(0).getSupplierCode());
                for (PurchaseRequestDistributionDTO dto : productDtos) {
                    PurchaseOrderProductDTO productDTO = OpmsModelUtils.copy(dto, PurchaseOrderProductDTO.class);
                    productDTO.setId(null);
                    productDTO.setPurchaseCount(dto.getPlanRequestCount());
                    productDTO.setPurchaseCode(purchaseOrderDTO.getPurchaseCode());
                    productDTO.setRequestCode(dto.getRequestCode());
                    productDTO.setRequestProductId(dto.getId());
                    productDTO.setReceiveMerchantId(dto.getSupplyMerchantId());
                    productDTO.setReceiveMerchantCode(dto.getSupplyMerchantCode());
                    productDTO.setReceiveMerchantName(dto.getSupplyMerchantName());
                    productDTO.setReceiveStoreId(dto.getSupplyStoreId());
                    productDTO.setReceiveStoreCode(dto.getSupplyStoreCode());
                    productDTO.setReceiveStoreName(dto.getSupplyStoreName());
                    productDTO.setReceiveWarehouseId(dto.getSupplyWarehouseId());
                    productDTO.setReceiveWarehouseCode(dto.getSupplyWarehouseCode());
                    productDTO.setReceiveWarehouseName(dto.getSupplyWarehouseName());
                    purchaseOrderProductDtos.add(productDTO);
                }
                purchaseOrderDTO.setSourceCode(productDtos.get(0).getRequestCode());
                purchaseOrderDTO.setProductList(purchaseOrderProductDtos);
                purchaseOrderDtoList.add(purchaseOrderDTO);
            }
            purchaseOrderManage.batchInsertPoAndProductsWithTx(purchaseOrderDtoList);
        }
    }

    /**
     * Groups lines by supplier code. A line without a supplier code takes the supplier code,
     * supplier name and cost tax rate (from deductionRate) of its first contract. A line with
     * neither a supplier code nor a contract throws 160268 with its mpName. The groups sit in a
     * HashMap, so the order of suppliers, and therefore the order in which purchase codes are
     * issued, is not fixed. The cost tax rate set here can later be replaced by setAmtToProduct.
     */
    private Map<String, List<PurchaseRequestDistributionDTO>> distiniguishBySupplier(List<PurchaseRequestDistributionDTO> purchaseList) {
        Map<String, List<PurchaseRequestDistributionDTO>> productMap = new HashMap<>();

        for (PurchaseRequestDistributionDTO dto : purchaseList) {

            if (StringUtils.isEmpty(dto.getSupplierCode())) {
                if (CollectionUtils.isEmpty(dto.getContractList())) {
                    throw OdyExceptionFactory.businessException("160268", dto.getMpName());
                } else {
                    dto.setSupplierCode(dto.getContractList().get(0).getSupplierCode());
                    dto.setSupplierName(dto.getContractList().get(0).getSupplierName());
                    dto.setCostTaxRate(dto.getContractList().get(0).getDeductionRate());
                }
            }
            if (productMap.get(dto.getSupplierCode()) == null) {
                List<PurchaseRequestDistributionDTO> list = new ArrayList<>();
                list.add(dto);
                productMap.put(dto.getSupplierCode(), list);
            } else {
                List<PurchaseRequestDistributionDTO> list = productMap.get(dto.getSupplierCode());
                list.add(dto);
            }
        }

        return productMap;
    }

    /**
     * Groups lines by supply warehouse id. The first line missing a supply warehouse id or code
     * throws 160269.
     */
    private Map<Long, List<PurchaseRequestDistributionDTO>> distiniguishBySupplyWarehouse(List<PurchaseRequestDistributionDTO> purchaseList) {
        Map<Long, List<PurchaseRequestDistributionDTO>> productMap = new HashMap<>();
        for (PurchaseRequestDistributionDTO dto : purchaseList) {
            if (dto.getSupplyWarehouseId() == null || StringUtils.isEmpty(dto.getSupplyWarehouseCode())) {
                throw OdyExceptionFactory.businessException("160269");
            }
            if (productMap.get(dto.getSupplyWarehouseId()) == null) {
                List<PurchaseRequestDistributionDTO> list = new ArrayList<>();
                list.add(dto);
                productMap.put(dto.getSupplyWarehouseId(), list);
            } else {
                List<PurchaseRequestDistributionDTO> list = productMap.get(dto.getSupplyWarehouseId());
                list.add(dto);
            }
        }
        return productMap;
    }

    /**
     * Groups lines by supplier and supply store. A line missing its supply store id or code throws
     * 160270. A line missing its supplier code or name throws 160271 with the store name and
     * mpName. Checks run line by line, so the first failing line stops the grouping.
     */
    private Map<String, List<PurchaseRequestDistributionDTO>> getSupplierStore2ProductMap(List<PurchaseRequestDistributionDTO> purchaseList) {
        Map<String, List<PurchaseRequestDistributionDTO>> productMap = new HashMap<>();
        for (PurchaseRequestDistributionDTO dto : purchaseList) {
            if (dto.getSupplyStoreId() == null || StringUtils.isEmpty(dto.getSupplyStoreCode())) {
                throw OdyExceptionFactory.businessException("160270");
            }
            if (!StringUtils.isEmpty(dto.getSupplierCode()) && !StringUtils.isEmpty(dto.getSupplierName())) {
                String key = dto.getSupplierCode() + "_" + String.valueOf(dto.getSupplyStoreId());
                if (productMap.get(key) == null) {
                    List<PurchaseRequestDistributionDTO> list = new ArrayList<>();
                    list.add(dto);
                    productMap.put(key, list);
                } else {
                    List<PurchaseRequestDistributionDTO> list = productMap.get(key);
                    list.add(dto);
                }
            } else {
                throw OdyExceptionFactory.businessException("160271", dto.getSupplyStoreName(), dto.getMpName());
            }
        }
        return productMap;
    }

    /**
     * Writes an operation log entry for one order. When the DTO has no id but has a request code,
     * the full order is reloaded by code to get its id; that reload throws 160264 if no order
     * exists for the code. The entry uses entity type "PurchaseRequestOrder", the id as the key,
     * and the operation type in the context map.
     */
    private void addOpLog(String opType, PurchaseRequestOrderDTO dto, String desc) {
        if (dto.getId() == null && StringUtils.isNotBlank(dto.getRequestCode())) {
            dto = getPurchaseRequestOrderRelationProductByCode(dto.getRequestCode());
        }
        Map<String, Object> context = Maps.newHashMap();
        context.put("operatorType", opType);
        LogHelper.logOperation(desc, "PurchaseRequestOrder", dto.getId().toString(), context);
    }

    /**
     * Header validation. A null order throws 160272, a missing merchant code or name throws
     * 160273, and a null request type throws 160274.
     */
    private void checkPurchaseRequestOrder(PurchaseRequestOrderDTO checkProDTO) {
        if (checkProDTO == null) {
            throw OdyExceptionFactory.businessException("160272");
        } else {
            if (StringUtils.isEmpty(checkProDTO.getRequestMerchantCode()) || StringUtils.isEmpty(checkProDTO.getRequestMerchantName())) {
                throw OdyExceptionFactory.businessException("160273");
            }
            if (checkProDTO.getRequestType() == null) {
                throw OdyExceptionFactory.businessException("160274");
            }
        }
    }

    /**
     * Line validation. An empty list throws 160275, and a line with no supply type throws 160276.
     * Supply type 1 needs a supplier code and name. Type 2 needs a supply warehouse id, code and
     * name. Type 3 needs a supply merchant id, code and name. Type 4 needs nothing, and any other
     * value throws 160280. The first failing line throws, so later switches on supplyType never
     * see a null.
     */
    private void checkPurchaseRequestProduct(List<PurchaseRequestDistributionDTO> checkPrpDtoList) {
        if (CollectionUtils.isEmpty(checkPrpDtoList)) {
            throw OdyExceptionFactory.businessException("160275");
        } else {
            for (PurchaseRequestDistributionDTO checkPrpDtoItem : checkPrpDtoList) {
                if (checkPrpDtoItem.getSupplyType() == null) {
                    throw OdyExceptionFactory.businessException("160276");
                }
                switch (checkPrpDtoItem.getSupplyType()) {
                    case 1: {
                        if (StringUtils.isEmpty(checkPrpDtoItem.getSupplierCode()) || StringUtils.isEmpty(checkPrpDtoItem.getSupplierName())) {
                            throw OdyExceptionFactory.businessException("160277");
                        }
                        break;
                    }
                    case 2: {
                        if (checkPrpDtoItem.getSupplyWarehouseId() == null || StringUtils.isEmpty(checkPrpDtoItem.getSupplyWarehouseCode()) || StringUtils.isEmpty(checkPrpDtoItem.getSupplyWarehouseName())) {
                            throw OdyExceptionFactory.businessException("160278");
                        }
                        break;
                    }
                    case 3: {
                        if (checkPrpDtoItem.getSupplyMerchantId() == null || StringUtils.isEmpty(checkPrpDtoItem.getSupplyMerchantCode()) || StringUtils.isEmpty(checkPrpDtoItem.getSupplyMerchantName())) {
                            throw OdyExceptionFactory.businessException("160279");
                        }
                        break;
                    }
                    case 4: {
                        break;
                    }
                    default: {
                        throw OdyExceptionFactory.businessException("160280");
                    }
                }
            }
        }
    }

    /**
     * Splits validated lines by requestResultType and marks each line with request status 3.
     * Result types 1 and 2 go to the request purchase list and the supply purchase list, each with
     * requestPurchaseCount and purchaseCount set to planRequestCount. Type 3 goes to distribution,
     * with both distribution counts set to planRequestCount. Type 4 goes to request purchase, with
     * requestPurchaseCount set to requestCount. A line with a null or other result type is marked
     * but put in no list, so it gets no downstream order.
     */
    private Map<String, List<PurchaseRequestDistributionDTO>> distributionRule(List<PurchaseRequestDistributionDTO> prpRuleDTO) {
        Map<String, List<PurchaseRequestDistributionDTO>> resultMap = new HashMap<>();
        List<PurchaseRequestDistributionDTO> distributionList = new ArrayList<>();
        List<PurchaseRequestDistributionDTO> requestPurchaseList = new ArrayList<>();
        List<PurchaseRequestDistributionDTO> supplyPurchaseList = new ArrayList<>();
        checkPurchaseRequestProduct(prpRuleDTO);
        List<Map<String, Object>> statusCheckList = new ArrayList<>();
        // Sort each product into distribution, request purchase or supply purchase by its result type
        for (PurchaseRequestDistributionDTO prpRuleDtoItem : prpRuleDTO) {
            // Status is set before the switch, so even lines routed to no list are written back
            // with status 3.
            prpRuleDtoItem.setRequestStatus(3);
            if (prpRuleDtoItem.getRequestResultType() != null) {
                switch (prpRuleDtoItem.getRequestResultType()) {
                    case 1:
                        prpRuleDtoItem.setRequestPurchaseCount(prpRuleDtoItem.getPlanRequestCount());
                        prpRuleDtoItem.setPurchaseCount(prpRuleDtoItem.getPlanRequestCount());
                        prpRuleDtoItem.setPlanRequestCount(prpRuleDtoItem.getPlanRequestCount());
                        requestPurchaseList.add(prpRuleDtoItem);
                        break;
                    case 2:
                        prpRuleDtoItem.setRequestPurchaseCount(prpRuleDtoItem.getPlanRequestCount());
                        prpRuleDtoItem.setPurchaseCount(prpRuleDtoItem.getPlanRequestCount());
                        prpRuleDtoItem.setPlanRequestCount(prpRuleDtoItem.getPlanRequestCount());
                        supplyPurchaseList.add(prpRuleDtoItem);
                        break;
                    case 3:
                        prpRuleDtoItem.setRequestDistributionCount(prpRuleDtoItem.getPlanRequestCount());
                        prpRuleDtoItem.setDistributionCount(prpRuleDtoItem.getPlanRequestCount());
                        prpRuleDtoItem.setPlanRequestCount(prpRuleDtoItem.getPlanRequestCount());
                        distributionList.add(prpRuleDtoItem);
                        break;
                    case 4:
                        prpRuleDtoItem.setRequestPurchaseCount(prpRuleDtoItem.getRequestCount());
                        requestPurchaseList.add(prpRuleDtoItem);
                        break;
                }
            }
        }
        // These key strings must match the ones read in distributionPurchaseRequestOrderWithTx.
        resultMap.put("distributionList", distributionList);
        resultMap.put("requestPurchaseList", requestPurchaseList);
        resultMap.put("supplyPurchaseList", supplyPurchaseList);
        return resultMap;
    }

    /**
     * Predicts a result type for each validated line. Supply type 1 becomes 1 and supply type 3
     * becomes 4. Supply type 2 depends on the turnover channel: channel 1 is checked against
     * stock, channels 2 and 3 become 1, and a null or other channel is left unchanged. Supply type
     * 4 is left unchanged.
     */
    private void distributionRulePredict(List<PurchaseRequestDistributionDTO> prpRuleDTO) {
        checkPurchaseRequestProduct(prpRuleDTO);
        List<PurchaseRequestDistributionDTO> prpDcDto = new ArrayList<>();
        for (PurchaseRequestDistributionDTO distributionDto : prpRuleDTO) {
            // The switch unboxes supplyType. The validation just above has already rejected lines
            // where it is null.
            switch (distributionDto.getSupplyType()) {
                case 1: {
                    distributionDto.setRequestResultType(1);
                    break;
                }
                case 2: {
                    if (distributionDto.getMpTurnoverChannel() == null) {
                        break;
                    }
                    switch (distributionDto.getMpTurnoverChannel()) {
                        case 1:
                            prpDcDto.add(distributionDto);
                            break;
                        case 2:
                            distributionDto.setRequestResultType(1);
                            break;
                        case 3:
                            distributionDto.setRequestResultType(1);
                            break;
                    }
                    break;
                }
                case 3: {
                    distributionDto.setRequestResultType(4);
                    break;
                }
            }
        }
        // Runs once after the loop, so all channel-1 lines share a single stock query.
        checkStockProduct(prpDcDto);
    }

    /**
     * Sets channel, supply-type and predicted-result texts on each line. The remaining count is
     * requestCount minus requestPurchaseCount minus requestDistributionCount, with nulls counted
     * as zero. For example, 10, 3 and 2 give 5. requestCount is used without a null default.
     */
    private void translationField(List<PurchaseRequestDistributionDTO> dtoList) {
        if (CollectionUtils.isNotEmpty(dtoList)) {
            for (PurchaseRequestDistributionDTO dtoItem : dtoList) {
                dtoItem.setMpTurnoverChannelText(DictionaryUtil.getDicValue("commonMpTurnoverChannel", dtoItem.getMpTurnoverChannel()));
                dtoItem.setSupplyTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.supplyType", dtoItem.getSupplyType()));
                dtoItem.setRequestPredictResultTypeText(DictionaryUtil.getDicValue("purchaseRequestOrderConst.requestResultType", dtoItem.getRequestResultType()));
                BigDecimal disRequestCount = dtoItem.getRequestCount();
                disRequestCount = disRequestCount.subtract(dtoItem.getRequestPurchaseCount()==null?new BigDecimal("0"):dtoItem.getRequestPurchaseCount());
                disRequestCount = disRequestCount.subtract(dtoItem.getRequestDistributionCount()==null?new BigDecimal("0"):dtoItem.getRequestDistributionCount());
                dtoItem.setDisRequestCount(disRequestCount);
            }
        }
    }

    /**
     * Resolves stock-checked lines. An empty list returns without calling the stock service. Stock
     * rows are indexed by store, warehouse and mpId together. If no rows come back, every line is
     * treated as out of stock.
     */
    private void checkStockProduct(List<PurchaseRequestDistributionDTO> productDtoList) {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }
        List<MpWarehouseStock> stockResultDtoList = this.getStock(productDtoList);
        if (CollectionUtils.isEmpty(stockResultDtoList)) {
            this.setSupplyTypeWithOutStock(productDtoList);
        } else {
            MultiKeyMap stockMap = new MultiKeyMap();
            for (MpWarehouseStock stock : stockResultDtoList) {
                // The stock query filters each id list separately, so it can return store,
                // warehouse and product combinations no line asked for. Lookups below match the
                // exact triple of each line. When a triple repeats, the later row replaces the
                // earlier one.
                stockMap.put(stock.getTargetStoreId(), stock.getTargetWarehouseId(), stock.getMpId(), stock);
            }
            this.setSupplyTypeWithStock(productDtoList, stockMap);
        }
    }

    /**
     * For each line with a matching stock row, records real and available stock and picks a
     * result. A request above the available stock gives type 2 and takes the supplier from the
     * first contract. Otherwise the result is type 3, filled from stock. Lines with no matching
     * row are handled as out of stock.
     */
    private void setSupplyTypeWithStock(List<PurchaseRequestDistributionDTO> productDtoList, MultiKeyMap stockMap) {
        List<PurchaseRequestDistributionDTO> productWithOutStock = new ArrayList<>();
        for (PurchaseRequestDistributionDTO productDTO : productDtoList) {
            if (stockMap.containsKey(productDTO.getSupplyStoreId(), productDTO.getSupplyWarehouseId(), productDTO.getMpId())) {
                MpWarehouseStock productStock = (MpWarehouseStock) stockMap.get(productDTO.getSupplyStoreId(), productDTO.getSupplyWarehouseId(), productDTO.getMpId());
                productDTO.setRealStockNum(productStock.getRealStockNum());
                productDTO.setAvailableStockNum(productStock.getAvailableStockNum());
                // BigDecimal.compareTo returns 1 only when the request is larger. A request of 10
                // against 8 available gives type 2, while 8 against 8 gives type 3.
                if (productDTO.getRequestCount().compareTo(productStock.getAvailableStockNum()) == 1) {
                    productDTO.setRequestResultType(2);

                    if (CollectionUtils.isNotEmpty(productDTO.getContractList())) {
                        productDTO.setSupplierCode(productDTO.getContractList().get(0).getSupplierCode());
                        productDTO.setSupplierName(productDTO.getContractList().get(0).getSupplierName());
                    }
                } else {
                    productDTO.setRequestResultType(3);
                }
            } else {
                productWithOutStock.add(productDTO);
            }
        }
        if (CollectionUtils.isNotEmpty(productWithOutStock)) {
            this.setSupplyTypeWithOutStock(productWithOutStock);
        }
    }

    /**
     * Lines without stock get zero real and available stock and result type 2. They take their
     * supplier from the first contract when one exists, and otherwise keep any supplier they
     * already had.
     */
    private void setSupplyTypeWithOutStock(List<PurchaseRequestDistributionDTO> productDtoList) {
        for (PurchaseRequestDistributionDTO productDtoItem : productDtoList) {
            productDtoItem.setRealStockNum(new BigDecimal("0"));
            productDtoItem.setAvailableStockNum(new BigDecimal("0"));
            productDtoItem.setRequestResultType(2);

            if (CollectionUtils.isNotEmpty(productDtoItem.getContractList())) {
                productDtoItem.setSupplierCode(productDtoItem.getContractList().get(0).getSupplierCode());
                productDtoItem.setSupplierName(productDtoItem.getContractList().get(0).getSupplierName());
            }
        }
    }

    /**
     * Builds one stock query from the lines' mpIds, supply store ids and supply warehouse ids,
     * starting at page 1.
     */
    private List<MpWarehouseStock> getStock(List<PurchaseRequestDistributionDTO> productDtoList) {
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");
        List<Long> storeIds = OpmsModelUtils.getPropertyCollection(productDtoList, "supplyStoreId");
        List<Long> warehouseIds = OpmsModelUtils.getPropertyCollection(productDtoList, "supplyWarehouseId");
        MpWarehouseStock stockQueryDTO = new MpWarehouseStock();
        stockQueryDTO.setMpIds(mpIds);
        stockQueryDTO.setStoreIds(storeIds);
        stockQueryDTO.setWarehouseIds(warehouseIds);
        stockQueryDTO.setCurrentPage(1);
        // queryMpWarehouseStockList sets its own page size and reads every page.
        stockQueryDTO.setItemsPerPage(productDtoList.size());
        List<MpWarehouseStock> stockResultDtoList = productServiceFacade.queryMpWarehouseStockList(stockQueryDTO);
        return stockResultDtoList;
    }

    /**
     * Attaches contracts to each line, found by the line's mpId at the requesting store with the
     * active-contract filter. This makes one contract query per line. The returned list is stored
     * as it is, so a line can end up with an empty contract list.
     */
    private void setContractToProduct(List<PurchaseRequestDistributionDTO> queryDtoList) {
        if (!CollectionUtils.isEmpty(queryDtoList)) {
            for (PurchaseRequestDistributionDTO queryDtoItem : queryDtoList) {
                ContractDTO queryDTO = new ContractDTO();
                queryDTO.setIsPause(0);
                queryDTO.setIsValid(1);
                queryDTO.setContractStatus(2);
                queryDTO.setMpIdList(Arrays.asList(queryDtoItem.getMpId()));
                queryDTO.setMerchantStoreId(queryDtoItem.getRequestStoreId());
                List<ContractDTO> resultDtoList = contractManage.queryContractByMpIds(queryDTO);
                queryDtoItem.setContractList(resultDtoList);
            }
        }
    }

    /**
     * Refreshes suppliers from the contracts at each line's supply store, using the same filter as
     * setContractToProduct with one query per line. The first contract's supplier code and name
     * replace the line's values, and a line with no contracts is left unchanged.
     */
    private void setSupplierToProduct(List<PurchaseRequestDistributionDTO> queryDtoList) {
        if (!CollectionUtils.isEmpty(queryDtoList)) {
            for (PurchaseRequestDistributionDTO queryDtoItem : queryDtoList) {
                ContractDTO queryDTO = new ContractDTO();
                queryDTO.setIsPause(0);
                queryDTO.setIsValid(1);
                queryDTO.setContractStatus(2);
                queryDTO.setMpIdList(Arrays.asList(queryDtoItem.getMpId()));
                queryDTO.setMerchantStoreId(queryDtoItem.getSupplyStoreId());
                List<ContractDTO> resultDtoList = contractManage.queryContractByMpIds(queryDTO);
                if (CollectionUtils.isNotEmpty(resultDtoList)) {
                    queryDtoItem.setSupplierCode(resultDtoList.get(0).getSupplierCode());
                    queryDtoItem.setSupplierName(resultDtoList.get(0).getSupplierName());
                }
            }
        }
    }

    /**
     * Prices lines from contract prices. Prices are queried by supplier code and the lines'
     * mpCodes, then matched to lines by mpId. A match sets the cost tax rate and the unit cost
     * with and without tax. Lines without a price row keep their existing values, and price rows
     * with no matching mpId are ignored.
     */
    private void setAmtToProduct(List<PurchaseRequestDistributionDTO> dtoList, String supplierCode) {
        List<String> mpCodeList = OpmsModelUtils.getPropertyCollection(dtoList, "mpCode");
        Map<Long, PurchaseRequestDistributionDTO> dtoMap = OpmsModelUtils.getId2BeanMap(dtoList, "mpId");
        ContractProductPriceDTO queryDTO = new ContractProductPriceDTO();
        queryDTO.setSupplierCode(supplierCode);
        queryDTO.setMpCodeList(mpCodeList);
        List<ContractProductPriceDTO> cppResultDtoList = contractProductPriceManage.selectContractProductList(queryDTO);
        if (CollectionUtils.isNotEmpty(cppResultDtoList)) {
            for (ContractProductPriceDTO cppResultDTO : cppResultDtoList) {
                PurchaseRequestDistributionDTO dto = dtoMap.get(cppResultDTO.getMpId());
                if (dto != null) {
                    dto.setCostTaxRate(cppResultDTO.getCostTaxRate());
                    dto.setCostWithTaxUnitAmt(cppResultDTO.getCostWithTaxUnitAmt());
                    dto.setCostWithoutTaxUnitAmt(cppResultDTO.getCostWithoutTaxUnitAmt());
                }
            }
        }
    }

}
