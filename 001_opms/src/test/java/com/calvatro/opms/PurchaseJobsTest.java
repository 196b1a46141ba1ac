/*
 * Drives the purchase-order service end to end over HTTP through the inherited postJson and rest
 * helpers, and checks some results in the database through JdbcTemplate. Most tests build an order
 * with newOrder and store it with saveOrder. They move it through submit, approve, reject and
 * cancel with act, then read it back with detail to check status numbers and amounts. Other tests
 * cover the printed PDF, the async export task polled until done, the external create API,
 * spreadsheet import priced from a contract, the auto-cancel job run directly, and purchaser
 * maintenance. Each test reads back only orders it created itself.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.job.PurchaseOrderAutoCancelJob;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Purchase orders and their print, purchasers, async export, purchase API, the auto-cancel timer.
 */
class PurchaseJobsTest extends OpmsTestBase {

    /**
     * Used to count call-log rows, to find the order an import created, and to backdate
     * create_time for the auto-cancel test.
     */
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * The job bean is called directly through run(), so the test does not wait for any schedule.
     */
    @Autowired
    private PurchaseOrderAutoCancelJob autoCancelJob;

    /** A new order from getNewPO, filled as the order page does: supplier, receiver, one line of product P0001. */
    private JSONObject newOrder(String supplierCode, String currencyCode) {
        // The server-issued template carries the purchaseCode that saveOrder later returns; the
        // fields set below fill in the rest.
        JSONObject po = postJson("/purchaseOrder/getNewPO", null).getJSONObject("data");
        // orderStatusTransitionsAllowedAndRefused changes this to 1 and removes receiveMethod to
        // get a refused submit, so the two tests rely on this pair differing.
        po.put("sourceCodeType", 4);
        po.put("supplierCode", supplierCode);
        po.put("supplierName", supplierCode);
        po.put("currencyCode", currencyCode);
        po.put("expectReceiveDate", "2030-01-31");
        po.put("receiveMerchantId", 1001);
        po.put("receiveMerchantCode", "defaultMerchant");
        po.put("receiveMerchantName", "平台自营商户");
        po.put("receiveMethod", 1);
        po.put("receiveAddress", "1 Road");
        po.put("receiveAddressProvinceId", 31);
        po.put("receiveAddressCityId", 3101);
        po.put("receiveAddressRegionId", 310101);
        // One line of 10 units at 1.13 with tax: 10 × 1.13 = 11.3 with tax and 10 without, which
        // leaves the 1.3 tax that orderAmountsInBaseCurrency expects. These amounts are supplied
        // rather than computed here, so they must be changed together.
        JSONObject line = new JSONObject();
        line.put("mpId", 5001);
        line.put("mpCode", "P0001");
        line.put("mpName", "water");
        line.put("purchaseCount", 10);
        line.put("costWithTaxUnitAmt", 1.13);
        line.put("costTaxRate", 0.13);
        line.put("costWithTaxAmt", 11.3);
        line.put("costWithoutTaxAmt", 10);
        line.put("receiveMethod", 1);
        line.put("expectReceiveDate", "2030-01-31");
        JSONArray lines = new JSONArray();
        lines.add(line);
        po.put("productList", lines);
        return po;
    }

    private String saveOrder(JSONObject po) {
        JSONObject saved = postJson("/purchaseOrder/savePO", po);
        // Code "0" means success for every endpoint here; the whole response is attached as the
        // description so a failure shows the server's message.
        assertThat(saved.getString("code")).as(saved.toJSONString()).isEqualTo("0");
        // The code is read from the request object, not the response, so it must already be set,
        // either by getNewPO or by the caller.
        return po.getString("purchaseCode");
    }

    private JSONObject detail(String code) {
        // The purchase code is posted as the bare request body, not wrapped in an object.
        return postJson("/purchaseOrder/selectPODetail", code).getJSONObject("data");
    }

    private String act(String action, String code) {
        // Only the response code is returned: "0" for accepted, anything else for refused; callers
        // check the resulting status separately through detail.
        return postJson("/purchaseOrder/" + action, code).getString("code");
    }

    @Test
    void orderSaveSubmitApprove() {
        String code = saveOrder(newOrder("SUP001", "CNY"));
        JSONObject po = detail(code);
        // Status numbers seen across these tests: 1 saved, 2 submitted, 3 approved, 4 rejected, 7
        // cancelled.
        assertThat(po.getInteger("orderStatus")).isEqualTo(1);
        assertThat(po.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("11.3");
        JSONArray lines = postJson("/purchaseOrder/selectProductsByPurchaseOrder", code).getJSONArray("data");
        assertThat(lines).hasSize(1);

        assertThat(act("submitPO", code)).isEqualTo("0");
        assertThat(detail(code).getInteger("orderStatus")).isEqualTo(2);
        assertThat(act("approvePO", code)).isEqualTo("0");
        po = detail(code);
        assertThat(po.getInteger("orderStatus")).isEqualTo(3);
        // The approver recorded is the user behind the UT token sent with each request.
        assertThat(po.getString("auditUsename")).isEqualTo("admin");

        // The paged list takes its filter inside obj; filtering on this order's own code must
        // match exactly one row.
        JSONObject query = new JSONObject();
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        query.put("obj", JSON.parseObject("{\"purchaseCode\":\"" + code + "\"}"));
        JSONObject page = postJson("/purchaseOrder/selectPOList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        // orderStatusText is the display text the list adds for status 3.
        assertThat(page.getJSONArray("listObj").getJSONObject(0).getString("orderStatusText")).isEqualTo("审核通过");
    }

    @Test
    void orderStatusTransitionsAllowedAndRefused() {
        String code = saveOrder(newOrder("SUP001", "CNY"));
        // approve and reject need a submitted order
        assertThat(act("approvePO", code)).isNotEqualTo("0");
        assertThat(act("rejectPO", code)).isNotEqualTo("0");
        assertThat(act("submitPO", code)).isEqualTo("0");
        // a submitted order cannot be submitted again
        assertThat(act("submitPO", code)).isNotEqualTo("0");
        // Rejecting a submitted order sets status 4, from which submit is allowed again.
        assertThat(act("rejectPO", code)).isEqualTo("0");
        assertThat(detail(code).getInteger("orderStatus")).isEqualTo(4);
        // a rejected order may be submitted again, then cancelled
        assertThat(act("submitPO", code)).isEqualTo("0");
        assertThat(act("cancelPO", code)).isEqualTo("0");
        assertThat(detail(code).getInteger("orderStatus")).isEqualTo(7);
        // A cancelled order, at status 7, can no longer be approved.
        assertThat(act("approvePO", code)).isNotEqualTo("0");

        // an order without a receiving method is saved, but its submit is refused by validation
        JSONObject noType = newOrder("SUP001", "CNY");
        // The header loses receiveMethod while the product line keeps its own, and saving still
        // succeeds; only submit validation rejects the order.
        noType.put("sourceCodeType", 1);
        noType.remove("receiveMethod");
        String other = saveOrder(noType);
        assertThat(act("submitPO", other)).isNotEqualTo("0");
        // A refused submit leaves the order at status 1.
        assertThat(detail(other).getInteger("orderStatus")).isEqualTo(1);
    }

    @Test
    void orderAmountsInBaseCurrency() {
        // SUP002 with USD makes the server fill in the base currency CNY and a rate of 7.1; the
        // amounts sent stay in USD.
        String code = saveOrder(newOrder("SUP002", "USD"));
        JSONObject po = detail(code);
        assertThat(po.getString("currencyCode")).isEqualTo("USD");
        assertThat(po.getString("bcCurrencyCode")).isEqualTo("CNY");
        BigDecimal rate = po.getBigDecimal("exchangeRate");
        assertThat(rate).isEqualByComparingTo("7.1");
        assertThat(po.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("11.3");
        assertThat(po.getBigDecimal("costWithoutTaxAmt")).isEqualByComparingTo("10");
        assertThat(po.getBigDecimal("costTaxAmt")).isEqualByComparingTo("1.3");
        // The base-currency total is the order total times the rate: 11.3 × 7.1 = 80.23, and per
        // unit 1.13 × 7.1 = 8.023.
        assertThat(po.getBigDecimal("costWithTaxBcAmt")).isEqualByComparingTo("80.23");
        JSONObject line = postJson("/purchaseOrder/selectProductsByPurchaseOrder", code).getJSONArray("data").getJSONObject(0);
        assertThat(line.getBigDecimal("costWithTaxBcUnitAmt")).isEqualByComparingTo("8.023");
        // a second save replaces the line and recomputes the totals
        JSONObject again = newOrder("SUP002", "USD");
        // Sending the existing id and purchaseCode makes this save act on the same order rather
        // than add a new one.
        again.put("id", po.getLong("id"));
        again.put("purchaseCode", code);
        // Reuses the line read back from the server with the count doubled to 20, so the expected
        // total becomes 20 × 1.13 = 22.6.
        line.put("purchaseCount", 20);
        line.put("costWithTaxAmt", 22.6);
        line.put("costWithoutTaxAmt", 20);
        JSONArray lines = new JSONArray();
        lines.add(line);
        again.put("productList", lines);
        saveOrder(again);
        assertThat(detail(code).getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("22.6");
    }

    @Test
    void printedOrderIsAPdf() throws Exception {
        JSONObject po = newOrder("SUP001", "CNY");
        // A Chinese product name checks that the PDF embeds a font able to render it.
        po.getJSONArray("productList").getJSONObject(0).put("mpName", "矿泉水550ml");
        String code = saveOrder(po);
        // The request goes through rest directly to get raw bytes, so the ut header is added by
        // hand.
        ResponseEntity<byte[]> pdf = rest.exchange("/purchaseOrder/printPO?purchaseCode=" + code, HttpMethod.GET,
                new org.springframework.http.HttpEntity<>(utHeaders()), byte[].class);
        assertThat(pdf.getHeaders().getContentType().toString()).isEqualTo("application/pdf");
        // Every PDF starts with the five bytes "%PDF-"; ISO_8859_1 maps each byte to one
        // character.
        assertThat(new String(pdf.getBody(), 0, 5, StandardCharsets.ISO_8859_1)).isEqualTo("%PDF-");
        // the Chinese product name prints in the template's font, not blank
        assertThat(new PdfTextExtractor(new PdfReader(pdf.getBody())).getTextFromPage(1)).contains("矿泉水");
    }

    @Test
    void asyncExportFromStartToDownload() throws Exception {
        String code = saveOrder(newOrder("SUP001", "CNY"));
        // Task type 1 is the export whose sheet lists purchase orders, as the download check
        // shows; the rest is the same paged query selectPOList takes, narrowed to the new code.
        JSONObject request = JSON.parseObject("{\"__taskType\":1,\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"purchaseCode\":\"" + code + "\"}}");
        Long taskId = postJson("/exportTask/export", request).getLong("data");
        JSONObject task = null;
        // Polls at most 50 times, 200 ms apart, about 10 seconds in all, until status 2; if the
        // task never reaches it, the assertion after the loop fails on the last status read.
        for (int i = 0; i < 50; i++) {
            task = postJson("/exportTask/getTaskStatus", taskId).getJSONObject("data");
            if (task.getInteger("status") == 2) {
                break;
            }
            Thread.sleep(200);
        }
        assertThat(task.getInteger("status")).isEqualTo(2);
        JSONObject list = postJson("/exportTask/queryTaskList", JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":50,\"obj\":{}}"));
        // The finished task must also appear in the task list, matched here by its id in the
        // serialized rows.
        assertThat(list.getJSONObject("data").getJSONArray("listObj").toJSONString()).contains(String.valueOf(taskId));

        ResponseEntity<byte[]> file = rest.exchange("/exportTask/downloadFile?taskId=" + taskId, HttpMethod.GET,
                new org.springframework.http.HttpEntity<>(utHeaders()), byte[].class);
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file.getBody()))) {
            Sheet sheet = book.getSheetAt(0);
            // A last row index of 1 means the header row 0 plus exactly one data row, the filtered
            // order, whose first cell holds its purchase code.
            assertThat(sheet.getLastRowNum()).isEqualTo(1);
            Row row = sheet.getRow(1);
            assertThat(row.getCell(0).getStringCellValue()).isEqualTo(code);
        }
        // an unknown task type is refused
        assertThat(postJson("/exportTask/export", JSON.parseObject("{\"__taskType\":99}")).getString("code")).isNotEqualTo("0");
    }

    @Test
    void apiCreatesAndListsOrders() {
        JSONObject order = newOrder("SUP001", "CNY");
        // The API caller supplies its own purchaseCode rather than taking one from getNewPO.
        String code = unique("API");
        order.put("purchaseCode", code);
        JSONObject created = postJson("/api/purchaseOrder/createPurchaseOrder", order);
        assertThat(created.getString("code")).as(created.toJSONString()).isEqualTo("0");
        JSONObject po = detail(code);
        assertThat(po.getInteger("orderStatus")).isEqualTo(1);
        // it starts unperformed, as an order made on the page, so a receipt can move it on
        assertThat(po.getInteger("purchaseStatus")).isEqualTo(1);
        assertThat(po.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("11.3");

        JSONObject query = JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"purchaseCode\":\"" + code + "\"}}");
        JSONArray rows = postJson("/api/purchaseOrder/queryPurchaseOrderList", query).getJSONObject("data").getJSONArray("listObj");
        assertThat(rows).hasSize(1);
        assertThat(rows.getJSONObject(0).getString("purchaseCode")).isEqualTo(code);
        // API calls are logged in com_call_log with their request parameters; the create and list
        // calls both carry this code, so at least one matching row is expected.
        Integer logged = jdbc.queryForObject("SELECT COUNT(*) FROM com_call_log WHERE request_param LIKE ?", Integer.class, "%" + code + "%");
        assertThat(logged).isGreaterThanOrEqualTo(1);

        // the order keeps the receiving address it was sent with and goes through submit and approve
        assertThat(act("submitPO", code)).isEqualTo("0");
        assertThat(act("approvePO", code)).isEqualTo("0");
        po = detail(code);
        assertThat(po.getInteger("orderStatus")).isEqualTo(3);
        // The region id 310101 set in newOrder is still present after submit and approve.
        assertThat(po.getLong("receiveAddressRegionId")).isEqualTo(310101L);
    }

    @Test
    void importedOrderHasItsAmounts() throws Exception {
        // Creates a contract and a product price for SUP001 and P0001 under merchant 1002 before
        // the import, which is expected to give that pair nonzero amounts.
        JSONObject contract = postJson("/contractInfo/addContractInfo", JSON.parseObject("{\"supplierCode\":\"SUP001\",\"supplierName\":\"SUP001\","
                + "\"merchantId\":1002,\"merchantCode\":\"M002\",\"merchantName\":\"M002\",\"contractType\":1,\"currencyCode\":\"CNY\"}")).getJSONObject("data");
        JSONObject price = JSON.parseObject("{\"contractType\":1,\"contractProperty\":1,\"merchantId\":1002,\"merchantCode\":\"M002\",\"supplierCode\":\"SUP001\","
                + "\"mpId\":5101,\"mpCode\":\"P0001\",\"currencyCode\":\"CNY\",\"costTaxRate\":0.13,\"costWithTaxUnitAmt\":1.13,\"costWithoutTaxUnitAmt\":1,\"saleWithTaxUnitAmt\":1.13,\"saleWithoutTaxUnitAmt\":1,"
                + "\"minOrderQuantity\":1,\"settlementPartyType\":2}");
        price.put("contractId", contract.getLong("id"));
        price.put("contractCode", contract.getString("contractCode"));
        JSONArray prices = new JSONArray();
        prices.add(price);
        assertThat(postJson("/contractProductPrice/createContractProductPrice", prices).getString("code")).isEqualTo("0");

        ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
        try (XSSFWorkbook book = new XSSFWorkbook()) {
            Sheet sheet = book.createSheet();
            // A header row, then one data row for 20 units of P0001 from SUP001 to store S001;
            // every cell is written as a string.
            String[][] rows = {{"供应商编码", "商品编码", "采购数量", "预定到货日期", "收货店铺编码", "收货方式"}, {"SUP001", "P0001", "20", "2030-01-28", "S001", "1"}};
            for (int i = 0; i < rows.length; i++) {
                Row row = sheet.createRow(i);
                for (int j = 0; j < rows[i].length; j++) {
                    row.createCell(j).setCellValue(rows[i][j]);
                }
            }
            book.write(xlsx);
        }
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // The override gives the part a filename, so the multipart body sends it as an uploaded
        // file named orders.xlsx.
        form.add("file", new ByteArrayResource(xlsx.toByteArray()) {
            @Override
            public String getFilename() {
                return "orders.xlsx";
            }
        });
        org.springframework.http.HttpHeaders headers = utHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The highest id before the import; queryForObject below fails unless exactly one order
        // row has a larger id, so the import must create a single order.
        Long before = jdbc.queryForObject("SELECT IFNULL(MAX(id), 0) FROM purchase_order", Long.class);
        JSONObject imported = JSON.parseObject(rest.postForObject("/purchaseOrder/importPO", new org.springframework.http.HttpEntity<>(form, headers), String.class));
        assertThat(imported.getJSONObject("data").getJSONArray("errors")).as(imported.toJSONString()).isEmpty();

        String code = jdbc.queryForObject("SELECT purchase_code FROM purchase_order WHERE id > ?", String.class, before);
        JSONObject line = postJson("/purchaseOrder/selectProductsByPurchaseOrder", code).getJSONArray("data").getJSONObject(0);
        // The expected amount is the unit price the import assigned times the 20 units; the line
        // total and the header total must both equal it.
        BigDecimal amount = line.getBigDecimal("costWithTaxUnitAmt").multiply(new BigDecimal("20"));
        assertThat(amount).isPositive();
        assertThat(line.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo(amount);
        assertThat(detail(code).getBigDecimal("costWithTaxAmt")).isEqualByComparingTo(amount);
    }

    @Test
    void autoCancelCutOff() {
        // Three orders: old and approvedOld are backdated 31 days, fresh is not. Only old is
        // cancelled, to status 7; fresh stays at 1 and the approved old order stays at 3, so age
        // alone does not cancel an order.
        String old = saveOrder(newOrder("SUP001", "CNY"));
        String fresh = saveOrder(newOrder("SUP001", "CNY"));
        String approvedOld = saveOrder(newOrder("SUP001", "CNY"));
        // The results are ignored here; the final check for status 3 shows that both steps
        // succeeded.
        act("submitPO", approvedOld);
        act("approvePO", approvedOld);
        // DATE_SUB and NOW are MySQL functions; the change bypasses the service and writes
        // create_time directly.
        jdbc.update("UPDATE purchase_order SET create_time = DATE_SUB(NOW(), INTERVAL 31 DAY) WHERE purchase_code IN (?, ?)", old, approvedOld);
        autoCancelJob.run();
        assertThat(detail(old).getInteger("orderStatus")).isEqualTo(7);
        assertThat(detail(fresh).getInteger("orderStatus")).isEqualTo(1);
        assertThat(detail(approvedOld).getInteger("orderStatus")).isEqualTo(3);
    }

    @Test
    void purchasersSaveListAndUniqueness() throws Exception {
        // The template carries a newly issued purchaserCode.
        JSONObject p = postJson("/purchaser/getNewPurchaser", null).getJSONObject("data");
        String code = p.getString("purchaserCode");
        String user = unique("u");
        p.put("purchaserName", "buyer " + code);
        p.put("userName", user);
        p.put("merchantId", 1002);
        p.put("merchantCode", "M002");
        assertThat(postJson("/purchaser/savePurchaser", p).getString("code")).isEqualTo("0");

        // The code is posted as a JSON string, quotes included, unlike the raw code sent to
        // selectPODetail.
        JSONObject detail = postJson("/purchaser/selectPurchaserDetail", JSON.toJSONString(code)).getJSONObject("data");
        assertThat(detail.getString("purchaserName")).isEqualTo("buyer " + code);
        JSONObject query = JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"purchaserCode\":\"" + code + "\"}}");
        JSONObject page = postJson("/purchaser/selectPurchaserList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        // A newly saved purchaser lists with the status text 启用.
        assertThat(page.getJSONArray("listObj").getJSONObject(0).getString("statusText")).isEqualTo("启用");

        // the same code, or another active purchaser for the same user, is refused; a merchant is required
        assertThat(postJson("/purchaser/savePurchaser", p).getString("code")).isNotEqualTo("0");
        // A new code with the same userName is refused; with a fresh user but no merchantId it is
        // refused as well.
        JSONObject sameUser = postJson("/purchaser/getNewPurchaser", null).getJSONObject("data");
        sameUser.put("userName", user);
        sameUser.put("merchantId", 1002);
        sameUser.put("merchantCode", "M002");
        assertThat(postJson("/purchaser/savePurchaser", sameUser).getString("code")).isNotEqualTo("0");
        sameUser.put("userName", unique("u"));
        sameUser.remove("merchantId");
        assertThat(postJson("/purchaser/savePurchaser", sameUser).getString("code")).isNotEqualTo("0");

        // an update of the saved purchaser renames it
        detail.put("purchaserName", "renamed");
        // Saving the object read back, which carries the stored identity, updates the purchaser
        // instead of being refused as a duplicate code.
        assertThat(postJson("/purchaser/savePurchaser", detail).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaser/selectPurchaserDetail", JSON.toJSONString(code)).getJSONObject("data").getString("purchaserName")).isEqualTo("renamed");

        // The export reads the same query as URL-encoded JSON in queryParams; column 2 of the
        // first data row holds the purchaser code.
        String params = URLEncoder.encode(query.toJSONString(), "UTF-8");
        ResponseEntity<byte[]> file = rest.exchange("/purchaser/export?queryParams=" + params, HttpMethod.GET,
                new org.springframework.http.HttpEntity<>(utHeaders()), byte[].class);
        try (XSSFWorkbook book = new XSSFWorkbook(new ByteArrayInputStream(file.getBody()))) {
            assertThat(book.getSheetAt(0).getRow(1).getCell(2).getStringCellValue()).isEqualTo(code);
        }
    }

    /**
     * Calls through rest.exchange and postForObject do not use postJson, so they set the ut token
     * header themselves.
     */
    private org.springframework.http.HttpHeaders utHeaders() {
        org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
        headers.set("ut", UT);
        return headers;
    }
}
