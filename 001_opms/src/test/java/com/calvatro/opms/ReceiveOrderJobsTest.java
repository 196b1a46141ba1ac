/*
 * Exercises receiving on purchase orders end to end over HTTP, checking status codes, stock in
 * warehouse 4002 and the counts written back to the order line. Most tests first build an approved
 * order of 10 through the order screens, then drive receipts, returns and corrections through
 * their endpoints. The helpers must run in a fixed order: a receipt is saved, then confirmed, then
 * checked to status 4, and only then stocked in. Returns and corrections need a stocked receipt,
 * so they start from stockedReceipt. Stock is compared as before and after deltas, so stock left
 * by other tests on the same product does not matter.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Receiving, returns, corrections and tracking on purchase orders made through the purchase order screens, the type 3 async
 * export and the receipt and return API. Product 5101 of merchant 1002 in warehouse 4002 (no WMS).
 */
class ReceiveOrderJobsTest extends OpmsTestBase {

    /**
     * Used by stock() and by the receipt and return bodies; the JSON literals also write 5101 as
     * mpId directly, so changing MP alone would not move those bodies.
     */
    private static final long MP = 5101L;
    private static final long WAREHOUSE = 4002L;

    @Autowired
    private JdbcTemplate jdbc;

    /** An approved purchase order of 10 of product 5101 for store S002; returns its only line. */
    private JSONObject approvedOrderLine() {
        // getNewPO supplies the order header with its purchaseCode; the fields below are merged
        // into it, so the code the server issued is kept and read back at the next step.
        JSONObject po = postJson("/purchaseOrder/getNewPO", null).getJSONObject("data");
        po.putAll(JSON.parseObject("{\"sourceCodeType\":4,\"supplierCode\":\"SUP001\",\"supplierName\":\"SUP001\",\"currencyCode\":\"CNY\","
                + "\"expectReceiveDate\":\"2030-01-31\",\"receiveMerchantId\":1002,\"receiveMerchantCode\":\"M002\",\"receiveMerchantName\":\"M002\",\"receiveMethod\":3,"
                + "\"receiveStoreId\":2002,\"receiveStoreCode\":\"S002\",\"receiveAddress\":\"1 Road\",\"receiveAddressProvinceId\":31,"
                + "\"receiveAddressCityId\":3101,\"receiveAddressRegionId\":310101}"));
        // One line of 10 at 1.13 with tax gives costWithTaxAmt 10 × 1.13 = 11.3 and, at unit cost
        // 1 without tax, costWithoutTaxAmt 10.
        po.put("productList", JSON.parseArray("[{\"mpId\":5101,\"mpCode\":\"P0001\",\"mpName\":\"water\",\"purchaseCount\":10,"
                + "\"costWithTaxUnitAmt\":1.13,\"costTaxRate\":0.13,\"costWithTaxAmt\":11.3,\"costWithoutTaxAmt\":10,\"receiveMethod\":3,"
                + "\"receiveStoreId\":2002,\"receiveStoreCode\":\"S002\",\"expectReceiveDate\":\"2030-01-31\"}]"));
        String code = po.getString("purchaseCode");
        // Save, submit and approve must run in this order; each is asserted, so a failure stops at
        // the step that broke.
        assertThat(postJson("/purchaseOrder/savePO", po).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseOrder/submitPO", code).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseOrder/approvePO", code).getString("code")).isEqualTo("0");
        // The line is read back from the server because receipts and returns need its database id,
        // which the posted productList did not carry.
        return orderLine(code);
    }

    /**
     * Orders built by approvedOrderLine have a single line, so index 0 is that line.
     */
    private JSONObject orderLine(String purchaseCode) {
        return postJson("/purchaseOrder/selectProductsByPurchaseOrder", purchaseCode).getJSONArray("data").getJSONObject(0);
    }

    /**
     * Real stock of product 5101 in warehouse 4002.
     */
    private BigDecimal stock() {
        JSONObject query = JSON.parseObject("{\"warehouseIds\":[" + WAREHOUSE + "],\"mpIds\":[" + MP + "]}");
        JSONArray rows = postJson("/product/getProductStock", query).getJSONArray("data");
        // An empty result counts as zero, so a product with no stock row yet still gives a usable
        // baseline for the deltas.
        return rows.isEmpty() ? BigDecimal.ZERO : rows.getJSONObject(0).getBigDecimal("realStockNum");
    }

    /** Saves a receipt of the given count; type 1 takes the order line, type 2 has no purchase order. */
    private String saveReceipt(int type, JSONObject orderLine, int count) {
        // initReceiveOrderForCreate supplies the receipt header and its receiveCode; the header
        // fields below are merged in and keep that code.
        JSONObject order = postJson("/purchaseReceiveOrderAction/initReceiveOrderForCreate", JSON.parseObject("{\"receiveType\":" + type + "}"))
                .getJSONObject("data");
        String code = order.getString("receiveCode");
        order.putAll(JSON.parseObject("{\"supplierCode\":\"SUP001\",\"currencyCode\":\"CNY\",\"deliveryDate\":\"2026-01-05\",\"receiveMethod\":3,"
                + "\"receiveMerchantId\":1002,\"receiveWarehouseId\":" + WAREHOUSE + "}"));
        JSONObject line = JSON.parseObject("{\"mpId\":5101,\"mpCode\":\"P0001\",\"mpName\":\"water\",\"receiveStoreCode\":\"S002\",\"costTaxRate\":0.13,"
                + "\"costWithTaxUnitAmt\":1.13,\"costWithoutTaxUnitAmt\":1}");
        line.put("receiveCode", code);
        line.put("receiveCount", count);
        // Line totals follow the count: for 6, costWithTaxAmt is 1.13 × 6 = 6.78 and, at unit cost
        // 1 without tax, costWithoutTaxAmt is 6.
        line.put("costWithTaxAmt", new BigDecimal("1.13").multiply(BigDecimal.valueOf(count)));
        line.put("costWithoutTaxAmt", count);
        // Only type 1 links the receipt to the order: purchaseProductId is the id of the order
        // line. A type 2 receipt ignores orderLine and must be matched later.
        if (type == 1) {
            order.put("purchaseCode", orderLine.getString("purchaseCode"));
            line.put("purchaseCode", orderLine.getString("purchaseCode"));
            line.put("purchaseProductId", orderLine.getLong("id"));
        }
        order.put("detailList", new JSONArray(java.util.Collections.singletonList(line)));
        assertThat(postJson("/purchaseReceiveOrderAction/saveReceiveOrder", order).getString("code")).isEqualTo("0");
        // Only the code is returned; the other helpers look the receipt up by it.
        return code;
    }

    private JSONObject receipt(String code) {
        return postJson("/purchaseReceiveOrderAction/queryReceiveOrder", JSON.parseObject("{\"receiveCode\":\"" + code + "\"}")).getJSONObject("data");
    }

    private JSONObject receiptLine(String code) {
        return postJson("/purchaseReceiveOrderAction/queryReceiveOrderDetailList", JSON.parseObject("{\"receiveCode\":\"" + code + "\"}"))
                .getJSONArray("data").getJSONObject(0);
    }

    /**
     * Returns the message rather than the code, so tests can compare the success text or look for
     * a numbered refusal such as 160155 or 160232.
     */
    private String confirm(String code) {
        return postJson("/purchaseReceiveOrderAction/confirmReceiveOrder", JSON.parseObject("{\"receiveCode\":\"" + code + "\"}")).getString("message");
    }

    /** Check (all accepted) and stock-in of a receipt at receive status 3. */
    private void checkAndStockIn(String code) {
        // The check posts the receipt id with the stored line, so the line keeps its id and
        // counts; only purchaseCount is overwritten with receiveCount.
        JSONObject line = receiptLine(code);
        line.put("purchaseCount", line.getBigDecimal("receiveCount"));
        JSONObject check = new JSONObject();
        check.put("id", receipt(code).getLong("id"));
        check.put("detailList", new JSONArray(java.util.Collections.singletonList(line)));
        assertThat(postJson("/purchaseReceiveOrderAction/checkReceiveOrder", check).getString("code")).isEqualTo("0");
        // Stock-in is attempted only once the check has moved the receipt to status 4.
        assertThat(receipt(code).getInteger("receiveStatus")).isEqualTo(4);
        JSONObject in = JSON.parseObject("{\"receiveWarehouseId\":" + WAREHOUSE + ",\"receiveWarehouseCode\":\"WH002\",\"receiveWarehouseName\":\"WH002\"}");
        // Stock-in is keyed by the receipt line id, not the receipt id, and stores the whole
        // received count into warehouse 4002.
        in.put("id", line.getLong("id"));
        in.put("storageCount", line.getBigDecimal("receiveCount"));
        assertThat(postJson("/purchaseReceiveOrderAction/stockReceiveOrder", new JSONArray(java.util.Collections.singletonList(in))).getString("code"))
                .isEqualTo("0");
    }

    /** An approved order of 10 with a stocked receipt of 6; returns the receipt code. */
    private String stockedReceipt(JSONObject orderLine) {
        // A type 1 receipt of 6 against the order of 10, which leaves 4 still receivable.
        String code = saveReceipt(1, orderLine, 6);
        assertThat(confirm(code)).isEqualTo("请求成功");
        checkAndStockIn(code);
        return code;
    }

    /**
     * Builds an unsaved return of count units against a stocked receipt; the caller saves it and
     * moves it through its steps. It links to the receipt line and to that line's order line, and
     * tests read the returned count back from both.
     */
    private JSONObject returnOrder(String receiveCode, int count) {
        JSONObject line = receiptLine(receiveCode);
        // getNewPurchaseReturnOrder supplies the header and its returnCode, which tests read from
        // the returned object.
        JSONObject ret = postJson("/purchaseReturnOrder/getNewPurchaseReturnOrder", null).getJSONObject("data");
        ret.putAll(JSON.parseObject("{\"supplierCode\":\"SUP001\",\"currencyCode\":\"CNY\",\"exchangeRate\":1,\"returnMerchantId\":1002,"
                + "\"returnStoreId\":2002,\"returnWarehouseId\":" + WAREHOUSE + "}"));
        ret.put("receiveCode", receiveCode);
        JSONObject product = JSON.parseObject("{\"mpId\":5101,\"exchangeRate\":1,\"costWithTaxUnitAmt\":1.13,\"costWithoutTaxUnitAmt\":1,"
                + "\"returnStoreId\":2002,\"returnWarehouseId\":" + WAREHOUSE + "}");
        product.put("receiveCode", receiveCode);
        product.put("receiveProductId", line.getLong("id"));
        product.put("purchaseProductId", line.getLong("purchaseProductId"));
        product.put("purchaseCode", line.getString("purchaseCode"));
        product.put("returnCount", count);
        // For 2, costWithTaxAmt is 2.26 and costWithoutTaxAmt 2.
        product.put("costWithTaxAmt", new BigDecimal("1.13").multiply(BigDecimal.valueOf(count)));
        product.put("costWithoutTaxAmt", count);
        ret.put("productList", new JSONArray(java.util.Collections.singletonList(product)));
        return ret;
    }

    @Test
    void receiveApprovedOrder_stockMovesByTheStoredCount() {
        JSONObject orderLine = approvedOrderLine();
        // The baseline is taken after the order but before the receipt, so only the 6 stocked here
        // is measured.
        BigDecimal before = stock();
        String code = saveReceipt(1, orderLine, 6);
        assertThat(confirm(code)).isEqualTo("请求成功");
        // A type 1 receipt needs no matching: confirm moves it straight to receive status 3, ready
        // for the check.
        assertThat(receipt(code).getInteger("orderStatus")).isEqualTo(3);
        assertThat(receipt(code).getInteger("receiveStatus")).isEqualTo(3);
        // confirmed once: a second confirm is refused from that state
        assertThat(confirm(code)).contains("160155");
        checkAndStockIn(code);

        JSONObject done = receipt(code);
        // After stock-in both statuses reach 6, and the stored 6 is written back to the order line
        // as both receiveCount and storageCount.
        assertThat(done.getInteger("orderStatus")).isEqualTo(6);
        assertThat(done.getInteger("receiveStatus")).isEqualTo(6);
        assertThat(stock().subtract(before)).isEqualByComparingTo("6");
        JSONObject line = orderLine(orderLine.getString("purchaseCode"));
        assertThat(line.getBigDecimal("receiveCount")).isEqualByComparingTo("6");
        assertThat(line.getBigDecimal("storageCount")).isEqualByComparingTo("6");
        // 6 of 10 stored: the order is partly performed
        assertThat(postJson("/purchaseOrder/selectPODetail", orderLine.getString("purchaseCode")).getJSONObject("data").getInteger("purchaseStatus"))
                .isEqualTo(2);
    }

    @Test
    void receiptBeyondTheOrderedQuantityIsRefused() {
        JSONObject orderLine = approvedOrderLine();
        stockedReceipt(orderLine);
        // 6 of 10 already stored: a further receipt of 5 cannot be confirmed, one of 4 can
        assertThat(confirm(saveReceipt(1, orderLine, 5))).contains("160232");
        // 6 + 4 = 10 exactly fills the order, so this confirm passes, while 6 + 5 = 11 was refused
        // with 160232.
        assertThat(confirm(saveReceipt(1, orderLine, 4))).isEqualTo("请求成功");
    }

    @Test
    void receiptWithoutOrderIsMatchedToTheOrderLineThenStocked() {
        JSONObject orderLine = approvedOrderLine();
        BigDecimal before = stock();
        // A type 2 receipt of 4; the order line passed here is not used, so the receipt has no
        // order link yet.
        String code = saveReceipt(2, orderLine, 4);
        assertThat(confirm(code)).isEqualTo("请求成功");
        // waits for matching: checking is refused until then
        assertThat(receipt(code).getInteger("receiveStatus")).isEqualTo(2);
        // The body holds only the receipt id, enough to be refused with 160237 while the receipt
        // sits at status 2.
        JSONObject check = JSON.parseObject("{\"id\":" + receipt(code).getLong("id") + "}");
        assertThat(postJson("/purchaseReceiveOrderAction/checkReceiveOrder", check).getString("message")).contains("160237");

        JSONObject match = JSON.parseObject("{\"receiveStoreCode\":\"S002\",\"mpCode\":\"P0001\"}");
        match.put("id", receiptLine(code).getLong("id"));
        // Matching ties the receipt line to the order line through the order line's id; the store
        // and product codes go with it.
        match.put("purchaseProductId", orderLine.getLong("id"));
        assertThat(postJson("/purchaseReceiveOrderAction/matchReceiveOrder", new JSONArray(java.util.Collections.singletonList(match))).getString("code"))
                .isEqualTo("0");
        // Once matched, the receipt is at status 3, the state a type 1 receipt reaches on confirm,
        // so the usual check and stock-in apply.
        assertThat(receipt(code).getInteger("receiveStatus")).isEqualTo(3);
        checkAndStockIn(code);
        // Stock rises by exactly the 4 received.
        assertThat(stock().subtract(before)).isEqualByComparingTo("4");
    }

    @Test
    void returnPartOfWhatWasReceived_andNoMore() {
        JSONObject orderLine = approvedOrderLine();
        String receiveCode = stockedReceipt(orderLine);
        BigDecimal before = stock();

        // Returns 2 of the 6 stored.
        JSONObject ret = returnOrder(receiveCode, 2);
        String returnCode = ret.getString("returnCode");
        assertThat(postJson("/purchaseReturnOrder/savePurchaseReturnOrder", ret).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseReturnOrder/submitPurchaseReturnOrder", returnCode).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseReturnOrder/approvePurchaseReturnOrder", returnCode).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseReturnOrder/stockOutPurchaseReturnOrder", returnCode).getString("code")).isEqualTo("0");
        JSONObject saved = postJson("/purchaseReturnOrder/selectPurchaseReturnOrderDetail", returnCode).getJSONObject("data");
        assertThat(saved.getInteger("orderStatus")).isEqualTo(6);
        assertThat(saved.getInteger("returnStatus")).isEqualTo(3);
        // Stock falls by 2, and the returned 2 shows on both the receipt line and the order line.
        assertThat(before.subtract(stock())).isEqualByComparingTo("2");
        assertThat(receiptLine(receiveCode).getBigDecimal("returnCount")).isEqualByComparingTo("2");
        assertThat(orderLine(orderLine.getString("purchaseCode")).getBigDecimal("returnCount")).isEqualByComparingTo("2");

        // 6 stored, 2 returned: a return of 5 is refused and nothing moves
        JSONObject tooMany = returnOrder(receiveCode, 5);
        // 6 − 2 = 4 remain returnable, so 5 is refused at save, and the detail query then finds no
        // return order under the new code.
        assertThat(postJson("/purchaseReturnOrder/savePurchaseReturnOrder", tooMany).getString("code")).isNotEqualTo("0");
        assertThat(postJson("/purchaseReturnOrder/selectPurchaseReturnOrderDetail", tooMany.getString("returnCode")).get("data")).isNull();
        assertThat(before.subtract(stock())).isEqualByComparingTo("2");
    }

    @Test
    void correctionOrderOnAReceipt_movesStockAndOrderCounts() throws Exception {
        JSONObject orderLine = approvedOrderLine();
        String receiveCode = stockedReceipt(orderLine);
        BigDecimal before = stock();
        // The receipt line supplies the ids the correction product must reference.
        JSONObject line = receiptLine(receiveCode);

        // initPurchaseChangeOrder supplies the change order header and its changeCode; the header
        // is then tied to the stocked receipt.
        JSONObject change = postJson("/purchaseChangeOrderAction/initPurchaseChangeOrder", JSON.parseObject("{\"changeType\":2}")).getJSONObject("data");
        String changeCode = change.getString("changeCode");
        change.put("receiveCode", receiveCode);
        change.put("correctType", 2);
        // Corrects the stored count from 6 to 4: changeCount is newCount − oldCount = 4 − 6 = −2.
        JSONObject product = JSON.parseObject("{\"mpId\":5101,\"mpCode\":\"P0001\",\"mpName\":\"water\",\"oldCount\":6,\"newCount\":4,"
                + "\"changeCount\":-2,\"changeType\":2,\"correctType\":2,\"warehouseId\":" + WAREHOUSE + "}");
        product.put("receiveCode", receiveCode);
        product.put("receiveProductId", line.getLong("id"));
        product.put("purchaseProductId", line.getLong("purchaseProductId"));
        change.put("products", new JSONArray(java.util.Collections.singletonList(product)));
        assertThat(postJson("/purchaseChangeOrderAction/addPurchaseChangeOrder", change).getString("code")).isEqualTo("0");

        JSONObject query = JSON.parseObject("{\"changeCode\":\"" + changeCode + "\"}");
        // The change order is looked up by code to get the id that submit, audit and complete
        // take.
        Long id = postJson("/purchaseChangeOrderAction/queryPurchaseChangeOrder", query).getJSONObject("data").getLong("id");
        JSONObject approve = JSON.parseObject("{\"id\":" + id + ",\"orderStatus\":3}");
        // not yet submitted: the audit is refused
        assertThat(postJson("/purchaseChangeOrderAction/auditPurchaseChangeOrder", approve).getString("message")).contains("160155");
        // After submit, the same audit body that was refused above is accepted; completing it with
        // orderStatus 6 applies the correction.
        assertThat(postJson("/purchaseChangeOrderAction/submitPurchaseChangeOrder", JSON.parseObject("{\"id\":" + id + "}")).getString("code"))
                .isEqualTo("0");
        assertThat(postJson("/purchaseChangeOrderAction/auditPurchaseChangeOrder", approve).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseChangeOrderAction/completePurchaseChangeOrder", JSON.parseObject("{\"id\":" + id + ",\"orderStatus\":6}"))
                .getString("code")).isEqualTo("0");

        assertThat(postJson("/purchaseChangeOrderAction/queryPurchaseChangeOrder", query).getJSONObject("data").getInteger("orderStatus")).isEqualTo(6);
        // Going from 6 to 4 takes 2 out of stock, and sets both the receipt line's correctCount
        // and the order line's storageCount to 4.
        assertThat(before.subtract(stock())).isEqualByComparingTo("2");
        assertThat(receiptLine(receiveCode).getBigDecimal("correctCount")).isEqualByComparingTo("4");
        assertThat(orderLine(orderLine.getString("purchaseCode")).getBigDecimal("storageCount")).isEqualByComparingTo("4");
    }

    @Test
    void trackingOfAnOrder_notReceivedAndTotals_andTypeThreeExport() throws Exception {
        // Set-up for the tracking queries: ordered 10, stored 6, then 2 returned.
        JSONObject orderLine = approvedOrderLine();
        String code = orderLine.getString("purchaseCode");
        String receiveCode = stockedReceipt(orderLine);
        JSONObject ret = returnOrder(receiveCode, 2);
        // The save result is not asserted here; the three following steps are, with each endpoint
        // name built from the step prefix.
        postJson("/purchaseReturnOrder/savePurchaseReturnOrder", ret);
        for (String step : new String[] {"submit", "approve", "stockOut"}) {
            assertThat(postJson("/purchaseReturnOrder/" + step + "PurchaseReturnOrder", ret.getString("returnCode")).getString("code")).isEqualTo("0");
        }

        // The not-received list and total both take this purchaseCode filter, with page 1 of 10.
        JSONObject byCode = JSON.parseObject("{\"purchaseCode\":\"" + code + "\",\"currentPage\":1,\"itemsPerPage\":10}");
        JSONArray notReceived = postJson("/purchaseOrderQueryAction/queryNotReceiveList", byCode).getJSONObject("data").getJSONArray("listObj");
        assertThat(notReceived).hasSize(1);
        JSONObject row = notReceived.getJSONObject(0);
        // unReceiveCount is purchaseCount − receiveCount = 10 − 6 = 4; the return of 2 is not
        // counted back into it.
        assertThat(row.getBigDecimal("unReceiveCount")).isEqualByComparingTo(row.getBigDecimal("purchaseCount").subtract(row.getBigDecimal("receiveCount")))
                .isEqualByComparingTo("4");
        JSONObject notReceivedTotal = postJson("/purchaseOrderQueryAction/queryNotReceiveTotal", byCode).getJSONObject("data");
        assertThat(notReceivedTotal.getBigDecimal("unReceiveCount")).isEqualByComparingTo("4");

        // The product list takes its filter under obj, while the product total takes purchaseCode
        // at the top level.
        JSONObject page = JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"purchaseCode\":\"" + code + "\"}}");
        JSONArray lines = postJson("/purchaseOrderQueryAction/queryPOProductList", page).getJSONObject("data").getJSONArray("listObj");
        JSONObject total = postJson("/purchaseOrderQueryAction/queryPOProductTotal", JSON.parseObject("{\"purchaseCode\":\"" + code + "\"}"))
                .getJSONObject("data");
        // Each count column of the total must equal the sum over the listed lines; with one line,
        // that is that line's own value.
        for (String count : new String[] {"purchaseCount", "receiveCount", "storageCount", "returnCount"}) {
            BigDecimal sum = BigDecimal.ZERO;
            for (int i = 0; i < lines.size(); i++) {
                sum = sum.add(lines.getJSONObject(i).getBigDecimal(count));
            }
            assertThat(total.getBigDecimal(count)).as(count).isEqualByComparingTo(sum);
        }
        assertThat(total.getBigDecimal("returnCount")).isEqualByComparingTo("2");

        // The same filter with orderType 1 gives one receive-and-return row, and the total's
        // receiveCount must agree with it.
        byCode.put("orderType", "1");
        JSONArray received = postJson("/purchaseOrderQueryAction/queryReceiveAndReturnList", byCode).getJSONObject("data").getJSONArray("listObj");
        assertThat(received).hasSize(1);
        assertThat(postJson("/purchaseOrderQueryAction/queryReceiveAndReturnTotal", byCode).getJSONObject("data").getBigDecimal("receiveCount"))
                .isEqualByComparingTo(received.getJSONObject(0).getBigDecimal("receiveCount"));

        // async export type 3 runs the tracking lines export
        Long taskId = postJson("/exportTask/export", JSON.parseObject("{\"__taskType\":3,\"obj\":{\"purchaseCode\":\"" + code + "\"}}")).getLong("data");
        JSONObject task = null;
        // Polls at most 50 times, 200 ms apart (about 10 seconds), until status 2; the assertion
        // after the loop fails if that state never arrives.
        for (int i = 0; i < 50 && (task == null || task.getInteger("status") != 2); i++) {
            Thread.sleep(200);
            task = postJson("/exportTask/getTaskStatus", taskId).getJSONObject("data");
        }
        assertThat(task.getInteger("status")).isEqualTo(2);
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        // The download is a raw GET exchange, so the ut header is added by hand.
        ResponseEntity<byte[]> file = rest.exchange("/exportTask/downloadFile?taskId=" + taskId, HttpMethod.GET, new HttpEntity<>(headers), byte[].class);
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file.getBody()))) {
            // getLastRowNum is zero-based: 1 means a header row plus one data row, whose first
            // cell holds the purchase code.
            assertThat(book.getSheetAt(0).getLastRowNum()).isEqualTo(1);
            assertThat(book.getSheetAt(0).getRow(1).getCell(0).getStringCellValue()).isEqualTo(code);
        }
    }

    @Test
    void apiCreatesAndListsReceiptsAndReturns_andLogsTheCalls() {
        // Through the API, the caller chooses the receipt code rather than asking the server for
        // one.
        String receiveCode = unique("APIR");
        // A type 2 receipt of 3 at 1.13 gives costWithTaxAmt 3.39 and costWithoutTaxAmt 3.
        JSONObject receipt = JSON.parseObject("{\"receiveType\":2,\"supplierCode\":\"SUP001\",\"currencyCode\":\"CNY\",\"deliveryDate\":\"2026-01-05\","
                + "\"receiveMethod\":3,\"receiveMerchantId\":1002,\"receiveWarehouseId\":" + WAREHOUSE + ",\"detailList\":[{\"mpId\":5101,"
                + "\"receiveCount\":3,\"costWithTaxUnitAmt\":1.13,\"costWithoutTaxUnitAmt\":1,\"costWithTaxAmt\":3.39,\"costWithoutTaxAmt\":3,\"costTaxRate\":0.13}]}");
        receipt.put("receiveCode", receiveCode);
        assertThat(postJson("/api/purchaseReceiveOrder/createPurchaseReceiveOrder", receipt).getString("code")).isEqualTo("0");
        JSONObject query = JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"receiveCode\":\"" + receiveCode + "\"}}");
        JSONArray rows = postJson("/api/purchaseReceiveOrder/queryPurchaseReceiveOrderList", query).getJSONObject("data").getJSONArray("listObj");
        assertThat(rows).hasSize(1);
        // The request sent only supplierCode, yet the listed row carries a supplierName.
        assertThat(rows.getJSONObject(0).getString("supplierName")).isEqualTo("江苏食品供应商");
        assertThat(rows.getJSONObject(0).getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("3.39");

        // A fresh order with a stocked receipt backs the API return of 1; the body built by
        // returnOrder goes to the API endpoint instead of the screens.
        String stocked = stockedReceipt(approvedOrderLine());
        JSONObject ret = returnOrder(stocked, 1);
        String returnCode = ret.getString("returnCode");
        assertThat(postJson("/api/purchaseReturnOrder/createPurchaseReturnOrder", ret).getString("code")).isEqualTo("0");
        JSONObject byReturn = JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"returnCode\":\"" + returnCode + "\"}}");
        JSONArray returns = postJson("/api/purchaseReturnOrder/queryPurchaseReturnOrderList", byReturn).getJSONObject("data").getJSONArray("listObj");
        assertThat(returns).hasSize(1);
        // The product of the API-created return is read back through the screen endpoint.
        assertThat(postJson("/purchaseReturnOrder/selectProductsByPurchaseReturnOrder", returnCode).getJSONArray("data")).hasSize(1);

        for (String code : new String[] {receiveCode, returnCode}) {
            // Each API call must leave at least one com_call_log row whose request_param contains
            // the code; the % on both sides matches it anywhere in the logged request.
            Integer logged = jdbc.queryForObject("SELECT COUNT(*) FROM com_call_log WHERE request_param LIKE ?", Integer.class, "%" + code + "%");
            assertThat(logged).as(code).isGreaterThanOrEqualTo(1);
        }
    }
}
