/*
 * Tests replenishment planning through its HTTP endpoints and the replenishment timer. Rules are
 * created, edited, cached as drafts, counted by status, closed and exported. Preview calculations
 * are checked with worked numbers for model types 1 to 5. Per-product stock parameters and
 * distribution strategies get full create, edit and delete cycles. Finally a timer run turns a
 * rule into result rows, a purchase request and board figures. The private builders at the bottom
 * supply rule, product and preview bodies, and page wraps a filter in "obj" with page 1 of 10 and
 * asserts the "0" code; random ids from uniqueId keep data from separate runs apart.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.job.PlReplenishJob;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Replenishment rules, parameters and distribution strategies, results and board, and the replenishment timer.
 */
class ReplenishJobsTest extends OpmsTestBase {

    /**
     * One day in milliseconds, 86,400,000; the long literal keeps products such as 30 * DAY in
     * long arithmetic.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * The job is run directly so the test decides when results are produced.
     */
    @Autowired
    private PlReplenishJob replenishJob;
    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void rulesSaveListDetailCacheCountAndClose() {
        String merchantCode = unique("RM");
        // A blank rule comes back with default model type 1 and a generated ruleCode, which the
        // saved rule reuses.
        JSONObject fresh = postJson("/plRule/getNewPlRule", new JSONObject()).getJSONObject("data");
        assertThat(fresh.getInteger("plModelType")).isEqualTo(1);
        assertThat(fresh.getString("plModelTypeText")).isEqualTo("自动定量补货");
        String code = fresh.getString("ruleCode");

        // Model type 3 is the manual reorder-point type (see previewManualRationAndRegular), so
        // each product's reorderPointNum and orderNum from mp() drive it.
        JSONObject rule = rule(code, merchantCode, 3, System.currentTimeMillis(), mp(uniqueId(), "10", "25"));
        rule.getJSONObject("plRuleJson").put("orderLeadTime", 2);
        // savePlRule returns the new rule's id in data.
        JSONObject saved = postJson("/plRule/savePlRule", rule);
        assertThat(saved.getString("code")).isEqualTo("0");
        Long id = saved.getLong("data");

        // A rule effective now lists with status 1.
        JSONObject row = list(code).getJSONArray("listObj").getJSONObject(0);
        assertThat(row.getInteger("status")).isEqualTo(1);
        assertThat(row.getString("statusText")).isEqualTo("进行中");

        // The detail endpoint takes the bare ruleCode as a JSON string, so JSON.toJSONString adds
        // the quotes.
        JSONObject detail = postJson("/plRule/selectPlRuleDetail", JSON.toJSONString(code)).getJSONObject("data");
        assertThat(detail.getJSONArray("mpList")).hasSize(1);
        assertThat(detail.getJSONArray("orgList").getJSONObject(0).getString("orgTypeText")).isEqualTo("门店");
        assertThat(detail.getJSONObject("plRuleJson").getInteger("orderLeadTime")).isEqualTo(2);

        // the page keeps its draft under the detail's uuid
        detail.put("ruleName", "draft");
        assertThat(postJson("/plRule/savePlRuleToCache", detail).getString("code")).isEqualTo("0");
        JSONObject uuid = new JSONObject();
        uuid.put("uuid", detail.getString("uuid"));
        assertThat(postJson("/plRule/getPlRuleFromCache", uuid).getJSONObject("data").getString("ruleName")).isEqualTo("draft");

        // editing renames the rule, adds a product and drops the lead time
        detail.put("id", id);
        detail.put("ruleName", rule.getString("ruleName") + "-2");
        detail.getJSONArray("mpList").add(mp(uniqueId(), "1", "2"));
        detail.put("plRuleJson", new JSONObject());
        assertThat(postJson("/plRule/savePlRule", detail).getString("code")).isEqualTo("0");
        JSONObject edited = postJson("/plRule/selectPlRuleDetail", JSON.toJSONString(code)).getJSONObject("data");
        assertThat(edited.getString("ruleName")).endsWith("-2");
        assertThat(edited.getJSONArray("mpList")).hasSize(2);
        assertThat(edited.getJSONObject("plRuleJson").getInteger("orderLeadTime")).isNull();

        JSONObject byMerchant = new JSONObject();
        byMerchant.put("merchantCode", merchantCode);
        // counts joins "status:count" pairs; the unique merchantCode limits them to this rule,
        // e.g. one in progress gives "1:1", and after closing it gives "3:1".
        assertThat(counts(byMerchant)).isEqualTo("1:1");
        JSONObject close = new JSONObject();
        close.put("ruleCode", code);
        assertThat(postJson("/plRule/closePlRule", close).getString("code")).isEqualTo("0");
        assertThat(counts(byMerchant)).isEqualTo("3:1");

        // An xlsx file is a zip archive, so its first two bytes are "PK".
        String query = URLEncoder.encode("{}", StandardCharsets.UTF_8);
        ResponseEntity<byte[]> export = rest.getForEntity("/plRule/exportPlRule?queryContent=" + query, byte[].class);
        assertThat(new String(export.getBody(), 0, 2)).isEqualTo("PK");
    }

    @Test
    void ruleRefusesDuplicateNameAndProductInProgress() {
        // first and sameProduct share this mpId, so the second rule claims a product that is
        // already in an active rule.
        long mpId = uniqueId();
        JSONObject first = rule(unique("R"), unique("RM"), 3, System.currentTimeMillis(), mp(mpId, "1", "1"));
        assertThat(postJson("/plRule/savePlRule", first).getString("code")).isEqualTo("0");

        // Different code and merchant but the same ruleName, so only the name clashes.
        JSONObject sameName = rule(unique("R"), unique("RM"), 3, System.currentTimeMillis(), mp(uniqueId(), "1", "1"));
        sameName.put("ruleName", first.getString("ruleName"));
        assertThat(postJson("/plRule/savePlRule", sameName).getString("code")).isNotEqualTo("0");

        JSONObject sameProduct = rule(unique("R"), unique("RM"), 3, System.currentTimeMillis(), mp(mpId, "1", "1"));
        assertThat(postJson("/plRule/savePlRule", sameProduct).getString("code")).isNotEqualTo("0");
        // The refused rule is not stored, so listing its code finds nothing.
        assertThat(list(sameProduct.getString("ruleCode")).getInteger("total")).isZero();

        // a rule starting tomorrow has not started
        JSONObject later = rule(unique("R"), unique("RM"), 3, System.currentTimeMillis() + 2 * DAY, mp(uniqueId(), "1", "1"));
        assertThat(postJson("/plRule/savePlRule", later).getString("code")).isEqualTo("0");
        assertThat(list(later.getString("ruleCode")).getJSONArray("listObj").getJSONObject(0).getInteger("status")).isZero();
    }

    @Test
    void previewAutoRation() {
        // lead-time demand 2x10 = 20 is the reorder point; order = sqrt(2*100*5/(1*10)) = 10
        JSONObject ration = new JSONObject();
        ration.put("orderLeadTime", 2);
        ration.put("confidenceLevel", 0.9);
        ration.put("orderCost", 5);
        ration.put("stockholdingCost", 1);
        ration.put("replenishmentCycle", 10);
        // The forecast is sent as JSON text: one {"n": perDay} entry per day.
        ration.put("salesForecast", forecast(10, 10));
        // Stock 15 is below the reorder point 20, so the order quantity of 10 is requested.
        JSONObject row = preview(1, "15", "rationResult", ration);
        assertThat(row.getJSONObject("rationResult").getBigDecimal("reorderPointNum")).isEqualByComparingTo("20");
        assertThat(row.getJSONObject("rationResult").getBigDecimal("orderNum")).isEqualByComparingTo("10");
        assertThat(row.getBigDecimal("requestNum")).isEqualByComparingTo("10");
        assertThat(row.getString("requestResultTypeText")).isEqualTo("需补货");
        // stock above the reorder point: nothing to order
        assertThat(preview(1, "25", "rationResult", ration).getBigDecimal("requestNum")).isEqualByComparingTo("0");
        // without a stockholding cost there is no order size
        ration.remove("stockholdingCost");
        assertThat(preview(1, "15", "rationResult", ration).getBigDecimal("requestNum")).isEqualByComparingTo("0");
    }

    /**
     * Other comments give the regular-model formula; preview supplies ongoingStockNum 6 and
     * minOnShelfNum 5 for type 2.
     */
    @Test
    void previewAutoRegular() {
        // 7 days x 4 = 28, minus stock 10 and ongoing 6, plus shelf 5 = 17, on day 14 of a 7-day interval
        JSONObject regular = new JSONObject();
        // 14 days since the first date is exactly two 7-day intervals, so today is an order day.
        regular.put("firstReplenishmentDate", System.currentTimeMillis() - 14 * DAY);
        regular.put("orderLeadTime", 3);
        regular.put("confidenceLevel", 0.9);
        regular.put("orderIntervalValue", 7);
        regular.put("orderIntervalUnit", 1);
        regular.put("salesForecast", forecast(7, 4));
        JSONObject row = preview(2, "10", "regularResult", regular);
        assertThat(row.getJSONObject("regularResult").getBigDecimal("cycleTotalNum")).isEqualByComparingTo("28");
        assertThat(row.getBigDecimal("requestNum")).isEqualByComparingTo("17");
        // more stock than the need orders nothing
        assertThat(preview(2, "40", "regularResult", regular).getBigDecimal("requestNum")).isEqualByComparingTo("0");
        // 13 days is not a whole number of intervals, so no order is due.
        regular.put("firstReplenishmentDate", System.currentTimeMillis() - 13 * DAY);
        assertThat(preview(2, "10", "regularResult", regular).getBigDecimal("requestNum")).isEqualByComparingTo("0");
    }

    @Test
    void previewManualRationAndRegular() {
        JSONObject ration = new JSONObject();
        // Manual ration: stock 8 is below 10, so 25 is ordered; stock 12 orders nothing.
        ration.put("reorderPointNum", 10);
        ration.put("orderNum", 25);
        assertThat(preview(3, "8", "rationResult", ration).getBigDecimal("requestNum")).isEqualByComparingTo("25");
        JSONObject notNeeded = preview(3, "12", "rationResult", ration);
        assertThat(notNeeded.getBigDecimal("requestNum")).isEqualByComparingTo("0");
        assertThat(notNeeded.getString("requestResultTypeText")).isEqualTo("不需补货");

        JSONObject regular = new JSONObject();
        regular.put("orderIntervalValue", 7);
        regular.put("orderIntervalUnit", 1);
        regular.put("orderNum", 30);
        // Manual regular: 21 days is three 7-day intervals, so 30 is ordered; at 20 days nothing
        // is due.
        regular.put("firstReplenishmentDate", System.currentTimeMillis() - 21 * DAY);
        assertThat(preview(4, "0", "regularResult", regular).getBigDecimal("requestNum")).isEqualByComparingTo("30");
        regular.put("firstReplenishmentDate", System.currentTimeMillis() - 20 * DAY);
        assertThat(preview(4, "0", "regularResult", regular).getBigDecimal("requestNum")).isEqualByComparingTo("0");
    }

    @Test
    void previewPromotion() {
        JSONObject promotion = new JSONObject();
        promotion.put("orderDate", System.currentTimeMillis());
        // The expected 12.01 for 12.001 means the quantity is rounded up to two decimals. An order
        // date of today orders it, and one two days ahead gives 0.
        promotion.put("orderNum", "12.001");
        assertThat(preview(5, "0", "promotionResult", promotion).getBigDecimal("requestNum")).isEqualByComparingTo("12.01");
        promotion.put("orderDate", System.currentTimeMillis() + 2 * DAY);
        assertThat(preview(5, "0", "promotionResult", promotion).getBigDecimal("requestNum")).isEqualByComparingTo("0");
    }

    @Test
    void parametersCreateListEditDeleteExport() {
        String mpCode = unique("MC");
        JSONObject config = new JSONObject();
        // M002 is within the employee's merchants, unlike the M999 record at the end.
        config.put("merchantCode", "M002");
        config.put("storeCode", "S001");
        config.put("mpId", uniqueId());
        config.put("mpCode", mpCode);
        config.put("mpType", 1);
        config.put("useType", 2);
        config.put("maxStockNum", 100);
        config.put("minStockNum", 10);
        // create returns the stored rows, carrying their new ids.
        JSONArray created = postJson("/mpConfigAction/createMpConfig", listOf(config)).getJSONArray("data");
        long id = created.getJSONObject(0).getLongValue("id");

        JSONObject query = new JSONObject();
        query.put("mpCode", mpCode);
        JSONObject row = configs(query).getJSONObject(0);
        assertThat(row.getString("useTypeStr")).isEqualTo("门店使用");
        assertThat(row.getBigDecimal("maxStockNum")).isEqualByComparingTo("100");

        // The edit sends only id and maxStockNum; minStockNum keeps 10, so fields that are not
        // sent stay unchanged.
        JSONObject edit = new JSONObject();
        edit.put("id", id);
        edit.put("maxStockNum", 80);
        assertThat(postJson("/mpConfigAction/editMpConfig", listOf(edit)).getString("code")).isEqualTo("0");
        JSONObject byId = new JSONObject();
        byId.put("id", id);
        JSONObject info = postJson("/mpConfigAction/queryPlMpConfigInfo", byId).getJSONArray("data").getJSONObject(0);
        assertThat(info.getBigDecimal("maxStockNum")).isEqualByComparingTo("80");
        assertThat(info.getBigDecimal("minStockNum")).isEqualByComparingTo("10");

        String content = URLEncoder.encode(query.toJSONString(), StandardCharsets.UTF_8);
        byte[] file = rest.getForEntity("/mpConfigAction/exportPlMpConfigList?queryContent=" + content, byte[].class).getBody();
        assertThat(new String(file, 0, 2)).isEqualTo("PK");

        // Deletion takes a list of id objects; afterwards the mpCode filter finds nothing.
        assertThat(postJson("/mpConfigAction/deleteMpConfig", listOf(byId)).getString("code")).isEqualTo("0");
        assertThat(configs(query)).isEmpty();

        // a record of a merchant outside the employee's merchants is not shown by its id
        config.put("merchantCode", "M999");
        config.put("mpId", uniqueId());
        byId.put("id", postJson("/mpConfigAction/createMpConfig", listOf(config)).getJSONArray("data").getJSONObject(0).getLongValue("id"));
        assertThat(postJson("/mpConfigAction/queryPlMpConfigInfo", byId).getJSONArray("data")).isEmpty();
    }

    @Test
    void editOfAnUnknownIdStoresNothing() {
        // A random id is very unlikely to exist; the response is ignored and only the table row
        // count is checked.
        long id = uniqueId();
        JSONObject edit = new JSONObject();
        edit.put("id", id);
        edit.put("maxStockNum", 1);
        postJson("/mpConfigAction/editMpConfig", listOf(edit));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM pl_mp_config WHERE id = ?", Integer.class, id)).isZero();
    }

    @Test
    void distributionStrategiesAndTheirProducts() {
        String name = unique("DS");
        // Effective now and expiring in five days; the created strategy reads back with status 1.
        JSONObject strategy = new JSONObject();
        strategy.put("strategyName", name);
        strategy.put("effectiveTime", System.currentTimeMillis());
        strategy.put("expireTime", System.currentTimeMillis() + 5 * DAY);
        JSONObject created = postJson("/plDistStrategyAction/create", listOf(strategy)).getJSONArray("data").getJSONObject(0);
        long id = created.getLongValue("id");
        // A new strategy's code is its id as a string.
        assertThat(created.getString("strategyCode")).isEqualTo(String.valueOf(id));
        JSONObject got = postJson("/plDistStrategyAction/get/" + id, null).getJSONObject("data");
        assertThat(got.getInteger("status")).isEqualTo(1);
        assertThat(got.getString("strategyName")).isEqualTo(name);

        JSONObject filter = new JSONObject();
        filter.put("strategyName", name);
        assertThat(page("/plDistStrategyAction/listByPage", filter).getInteger("total")).isEqualTo(1);
        JSONObject close = new JSONObject();
        close.put("id", id);
        // batchUpdate takes the id and a new status 3, and get then shows it.
        close.put("status", 3);
        assertThat(postJson("/plDistStrategyAction/batchUpdate", listOf(close)).getString("code")).isEqualTo("0");
        assertThat(postJson("/plDistStrategyAction/get/" + id, null).getJSONObject("data").getInteger("status")).isEqualTo(3);

        // Products hang off a strategy by its strategyCode.
        JSONObject product = new JSONObject();
        product.put("strategyCode", String.valueOf(id));
        product.put("mpId", uniqueId());
        product.put("mpName", "water");
        assertThat(postJson("/plDistStrategyMpAction/create", listOf(product)).getString("code")).isEqualTo("0");
        JSONObject byStrategy = new JSONObject();
        byStrategy.put("strategyCode", String.valueOf(id));
        // The listed row is reused as the update body, so only mpName changes.
        JSONObject mp = page("/plDistStrategyMpAction/listByPage", byStrategy).getJSONArray("listObj").getJSONObject(0);
        mp.put("mpName", "juice");
        assertThat(postJson("/plDistStrategyMpAction/batchUpdate", listOf(mp)).getString("code")).isEqualTo("0");
        long mpRowId = mp.getLongValue("id");
        assertThat(postJson("/plDistStrategyMpAction/get/" + mpRowId, null).getJSONObject("data").getString("mpName")).isEqualTo("juice");
        assertThat(postJson("/plDistStrategyMpAction/batchDelete", listOf(mp)).getString("code")).isEqualTo("0");
        assertThat(page("/plDistStrategyMpAction/listByPage", byStrategy).getInteger("total")).isZero();

        // Deleting with the close body works because it carries the strategy's id.
        assertThat(postJson("/plDistStrategyAction/batchDelete", listOf(close)).getString("code")).isEqualTo("0");
        assertThat(page("/plDistStrategyAction/listByPage", filter).getInteger("total")).isZero();
    }

    @Test
    void timerTurnsARuleIntoResultsAndTheBoardShowsThem() {
        // A random merchantId keeps this test's results apart on the board queries below.
        long merchantId = uniqueId();
        // product 5102 has 60 available in warehouse WH001: below the reorder point 70, so 40 are ordered
        JSONObject open = rule(unique("R"), unique("RM"), 3, System.currentTimeMillis(), mp(5102L, "70", "40"), mp(uniqueId(), "-1", "9"));
        open.put("merchantId", merchantId);
        assertThat(postJson("/plRule/savePlRule", open).getString("code")).isEqualTo("0");
        JSONObject closed = rule(unique("R"), unique("RM"), 3, System.currentTimeMillis(), mp(uniqueId(), "10", "10"));
        closed.put("merchantId", merchantId);
        assertThat(postJson("/plRule/savePlRule", closed).getString("code")).isEqualTo("0");
        // The closed rule must produce no results when the job runs.
        assertThat(postJson("/plRule/closePlRule", closed).getString("code")).isEqualTo("0");

        try {
            // The run is done twice; the total of 2 afterwards shows that a second run adds no
            // rows for the same rule.
            replenishJob.run();
            replenishJob.run();

            JSONObject query = new JSONObject();
            query.put("plRuleCode", open.getString("ruleCode"));
            query.put("plModelType", 3);
            JSONObject results = page("/plMpResultAction/queryPlMpResultList", query);
            assertThat(results.getInteger("total")).isEqualTo(2);
            JSONObject ordered = null;
            JSONObject notOrdered = null;
            for (Object item : results.getJSONArray("listObj")) {
                JSONObject row = (JSONObject) item;
                // getLong returns a Long that is unboxed for this comparison.
                if (row.getLong("mpId") == 5102L) {
                    ordered = row;
                } else {
                    notOrdered = row;
                }
            }
            assertThat(ordered.getBigDecimal("availableStockNum")).isEqualByComparingTo("60");
            assertThat(ordered.getBigDecimal("requestNum")).isEqualByComparingTo("40");
            assertThat(ordered.getString("requestResultTypeText")).isEqualTo("需补货");
            assertThat(ordered.getJSONObject("rationResult").getBigDecimal("reorderPointNum")).isEqualByComparingTo("70");
            assertThat(ordered.getString("warehouseCode")).isEqualTo("WH001");
            assertThat(ordered.getInteger("runStatus")).isEqualTo(2);
            // the order shows among the purchase requests
            JSONObject request = new JSONObject();
            request.put("requestCode", ordered.getString("requestCode"));
            JSONObject order = postJson("/purchaseRequestOrder/getPurchaseRequestOrderDetail", request).getJSONObject("data");
            assertThat(order.getInteger("requestType")).isEqualTo(3);
            assertThat(order.getString("requestStoreCode")).isEqualTo("S001");
            // one order per store takes every line the run orders for it
            assertThat(order.getJSONArray("productInfo")).anySatisfy(line -> {
                assertThat(((JSONObject) line).getLong("mpId")).isEqualTo(5102L);
                assertThat(((JSONObject) line).getBigDecimal("requestCount")).isEqualByComparingTo("40");
            });
            assertThat(notOrdered.getBigDecimal("requestNum")).isEqualByComparingTo("0");
            assertThat(notOrdered.getInteger("runStatus")).isEqualTo(2);

            JSONObject ofClosed = new JSONObject();
            ofClosed.put("plRuleCode", closed.getString("ruleCode"));
            assertThat(page("/plMpResultAction/queryPlMpResultList", ofClosed).getInteger("total")).isZero();

            JSONObject board = new JSONObject();
            board.put("merchantId", merchantId);
            JSONObject sku = postJson("/kanban/skuData", board).getJSONObject("data");
            assertThat(sku.getBigDecimal("repleSkuTotal")).isEqualByComparingTo("1");
            assertThat(sku.getBigDecimal("notRepleSkuTotal")).isEqualByComparingTo("-1");
            JSONArray stores = postJson("/kanban/storeRepleData", board).getJSONArray("data");
            assertThat(stores).hasSize(1);
            assertThat(stores.getJSONObject(0).getString("storeCode")).isEqualTo("S001");
            assertThat(stores.getJSONObject(0).getBigDecimal("repleTotal")).isEqualByComparingTo("40");
            assertThat(stores.getJSONObject(0).getJSONArray("categoryDataList")).hasSize(1);
            // dateUnit 1 returns seven entries; the last (index 6) holds today's 40 and the first
            // holds 0.
            board.put("dateUnit", 1);
            JSONArray weeks = postJson("/kanban/historyRepleData", board).getJSONArray("data");
            assertThat(weeks).hasSize(7);
            assertThat(weeks.getJSONObject(6).getBigDecimal("repleTotal")).isEqualByComparingTo("40");
            assertThat(weeks.getJSONObject(0).getBigDecimal("repleTotal")).isEqualByComparingTo("0");

            String content = URLEncoder.encode(query.toJSONString(), StandardCharsets.UTF_8);
            byte[] file = rest.getForEntity("/plMpResultAction/exportPlMpResult?queryContent=" + content, byte[].class).getBody();
            assertThat(new String(file, 0, 2)).isEqualTo("PK");
        } finally {
            postJson("/plRule/closePlRule", open);
        }
    }

    /**
     * Builds a rule whose expiry is effective plus 30 days, with merchantId 1002 unless a test
     * overrides it. It has one store org (type 2, S001, warehouse WH001) and the given products,
     * copied into an ArrayList so mpList can grow.
     */
    private JSONObject rule(String code, String merchantCode, int modelType, long effective, JSONObject... mps) {
        JSONObject rule = new JSONObject();
        rule.put("ruleCode", code);
        rule.put("ruleName", code + "-name");
        rule.put("plModelType", modelType);
        rule.put("merchantId", 1002);
        rule.put("merchantCode", merchantCode);
        rule.put("merchantName", "华东采购商户");
        rule.put("effectiveTime", effective);
        rule.put("expireTime", effective + 30 * DAY);
        rule.put("plRuleJson", new JSONObject());
        rule.put("mpList", new JSONArray(new java.util.ArrayList<Object>(java.util.Arrays.asList(mps))));
        JSONObject org = new JSONObject();
        org.put("orgType", 2);
        org.put("orgId", 2001);
        org.put("orgCode", "S001");
        org.put("orgName", "上海一号店");
        org.put("storeId", 2001);
        org.put("storeCode", "S001");
        org.put("storeName", "上海一号店");
        org.put("warehouseId", 4001);
        org.put("warehouseCode", "WH001");
        org.put("warehouseName", "上海一号店仓");
        rule.put("orgList", listOf(org));
        return rule;
    }

    /**
     * The BigDecimal values built from strings keep the exact quantities, e.g. "-1" or "70".
     */
    private static JSONObject mp(long mpId, String reorderPointNum, String orderNum) {
        JSONObject mp = new JSONObject();
        mp.put("mpId", mpId);
        mp.put("mpCode", "MP" + mpId);
        mp.put("mpName", "product " + mpId);
        mp.put("reorderPointNum", new BigDecimal(reorderPointNum));
        mp.put("orderNum", new BigDecimal(orderNum));
        return mp;
    }

    private static JSONArray listOf(JSONObject item) {
        JSONArray list = new JSONArray();
        list.add(item);
        return list;
    }

    /**
     * A random id between 1,000,000 and 1,000,000,000,000; repeats across runs are unlikely but
     * not excluded.
     */
    private static long uniqueId() {
        return ThreadLocalRandom.current().nextLong(1_000_000L, 1_000_000_000_000L);
    }

    private static String forecast(int days, int perDay) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < days; i++) {
            JSONObject day = new JSONObject();
            day.put("n", perDay);
            list.add(day);
        }
        return list.toJSONString();
    }

    /**
     * Sends one preview row and returns the first computed row. Only model type 2 gets
     * minOnShelfNum 5, and every model gets ongoingStockNum 6, the two values the regular trace
     * adds and subtracts.
     */
    private JSONObject preview(int modelType, String stock, String resultName, JSONObject modelResult) {
        JSONObject row = new JSONObject();
        row.put("plModelType", modelType);
        row.put("availableStockNum", new BigDecimal(stock));
        row.put("minOnShelfNum", modelType == 2 ? 5 : 0);
        row.put("ongoingStockNum", 6);
        row.put(resultName, modelResult);
        JSONObject response = postJson("/plRule/previewCalculateResult", listOf(row));
        assertThat(response.getString("code")).isEqualTo("0");
        return response.getJSONArray("data").getJSONObject(0);
    }

    /**
     * Lists rules by ruleCode, page 1 of 10, and returns data with total and listObj.
     */
    private JSONObject list(String ruleCode) {
        JSONObject query = new JSONObject();
        query.put("ruleCode", ruleCode);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        return postJson("/plRule/selectPlRuleList", query).getJSONObject("data");
    }

    /**
     * Turns the status counts into "status:count" pairs joined by commas, in the order the server
     * returns them.
     */
    private String counts(JSONObject query) {
        StringBuilder text = new StringBuilder();
        for (Object item : postJson("/plRule/selectPlRuleCountListByStatus", query).getJSONArray("data")) {
            JSONObject row = (JSONObject) item;
            text.append(text.length() == 0 ? "" : ",").append(row.getInteger("status")).append(':').append(row.getInteger("count"));
        }
        return text.toString();
    }

    private JSONArray configs(JSONObject filter) {
        return page("/mpConfigAction/queryPlMpConfigList", filter).getJSONArray("listObj");
    }

    /**
     * Wraps the filter in "obj" with page 1 of 10, asserts success and returns data.
     */
    private JSONObject page(String url, JSONObject filter) {
        JSONObject request = new JSONObject();
        request.put("obj", filter);
        request.put("currentPage", 1);
        request.put("itemsPerPage", 10);
        JSONObject response = postJson(url, request);
        assertThat(response.getString("code")).isEqualTo("0");
        return response.getJSONObject("data");
    }
}
