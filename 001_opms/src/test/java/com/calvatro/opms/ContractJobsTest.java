/*
 * Exercises the contract endpoints end to end through the inherited HTTP helpers, and each test
 * builds its own contract with approvedContract or newContract. Most steps post JSON and check the
 * response "code", where "0" means success and the other codes are the refusals being tested.
 * Excel exports are downloaded with the ut header and read from their first sheet with Apache POI.
 * The validity timer and the API call log are checked in the database through JdbcTemplate, which
 * is also used to move a contract's expiry directly. Counts that other data can affect, such as
 * the warning board and the call log, are compared as before and after values.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.job.ContractValidStatusJob;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Contracts, templates, contract product prices, warning board, the contract validity timer,
 * supplier products and the supplier product API.
 */
class ContractJobsTest extends ContractTestBase {

    /**
     * Used to rewrite expire_time and to read columns the endpoints do not return, such as
     * is_valid and the com_call_log rows.
     */
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The job bean is called directly, so each run happens exactly where the test needs it.
     */
    @Autowired
    private ContractValidStatusJob contractValidStatusJob;

    /**
     * Returns getLastRowNum, which is the zero-based index of the last row; with the header in row
     * 0 this equals the number of data rows, e.g. header plus one contract gives 1, and a header
     * alone gives 0.
     */
    private int dataRows(String url, Object query) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        // The url must end with its parameter name and "=", because the query's JSON text is
        // URL-encoded and appended to it as that parameter's value.
        byte[] body = rest.exchange(url + URLEncoder.encode(query.toString(), "UTF-8"), HttpMethod.GET,
                new HttpEntity<>(headers), byte[].class).getBody();
        // try-with-resources closes the workbook once the count or the cell has been read.
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(body))) {
            return workbook.getSheetAt(0).getLastRowNum();
        }
    }

    /** The cell of the export's last row under the column named head. */
    private String lastRowCell(String url, Object query, String head) throws Exception {
        // Sends the same authenticated GET as dataRows; the response body is parsed as an xlsx
        // workbook.
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", UT);
        byte[] body = rest.exchange(url + URLEncoder.encode(query.toString(), "UTF-8"), HttpMethod.GET,
                new HttpEntity<>(headers), byte[].class).getBody();
        try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(body))) {
            org.apache.poi.ss.usermodel.Sheet sheet = workbook.getSheetAt(0);
            // Scans the header row for text equal to head; every header cell is read as a string
            // cell.
            for (org.apache.poi.ss.usermodel.Cell cell : sheet.getRow(0)) {
                if (head.equals(cell.getStringCellValue())) {
                    // String.valueOf takes the Cell's own text; a missing cell in the last row
                    // becomes the string "null" rather than a null return.
                    return String.valueOf(sheet.getRow(sheet.getLastRowNum()).getCell(cell.getColumnIndex()));
                }
            }
            // Reached when no header matches head.
            return null;
        }
    }

    @Test
    void contractWithContactsFeesStoresAttachmentsAndExports() throws Exception {
        // Expiry far ahead so the contract is valid today; the assertions below show approval
        // gives status 2, isValid 1 and isPause 0.
        JSONObject contract = approvedContract("2020-01-01", "2099-12-31");
        Long id = contract.getLong("id");
        JSONObject found = postJson("/contractInfo/findById", idOf(contract)).getJSONObject("data");
        assertThat(found.getInteger("contractStatus")).isEqualTo(2);
        assertThat(found.getInteger("isValid")).isEqualTo(1);
        assertThat(found.getInteger("isPause")).isZero();

        JSONObject contact = new JSONObject();
        contact.put("contractId", id);
        // A contact needs only its contractId here; the follow-up list for this fresh contract has
        // exactly one entry.
        assertThat(postJson("/contractContact/addContact", contact).getString("code")).isEqualTo("0");
        assertThat(postJson("/contractContact/queryList", contact).getJSONArray("data")).hasSize(1);
        // the contact made the default one keeps that
        JSONObject modify = new JSONObject();
        // The new contact's id is read back from the list, because the add response is not used
        // for it.
        modify.put("id", postJson("/contractContact/queryList", contact).getJSONArray("data").getJSONObject(0).getLong("id"));
        modify.put("isDefault", 1);
        assertThat(postJson("/contractContact/modifyContact", modify).getString("code")).isEqualTo("0");
        assertThat(postJson("/contractContact/queryById", modify).getJSONObject("data").getInteger("isDefault")).isEqualTo(1);
        // the contract's writes show up in the operation log viewer
        JSONObject logQuery = new JSONObject();
        // The log is filtered by model "Contract" and the contract id as a string; the assertion
        // searches the serialized rows for the action text recorded when the contact was added.
        logQuery.put("page", 1);
        logQuery.put("limit", 10);
        logQuery.put("model", "Contract");
        logQuery.put("modelId", String.valueOf(id));
        assertThat(postJson("/public/log/listOperaActionPage", logQuery).getJSONArray("data").toJSONString()).contains("添加联系人信息");

        JSONObject fee = new JSONObject();
        fee.put("contractId", id);
        fee.put("feeTypeCode", "F1");
        fee.put("feeTypeName", "listing fee");
        fee.put("countType", 2);
        fee.put("feeAmount", 10);
        assertThat(postJson("/contractFeeAction/add", fee).getString("code")).isEqualTo("0");
        // the same fee type twice on a contract is refused
        assertThat(postJson("/contractFeeAction/add", fee).getString("code")).isEqualTo("160042");
        assertThat(postJson("/contractFeeAction/queryPage", fee).getJSONObject("data").getInteger("total")).isEqualTo(1);

        JSONObject stores = new JSONObject();
        stores.put("contractId", id);
        JSONObject store = new JSONObject();
        store.put("contractId", id);
        store.put("storeCode", "ST1");
        store.put("storeName", "store one");
        // The store list wraps single rows, and each row also carries the contractId.
        stores.put("list", new JSONArray(java.util.Collections.singletonList(store)));
        assertThat(postJson("/contractStore/add", stores).getString("code")).isEqualTo("0");
        // Paging fields are added to the same object after the add, so it can be reused as the
        // list query.
        stores.put("currentPage", 1);
        stores.put("itemsPerPage", 10);
        assertThat(postJson("/contractStore/queryList", stores).getJSONObject("data").getInteger("total")).isEqualTo(1);

        JSONObject attach = new JSONObject();
        attach.put("contractId", id);
        // Takes the first attachment approvedContract left on the contract and confirms it; the
        // confirmed row then reports isConfirm 1.
        JSONObject firstAttach = postJson("/contractAttachAction/queryList", attach).getJSONArray("data").getJSONObject(0);
        attach.put("id", firstAttach.getLong("id"));
        assertThat(postJson("/contractAttachAction/confirm", attach).getString("code")).isEqualTo("0");
        assertThat(postJson("/contractAttachAction/queryList", attach).getJSONArray("data").getJSONObject(0).getInteger("isConfirm")).isEqualTo(1);

        // contractCode is unique per contract, so the list and each export hold exactly one
        // matching row.
        JSONObject query = new JSONObject();
        query.put("contractCode", contract.getString("contractCode"));
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        JSONObject page = postJson("/contractInfo/queryContractInfoList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        assertThat(dataRows("/contractInfo/exportContractInfoList?queryContent=", query)).isEqualTo(1);
        assertThat(dataRows("/contractInfo/exportContractFeeList?queryContent=", query)).isEqualTo(1);
        // the fee row names its type
        assertThat(lastRowCell("/contractInfo/exportContractFeeList?queryContent=", query, "费用类型")).isEqualTo("listing fee");
        assertThat(dataRows("/contractInfo/exportJXContractInfoList?queryContent=", query)).isEqualTo(1);
        // a ladder fee keeps its tiers
        fee.put("feeTypeCode", "F2");
        fee.put("countType", 3);
        fee.put("feeCalculateRuleList", JSONArray.parseArray("[{\"min\":0,\"max\":100,\"rate\":1}]"));
        assertThat(postJson("/contractFeeAction/add", fee).getString("code")).isEqualTo("0");
        // queryList returns both F1 and F2, so the F2 row is picked by its code.
        JSONObject ladder = postJson("/contractFeeAction/queryList", fee).getJSONArray("data").stream().map(o -> (JSONObject) o)
                .filter(o -> "F2".equals(o.getString("feeTypeCode"))).findFirst().get();
        assertThat(ladder.getJSONArray("feeCalculateRuleList").getJSONObject(0).getInteger("max")).isEqualTo(100);
    }

    @Test
    void contractStatusTransitions() {
        // newContract leaves the contract unconfirmed, so every transition below except confirm is
        // refused.
        JSONObject contract = newContract();
        JSONObject audit = idOf(contract);
        audit.put("type", 1);
        // a new contract (status 0) can be neither approved nor paused nor renewed nor changed
        assertThat(postJson("/contractInfo/auditContractInfo", audit).getString("code")).isEqualTo("CONTRACT_0105");
        // Pausing an unapproved contract answers "-1" rather than a CONTRACT_ code.
        assertThat(postJson("/contractInfo/pauseContractInfo", audit).getString("code")).isEqualTo("-1");
        assertThat(postJson("/contractInfo/exchangeContractInfo", audit).getString("code")).isEqualTo("CONTRACT_0109");
        // confirming needs the dates and an attachment first
        assertThat(postJson("/contractInfo/confirmContractInfo", audit).getString("code")).isEqualTo("CONTRACT_0104");

        JSONObject approved = approvedContract("2020-01-01", "2030-12-31");
        // type 1 pauses and type 0 resumes; isValid follows, going to 0 while paused and back to
        // 1.
        JSONObject pause = idOf(approved);
        pause.put("type", 1);
        assertThat(postJson("/contractInfo/pauseContractInfo", pause).getString("code")).isEqualTo("0");
        JSONObject paused = postJson("/contractInfo/findById", pause).getJSONObject("data");
        assertThat(paused.getInteger("isPause")).isEqualTo(1);
        assertThat(paused.getInteger("isValid")).isZero();
        pause.put("type", 0);
        assertThat(postJson("/contractInfo/pauseContractInfo", pause).getString("code")).isEqualTo("0");
        assertThat(postJson("/contractInfo/findById", pause).getJSONObject("data").getInteger("isValid")).isEqualTo(1);
        // an approved contract cannot be confirmed again nor deleted
        assertThat(postJson("/contractInfo/confirmContractInfo", pause).getString("code")).isEqualTo("CONTRACT_0104");
        assertThat(postJson("/contractInfo/deleteContractInfo", pause).getString("code")).isEqualTo("CONTRACT_0103");

        // a change contract: one at a time; approving it folds it back into the original id
        JSONObject change = postJson("/contractInfo/exchangeContractInfo", pause);
        assertThat(change.getString("code")).isEqualTo("0");
        assertThat(postJson("/contractInfo/exchangeContractInfo", pause).getString("code")).isEqualTo("CONTRACT_0109");
        JSONObject changeId = idOf(change.getJSONObject("data"));
        // The change contract gets new dates, is confirmed and is then approved with type 1.
        JSONObject changeDetails = update(change.getJSONObject("data"), "2020-01-01", "2031-12-31");
        assertThat(changeDetails.getString("code")).isEqualTo("0");
        assertThat(postJson("/contractInfo/confirmContractInfo", changeId).getString("code")).isEqualTo("0");
        changeId.put("type", 1);
        assertThat(postJson("/contractInfo/auditExchangeContractInfo", changeId).getString("code")).isEqualTo("0");
        // After approval the change contract's id no longer resolves, while the original id still
        // shows status 2.
        assertThat(postJson("/contractInfo/findById", changeId).getString("code")).isNotEqualTo("0");
        JSONObject changed = postJson("/contractInfo/findById", pause).getJSONObject("data");
        assertThat(changed.getInteger("contractStatus")).isEqualTo(2);

        // an unconfirmed contract is deleted
        assertThat(postJson("/contractInfo/deleteContractInfo", idOf(contract)).getString("code")).isEqualTo("0");
        assertThat(postJson("/contractInfo/findById", idOf(contract)).getString("code")).isNotEqualTo("0");
    }

    @Test
    void contractDateChecks() {
        JSONObject contract = newContract();
        // expiry before the effective date is refused
        assertThat(postJson("/contractInfo/updateContractInfo", updateBody(contract, "2026-05-01", "2026-04-01")).getString("code"))
                .isNotEqualTo("0");

        JSONObject approved = approvedContract("2020-01-01", "2030-12-31");
        JSONObject renew = idOf(approved);
        // a renewal must start after the current expiry and end after it starts
        renew.put("effectiveTime", "2030-06-01");
        renew.put("expireTime", "2031-12-31");
        assertThat(postJson("/contractInfo/renewContractInfo", renew).getString("code")).isEqualTo("CONTRACT_0107");
        renew.put("effectiveTime", "2032-01-01");
        assertThat(postJson("/contractInfo/renewContractInfo", renew).getString("code")).isEqualTo("CONTRACT_0107");
        renew.put("effectiveTime", "2031-01-01");
        JSONObject renewed = postJson("/contractInfo/renewContractInfo", renew);
        assertThat(renewed.getString("code")).isEqualTo("0");
        // The renewal's response links back to the contract it renews.
        assertThat(renewed.getJSONObject("data").getString("oldContractCode")).isEqualTo(approved.getString("contractCode"));
        // only one pending renewal
        assertThat(postJson("/contractInfo/renewContractInfo", renew).getString("code")).isEqualTo("CONTRACT_0107");

        // a delay only moves the expiry later
        JSONObject delay = idOf(approved);
        // 2029-01-01 is earlier than the current expiry 2030-12-31, so it is refused with
        // CONTRACT_0108; 2031-06-30 is later and is accepted.
        delay.put("expireTime", "2029-01-01");
        assertThat(postJson("/contractInfo/delayContractInfo", delay).getString("code")).isEqualTo("CONTRACT_0108");
        delay.put("expireTime", "2031-06-30");
        assertThat(postJson("/contractInfo/delayContractInfo", delay).getString("code")).isEqualTo("0");
    }

    /**
     * Builds the minimal update body: id, code, both dates and a payment method.
     */
    private JSONObject updateBody(JSONObject contract, String effective, String expire) {
        JSONObject dto = new JSONObject();
        dto.put("id", contract.getLong("id"));
        dto.put("contractCode", contract.getString("contractCode"));
        dto.put("effectiveTime", effective);
        dto.put("expireTime", expire);
        dto.put("paymentMethod", "1");
        // no contract property: the dates are checked
        dto.put("contractCategoryDTOS", new JSONArray());
        return dto;
    }

    @Test
    void validityTimerFollowsTheDates() {
        JSONObject contract = approvedContract("2020-01-01", "2099-12-31");
        Long id = contract.getLong("id");
        // Moves the expiry into the past straight in the table so the job sees an expired
        // contract; restoring 2099-12-31 lets the next run mark it valid again.
        jdbc.update("UPDATE contract SET expire_time = '2021-01-01' WHERE id = ?", id);
        contractValidStatusJob.run();
        assertThat(jdbc.queryForObject("SELECT is_valid FROM contract WHERE id = ?", Integer.class, id)).isZero();
        jdbc.update("UPDATE contract SET expire_time = '2099-12-31' WHERE id = ?", id);
        contractValidStatusJob.run();
        assertThat(jdbc.queryForObject("SELECT is_valid FROM contract WHERE id = ?", Integer.class, id)).isEqualTo(1);
    }

    @Test
    void warningBoardCountsContractsNearTheirDates() {
        // LocalDate.toString yields the ISO form yyyy-MM-dd that the contract dates use.
        String in3Days = java.time.LocalDate.now().plusDays(3).toString();
        JSONObject effective = postJson("/warningBoard/getPurchaseEffectiveDay", null);
        assertThat(effective.getString("code")).isEqualTo("0");
        // The count is taken before the new contract exists, because other data may already be
        // near its dates; the contract expiring in three days must raise it by exactly one.
        int before = postJson("/warningBoard/getPurchaseExpireTimeCount", null).getInteger("data");
        approvedContract("2020-01-01", in3Days);
        assertThat(postJson("/warningBoard/getPurchaseExpireTimeCount", null).getInteger("data")).isEqualTo(before + 1);
        assertThat(postJson("/warningBoard/getPurchaseEffectiveTimeCount", null).getString("code")).isEqualTo("0");
        assertThat(postJson("/warningBoard/getPurchaseExpireDay", null).getString("data")).isNotBlank();
    }

    @Test
    void templatesUploadListAndRefuseADuplicateName() {
        // A unique name keeps the duplicate check from firing on the first upload.
        String name = unique("T");
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("templateName", name);
        form.add("contractType", "1");
        // upload returns the raw response body, so success is checked as a substring.
        assertThat(upload("/contractTemplate/addContractTemlpate", "template.docx", form)).contains("\"code\":\"0\"");
        MultiValueMap<String, Object> again = new LinkedMultiValueMap<>();
        again.add("templateName", name);
        again.add("contractType", "1");
        // The same templateName again must not succeed.
        assertThat(upload("/contractTemplate/addContractTemlpate", "template.docx", again)).doesNotContain("\"code\":\"0\"");

        JSONObject query = new JSONObject();
        query.put("templateName", name);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        // The unique name makes the first row of listObj the template just uploaded.
        JSONObject row = postJson("/contractTemplate/queryPage", query).getJSONObject("data").getJSONArray("listObj").getJSONObject(0);
        assertThat(row.getString("templateAttachmentName")).isEqualTo("template.docx");
        JSONObject delete = new JSONObject();
        delete.put("id", row.getLong("id"));
        assertThat(postJson("/contractTemplate/deleteContractTemlpate", delete).getString("code")).isEqualTo("0");
        // queryList with the same name returns nothing after the delete.
        assertThat(postJson("/contractTemplate/queryList", query).getJSONArray("data")).isEmpty();
    }

    @Test
    void contractProductPricesWizardListsAndMainSupplier() throws Exception {
        // The server-issued uuid keys the wizard's cached data, so save and get must send the same
        // uuid.
        String uuid = postJson("/contractProductPrice/getUuid", null).getString("data");
        JSONObject contract = approvedContract("2020-01-01", "2099-12-31");
        JSONObject wizard = price(contract);
        wizard.put("uuid", uuid);
        assertThat(postJson("/contractProductPrice/saveContractProductPrice", wizard).getString("code")).isEqualTo("0");
        JSONObject cached = postJson("/contractProductPrice/getContractProductPrice", wizard).getJSONObject("data");
        assertThat(cached.getJSONObject("contractProductInfo").getString("contractCode")).isEqualTo(contract.getString("contractCode"));
        // the store step keeps the stores it chose
        JSONObject step = JSONObject.parseObject("{\"storeList\":[{\"storeCode\":\"S002\",\"storeName\":\"store two\"}]}");
        step.put("uuid", uuid);
        assertThat(postJson("/stepTempMerchantStore/saveContractStoreList", step).getString("code")).isEqualTo("0");
        assertThat(postJson("/stepTempMerchantStore/queryStoreListFromCache", step).getJSONObject("data")
                .getJSONArray("storeList").getJSONObject(0).getString("storeCode")).isEqualTo("S002");

        // createContractProductPrice takes an array of lines; the line from price(contract)
        // carries mpCode P0001, as the list row below confirms.
        JSONArray prices = new JSONArray();
        prices.add(price(contract));
        assertThat(postJson("/contractProductPrice/createContractProductPrice", prices).getString("code")).isEqualTo("0");
        // the same product again in the same contract is refused
        assertThat(postJson("/contractProductPrice/createContractProductPrice", prices).getString("code")).isNotEqualTo("0");

        JSONObject query = new JSONObject();
        query.put("contractId", contract.getLong("id"));
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        JSONObject row = postJson("/contractProductPrice/selectContractProductPriceList", query).getJSONObject("data")
                .getJSONArray("listObj").getJSONObject(0);
        assertThat(row.getString("mpCode")).isEqualTo("P0001");
        assertThat(postJson("/contractGoods/queryPage", query).getJSONObject("data").getInteger("total")).isEqualTo(1);
        // This export reads its filter from queryParams instead of queryContent.
        assertThat(dataRows("/contractProductPrice/export?queryParams=", query)).isEqualTo(1);

        // Marks the new line's supplier as main by its row id and mpId; the purchase-plan lookup
        // then reports isMainSupplier 1.
        JSONObject main = new JSONObject();
        main.put("id", row.getLong("id"));
        main.put("mpId", row.getLong("mpId"));
        JSONArray mains = new JSONArray();
        mains.add(main);
        assertThat(postJson("/contractProductPrice/updateMainSupplier", mains).getString("code")).isEqualTo("0");
        JSONObject plan = new JSONObject();
        plan.put("mpCode", "P0001");
        plan.put("contractCode", contract.getString("contractCode"));
        JSONArray suppliers = postJson("/contractProductPrice/selectPurchasePlanProductSupplier", plan).getJSONArray("data");
        assertThat(suppliers.getJSONObject(0).getInteger("isMainSupplier")).isEqualTo(1);

        // the supplier product is made from the contract product
        JSONObject supplierQuery = new JSONObject();
        JSONObject obj = new JSONObject();
        obj.put("supplierCode", "SUP001");
        obj.put("mpCode", "P0001");
        supplierQuery.put("obj", obj);
        supplierQuery.put("currentPage", 1);
        supplierQuery.put("itemsPerPage", 10);
        assertThat(postJson("/supplierProductAction/querySupplierProductList", supplierQuery).getJSONObject("data")
                .getInteger("total")).isEqualTo(1);

        // The main object, holding the row id and mpId, is reused as the product entry to delete.
        JSONObject delete = new JSONObject();
        delete.put("contractId", contract.getLong("id"));
        JSONArray list = new JSONArray();
        list.add(main);
        delete.put("productDTOList", list);
        assertThat(postJson("/contractGoods/delete", delete).getString("code")).isEqualTo("0");
        assertThat(postJson("/contractGoods/queryPage", query).getJSONObject("data").getInteger("total")).isZero();
    }

    @Test
    void supplierPortalUserSeesThePriceViewOfGoodsLines() {
        JSONObject contract = approvedContract("2020-01-01", "2099-12-31");
        // A unique mpCode and a nanoTime mpId keep this line apart from the P0001 lines of other
        // tests.
        String mpCode = unique("G");
        JSONObject line = price(contract);
        // Without contractProperty the line takes the contract's own property.
        line.remove("contractProperty");
        line.put("mpId", System.nanoTime());
        line.put("mpCode", mpCode);
        JSONObject goods = new JSONObject();
        goods.put("contractId", contract.getLong("id"));
        goods.put("productDTOList", new JSONArray(java.util.Collections.singletonList(line)));
        // Goods lines report their outcome in the message, which must start with the success text
        // for one line.
        assertThat(postJson("/contractGoods/add", goods).getString("message")).startsWith("成功：1个");

        // ut-supplier (platform 6) of group SUPG01, the parent of SUP001; the line takes its contract's property 1
        JSONObject view = JSONObject.parseObject("{\"currentPage\":1,\"itemsPerPage\":10}");
        view.put("obj", new JSONObject().fluentPut("mpCode", mpCode));
        // A raw exchange is used because this call needs the ut-supplier header instead of the
        // default user's.
        HttpHeaders headers = new HttpHeaders();
        headers.set("ut", "ut-supplier");
        headers.setContentType(org.springframework.http.MediaType.APPLICATION_JSON);
        JSONObject page = JSONObject.parseObject(rest.exchange("/contractProductPrice/queryContractProductPriceView", HttpMethod.POST,
                new HttpEntity<>(view.toJSONString(), headers), String.class).getBody()).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        // isEqualByComparingTo compares by value, so 1.13 matches regardless of the returned
        // scale.
        assertThat(page.getJSONArray("listObj").getJSONObject(0).getBigDecimal("costWithTaxUnitAmt")).isEqualByComparingTo("1.13");
    }

    /**
     * Builds a valid supplier product for SUP002 with both dates set; tests then remove or blank
     * one field to trigger a refusal.
     */
    private JSONObject supplierProduct(String mpCode) {
        JSONObject p = new JSONObject();
        p.put("supplierCode", "SUP002");
        p.put("mpCode", mpCode);
        p.put("mpName", "paper towels");
        p.put("costWithTaxUnitAmt", 50);
        p.put("contractType", 1);
        p.put("status", 1);
        p.put("effectiveTime", "2026-01-01");
        p.put("expireTime", "2027-12-31");
        return p;
    }

    @Test
    void supplierProductsSaveUpdateQueryAndExport() throws Exception {
        String mpCode = unique("MP");
        // A fresh mpCode each run, so only the second save hits the supplier-and-product duplicate
        // check.
        assertThat(postJson("/supplierProductAction/saveSupplierProduct", supplierProduct(mpCode)).getString("code")).isEqualTo("0");
        // the same supplier and product again is refused
        assertThat(postJson("/supplierProductAction/saveSupplierProduct", supplierProduct(mpCode)).getString("code")).isNotEqualTo("0");
        // supplier, product and both dates are required
        JSONObject noDate = supplierProduct(unique("MP"));
        noDate.remove("expireTime");
        assertThat(postJson("/supplierProductAction/saveSupplierProduct", noDate).getString("code")).isNotEqualTo("0");
        // An empty mpCode counts as a missing product code and is refused.
        JSONObject noCode = supplierProduct("");
        assertThat(postJson("/supplierProductAction/saveSupplierProduct", noCode).getString("code")).isNotEqualTo("0");

        JSONObject query = new JSONObject();
        JSONObject obj = new JSONObject();
        obj.put("mpCode", mpCode);
        query.put("obj", obj);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        JSONObject row = postJson("/supplierProductAction/querySupplierProductList", query).getJSONObject("data")
                .getJSONArray("listObj").getJSONObject(0);
        // the names and prices sent are kept
        assertThat(row.getString("mpName")).isEqualTo("paper towels");
        assertThat(row.getBigDecimal("costWithTaxUnitAmt")).isEqualByComparingTo("50");
        // The listed row is reused as the update body, so its other fields go back unchanged.
        row.put("status", 0);
        row.put("costWithTaxUnitAmt", 60);
        row.put("remark", "edited");
        assertThat(postJson("/supplierProductAction/updateSupplierProduct", row).getString("code")).isEqualTo("0");
        JSONObject byId = new JSONObject();
        byId.put("id", row.getLong("id"));
        // Even a single id comes back as an array.
        JSONObject updated = postJson("/supplierProductAction/querySupplierProduct", byId).getJSONArray("data").getJSONObject(0);
        assertThat(updated.getInteger("status")).isZero();
        // the edit keeps the price and remark it is sent
        assertThat(updated.getBigDecimal("costWithTaxUnitAmt")).isEqualByComparingTo("60");
        assertThat(updated.getString("remark")).isEqualTo("edited");
        // This export takes the bare filter object, not the paged wrapper.
        assertThat(dataRows("/supplierProductAction/exportSupplierProductList?queryContent=", obj)).isEqualTo(1);
    }

    @Test
    void supplierProductApiCreatesQueriesAndIsRecordedInTheCallLog() {
        String mpCode = unique("API");
        JSONArray batch = new JSONArray();
        batch.add(supplierProduct(mpCode));
        // The count is read before the call so that rows left by earlier runs do not matter; a
        // one-item batch must add exactly one log row.
        int logsBefore = jdbc.queryForObject("SELECT COUNT(*) FROM com_call_log WHERE call_method = 'SupplierProductApiAction.createSupplierProduct'", Integer.class);
        assertThat(postJson("/api/supplierProduct/batchCreateSupplierProduct", batch).getString("code")).isEqualTo("0");
        JSONObject query = new JSONObject();
        JSONObject obj = new JSONObject();
        obj.put("mpCode", mpCode);
        query.put("obj", obj);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        // The API list endpoint uses the same obj and paging wrapper as the action endpoint.
        JSONObject page = postJson("/api/supplierProduct/querySupplierProductList", query).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        assertThat(page.getJSONArray("listObj").getJSONObject(0).getString("supplierCode")).isEqualTo("SUP002");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM com_call_log WHERE call_method = 'SupplierProductApiAction.createSupplierProduct'", Integer.class))
                .isEqualTo(logsBefore + 1);
    }
}
