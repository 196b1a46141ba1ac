/*
 * Drives the purchase-plan area end to end over HTTP: certificate configs and their category
 * links, certificate lines and their audit, the plan life cycle through merchant and platform
 * audit, plan collection with supplier prices and Excel export, and plan templates. Each test
 * creates its own rows through addPlan or addConfig under fresh codes and reads them back through
 * list endpoints via planRow and items, so no test relies on another's data. Requests run as the
 * base class user unless postAs or headers set a different ut. Two tests first check that a mapper
 * statement is registered and are skipped when it is not.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * Certificate categories/config, certificates and their audit, purchase plans, plan collection,
 * plan templates.
 */
class PlanJobsTest extends OpmsTestBase {

    /**
     * Category ids expected in the test database; linking keeps the leaf category and drops the
     * inner one, which the first test checks.
     */
    private static final long LEAF_CATEGORY = 8103L;
    private static final long INNER_CATEGORY = 8101L;

    /**
     * Used only by statement() to look up registered mapper statements.
     */
    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @Test
    void certificateConfigAndCategories() {
        String name = unique("C");
        long configId = addConfig(name);
        // Adding the same name again must fail with the duplicate-name code and a message naming
        // it, which also proves the first add was stored.
        JSONObject dup = postJson("/purchaseCertificateConfig/add", config(name));
        assertThat(dup.getString("code")).isEqualTo("160344");
        assertThat(dup.getString("message")).contains(name);
        // The suffix pushes the name past the allowed length; only the error code is asserted, not
        // the limit.
        JSONObject tooLong = postJson("/purchaseCertificateConfig/add", config(name + "-very-long-name"));
        assertThat(tooLong.getString("code")).isEqualTo("160346");

        // The name is unique to this run, so a total of exactly 1 shows the filter matched this
        // config alone.
        JSONObject rows = postJson("/purchaseCertificateConfig/listPage", filters("name", name));
        assertThat(rows.getLong("total")).isEqualTo(1);

        // the inner category (isLeaves 2) is dropped, the leaf one is linked
        JSONObject link = new JSONObject();
        link.put("certificateId", configId);
        link.put("categorysId", new long[]{INNER_CATEGORY, LEAF_CATEGORY});
        assertThat(postJson("/purchaseCertificateCategory/add", link).getString("code")).isEqualTo("0");
        JSONArray links = postJson("/purchaseCertificateCategory/list", filters("certificateId", configId)).getJSONArray("data");
        assertThat(links).hasSize(1);
        assertThat(links.getJSONObject(0).getLong("categoryId")).isEqualTo(LEAF_CATEGORY);

        // GET with a null body; the first root node of the returned tree must have children.
        JSONObject tree = JSON.parseObject(call(HttpMethod.GET, "/purchaseCertificateCategory/listNodes", null).getBody());
        JSONObject root = tree.getJSONArray("data").getJSONObject(0);
        assertThat(root.getJSONArray("children")).isNotEmpty();

        // This delete takes the bare config id as the body and removes its category links; the
        // config itself is deleted next with an id array.
        assertThat(postJson("/purchaseCertificateCategory/delete", configId).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseCertificateCategory/list", filters("certificateId", configId)).getJSONArray("data")).isEmpty();
        assertThat(postJson("/purchaseCertificateConfig/delete", new long[]{configId}).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseCertificateConfig/listPage", filters("name", name)).getLong("total")).isZero();
    }

    @Test
    void certificateLinkedToThreeLeafCategoriesHoldsThreeLinks() {
        long configId = addConfig(unique("C"));
        JSONObject link = new JSONObject();
        link.put("certificateId", configId);
        link.put("categorysId", new long[]{LEAF_CATEGORY, 8104L, 8105L});
        assertThat(postJson("/purchaseCertificateCategory/add", link).getString("code")).isEqualTo("0");
        JSONArray links = postJson("/purchaseCertificateCategory/list", filters("certificateId", configId)).getJSONArray("data");
        assertThat(links).extracting(l -> ((JSONObject) l).getLong("categoryId")).containsExactlyInAnyOrder(LEAF_CATEGORY, 8104L, 8105L);
    }

    @Test
    void planItemCertificateAuditChangesItsState() {
        long configId = addConfig(unique("C"));
        JSONObject link = new JSONObject();
        link.put("certificateId", configId);
        link.put("categorysId", new long[]{LEAF_CATEGORY});
        postJson("/purchaseCertificateCategory/add", link);
        JSONObject plan = addPlan();

        // adding the plan made one certificate line per item and certificate of its category
        JSONObject query = filters("purchasePlanId", plan.getLong("id"));
        // The certificateId filter is sent as a string while purchasePlanId stays a number.
        query.getJSONObject("filters").put("certificateId", String.valueOf(configId));
        JSONArray certs = postJson("/purchasePlanItemsCertificate/list", query).getJSONArray("data");
        assertThat(certs).hasSize(1);
        JSONObject cert = certs.getJSONObject(0);
        // A new certificate line starts with auditorStatus 0.
        assertThat(cert.getInteger("auditorStatus")).isZero();

        // The fetched row is reused as the update body, so it keeps its id and other fields.
        cert.put("certificateCode", "LIC-1");
        cert.put("certificateUrl", "/files/lic-1.pdf");
        assertThat(postJson("/purchasePlanItemsCertificate/updateCertificateInfo", cert).getString("code")).isEqualTo("0");
        JSONObject audit = new JSONObject();
        // Audit lines are wrapped in a list array of id and status pairs.
        audit.put("list", new JSONObject[]{new JSONObject().fluentPut("id", cert.getLong("id")).fluentPut("auditorStatus", 1)});
        assertThat(postJson("/purchasePlanItemsCertificate/updateAuditorStatus", audit).getString("code")).isEqualTo("0");
        JSONObject audited = getJson("/purchasePlanItemsCertificate/get?id=" + cert.getLong("id"));
        assertThat(audited.getInteger("auditorStatus")).isEqualTo(1);
        // The auditor is taken from the signed-in user, which for the ut-admin header comes back
        // as admin.
        assertThat(audited.getString("auditor")).isEqualTo("admin");
        assertThat(audited.getString("certificateCode")).isEqualTo("LIC-1");

        // an audit line without a status is refused
        JSONObject orderCert = new JSONObject();
        // A nanoTime value serves as an order id that no other row uses.
        orderCert.put("purchaseOrderId", System.nanoTime());
        orderCert.put("certificateName", "licence");
        orderCert.put("auditorStatus", 0);
        long orderCertId = postJson("/purchaseOrderProductCertificate/add", orderCert).getLong("data");
        JSONObject missing = new JSONObject().fluentPut("list", new JSONObject[]{new JSONObject().fluentPut("id", orderCertId)});
        // Only a non-zero code is required; the exact error code is not fixed.
        assertThat(postJson("/purchaseOrderProductCertificate/updateAuditorStatus", missing).getString("code")).isNotEqualTo("0");
        JSONObject[] lines = {new JSONObject().fluentPut("id", orderCertId).fluentPut("auditorStatus", 2)};
        // The batch endpoint takes a bare array of lines instead of the list wrapper.
        assertThat(postJson("/purchaseOrderProductCertificate/batchUpdateAuditorStatus", lines).getString("code")).isEqualTo("0");
        assertThat(getJson("/purchaseOrderProductCertificate/get?id=" + orderCertId).getInteger("auditorStatus")).isEqualTo(2);
        // Receipts looked up by this id must come back as an empty page with code 0, not as an
        // error.
        JSONObject receipts = postJson("/purchaseReceiveProductCertificate/listPage", filters("purchaseReceiveOrderId", orderCertId));
        assertThat(receipts.getString("code")).isEqualTo("0");
        assertThat(receipts.getLong("total")).isZero();
    }

    @Test
    void planGoesSubmitAuditConfirmEnquiryAudit() {
        JSONObject plan = addPlan();
        long id = plan.getLong("id");
        String code = plan.getString("planCode");
        // fluentPut changes ref in place, so the approvalStatus set for the merchant audit stays
        // in ref for the later calls.
        JSONObject ref = new JSONObject().fluentPut("id", id).fluentPut("planCode", code);

        assertThat(postJson("/purchasePlan/submit", ref).getString("code")).isEqualTo("0");
        assertThat(planRow(code).getInteger("executionStatus")).isEqualTo(1);
        // the merchant's audit: passed -> waiting for the platform's confirmation
        assertThat(postAs("ut-merchant", "/purchasePlan/audit", ref.fluentPut("approvalStatus", 3)).getString("code")).isEqualTo("0");
        JSONObject row = planRow(code);
        assertThat(row.getInteger("merchantApprovalStatus")).isEqualTo(3);
        assertThat(row.getInteger("executionStatus")).isEqualTo(2);
        assertThat(postJson("/purchasePlan/confirm", ref).getString("code")).isEqualTo("0");
        assertThat(planRow(code).getInteger("executionStatus")).isEqualTo(3);

        // enquiry is refused while an item has no price, then no supplier
        JSONObject refused = postJson("/purchasePlan/enquiry", ref);
        assertThat(refused.getString("code")).isEqualTo("-1");
        assertThat(refused.getString("message")).contains("没有价格");
        // The list row is reused as the update body, so the item keeps its id.
        JSONObject item = items(code).getJSONObject(0);
        // Sale and purchase prices are set both with and without tax; 10 plus 13 percent tax gives
        // 11.3.
        item.put("saleWithTaxUnitAmt", 11.3);
        item.put("saleWithoutTaxUnitAmt", 10);
        item.put("purchaseWiTaxPrice", 11.3);
        item.put("purchaseWoTaxPrice", 10);
        assertThat(postJson("/purchasePlanItems/update", item).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchasePlan/enquiry", ref).getString("message")).contains("没有指定供应商");
        // With a price and a supplier in place, the third enquiry succeeds.
        item.put("defaultSupplierId", 3001);
        item.put("defaultSupplierCode", "SUP001");
        postJson("/purchasePlanItems/update", item);
        assertThat(postJson("/purchasePlan/enquiry", ref).getString("code")).isEqualTo("0");
        assertThat(planRow(code).getInteger("executionStatus")).isEqualTo(4);
        // Enquiry moves the item to status 4 along with the plan.
        assertThat(items(code).getJSONObject(0).getInteger("executionStatus")).isEqualTo(4);

        // the platform's audit: passed -> to be executed, listed among the plans to execute
        assertThat(postJson("/purchasePlan/audit", ref.fluentPut("approvalStatus", 3)).getString("code")).isEqualTo("0");
        row = planRow(code);
        assertThat(row.getInteger("platformApprovalStatus")).isEqualTo(3);
        assertThat(row.getInteger("executionStatus")).isEqualTo(5);
        // At status 5 the plan shows up in the filtered list of plans to execute.
        assertThat(postJson("/purchasePlan/listPageFilterStatus", filters("planCode", code)).getLong("total")).isEqualTo(1);
    }

    @Test
    void planItemStatistics() {
        // the received quantities come from the receive area's mapper
        assumeTrue(statement("purchase.receive.PurchaseReceiveProductPOMapper.queryReceived"));
        String code = addPlan().getString("planCode");
        // This endpoint takes page fields and an obj filter rather than the filters wrapper used
        // elsewhere.
        JSONObject stats = new JSONObject().fluentPut("currentPage", 1).fluentPut("itemsPerPage", 10)
                .fluentPut("obj", new JSONObject().fluentPut("planCode", code));
        JSONObject stat = postJson("/purchasePlanItems/planItemStatistical", stats).getJSONArray("data").getJSONObject(0);
        // A new plan still shows the draft status text, and with nothing ordered its whole applied
        // quantity of 10 counts as unconfirmed.
        assertThat(stat.getString("executionStatusText")).isEqualTo("待提交");
        assertThat(stat.getBigDecimal("noConfirmOrderNum")).isEqualByComparingTo("10");
    }

    @Test
    void planRejectedByMerchantGoesBackToDraftAndDeletes() {
        JSONObject plan = addPlan();
        JSONObject ref = new JSONObject().fluentPut("id", plan.getLong("id")).fluentPut("planCode", plan.getString("planCode"));
        postJson("/purchasePlan/submit", ref);
        postAs("ut-merchant", "/purchasePlan/audit", ref.fluentPut("approvalStatus", 4));
        JSONObject row = planRow(plan.getString("planCode"));
        assertThat(row.getInteger("merchantApprovalStatus")).isEqualTo(4);
        assertThat(row.getInteger("executionStatus")).isZero();
        // An empty body is refused with MISS_PARAMS rather than -1.
        assertThat(postJson("/purchasePlan/submit", new JSONObject()).getString("code")).isEqualTo("MISS_PARAMS");

        // Deleting takes an ids array inside an object; the check on items() shows that the plan's
        // items are removed too.
        JSONObject ids = new JSONObject().fluentPut("ids", new long[]{plan.getLong("id")});
        assertThat(postJson("/purchasePlan/delete", ids).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchasePlan/list", filters("planCode", plan.getString("planCode"))).getJSONArray("data")).isEmpty();
        assertThat(items(plan.getString("planCode"))).isEmpty();
    }

    @Test
    void planDetailsWithAttachmentsAndExport() {
        // the attachments are kept by the common area's mapper
        assumeTrue(statement("common.ComAttachFilePOMapper.batchInsert"));
        // The plan is created with one attachment passed through addPlan's varargs.
        JSONObject plan = addPlan(new JSONObject().fluentPut("name", "plan.pdf").fluentPut("url", "/files/plan.pdf"));
        JSONObject details = postJson("/purchasePlan/get", new JSONObject().fluentPut("id", plan.getLong("id"))).getJSONObject("data");
        assertThat(details.getJSONArray("purchasePlanItemsList")).hasSize(1);
        assertThat(details.getJSONArray("attachmentList")).hasSize(1);

        // update replaces the items and the attachments
        details.put("planType", 1);
        // The applied quantity 20 comes back as approvedPurchaseNum 20, so update copies the
        // applied quantity into the approved one.
        details.getJSONArray("purchasePlanItemsList").getJSONObject(0).put("applyPurchaseNum", 20);
        details.put("attachmentList", new JSONObject[]{new JSONObject().fluentPut("name", "new.pdf").fluentPut("url", "/files/new.pdf")});
        assertThat(postJson("/purchasePlan/update", details).getString("code")).isEqualTo("0");
        JSONObject updated = postJson("/purchasePlan/get", new JSONObject().fluentPut("id", plan.getLong("id"))).getJSONObject("data");
        assertThat(updated.getInteger("planType")).isEqualTo(1);
        assertThat(updated.getJSONArray("purchasePlanItemsList")).hasSize(1);
        assertThat(updated.getJSONArray("purchasePlanItemsList").getJSONObject(0).getBigDecimal("approvedPurchaseNum")).isEqualByComparingTo("20");
        assertThat(updated.getJSONArray("attachmentList")).hasSize(1);
        assertThat(updated.getJSONArray("attachmentList").getJSONObject(0).getString("name")).isEqualTo("new.pdf");

        // Downloads are read as raw bytes with only the ut header; an xlsx file is a ZIP archive,
        // so its bytes start with PK.
        ResponseEntity<byte[]> xlsx = rest.exchange("/purchasePlan/export?planCode=" + plan.getString("planCode"), HttpMethod.POST,
                new HttpEntity<>(headers("ut-admin")), byte[].class);
        assertThat(xlsx.getBody()).startsWith('P', 'K');
    }

    @Test
    void collectedPlanGetsSupplierAndIsEnquired() throws Exception {
        JSONObject plan = addPlan();
        String code = plan.getString("planCode");
        JSONObject ref = new JSONObject().fluentPut("id", plan.getLong("id")).fluentPut("planCode", code);
        postJson("/purchasePlan/submit", ref);
        postAs("ut-merchant", "/purchasePlan/audit", ref.fluentPut("approvalStatus", 3));
        postJson("/purchasePlan/confirm", ref);

        // The same page object drives both the collect list and, URL-encoded, the export below.
        JSONObject page = new JSONObject().fluentPut("currentPage", 1).fluentPut("itemsPerPage", 10)
                .fluentPut("obj", new JSONObject().fluentPut("planCode", code));
        JSONObject collected = postJson("/purchasePlanCollect/listPage", page).getJSONObject("data");
        assertThat(collected.getInteger("total")).isEqualTo(1);
        JSONObject row = collected.getJSONArray("listObj").getJSONObject(0);
        // With one plan of one item, the collected quantity equals that item's applied 10.
        assertThat(row.getBigDecimal("collectPurchaseNum")).isEqualByComparingTo("10");
        // The label shown is the text for planType 0 set in addPlan.
        assertThat(row.getString("planTypeStr")).isEqualTo("日常计划");

        // a line with a supplier but no product is refused by its line number; the other gets supplier and prices
        JSONObject noProduct = new JSONObject().fluentPut("lineNo", 1).fluentPut("defaultSupplierId", 3001)
                .fluentPut("defaultSupplierCode", "SUP001").fluentPut("purchasePlanCode", code);
        // handleType names the field that carries the given price; 11.3 with tax at rate 0.13
        // gives 11.3 / 1.13 = 10 without tax, as checked below.
        JSONObject line = new JSONObject().fluentPut("lineNo", 2).fluentPut("mpId", row.getLong("mpId"))
                .fluentPut("purchasePlanCode", code).fluentPut("defaultSupplierCode", "SUP001")
                .fluentPut("defaultSupplierName", "江苏食品供应商").fluentPut("handleType", "saleWithTaxUnitAmt")
                .fluentPut("saleWithTaxUnitAmt", 11.3).fluentPut("purchaseTaxRate", 0.13);
        JSONObject handled = postJson("/purchasePlanCollect/purchaseItemsBatchHandle",
                new JSONObject().fluentPut("purchasePlanItemsList", new JSONObject[]{noProduct, line}));
        assertThat(handled.getJSONArray("data")).containsExactly(1);
        JSONObject item = items(code).getJSONObject(0);
        assertThat(item.getString("defaultSupplierCode")).isEqualTo("SUP001");
        assertThat(item.getBigDecimal("purchaseWiTaxPrice")).isEqualByComparingTo("11.3");
        assertThat(item.getBigDecimal("purchaseWoTaxPrice")).isEqualByComparingTo("10");

        // Confirmation needs only the item id and its plan code.
        JSONObject confirm = new JSONObject().fluentPut("purchasePlanItemsList",
                new JSONObject[]{new JSONObject().fluentPut("id", item.getLong("id")).fluentPut("purchasePlanCode", code)});
        assertThat(postJson("/purchasePlanCollect/enquiryConfirm", confirm).getString("code")).isEqualTo("0");
        // Confirming the only item moves both the item and its plan to status 4.
        assertThat(items(code).getJSONObject(0).getInteger("executionStatus")).isEqualTo(4);
        assertThat(planRow(code).getInteger("executionStatus")).isEqualTo(4);

        // The query travels as a URL-encoded JSON parameter instead of a body.
        String query = URLEncoder.encode(page.toJSONString(), StandardCharsets.UTF_8.name());
        ResponseEntity<byte[]> xlsx = rest.exchange("/purchasePlanCollect/exportPurchasePlanCollectList?queryParams=" + query,
                HttpMethod.GET, new HttpEntity<>(headers("ut-admin")), byte[].class);
        assertThat(xlsx.getBody()).startsWith('P', 'K');
        ResponseEntity<byte[]> template = rest.exchange("/purchasePlanCollect/exportTemplate", HttpMethod.GET,
                new HttpEntity<>(headers("ut-admin")), byte[].class);
        assertThat(template.getBody()).startsWith('P', 'K');
    }

    @Test
    void enquiryConfirmRefusesLinesWithoutPrice() {
        JSONObject plan = addPlan();
        JSONObject item = items(plan.getString("planCode")).getJSONObject(0);
        JSONObject confirm = new JSONObject().fluentPut("purchasePlanItemsList", new JSONObject[]{item});
        JSONObject refused = postJson("/purchasePlanCollect/enquiryConfirm", confirm);
        assertThat(refused.getString("code")).isEqualTo("-1");
        assertThat(items(plan.getString("planCode")).getJSONObject(0).getInteger("executionStatus")).isZero();
    }

    @Test
    void templateWithItemsAddGetUpdateDelete() {
        // getNewPO with no body hands out a fresh template code, which the add below uses.
        String code = postJson("/purchasePlanTemplate/getNewPO", null).getJSONObject("data").getString("templateCode");
        JSONObject template = new JSONObject().fluentPut("templateCode", code).fluentPut("merchantId", 1002)
                .fluentPut("merchantCode", "M002").fluentPut("merchantName", "华东采购商户").fluentPut("planType", 0)
                .fluentPut("productList", new JSONObject[]{templateItem("P0001", 5), templateItem("P0002", 6)});
        // add returns the new template id in data.
        long id = postJson("/purchasePlanTemplate/add", template).getLong("data");
        JSONObject got = postJson("/purchasePlanTemplate/get", new JSONObject().fluentPut("id", id)).getJSONObject("data");
        assertThat(got.getJSONArray("purchasePlanTemplateItemsVOS")).hasSize(2);

        template.put("id", id);
        // Update replaces the whole product list, so two items become one.
        template.put("productList", new JSONObject[]{templateItem("P0003", 7)});
        assertThat(postJson("/purchasePlanTemplate/update", template).getString("code")).isEqualTo("0");
        JSONArray items = postJson("/purchasePlanTemplateItems/list", filters("purchasePlanTemplateId", id)).getJSONArray("data");
        assertThat(items).hasSize(1);
        assertThat(items.getJSONObject(0).getString("mpCode")).isEqualTo("P0003");

        assertThat(postJson("/purchasePlanTemplate/listPage", filters("templateCode", code)).getLong("total")).isEqualTo(1);
        // Delete takes a bare id array and also removes the template's items, checked by the last
        // assertion.
        assertThat(postJson("/purchasePlanTemplate/delete", new long[]{id}).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchasePlanTemplate/listPage", filters("templateCode", code)).getLong("total")).isZero();
        assertThat(postJson("/purchasePlanTemplateItems/list", filters("purchasePlanTemplateId", id)).getJSONArray("data")).isEmpty();
    }

    // ---- helpers

    private boolean statement(String name) {
        // Statement ids are namespaced under the business mapper package; hasStatement reports
        // whether MyBatis has registered that id.
        return sqlSessionFactory.getConfiguration().hasStatement("com.calvatro.opms.business.mapper." + name);
    }

    /**
     * Fails the calling test at once if the add is refused, and returns the new id from data.
     */
    private long addConfig(String name) {
        JSONObject added = postJson("/purchaseCertificateConfig/add", config(name));
        assertThat(added.getString("code")).isEqualTo("0");
        return added.getLong("data");
    }

    private static JSONObject config(String name) {
        return new JSONObject().fluentPut("name", name).fluentPut("needCert", 1).fluentPut("needExpiryDate", 1)
                .fluentPut("isDisable", 0);
    }

    /**
     * Fetches a fresh plan code and adds a plan with one item of quantity 10 in LEAF_CATEGORY, so
     * certificates linked to that category apply to it. The result is the request body with the
     * new id added, not the stored row, so fields the server fills in are absent.
     */
    private JSONObject addPlan(JSONObject... attachments) {
        String code = postJson("/purchasePlan/getNewPO", null).getJSONObject("data").getString("planCode");
        JSONObject item = new JSONObject().fluentPut("mpId", 5001).fluentPut("mpCode", "P0001")
                .fluentPut("mpName", "天然矿泉水550ml").fluentPut("categoryId", LEAF_CATEGORY).fluentPut("categoryName", "饮用水")
                .fluentPut("applyPurchaseNum", 10).fluentPut("merchantId", 1002);
        JSONObject plan = new JSONObject().fluentPut("planCode", code).fluentPut("planType", 0)
                .fluentPut("planStartDate", "2026-01-01").fluentPut("planExpiryDate", "2026-12-31")
                .fluentPut("merchantId", 1002).fluentPut("merchantCode", "M002").fluentPut("merchantName", "华东采购商户")
                .fluentPut("purchasePlanItemsList", new JSONObject[]{item}).fluentPut("attachmentList", attachments);
        JSONObject added = postJson("/purchasePlan/add", plan);
        assertThat(added.getString("code")).isEqualTo("0");
        return plan.fluentPut("id", added.getLong("data"));
    }

    private JSONObject planRow(String planCode) {
        // Takes the first row of the list; no row makes getJSONObject(0) fail the test.
        return postJson("/purchasePlan/list", filters("planCode", planCode)).getJSONArray("data").getJSONObject(0);
    }

    private JSONArray items(String planCode) {
        return postJson("/purchasePlanItems/list", filters("purchasePlanCode", planCode)).getJSONArray("data");
    }

    /**
     * The quantity is sent as a BigDecimal rather than an int.
     */
    private static JSONObject templateItem(String mpCode, int quantity) {
        return new JSONObject().fluentPut("mpCode", mpCode).fluentPut("mpName", mpCode + "-name")
                .fluentPut("applyPurchaseNum", new BigDecimal(quantity));
    }

    /**
     * Wraps a single key and value in the filters object the list endpoints expect.
     */
    private static JSONObject filters(String key, Object value) {
        return new JSONObject().fluentPut("filters", new JSONObject().fluentPut(key, value));
    }

    private JSONObject getJson(String url) {
        // Returns only the data part of the response, which the get endpoints fill with the row.
        return JSON.parseObject(call(HttpMethod.GET, url, null).getBody()).getJSONObject("data");
    }

    /**
     * Like postJson but with the given ut and no cookies, so a test can act as the merchant.
     */
    private JSONObject postAs(String ut, String url, Object body) {
        HttpHeaders headers = headers(ut);
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSON.parseObject(rest.exchange(url, HttpMethod.POST, new HttpEntity<>(JSON.toJSONString(body), headers),
                String.class).getBody());
    }

    /**
     * Sets only the ut header, with no content type; the export downloads use it as is.
     */
    private static HttpHeaders headers(String ut) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", ut);
        return headers;
    }
}
