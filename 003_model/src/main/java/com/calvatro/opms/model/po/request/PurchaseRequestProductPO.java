/*
 * Holds one purchase request product line as a mutable bean. It carries the product's mp fields
 * and category, the supplier, the supplying merchant, store and warehouse, and the requesting
 * merchant and store. It also holds several request, purchase and distribution counts, a cost tax
 * rate with unit and total amounts, statuses, dates and audit fields. Beside these single values,
 * it carries lists of ids, merchant ids, statuses and request codes, plus a start and end date.
 * Every field has one getter and setter that store and return it unchanged, with no validation and
 * no value computed from another. Like the request header, it extends no base class.
 */
package com.calvatro.opms.model.po.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Product line of a purchase request.
 */
public class PurchaseRequestProductPO implements Serializable {
    /**
     * Left at 1L so field changes keep serialized forms compatible; a new field reads back null
     * from an older stream.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id holds this row's own key, while ids below is a separate list; setting one does not affect
     * the other.
     */
    private Long id;
    /**
     * requestCode is a single string, and requestCodes below is a separate list; setting one does
     * not touch the other.
     */
    private String requestCode;
    private Long mpId;
    /**
     * purchaseCount and distributionCount are held apart from requestPurchaseCount and
     * requestDistributionCount; no value is copied between them.
     */
    private BigDecimal purchaseCount;
    private BigDecimal distributionCount;
    /**
     * isDeleted is a boxed Long, so compare it with equals or after a null check.
     */
    private Long isDeleted;
    /**
     * mpCode, mpName, mpBarcode and the other mp strings are plain fields on the line; changing
     * mpId does not change them.
     */
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String mpMeasureUnit;
    private String mpSpec;
    private String mpBrandName;
    private String categoryCode;
    private String categoryName;
    /**
     * mpType and mpTurnoverChannel are unchecked Integers; any int value, or null, is accepted.
     */
    private Integer mpType;
    private Integer mpTurnoverChannel;
    /**
     * The line keeps its own supplyType, separate from the header's field of the same name, so the
     * two can differ.
     */
    private Integer supplyType;
    /**
     * supplierCode and supplierName are a separate pair from the supply merchant fields and are
     * set independently of them.
     */
    private String supplierCode;
    private String supplierName;
    /**
     * Each supplying location has id, code and name as three fields; setting supplyStoreId, for
     * example, leaves supplyStoreCode and supplyStoreName as they were.
     */
    private Long supplyMerchantId;
    private String supplyMerchantCode;
    private String supplyMerchantName;
    private Long supplyStoreId;
    private String supplyStoreCode;
    private String supplyStoreName;
    private Long supplyWarehouseId;
    private String supplyWarehouseCode;
    private String supplyWarehouseName;
    /**
     * The requesting merchant and store have id and code fields that are set independently; none
     * is resolved from another.
     */
    private Long requestMerchantId;
    private String requestMerchantCode;
    private Long requestStoreId;
    private String requestStoreCode;
    private String requestStoreName;
    /**
     * The three request counts are independent BigDecimals: with requestCount 10,
     * requestPurchaseCount 6 and requestDistributionCount 3, all three are kept as given and no
     * sum is checked.
     */
    private BigDecimal requestCount;
    private BigDecimal requestPurchaseCount;
    private BigDecimal requestDistributionCount;
    /**
     * costTaxRate is not applied to any amount here; the unit amounts and totals are each stored
     * only when their own setter is called.
     */
    private BigDecimal costTaxRate;
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costTaxAmt;
    /**
     * requestStatus, orderStatus and requestType are separate Integer codes with no range check
     * and no link between them.
     */
    private Integer requestStatus;
    /**
     * remark is free text; null and empty are both accepted and kept distinct.
     */
    private String remark;
    private Integer orderStatus;
    private Integer requestType;
    private Date requestDate;
    /**
     * requestDateStart and requestDateEnd are stored as given, with no ordering rule between them
     * or with requestDate.
     */
    private Date requestDateStart;
    private Date requestDateEnd;
    /**
     * The four lists are stored by reference, so later changes to a passed list show through the
     * getter. Serializing this object also serializes each list, which fails with
     * NotSerializableException if the list type is not Serializable.
     */
    private List<Long> ids;
    private List<Long> merchantIds;
    private List<Integer> requestStatuses;
    private List<String> requestCodes;
    /**
     * createTime and updateTime hold the caller's Date instances themselves, so mutating either
     * one alters this line's timestamps.
     */
    private Date createTime;
    private Long companyId;
    /**
     * versionNo is stored as given; no accessor here increments or checks it.
     */
    private Integer versionNo;
    private Long createUserid;
    private String createUsername;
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

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        // Stores the boxed id; compare two mpId values with equals rather than ==.
        this.mpId = mpId;
    }

    /**
     * Returns the stored BigDecimal; use compareTo when checking it against another count, since 6
     * and 6.0 are unequal under equals.
     */
    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getDistributionCount() {
        return distributionCount;
    }

    public void setDistributionCount(BigDecimal distributionCount) {
        this.distributionCount = distributionCount;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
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

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }

    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getMpTurnoverChannel() {
        return mpTurnoverChannel;
    }

    public void setMpTurnoverChannel(Integer mpTurnoverChannel) {
        this.mpTurnoverChannel = mpTurnoverChannel;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Long getSupplyMerchantId() {
        return supplyMerchantId;
    }

    public void setSupplyMerchantId(Long supplyMerchantId) {
        this.supplyMerchantId = supplyMerchantId;
    }

    public String getSupplyMerchantCode() {
        return supplyMerchantCode;
    }

    public void setSupplyMerchantCode(String supplyMerchantCode) {
        this.supplyMerchantCode = supplyMerchantCode;
    }

    public String getSupplyMerchantName() {
        return supplyMerchantName;
    }

    public void setSupplyMerchantName(String supplyMerchantName) {
        this.supplyMerchantName = supplyMerchantName;
    }

    public Long getSupplyStoreId() {
        return supplyStoreId;
    }

    public void setSupplyStoreId(Long supplyStoreId) {
        this.supplyStoreId = supplyStoreId;
    }

    public String getSupplyStoreCode() {
        return supplyStoreCode;
    }

    public void setSupplyStoreCode(String supplyStoreCode) {
        this.supplyStoreCode = supplyStoreCode;
    }

    public String getSupplyStoreName() {
        return supplyStoreName;
    }

    public void setSupplyStoreName(String supplyStoreName) {
        this.supplyStoreName = supplyStoreName;
    }

    public Long getSupplyWarehouseId() {
        return supplyWarehouseId;
    }

    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
    }

    public String getSupplyWarehouseCode() {
        return supplyWarehouseCode;
    }

    public void setSupplyWarehouseCode(String supplyWarehouseCode) {
        this.supplyWarehouseCode = supplyWarehouseCode;
    }

    public String getSupplyWarehouseName() {
        return supplyWarehouseName;
    }

    public void setSupplyWarehouseName(String supplyWarehouseName) {
        this.supplyWarehouseName = supplyWarehouseName;
    }

    public Long getRequestMerchantId() {
        return requestMerchantId;
    }

    public void setRequestMerchantId(Long requestMerchantId) {
        this.requestMerchantId = requestMerchantId;
    }

    public String getRequestMerchantCode() {
        return requestMerchantCode;
    }

    public void setRequestMerchantCode(String requestMerchantCode) {
        this.requestMerchantCode = requestMerchantCode;
    }

    public Long getRequestStoreId() {
        return requestStoreId;
    }

    public void setRequestStoreId(Long requestStoreId) {
        this.requestStoreId = requestStoreId;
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

    public BigDecimal getRequestCount() {
        return requestCount;
    }

    /**
     * Stores the count with its scale unchanged; no rounding or sign check is applied, so a
     * negative count is kept.
     */
    public void setRequestCount(BigDecimal requestCount) {
        this.requestCount = requestCount;
    }

    public BigDecimal getRequestPurchaseCount() {
        return requestPurchaseCount;
    }

    public void setRequestPurchaseCount(BigDecimal requestPurchaseCount) {
        this.requestPurchaseCount = requestPurchaseCount;
    }

    public BigDecimal getRequestDistributionCount() {
        return requestDistributionCount;
    }

    public void setRequestDistributionCount(BigDecimal requestDistributionCount) {
        this.requestDistributionCount = requestDistributionCount;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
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

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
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
     * Returns the stored list itself. With List<Long>, contains(5) is false even when the list
     * holds 5L, because the int 5 boxes to Integer and Integer.equals never matches a Long, so
     * pass 5L.
     */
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

    /**
     * Returns null when no status list was set; a caller iterating it must check for null first,
     * since an enhanced for over null throws NullPointerException.
     */
    public List<Integer> getRequestStatuses() {
        return requestStatuses;
    }

    public void setRequestStatuses(List<Integer> requestStatuses) {
        this.requestStatuses = requestStatuses;
    }

    /**
     * Returns the caller's list of request codes as set; String values in it compare by equals, so
     * contains matches on content rather than identity.
     */
    public List<String> getRequestCodes() {
        return requestCodes;
    }

    public void setRequestCodes(List<String> requestCodes) {
        this.requestCodes = requestCodes;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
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

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    /**
     * Stores the boxed user id without checking it against updateUsername.
     */
    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    /**
     * Returns the stored Date itself, so a caller changing it changes this line's update time.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
