/*
 * Holds one statistics row for a purchase plan item: plan and product identity, category and unit
 * names, approved and actual purchase numbers, stored count, prices, and several preformatted text
 * fields. All members are plain get/set pairs except getNoStorageCount, which derives the
 * ordered-but-not-stored quantity from actualPurchaseNum and storageCount each time it is called.
 * Because that value is computed on every call, it follows the current fields and has neither a
 * field nor a setter. Dates and the tax rate arrive as ready-made strings, so this class parses
 * and formats nothing.
 */
package com.calvatro.opms.model.dto.purchase.plan;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Purchase plan item statistics row.
 */
public class PurchasePlanItemsStatisticalDTO implements Serializable {

    /**
     * Fixed at 1L; changing it makes objects serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Text forms sit beside their Integer codes and are set separately; changing a code leaves its
     * text as it was.
     */
    private String executionStatusText;
    private String planTypeText;
    private Integer executionStatus;
    private Integer planType;
    /**
     * Quantities and prices use BigDecimal, whose equals also compares scale, so 2.0 and 2.00 are
     * unequal under equals; compare with compareTo.
     */
    private BigDecimal storageCount;
    /**
     * id and merchantId are boxed Longs, so null means unset and unboxing without a check throws
     * NullPointerException.
     */
    private Long id;
    private Long merchantId;
    private String merchantName;
    private String planCode;
    /**
     * Plan dates are kept only as text here, so sorting or comparing them follows string order,
     * not date order.
     */
    private String planStartDateText;
    private String planExpiryDateText;
    private String mpCode;
    private String mpName;
    private String categoryName;
    private String mpMeasureUnitName;
    /**
     * approvedPurchaseNum and actualPurchaseNum are independent; nothing keeps the actual number
     * within the approved one.
     */
    private BigDecimal approvedPurchaseNum;
    /**
     * Prices with and without tax and the tax rate text are each set separately; neither price is
     * recomputed from the other.
     */
    private BigDecimal purchaseWiTaxPrice;
    private String purchaseTaxRateText;
    private BigDecimal purchaseWoTaxPrice;
    private BigDecimal actualPurchaseNum;
    /**
     * noConfirmOrderNum is a stored value, unlike the figure getNoStorageCount computes below.
     */
    private BigDecimal noConfirmOrderNum;

    public String getExecutionStatusText() {
        return executionStatusText;
    }

    public void setExecutionStatusText(String executionStatusText) {
        this.executionStatusText = executionStatusText;
    }

    public String getPlanTypeText() {
        return planTypeText;
    }

    public void setPlanTypeText(String planTypeText) {
        this.planTypeText = planTypeText;
    }

    public Integer getExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    public Integer getPlanType() {
        return planType;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public BigDecimal getStorageCount() {
        return storageCount;
    }

    public void setStorageCount(BigDecimal storageCount) {
        this.storageCount = storageCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanStartDateText() {
        return planStartDateText;
    }

    public void setPlanStartDateText(String planStartDateText) {
        this.planStartDateText = planStartDateText;
    }

    public String getPlanExpiryDateText() {
        return planExpiryDateText;
    }

    public void setPlanExpiryDateText(String planExpiryDateText) {
        this.planExpiryDateText = planExpiryDateText;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMpMeasureUnitName() {
        return mpMeasureUnitName;
    }

    public void setMpMeasureUnitName(String mpMeasureUnitName) {
        this.mpMeasureUnitName = mpMeasureUnitName;
    }

    public BigDecimal getApprovedPurchaseNum() {
        return approvedPurchaseNum;
    }

    public void setApprovedPurchaseNum(BigDecimal approvedPurchaseNum) {
        this.approvedPurchaseNum = approvedPurchaseNum;
    }

    public BigDecimal getPurchaseWiTaxPrice() {
        return purchaseWiTaxPrice;
    }

    public void setPurchaseWiTaxPrice(BigDecimal purchaseWiTaxPrice) {
        this.purchaseWiTaxPrice = purchaseWiTaxPrice;
    }

    public String getPurchaseTaxRateText() {
        return purchaseTaxRateText;
    }

    public void setPurchaseTaxRateText(String purchaseTaxRateText) {
        this.purchaseTaxRateText = purchaseTaxRateText;
    }

    public BigDecimal getPurchaseWoTaxPrice() {
        return purchaseWoTaxPrice;
    }

    public void setPurchaseWoTaxPrice(BigDecimal purchaseWoTaxPrice) {
        this.purchaseWoTaxPrice = purchaseWoTaxPrice;
    }

    public BigDecimal getActualPurchaseNum() {
        return actualPurchaseNum;
    }

    public void setActualPurchaseNum(BigDecimal actualPurchaseNum) {
        this.actualPurchaseNum = actualPurchaseNum;
    }

    public BigDecimal getNoConfirmOrderNum() {
        return noConfirmOrderNum;
    }

    public void setNoConfirmOrderNum(BigDecimal noConfirmOrderNum) {
        this.noConfirmOrderNum = noConfirmOrderNum;
    }

    /**
     * Ordered but not yet received: actualPurchaseNum less storageCount (null counts as zero).
     */
    public BigDecimal getNoStorageCount() {
        // A null actualPurchaseNum is treated as zero, so the subtraction below never runs on
        // null.
        BigDecimal ordered = actualPurchaseNum == null ? BigDecimal.ZERO : actualPurchaseNum;
        // A null storageCount returns the ordered count unchanged. Worked cases: 10 and 4 give 6;
        // null and 4 give -4; 10 and null give 10; both null give 0. The result is negative
        // whenever storageCount exceeds actualPurchaseNum, and its scale is the larger of the two
        // operands' scales, as BigDecimal.subtract defines.
        return storageCount == null ? ordered : ordered.subtract(storageCount);
    }
}
