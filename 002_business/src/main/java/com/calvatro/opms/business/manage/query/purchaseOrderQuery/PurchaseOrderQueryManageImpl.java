/*
 * Serves purchase-order reports: purchase line lists and totals, receive-and-return lists and
 * totals, not-yet-received lists and totals, and an export of purchase lines. Most public methods
 * first rewrite the date bounds on the caller's own query object through OpmsDateUtils, then call
 * PurchaseOrderQueryMapper. List methods call PageHelper.startPage just before the mapper, so that
 * query comes back as a Page that carries both the rows and a total count. Private helpers then
 * fill null numbers with zero, recompute or negate amounts, and attach texts from I18nUtils and
 * DictionaryUtil. Totals methods read aggregate rows, and return figures are subtracted or negated
 * so they agree in sign with the list rows.
 */
package com.calvatro.opms.business.manage.query.purchaseOrderQuery;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.common.DateUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.mapper.purchase.query.PurchaseOrderQueryMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.constant.purchase.PurchaseOrderConst;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.dto.purchase.query.NotReceiveQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.ReceiveAndReturnQueryDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 采购订单相关报表查询
 **/
@Service("purchaseOrderQueryManage")
public class PurchaseOrderQueryManageImpl implements PurchaseOrderQueryManage {

    /**
     * Every row and aggregate in this class comes from this mapper; the other utilities only
     * translate codes into texts.
     */
    @Autowired
    PurchaseOrderQueryMapper purchaseOrderQueryMapper;
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;


    /**
     * Purchase line report. Paging, date rewriting, mapper query, then per-row defaults, amount
     * recomputation and texts, in that order.
     */
    @Override
    public PageResponseVO<PurchaseOrderQueryDTO> queryPoProductList(PageRequestVO<PurchaseOrderQueryDTO> dto) {
        PageResponseVO<PurchaseOrderQueryDTO> result = new PageResponseVO<>();
        // PageHelper applies the page to the next mapper query on this thread, which is the one
        // below. Date rewriting in between runs no query, so the paging still reaches it and the
        // cast to Page holds.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        PurchaseOrderQueryDTO query = dto.getObj();
        // The bounds are written back into the request's own object, so the caller sees the
        // rewritten values after this returns.
        query.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(query.getCreateTimeStart()));
        query.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(query.getCreateTimeEnd()));
        Page<PurchaseOrderQueryDTO> page = (Page<PurchaseOrderQueryDTO>) purchaseOrderQueryMapper.queryPoProductList(query);
        List<PurchaseOrderQueryDTO> list = page.getResult();
        // setTextFields must run before the dictionary lookup below, because both write
        // orderStatusText.
        for (PurchaseOrderQueryDTO purchaseOrderQueryDTO : list) {
            setTextFields(purchaseOrderQueryDTO);
        }
        if (CollectionUtils.isNotEmpty(list)) {
            for (PurchaseOrderQueryDTO resultDTO : list) {
                // This dictionary value is set after setTextFields, so it is the orderStatusText
                // each row carries in the end.
                resultDTO.setOrderStatusText(DictionaryUtil.getDicValue("storeDistributionOrder.orderStatus", resultDTO.getOrderStatus()));
            }
        }
        result.setListObj(list);
        // Page total is a long; it is narrowed to int for the response.
        result.setTotal((int) page.getTotal());
        return result;
    }

    /**
     * Passes the query straight to the mapper. It does no date rewriting, no paging of its own and
     * no per-row defaults or texts, so rows come back as the mapper returns them.
     */
    @Override
    public List<PurchaseOrderQueryDTO> queryPoProductList(PurchaseOrderQueryDTO dto) {
        return purchaseOrderQueryMapper.queryPoProductList(dto);
    }

    /**
     * Sums for the purchase line report, under the same date rewriting as the list, so the two
     * match for one query.
     */
    @Override
    public PurchaseOrderQueryDTO queryPoProductTotal(PurchaseOrderQueryDTO dto) {
        PurchaseOrderQueryDTO result = new PurchaseOrderQueryDTO();
        dto.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(dto.getCreateTimeStart()));
        dto.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(dto.getCreateTimeEnd()));

        PurchaseOrderQueryDTO totalDTO = purchaseOrderQueryMapper.queryPoProductTotal(dto);
        // No aggregate row comes back as null; an empty DTO stands in so every sum below falls
        // back to zero.
        if (totalDTO == null) {
            totalDTO = new PurchaseOrderQueryDTO();
        }
        // Each sum is copied or zeroed one by one. For example, purchaseCount 120 with a null
        // returnCount gives 120 and 0.
        result.setPurchaseCount(totalDTO.getPurchaseCount() == null ? BigDecimal.ZERO : totalDTO.getPurchaseCount());
        result.setCostWithTaxAmt(totalDTO.getCostWithTaxAmt() == null ? BigDecimal.ZERO : totalDTO.getCostWithTaxAmt());
        result.setReceiveCount(totalDTO.getReceiveCount() == null ? BigDecimal.ZERO : totalDTO.getReceiveCount());
        result.setReceiveAmount(totalDTO.getReceiveAmount() == null ? BigDecimal.ZERO : totalDTO.getReceiveAmount());
        result.setStorageCount(totalDTO.getStorageCount() == null ? BigDecimal.ZERO : totalDTO.getStorageCount());
        result.setStorageAmount(totalDTO.getStorageAmount() == null ? BigDecimal.ZERO : totalDTO.getStorageAmount());
        result.setReturnCount(totalDTO.getReturnCount() == null ? BigDecimal.ZERO : totalDTO.getReturnCount());
        result.setReturnAmount(totalDTO.getReturnAmount() == null ? BigDecimal.ZERO : totalDTO.getReturnAmount());

        return result;
    }

    /**
     * Fills one purchase line for display: status and source texts through message keys, zero for
     * any missing unit or total cost, then received, stored and returned amounts priced at the
     * with-tax unit cost.
     */
    private void setTextFields(PurchaseOrderQueryDTO purchaseOrderQueryDTO) {
        // The status code is mapped to a message key through PurchaseOrderConst.Status.MAP and
        // then resolved by I18nUtils.
        purchaseOrderQueryDTO.setOrderStatusText(I18nUtils.getMessage(PurchaseOrderConst.Status.MAP.get(purchaseOrderQueryDTO.getOrderStatus())));
        purchaseOrderQueryDTO.setSourceCodeTypeText(I18nUtils.getMessage(PurchaseOrderConst.SourceType.MAP.get(purchaseOrderQueryDTO.getSourceCodeType())));
        if (purchaseOrderQueryDTO.getCostWithoutTaxUnitAmt() == null) {
            purchaseOrderQueryDTO.setCostWithoutTaxUnitAmt(BigDecimal.ZERO);
        }
        if (purchaseOrderQueryDTO.getCostWithoutTaxBcUnitAmt() == null) {
            purchaseOrderQueryDTO.setCostWithoutTaxBcUnitAmt(BigDecimal.ZERO);
        }
        // The with-tax unit costs must be zeroed here, before the multiplications below use them.
        if (purchaseOrderQueryDTO.getCostWithTaxUnitAmt() == null) {
            purchaseOrderQueryDTO.setCostWithTaxUnitAmt(BigDecimal.ZERO);
        }
        if (purchaseOrderQueryDTO.getCostWithTaxBcUnitAmt() == null) {
            purchaseOrderQueryDTO.setCostWithTaxBcUnitAmt(BigDecimal.ZERO);
        }
        if (purchaseOrderQueryDTO.getCostWithTaxAmt() == null) {
            purchaseOrderQueryDTO.setCostWithTaxAmt(BigDecimal.ZERO);
        }
        if (purchaseOrderQueryDTO.getCostWithTaxBcAmt() == null) {
            purchaseOrderQueryDTO.setCostWithTaxBcAmt(BigDecimal.ZERO);
        }
        if (purchaseOrderQueryDTO.getCostWithoutTaxAmt() == null) {
            purchaseOrderQueryDTO.setCostWithoutTaxAmt(BigDecimal.ZERO);
        }
        if (purchaseOrderQueryDTO.getCostWithoutTaxBcAmt() == null) {
            purchaseOrderQueryDTO.setCostWithoutTaxBcAmt(BigDecimal.ZERO);
        }

        // Counts are zeroed before each multiply, so every amount below is computed from non-null
        // values.
        if (purchaseOrderQueryDTO.getStorageCount() == null) {
            purchaseOrderQueryDTO.setStorageCount(BigDecimal.ZERO);
        }
        // The mapper's storage amount is replaced by count times with-tax unit cost. For example,
        // storageCount 3 at 2.50 gives 7.50, and the Bc amount uses the Bc unit cost the same way.
        purchaseOrderQueryDTO.setStorageAmount(purchaseOrderQueryDTO.getStorageCount().multiply(purchaseOrderQueryDTO.getCostWithTaxUnitAmt()));
        purchaseOrderQueryDTO.setStorageBcAmount(purchaseOrderQueryDTO.getStorageCount().multiply(purchaseOrderQueryDTO.getCostWithTaxBcUnitAmt()));
        if (purchaseOrderQueryDTO.getReceiveCount() == null) {
            purchaseOrderQueryDTO.setReceiveCount(BigDecimal.ZERO);
        }
        // Received amount is recomputed the same way: receiveCount 4 at 2.50 gives 10.00.
        purchaseOrderQueryDTO.setReceiveAmount(purchaseOrderQueryDTO.getReceiveCount().multiply(purchaseOrderQueryDTO.getCostWithTaxUnitAmt()));
        purchaseOrderQueryDTO.setReceiveBcAmount(purchaseOrderQueryDTO.getReceiveCount().multiply(purchaseOrderQueryDTO.getCostWithTaxBcUnitAmt()));

        if (purchaseOrderQueryDTO.getReturnCount() == null) {
            purchaseOrderQueryDTO.setReturnCount(BigDecimal.ZERO);
        }
        // Returned amount: returnCount 1 at 2.50 gives 2.50, a positive value here, unlike the
        // negated return rows of the receive-and-return report.
        purchaseOrderQueryDTO.setReturnAmount(purchaseOrderQueryDTO.getReturnCount().multiply(purchaseOrderQueryDTO.getCostWithTaxUnitAmt()));
        purchaseOrderQueryDTO.setReturnBcAmount(purchaseOrderQueryDTO.getReturnCount().multiply(purchaseOrderQueryDTO.getCostWithTaxBcUnitAmt()));

    }

    /**
     * Receive-and-return report. orderType picks one of three mapper queries, and each row is then
     * signed and translated by translationReceiveAndReturnField.
     */
    @Override
    public PageResult<ReceiveAndReturnQueryDTO> queryReceiveAndReturnList(ReceiveAndReturnQueryDTO requestDTO) {
        Page<ReceiveAndReturnQueryDTO> page = null;
        if (requestDTO == null) {
            // A missing request ends with a business exception carrying code "160043", before
            // anything is rewritten or paged.
            throw OdyExceptionFactory.businessException("160043");
        }
        requestDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getCreateTimeStart()));
        requestDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getCreateTimeEnd()));

        // Paging is set once, before the branch, so whichever mapper query runs next takes it.
        PageHelper.startPage(requestDTO.getCurrentPage(), requestDTO.getItemsPerPage());
        // A blank orderType runs the combined list. "1" or "2" runs the receive list with that
        // value as receiveType, and "3" runs the return list.
        if (StringUtils.isBlank(requestDTO.getOrderType())) {
            page = (Page<ReceiveAndReturnQueryDTO>) purchaseOrderQueryMapper.queryReceiveAndReturnList(requestDTO);
        } else if (requestDTO.getOrderType().equals("1") || requestDTO.getOrderType().equals("2")) {
            // parseInt only ever sees "1" or "2" here. For example, "2" becomes receiveType 2 for
            // the receive query.
            requestDTO.setReceiveType(Integer.parseInt(requestDTO.getOrderType()));
            page = (Page<ReceiveAndReturnQueryDTO>) purchaseOrderQueryMapper.queryReceiveAndReturnWithReceiveList(requestDTO);
        } else if (requestDTO.getOrderType().equals("3")) {
            page = (Page<ReceiveAndReturnQueryDTO>) purchaseOrderQueryMapper.queryReceiveAndReturnWithReturnList(requestDTO);
        }

        // Rows are changed in place inside the Page, so the list placed in the result already
        // carries the signs and texts.
        if (CollectionUtils.isNotEmpty(page.getResult())) {
            for (ReceiveAndReturnQueryDTO dto : page.getResult()) {
                translationReceiveAndReturnField(dto);
            }

        }
        PageResult<ReceiveAndReturnQueryDTO> pageResult = new PageResult<>();
        pageResult.setListObj(page.getResult());
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }


    /**
     * Totals for the receive-and-return report, under the same orderType branching as the list.
     */
    @Override
    public ReceiveAndReturnQueryDTO queryReceiveAndReturnTotal(ReceiveAndReturnQueryDTO requestDTO) {
        ReceiveAndReturnQueryDTO resultDTO = new ReceiveAndReturnQueryDTO();
        if (requestDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        requestDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getCreateTimeStart()));
        requestDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getCreateTimeEnd()));

        if (StringUtils.isBlank(requestDTO.getOrderType())) {
            // With no orderType filter, both receive and return aggregates are read and each
            // figure is taken as receive minus return.
            ReceiveAndReturnQueryDTO receiveTotal = purchaseOrderQueryMapper.queryReceiveAndReturnWithReceiveTotal(requestDTO);
            ReceiveAndReturnQueryDTO returnTotal = purchaseOrderQueryMapper.queryReceiveAndReturnWithReturnTotal(requestDTO);

            // A missing aggregate counts as all zeros, so one side may be empty without breaking
            // the subtraction.
            if (receiveTotal == null) {
                receiveTotal = new ReceiveAndReturnQueryDTO();
            }
            if (returnTotal == null) {
                returnTotal = new ReceiveAndReturnQueryDTO();
            }

            BigDecimal receiveCount = receiveTotal.getReceiveCount() == null ? BigDecimal.ZERO : receiveTotal.getReceiveCount();
            // Return aggregates carry their quantity in the receiveCount field as well.
            BigDecimal returnCount = returnTotal.getReceiveCount() == null ? BigDecimal.ZERO : returnTotal.getReceiveCount();
            // For example, 10 received and 4 returned gives a net receiveCount of 6.
            resultDTO.setReceiveCount(receiveCount.subtract(returnCount));

            BigDecimal receiveCostWithTaxAmt = receiveTotal.getCostWithTaxAmt() == null ? BigDecimal.ZERO : receiveTotal.getCostWithTaxAmt();
            BigDecimal returnCostWithTaxAmt = returnTotal.getCostWithTaxAmt() == null ? BigDecimal.ZERO : returnTotal.getCostWithTaxAmt();
            resultDTO.setCostWithTaxAmt(receiveCostWithTaxAmt.subtract(returnCostWithTaxAmt));

            BigDecimal receiveCostWithoutTaxAmt = receiveTotal.getCostWithoutTaxAmt() == null ? BigDecimal.ZERO : receiveTotal.getCostWithoutTaxAmt();
            BigDecimal returnCostWithoutTaxAmt = returnTotal.getCostWithoutTaxAmt() == null ? BigDecimal.ZERO : returnTotal.getCostWithoutTaxAmt();
            resultDTO.setCostWithoutTaxAmt(receiveCostWithoutTaxAmt.subtract(returnCostWithoutTaxAmt));

            BigDecimal receiveCostTaxAmt = receiveTotal.getCostTaxAmt() == null ? BigDecimal.ZERO : receiveTotal.getCostTaxAmt();
            BigDecimal returnCostTaxAmt = returnTotal.getCostTaxAmt() == null ? BigDecimal.ZERO : returnTotal.getCostTaxAmt();
            resultDTO.setCostTaxAmt(receiveCostTaxAmt.subtract(returnCostTaxAmt));

            BigDecimal receiveCostWithTaxBcAmt = receiveTotal.getCostWithTaxBcAmt() == null ? BigDecimal.ZERO : receiveTotal.getCostWithTaxBcAmt();
            BigDecimal returnCostWithTaxBcAmt = returnTotal.getCostWithTaxBcAmt() == null ? BigDecimal.ZERO : returnTotal.getCostWithTaxBcAmt();
            resultDTO.setCostWithTaxBcAmt(receiveCostWithTaxBcAmt.subtract(returnCostWithTaxBcAmt));

            BigDecimal receiveCostWithoutTaxBcAmt = receiveTotal.getCostWithoutTaxBcAmt() == null ? BigDecimal.ZERO : receiveTotal.getCostWithoutTaxBcAmt();
            BigDecimal returnCostWithoutTaxBcAmt = returnTotal.getCostWithoutTaxBcAmt() == null ? BigDecimal.ZERO : returnTotal.getCostWithoutTaxBcAmt();
            resultDTO.setCostWithoutTaxBcAmt(receiveCostWithoutTaxBcAmt.subtract(returnCostWithoutTaxBcAmt));

            BigDecimal receiveCostTaxBcAmt = receiveTotal.getCostTaxBcAmt() == null ? BigDecimal.ZERO : receiveTotal.getCostTaxBcAmt();
            BigDecimal returnCostTaxBcAmt = returnTotal.getCostTaxBcAmt() == null ? BigDecimal.ZERO : returnTotal.getCostTaxBcAmt();
            resultDTO.setCostTaxBcAmt(receiveCostTaxBcAmt.subtract(returnCostTaxBcAmt));

        } else if (requestDTO.getOrderType().equals("1") || requestDTO.getOrderType().equals("2")) {
            // receiveType is set from orderType, as in the list method, so both narrow the receive
            // query the same way.
            requestDTO.setReceiveType(Integer.parseInt(requestDTO.getOrderType()));
            ReceiveAndReturnQueryDTO receiveTotal = purchaseOrderQueryMapper.queryReceiveAndReturnWithReceiveTotal(requestDTO);

            // Aggregate values are copied as returned; unlike the blank branch, nulls are not
            // replaced by zero here.
            resultDTO.setReceiveCount(receiveTotal.getReceiveCount());
            resultDTO.setCostWithTaxAmt(receiveTotal.getCostWithTaxAmt());
            resultDTO.setCostWithoutTaxAmt(receiveTotal.getCostWithoutTaxAmt());
            resultDTO.setCostTaxAmt(receiveTotal.getCostTaxAmt());
            resultDTO.setCostWithTaxBcAmt(receiveTotal.getCostWithTaxBcAmt());
            resultDTO.setCostWithoutTaxBcAmt(receiveTotal.getCostWithoutTaxBcAmt());
            resultDTO.setCostTaxBcAmt(receiveTotal.getCostTaxBcAmt());
        } else if (requestDTO.getOrderType().equals("3")) {
            ReceiveAndReturnQueryDTO returnTotal = purchaseOrderQueryMapper.queryReceiveAndReturnWithReturnTotal(requestDTO);
            // Return totals are negated to match the negative return rows of the list. For
            // example, 4 returned gives -4.
            resultDTO.setReceiveCount(returnTotal.getReceiveCount().negate());
            resultDTO.setCostWithTaxAmt(returnTotal.getCostWithTaxAmt().negate());
            resultDTO.setCostWithoutTaxAmt(returnTotal.getCostWithoutTaxAmt().negate());
            resultDTO.setCostTaxAmt(returnTotal.getCostTaxAmt().negate());
            resultDTO.setCostWithTaxBcAmt(returnTotal.getCostWithTaxBcAmt().negate());
            resultDTO.setCostWithoutTaxBcAmt(returnTotal.getCostWithoutTaxBcAmt().negate());
            resultDTO.setCostTaxBcAmt(returnTotal.getCostTaxBcAmt().negate());
        }
        return resultDTO;
    }


    /**
     * Not-yet-received report. Creation and expected-receive date bounds are both rewritten, then
     * one paged mapper query runs and its rows are defaulted and translated.
     */
    @Override
    public PageResult<NotReceiveQueryDTO> queryNotReceiveList(NotReceiveQueryDTO requestDTO) {
        if (requestDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        requestDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getCreateTimeStart()));
        requestDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getCreateTimeEnd()));
        // The expected-receive range is rewritten with the same start and end helpers as the
        // creation range.
        requestDTO.setExpectReceiveDateStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getExpectReceiveDateStart()));
        requestDTO.setExpectReceiveDateEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getExpectReceiveDateEnd()));


        // Paging is set just before the one mapper query it applies to.
        PageHelper.startPage(requestDTO.getCurrentPage(), requestDTO.getItemsPerPage());
        Page<NotReceiveQueryDTO> page = (Page<NotReceiveQueryDTO>) purchaseOrderQueryMapper.queryNotReceiveList(requestDTO);

        if (CollectionUtils.isNotEmpty(page.getResult())) {
            for (NotReceiveQueryDTO resultDTO : page.getResult()) {
                translationNoReceiveField(resultDTO);
            }
        }

        PageResult<NotReceiveQueryDTO> pageResult = new PageResult<>();
        pageResult.setListObj(page.getResult());
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    /**
     * Totals for the not-yet-received report, under the same four date bounds as the list so the
     * figures line up.
     */
    @Override
    public NotReceiveQueryDTO queryNotReceiveTotal(NotReceiveQueryDTO requestDTO) {
        NotReceiveQueryDTO resultDTO = new NotReceiveQueryDTO();
        if (requestDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        requestDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getCreateTimeStart()));
        requestDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getCreateTimeEnd()));
        requestDTO.setExpectReceiveDateStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getExpectReceiveDateStart()));
        requestDTO.setExpectReceiveDateEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getExpectReceiveDateEnd()));

        NotReceiveQueryDTO totalDTO = purchaseOrderQueryMapper.queryNotReceiveTotal(requestDTO);

        // A null aggregate becomes an empty DTO, so every count below falls back to zero.
        if (totalDTO == null) {
            totalDTO = new NotReceiveQueryDTO();
        }
        resultDTO.setPurchaseCount(totalDTO.getPurchaseCount() == null ? BigDecimal.ZERO : totalDTO.getPurchaseCount());
        resultDTO.setReceiveCount(totalDTO.getReceiveCount() == null ? BigDecimal.ZERO : totalDTO.getReceiveCount());
        resultDTO.setStorageCount(totalDTO.getStorageCount() == null ? BigDecimal.ZERO : totalDTO.getStorageCount());
        // Unreceived is computed here rather than read from the mapper. For example, purchaseCount
        // 10 and receiveCount 7 give 3, and storageCount plays no part.
        resultDTO.setUnReceiveCount(resultDTO.getPurchaseCount().subtract(resultDTO.getReceiveCount()));

        return resultDTO;
    }


    /**
     * Purchase lines with display texts and formatted dates. Unlike the paged queryPoProductList,
     * rows keep their mapper amounts, with no zero defaults or recomputation.
     */
    @Override
    public PageResult<PurchaseOrderQueryDTO> queryPoProductListLine(PurchaseOrderQueryDTO requestDTO) {
        if (requestDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }

        requestDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getCreateTimeStart()));
        requestDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getCreateTimeEnd()));


        // Paging is set just before the mapper query so it applies to that call alone.
        PageHelper.startPage(requestDTO.getCurrentPage(), requestDTO.getItemsPerPage());
        Page<PurchaseOrderQueryDTO> page = (Page<PurchaseOrderQueryDTO>) purchaseOrderQueryMapper.queryPoProductList(requestDTO);

        PageResult<PurchaseOrderQueryDTO> pageResult = new PageResult<>();
        if (CollectionUtils.isNotEmpty(page.getResult())) {

            for (PurchaseOrderQueryDTO resultDTO : page.getResult()) {

                // Status and source texts come through PurchaseOrderConst maps and I18nUtils,
                // while receive method and contract type come from named DictionaryUtil groups.
                resultDTO.setOrderStatusText(I18nUtils.getMessage(PurchaseOrderConst.Status.MAP.get(resultDTO.getOrderStatus())));
                resultDTO.setSourceCodeTypeText(I18nUtils.getMessage(PurchaseOrderConst.SourceType.MAP.get(resultDTO.getSourceCodeType())));
                resultDTO.setReceiveMethodText(DictionaryUtil.getDicValue("receiveMethod", resultDTO.getReceiveMethod()));
                resultDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", resultDTO.getContractType()));

                // A missing date becomes an empty string; otherwise DateUtil formats it.
                if (resultDTO.getExpectReceiveDate() == null) {
                    resultDTO.setExpectReceiveDateStr("");
                } else {
                    resultDTO.setExpectReceiveDateStr(DateUtil.getFormatDate(resultDTO.getExpectReceiveDate()));
                }
                if (resultDTO.getActualReceiveDate() == null) {
                    resultDTO.setActualReceiveDateStr("");
                } else {
                    resultDTO.setActualReceiveDateStr(DateUtil.getFormatDate(resultDTO.getActualReceiveDate()));
                }
            }
        }
        pageResult.setListObj(page.getResult());
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    /**
     * Zeroes the four counts of a not-yet-received row and resolves its purchase status into
     * purchaseStatusTXT through PerformStatus.MAP.
     */
    private void translationNoReceiveField(NotReceiveQueryDTO dto) {
        if (dto.getStorageCount() == null) {
            dto.setStorageCount(BigDecimal.ZERO);
        }
        if (dto.getPurchaseCount() == null) {
            dto.setPurchaseCount(BigDecimal.ZERO);
        }
        if (dto.getReceiveCount() == null) {
            dto.setReceiveCount(BigDecimal.ZERO);
        }
        // unReceiveCount is only zeroed when null; this helper does not recompute it from the
        // other counts.
        if (dto.getUnReceiveCount() == null) {
            dto.setUnReceiveCount(BigDecimal.ZERO);
        }

        dto.setPurchaseStatusTXT(I18nUtils.getMessage(PurchaseOrderConst.PerformStatus.MAP.get(dto.getPurchaseStatus())));
    }


    /**
     * Signs and labels one receive-and-return row. Amounts and count are zeroed first, so every
     * field below holds a value when it is negated or output.
     */
    private void translationReceiveAndReturnField(ReceiveAndReturnQueryDTO dto) {

        if (dto.getCostWithTaxAmt() == null) {
            dto.setCostWithTaxAmt(BigDecimal.ZERO);
        }
        if (dto.getCostWithoutTaxAmt() == null) {
            dto.setCostWithoutTaxAmt(BigDecimal.ZERO);
        }
        if (dto.getCostTaxAmt() == null) {
            dto.setCostTaxAmt(BigDecimal.ZERO);
        }
        if (dto.getCostWithTaxBcAmt() == null) {
            dto.setCostWithTaxBcAmt(BigDecimal.ZERO);
        }
        if (dto.getCostWithoutTaxBcAmt() == null) {
            dto.setCostWithoutTaxBcAmt(BigDecimal.ZERO);
        }
        if (dto.getCostTaxBcAmt() == null) {
            dto.setCostTaxBcAmt(BigDecimal.ZERO);
        }

        if (dto.getReceiveCount() == null) {
            dto.setReceiveCount(BigDecimal.ZERO);
        }

        //处理 orderType,orderStatus
        if (dto.getReceiveCode().contains("SH")) {
            // For a code containing "SH", receiveType 1 or 2 sets orderType "1" or "2"; any other
            // receiveType leaves orderType as the mapper returned it. A code containing both "SH"
            // and "TH" takes this branch, because it is tested first.
            if (dto.getReceiveType().equals(1)) {
                dto.setOrderType("1");
            } else if (dto.getReceiveType().equals(2)) {
                dto.setOrderType("2");
            }
        } else if (dto.getReceiveCode().contains("TH")) {
            // For example, a "TH" row with receiveCount 5 and costWithTaxAmt 50 ends as -5 and
            // -50.
            dto.setOrderType("3");
            //退货单应该为负数
            dto.setReceiveCount(dto.getReceiveCount().negate());
            dto.setCostWithTaxAmt(dto.getCostWithTaxAmt().negate());
            dto.setCostWithoutTaxAmt(dto.getCostWithoutTaxAmt().negate());
            dto.setCostTaxAmt(dto.getCostTaxAmt().negate());
            dto.setCostWithTaxBcAmt(dto.getCostWithTaxBcAmt().negate());
            dto.setCostWithoutTaxBcAmt(dto.getCostWithoutTaxBcAmt().negate());
            dto.setCostTaxBcAmt(dto.getCostTaxBcAmt().negate());
        }

        // The type text is looked up only after orderType is set above, so it reflects the derived
        // type.
        dto.setOrderTypeText(I18nUtils.getMessage(PurchaseOrderConst.PurchaseOrderType.MAP.get(dto.getOrderType())));
        dto.setOrderStatusTXT(I18nUtils.getMessage(PurchaseOrderConst.OrderStatus.MAP.get(dto.getOrderStatus())));


    }

    /**
     * Export task type 3: the purchase lines of queryPoProductList for the query in the task, as a page request or a bare query.
     */
    @Override
    public ExportDataDTO queryPOProductListExport(ExportTaskDTO taskDTO) {
        // The task's JSON string holds the query for the export.
        JSONObject json = JSON.parseObject(taskDTO.getJsonStr());
        PageRequestVO<PurchaseOrderQueryDTO> requestVO = new PageRequestVO<>();
        // If the JSON has an "obj" key, that nested object is the query; otherwise the whole
        // object is read as one.
        requestVO.setObj((json.containsKey("obj") ? json.getJSONObject("obj") : json).toJavaObject(PurchaseOrderQueryDTO.class));
        requestVO.setCurrentPage(1);
        // Page 1 with Integer.MAX_VALUE rows per page yields all matching rows in one page. Going
        // through the paged queryPoProductList also gives them date rewriting, texts and
        // recomputed amounts.
        requestVO.setItemsPerPage(Integer.MAX_VALUE);
        // LinkedHashMap keeps insertion order, so columns come out in the order below. Each key is
        // a row property, such as orderStatusText or storageAmount, filled by queryPoProductList,
        // paired with a label key.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("purchaseCode", "purchaseOrderQuery.field.purchaseCode");
        headMap.put("orderStatusText", "purchaseOrderQuery.field.orderStatus");
        headMap.put("supplierCode", "purchaseOrderProduct.supplierCode");
        headMap.put("supplierName", "purchaseOrderProduct.supplierName");
        headMap.put("mpCode", "common.product.code");
        headMap.put("mpName", "common.product.name");
        headMap.put("purchaseCount", "purchaseOrderProduct.purchaseCount");
        headMap.put("costWithTaxAmt", "purchaseOrderProduct.costWithTaxAmt");
        headMap.put("receiveCount", "purchaseOrderQuery.field.receiveCount");
        headMap.put("receiveAmount", "purchaseOrderProduct.receiveAmount");
        headMap.put("storageCount", "purchaseOrderQuery.field.storageCount");
        headMap.put("storageAmount", "purchaseOrderQuery.field.storageAmount");
        headMap.put("returnCount", "purchaseOrderProduct.returnCount");
        headMap.put("returnAmount", "purchaseOrderProduct.returnAmount");
        ExportDataDTO result = new ExportDataDTO();
        result.setHeadMap(headMap);
        // Only the rows are taken; the page total is not part of the export data.
        result.setDataList(queryPoProductList(requestVO).getListObj());
        return result;
    }
}
