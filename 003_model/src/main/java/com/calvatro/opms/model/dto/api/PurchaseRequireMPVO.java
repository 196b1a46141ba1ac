/*
 * Holds product, category, price, stock and barcode values as a serializable bean. Each private
 * field has a plain getter and setter, with no validation, defaults or derived values, so every
 * field starts null until it is set. All fields are object types, so any getter can return null,
 * and unboxing a numeric one without a check throws NullPointerException.
 */
package com.calvatro.opms.model.dto.api;

import java.io.Serializable;
import java.math.BigDecimal;

public class PurchaseRequireMPVO implements Serializable {

	/**
	 * Fixed so that instances serialized earlier still deserialize after fields are added;
	 * changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 17198554164705186L;
	private Long mpId;

    private Long defaultSupplier;
	private Long firstCategoryId;

    private String mpCode;

	private String mpName;

	private Long categoryId;

	private String categoryNodeName;

	private Long merchantCategoryId;

	private String merchantCategoryNodeName;

	private String mpUnit;

	/**
	 * Price, tax and price without tax are stored separately, and the class never derives one from
	 * the other two, so a caller that sets one must keep the others consistent.
	 */
	private BigDecimal mpPrice;

	private BigDecimal mpTax;

	private BigDecimal  mpPriceWithoutTax;

	/**
	 * mpType and turnoverChannel are Integer codes with no constants referenced here, so any
	 * integer or null is accepted.
	 */
	private Integer mpType;

	private String mpStandard;

	private Integer turnoverChannel;

	/**
	 * Stock is a BigDecimal, so fractional quantities are allowed; compare values with compareTo,
	 * because equals also checks scale and treats 1.0 and 1.00 as different.
	 */
	private BigDecimal mpStock;

	private String brandName;

	/**
	 * barcodeId and barcode are independent fields, so setting one does not update the other.
	 */
	private Long barcodeId;

	private String barcode;

	private String remark;

	private BigDecimal distributionCount;

	public BigDecimal getDistributionCount() {
		return distributionCount;
	}

	/**
	 * BigDecimal values are immutable, so storing the caller's reference here does not let later
	 * changes leak in.
	 */
	public void setDistributionCount(BigDecimal distributionCount) {
		this.distributionCount = distributionCount;
	}

	public Long getMerchantCategoryId() {
		return merchantCategoryId;
	}

	public void setMerchantCategoryId(Long merchantCategoryId) {
		this.merchantCategoryId = merchantCategoryId;
	}

	public String getMerchantCategoryNodeName() {
		return merchantCategoryNodeName;
	}

	public void setMerchantCategoryNodeName(String merchantCategoryNodeName) {
		this.merchantCategoryNodeName = merchantCategoryNodeName;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public String getMpName() {
		return mpName;
	}

	public void setMpName(String mpName) {
		this.mpName = mpName;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryNodeName() {
		return categoryNodeName;
	}

	public void setCategoryNodeName(String categoryNodeName) {
		this.categoryNodeName = categoryNodeName;
	}

	public String getMpUnit() {
		return mpUnit;
	}

	public void setMpUnit(String mpUnit) {
		this.mpUnit = mpUnit;
	}

	public BigDecimal getMpPrice() {
		return mpPrice;
	}

	public void setMpPrice(BigDecimal mpPrice) {
		this.mpPrice = mpPrice;
	}

	public BigDecimal getMpTax() {
		return mpTax;
	}

	public void setMpTax(BigDecimal mpTax) {
		this.mpTax = mpTax;
	}

	public String getMpStandard() {
		return mpStandard;
	}

	public void setMpStandard(String mpStandard) {
		this.mpStandard = mpStandard;
	}

	public Integer getTurnoverChannel() {
		return turnoverChannel;
	}

	public void setTurnoverChannel(Integer turnoverChannel) {
		this.turnoverChannel = turnoverChannel;
	}

	public BigDecimal getMpStock() {
		return mpStock;
	}

	public void setMpStock(BigDecimal mpStock) {
		this.mpStock = mpStock;
	}

	public String getMpCode() {
		return mpCode;
	}

	public void setMpCode(String mpCode) {
		this.mpCode = mpCode;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public Long getDefaultSupplier() {
		return defaultSupplier;
	}

	public void setDefaultSupplier(Long defaultSupplier) {
		this.defaultSupplier = defaultSupplier;
	}

    public Long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(Long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public BigDecimal getMpPriceWithoutTax() {
		return mpPriceWithoutTax;
	}

	public void setMpPriceWithoutTax(BigDecimal mpPriceWithoutTax) {
		this.mpPriceWithoutTax = mpPriceWithoutTax;
	}

	public Integer getMpType() {
		return mpType;
	}

	public void setMpType(Integer mpType) {
		this.mpType = mpType;
	}

	public Long getBarcodeId() {
		return barcodeId;
	}

	public void setBarcodeId(Long barcodeId) {
		this.barcodeId = barcodeId;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
