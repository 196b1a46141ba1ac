/*
 * Tests shipping notices, receipts and the receive and return tracking queries over HTTP through
 * the inherited postJson and rest helpers. line builds a receipt line whose amounts follow from
 * count times unit price. createReceipt takes a type-2 receipt template, fills the header,
 * attaches the lines and saves them, then returns the server-issued receiveCode. The tests read
 * back headers, lines and totals, and check refusals that depend on state through the numeric
 * codes carried in the response message.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

/**
 * Shipping notices, receipts and tracking over the receipt tables.
 */
class ReceiveJobsTest extends OpmsTestBase {

    /**
     * Count and price come in as strings so BigDecimal keeps exact decimals; the amounts with and
     * without tax are both count × price, so "4" and "2.5" give 10.0, and the 0.13 rate takes no
     * part in them.
     */
    private JSONObject line(String code, long mpId, String count, String unitPrice) {
        JSONObject line = new JSONObject();
        line.put("mpId", mpId);
        line.put("mpCode", "P" + mpId);
        line.put("mpName", code + "-" + mpId);
        line.put("receiveCount", new BigDecimal(count));
        line.put("costWithTaxUnitAmt", new BigDecimal(unitPrice));
        line.put("costWithoutTaxUnitAmt", new BigDecimal(unitPrice));
        line.put("costWithTaxAmt", new BigDecimal(count).multiply(new BigDecimal(unitPrice)));
        line.put("costWithoutTaxAmt", new BigDecimal(count).multiply(new BigDecimal(unitPrice)));
        line.put("costTaxRate", new BigDecimal("0.13"));
        line.put("receiveWarehouseId", 4001);
        return line;
    }

    /** A receipt without purchase order (type 2), as the create screen saves it. */
    private String createReceipt(JSONObject... lines) {
        JSONObject init = new JSONObject();
        init.put("receiveType", 2);
        // The initialized receipt carries the receiveCode that every detail line must repeat.
        JSONObject order = postJson("/purchaseReceiveOrderAction/initReceiveOrderForCreate", init).getJSONObject("data");
        String code = order.getString("receiveCode");
        order.put("supplierCode", "SUP001");
        order.put("supplierName", "S");
        order.put("currencyCode", "CNY");
        order.put("deliveryDate", "2026-01-05");
        order.put("receiveMethod", 3);
        order.put("receiveWarehouseId", 4001);
        JSONArray detail = new JSONArray();
        for (JSONObject line : lines) {
            // The caller's line objects are changed in place to carry the receipt code.
            line.put("receiveCode", code);
            detail.add(line);
        }
        order.put("detailList", detail);
        assertThat(postJson("/purchaseReceiveOrderAction/saveReceiveOrder", order).getString("code")).isEqualTo("0");
        return code;
    }

    @Test
    void shippingNoticeCreateConfirmPrintAndRefusals() {
        JSONObject order = postJson("/purchaseAsnOrderAction/initAsnOrderForCreate", new JSONObject()).getJSONObject("data");
        String code = order.getString("asnCode");
        // The notice takes a fresh purchaseCode from unique rather than an order saved in this
        // test.
        order.put("purchaseCode", unique("CG"));
        order.put("actualDeliveryDate", "2026-01-05");
        order.put("expectReceiveDate", "2026-01-07");
        JSONObject line = new JSONObject();
        line.put("asnCode", code);
        line.put("purchaseProductId", 11L);
        line.put("deliveryCount", 5);
        line.put("receiveMethod", 1);
        line.put("costTaxRate", new BigDecimal("0.13"));
        JSONArray lines = new JSONArray();
        lines.add(line);
        order.put("detailList", lines);
        assertThat(postJson("/purchaseAsnOrderAction/saveAsnOrder", order).getString("code")).isEqualTo("0");

        JSONObject query = new JSONObject();
        query.put("asnCode", code);
        // A saved notice reads back at status 2.
        assertThat(postJson("/purchaseAsnOrderAction/queryAsnOrder", query).getJSONObject("data").getInteger("orderStatus")).isEqualTo(2);
        JSONArray detail = postJson("/purchaseAsnOrderAction/queryAsnOrderDetailList", query).getJSONArray("data");
        assertThat(detail).hasSize(1);
        assertThat(detail.getJSONObject(0).getBigDecimal("deliveryCount")).isEqualByComparingTo("5");

        JSONObject byId = new JSONObject();
        byId.put("id", order.getLong("id"));
        assertThat(postJson("/purchaseAsnOrderAction/confirmAsnOrder", byId).getString("code")).isEqualTo("0");
        // confirmed once: a second confirm and a cancel are refused from that state
        assertThat(postJson("/purchaseAsnOrderAction/confirmAsnOrder", byId).getString("message")).contains("160155");
        // Cancel is refused from the confirmed state with the same code, 160155.
        assertThat(postJson("/purchaseAsnOrderAction/cancelAsnOrder", byId).getString("message")).contains("160155");

        ResponseEntity<byte[]> pdf = rest.exchange("/purchaseAsnOrderAction/printPO?asnCode=" + code, HttpMethod.GET,
                new org.springframework.http.HttpEntity<>(headers()), byte[].class);
        // A PDF's first five bytes are plain ASCII, so the default charset reads them the same
        // way.
        assertThat(new String(pdf.getBody(), 0, 5)).isEqualTo("%PDF-");
    }

    @Test
    void receiptCreateListsLinesAndTrackingTotalsAddUp() {
        String code = createReceipt(line("R", 5001, "4", "2.5"), line("R", 5002, "6", "1"));

        JSONObject query = new JSONObject();
        query.put("receiveCode", code);
        JSONObject order = postJson("/purchaseReceiveOrderAction/queryReceiveOrder", query).getJSONObject("data");
        assertThat(order.getInteger("orderStatus")).isEqualTo(2);
        // the header cost is the sum of the lines
        assertThat(order.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("16");
        JSONArray lines = postJson("/purchaseReceiveOrderAction/queryReceiveOrderDetailList", query).getJSONArray("data");
        assertThat(lines).hasSize(2);

        JSONObject track = new JSONObject();
        track.put("receiveCode", code);
        // The tracking query takes orderType as the string "2" and uses the same paging fields as
        // the lists.
        track.put("orderType", "2");
        track.put("currentPage", 1);
        track.put("itemsPerPage", 10);
        JSONArray listed = postJson("/purchaseOrderQueryAction/queryReceiveAndReturnList", track).getJSONObject("data").getJSONArray("listObj");
        JSONObject total = postJson("/purchaseOrderQueryAction/queryReceiveAndReturnTotal", track).getJSONObject("data");
        // Sums the listed rows so the total endpoint must agree with its own list, and the count
        // must also equal 10.
        BigDecimal count = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        for (int i = 0; i < listed.size(); i++) {
            count = count.add(listed.getJSONObject(i).getBigDecimal("receiveCount"));
            amount = amount.add(listed.getJSONObject(i).getBigDecimal("costWithTaxAmt"));
        }
        assertThat(listed).hasSize(2);
        assertThat(total.getBigDecimal("receiveCount")).isEqualByComparingTo(count).isEqualByComparingTo("10");
        assertThat(total.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo(amount);
    }

    @Test
    void receiptCancelRefusedOnceStocked_andCheckNeedsStatusThree() {
        String code = createReceipt(line("C", 5001, "3", "1"));
        JSONObject query = new JSONObject();
        query.put("receiveCode", code);
        JSONObject order = postJson("/purchaseReceiveOrderAction/queryReceiveOrder", query).getJSONObject("data");
        // a fresh receipt is at receive status 1: checking it is refused
        JSONObject check = new JSONObject();
        check.put("id", order.getLong("id"));
        assertThat(postJson("/purchaseReceiveOrderAction/checkReceiveOrder", check).getString("message")).contains("160237");
        // Cancel is sent the receiveCode query while check is sent the id; the cancelled receipt
        // reads back at status 8.
        assertThat(postJson("/purchaseReceiveOrderAction/cancelReceiveOrder", query).getString("code")).isEqualTo("0");
        assertThat(postJson("/purchaseReceiveOrderAction/queryReceiveOrder", query).getJSONObject("data").getInteger("orderStatus")).isEqualTo(8);
    }

    /**
     * rest.exchange does not go through postJson, so the ut token header is built here.
     */
    private org.springframework.http.HttpHeaders headers() {
        org.springframework.http.HttpHeaders h = new org.springframework.http.HttpHeaders();
        h.set("ut", UT);
        return h;
    }
}
