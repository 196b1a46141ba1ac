/*
 * Describes one supplier's terms for a product in the open API: supplier and item codes, a
 * validity window, statuses, descriptive text and unit costs. Every value is stored exactly as
 * set. Related fields, such as the two costs and the tax rate, or the window and effectiveStatus,
 * stay consistent only if whoever fills the object keeps them so.
 */
package com.calvatro.opms.model.dto.api.supplier;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Supplier product in the open API.
 */
public class SupplierProductApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Record id; null when not set.
     */
    private Long id;
    private String supplierCode;
    private String mpCode;
    /**
     * Integer code defined outside this class.
     */
    private Integer contractType;
    /**
     * Validity window as two mutable Dates held by reference. Nothing checks that effectiveTime
     * precedes expireTime, and either may be null.
     */
    private Date effectiveTime;
    private Date expireTime;
    /**
     * status and effectiveStatus are separate codes; effectiveStatus is not computed from the
     * window here.
     */
    private Integer status;
    private Integer effectiveStatus;
    /**
     * Names, spec, category and unit are descriptive text held beside the codes; nothing here ties
     * them to the records those codes name.
     */
    private String supplierName;
    private String mpName;
    private String mpSpec;
    private String categoryName;
    private String mpMeasureUnit;
    /**
     * The with-tax cost, without-tax cost and rate are three independent BigDecimals, and none is
     * derived from the others. The class also does not fix whether the rate is a fraction or a
     * percent.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal costTaxRate;
    /**
     * Smallest purchase quantity, as BigDecimal so fractional minimums work; nothing here applies
     * it to a count.
     */
    private BigDecimal purchaseMinCount;
    /**
     * Free text kept as set.
     */
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(Integer effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }

    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getPurchaseMinCount() {
        return purchaseMinCount;
    }

    public void setPurchaseMinCount(BigDecimal purchaseMinCount) {
        this.purchaseMinCount = purchaseMinCount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
