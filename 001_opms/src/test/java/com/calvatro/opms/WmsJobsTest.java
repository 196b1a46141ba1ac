/*
 * Drives the WMS integration end to end through the application's HTTP endpoints and its two timer
 * jobs, checking order states, stock and the callback log after each step. Helpers build confirmed
 * receipts, approved returns and audited distribution orders through the same endpoints the
 * screens call, then re-read them so later steps see server-assigned ids. Each test calls a send
 * method of WmsSendJob before a result callback can apply, and WmsNotifyRetryJob replays failed
 * callbacks. Results reach the server through callback, and the com_wms_notify_log rows for an
 * order code record how each one was handled.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.job.WmsNotifyRetryJob;
import com.calvatro.opms.job.WmsSendJob;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentDTO;
import com.calvatro.opms.plugin.wms.owms.service.OwmsV2ServiceImpl;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * WMS callbacks, the timer pushes to the WMS and the retry of failed callbacks, on receipts at warehouse WH001
 * (id 4001, merchant 1002), which the WMS runs.
 */
class WmsJobsTest extends OpmsTestBase {

    /**
     * Product id on every receipt and return line here, paired with mpCode P0003; stock checks
     * read this product at warehouse 4001.
     */
    private static final long MP = 5103;

    /**
     * Jobs are called directly so each test decides when a push or retry happens instead of
     * waiting for a schedule.
     */
    @Autowired
    private WmsSendJob wmsSendJob;
    @Autowired
    private WmsNotifyRetryJob wmsNotifyRetryJob;
    @Autowired
    private JdbcTemplate jdbc;

    /** A confirmed receipt (status 3) of one line at WH001, as the receipt screens make it. */
    private JSONObject confirmedReceipt(String count) {
        // The receiveType 2 init call returns a prefilled order with a fresh receiveCode, which
        // the line must repeat.
        JSONObject init = new JSONObject();
        init.put("receiveType", 2);
        JSONObject order = postJson("/purchaseReceiveOrderAction/initReceiveOrderForCreate", init).getJSONObject("data");
        String code = order.getString("receiveCode");
        order.put("supplierCode", "SUP001");
        order.put("supplierName", "S");
        order.put("currencyCode", "CNY");
        order.put("deliveryDate", "2026-01-05");
        order.put("receiveMethod", 3);
        order.put("receiveWarehouseId", 4001);
        order.put("receiveWarehouseCode", "WH001");
        order.put("receiveMerchantId", 1002);
        order.put("receiveMerchantCode", "M002");
        order.put("receiveStoreId", 2001);
        JSONObject line = new JSONObject();
        line.put("receiveCode", code);
        line.put("mpId", MP);
        line.put("mpCode", "P0003");
        line.put("mpName", "W-" + code);
        // With count "7", receiveCount is 7 and both cost totals are 7, because the unit costs are
        // 1.
        line.put("receiveCount", new BigDecimal(count));
        line.put("costWithTaxUnitAmt", BigDecimal.ONE);
        line.put("costWithoutTaxUnitAmt", BigDecimal.ONE);
        line.put("costWithTaxAmt", new BigDecimal(count));
        line.put("costWithoutTaxAmt", new BigDecimal(count));
        line.put("costTaxRate", new BigDecimal("0.13"));
        line.put("receiveWarehouseId", 4001);
        JSONArray lines = new JSONArray();
        lines.add(line);
        order.put("detailList", lines);
        // Save must succeed before confirm, since confirm looks the order up by code only.
        assertThat(postJson("/purchaseReceiveOrderAction/saveReceiveOrder", order).getString("code")).isEqualTo("0");
        JSONObject byCode = new JSONObject();
        byCode.put("receiveCode", code);
        assertThat(postJson("/purchaseReceiveOrderAction/confirmReceiveOrder", byCode).getString("code")).isEqualTo("0");
        // Re-reading gives the server's ids for the order and its lines, which receiptResult and
        // approvedReturn need as refIds.
        return receipt(code);
    }

    /**
     * Joins the order header with its detail rows under the key "lines", the shape receiptResult
     * and approvedReturn read.
     */
    private JSONObject receipt(String code) {
        JSONObject byCode = new JSONObject();
        byCode.put("receiveCode", code);
        JSONObject order = postJson("/purchaseReceiveOrderAction/queryReceiveOrder", byCode).getJSONObject("data");
        order.put("lines", postJson("/purchaseReceiveOrderAction/queryReceiveOrderDetailList", byCode).getJSONArray("data"));
        return order;
    }

    /** The receipt result the WMS posts for a receipt: every line received in full. */
    private String receiptResult(JSONObject order, String refCode) {
        JSONObject body = new JSONObject();
        // The header refId is the order id, while each item refId below is a line id, so both
        // levels can be matched to stored rows.
        body.put("refId", order.getLong("id"));
        body.put("refCode", refCode);
        body.put("warehouseCode", "WH001");
        JSONArray items = new JSONArray();
        for (int i = 0; i < order.getJSONArray("lines").size(); i++) {
            JSONObject line = order.getJSONArray("lines").getJSONObject(i);
            JSONObject item = new JSONObject();
            item.put("refId", line.getLong("id"));
            item.put("itemCode", line.getString("mpCode"));
            item.put("qty", line.getBigDecimal("receiveCount"));
            item.put("inventoryStatus", "normal");
            items.add(item);
        }
        body.put("itemList", items);
        return body.toJSONString();
    }

    /** A callback as the WMS posts it: a JSON body and no signed-in user. */
    private JSONObject callback(String path, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // For path receiveNotify the post goes to /api/callback/receiveNotify/owms; the reply text
        // is parsed so tests can read its code.
        return JSON.parseObject(rest.postForEntity("/api/callback/" + path + "/owms", new HttpEntity<>(body, headers), String.class).getBody());
    }

    private List<Integer> logStatuses(String orderCode) {
        // id breaks ties between rows with the same create_time, so containsExactly sees rows in a
        // stable order.
        return jdbc.queryForList("SELECT status FROM com_wms_notify_log WHERE order_code = ? ORDER BY create_time, id", Integer.class, orderCode);
    }

    private BigDecimal stock() {
        JSONObject query = new JSONObject();
        query.put("warehouseIds", new long[] {4001});
        query.put("mpIds", new long[] {MP});
        JSONArray rows = postJson("/product/getProductStock", query).getJSONArray("data");
        // No stock row counts as 0, so the difference taken after the first receipt of the product
        // still works.
        return rows.isEmpty() ? BigDecimal.ZERO : rows.getJSONObject(0).getBigDecimal("realStockNum");
    }

    @Test
    void timerPushesConfirmedReceiptToWms_andReceiptResultStocksIt() {
        JSONObject order = confirmedReceipt("7");
        String code = order.getString("receiveCode");
        // Confirming alone leaves wmsSendStatus at 1; only the timer below moves it on.
        assertThat(order.getInteger("wmsSendStatus")).isEqualTo(1);

        // After the push wmsSendStatus is 3, and a lookup through a service configured with the
        // JSON text pairing 1002 with WH001 must find exactly one receipt for the code.
        wmsSendJob.sendReceiveOrders();
        assertThat(receipt(code).getInteger("wmsSendStatus")).isEqualTo(3);
        QueryReceiptDTO held = new QueryReceiptDTO();
        held.setRefCode(code);
        assertThat(new OwmsV2ServiceImpl("{\"1002\":[\"WH001\"]}").queryReceiptResult(held))
                .singleElement().satisfies(doc -> assertThat(doc.getWarehouseCode()).isEqualTo("WH001"));

        BigDecimal before = stock();
        // The result gives orderStatus 6, wmsNotifyStatus 4, stock up by 7 and one log row with
        // status 1.
        assertThat(callback("receiveNotify", receiptResult(order, code)).getString("code")).isEqualTo("0");
        JSONObject done = receipt(code);
        assertThat(done.getInteger("orderStatus")).isEqualTo(6);
        assertThat(done.getInteger("wmsNotifyStatus")).isEqualTo(4);
        assertThat(stock().subtract(before)).isEqualByComparingTo("7");
        assertThat(logStatuses(code)).containsExactly(1);

        // the same result posted again is logged as failed and moves no stock
        assertThat(callback("receiveNotify", receiptResult(order, code)).getString("code")).isEqualTo("0");
        assertThat(logStatuses(code)).containsExactly(1, 99);
        assertThat(stock().subtract(before)).isEqualByComparingTo("7");
    }

    @Test
    void unknownOrderCodeIsLoggedAsFailed_andUnknownGatewayOrEmptyMessageRefused() {
        // unique gives a code no order carries, so both callback kinds reply "0" yet each writes a
        // log row with status 99.
        String code = unique("XX");
        JSONObject body = new JSONObject();
        body.put("refCode", code);
        body.put("warehouseCode", "WH001");
        assertThat(callback("receiveNotify", body.toJSONString()).getString("code")).isEqualTo("0");
        assertThat(callback("deliveryNotify", body.toJSONString()).getString("code")).isEqualTo("0");
        assertThat(logStatuses(code)).containsExactly(99, 99);

        // an unknown gateway (160292, inside 160322) or an empty message is refused
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        assertThat(JSON.parseObject(rest.postForEntity("/api/callback/receiveNotify/xwms", new HttpEntity<>(body.toJSONString(), headers),
                String.class).getBody()).getString("code")).isEqualTo("160292");
        // An empty body must not reply "0"; the test does not fix which error code comes back.
        assertThat(JSON.parseObject(rest.postForEntity("/api/callback/receiveNotify/owms", new HttpEntity<>("", headers), String.class)
                .getBody()).getString("code")).isNotEqualTo("0");
    }

    @Test
    void callbackBeforeThePushFails_andTheRetryAppliesItOnceSent() {
        JSONObject order = confirmedReceipt("3");
        String code = order.getString("receiveCode");
        // the WMS answers before the order is marked sent: handling fails and is logged for retry
        callback("receiveNotify", receiptResult(order, code));
        assertThat(logStatuses(code)).containsExactly(99);
        assertThat(receipt(code).getInteger("orderStatus")).isEqualTo(3);

        // Retrying while the order is still unsent fails again and leaves the single row at 99.
        wmsNotifyRetryJob.retryNotify();
        assertThat(logStatuses(code)).containsExactly(99);

        wmsSendJob.sendReceiveOrders();
        // Once sent, the retry succeeds; the log still has one row, now status 1, so the retry
        // changes the existing row rather than adding one, and the order reaches status 6.
        wmsNotifyRetryJob.retryNotify();
        assertThat(logStatuses(code)).containsExactly(1);
        assertThat(receipt(code).getInteger("orderStatus")).isEqualTo(6);
    }

    /** An approved return (status 3) of one piece of the receipt's line, as the return screens make it. */
    private String approvedReturn(JSONObject receipt) {
        // The new return code comes from the server, and save and approve then look the order up
        // by it.
        String code = postJson("/purchaseReturnOrder/getNewPurchaseReturnOrder", new JSONObject()).getJSONObject("data").getString("returnCode");
        JSONObject order = new JSONObject();
        order.put("returnCode", code);
        order.put("supplierCode", "SUP001");
        order.put("currencyCode", "CNY");
        order.put("receiveCode", receipt.getString("receiveCode"));
        order.put("returnMerchantId", 1002);
        order.put("returnMerchantCode", "M002");
        order.put("returnStoreId", 2001);
        order.put("returnWarehouseId", 4001);
        order.put("returnWarehouseCode", "WH001");
        JSONObject line = new JSONObject();
        line.put("mpId", MP);
        // receiveProductId ties the return line to the first line of the given receipt, which must
        // already be re-read with server ids.
        line.put("receiveProductId", receipt.getJSONArray("lines").getJSONObject(0).getLong("id"));
        line.put("returnCount", 1);
        line.put("returnStoreId", 2001);
        line.put("costWithTaxUnitAmt", 1);
        line.put("costWithoutTaxUnitAmt", 1);
        line.put("costWithTaxAmt", 1);
        line.put("costWithoutTaxAmt", 1);
        line.put("returnWarehouseId", 4001);
        JSONArray lines = new JSONArray();
        lines.add(line);
        order.put("productList", lines);
        assertThat(postJson("/purchaseReturnOrder/saveAndSubmitPurchaseReturnOrder", order).getString("code")).isEqualTo("0");
        // This endpoint takes the return code as a bare JSON string, hence the added quotes.
        assertThat(postJson("/purchaseReturnOrder/approvePurchaseReturnOrder", "\"" + code + "\"").getString("code")).isEqualTo("0");
        return code;
    }

    private JSONObject returnOrder(String code) {
        // Joins the return header with its product rows under "lines", so callers can read line
        // ids for the delivery result.
        JSONObject order = postJson("/purchaseReturnOrder/selectPurchaseReturnOrderDetail", "\"" + code + "\"").getJSONObject("data");
        order.put("lines", postJson("/purchaseReturnOrder/selectProductsByPurchaseReturnOrder", "\"" + code + "\"").getJSONArray("data"));
        return order;
    }

    private boolean wmsHoldsShipment(String code) {
        QueryShipmentDTO query = new QueryShipmentDTO();
        query.setRefCode(code);
        // True when the WMS lookup returns any shipment for the code; a cancel that reaches the
        // WMS makes it false.
        return !new OwmsV2ServiceImpl("{\"1002\":[\"WH001\"]}").queryShipmentResult(query).isEmpty();
    }

    @Test
    void returnsArePushed_aCancelReachesTheWms_andADeliveryResultTakesStockOut() {
        // The receipt of 5 is pushed and received first, so stock and a received line exist for
        // two returns of one piece each.
        JSONObject receipt = confirmedReceipt("5");
        wmsSendJob.sendReceiveOrders();
        callback("receiveNotify", receiptResult(receipt, receipt.getString("receiveCode")));
        receipt = receipt(receipt.getString("receiveCode"));
        String cancelled = approvedReturn(receipt);
        String delivered = approvedReturn(receipt);

        // Both returns go in one timer run, so the one cancelled next is already held by the WMS.
        wmsSendJob.sendReturnOrders();
        assertThat(wmsHoldsShipment(cancelled)).isTrue();
        assertThat(postJson("/purchaseReturnOrder/cancelPurchaseReturnOrder", "\"" + cancelled + "\"").getString("code")).isEqualTo("0");
        assertThat(wmsHoldsShipment(cancelled)).isFalse();
        // After the cancel the WMS no longer holds the shipment and the return is at status 8.
        assertThat(returnOrder(cancelled).getInteger("orderStatus")).isEqualTo(8);

        BigDecimal before = stock();
        JSONObject order = returnOrder(delivered);
        JSONObject item = new JSONObject();
        item.put("refId", order.getJSONArray("lines").getJSONObject(0).getLong("id"));
        item.put("itemCode", "P0003");
        item.put("qty", 1);
        item.put("inventoryStatus", "normal");
        JSONObject header = new JSONObject();
        // A delivery result nests its items inside headerList entries, unlike a receipt result,
        // which carries itemList at the top level.
        header.put("itemList", new JSONArray(java.util.Collections.singletonList(item)));
        JSONObject body = new JSONObject();
        body.put("refCode", delivered);
        body.put("warehouseCode", "WH001");
        body.put("headerList", new JSONArray(java.util.Collections.singletonList(header)));
        assertThat(callback("deliveryNotify", body.toJSONString()).getString("code")).isEqualTo("0");
        assertThat(returnOrder(delivered).getInteger("orderStatus")).isEqualTo(6);
        assertThat(logStatuses(delivered)).containsExactly(1);
        // The delivery result takes one piece out of warehouse 4001, moves the return to status 6
        // and logs status 1.
        assertThat(before.subtract(stock())).isEqualByComparingTo("1");
    }

    /** A distribution order of count units of 5101 between two warehouses of merchant 1002/1003, submitted and audited. */
    private JSONObject auditedDistribution(long fromWarehouse, long toWarehouse, int count) {
        // Store, code and merchant are derived from the warehouse ids: 4001 to 4003 gives delivery
        // store 2001 and WH001, receive store 2003 and WH003, and receive merchant 1003 with M003;
        // any other target gets 1002 with M002.
        JSONObject o = new JSONObject();
        o.put("distributionType", 1);
        o.put("orderStatus", 0);
        o.put("deliveryMerchantId", 1002);
        o.put("deliveryMerchantCode", "M002");
        o.put("deliveryStoreId", fromWarehouse - 2000);
        o.put("deliveryWarehouseId", fromWarehouse);
        o.put("deliveryWarehouseCode", "WH00" + (fromWarehouse - 4000));
        o.put("receiveMerchantId", toWarehouse == 4003 ? 1003 : 1002);
        o.put("receiveMerchantCode", toWarehouse == 4003 ? "M003" : "M002");
        o.put("receiveStoreId", toWarehouse - 2000);
        o.put("receiveWarehouseId", toWarehouse);
        o.put("receiveWarehouseCode", "WH00" + (toWarehouse - 4000));
        JSONObject line = new JSONObject();
        line.put("mpId", 5101);
        line.put("mpCode", "P0001");
        line.put("mpName", "product-P0001");
        line.put("distributionCount", count);
        line.put("costWithTaxUnitAmt", 1);
        line.put("costWithoutTaxUnitAmt", 1);
        JSONArray lines = new JSONArray();
        lines.add(line);
        o.put("products", lines);
        JSONObject added = postJson("/distributionOrderAction/addDistributionOrder", o);
        assertThat(added.getString("code")).as(added.toJSONString()).isEqualTo("0");
        // Adding returns only the new id in data, so a one-row page filtered by that id supplies
        // the distributionCode that submit and audit need.
        JSONObject page = postJson("/distributionOrderAction/queryDistributionOrderList",
                JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":1,\"obj\":{\"id\":" + added.getLong("data") + "}}"));
        String code = page.getJSONObject("data").getJSONArray("listObj").getJSONObject(0).getString("distributionCode");
        assertThat(postJson("/distributionOrderAction/submitDistributionOrder", distribution(code)).getString("code")).isEqualTo("0");
        assertThat(postJson("/distributionOrderAction/auditDistributionOrder", distribution(code)).getString("code")).isEqualTo("0");
        // The order is re-read after audit so callers see its line ids and current wmsSendStatus.
        return distribution(code);
    }

    private JSONObject distribution(String code) {
        return postJson("/distributionOrderAction/queryDistributionOrder", JSON.parseObject("{\"distributionCode\":\"" + code + "\"}"))
                .getJSONObject("data");
    }

    private BigDecimal realStock(long warehouseId, long mpId) {
        JSONObject query = new JSONObject();
        query.put("warehouseIds", new long[] {warehouseId});
        query.put("mpIds", new long[] {mpId});
        JSONArray rows = postJson("/product/getProductStock", query).getJSONArray("data");
        return rows.isEmpty() ? BigDecimal.ZERO : rows.getJSONObject(0).getBigDecimal("realStockNum");
    }

    /** The items of a WMS result: each line of the order done in full. */
    private JSONArray items(JSONObject order) {
        // refId is each product line's id and qty its distributionCount, so a result made from an
        // order of 2 reports 2.
        JSONArray items = new JSONArray();
        for (int i = 0; i < order.getJSONArray("products").size(); i++) {
            JSONObject line = order.getJSONArray("products").getJSONObject(i);
            JSONObject item = new JSONObject();
            item.put("refId", line.getLong("id"));
            item.put("itemCode", line.getString("mpCode"));
            item.put("qty", line.getBigDecimal("distributionCount"));
            item.put("inventoryStatus", "normal");
            items.add(item);
        }
        return items;
    }

    @Test
    void distributionOrdersArePushed_shippedAndReceivedByCallback_andACancelReachesTheWms() {
        // out of WMS-run WH001: the timer sends the shipment, the delivery result ships it and takes the stock
        JSONObject out = auditedDistribution(4001, 4003, 2);
        String outCode = out.getString("distributionCode");
        assertThat(out.getInteger("wmsSendStatus")).isEqualTo(1);
        // A second order of one unit on the same route is sent in the same timer run and later
        // cancelled.
        JSONObject cancelled = auditedDistribution(4001, 4003, 1);
        wmsSendJob.sendDistributionOrders();
        assertThat(wmsHoldsShipment(outCode)).isTrue();
        assertThat(distribution(outCode).getInteger("wmsSendStatus")).isEqualTo(3);

        BigDecimal before = realStock(4001, 5101);
        JSONObject header = new JSONObject();
        header.put("itemList", items(out));
        JSONObject body = new JSONObject();
        body.put("refId", out.getLong("id"));
        body.put("refCode", outCode);
        body.put("warehouseCode", "WH001");
        body.put("headerList", new JSONArray(java.util.Collections.singletonList(header)));
        // The delivery result moves the order to status 7 and takes 2 units of product 5101 out of
        // warehouse 4001.
        assertThat(callback("deliveryNotify", body.toJSONString()).getString("code")).isEqualTo("0");
        assertThat(distribution(outCode).getInteger("orderStatus")).isEqualTo(7);
        assertThat(before.subtract(realStock(4001, 5101))).isEqualByComparingTo("2");
        assertThat(logStatuses(outCode)).containsExactly(1);

        // the cancel of a sent order reaches the WMS
        String cancelCode = cancelled.getString("distributionCode");
        assertThat(wmsHoldsShipment(cancelCode)).isTrue();
        // Cancelling a sent distribution order removes its shipment from the WMS and leaves status
        // 11.
        assertThat(postJson("/distributionOrderAction/cancelDistributionOrder", distribution(cancelCode)).getString("code")).isEqualTo("0");
        assertThat(wmsHoldsShipment(cancelCode)).isFalse();
        assertThat(distribution(cancelCode).getInteger("orderStatus")).isEqualTo(11);

        // into WMS-run WH001: shipped by hand, the timer sends the receipt, the receipt result takes the goods in
        JSONObject in = auditedDistribution(4002, 4001, 1);
        String inCode = in.getString("distributionCode");
        JSONArray lines = in.getJSONArray("products");
        // handleCount 1 on the audited line is the quantity the out-stock call ships.
        lines.getJSONObject(0).put("handleCount", 1);
        assertThat(postJson("/distributionProductAction/orderOutStock", lines).getString("code")).isEqualTo("0");
        // After the manual out-stock the order waits at wmsSendStatus 1 until the timer sends its
        // receipt to the WMS.
        assertThat(distribution(inCode).getInteger("wmsSendStatus")).isEqualTo(1);
        wmsSendJob.sendDistributionOrders();
        QueryReceiptDTO held = new QueryReceiptDTO();
        held.setRefCode(inCode);
        assertThat(new OwmsV2ServiceImpl("{\"1002\":[\"WH001\"]}").queryReceiptResult(held)).hasSize(1);
        BigDecimal beforeIn = realStock(4001, 5101);
        JSONObject receipt = new JSONObject();
        receipt.put("refId", in.getLong("id"));
        receipt.put("refCode", inCode);
        receipt.put("warehouseCode", "WH001");
        receipt.put("itemList", items(in));
        // The receipt result moves the order to status 9 and adds one unit of 5101 at warehouse
        // 4001.
        assertThat(callback("receiveNotify", receipt.toJSONString()).getString("code")).isEqualTo("0");
        assertThat(distribution(inCode).getInteger("orderStatus")).isEqualTo(9);
        assertThat(realStock(4001, 5101).subtract(beforeIn)).isEqualByComparingTo("1");
    }
}
