/*
 * Runs a contract price adjustment order through its life over HTTP: a fresh approved contract
 * with one product price is made, an adjustment order is initialised, given one line and saved,
 * then moved through statuses with changeContractPriceAdjustStatus. The helpers are used in that
 * order, contractPrice then savedAdjust then status, and the price row is read again after each
 * move to show when the contract's price changes. Status 1 submits, 2 approves and 3 rejects, and
 * the price row keeps its 1.13 until an approval.
 */
package com.calvatro.opms;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

/**
 * Contract price adjustments: an order made for a contract product price, listed, shown, submitted and
 * approved (the new price takes effect) or refused a move its status may not take.
 */
class ContractAdjustJobsTest extends ContractTestBase {

    /** An approved contract with one product price (merchant level, no store, a purchase unit of its own) made through HTTP; returns the price row. */
    private JSONObject contractPrice(String purchaseUnit) {
        // Dates from 2020 to 2099 keep the contract in force whenever the test runs.
        JSONObject contract = approvedContract("2020-01-01", "2099-12-31");
        JSONObject p = price(contract);
        // Product 5002 and the caller's purchase unit replace the defaults that price fills in.
        p.put("mpId", 5002);
        p.put("mpCode", "P0002");
        p.put("mpPurchaseUnit", purchaseUnit);
        JSONArray prices = new JSONArray();
        prices.add(p);
        assertThat(postJson("/contractProductPrice/createContractProductPrice", prices).getString("code")).isEqualTo("0");
        // The contract is new, so its list holds only this price and the first row of the page is
        // that price.
        return priceRow(contract.getLong("id"));
    }

    /**
     * Reads the first price row from page 1 of the contract's list; callers rely on the contract
     * having a single price.
     */
    private JSONObject priceRow(Long contractId) {
        JSONObject query = new JSONObject();
        query.put("contractId", contractId);
        query.put("currentPage", 1);
        query.put("itemsPerPage", 10);
        return postJson("/contractProductPrice/selectContractProductPriceList", query).getJSONObject("data")
                .getJSONArray("listObj").getJSONObject(0);
    }

    /** A new order (code from the init endpoint) with one line raising the sale price of the row, saved. */
    private String savedAdjust(JSONObject price, double newWithTax, double newWithoutTax, boolean lineCarriesCode) {
        // Starts from the order the init endpoint proposes, with status 0, text 新建 and a fresh
        // adjustCode that identifies the order in every later call.
        JSONObject order = postJson("/contractPriceAdjustAction/initContractPriceAdjustForCreate", new JSONObject()).getJSONObject("data");
        assertThat(order.getInteger("status")).isZero();
        assertThat(order.getString("statusText")).isEqualTo("新建");
        String code = order.getString("adjustCode");
        JSONObject line = new JSONObject();
        if (lineCarriesCode) {
            line.put("adjustCode", code);
        }
        // Copies the row's identifying fields and current sale amounts so the line names the exact
        // contract price it changes.
        for (String key : new String[] {"contractId", "contractCode", "merchantId", "merchantCode", "supplierCode", "mpId", "mpCode",
                "mpPurchaseUnit", "currencyCode", "saleWithTaxUnitAmt", "saleWithoutTaxUnitAmt", "settlementPartyType"}) {
            line.put(key, price.get(key));
        }
        // The new terms keep with tax over without tax at 1.13, e.g. 2.26 / 2.0 = 1.13; settlement
        // party 1 and a fee value of 0.5 are what the price row shows after approval in place of
        // its 2.
        line.put("newSaleWithTaxUnitAmt", newWithTax);
        line.put("newSaleWithoutTaxUnitAmt", newWithoutTax);
        line.put("newSettlementPartyType", 1);
        line.put("newServiceFeeType", "1");
        line.put("newServiceFeeValue", 0.5);
        JSONArray lines = new JSONArray();
        lines.add(line);
        order.put("details", lines);
        assertThat(postJson("/contractPriceAdjustAction/saveContractPriceAdjust", order).getString("code")).isEqualTo("0");
        return code;
    }

    /**
     * Asks for a move to the given status and returns the whole reply, so callers can check either
     * its code or its refusal message.
     */
    private JSONObject status(String code, int status) {
        JSONObject change = new JSONObject();
        change.put("adjustCode", code);
        change.put("status", status);
        return postJson("/contractPriceAdjustAction/changeContractPriceAdjustStatus", change);
    }

    /**
     * Reads the order header by code, the source of status, statusText and auditTime in the tests.
     */
    private JSONObject byCode(String code) {
        JSONObject q = new JSONObject();
        q.put("adjustCode", code);
        return postJson("/contractPriceAdjustAction/queryContractPriceAdjustByCode", q).getJSONObject("data");
    }

    @Test
    void adjustmentIsSavedListedSubmittedAndApprovedIntoThePrice() {
        JSONObject price = contractPrice(unique("U"));
        String code = savedAdjust(price, 2.26, 2.0, true);

        // The list query nests its filter under obj, unlike the detail query, which takes
        // adjustCode at the top level.
        JSONObject list = new JSONObject();
        JSONObject obj = new JSONObject();
        obj.put("adjustCode", code);
        list.put("obj", obj);
        list.put("currentPage", 1);
        list.put("itemsPerPage", 10);
        JSONObject page = postJson("/contractPriceAdjustAction/queryContractPriceAdjustList", list).getJSONObject("data");
        assertThat(page.getInteger("total")).isEqualTo(1);
        assertThat(page.getJSONArray("listObj").getJSONObject(0).getString("createUsername")).isEqualTo("admin");

        JSONObject detailQuery = new JSONObject();
        detailQuery.put("adjustCode", code);
        JSONArray details = postJson("/contractPriceAdjustAction/queryContractPriceAdjustDetailList", detailQuery).getJSONArray("data");
        assertThat(details).hasSize(1);
        JSONObject detail = details.getJSONObject(0);
        assertThat(detail.getString("mpPurchaseUnit")).isEqualTo(price.getString("mpPurchaseUnit"));
        assertThat(detail.getString("newSettlementPartyTypeText")).isNotBlank();

        // saving again edits the line (kept by its id), the order stays one line
        JSONObject order = byCode(code);
        // The detail goes back with its id, so this save changes the line to 3.39 and 3.0 instead
        // of adding a second line.
        detail.put("newSaleWithTaxUnitAmt", 3.39);
        detail.put("newSaleWithoutTaxUnitAmt", 3.0);
        JSONArray lines = new JSONArray();
        lines.add(detail);
        order.put("details", lines);
        assertThat(postJson("/contractPriceAdjustAction/saveContractPriceAdjust", order).getString("code")).isEqualTo("0");
        details = postJson("/contractPriceAdjustAction/queryContractPriceAdjustDetailList", detailQuery).getJSONArray("data");
        assertThat(details).hasSize(1);
        assertThat(details.getJSONObject(0).getLong("id")).isEqualTo(detail.getLong("id"));

        // submitted, the price is still the old one; approved, the new terms are the contract's
        assertThat(status(code, 1).getString("code")).isEqualTo("0");
        // Status 1 leaves the order awaiting audit and the contract price at the 1.13 set by
        // price.
        assertThat(byCode(code).getString("statusText")).isEqualTo("待审核");
        assertThat(priceRow(price.getLong("contractId")).getBigDecimal("saleWithTaxUnitAmt")).isEqualByComparingTo("1.13");
        // Approval writes the last saved terms, 3.39 and 3.0 rather than the first 2.26 and 2.0,
        // into the price row and stamps auditTime.
        assertThat(status(code, 2).getString("code")).isEqualTo("0");
        JSONObject approved = byCode(code);
        assertThat(approved.getInteger("status")).isEqualTo(2);
        assertThat(approved.getDate("auditTime")).isNotNull();
        JSONObject row = priceRow(price.getLong("contractId"));
        assertThat(row.getBigDecimal("saleWithTaxUnitAmt")).isEqualByComparingTo("3.39");
        assertThat(row.getBigDecimal("saleWithoutTaxUnitAmt")).isEqualByComparingTo("3.0");
        assertThat(row.getInteger("settlementPartyType")).isEqualTo(1);
        assertThat(row.getBigDecimal("serviceFeeValue")).isEqualByComparingTo("0.5");
    }

    @Test
    void linesSentWithoutTheOrderCodeAreSavedAsTheOrdersLines() {
        // With lineCarriesCode false the line has no adjustCode, yet the detail list still finds
        // it under the order's code.
        String code = savedAdjust(contractPrice(unique("U")), 2.26, 2.0, false);
        JSONObject detailQuery = new JSONObject();
        detailQuery.put("adjustCode", code);
        assertThat(postJson("/contractPriceAdjustAction/queryContractPriceAdjustDetailList", detailQuery).getJSONArray("data")).hasSize(1);
    }

    @Test
    void statusMovesOnlyForwardFromNewAndPending() {
        JSONObject price = contractPrice(unique("U"));
        String code = savedAdjust(price, 5.65, 5.0, true);
        // a new order can be neither approved nor rejected before it is submitted
        assertThat(status(code, 2).getString("message")).contains("160098");
        // Approve and reject alike carry 160098 in the refusal while the order is still new.
        assertThat(status(code, 3).getString("message")).contains("160098");
        assertThat(status(code, 1).getString("code")).isEqualTo("0");
        // a submitted order cannot be submitted again; rejected, it changes no price and takes no further move
        assertThat(status(code, 1).getString("message")).contains("160098");
        // Rejecting from the submitted state succeeds, and after it both status 2 and status 4 are
        // refused with the same 160098.
        assertThat(status(code, 3).getString("code")).isEqualTo("0");
        assertThat(byCode(code).getString("statusText")).isEqualTo("已驳回");
        assertThat(status(code, 2).getString("message")).contains("160098");
        assertThat(status(code, 4).getString("message")).contains("160098");
        // The rejected order left the contract price at 1.13.
        assertThat(priceRow(price.getLong("contractId")).getBigDecimal("saleWithTaxUnitAmt")).isEqualByComparingTo("1.13");
        // nor is a rejected order edited; an order without lines is refused
        JSONObject detailQuery = new JSONObject();
        detailQuery.put("adjustCode", code);
        JSONObject order = byCode(code);
        // Rebuilds the save from the stored header and lines, the same shape a normal save sends,
        // and expects 160097 for the rejected order.
        order.put("details", postJson("/contractPriceAdjustAction/queryContractPriceAdjustDetailList", detailQuery).getJSONArray("data"));
        assertThat(postJson("/contractPriceAdjustAction/saveContractPriceAdjust", order).getString("message")).contains("160097");
        // With an empty details array the save is refused with the unnumbered text 缺少参数 rather
        // than a numbered code.
        order.put("details", new JSONArray());
        assertThat(postJson("/contractPriceAdjustAction/saveContractPriceAdjust", order).getString("message")).isEqualTo("缺少参数");
    }
}
