/*
 * Serves as a supplier product row and also as the filter for queries over such rows, so most
 * instances carry only some of its fields. Row data arrives as codes and names, numeric type and
 * status codes with matching text fields, dates, and BigDecimal cost and quantity values. Filter
 * data arrives as Start/End date pairs and id lists. The class never checks that a range is
 * ordered, that a list is non-empty, or that a code agrees with its text.
 */
package com.calvatro.opms.model.dto.supplier;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Supplier product row and its query filters.
 */
public class SupplierProductDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mpCode;
    private String supplierCode;
    /**
     * Each *Text field sits beside a numeric code (contractType, isHolidayDistribution,
     * orderIntervalUnit, status) but is set on its own. Changing a code through its setter leaves
     * the text unchanged, so whoever sets the code must also set the text wherever the text is
     * shown.
     */
    private String contractTypeText;
    /**
     * effectiveDate and expireDate are strings, separate from the Date fields effectiveTime and
     * expireTime. No conversion between the two forms happens here, and the string format is
     * whatever the caller writes.
     */
    private String effectiveDate;
    private String expireDate;
    private String isHolidayDistributionText;
    private String orderIntervalUnitText;
    private String statusText;
    /**
     * Boxed Integer codes keep null distinct from 0, so an unset code can be told apart from a
     * code whose value is zero.
     */
    private Integer contractType;
    private Integer isHolidayDistribution;
    private Integer orderIntervalUnit;
    private Integer status;
    /**
     * The Start/End fields bound ranges over create, effective and expire times. Each bound is
     * optional and independent of the other, and an End earlier than its Start is stored as given.
     */
    private Date createTimeEnd;
    private Date effectiveTimeEnd;
    private Date expireTimeEnd;
    private Date effectiveTimeStart;
    private Date expireTimeStart;
    private Date effectiveTime;
    private Date expireTime;
    /**
     * setIds and setMerchantIds keep the caller's list reference, and the getters return that same
     * list. Changes made to the list after setting are therefore visible through this object, and
     * null and an empty list remain different values.
     */
    private List<Long> ids;
    private List<Long> merchantIds;
    private Date createTimeStart;
    /**
     * id names a single row while ids lists several. Both can be set at once, and nothing here
     * chooses one over the other.
     */
    private Long id;
    /**
     * effectiveStatus is an Integer separate from status. No code here derives either one from the
     * other or from the effective and expire times.
     */
    private Integer effectiveStatus;
    private Date createTime;
    /**
     * supplierName, mpName, mpSpec, categoryName and mpMeasureUnit are display values carried
     * alongside the codes. This class does not look them up from mpCode or supplierCode.
     */
    private String supplierName;
    private String mpName;
    private String mpSpec;
    private String categoryName;
    private String mpMeasureUnit;
    /**
     * Cost amounts and the tax rate are BigDecimal, so storing them adds no binary rounding.
     * BigDecimal.equals also compares scale: 10.0 and 10.00 are not equal, while compareTo returns
     * 0 for them.
     */
    private BigDecimal costWithTaxUnitAmt;
    /**
     * The with-tax and without-tax unit costs are stored independently. Nothing here computes one
     * from the other using costTaxRate, so the three values can disagree if they are set
     * separately.
     */
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal costTaxRate;
    /**
     * purchaseMinCount is a BigDecimal rather than an integer, so it can hold a fractional minimum
     * such as 0.5.
     */
    private BigDecimal purchaseMinCount;
    private String remark;

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getContractTypeText() {
        return contractTypeText;
    }

    public void setContractTypeText(String contractTypeText) {
        this.contractTypeText = contractTypeText;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getIsHolidayDistributionText() {
        return isHolidayDistributionText;
    }

    public void setIsHolidayDistributionText(String isHolidayDistributionText) {
        this.isHolidayDistributionText = isHolidayDistributionText;
    }

    public String getOrderIntervalUnitText() {
        return orderIntervalUnitText;
    }

    public void setOrderIntervalUnitText(String orderIntervalUnitText) {
        this.orderIntervalUnitText = orderIntervalUnitText;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Integer getIsHolidayDistribution() {
        return isHolidayDistribution;
    }

    public void setIsHolidayDistribution(Integer isHolidayDistribution) {
        this.isHolidayDistribution = isHolidayDistribution;
    }

    public Integer getOrderIntervalUnit() {
        return orderIntervalUnit;
    }

    public void setOrderIntervalUnit(Integer orderIntervalUnit) {
        this.orderIntervalUnit = orderIntervalUnit;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getEffectiveTimeEnd() {
        return effectiveTimeEnd;
    }

    public void setEffectiveTimeEnd(Date effectiveTimeEnd) {
        this.effectiveTimeEnd = effectiveTimeEnd;
    }

    public Date getExpireTimeEnd() {
        return expireTimeEnd;
    }

    public void setExpireTimeEnd(Date expireTimeEnd) {
        this.expireTimeEnd = expireTimeEnd;
    }

    public Date getEffectiveTimeStart() {
        return effectiveTimeStart;
    }

    public void setEffectiveTimeStart(Date effectiveTimeStart) {
        this.effectiveTimeStart = effectiveTimeStart;
    }

    public Date getExpireTimeStart() {
        return expireTimeStart;
    }

    public void setExpireTimeStart(Date expireTimeStart) {
        this.expireTimeStart = expireTimeStart;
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

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getEffectiveStatus() {
        return effectiveStatus;
    }

    public void setEffectiveStatus(Integer effectiveStatus) {
        this.effectiveStatus = effectiveStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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
