/*
 * Checks opening stock for warehouse 4001: a generated workbook is uploaded, and rows naming an
 * unknown product are reported as failures. The resulting order is then listed, filtered by
 * product and initialised, after which both deletion and a second import are refused. The test
 * first clears the warehouse's opening-stock rows, since an initialised warehouse takes no new
 * import. importRows builds the multipart upload, and page wraps list filters.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Warehouse opening stock: import a workbook, list, filter, init, and what may be deleted.
 */
class WarehouseJobsTest extends OpmsTestBase {

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void openingStockImportListInitAndDelete() throws Exception {
        // a warehouse is initialised once: start from a warehouse without opening stock
        jdbc.update("DELETE FROM warehouse_stock_init_product WHERE order_code IN (SELECT order_code FROM warehouse_stock_init_order WHERE warehouse_id = 4001)");
        jdbc.update("DELETE FROM warehouse_stock_init_order WHERE warehouse_id = 4001");
        // Columns are product code, supplier, quantity and cost amount; NOPE is not a known
        // product, so one of the three rows fails.
        JSONObject imported = importRows(new Object[][]{{"P0001", "SUP001", 10, 55}, {"P0002", "SUP001", 4, 20}, {"NOPE", "SUP001", 1, 1}});
        // The message is itself JSON holding the success and fail counts, while data lists the
        // failed rows.
        assertThat(JSON.parseObject(imported.getString("message"))).containsEntry("success", 2).containsEntry("fail", 1);
        assertThat(imported.getJSONArray("data").getJSONObject(0).getString("failReason")).contains("未找到相关商品");

        // the order of warehouse 4001 holds both rows; the product filter narrows the orders
        JSONObject order = page("/warehouseStockInitOrder/listPage", "{\"warehouseId\":4001,\"mpCode\":\"P0002\"}").getJSONObject(0);
        String orderCode = order.getString("orderCode");
        assertThat(page("/warehouseStockInitOrder/listPage", "{\"warehouseId\":4001,\"mpCode\":\"P9999\"}")).isEmpty();
        JSONArray rows = page("/warehouseStockInitProduct/listPage", "{\"orderCode\":\"" + orderCode + "\"}");
        assertThat(rows).hasSize(2);
        // The row order is not fixed, so the P0001 row is picked by its code.
        JSONObject first = rows.getJSONObject(0).getString("mpCode").equals("P0001") ? rows.getJSONObject(0) : rows.getJSONObject(1);
        // Unit cost is the cost amount over the quantity: 55 / 10 = 5.5.
        assertThat(first.getBigDecimal("costWithoutTaxUnitAmt")).isEqualByComparingTo("5.5");

        // The same ids body is used for init and then for the refused delete.
        String ids = "{\"filters\":{\"ids\":[" + order.getLong("id") + "]}}";
        assertThat(postJson("/warehouseStockInitOrder/init", ids).getString("code")).isEqualTo("0");
        JSONObject inited = postJson("/warehouseStockInitOrder/getByOrderCode", "{\"filters\":{\"orderCode\":\"" + orderCode + "\"}}");
        assertThat(inited.getJSONObject("data").getInteger("stockInitStatus")).isEqualTo(2);

        // only an order waiting for commit may be deleted, and an initialised warehouse takes no new import
        assertThat(postJson("/warehouseStockInitOrder/delete", ids).getString("message")).isEqualTo("不允许删除");
        assertThat(importRows(new Object[][]{{"P0001", "SUP001", 1, 1}}).getString("message")).isEqualTo("仓库已经进行初始化");
    }

    /**
     * Page 1 with limit 10; the filters string is spliced in as raw JSON.
     */
    private JSONArray page(String url, String filters) {
        return postJson(url, "{\"page\":1,\"limit\":10,\"filters\":" + filters + "}").getJSONArray("data");
    }

    private JSONObject importRows(Object[][] rows) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (XSSFWorkbook workbook = new XSSFWorkbook()) {
            Sheet sheet = workbook.createSheet();
            String[] head = {"商品编码", "供应商编码", "期初库存数量", "期初成本金额"};
            Row title = sheet.createRow(0);
            for (int i = 0; i < head.length; i++) {
                title.createCell(i).setCellValue(head[i]);
            }
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r + 1);
                row.createCell(0).setCellValue((String) rows[r][0]);
                row.createCell(1).setCellValue((String) rows[r][1]);
                // Quantity and amount are written as numeric cells, converted from Integer to
                // double.
                row.createCell(2).setCellValue(((Integer) rows[r][2]).doubleValue());
                row.createCell(3).setCellValue(((Integer) rows[r][3]).doubleValue());
            }
            workbook.write(out);
        }
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        // ByteArrayResource has no filename by default; overriding it makes the part go as a file
        // named init.xlsx.
        form.add("uploadData", new ByteArrayResource(out.toByteArray()) {
            @Override
            public String getFilename() {
                return "init.xlsx";
            }
        });
        // These form fields name the merchant and warehouse 4001 that the import targets.
        String[][] params = {{"merchantId", "1002"}, {"merchantName", "m"}, {"merchantCode", "M1002"}, {"warehouseId", "4001"},
                {"warehouseCode", "WH001"}, {"warehouseName", "w"}, {"costAccountingMethod1", "1"}};
        for (String[] p : params) {
            form.add(p[0], p[1]);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return JSON.parseObject(rest.postForEntity("/warehouseStockInitProduct/import", new HttpEntity<>(form, headers), String.class).getBody());
    }
}
