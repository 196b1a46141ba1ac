/*
 * Spring service that reads and changes ASN orders: header rows and their product detail rows,
 * through two mappers. Read methods normalise date filters and run the mapper query, paged through
 * PageHelper when a page request is given. They then fill display text fields from dictionary
 * lookups. Write methods keep a fixed order: validate input, load the stored header and check its
 * numeric orderStatus, write the header and details, recompute header amounts, then write an
 * operation log. The status moves are create to 2, confirm 2 to 3, cancel 1 or 2 to 4, and
 * complete 3 to 6.
 */
package com.calvatro.opms.business.manage.purchase.asn;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.purchase.order.PurchaseOrderManage;
import com.calvatro.opms.business.mapper.purchase.asn.PurchaseAsnOrderPOMapper;
import com.calvatro.opms.business.mapper.purchase.asn.PurchaseAsnProductPOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnOrderDTO;
import com.calvatro.opms.model.dto.purchase.asn.PurchaseAsnProductDTO;
import com.calvatro.opms.model.po.purchase.asn.PurchaseAsnOrderPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.cache.DictUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * Holds no mutable state beyond the injected collaborators; every method works only on its
 * arguments and on mapper results.
 */
@Service("purchaseAsnOrderManage")
public class PurchaseAsnOrderManageImpl implements PurchaseAsnOrderManage {

    /**
     * Reads and writes ASN header rows; addOpLog also uses it to re-read orders by code before
     * logging.
     */
    @Resource
    private PurchaseAsnOrderPOMapper purchaseAsnOrderPoMapper;

    /**
     * Reads and writes ASN detail rows, including the lookup from a purchase code to the ASN codes
     * whose details reference it.
     */
    @Resource
    private PurchaseAsnProductPOMapper purchaseAsnProductPoMapper;

    @Resource
    private PurchaseOrderManage purchaseOrderManage;

    /**
     * Requires a page number, page size and filter object, otherwise throws business error 160153.
     * The filter DTO is changed in place: its date bounds are normalised and, when purchaseCode is
     * set, asnCodeList is overwritten, so a caller reusing the DTO sees those changes.
     */
    @Override
    public PageResult<PurchaseAsnOrderDTO> pageQueryPurchaseAsnOrderList(PageRequestVO<PurchaseAsnOrderDTO> queryVO)
            throws Exception {
        if (queryVO == null || queryVO.getCurrentPage() == null || queryVO.getItemsPerPage() == null
                || queryVO.getObj() == null) {
            throw OdyExceptionFactory.businessException("160153");
        }
        // Total starts at 0 so the early return for an unmatched purchase code yields an empty
        // page with a set total.
        PageResult<PurchaseAsnOrderDTO> pageResult = new PageResult<PurchaseAsnOrderDTO>();
        pageResult.setTotal(0);
        PurchaseAsnOrderDTO queryDTO = queryVO.getObj();

        // Each start bound goes through getStartTimeOfDay and each end bound through
        // getEndTimeOfDay, for all five date pairs including create time, before the mapper
        // receives them.
        queryDTO.setExpectDeliveryDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getExpectDeliveryDateStart()));
        queryDTO.setExpectDeliveryDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getExpectDeliveryDateEnd()));
        queryDTO.setExpectReceiveDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getExpectReceiveDateStart()));
        queryDTO.setExpectReceiveDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getExpectReceiveDateEnd()));
        queryDTO.setActualReceiveDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getActualReceiveDateStart()));
        queryDTO.setActualReceiveDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getActualReceiveDateEnd()));
        queryDTO.setActualDeliveryDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getActualDeliveryDateStart()));
        queryDTO.setActualDeliveryDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getActualDeliveryDateEnd()));
        queryDTO.setCreateTimeStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getCreateTimeStart()));
        queryDTO.setCreateTimeEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getCreateTimeEnd()));

        // A purchase code is not matched on the header directly: it is turned into the list of ASN
        // codes whose details reference it, and the header query then filters by that list.
        if (StringUtils.isNotEmpty(queryDTO.getPurchaseCode())) {
            List<String> asnCodeList = purchaseAsnProductPoMapper
                    .queryAsnCodeListByPurchaseCode(queryDTO.getPurchaseCode());
            // With no matching ASN codes no order can match, so the empty page is returned without
            // running the header query.
            if (!CollectionUtils.isNotEmpty(asnCodeList)) {
                return pageResult;
            }
            queryDTO.setAsnCodeList(asnCodeList);
        }

        // PageHelper pages the next query issued on this thread, so startPage must stay directly
        // before the mapper call; another query placed between them would take the paging, and the
        // cast below relies on the mapper returning PageHelper's Page.
        PageHelper.startPage(queryVO.getCurrentPage(), queryVO.getItemsPerPage());
        Page<PurchaseAsnOrderDTO> page = (Page<PurchaseAsnOrderDTO>) purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(queryDTO);
        List<PurchaseAsnOrderDTO> resultList = page.getResult();

        // Each row gets text for delivery status, order status and receive method from the
        // dictionary, plus a deliveryMsg built from carrier name and waybill number.
        if (CollectionUtils.isNotEmpty(resultList)) {
            for (PurchaseAsnOrderDTO resultDTO : resultList) {
                resultDTO.setDeliveryStatusText(DictionaryUtil.getDicValue("asnOrderDeliveryStatus",
                        resultDTO.getDeliveryStatus()));
                resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("asnOrderStatus",
                        resultDTO.getOrderStatus()));
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod",
                        resultDTO.getReceiveMethod()));
                // Null carrier name or waybill number become empty strings, so the message never
                // contains the word null.
                String deliveryName = resultDTO.getDeliveryCompanyName() == null ? ""
                        : resultDTO.getDeliveryCompanyName();
                String deliveryExpressCode = resultDTO.getDeliveryExpressCode() == null ? ""
                        : resultDTO.getDeliveryExpressCode();
                // Example: name A and a null waybill number give the company label, A, one space,
                // then the waybill label with nothing after it.
                resultDTO.setDeliveryMsg("运输公司：" + deliveryName + " " + "运单号" + deliveryExpressCode);
            }
        }

        pageResult.setListObj(resultList);
        // Total comes from the Page count, not from resultList, which holds only the current page;
        // it is narrowed from long to int.
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    /**
     * Unpaged variant that mutates the caller's DTO too, but normalises only the expected and
     * actual delivery and receive bounds; create time bounds pass to the mapper as given. It also
     * sets formatted date text fields that the paged variant leaves unset.
     */
    @Override
    public List<PurchaseAsnOrderDTO> queryPurchaseAsnOrderList(PurchaseAsnOrderDTO queryDTO)
            throws Exception {
    	queryDTO.setExpectDeliveryDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getExpectDeliveryDateStart()));
        queryDTO.setExpectDeliveryDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getExpectDeliveryDateEnd()));
        queryDTO.setExpectReceiveDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getExpectReceiveDateStart()));
        queryDTO.setExpectReceiveDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getExpectReceiveDateEnd()));
        queryDTO.setActualReceiveDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getActualReceiveDateStart()));
        queryDTO.setActualReceiveDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getActualReceiveDateEnd()));
        queryDTO.setActualDeliveryDateStart(OpmsDateUtils
                .getStartTimeOfDay(queryDTO.getActualDeliveryDateStart()));
        queryDTO.setActualDeliveryDateEnd(OpmsDateUtils
                .getEndTimeOfDay(queryDTO.getActualDeliveryDateEnd()));
        List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            for (PurchaseAsnOrderDTO resultDTO : resultList) {
                resultDTO.setDeliveryStatusText(DictionaryUtil.getDicValue("asnOrderDeliveryStatus",
                        resultDTO.getDeliveryStatus()));
                resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("asnOrderStatus",
                        resultDTO.getOrderStatus()));
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod",
                        resultDTO.getReceiveMethod()));
                // Both date texts are produced by OpmsDateUtils.formatDate, which decides the
                // pattern.
                resultDTO.setExpectReceiveDateText(OpmsDateUtils.formatDate(resultDTO.getExpectReceiveDate()));
                resultDTO.setActualDeliveryDateText(OpmsDateUtils.formatDate(resultDTO.getActualDeliveryDate()));
                String deliveryName = resultDTO.getDeliveryCompanyName() == null ? ""
                        : resultDTO.getDeliveryCompanyName();
                String deliveryExpressCode = resultDTO.getDeliveryExpressCode() == null ? ""
                        : resultDTO.getDeliveryExpressCode();
                // Two spaces separate the company and waybill parts here, where the paged query
                // uses one.
                resultDTO.setDeliveryMsg("运输公司：" + deliveryName + "  " + "运单号" + deliveryExpressCode);
            }
        }
        return resultList;
    }

    /**
     * Blank codes are rejected with 160153. Returns the first row the list query yields for the
     * code, or null when none match, so callers must handle null.
     */
    @Override
    public PurchaseAsnOrderDTO queryPurchaseAsnOrderByAsnCode(String asnCode) throws Exception {
        if (StringUtils.isBlank(asnCode)) {
            throw OdyExceptionFactory.businessException("160153");
        }

        PurchaseAsnOrderDTO queryDTO = new PurchaseAsnOrderDTO();
        queryDTO.setAsnCode(asnCode);

        List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderPoMapper.queryPurchaseAsnOrderList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            return resultList.get(0);
        }
        return null;
    }

    /**
     * Validates only the paging fields; the filter from getObj goes to the mapper as it is, even
     * when absent. Besides the status and receive method texts, each detail row also gets
     * contractType text.
     */
    @Override
    public PageResult<PurchaseAsnProductDTO> pageQueryPurchaseAsnProductList(
            PageRequestVO<PurchaseAsnProductDTO> requestVO) {
        if (requestVO == null || requestVO.getItemsPerPage() == null
                || requestVO.getCurrentPage() == null) {
            throw OdyExceptionFactory.businessException("160153");
        }
        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        Page<PurchaseAsnProductDTO> page = (Page<PurchaseAsnProductDTO>) purchaseAsnProductPoMapper
                .queryPurchaseAsnProductList(requestVO.getObj());
        if (CollectionUtils.isNotEmpty(page.getResult())) {
            for (PurchaseAsnProductDTO resultDTO : page.getResult()) {
                resultDTO.setDeliveryStatusText(DictionaryUtil.getDicValue(
                        "asnOrderDeliveryStatus", resultDTO.getDeliveryStatus()));
                resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("asnOrderStatus",
                        resultDTO.getOrderStatus()));
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod",
                        resultDTO.getReceiveMethod()));
                resultDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", resultDTO.getContractType()));
            }
        }
        PageResult<PurchaseAsnProductDTO> pageResult = new PageResult<PurchaseAsnProductDTO>();
        pageResult.setListObj(page.getResult());
        // As in the header page query, the total is the Page count across all pages, cast to int.
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    /**
     * Same text mapping as the paged product query but over the whole result, which is returned as
     * the mapper's own list.
     */
    @Override
    public List<PurchaseAsnProductDTO> queryPurchaseAsnProductList(PurchaseAsnProductDTO requestDTO) {

        List<PurchaseAsnProductDTO> purchaseAsnProductDtos = purchaseAsnProductPoMapper.queryPurchaseAsnProductList(requestDTO);
        if(CollectionUtils.isNotEmpty(purchaseAsnProductDtos)) {
            for (PurchaseAsnProductDTO resultDTO : purchaseAsnProductDtos) {
                resultDTO.setDeliveryStatusText(DictionaryUtil.getDicValue(
                        "asnOrderDeliveryStatus", resultDTO.getDeliveryStatus()));
                resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("asnOrderStatus",
                        resultDTO.getOrderStatus()));
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod",
                        resultDTO.getReceiveMethod()));
                resultDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", resultDTO.getContractType()));
            }
        }
        return  purchaseAsnProductDtos;

    }

    /**
     * Uses selectAsnOrderDetailList, a different mapper query from the product list methods, and
     * fills only receive method text and, when present, contract property text.
     */
    @Override
    public List<PurchaseAsnProductDTO> queryPurchaseAsnOrderDetailList(PurchaseAsnProductDTO queryDTO)
            throws Exception {
        List<PurchaseAsnProductDTO> resultList = purchaseAsnProductPoMapper
                .selectAsnOrderDetailList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            for (PurchaseAsnProductDTO resultDTO : resultList) {
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod",
                        resultDTO.getReceiveMethod()));
                // Contract property text comes from DictUtils under CONTRACT_PROPERTY rather than
                // from DictionaryUtil, and only non-null values are looked up, so rows without a
                // property keep a null text.
                if(Objects.nonNull(resultDTO.getContractProperty())){
                    resultDTO.setContractPropertyText(DictUtils.getName("CONTRACT_PROPERTY",
                            resultDTO.getContractProperty()));
                }
            }
        }
        return resultList;
    }

    /**
     * Validates the request, stores the header and then every detail row, recomputes the header
     * amounts and logs the creation. The detail list is inserted as supplied: nothing here assigns
     * detail ids, company or ASN code, unlike the update path.
     */
    @Override
    public void createAsnOrderWithTx(PurchaseAsnOrderDTO queryDTO) throws Exception {
        validateAsnOrder(queryDTO);

        // Status is set to 2 on the caller's DTO before copying, whatever value it held.
        queryDTO.setOrderStatus(2);
        PurchaseAsnOrderPO insertPo = OpmsModelUtils.copy(queryDTO, PurchaseAsnOrderPO.class);
        if (insertPo != null) {
            // 厂商收货单单头
            purchaseAsnOrderPoMapper.insert(insertPo);
            // 批量插入厂商入库单明细
            purchaseAsnProductPoMapper.batchInsert(queryDTO.getDetailList());
        }

        // 同步厂商收货单金额
        PurchaseAsnOrderDTO updateDTO = new PurchaseAsnOrderDTO();
        updateDTO.setAsnCode(insertPo.getAsnCode());
        // The amount sync runs only after both inserts, keyed by the ASN code just written.
        syncAsnOrderAmountByAsnCode(updateDTO);

        // Logging re-reads the order by its ASN code, so it must come after the insert to find the
        // new row.
        addOpLog("创建", queryDTO, "创建发运单");
    }

    /**
     * Builds a parameter map holding only asnCode; the map returned by
     * getMapForUpdateCalculatedFields replaces it and is what the sync statement receives.
     */
    private void syncAsnOrderAmountByAsnCode(PurchaseAsnOrderDTO updateDTO) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("asnCode", updateDTO.getAsnCode());
        map = OpmsModelUtils.getMapForUpdateCalculatedFields(map);
        purchaseAsnOrderPoMapper.syncAsnOrderAmountByAsnCode(map);
    }

    /**
     * Requires an id and a non-empty detail list (160153); the stored order must exist (160154)
     * and have orderStatus 1 or 2 (160155). The header is then updated from the request, and the
     * stored details are reconciled with the submitted ones before amounts are recomputed.
     */
    @Override
    public void updateAsnOrderWithTx(PurchaseAsnOrderDTO queryDTO) throws Exception {
        if (queryDTO == null || queryDTO.getId() == null
                || CollectionUtils.isEmpty(queryDTO.getDetailList())) {
            throw OdyExceptionFactory.businessException("160153");
        }

        PurchaseAsnOrderDTO orderQueryDTO = new PurchaseAsnOrderDTO();
        orderQueryDTO.setId(queryDTO.getId());
        List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(orderQueryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160154");
        }
        PurchaseAsnOrderDTO resultDTO = resultList.get(0);

        // Any other stored status, for example 3, rejects the edit before anything is written.
        if (!resultDTO.getOrderStatus().equals(2)
                && !resultDTO.getOrderStatus().equals(1)) {
            throw OdyExceptionFactory.businessException("160155");
        }

        // 更新发运单单头
        purchaseAsnOrderPoMapper.updateAsnOrderById(queryDTO);

        // Submitted details are split by id: rows with an id are updates and their ids are kept
        // for the delete check; rows without one are new.
        List<Long> detailIdList = new ArrayList<Long>();
        List<PurchaseAsnProductDTO> insertDetailDtoList = new ArrayList<PurchaseAsnProductDTO>();
        List<PurchaseAsnProductDTO> updateDetailDtoList = new ArrayList<PurchaseAsnProductDTO>();
        List<Long> deleteDetailIdList = new ArrayList<Long>();

        for (PurchaseAsnProductDTO detailDTO : queryDTO.getDetailList()) {
            if (detailDTO.getId() != null) {
                detailIdList.add(detailDTO.getId());
                updateDetailDtoList.add(detailDTO);
            } else {
                // New rows get a fresh id from DBAspect, the current company from SystemContext,
                // isDeleted 0 and the ASN code of the stored header rather than the one in the
                // request.
                detailDTO.setId(DBAspect.getUuid());
                detailDTO.setCompanyId(SystemContext.getCompanyId());
                detailDTO.setIsDeleted(0l);
                detailDTO.setAsnCode(resultDTO.getAsnCode());
                insertDetailDtoList.add(detailDTO);
            }
        }

        // 删除发运单明细
        PurchaseAsnProductDTO detailQueryDTO = new PurchaseAsnProductDTO();
        detailQueryDTO.setAsnCode(resultDTO.getAsnCode());

        // Stored details whose ids were not resubmitted are deleted. Example: stored ids 10, 11
        // and 12, with a request holding ids 10 and 12 plus one row without id, give delete 11,
        // update 10 and 12, and insert one new row.
        List<PurchaseAsnProductDTO> detailDtos = purchaseAsnProductPoMapper
                .selectAsnOrderDetailList(detailQueryDTO);
        if (CollectionUtils.isNotEmpty(detailDtos)) {
            for (PurchaseAsnProductDTO detailDTO : detailDtos) {
                if (!detailIdList.contains(detailDTO.getId())) {
                    deleteDetailIdList.add(detailDTO.getId());
                }
            }
        }
        detailQueryDTO.setIdList(deleteDetailIdList);
        // The delete is issued only for a non-empty id list, so resubmitting every stored row
        // deletes nothing.
        if (CollectionUtils.isNotEmpty(deleteDetailIdList)) {
            purchaseAsnProductPoMapper.deleteAsnOrderDetail(detailQueryDTO);
        }

        // 更新发运单明细
        if (CollectionUtils.isNotEmpty(updateDetailDtoList)) {
            purchaseAsnProductPoMapper.batchUpdate(updateDetailDtoList);
        }
        if (CollectionUtils.isNotEmpty(insertDetailDtoList)) {
            purchaseAsnProductPoMapper.batchInsert(insertDetailDtoList);
        }

        // 同步发运单金额
        PurchaseAsnOrderDTO updateDTO = new PurchaseAsnOrderDTO();
        // The amount sync runs last, keyed by the stored ASN code, once every detail write for
        // this order has been issued.
        updateDTO.setAsnCode(resultDTO.getAsnCode());
        syncAsnOrderAmountByAsnCode(updateDTO);

        // addOpLog looks the order up again by the asnCode carried on the request DTO.
        addOpLog("修改", queryDTO, "更新发运单");
    }

    /**
     * Targets orders by id, ASN code or id list, at least one of which must be given (160153). The
     * DTO itself is the query filter, so other fields set on it narrow the match too. Every
     * matched order must have orderStatus 2, else 160155 is thrown before any update, so one such
     * order rejects the whole batch; otherwise all move to status 3 with auditTime set to now.
     */
    @Override
    public void confirmAsnOrderWithTx(PurchaseAsnOrderDTO queryDTO) throws Exception {
        if (queryDTO == null || (queryDTO.getId() == null && StringUtils.isBlank(queryDTO.getAsnCode())
                && CollectionUtils.isEmpty(queryDTO.getIdList()))) {
            throw OdyExceptionFactory.businessException("160153");
        }

        // When an id list is given, the single id is merged into it and then cleared, so the query
        // filters by the list.
        if (CollectionUtils.isNotEmpty(queryDTO.getIdList())) {
            queryDTO.getIdList().add(queryDTO.getId());
            queryDTO.setId(null);
        }
        List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            List<Long> idList = new ArrayList<Long>();
            for (PurchaseAsnOrderDTO resultDTO : resultList) {
                if (!resultDTO.getOrderStatus().equals(2)) {
                    throw OdyExceptionFactory.businessException("160155");
                }
                idList.add(resultDTO.getId());
            }
            PurchaseAsnOrderDTO updateDTO = new PurchaseAsnOrderDTO();
            updateDTO.setIdList(idList);
            updateDTO.setOrderStatus(3);
            updateDTO.setAuditTime(new Date());
            // One batch statement writes the same status and auditTime to every collected id.
            purchaseAsnOrderPoMapper.batchUpdateAsnOrderStatus(updateDTO);

            addOpLog("确认", resultList, "确认发运单");
        } else {
            // No matching order gives 160154 and nothing is written.
            throw OdyExceptionFactory.businessException("160154");
        }
    }

    /**
     * Same flow as confirm, except orders with status 1 or 2 are accepted and all move to status
     * 4; any other status rejects the whole batch with 160155.
     */
    @Override
    public void cancelAsnOrderWithTx(PurchaseAsnOrderDTO queryDTO) throws Exception {
        if (queryDTO == null || (queryDTO.getId() == null && StringUtils.isBlank(queryDTO.getAsnCode())
                && CollectionUtils.isEmpty(queryDTO.getIdList()))) {
            throw OdyExceptionFactory.businessException("160153");
        }

        if (CollectionUtils.isNotEmpty(queryDTO.getIdList())) {
            queryDTO.getIdList().add(queryDTO.getId());
            queryDTO.setId(null);
        }
        List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(queryDTO);
        if (CollectionUtils.isNotEmpty(resultList)) {
            List<Long> idList = new ArrayList<Long>();
            for (PurchaseAsnOrderDTO resultDTO : resultList) {
                if (!resultDTO.getOrderStatus().equals(2)
                        && !resultDTO.getOrderStatus().equals(1)) {
                    throw OdyExceptionFactory.businessException("160155");
                }
                idList.add(resultDTO.getId());
            }
            PurchaseAsnOrderDTO updateDTO = new PurchaseAsnOrderDTO();
            updateDTO.setIdList(idList);
            updateDTO.setOrderStatus(4);
            updateDTO.setAuditTime(new Date());
            // One batch statement writes status 4 and the same auditTime to every collected id.
            purchaseAsnOrderPoMapper.batchUpdateAsnOrderStatus(updateDTO);

            addOpLog("取消", resultList, "取消发运单");
        } else {
            throw OdyExceptionFactory.businessException("160154");
        }
    }

    /**
     * Checks before creation: id and a non-empty detail list (160153), then asnCode,
     * actualDeliveryDate and expectReceiveDate (160156), then each detail's deliveryCount and
     * receiveMethod (160157). A purchaseProductId seen twice raises 160158; details with product
     * ids 5, 7 and 5 fail on the third.
     */
    private void validateAsnOrder(PurchaseAsnOrderDTO queryDTO) {
        if (queryDTO == null || queryDTO.getId() == null
                || CollectionUtils.isEmpty(queryDTO.getDetailList())) {
            throw OdyExceptionFactory.businessException("160153");
        }

        if (queryDTO.getAsnCode() == null || queryDTO.getActualDeliveryDate() == null
                || queryDTO.getExpectReceiveDate() == null) {
            throw OdyExceptionFactory.businessException("160156");
        }

        List<Long> purchaseProductIdlist = new ArrayList<Long>();
        for (PurchaseAsnProductDTO detailDTO : queryDTO.getDetailList()) {
            if (detailDTO.getDeliveryCount() == null || detailDTO.getReceiveMethod() == null) {
                throw OdyExceptionFactory.businessException("160157");
            }

            // Two details with a null purchaseProductId also count as duplicates, since
            // ArrayList.contains matches null.
            if (purchaseProductIdlist.contains(detailDTO.getPurchaseProductId())) {
                throw OdyExceptionFactory.businessException("160158");
            }
            purchaseProductIdlist.add(detailDTO.getPurchaseProductId());
        }
    }

    /**
     * Requires asnCode (160153) and uses the DTO as the filter; only the first matching order is
     * checked, and it must have orderStatus 3 (160155). That order moves to 6 by id, then the
     * purchase product delivery counts are updated for the ASN code.
     */
    @Override
    public void completeAsnOrderByAsnCodeWithTx(PurchaseAsnOrderDTO queryDTO) throws Exception {
        if (queryDTO == null || StringUtils.isEmpty(queryDTO.getAsnCode())) {
            throw OdyExceptionFactory.businessException("160153");
        }
        List<PurchaseAsnOrderDTO> resultList = purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(queryDTO);
        if (CollectionUtils.isEmpty(resultList)) {
            throw OdyExceptionFactory.businessException("160154");
        }
        PurchaseAsnOrderDTO resultDTO = resultList.get(0);
        if (!resultDTO.getOrderStatus().equals(3)) {
            throw OdyExceptionFactory.businessException("160155");
        }
        PurchaseAsnOrderDTO updateDTO = new PurchaseAsnOrderDTO();
        updateDTO.setId(resultDTO.getId());
        updateDTO.setOrderStatus(6);
        // Zero affected rows from the status update raise 160159, which stops the method before
        // the delivery count step.
        int count = purchaseAsnOrderPoMapper.updateAsnOrderById(updateDTO);
        if (count == 0) {
            throw OdyExceptionFactory.businessException("160159");
        }

        // 更新采购单商品领商品数量
        PurchaseAsnProductDTO asnProductQueryDTO = new PurchaseAsnProductDTO();
        asnProductQueryDTO.setAsnCode(queryDTO.getAsnCode());
        // Keyed by the request's asnCode; zero affected rows also raise 160159, by which point the
        // status update has already been issued.
        int resultCount = purchaseAsnProductPoMapper
                .updatePurchaseProductDeliveryCount(asnProductQueryDTO);
        if (resultCount == 0) {
            throw OdyExceptionFactory.businessException("160159");
        }

        // Logs with the list read before the update; addOpLog re-reads the orders by code anyway.
        addOpLog("完成", resultList, "完成发运单");
    }

    /**
     * Single-order overload that wraps the DTO in a fixed-size list for the list version.
     */
    private void addOpLog(String opType, PurchaseAsnOrderDTO dto, String desc) {
        addOpLog(opType, Arrays.asList(dto), desc);
    }

    /**
     * Returns without logging when the list is empty or no stored order matches the collected
     * asnCode values. Orders are re-read by code so each logged id comes from the stored row.
     */
    private void addOpLog(String opType, List<PurchaseAsnOrderDTO> dtoList, String desc) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return;
        }

        List<String> codeList = OpmsModelUtils.getPropertyCollection(dtoList, "asnCode");
        PurchaseAsnOrderDTO queryDTO = new PurchaseAsnOrderDTO();
        queryDTO.setAsnCodeList(codeList);

        List<PurchaseAsnOrderDTO> resultDtoList = purchaseAsnOrderPoMapper
                .queryPurchaseAsnOrderList(queryDTO);
        if (CollectionUtils.isEmpty(resultDtoList)) {
            return;
        }

        List<String> ids = new ArrayList<String>();
        for (PurchaseAsnOrderDTO resultDTO : resultDtoList) {
            Map<String, Object> context = Maps.newHashMap();
            context.put("operatorType", opType);
            // One entry per stored order, with the operation type in its context under
            // operatorType; the stored id must be non-null since toString is called on it.
            LogHelper.logOperation(desc, "PurchaseAsnOrder", resultDTO.getId().toString(), context);
        }
    }
}
