/*
 * Runs the daily replenishment pass as one configured user. The pass refreshes rule statuses,
 * creates today's result rows for rules in progress, transfers and collects per-model data,
 * computes demand for each row, and creates request orders from rows that need stock. Each stage
 * selects rows by statuses that earlier stages wrote, so the order of calls in replenish moves a
 * row from RUNING and WAIT_COLLECT to a request type. The signed-in user and the company are set
 * for the whole pass and cleared at the end. No single transaction covers the pass: each *WithTx
 * call commits on its own.
 */
package com.calvatro.opms.job;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.manage.plan.calculate.PlPromotionCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRationAutoCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRationManuallyCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRegularAutoCalculate;
import com.calvatro.opms.business.manage.plan.calculate.PlRegularManuallyCalculate;
import com.calvatro.opms.business.manage.plan.config.PlRuleManage;
import com.calvatro.opms.business.manage.plan.data.PlDataManage;
import com.calvatro.opms.business.manage.plan.result.PlMpPromotionResultManage;
import com.calvatro.opms.business.manage.plan.result.PlMpRationResultManage;
import com.calvatro.opms.business.manage.plan.result.PlMpRegularResultManage;
import com.calvatro.opms.business.manage.plan.result.PlMpResultManage;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.constant.request.plan.PlMpResultConst;
import com.calvatro.opms.model.constant.request.plan.PlRuleConst;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleMpDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleOrgDTO;
import com.calvatro.opms.model.dto.request.plan.PlRuleQueryDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.user.client.api.SignedInUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 智能补货定时任务：规则状态 → 进行中规则生成当日结果 → 模型结果 → 收集数据 → 计算需求量 → 生成要货单。
 */
@Component
public class PlReplenishJob {

    private static final Logger log = LoggerFactory.getLogger(PlReplenishJob.class);

    @Autowired
    private PlRuleManage plRuleManage;
    @Autowired
    private PlDataManage plDataManage;
    @Autowired
    private PlMpResultManage plMpResultManage;
    @Autowired
    private PlMpRationResultManage plMpRationResultManage;
    @Autowired
    private PlMpRegularResultManage plMpRegularResultManage;
    @Autowired
    private PlMpPromotionResultManage plMpPromotionResultManage;
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /** the user the run acts as (company, platform, creator of the request orders) */
    @Value("${opms.job.plReplenish.ut:ut-admin}")
    private String ut;

    /**
     * Runs at 01:00 every day unless overridden.
     */
    @Scheduled(cron = "${opms.job.plReplenish.cron:0 0 1 * * ?}")
    public void run() {
        // The user is looked up by the configured ut. If none is found, the company is set to null
        // and the pass still runs.
        SignedInUser user = SignedInUser.find(ut);
        SignedInUser.setCurrent(user);
        SystemContext.setCompanyId(user == null ? null : user.getCompanyId());
        try {
            replenish();
        } finally {
            // Both are cleared in finally so the user and company do not outlive the pass, even
            // when a stage throws.
            SignedInUser.setCurrent(null);
            SystemContext.setCompanyId(null);
        }
    }

    private void replenish() {
        // Rule statuses are refreshed first so that createResults only sees rules that are in
        // progress now.
        plRuleManage.updatePlRuleStatusWithTx();
        createResults();
        // The three model transfers and the six collect calls run after row creation and before
        // calculate, which selects rows whose data collection is COLLECT_FINISH.
        plMpRationResultManage.transferRationOpumpDataWithTx();
        plMpRegularResultManage.transferRegularOpumpDataWithTx();
        plMpPromotionResultManage.transferPromotionOpumpDataWithTx();
        plDataManage.collectPlMpResult();
        plDataManage.collectAutoRationResult();
        plDataManage.collectHandRationResult();
        plDataManage.collectAutoRegularResult();
        plDataManage.collectHandRegularResult();
        plDataManage.collectPromotionResult();
        // A runtime exception from any earlier step ends the pass at that step. calculate catches
        // failures per row, and createRequestOrders catches failures of the order creation.
        calculate();
        // 不需补货的结果运行完成
        PlMpResultDTO finished = new PlMpResultDTO();
        finished.setRunStatus(PlRuleConst.RunStatus.RUN_COMPLETE);
        finished.setRequestResultType(PlMpResultConst.RequestResultType.NOT_REQUEST);
        // This runs after calculate so that rows calculate has just typed NOT_REQUEST can match.
        plMpResultManage.transferOpumpDataWithTx(finished);
        // Request orders come last and are built from rows that calculate typed NNET_REQUEST.
        createRequestOrders();
    }

    /**
     * 每条进行中的规则每天一批结果：规则商品 × 规则组织。
     */
    private void createResults() {
        PlRuleQueryDTO query = new PlRuleQueryDTO();
        query.setStatus(PlRuleConst.Status.PROGRESS);
        PageRequestVO<PlRuleQueryDTO> page = new PageRequestVO<>();
        page.setObj(query);
        page.setCurrentPage(1);
        // Only a single page is read, so at most 10000 in-progress rules are handled per run.
        page.setItemsPerPage(10000);
        for (PlRuleDTO listed : plRuleManage.selectPlRuleList(page).getListObj()) {
            PlMpResultDTO today = new PlMpResultDTO();
            today.setPlRuleCode(listed.getRuleCode());
            today.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(new Date()));
            // A rule that already has results created since midnight today is skipped, so a second
            // run on the same day adds no duplicate rows.
            if (!plMpResultManage.selectPlMpResultList(today).isEmpty()) {
                continue;
            }
            // The listed row is reloaded with its org and product lists, which the nested loops
            // need.
            PlRuleDTO rule = plRuleManage.selectPlRuleWithAllDetails(listed.getRuleCode());
            List<PlMpResultDTO> results = new ArrayList<>();
            // Creates one row per org and product pair: 2 orgs and 3 products give 6 rows, and an
            // empty list on either side gives none.
            for (PlRuleOrgDTO org : rule.getOrgList()) {
                for (PlRuleMpDTO mp : rule.getMpList()) {
                    PlMpResultDTO result = new PlMpResultDTO();
                    result.setCompanyId(rule.getCompanyId());
                    result.setPlRuleCode(rule.getRuleCode());
                    result.setPlModelType(rule.getPlModelType());
                    result.setMerchantId(rule.getMerchantId());
                    result.setMerchantCode(rule.getMerchantCode());
                    result.setMerchantName(rule.getMerchantName());
                    result.setInventoryId(org.getOrgId());
                    result.setInventoryCode(org.getOrgCode());
                    result.setInventoryName(org.getOrgName());
                    result.setStoreId(org.getStoreId());
                    result.setStoreCode(org.getStoreCode());
                    result.setStoreName(org.getStoreName());
                    result.setWarehouseId(org.getWarehouseId());
                    result.setWarehouseCode(org.getWarehouseCode());
                    result.setWarehouseName(org.getWarehouseName());
                    result.setMpRuleId(mp.getId());
                    result.setMpId(mp.getMpId());
                    result.setMpCode(mp.getMpCode());
                    result.setMpName(mp.getMpName());
                    // A missing minimum on-shelf quantity is stored as zero.
                    result.setMinOnShelfNum(mp.getMinOnShelfNum() == null ? BigDecimal.ZERO : mp.getMinOnShelfNum());
                    result.setOngoingStockNum(BigDecimal.ZERO);
                    // These starting statuses are the values later stages filter on: WAIT_COLLECT
                    // for data collection, and as create-order status the value that
                    // createRequestOrders queries.
                    result.setRunStatus(PlRuleConst.RunStatus.RUNING);
                    result.setDataCollectStatus(PlMpResultConst.DataCollectStatus.WAIT_COLLECT);
                    result.setCreateOrderStatus(PlMpResultConst.CreateOrderStatus.WAIT_COLLECT);
                    results.add(result);
                }
            }
            // Product details are filled in before the insert so that the stored rows carry them.
            setProductInfo(results);
            plMpResultManage.batchInsert(results);
        }
    }

    /**
     * 结果的类目、条码、品牌、规格、单位取自商品中心，与要货单的商品信息相同。
     */
    private void setProductInfo(List<PlMpResultDTO> results) {
        ProductDTO query = new ProductDTO();
        // A single product query covers every row of the rule, and rows that share an mpId share
        // the product found for it.
        query.setMpIds(OpmsModelUtils.getPropertyCollection(results, "mpId"));
        Map<Long, ProductDTO> products = OpmsModelUtils.getId2BeanMap(productServiceFacade.queryProductList(query), "mpId");
        for (PlMpResultDTO result : results) {
            ProductDTO product = products.get(result.getMpId());
            // When a product is not returned, that row's category, barcode, brand, spec and unit
            // stay unset and nothing fails.
            if (product != null) {
                result.setCategoryName(product.getCategoryName());
                result.setMpBarcode(product.getBarcode());
                result.setMpBrandName(product.getBrandName());
                result.setMpSpec(product.getMpStandard());
                result.setMpMeasureUnit(product.getMpUnit());
            }
        }
    }

    /**
     * 数据收集完成且尚未计算的结果按模型计算需求量，与规则页的试算相同。
     */
    private void calculate() {
        PlMpResultDTO query = new PlMpResultDTO();
        query.setRunStatus(PlRuleConst.RunStatus.RUNING);
        query.setDataCollectStatus(PlMpResultConst.DataCollectStatus.COLLECT_FINISH);
        List<PlMpResultDTO> updates = new ArrayList<>();
        for (PlMpResultDTO row : plMpResultManage.selectResultListForCalculate(query)) {
            // A row that already has a request type was calculated earlier and is left alone.
            if (row.getRequestResultType() != null) {
                continue;
            }
            // The update carries only the row id plus the fields computed below.
            PlMpResultDTO update = new PlMpResultDTO();
            update.setId(row.getId());
            try {
                PlMpResultDTO calculated = calculate(row);
                update.setRequestNum(calculated.getRequestNum());
                update.setRunErrMsg(calculated.getRunErrMsg());
                update.setRationResult(calculated.getRationResult());
                update.setRegularResult(calculated.getRegularResult());
                // A positive request number types the row NNET_REQUEST (for example, 12 gives
                // NNET_REQUEST); zero or less gives NOT_REQUEST.
                update.setRequestResultType(calculated.getRequestNum().compareTo(BigDecimal.ZERO) > 0
                        ? PlMpResultConst.RequestResultType.NNET_REQUEST : PlMpResultConst.RequestResultType.NOT_REQUEST);
            } catch (RuntimeException e) {
                log.error(String.format("补货计算异常:%s", e.getMessage()), e);
                // A failing row does not stop the others. It becomes RUN_FAIL with the exception
                // message ("null" when the message is missing), and because the query asks for
                // RUNING it is not calculated again.
                update.setRunStatus(PlRuleConst.RunStatus.RUN_FAIL);
                update.setRunErrMsg(String.valueOf(e.getMessage()));
            }
            updates.add(update);
        }
        // All updates are written in one transactional batch after the loop, and nothing is
        // written when no row qualified.
        if (!updates.isEmpty()) {
            plMpResultManage.batchUpdateWithTx(updates);
        }
    }

    private PlMpResultDTO calculate(PlMpResultDTO row) {
        // The four named model types go to their own calculators; any other value, null included,
        // is computed as a promotion.
        Integer type = row.getPlModelType();
        if (PlRuleConst.ModelType.MODEL_TYPE_AUTO_RATION.equals(type)) {
            return PlRationAutoCalculate.rationAuto(row);
        } else if (PlRuleConst.ModelType.MODEL_TYPE_AUTO_REGULAR.equals(type)) {
            return PlRegularAutoCalculate.regularAuto(row);
        } else if (PlRuleConst.ModelType.MODEL_TYPE_HAND_RATION.equals(type)) {
            return PlRationManuallyCalculate.rationManually(row);
        } else if (PlRuleConst.ModelType.MODEL_TYPE_HAND_REGULAR.equals(type)) {
            return PlRegularManuallyCalculate.regularManually(row);
        }
        return PlPromotionCalculate.promotionInstant(row);
    }

    /**
     * 需补货且未生成要货单的结果，按门店各生成一张要货单。
     */
    private void createRequestOrders() {
        PlMpResultDTO query = new PlMpResultDTO();
        query.setRunStatus(PlRuleConst.RunStatus.RUNING);
        query.setRequestResultType(PlMpResultConst.RequestResultType.NNET_REQUEST);
        query.setCreateOrderStatus(PlMpResultConst.CreateOrderStatus.WAIT_COLLECT);
        // Selects running rows that need replenishment and are still waiting for an order.
        List<PlMpResultDTO> results = plMpResultManage.selectPlMpResultList(query);
        try {
            // All rows go to one REQUIRED transaction, so a runtime exception inside it rolls back
            // the whole batch.
            plMpResultManage.createRequestOrdersWithTx(results);
        } catch (RuntimeException e) {
            // The error is logged and not rethrown, so the pass still ends normally.
            log.error(String.format("补货结果生成要货单异常:%s", e.getMessage()), e);
        }
    }
}
