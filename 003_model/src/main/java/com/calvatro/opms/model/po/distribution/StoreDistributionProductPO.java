/*
 * Holds one product line of a store distribution order as a plain serializable bean. Each field is
 * private and is reached only through its getter and setter pair. No setter checks, converts or
 * recomputes anything, so a getter returns exactly the object last stored. Unlike the purchase
 * beans, it extends no base class and declares its own id, company id, deletion flag, version and
 * create/update audit columns. The line names its order only by distributionCode. It names its
 * product both by mpId and by copied code, name, barcode, spec, unit, category and brand strings.
 */
package com.calvatro.opms.model.po.distribution;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Product line of a store distribution order.
 */
public class StoreDistributionProductPO implements Serializable {
    /**
     * Fixed at 1 so serialized instances stay readable after compatible field changes. Changing it
     * makes Java serialization reject bytes written under the old value.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field uses a wrapper or reference type and none is initialised, so a freshly
     * constructed instance holds null in every column until a setter runs.
     */
    private Long id;
    private String distributionCode;
    private Long mpId;
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String mpSpec;
    private String mpMeasureUnit;
    private String categoryName;
    private String mpBrandName;
    /**
     * Quantity, unit cost and total cost are three independent BigDecimals. Nothing here computes
     * costWithTaxAmt from distributionCount times costWithTaxUnitAmt. For a count of 3 at a unit
     * cost of 2.50, the total reads 7.50 only if a caller sets it to 7.50.
     */
    private BigDecimal distributionCount;
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithTaxAmt;
    private String remark;
    private Long companyId;
    /**
     * The deletion flag is a Long here, while versionNo is an Integer; both are stored and
     * returned as given.
     */
    private Long isDeleted;
    /**
     * setVersionNo only stores the given value, and this class never increments it, so any version
     * bump happens in whatever code calls the setter.
     */
    private Integer versionNo;
    private Long createUserid;
    private String createUsername;
    /**
     * Dates are held by reference: the setter keeps the caller's Date object and the getter hands
     * that same object back.
     */
    private Date createTime;
    private String serverIp;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDistributionCode() {
        return distributionCode;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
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

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }

    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public BigDecimal getDistributionCount() {
        return distributionCount;
    }

    /**
     * Accepts null, zero or negative quantities alike, since no range is enforced in this setter.
     */
    public void setDistributionCount(BigDecimal distributionCount) {
        this.distributionCount = distributionCount;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
