/*
 * Exercises the purchase-request endpoints over HTTP, along with request templates, store
 * distribution orders, the external request API and the request cleanup job. Each test builds
 * fastjson payloads and sends them through the base class's postJson or the local multipart upload
 * helper. It checks the JSON answer and, where the answer cannot show an effect, reads rows
 * directly through JdbcTemplate. newRequest, save, detail and statusChange form the common path:
 * build a request, store it, read it back by requestCode, then move its status. The workbook and
 * file helpers build spreadsheets in memory for the two import endpoints.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.job.PurchaseRequestOrderJob;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Purchase requests, request templates, store distribution, request API and the request timer.
 */
class RequestJobsTest extends OpmsTestBase {

    /**
     * Reads and alters tables that no endpoint exposes: purchase and distribution orders created
     * by a split, soft-delete flags and the call log. It also ages a request's create_time for the
     * timer test.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Called directly by the timer test, so the cleanup runs at a known point between the setup
     * and the checks.
     */
    @Autowired
    private PurchaseRequestOrderJob purchaseRequestOrderJob;

    /** A request of merchant M002 / store S001 with one supplier line of product P0001 (mp 5101). */
    private JSONObject newRequest(int requestType) {
        // The single line is a supplier line, supplyType 1 with a supplierCode, and later tests
        // strip one field from it to trigger validation. With 10 requested at 1.13 tax-inclusive,
        // the line totals 11.3, which the list test checks.
        JSONObject line = new JSONObject();
        line.put("mpId", 5101);
        line.put("mpCode", "P0001");
        line.put("mpName", "天然矿泉水550ml");
        line.put("supplyType", 1);
        line.put("supplierCode", "SUP001");
        line.put("supplierName", "江苏食品供应商");
        line.put("requestCount", 10);
        line.put("costWithTaxUnitAmt", 1.13);
        line.put("costWithoutTaxUnitAmt", 1.00);
        JSONObject order = new JSONObject();
        order.put("requestMerchantId", 1002);
        order.put("requestMerchantCode", "M002");
        order.put("requestMerchantName", "华东采购商户");
        order.put("requestStoreId", 2001);
        order.put("requestStoreCode", "S001");
        order.put("requestStoreName", "上海一号店");
        order.put("requestWarehouseId", 4001);
        order.put("requestWarehouseCode", "WH001");
        order.put("requestWarehouseName", "上海一号店仓");
        // requestType is the only field that varies: 1 for the page tests, 3 for the timer test
        // and 4 for the API test. Every request starts in orderStatus 1.
        order.put("requestType", requestType);
        order.put("orderStatus", 1);
        // requestDate is the current epoch milliseconds, so each call produces a request dated
        // now.
        order.put("requestDate", System.currentTimeMillis());
        order.put("productInfo", new JSONArray());
        order.getJSONArray("productInfo").add(line);
        return order;
    }

    /**
     * Fails the test unless the save answered code 0, and returns only the data part, which
     * carries the new id, requestCode and requestStatus that later calls need.
     */
    private JSONObject save(JSONObject order) {
        JSONObject saved = postJson("/purchaseRequestOrder/savePurchaseRequestOrder", order);
        assertThat(saved.getString("code")).isEqualTo("0");
        return saved.getJSONObject("data");
    }

    /**
     * Returns the data part without checking code, so a failed lookup gives null instead of an
     * assertion error. For that reason the timer test checks the code of a removed request itself.
     */
    private JSONObject detail(String requestCode) {
        JSONObject query = new JSONObject();
        query.put("requestCode", requestCode);
        return postJson("/purchaseRequestOrder/getPurchaseRequestOrderDetail", query).getJSONObject("data");
    }

    /**
     * Sends only id, requestCode and the target orderStatus. The same shape serves submission
     * through the update URL and approval or rejection through the audit URL.
     */
    private JSONObject statusChange(String url, JSONObject saved, int orderStatus) {
        JSONObject change = new JSONObject();
        change.put("id", saved.getLong("id"));
        change.put("requestCode", saved.getString("requestCode"));
        change.put("orderStatus", orderStatus);
        return postJson(url, change);
    }

    @Test
    void purchaseRequestSaveListDetailAndDelete() {
        JSONObject saved = save(newRequest(1));
        String code = saved.getString("requestCode");
        // Codes of requests saved through the page start with YH, and a new request's
        // requestStatus is 1.
        assertThat(code).startsWith("YH");
        assertThat(saved.getInteger("requestStatus")).isEqualTo(1);

        JSONObject query = new JSONObject();
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        // The paged query wraps its filter in obj. Filtering by the new code makes total exactly
        // 1, whatever other requests the database holds.
        query.put("obj", JSON.parseObject("{\"requestCode\":\"" + code + "\"}"));
        JSONObject page = postJson("/purchaseRequestOrder/queryPurchaseRequestOrderList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        JSONObject row = page.getJSONArray("listObj").getJSONObject(0);
        // orderStatus 1 is rendered as 待提交 and requestType 1 as 自行录入.
        assertThat(row.getString("orderStatusText")).isEqualTo("待提交");
        assertThat(row.getString("requestTypeText")).isEqualTo("自行录入");

        // the line list carries the header's status and the open quantity
        JSONObject lines = postJson("/purchaseRequestOrder/queryPurchaseRequestProductList", query).getJSONObject("data");
        JSONObject line = lines.getJSONArray("listObj").getJSONObject(0);
        // Nothing has been distributed yet, so the open quantity equals the requested 10, and
        // costWithTaxAmt is 10 × 1.13 = 11.3.
        assertThat(line.getBigDecimal("disRequestCount")).isEqualByComparingTo("10");
        assertThat(line.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("11.3");

        JSONObject detail = detail(code);
        assertThat(detail.getJSONArray("productInfo")).hasSize(1);
        // supplyType 1 is rendered as 外部供应商.
        assertThat(detail.getJSONArray("productInfo").getJSONObject(0).getString("supplyTypeText")).isEqualTo("外部供应商");

        assertThat(postJson("/purchaseRequestOrder/deletedPurchaseRequestOrder", JSON.parseObject("{\"requestCode\":\"" + code + "\"}"))
                .getString("code")).isEqualTo("0");
        // After deletion the same filter finds nothing, so deleted requests are left out of the
        // list.
        assertThat(postJson("/purchaseRequestOrder/queryPurchaseRequestOrderList", query).getJSONObject("data").getInteger("total")).isZero();
    }

    @Test
    void purchaseRequestStatusMovesBySubmitAuditAndReject() {
        JSONObject saved = save(newRequest(1));
        assertThat(detail(saved.getString("requestCode")).getInteger("orderStatus")).isEqualTo(1);

        // Submission moves the request to status 2, shown as 待审核.
        assertThat(statusChange("/purchaseRequestOrder/updatePurchaseRequestOrderList", saved, 2).getString("code")).isEqualTo("0");
        assertThat(detail(saved.getString("requestCode")).getString("orderStatusText")).isEqualTo("待审核");

        // Auditing with 3 approves the request and stamps the auditing user's name and a time on
        // its header.
        assertThat(statusChange("/purchaseRequestOrder/auditPurchaseRequestOrderList", saved, 3).getString("code")).isEqualTo("0");
        JSONObject audited = detail(saved.getString("requestCode"));
        assertThat(audited.getInteger("orderStatus")).isEqualTo(3);
        assertThat(audited.getString("auditUsername")).isEqualTo("admin");
        assertThat(audited.getDate("auditTime")).isNotNull();

        // A second request takes the rejection path: it is submitted to 2, then audited to 4,
        // which is shown as 审核拒绝.
        JSONObject other = save(newRequest(1));
        statusChange("/purchaseRequestOrder/updatePurchaseRequestOrderList", other, 2);
        assertThat(statusChange("/purchaseRequestOrder/auditPurchaseRequestOrderList", other, 4).getString("code")).isEqualTo("0");
        assertThat(detail(other.getString("requestCode")).getString("orderStatusText")).isEqualTo("审核拒绝");
    }

    @Test
    void purchaseRequestUpdateRefusesSupplierLineWithoutSupplier() {
        JSONObject saved = save(newRequest(1));
        JSONObject order = detail(saved.getString("requestCode"));
        // The line stays supplyType 1 but loses its supplierCode, which the update must reject as
        // a whole.
        order.getJSONArray("productInfo").getJSONObject(0).remove("supplierCode");
        JSONObject refused = postJson("/purchaseRequestOrder/updatePurchaseRequestOrderList", order);
        assertThat(refused.getString("code")).isNotEqualTo("0");
        // The refusal's message carries the error code 160277. The read that follows proves the
        // update was not partly applied.
        assertThat(refused.getString("message")).contains("160277");
        // nothing written: the line keeps its supplier
        assertThat(detail(saved.getString("requestCode")).getJSONArray("productInfo").getJSONObject(0).getString("supplierCode"))
                .isEqualTo("SUP001");
    }

    /** A line of the request as the distribution page sends it back: its stored fields, a result type and a planned count. */
    private static JSONObject distributionLine(JSONObject stored, String requestCode, int resultType, int planned) {
        // The JSON round trip makes an independent copy, so adding requestCode, requestResultType
        // and planRequestCount leaves the predicted or stored line untouched.
        JSONObject line = JSON.parseObject(stored.toJSONString());
        line.put("requestCode", requestCode);
        line.put("requestResultType", resultType);
        line.put("planRequestCount", planned);
        return line;
    }

    @Test
    void purchaseRequestSplitsIntoPurchaseAndDistributionOrders() {
        JSONObject order = newRequest(1);
        // The second line is internal: supplyType 2 names a supplying store S002 and its warehouse
        // WH002 in place of a supplier.
        JSONObject internal = new JSONObject();
        internal.put("mpId", 5103);
        internal.put("mpCode", "P0003");
        internal.put("mpName", "P0003");
        internal.put("supplyType", 2);
        internal.put("supplyStoreId", 2002);
        internal.put("supplyStoreCode", "S002");
        internal.put("supplyStoreName", "杭州一号店");
        internal.put("supplyWarehouseId", 4002);
        internal.put("supplyWarehouseCode", "WH002");
        internal.put("supplyWarehouseName", "杭州一号店仓");
        internal.put("requestCount", 4);
        internal.put("costWithTaxUnitAmt", 2.26);
        order.getJSONArray("productInfo").add(internal);
        String code = save(order).getString("requestCode");

        // Asks for the predicted split of the request, and the answer holds one entry per line:
        // two here.
        JSONArray predicted = postJson("/purchaseRequestOrder/queryPurchaseRequestDistributionList",
                JSON.parseObject("{\"requestCodes\":[\"" + code + "\"]}")).getJSONArray("data");
        assertThat(predicted).hasSize(2);
        // The test does not rely on the order of the two predicted lines. It picks the supplier
        // line by its supplyType and takes whichever element remains as the internal line,
        // comparing by object identity within the same array.
        JSONObject supplierLine = predicted.getJSONObject(0).getInteger("supplyType") == 1 ? predicted.getJSONObject(0) : predicted.getJSONObject(1);
        JSONObject internalLine = supplierLine == predicted.getJSONObject(0) ? predicted.getJSONObject(1) : predicted.getJSONObject(0);
        // a supplier line is predicted as a purchase for the requester
        assertThat(supplierLine.getInteger("requestResultType")).isEqualTo(1);

        JSONArray split = new JSONArray();
        // Result type 1 turns the supplier line's 10 into a purchase, and result type 3 turns the
        // internal line's 4 into a distribution order.
        split.add(distributionLine(supplierLine, code, 1, 10));
        split.add(distributionLine(internalLine, code, 3, 4));
        JSONObject done = postJson("/purchaseRequestOrder/distributionPurchaseRequestOrder", split);
        // as() attaches the server's message to a failure, so a refused split shows why it was
        // refused.
        assertThat(done.getString("code")).as(done.getString("message")).isEqualTo("0");

        // The purchase order is found by its source_code with source_code_type 7 and must name
        // SUP001. Its product row, found by request_code, carries the planned count 10.
        assertThat(jdbc.queryForList("SELECT supplier_code FROM purchase_order WHERE source_code = ? AND source_code_type = 7", String.class, code))
                .containsExactly("SUP001");
        assertThat(jdbc.queryForObject("SELECT purchase_count FROM purchase_order_product WHERE request_code = ?", java.math.BigDecimal.class, code))
                .isEqualByComparingTo("10");
        // The distribution order delivers from WH002, the supplying warehouse of the internal
        // line.
        assertThat(jdbc.queryForList("SELECT delivery_warehouse_code FROM distribution_order WHERE source_code = ?", String.class, code))
                .containsExactly("WH002");
        JSONArray lines = detail(code).getJSONArray("productInfo");
        // After a successful split, every line of the request has requestStatus 3.
        for (int i = 0; i < lines.size(); i++) {
            assertThat(lines.getJSONObject(i).getInteger("requestStatus")).isEqualTo(3);
        }
    }

    @Test
    void purchaseRequestSplitRefusesLineWithoutUnitCost() {
        JSONObject order = newRequest(1);
        // Without costWithTaxUnitAmt the request still saves, but the split must refuse it.
        order.getJSONArray("productInfo").getJSONObject(0).remove("costWithTaxUnitAmt");
        String code = save(order).getString("requestCode");
        JSONObject stored = detail(code).getJSONArray("productInfo").getJSONObject(0);
        JSONArray split = new JSONArray();
        split.add(distributionLine(stored, code, 1, 10));
        JSONObject refused = postJson("/purchaseRequestOrder/distributionPurchaseRequestOrder", split);
        assertThat(refused.getString("code")).isNotEqualTo("0");
        assertThat(refused.getString("message")).contains("含税成本单价不能为空");
        // The line's requestStatus stays null, which shows the refused split changed nothing.
        assertThat(detail(code).getJSONArray("productInfo").getJSONObject(0).getInteger("requestStatus")).isNull();
    }

    @Test
    void purchaseRequestImportReportsRowWithoutMandatoryField() throws IOException {
        // A header row and two data rows. The second data row leaves 供应来源 empty, and because empty
        // strings create no cell, that field arrives blank.
        byte[] xlsx = workbook(new String[][]{
                {"供应来源", "供应商", "供货商家", "供货门店", "供货仓库", "商品编码", "请购数量"},
                {"1", "SUP001", "", "", "", "P0001", "5"},
                {"", "SUP001", "", "", "", "P0002", "3"},
        });
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", file(xlsx));
        // jsonParams carries the requesting merchant and store as a JSON string sent next to the
        // file part.
        form.add("jsonParams", "{\"requestMerchantId\":1002,\"requestMerchantCode\":\"M002\",\"requestStoreId\":2001,\"requestStoreCode\":\"S001\"}");
        JSONObject result = upload(HttpMethod.POST, "/purchaseRequestOrder/importPRP", form).getJSONObject("data");
        // Rows are numbered with the header as row 1, so the second data row is reported as 第3行
        // while the first imports normally.
        assertThat(result.getJSONArray("errors")).containsExactly("第3行: 供应来源不能为空");
        JSONObject imported = result.getJSONArray("data").getJSONObject(0);
        // The valid row is filled out from its codes: P0001 resolves to mp 5101, and SUP001 to its
        // supplier name.
        assertThat(imported.getLong("mpId")).isEqualTo(5101L);
        assertThat(imported.getString("supplierName")).isEqualTo("江苏食品供应商");
        assertThat(imported.getBigDecimal("requestCount")).isEqualByComparingTo("5");
    }

    @Test
    void timerRemovesWaitingAutoRequestsFromBeforeToday() {
        JSONObject old = save(newRequest(3));
        JSONObject fresh = save(newRequest(3));
        // Ages the first request by two days, so it was created before today while the second was
        // created now. Both have requestType 3 and orderStatus 1.
        jdbc.update("UPDATE purchase_request_order SET create_time = DATE_SUB(NOW(), INTERVAL 2 DAY) WHERE request_code = ?",
                old.getString("requestCode"));
        // Runs the cleanup synchronously on the test thread, so the checks below see its result.
        purchaseRequestOrderJob.deleteProFromPl();
        // The aged request can no longer be read and none of its product rows has is_deleted 0.
        // The request created today is still readable.
        assertThat(postJson("/purchaseRequestOrder/getPurchaseRequestOrderDetail",
                JSON.parseObject("{\"requestCode\":\"" + old.getString("requestCode") + "\"}")).getString("code")).isNotEqualTo("0");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM purchase_request_product WHERE is_deleted = 0 AND request_code = ?",
                Integer.class, old.getString("requestCode"))).isZero();
        assertThat(detail(fresh.getString("requestCode")).getString("requestCode")).isEqualTo(fresh.getString("requestCode"));
    }

    @Test
    void requestTemplatesAddQueryUpdateAndDelete() {
        // The name comes from the base class's unique helper, and both the duplicate check and the
        // list filter below key on it.
        String name = unique("TPL");
        JSONObject product = new JSONObject();
        product.put("mpId", 5101);
        product.put("mpCode", "P0001");
        product.put("mpName", "天然矿泉水550ml");
        product.put("purchaseCount", 6);
        JSONObject template = new JSONObject();
        template.put("templateName", name);
        template.put("merchantId", 1002);
        template.put("storeId", 2001);
        template.put("products", new JSONArray());
        template.getJSONArray("products").add(product);
        JSONObject added = postJson("/purchaseRequestTemplate/addPurchaseRequestTemplate", template);
        assertThat(added.getString("code")).isEqualTo("0");

        // the same name again is refused: the business error that leaves the action answers with its code's text
        JSONObject repeated = postJson("/purchaseRequestTemplate/addPurchaseRequestTemplate", template);
        // The answer's code is the business error code itself, not 0, and the message appends that
        // code in parentheses.
        assertThat(repeated.getString("code")).isEqualTo("160283");
        assertThat(repeated.getString("message")).isEqualTo("模板名重复，请重新输入 (160283)");

        JSONObject query = new JSONObject();
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        query.put("obj", JSON.parseObject("{\"templateName\":\"" + name + "\"}"));
        JSONObject page = postJson("/purchaseRequestTemplate/queryPurchaseRequestTemplateList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        // The list returns the generated templateCode, which the single-template query takes as
        // code.
        String code = page.getJSONArray("listObj").getJSONObject(0).getString("templateCode");

        JSONObject loaded = postJson("/purchaseRequestTemplate/queryPurchaseRequestTemplate", JSON.parseObject("{\"code\":\"" + code + "\"}"))
                .getJSONObject("data");
        assertThat(loaded.getJSONArray("products")).hasSize(1);
        assertThat(loaded.getJSONArray("products").getJSONObject(0).getBigDecimal("purchaseCount")).isEqualByComparingTo("6");

        JSONObject second = new JSONObject();
        second.put("mpId", 5102);
        second.put("mpCode", "P0002");
        second.put("purchaseCount", 2);
        // The loaded template goes back with its first product raised from 6 to 8 and a second
        // product that has no id, which the update adds.
        loaded.getJSONArray("products").getJSONObject(0).put("purchaseCount", 8);
        loaded.getJSONArray("products").add(second);
        assertThat(postJson("/purchaseRequestTemplate/updatePurchaseRequestTemplate", loaded).getString("code")).isEqualTo("0");
        JSONArray products = postJson("/purchaseRequestTemplate/queryPurchaseRequestTemplate", JSON.parseObject("{\"code\":\"" + code + "\"}"))
                .getJSONObject("data").getJSONArray("products");
        assertThat(products).hasSize(2);
        // The first product is still first after the update and now carries 8.
        assertThat(products.getJSONObject(0).getBigDecimal("purchaseCount")).isEqualByComparingTo("8");

        JSONObject delProducts = new JSONObject();
        delProducts.put("ids", new JSONArray());
        // Products and templates are deleted by database id in separate calls: first the added
        // product, then the whole template. After that, the name filter finds nothing.
        delProducts.getJSONArray("ids").add(products.getJSONObject(1).getLong("id"));
        assertThat(postJson("/purchaseRequestTemplate/delPurchaseRequestTemplateProducts", delProducts).getString("code")).isEqualTo("0");
        JSONObject delTemplates = new JSONObject();
        delTemplates.put("ids", new JSONArray());
        delTemplates.getJSONArray("ids").add(loaded.getLong("id"));
        assertThat(postJson("/purchaseRequestTemplate/delPurchaseRequestTemplates", delTemplates).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseRequestTemplate/queryPurchaseRequestTemplateList", query).getJSONObject("data").getIntValue("total")).isZero();
    }

    @Test
    void storeDistributionAddQueryUpdateDeleteAndImport() throws IOException {
        JSONObject product = new JSONObject();
        product.put("mpId", 5101);
        product.put("mpCode", "P0001");
        // The new order is for merchant M002 and store S001, with one product of count 4,
        // orderStatus 1 and distributionStatus 1. remark gets a unique value.
        product.put("distributionCount", 4);
        JSONObject order = new JSONObject();
        order.put("merchantCode", "M002");
        order.put("storeCode", "S001");
        order.put("orderStatus", 1);
        order.put("distributionStatus", 1);
        order.put("remark", unique("R"));
        order.put("products", new JSONArray());
        order.getJSONArray("products").add(product);
        JSONObject added = postJson("/storeDistribution/addStoreDistribution", order);
        assertThat(added.getString("code")).isEqualTo("0");

        JSONObject query = new JSONObject();
        query.put("currentPage", 1);
        query.put("itemsPerPage", 100);
        query.put("obj", JSON.parseObject("{\"storeCode\":\"S001\",\"orderStatus\":1}"));
        JSONArray list = postJson("/storeDistribution/queryStoreDistributionList", query).getJSONObject("data").getJSONArray("listObj");
        // The add returns the new id in data. The list is filtered only by store and status, so
        // the row is located by that id among up to 100 results, and get() throws if the row is
        // not on that page.
        JSONObject row = list.stream().map(o -> (JSONObject) o).filter(o -> added.getLong("data").equals(o.getLong("id"))).findFirst().get();
        assertThat(row.getString("orderStatusText")).isEqualTo("待提交");
        String code = row.getString("distributionCode");
        // Generated distribution codes start with PHD.
        assertThat(code).startsWith("PHD");

        JSONObject loaded = postJson("/storeDistribution/queryStoreDistribution", JSON.parseObject("{\"code\":\"" + code + "\"}")).getJSONObject("data");
        assertThat(loaded.getJSONArray("products")).hasSize(1);
        // Updating to orderStatus 2 changes the shown status to 待审核, while distributionStatus
        // stays 1, shown as 待提交. The first product's count goes from 4 to 9, and a product with
        // only mpId 5102 is added.
        loaded.put("orderStatus", 2);
        loaded.getJSONArray("products").getJSONObject(0).put("distributionCount", 9);
        JSONObject second = new JSONObject();
        second.put("mpId", 5102);
        second.put("distributionCount", 1);
        loaded.getJSONArray("products").add(second);
        assertThat(postJson("/storeDistribution/updateStoreDistribution", loaded).getString("code")).isEqualTo("0");
        JSONObject updated = postJson("/storeDistribution/queryStoreDistribution", JSON.parseObject("{\"code\":\"" + code + "\"}")).getJSONObject("data");
        assertThat(updated.getString("orderStatusText")).isEqualTo("待审核");
        assertThat(updated.getString("distributionStatusText")).isEqualTo("待提交");
        assertThat(updated.getJSONArray("products")).hasSize(2);
        assertThat(updated.getJSONArray("products").getJSONObject(0).getBigDecimal("distributionCount")).isEqualByComparingTo("9");

        JSONObject del = new JSONObject();
        del.put("ids", new JSONArray());
        // Deletes the added second product by its id, leaving the original one.
        del.getJSONArray("ids").add(updated.getJSONArray("products").getJSONObject(1).getLong("id"));
        assertThat(postJson("/storeDistribution/delStoreDistributionProducts", del).getString("code")).isEqualTo("0");
        assertThat(postJson("/storeDistribution/queryStoreDistribution", JSON.parseObject("{\"code\":\"" + code + "\"}"))
                .getJSONObject("data").getJSONArray("products")).hasSize(1);

        // import: a known barcode, an unknown one, and a quantity that is no number
        byte[] xlsx = workbook(new String[][]{{"条码", "数量"}, {"6901234500011", "3"}, {"0000000000000", "1"}, {"6901234500028", "x"}});
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", file(xlsx));
        form.add("jsonParams", "{}");
        JSONObject imported = upload(HttpMethod.POST, "/storeDistribution/importProducts", form).getJSONObject("data");
        assertThat(imported.getJSONArray("successList")).hasSize(1);
        assertThat(imported.getJSONArray("successList").getJSONObject(0).getBigDecimal("distributionCount")).isEqualByComparingTo("3");
        // Failures are reported per row with the header counted as row 1. Only the first data row
        // reaches successList, with its count 3.
        assertThat(imported.getJSONArray("failList")).containsExactly("第3行: 条码0000000000000的商品不存在", "第4行: 条码6901234500028的数量不正确");
    }

    @Test
    void requestApiCreatesAndListsOrdersAndIsLogged() {
        JSONObject order = newRequest(4);
        // The API accepts a line without costWithoutTaxUnitAmt, and this request uses requestType
        // 4.
        order.getJSONArray("productInfo").getJSONObject(0).remove("costWithoutTaxUnitAmt");
        JSONObject created = postJson("/api/requestOrder/createRequestOrder", order);
        assertThat(created.getString("code")).isEqualTo("0");
        String code = created.getJSONObject("data").getString("requestCode");

        JSONObject query = new JSONObject();
        // The API list takes companyId and requestCode directly, with no paged obj wrapper, and
        // answers with total and data at the top level.
        query.put("companyId", 1);
        query.put("requestCode", code);
        JSONObject listed = postJson("/api/requestOrder/queryRequestOrderList", query);
        assertThat(listed.getInteger("total")).isEqualTo(1);
        JSONObject row = listed.getJSONArray("data").getJSONObject(0);
        assertThat(row.getString("requestStoreCode")).isEqualTo("S001");
        assertThat(row.getJSONArray("productInfo").getJSONObject(0).getString("mpCode")).isEqualTo("P0001");

        // the same product twice is refused
        order.getJSONArray("productInfo").add(JSON.parseObject(order.getJSONArray("productInfo").getJSONObject(0).toJSONString()));
        JSONObject refused = postJson("/api/requestOrder/createRequestOrder", order);
        assertThat(refused.getString("code")).isNotEqualTo("0");

        // Both the accepted and the refused call are expected in com_call_log with P0001 in their
        // parameters. Checking for at least two, not exactly two, lets earlier matching rows
        // exist.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM com_call_log WHERE call_method LIKE '%createRequestOrder%' AND request_param LIKE ?",
                Integer.class, "%P0001%")).isGreaterThanOrEqualTo(2);
    }

    /**
     * Builds an .xlsx in memory with every value as a string cell. try-with-resources closes the
     * workbook and the stream after toByteArray has taken the bytes.
     */
    private static byte[] workbook(String[][] rows) throws IOException {
        try (XSSFWorkbook wb = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = wb.createSheet();
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < rows[r].length; c++) {
                    // Empty strings leave the cell absent, which is how the import tests simulate
                    // a blank mandatory field.
                    if (!rows[r][c].isEmpty()) {
                        row.createCell(c).setCellValue(rows[r][c]);
                    }
                }
            }
            wb.write(out);
            return out.toByteArray();
        }
    }

    /**
     * Spring's multipart writing sends a resource as a file part only when it has a filename, and
     * a plain ByteArrayResource has none, so getFilename is overridden.
     */
    private static ByteArrayResource file(byte[] bytes) {
        return new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return "import.xlsx";
            }
        };
    }

    /**
     * Sends a multipart form with the ut header set to UT and parses the body as JSON without
     * checking the HTTP status. The multipart content type makes Spring write each form entry as
     * its own part.
     */
    private JSONObject upload(HttpMethod method, String url, MultiValueMap<String, Object> form) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return JSON.parseObject(rest.exchange(url, method, new HttpEntity<>(form, headers), String.class).getBody());
    }
}
