/*
 * Drives distribution orders from creation through shipping, receipt and return over HTTP, and
 * checks how the stock shown on the order page follows each step. Tests build request bodies with
 * order and returnOf, create them through add, which reads the saved order back by code, and
 * reread with get after each call, because the statuses and stock they assert come from that fresh
 * read. shipped chains add, submit, audit and a whole shipment and starts the receipt, return and
 * report tests. Replies carry code "0" on success, and refusals are checked by the number inside
 * their message.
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

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.apache.ibatis.session.SqlSessionFactory;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Distribution orders, distribution reports, distribution API, and the async exports 2, 4 and 5.
 * Orders move product 5103 (P0003) from warehouse 4002 (merchant 1002, no WMS) to 4003 (merchant 1003).
 */
class DistributionJobsTest extends OpmsTestBase {

    /**
     * Path prefixes for the order-level endpoints and for the line-level stock endpoints.
     */
    private static final String DO = "/distributionOrderAction/";
    private static final String DP = "/distributionProductAction/";

    /**
     * Injected by Spring to read the call log and export log tables directly and count the rows
     * the endpoints write.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Used only to ask whether a MyBatis statement is mapped before the test that needs it.
     */
    @Autowired
    private SqlSessionFactory sqlSessionFactory;

    @Test
    void orderIsEditedSubmittedAuditedAndShippedWhileStockFollows() {
        // Cost with tax comes from the line's unit cost: 5 × 22.6 = 113.
        JSONObject order = add(order(4002L, "WH002", 1002L, 5103L, "P0003", 5), "addDistributionOrder");
        assertThat(order.getInteger("orderStatus")).isZero();
        assertThat(order.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("113");

        // the user changes the count from 5 to 4
        order.getJSONArray("products").getJSONObject(0).put("distributionCount", 4);
        assertThat(postJson(DO + "updateDistributionOrder", order).getString("code")).isEqualTo("0");
        // Reread after the update so the totals asserted are the server's: 4 × 22.6 = 90.4.
        order = get(order.getString("distributionCode"));
        assertThat(line(order).getBigDecimal("distributionCount")).isEqualByComparingTo("4");
        assertThat(order.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("90.4");

        assertThat(postJson(DO + "submitDistributionOrder", order).getString("code")).isEqualTo("0");
        order = get(order.getString("distributionCode"));
        assertThat(order.getInteger("orderStatus")).isEqualTo(1);

        // Stock is read after submit and before audit, so the drop of 4 below comes from the audit
        // alone.
        BigDecimal before = available(order);
        assertThat(postJson(DO + "auditDistributionOrder", order).getString("code")).isEqualTo("0");
        order = get(order.getString("distributionCode"));
        assertThat(order.getInteger("orderStatus")).isEqualTo(4);
        assertThat(order.getString("auditUsername")).isEqualTo("admin");
        assertThat(available(order)).isEqualByComparingTo(before.subtract(new BigDecimal(4)));

        // shipping the frozen 4 takes them from the frozen stock: available stays, the order is shipped
        JSONArray lines = order.getJSONArray("products");
        // handleCount carries the quantity this call ships and is set on the lines as read back,
        // which hold their saved ids.
        lines.getJSONObject(0).put("handleCount", 4);
        assertThat(postJson(DP + "orderOutStock", lines).getString("code")).isEqualTo("0");
        order = get(order.getString("distributionCode"));
        assertThat(order.getInteger("orderStatus")).isEqualTo(7);
        assertThat(line(order).getBigDecimal("deliveryCount")).isEqualByComparingTo("4");
        assertThat(line(order).getInteger("deliveryStatus")).isEqualTo(2);
        assertThat(available(order)).isEqualByComparingTo(before.subtract(new BigDecimal(4)));

        // the list finds it by code; print and export give a PDF and a workbook
        JSONObject page = postJson(DO + "queryDistributionOrderList", query(order.getString("distributionCode")));
        assertThat(page.getJSONObject("data").getInteger("total")).isEqualTo(1);
        // Print is a GET with the code as a query parameter, and the first five bytes must be the
        // PDF signature.
        ResponseEntity<byte[]> pdf = rest.exchange("/distributionOrderAction/printDO?distributionCode=" + order.getString("distributionCode"),
                HttpMethod.GET, new org.springframework.http.HttpEntity<>(headers()), byte[].class);
        assertThat(new String(pdf.getBody(), 0, 5, StandardCharsets.US_ASCII)).isEqualTo("%PDF-");
        assertThat(xlsx(DO + "exportDistributionOrder", "{\"distributionCode\":\"" + order.getString("distributionCode") + "\"}")).isTrue();
    }

    @Test
    void cancelAfterAuditReleasesTheFrozenStockAndAStaleCancelIsRefused() {
        JSONObject order = add(order(4002L, "WH002", 1002L, 5103L, "P0003", 3), "addDistributionOrder");
        postJson(DO + "submitDistributionOrder", order);
        order = get(order.getString("distributionCode"));
        // Available stock is taken after submit, so both the audit's hold of 3 and the cancel's
        // release are measured against it.
        BigDecimal before = available(order);
        postJson(DO + "auditDistributionOrder", order);
        JSONObject audited = get(order.getString("distributionCode"));
        assertThat(available(audited)).isEqualByComparingTo(before.subtract(new BigDecimal(3)));

        // The cancel is sent from the audited snapshot without a reread, and it leaves the order
        // at status 11 with the 3 units released.
        assertThat(postJson(DO + "cancelDistributionOrder", audited).getString("code")).isEqualTo("0");
        JSONObject cancelled = get(order.getString("distributionCode"));
        assertThat(cancelled.getInteger("orderStatus")).isEqualTo(11);
        assertThat(available(cancelled)).isEqualByComparingTo(before);

        // the same cancel again, made from the audited order the page still shows, finds no such order
        JSONObject again = postJson(DO + "cancelDistributionOrder", audited);
        assertThat(again.getString("code")).isEqualTo("-1");
        assertThat(again.getString("message")).contains("160112");
        // Stock is unchanged after the refused second cancel, so the release happened once.
        assertThat(available(get(order.getString("distributionCode")))).isEqualByComparingTo(before);
    }

    @Test
    void refusedSteps() {
        // once its only line is deleted an order cannot be submitted
        JSONObject emptied = add(order(4002L, "WH002", 1002L, 5103L, "P0003", 1), "addDistributionOrder");
        // Deletion takes the order code and an array of line ids, the id here coming from the
        // order as read back by add.
        JSONObject delete = new JSONObject();
        delete.put("distributionCode", emptied.getString("distributionCode"));
        delete.put("ids", new Long[]{line(emptied).getLong("id")});
        assertThat(postJson(DO + "delDistributionProductOrders", delete).getString("code")).isEqualTo("0");
        emptied = get(emptied.getString("distributionCode"));
        assertThat(emptied.getJSONArray("products")).isEmpty();
        // With its one line gone, the order's cost total falls to 0.
        assertThat(emptied.getBigDecimal("costWithTaxAmt")).isEqualByComparingTo("0");
        assertThat(postJson(DO + "submitDistributionOrder", emptied).getString("message")).contains("160116");

        // more than the stock cannot be submitted (160000 carries the stock check's message)
        JSONObject tooMuch = add(order(4002L, "WH002", 1002L, 5103L, "P0003", 100000), "addDistributionOrder");
        assertThat(postJson(DO + "submitDistributionOrder", tooMuch).getString("message")).contains("P0003", "库存不足");

        JSONObject order = add(order(4002L, "WH002", 1002L, 5103L, "P0003", 2), "addDistributionOrder");
        postJson(DO + "submitDistributionOrder", order);
        postJson(DO + "auditDistributionOrder", order);
        // a second audit would freeze the same lines twice: the stock centre refuses it
        assertThat(postJson(DO + "auditDistributionOrder", get(order.getString("distributionCode"))).getString("code")).isEqualTo("-1");

        JSONArray lines = get(order.getString("distributionCode")).getJSONArray("products");
        // The audit held 2 units, so shipping 3 is refused with 160140 while shipping exactly 2
        // goes through.
        lines.getJSONObject(0).put("handleCount", 3);
        assertThat(postJson(DP + "orderOutStock", lines).getString("message")).contains("160140");
        lines.getJSONObject(0).put("handleCount", 2);
        assertThat(postJson(DP + "orderOutStock", lines).getString("code")).isEqualTo("0");
        // a shipped line cannot be shipped again
        assertThat(postJson(DP + "orderOutStock", lines).getString("message")).contains("160138");

        // an order from a warehouse run by the WMS is not shipped by hand
        JSONObject wms = add(order(4001L, "WH001", 1002L, 5101L, "P0001", 1), "addDistributionOrder");
        // Warehouse 4001 with product 5101 makes the order carry wmsSendStatus 1, and after audit
        // its hand shipment is refused with 160141.
        assertThat(wms.getInteger("wmsSendStatus")).isEqualTo(1);
        postJson(DO + "submitDistributionOrder", wms);
        postJson(DO + "auditDistributionOrder", get(wms.getString("distributionCode")));
        JSONArray wmsLines = get(wms.getString("distributionCode")).getJSONArray("products");
        wmsLines.getJSONObject(0).put("handleCount", 1);
        assertThat(postJson(DP + "orderOutStock", wmsLines).getString("message")).contains("160141");

        // the API takes goods in only for a shipped order
        JSONObject inStock = new JSONObject();
        // This order was audited but never shipped, so the API's in-stock call is refused with
        // 160314.
        inStock.put("distributionCode", wms.getString("distributionCode"));
        inStock.put("products", JSON.parseArray("[{\"mpId\":5101,\"receiveCount\":1}]"));
        assertThat(postJson("/api/distributionOrder/distributionOrderInStock", inStock).getString("message")).contains("160314");
    }

    @Test
    void aReturnIsLimitedByWhatWasReceived() {
        // shipped but not yet received: nothing can be returned
        JSONObject order = shipped(2);
        // Nothing has been received yet, so even 1 unit is above the returnable amount of 0.
        assertThat(postJson(DO + "addReturnDistributionOrder", returnOf(order, 1)).getString("message")).contains("160149");
    }

    @Test
    void shippedGoodsAreReceivedAndAReturnGoesBackWithinWhatWasReceived() {
        // taking goods in reads the stock limits of the receiving store (replenishment parameters)
        assumeTrue(sqlSessionFactory.getConfiguration().hasStatement(
                "com.calvatro.opms.business.mapper.request.plan.PlMpConfigPOMapper.selectPlMpConfigList"), "replenishment parameters not yet mapped");
        // If the statement is absent, assumeTrue has already ended the test as skipped rather than
        // failed.
        JSONObject order = shipped(4);
        // A throwaway order whose delivery side is 4003 is how 4003's available stock is read,
        // since available reads the delivery side of an order.
        BigDecimal before = available(add(order(4003L, "WH003", 1003L, 5103L, "P0003", 1), "addDistributionOrder"));

        JSONArray lines = order.getJSONArray("products");
        // Receiving 3 of the 4 shipped still moves the order to status 9.
        lines.getJSONObject(0).put("handleCount", 3);
        assertThat(postJson(DP + "orderInStock", lines).getString("code")).isEqualTo("0");
        order = get(order.getString("distributionCode"));
        assertThat(order.getInteger("orderStatus")).isEqualTo(9);
        assertThat(line(order).getBigDecimal("receiveCount")).isEqualByComparingTo("3");
        // Read again the same way, 4003 has gained the 3 received.
        BigDecimal received = available(add(order(4003L, "WH003", 1003L, 5103L, "P0003", 1), "addDistributionOrder"));
        assertThat(received).isEqualByComparingTo(before.add(new BigDecimal(3)));

        // 4 were shipped but 3 received: 4 cannot go back, 1 can
        assertThat(postJson(DO + "addReturnDistributionOrder", returnOf(order, 4)).getString("message")).contains("160149");
        // 1 is within the 3 received and makes a return order whose code starts with DT.
        JSONObject back = add(returnOf(order, 1), "addReturnDistributionOrder");
        assertThat(back.getString("distributionCode")).startsWith("DT");
        // The return goes through submit and audit like an order, is shipped out of 4003 with
        // returnOrderOutStock and taken back in with returnOrderInStock.
        postJson(DO + "submitDistributionOrder", back);
        postJson(DO + "auditDistributionOrder", back);
        JSONArray backLines = get(back.getString("distributionCode")).getJSONArray("products");
        backLines.getJSONObject(0).put("handleCount", 1);
        JSONObject outBack = postJson(DP + "returnOrderOutStock", backLines);
        assertThat(outBack.getString("code")).as(outBack.toJSONString()).isEqualTo("0");
        // Shipping the return books returnCount 1 on the source order's line.
        assertThat(line(get(order.getString("distributionCode"))).getBigDecimal("returnCount")).isEqualByComparingTo("1");
        assertThat(postJson(DP + "returnOrderInStock", backLines).getString("code")).isEqualTo("0");
        assertThat(get(back.getString("distributionCode")).getInteger("orderStatus")).isEqualTo(9);
        // 4003 ends one unit below the stock read after the receipt: received − 1.
        assertThat(available(add(order(4003L, "WH003", 1003L, 5103L, "P0003", 1), "addDistributionOrder")))
                .isEqualByComparingTo(received.subtract(BigDecimal.ONE));
        // two are left to return
        assertThat(postJson(DO + "addReturnDistributionOrder", returnOf(order, 3)).getString("message")).contains("160149");
        // A return prints through its own printDRO endpoint, again checked for the PDF signature.
        ResponseEntity<byte[]> pdf = rest.exchange("/distributionOrderAction/printDRO?distributionCode=" + back.getString("distributionCode"),
                HttpMethod.GET, new org.springframework.http.HttpEntity<>(headers()), byte[].class);
        assertThat(new String(pdf.getBody(), 0, 5, StandardCharsets.US_ASCII)).isEqualTo("%PDF-");

        // the API takes in a shipped order; the inbound report then lists it
        JSONObject viaApi = shipped(2);
        JSONObject inStock = new JSONObject();
        inStock.put("distributionCode", viaApi.getString("distributionCode"));
        inStock.put("products", JSON.parseArray("[{\"mpId\":5103,\"receiveCount\":2}]"));
        // The API in-stock names products by mpId with a receiveCount, and receiving the full 2
        // brings the order to status 9 as the page call does.
        assertThat(postJson("/api/distributionOrder/distributionOrderInStock", inStock).getString("code")).isEqualTo("0");
        assertThat(get(viaApi.getString("distributionCode")).getInteger("orderStatus")).isEqualTo(9);
        JSONObject in = postJson("/distributionOrderQueryAction/queryDOInStockProductList", query(viaApi.getString("distributionCode")));
        assertThat(in.getJSONObject("data").getInteger("total")).isEqualTo(1);
    }

    /** An order of count units of 5103 from 4002 to 4003, submitted, audited and shipped whole. */
    private JSONObject shipped(int count) {
        // count is both the ordered quantity and the quantity shipped, so the order returned has
        // shipped all its units.
        JSONObject order = add(order(4002L, "WH002", 1002L, 5103L, "P0003", count), "addDistributionOrder");
        postJson(DO + "submitDistributionOrder", order);
        postJson(DO + "auditDistributionOrder", order);
        // The lines are reread after audit so they carry their saved ids for the ship call.
        JSONArray lines = get(order.getString("distributionCode")).getJSONArray("products");
        lines.getJSONObject(0).put("handleCount", count);
        assertThat(postJson(DP + "orderOutStock", lines).getString("code")).isEqualTo("0");
        return get(order.getString("distributionCode"));
    }

    /** A return of count units of the order's first line, from its receiving side back to its delivery side. */
    private JSONObject returnOf(JSONObject order, int count) {
        // Built with the normal sides and then swapped, so the return leaves 4003 for 4002.
        JSONObject back = order(4002L, "WH002", 1002L, 5103L, "P0003", count);
        swapSides(back);
        // Type 2 marks the order as a return, where order always sets type 1.
        back.put("distributionType", 2);
        JSONObject backLine = back.getJSONArray("products").getJSONObject(0);
        // The source line id and order code tie the return to the line whose receipt limits it.
        backLine.put("srcDoProductId", line(order).getLong("id"));
        backLine.put("srcDistributionCode", order.getString("distributionCode"));
        return back;
    }

    @Test
    void reportsListShippedLines() {
        String code = shipped(2).getString("distributionCode");

        JSONObject all = postJson("/distributionOrderQueryAction/queryDOProductList", query(code)).getJSONObject("data");
        assertThat(all.getInteger("total")).isEqualTo(1);
        assertThat(all.getJSONArray("listObj").getJSONObject(0).getString("orderStatusText")).isEqualTo("已拨出");

        JSONObject out = new JSONObject();
        out.put("distributionCode", code);
        out.put("currentPage", 1);
        out.put("itemsPerPage", 10);
        // This report takes the code at the top level rather than under obj as the other reports
        // do.
        JSONArray shipped = postJson("/distributionOrderQueryAction/queryDOOutStockProductList", out).getJSONObject("data").getJSONArray("listObj");
        // the line and the totals row
        assertThat(shipped).hasSize(2);
        assertThat(shipped.getJSONObject(0).getBigDecimal("differenceCount")).isEqualByComparingTo("2");
        assertThat(shipped.getJSONObject(0).getString("deliveryStatusTXT")).isEqualTo("已出库");
        assertThat(shipped.getJSONObject(1).getString("distributionCode")).isEqualTo("合计");

        // not received yet: nothing in the inbound list or its sum
        JSONObject in = postJson("/distributionOrderQueryAction/queryDOInStockProductList", query(code)).getJSONObject("data");
        assertThat(in.getInteger("total")).isZero();
        // The sum also takes the code at the top level and answers zero received for an order only
        // shipped.
        JSONObject sum = postJson("/distributionOrderQueryAction/sumDistributionProducts", JSON.parseObject("{\"distributionCode\":\"" + code + "\"}"));
        assertThat(sum.getJSONObject("data").getBigDecimal("receiveCount")).isEqualByComparingTo("0");

        // Each export is a GET with the JSON filter URL-encoded into queryContent.
        assertThat(xlsx("/distributionOrderQueryAction/exportDoProductList", "{\"distributionCode\":\"" + code + "\"}")).isTrue();
        assertThat(xlsx("/distributionOrderQueryAction/exportDOOutStockProductList", "{\"distributionCode\":\"" + code + "\"}")).isTrue();
        assertThat(xlsx("/distributionOrderQueryAction/exportDistributionOrderProduct", "{\"distributionCode\":\"" + code + "\"}")).isTrue();
    }

    @Test
    void apiCreatesAndListsOrdersAndEachCallIsLogged() {
        JSONObject created = order(4002L, "WH002", 1002L, 5103L, "P0003", 1);
        String source = unique("SRC");
        // A unique sourceCode lets the API list and the call log count below find only this test's
        // calls.
        created.put("sourceCode", source);
        created.put("companyId", 1);
        assertThat(postJson("/api/distributionOrder/createDistributionOrder", created).getString("code")).isEqualTo("0");

        JSONObject list = postJson("/api/distributionOrder/queryDistributionOrderList",
                JSON.parseObject("{\"companyId\":1,\"sourceCode\":\"" + source + "\"}"));
        // The API list reports total at the top level with the orders under data, not in the paged
        // listObj shape.
        assertThat(list.getInteger("total")).isEqualTo(1);
        JSONObject apiOrder = list.getJSONArray("data").getJSONObject(0);
        assertThat(apiOrder.getJSONArray("products").getJSONObject(0).getString("mpCode")).isEqualTo("P0003");

        // an unknown product is refused
        created.getJSONArray("products").getJSONObject(0).put("mpCode", "NOPE");
        // The same body with an unknown mpCode is refused, yet the call is logged with the same
        // sourceCode.
        assertThat(postJson("/api/distributionOrder/createDistributionOrder", created).getString("code")).isEqualTo("-1");

        assertThat(postJson("/api/distributionReturnOrder/queryDistributionReturnOrderList",
                JSON.parseObject("{\"companyId\":1,\"sourceCode\":\"" + source + "\"}")).getInteger("total")).isZero();

        // Two rows are expected, the accepted create and the refused one, both matched by the
        // sourceCode inside request_param.
        Integer logged = jdbc.queryForObject("SELECT COUNT(*) FROM com_call_log WHERE call_method = ? AND request_param LIKE ?",
                Integer.class, "DistributionOrderApiAction.createDistributionOrder", "%" + source + "%");
        assertThat(logged).isEqualTo(2);
    }

    @Test
    void asyncExportsOfThisAreaFinish() throws Exception {
        JSONObject order = add(order(4002L, "WH002", 1002L, 5103L, "P0003", 1), "addDistributionOrder");
        // Types 2, 4 and 5 each start a task from the same filter, with the type carried in
        // __taskType.
        for (int type : new int[]{2, 4, 5}) {
            JSONObject task = query(order.getString("distributionCode"));
            task.put("__taskType", type);
            // The export call answers the task id, which the status call then takes as its whole
            // body.
            Long taskId = postJson("/exportTask/export", task).getLong("data");
            JSONObject log = null;
            // Polls up to 50 times 200 ms apart, about 10 seconds, for status 2; if it never
            // comes, log keeps the last status and the assertion below fails naming the type.
            for (int i = 0; i < 50; i++) {
                log = postJson("/exportTask/getTaskStatus", taskId).getJSONObject("data");
                if (log.getInteger("status") == 2) {
                    break;
                }
                Thread.sleep(200);
            }
            assertThat(log.getInteger("status")).as("export type %s", type).isEqualTo(2);
            assertThat(log.getString("fileUrl")).isNotBlank();
        }
        // type 2 wrote the order found by its code
        assertThat(jdbc.queryForObject("SELECT total_count FROM com_export_log WHERE type = 2 ORDER BY create_time DESC, id DESC LIMIT 1",
                Integer.class)).isEqualTo(1);
    }

    /**
     * Builds a one-line order from the given warehouse to merchant 1003, store 2003 and warehouse
     * 4003; the unit cost with tax is 22.6, so the order's cost is count × 22.6.
     */
    private JSONObject order(Long warehouseId, String warehouseCode, Long merchantId, Long mpId, String mpCode, int count) {
        JSONObject o = new JSONObject();
        o.put("distributionType", 1);
        o.put("orderStatus", 0);
        o.put("deliveryMerchantId", merchantId);
        // Merchant 1002 is written as M002 and every other id as M003.
        o.put("deliveryMerchantCode", merchantId == 1002L ? "M002" : "M003");
        o.put("deliveryMerchantName", "from-merchant");
        // Store id and code follow from the warehouse id: 4002 gives store 2002 and S002, and 4001
        // gives 2001 and S001.
        o.put("deliveryStoreId", warehouseId - 2000);
        o.put("deliveryStoreCode", "S00" + (warehouseId - 4000));
        o.put("deliveryStoreName", "from-store");
        o.put("deliveryWarehouseId", warehouseId);
        o.put("deliveryWarehouseCode", warehouseCode);
        o.put("deliveryWarehouseName", "from-warehouse");
        o.put("receiveMerchantId", 1003);
        o.put("receiveMerchantCode", "M003");
        o.put("receiveMerchantName", "to-merchant");
        o.put("receiveStoreId", 2003);
        o.put("receiveStoreCode", "S003");
        o.put("receiveStoreName", "to-store");
        o.put("receiveWarehouseId", 4003);
        o.put("receiveWarehouseCode", "WH003");
        o.put("receiveWarehouseName", "to-warehouse");
        JSONObject line = new JSONObject();
        line.put("mpId", mpId);
        line.put("mpCode", mpCode);
        line.put("mpName", "product-" + mpCode);
        line.put("distributionCount", count);
        line.put("costWithTaxUnitAmt", 22.6);
        line.put("costWithoutTaxUnitAmt", 20);
        JSONArray lines = new JSONArray();
        lines.add(line);
        o.put("products", lines);
        return o;
    }

    /**
     * Exchanges each of the nine delivery fields with its receive twin, holding the delivery value
     * before it is overwritten.
     */
    private void swapSides(JSONObject o) {
        for (String part : new String[]{"MerchantId", "MerchantCode", "MerchantName", "StoreId", "StoreCode", "StoreName",
                "WarehouseId", "WarehouseCode", "WarehouseName"}) {
            Object delivery = o.get("delivery" + part);
            o.put("delivery" + part, o.get("receive" + part));
            o.put("receive" + part, delivery);
        }
    }

    /** Adds the order through the given endpoint and reads it back with its lines. */
    private JSONObject add(JSONObject order, String endpoint) {
        // The add reply's data is the new id, the list filtered by that id gives the code, and get
        // then returns the full order with its lines.
        JSONObject added = postJson(DO + endpoint, order);
        assertThat(added.getString("code")).as(added.toJSONString()).isEqualTo("0");
        JSONObject page = postJson(DO + "queryDistributionOrderList", JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":1,\"obj\":{\"id\":"
                + added.getLong("data") + "}}"));
        return get(page.getJSONObject("data").getJSONArray("listObj").getJSONObject(0).getString("distributionCode"));
    }

    private JSONObject get(String code) {
        // Every read asserts success and shows the whole reply when it fails.
        JSONObject got = postJson(DO + "queryDistributionOrder", JSON.parseObject("{\"distributionCode\":\"" + code + "\"}"));
        assertThat(got.getString("code")).as(got.toJSONString()).isEqualTo("0");
        return got.getJSONObject("data");
    }

    private static JSONObject line(JSONObject order) {
        return order.getJSONArray("products").getJSONObject(0);
    }

    /** Available stock of the first line's product in its delivery warehouse, as the order page shows it. */
    private static BigDecimal available(JSONObject order) {
        // Reads the first line only, which fits the one-line orders built here.
        return line(order).getBigDecimal("currentDelvieryStockCount");
    }

    /**
     * A page-1 query of 10 filtered by code under obj, the shape the order list, the reports and
     * the async exports here take.
     */
    private static JSONObject query(String code) {
        return JSON.parseObject("{\"currentPage\":1,\"itemsPerPage\":10,\"obj\":{\"distributionCode\":\"" + code + "\"}}");
    }

    /**
     * Carries only the ut header, for the GET calls made directly on rest.
     */
    private org.springframework.http.HttpHeaders headers() {
        org.springframework.http.HttpHeaders headers = new org.springframework.http.HttpHeaders();
        headers.set("ut", UT);
        return headers;
    }

    /** True when the export endpoint answers with an xlsx (zip) file. */
    private boolean xlsx(String url, String queryContent) {
        try {
            // The filter is URL-encoded as UTF-8, and the checked exception this form of encode
            // declares is rethrown unchecked.
            String q = URLEncoder.encode(queryContent, "UTF-8");
            ResponseEntity<byte[]> file = rest.exchange(url + "?queryContent=" + q, HttpMethod.GET,
                    new org.springframework.http.HttpEntity<>(headers()), byte[].class);
            // An xlsx file is a zip archive, so it starts with PK; the body must also be longer
            // than 100 bytes.
            return file.getBody() != null && file.getBody().length > 100 && file.getBody()[0] == 'P' && file.getBody()[1] == 'K';
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
