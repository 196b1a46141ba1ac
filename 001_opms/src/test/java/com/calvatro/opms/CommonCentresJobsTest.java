package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Trade categories and org trade methods, attachments and upload, pickers, UI bootstrap, operation log.
 */
class CommonCentresJobsTest extends OpmsTestBase {

    private static JSONObject page(int itemsPerPage, Object obj) {
        JSONObject request = new JSONObject();
        request.put("currentPage", 1);
        request.put("itemsPerPage", itemsPerPage);
        request.put("obj", obj);
        return request;
    }

    private static JSONObject trade(String code, String name) {
        JSONObject dto = new JSONObject();
        dto.put("tradeMethodCode", code);
        dto.put("tradeMethodCnName", name);
        return dto;
    }

    @Test
    void tradeDictionaryAddQueryUpdateDelete() {
        String code = unique("T");
        assertThat(postJson("/tradeDictionary/addTradeDictionary", trade(code, code + "-name")).getString("code")).isEqualTo("0");

        JSONObject query = trade(code, null);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        JSONObject found = postJson("/tradeDictionary/queryPage", query).getJSONObject("data");
        assertThat(found.getInteger("total")).isEqualTo(1);
        JSONObject row = found.getJSONArray("listObj").getJSONObject(0);
        assertThat(postJson("/tradeDictionary/queryTradeDictionaryByCode", trade(code, null)).getBoolean("data")).isTrue();

        // renaming keeps its own code without clashing with itself
        row.put("tradeMethodCnName", code + "-renamed");
        assertThat(postJson("/tradeDictionary/updateTradeDictionary", row).getString("code")).isEqualTo("0");
        JSONArray list = postJson("/tradeDictionary/queryList", query).getJSONArray("data");
        assertThat(list.getJSONObject(0).getString("tradeMethodCnName")).isEqualTo(code + "-renamed");

        assertThat(postJson("/tradeDictionary/deleteTradeDictionary", row).getString("code")).isEqualTo("0");
        assertThat(postJson("/tradeDictionary/queryPage", query).getJSONObject("data").getInteger("total")).isZero();
        assertThat(postJson("/tradeDictionary/queryTradeDictionaryByCode", trade(code, null)).getBoolean("data")).isFalse();
    }

    @Test
    void tradeDictionaryRefusesDuplicatesAndMissingFields() {
        String code = unique("T");
        postJson("/tradeDictionary/addTradeDictionary", trade(code, code + "-name"));

        JSONObject sameCode = postJson("/tradeDictionary/addTradeDictionary", trade(code, unique("N")));
        assertThat(sameCode.getString("code")).isEqualTo("-1");
        assertThat(sameCode.getString("message")).isEqualTo("贸易方式代码重复");
        JSONObject sameName = postJson("/tradeDictionary/addTradeDictionary", trade(unique("T"), code + "-name"));
        assertThat(sameName.getString("message")).isEqualTo("贸易方式名称重复");
        assertThat(postJson("/tradeDictionary/addTradeDictionary", trade(unique("T"), null)).getString("message")).isEqualTo("非法参数");

        // an id that has no row cannot be updated
        JSONObject missing = trade(unique("T"), unique("N"));
        missing.put("id", 1L);
        assertThat(postJson("/tradeDictionary/updateTradeDictionary", missing).getString("code")).isEqualTo("-1");
        // a blank code is never found
        assertThat(postJson("/tradeDictionary/queryTradeDictionaryByCode", trade("", code + "-name")).getBoolean("data")).isFalse();
    }

    @Test
    void orgTradeAddUpdateListOnlyTheUsersMerchants() {
        int method = (int) (System.nanoTime() % 1_000_000_000L);
        JSONObject mine = new JSONObject();
        mine.put("srcMerchantId", 1001L);
        mine.put("targetMerchantId", 1002L);
        mine.put("tradeMethod", method);
        mine.put("status", 5);
        Long id = postJson("/orgTrade/addOrgTrade", mine).getLong("data");
        JSONObject others = new JSONObject();
        others.put("srcMerchantId", 99001L);
        others.put("targetMerchantId", 99002L);
        others.put("tradeMethod", method);
        assertThat(postJson("/orgTrade/addOrgTrade", others).getString("code")).isEqualTo("0");

        JSONObject filter = new JSONObject();
        filter.put("tradeMethod", method);
        JSONObject listed = postJson("/orgTrade/queryOrgTradeList", page(10, filter)).getJSONObject("data");
        assertThat(listed.getInteger("total")).isEqualTo(1);
        JSONObject row = listed.getJSONArray("listObj").getJSONObject(0);
        assertThat(row.getLong("id")).isEqualTo(id);
        // a new row always starts in status 1
        assertThat(row.getInteger("status")).isEqualTo(1);
        assertThat(row.getString("createUsername")).isEqualTo("admin");

        JSONObject change = new JSONObject();
        change.put("id", id);
        change.put("status", 0);
        change.put("remark", "closed");
        assertThat(postJson("/orgTrade/updateOrgTrade", change).getInteger("data")).isEqualTo(1);
        filter.put("status", 0);
        JSONObject closed = postJson("/orgTrade/queryOrgTradeList", page(10, filter)).getJSONObject("data");
        assertThat(closed.getJSONArray("listObj").getJSONObject(0).getString("remark")).isEqualTo("closed");
        filter.put("status", 1);
        assertThat(postJson("/orgTrade/queryOrgTradeList", page(10, filter)).getJSONObject("data").getInteger("total")).isZero();
    }

    @Test
    void uiBootstrapAnswersForTheSignedInUser() {
        JSONArray patterns = postJson("/common/getAllPatterns", null).getJSONArray("data");
        assertThat(patterns).contains("[/common/getAllPatterns]", "[/tradeDictionary/queryPage]");
        assertThat(postJson("/common/getCurreyConfig", null).getString("code")).isEqualTo("0");
        assertThat(postJson("/common/isMerchantUser", null).getBoolean("data")).isTrue();
        assertThat(postJson("/common/getDomainInfo", null).getJSONObject("data").getInteger("platformId")).isEqualTo(1);
        JSONObject platform = postJson("/common/getUserPlatformAndMerchant", null).getJSONObject("data");
        assertThat(platform.getInteger("platform")).isEqualTo(1);
        assertThat(platform.getJSONObject("defaultMerchant").getString("merchantCode")).isEqualTo("defaultMerchant");
    }

    private ResponseEntity<String> upload(String url, String filename, byte[] bytes, String jsonParams) {
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("file", new ByteArrayResource(bytes) {
            @Override
            public String getFilename() {
                return filename;
            }
        });
        if (jsonParams != null) {
            form.add("jsonParams", jsonParams);
        }
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.exchange(url, HttpMethod.POST, new HttpEntity<>(form, headers), String.class);
    }

    private ResponseEntity<byte[]> download(Long id) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        return rest.exchange("/comAttachFile/downloadFile?id=" + id, HttpMethod.GET, new HttpEntity<>(headers), byte[].class);
    }

    @Test
    void attachmentUploadListDownloadDelete() {
        String objectCode = unique("OC");
        byte[] bytes = ("contract scan " + objectCode + "\u0000\u00ff").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        String params = "{\"objectType\":7,\"objectCode\":\"" + objectCode + "\"}";
        JSONObject created = JSON.parseObject(upload("/comAttachFile/createFile", "scan.pdf", bytes, params).getBody());
        assertThat(created.getString("code")).isEqualTo("0");

        JSONObject query = new JSONObject();
        query.put("objectCode", objectCode);
        JSONArray files = postJson("/comAttachFile/selectFileList", query).getJSONArray("data");
        assertThat(files).hasSize(1);
        JSONObject file = files.getJSONObject(0);
        assertThat(file.getString("name")).isEqualTo("scan");
        assertThat(file.getString("extName")).isEqualTo("pdf");
        assertThat(file.getLong("size")).isEqualTo(bytes.length);

        ResponseEntity<byte[]> downloaded = download(file.getLong("id"));
        assertThat(downloaded.getBody()).isEqualTo(bytes);
        assertThat(downloaded.getHeaders().getFirst("content-disposition")).isEqualTo("attachment;filename=scan.pdf");

        JSONObject delete = new JSONObject();
        delete.put("ids", new JSONArray().fluentAdd(file.getLong("id")));
        assertThat(postJson("/comAttachFile/deleteFile", delete).getString("code")).isEqualTo("0");
        assertThat(postJson("/comAttachFile/selectFileList", query).getJSONArray("data")).isEmpty();
        assertThat(JSON.parseObject(new String(download(file.getLong("id")).getBody())).getString("code")).isNotEqualTo("0");
    }

    @Test
    void attachmentNeedsParamsAndAnExtension() {
        byte[] bytes = "x".getBytes();
        assertThat(JSON.parseObject(upload("/comAttachFile/createFile", "a.txt", bytes, null).getBody()).getString("code")).isEqualTo("160324");
        assertThat(JSON.parseObject(upload("/comAttachFile/createFile", "noext", bytes, "{\"objectType\":1}").getBody()).getString("code"))
                .isEqualTo("160325");
    }

    @Test
    void genericUploadStoresTheFile() {
        JSONObject uploaded = JSON.parseObject(upload("/fileController/uploadFile", "note.txt", "hello".getBytes(), null).getBody());
        assertThat(uploaded.getString("code")).isEqualTo("0");
        assertThat(uploaded.getJSONObject("data").getString("fileName")).isEqualTo("note.txt");
        assertThat(uploaded.getJSONObject("data").getString("fileURL")).startsWith("opms/").endsWith("/note.txt");
    }

    @Test
    void pickersNarrowByTheirFilters() {
        JSONObject brands = postJson("/qryBrand/queryBrandByPage", page(10, new JSONObject())).getJSONObject("data");
        String firstName = brands.getJSONArray("listObj").getJSONObject(0).getString("name");
        JSONObject byName = new JSONObject();
        byName.put("name", firstName);
        JSONObject narrowed = postJson("/qryBrand/queryBrandByPage", page(10, byName)).getJSONObject("data");
        assertThat(brands.getInteger("total")).isGreaterThan(1);
        assertThat(narrowed.getInteger("total")).isEqualTo(1);
        assertThat(postJson("/qryBrand/queryBrandList", byName).getJSONObject("data")).hasSize(1);

        JSONObject all = postJson("/product/getMerchantProductsByDistribution", page(50, new JSONObject())).getJSONObject("data");
        JSONObject merchant = new JSONObject();
        merchant.put("merchantId", 1002L);
        JSONObject ofMerchant = postJson("/product/getMerchantProductsByDistribution", page(50, merchant)).getJSONObject("data");
        assertThat(ofMerchant.getInteger("total")).isPositive().isLessThan(all.getInteger("total"));
        assertThat(ofMerchant.getJSONArray("listObj").getJSONObject(0).getLong("merchantId")).isEqualTo(1002L);

        JSONObject byCode = new JSONObject();
        byCode.put("merchantCode", "M002");
        JSONArray merchants = postJson("/merchant/getMerchantList", page(10, byCode)).getJSONArray("data");
        assertThat(merchants).hasSize(1);
        assertThat(postJson("/merchant/getMerchantList", page(10, new JSONObject())).getJSONArray("data").size()).isGreaterThan(1);

        JSONObject store = new JSONObject();
        store.put("storeId", 2001L);
        JSONArray warehouses = postJson("/stock/getStoreWarehouse", store).getJSONArray("data");
        assertThat(warehouses).isNotEmpty().allSatisfy(w -> assertThat(((JSONObject) w).getLong("storeId")).isEqualTo(2001L));
        assertThat(postJson("/warehouse/queryWarehouseList", new JSONObject()).getJSONArray("data").size()).isGreaterThan(warehouses.size());
        JSONArray stock = postJson("/product/getProductStock", store).getJSONArray("data");
        assertThat(stock).isNotEmpty().allSatisfy(s -> assertThat(((JSONObject) s).getLong("targetStoreId")).isEqualTo(2001L));
        // a product stocked in two warehouses is listed once a warehouse
        JSONObject stocked = new JSONObject();
        stocked.put("mpIds", new long[] {5101L});
        JSONArray rows = postJson("/product/getStockProductsByDistribution", page(10, stocked)).getJSONObject("data").getJSONArray("listObj");
        assertThat(rows).extracting(r -> ((JSONObject) r).getLong("targetWarehouseId")).contains(4001L, 4002L).doesNotHaveDuplicates();
    }

    @Test
    void pickersAnswerLookups() {
        assertThat(postJson("/currency/base", null).getJSONObject("data").getInteger("isBaseCurrency")).isEqualTo(1);
        assertThat(postJson("/currency/list", null).getJSONArray("data").size()).isGreaterThan(1);
        JSONArray provinces = postJson("/region/queryAreaByParentCode", "100000").getJSONArray("data");
        assertThat(provinces).isNotEmpty();
        assertThat(postJson("/productCategory/queryFirLevelCategoryList", new JSONObject()).getJSONArray("data")).isNotEmpty();
        JSONObject stores = postJson("/merchantRead/queryStoreOrgList", page(10, new JSONObject())).getJSONObject("data");
        assertThat(stores.getJSONArray("listObj").getJSONObject(0).getString("storeOnlineTypeText")).isEqualTo("线下门店");
        assertThat(postJson("/merchantRead/queryAllMerchants", page(10, new JSONObject())).getJSONObject("data")
                .getJSONArray("listObj")).isNotEmpty();
    }

    @Test
    void pickersRefuseWithoutUserOrStore() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String body = rest.exchange("/merchantRead/queryMerchantList", HttpMethod.POST,
                new HttpEntity<>(page(10, new JSONObject()).toJSONString(), headers), String.class).getBody();
        assertThat(JSON.parseObject(body).getString("message")).isEqualTo("请重新登录");
        assertThat(postJson("/stock/getStoreWarehouse", "{}").getString("code")).isEqualTo("160030");
    }

    @Test
    void operationLogPagesAndFilters() {
        JSONObject query = new JSONObject();
        query.put("page", 1);
        query.put("limit", 5);
        JSONObject all = postJson("/public/log/listOperaActionPage", query);
        assertThat(all.getString("code")).isEqualTo("0");
        assertThat(all.getJSONArray("data").size()).isLessThanOrEqualTo(5);

        query.put("model", unique("NoSuchModel"));
        JSONObject none = postJson("/public/log/listOperaActionPage", query);
        assertThat(none.getInteger("total")).isZero();
        assertThat(none.getJSONArray("data")).isEmpty();
    }
}
