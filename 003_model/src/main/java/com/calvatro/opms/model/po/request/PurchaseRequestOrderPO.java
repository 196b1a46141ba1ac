/*
 * Holds one purchase request header as a mutable bean. It carries request codes, type and
 * statuses, and the requesting merchant, store and warehouse as ids, codes and names. It also
 * holds audit data, a product count and three cost amounts. Unlike the receive classes, it extends
 * no base class and declares its own company, deletion flag, version, creator, updater and server
 * fields. It also carries a start and end date and a list of merchant ids next to the row values.
 * Each field has a plain getter and setter with no checks or derived values.
 */
package com.calvatro.opms.model.po.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Header row of a purchase request.
 */
public class PurchaseRequestOrderPO implements Serializable {
    /**
     * Fixed at 1L; changing it stops older serialized forms from being read.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String requestCode;
    private Integer requestType;
    /**
     * requestStatus and orderStatus are two separate Integers; setting one never changes the
     * other.
     */
    private Integer requestStatus;
    /**
     * createTime and updateTime are mutable Dates kept by reference, so the caller's instance and
     * this field are the same object.
     */
    private Date createTime;
    private String requestMerchantCode;
    private String requestMerchantName;
    private String requestStoreCode;
    private String requestStoreName;
    private String requestWarehouseCode;
    private String requestWarehouseName;
    private String auditUsername;
    /**
     * The requesting merchant, store and warehouse each have separate id, code and name fields,
     * and none is filled from another.
     */
    private Long requestMerchantId;
    private Long requestStoreId;
    private Long requestWarehouseId;
    private Date requestDate;
    private Date auditTime;
    private Integer orderStatus;
    private Integer supplyType;
    /**
     * productCount is a BigDecimal stored as given; it is not computed from any list of product
     * lines, since this class holds none.
     */
    private BigDecimal productCount;
    /**
     * The three cost amounts are independent: setting costWithoutTaxAmt and costTaxAmt leaves
     * costWithTaxAmt null until it is set directly.
     */
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costTaxAmt;
    /**
     * The start and end dates are plain fields with no ordering rule; an end before the start, or
     * either one null, is stored as given.
     */
    private Date requestDateStart;
    private Date requestDateEnd;
    /**
     * The list is stored by reference, so adding to it after setMerchantIds changes what
     * getMerchantIds returns. Serializing this object needs the list implementation to be
     * Serializable, as ArrayList is, or writing fails with NotSerializableException.
     */
    private List<Long> merchantIds;
    private Long companyId;
    /**
     * isDeleted is a boxed Long, so checks against it need equals or null-safe unboxing; comparing
     * it to another Long with == can fail for equal values above 127.
     */
    private Long isDeleted;
    /**
     * versionNo is only stored; nothing here increments it on change.
     */
    private Integer versionNo;
    private Long createUserid;
    private String createUsername;
    /**
     * serverIp is a free string with no format check.
     */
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

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getRequestMerchantCode() {
        return requestMerchantCode;
    }

    public void setRequestMerchantCode(String requestMerchantCode) {
        this.requestMerchantCode = requestMerchantCode;
    }

    public String getRequestMerchantName() {
        return requestMerchantName;
    }

    public void setRequestMerchantName(String requestMerchantName) {
        this.requestMerchantName = requestMerchantName;
    }

    public String getRequestStoreCode() {
        return requestStoreCode;
    }

    public void setRequestStoreCode(String requestStoreCode) {
        this.requestStoreCode = requestStoreCode;
    }

    public String getRequestStoreName() {
        return requestStoreName;
    }

    public void setRequestStoreName(String requestStoreName) {
        this.requestStoreName = requestStoreName;
    }

    public String getRequestWarehouseCode() {
        return requestWarehouseCode;
    }

    public void setRequestWarehouseCode(String requestWarehouseCode) {
        this.requestWarehouseCode = requestWarehouseCode;
    }

    public String getRequestWarehouseName() {
        return requestWarehouseName;
    }

    public void setRequestWarehouseName(String requestWarehouseName) {
        this.requestWarehouseName = requestWarehouseName;
    }

    public String getAuditUsername() {
        return auditUsername;
    }

    public void setAuditUsername(String auditUsername) {
        this.auditUsername = auditUsername;
    }

    public Long getRequestMerchantId() {
        return requestMerchantId;
    }

    public void setRequestMerchantId(Long requestMerchantId) {
        this.requestMerchantId = requestMerchantId;
    }

    public Long getRequestStoreId() {
        return requestStoreId;
    }

    public void setRequestStoreId(Long requestStoreId) {
        this.requestStoreId = requestStoreId;
    }

    public Long getRequestWarehouseId() {
        return requestWarehouseId;
    }

    public void setRequestWarehouseId(Long requestWarehouseId) {
        this.requestWarehouseId = requestWarehouseId;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public BigDecimal getProductCount() {
        return productCount;
    }

    public void setProductCount(BigDecimal productCount) {
        this.productCount = productCount;
    }

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }

    public BigDecimal getCostWithoutTaxAmt() {
        return costWithoutTaxAmt;
    }

    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    public Date getRequestDateStart() {
        return requestDateStart;
    }

    public void setRequestDateStart(Date requestDateStart) {
        this.requestDateStart = requestDateStart;
    }

    public Date getRequestDateEnd() {
        return requestDateEnd;
    }

    public void setRequestDateEnd(Date requestDateEnd) {
        this.requestDateEnd = requestDateEnd;
    }

    /**
     * Returns the same list that was set, or null if none was; a null list and an empty list are
     * distinct values here.
     */
    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns null when the flag was never set, which differs from any numeric value.
     */
    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Unboxing a null versionNo into an int throws NullPointerException.
     */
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

    /**
     * Stores the given Date without copying it.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
