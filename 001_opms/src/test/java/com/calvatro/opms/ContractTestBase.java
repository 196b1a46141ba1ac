/*
 * Builds contracts and product prices through the contract endpoints for the tests that need them.
 * approvedContract chains the others, newContract then update, upload, confirm and audit, and
 * asserts a code of "0" at each step, so a test fails at the first step the server refuses. price
 * only fills a request body and sends nothing.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Contracts and their product prices made through HTTP, for the contract tests.
 */
public abstract class ContractTestBase extends OpmsTestBase {

    /**
     * Adds a contract for supplier SUP001 and merchant 1001 in CNY, the same parties price uses,
     * and returns the reply's data with the new id and contractCode.
     */
    protected JSONObject newContract() {
        JSONObject dto = new JSONObject();
        dto.put("supplierCode", "SUP001");
        dto.put("supplierName", "supplier one");
        dto.put("merchantId", 1001);
        dto.put("merchantCode", "defaultMerchant");
        dto.put("merchantName", "merchant");
        dto.put("contractType", 1);
        dto.put("currencyCode", "CNY");
        JSONObject added = postJson("/contractInfo/addContractInfo", dto);
        assertThat(added.getString("code")).isEqualTo("0");
        return added.getJSONObject("data");
    }

    /**
     * Sends the dates with fixed payment and change fields and returns the reply unchecked, so a
     * caller can assert either success or a refusal.
     */
    protected JSONObject update(JSONObject contract, String effective, String expire) {
        JSONObject dto = new JSONObject();
        dto.put("id", contract.getLong("id"));
        dto.put("contractCode", contract.getString("contractCode"));
        dto.put("effectiveTime", effective);
        dto.put("expireTime", expire);
        dto.put("paymentMethod", "1");
        dto.put("paymentPeriodType", 1);
        dto.put("contractProperty", "1");
        dto.put("changeUserType", 1);
        dto.put("changeReason", "price change");
        return postJson("/contractInfo/updateContractInfo", dto);
    }

    /**
     * Posts a multipart form with a small file part under the caller's filename and returns the
     * raw reply text, which callers search for the success code.
     */
    protected String upload(String url, String name, MultiValueMap<String, Object> form) {
        // ByteArrayResource reports no filename by default, and without one Spring writes the part
        // as a plain field rather than a file, hence the getFilename override.
        form.add("file", new ByteArrayResource("content".getBytes()) {
            @Override
            public String getFilename() {
                return name;
            }
        });
        HttpHeaders headers = new HttpHeaders();
        // This call builds its own headers, so it sets the same ut header as the other requests
        // here along with the multipart type.
        headers.set("ut", UT);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return rest.postForObject(url, new HttpEntity<>(form, headers), String.class);
    }

    /** A contract made usable: dates, an attachment, confirmed and approved. */
    protected JSONObject approvedContract(String effective, String expire) {
        JSONObject contract = newContract();
        assertThat(update(contract, effective, expire).getString("code")).isEqualTo("0");
        MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
        form.add("contractId", contract.getString("id"));
        form.add("contractCode", contract.getString("contractCode"));
        assertThat(upload("/contractAttachAction/add", "contract.pdf", form)).contains("\"code\":\"0\"");
        // Confirm and then audit with type 1 come after the dates and the attachment, in this
        // order.
        assertThat(postJson("/contractInfo/confirmContractInfo", idOf(contract)).getString("code")).isEqualTo("0");
        JSONObject audit = idOf(contract);
        audit.put("type", 1);
        assertThat(postJson("/contractInfo/auditContractInfo", audit).getString("code")).isEqualTo("0");
        return contract;
    }

    /**
     * A body holding only the contract id, the form confirm and audit take.
     */
    protected static JSONObject idOf(JSONObject contract) {
        JSONObject id = new JSONObject();
        id.put("id", contract.getLong("id"));
        return id;
    }

    protected JSONObject price(JSONObject contract) {
        JSONObject p = new JSONObject();
        p.put("contractId", contract.getLong("id"));
        p.put("contractCode", contract.getString("contractCode"));
        p.put("contractType", 1);
        p.put("contractProperty", 1);
        p.put("merchantId", 1001);
        p.put("merchantCode", "defaultMerchant");
        p.put("merchantName", "merchant");
        p.put("supplierCode", "SUP001");
        p.put("supplierName", "supplier one");
        p.put("mpId", 5001);
        p.put("mpCode", "P0001");
        p.put("mpPurchaseUnit", "box");
        p.put("currencyCode", "CNY");
        // Sale with tax 1.13 is the 1.0 without tax plus the 13% costTaxRate; the tests compare
        // the price row against 1.13 to see whether it has changed.
        p.put("costTaxRate", 0.13);
        p.put("minOrderQuantity", 1);
        p.put("saleWithTaxUnitAmt", 1.13);
        p.put("saleWithoutTaxUnitAmt", 1.0);
        p.put("settlementPartyType", 2);
        return p;
    }
}
