/*
 * Carries one purchase request product line as a mutable bean. It holds product, merchant, store,
 * warehouse and supplier codes and names, BigDecimal quantities and cost amounts, Integer status
 * and type codes beside their String text, and Date and List values. Each field has a getter and
 * setter that store or return the value exactly as given, with no validation, defaults, conversion
 * or derivation between fields. Callers fill the fields they need in any order, and any field left
 * unset reads back as null. Because the class is Serializable, a whole instance can be written out
 * as long as every non-null value it holds is serializable.
 */
package com.calvatro.opms.model.dto.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Purchase request product line and its query filters.
 */
public class PurchaseRequestProductDTO implements Serializable {

    /**
     * Fixed at 1, so Java serialization accepts streams from class shapes with added or removed
     * fields: missing fields read back as null and unknown ones are skipped. Changing a field's
     * declared type makes reading fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Codes and names are plain String references. None is trimmed or checked for blank, and none
     * is tied to the matching numeric id further down, so a code and its id can disagree if they
     * are set separately.
     */
    private String mpCode;
    private String requestCode;
    private String requestMerchantCode;
    private String supplyMerchantCode;
    private String categoryCode;
    private String categoryName;
    private String mpBarcode;
    private String mpBrandName;
    private String mpMeasureUnit;
    private String mpName;
    /**
     * Display text is kept apart from the Integer orderStatus. Setting one leaves the other
     * unchanged, so the text is current only when whoever sets the status also sets it; the same
     * holds for the request status, request type and supply type texts.
     */
    private String orderStatusText;
    /**
     * String form of a request date, held independently of the Date field requestDate. No parsing
     * or formatting links the two.
     */
    private String requestDateStr;
    private String requestStatusText;
    private String requestStoreCode;
    private String requestTypeText;
    private String supplierCode;
    private String supplierName;
    private String supplyMerchantName;
    private String supplyStoreCode;
    private String supplyStoreName;
    private String supplyTypeText;
    private String supplyWarehouseCode;
    private String supplyWarehouseName;
    /**
     * Quantities are BigDecimal, and BigDecimal equals compares scale as well as value. For
     * example, 5.0 and 5.00 are unequal under equals, while compareTo returns 0 for them, so
     * compare counts with compareTo.
     */
    private BigDecimal purchaseCount;
    private BigDecimal requestCount;
    private BigDecimal distributionCount;
    private BigDecimal requestDistributionCount;
    private BigDecimal requestPurchaseCount;
    /**
     * Identifiers use the wrapper Long, so null means "not set". Unboxing a null id into a long
     * throws NullPointerException.
     */
    private Long requestMerchantId;
    private Long supplyMerchantId;
    private Long supplyStoreId;
    private Long mpId;
    private Long requestStoreId;
    /**
     * Unit cost with tax, tax rate and unit cost without tax are stored as given. Nothing here
     * computes one from the others, so a caller that sets only some of them leaves the rest null.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costTaxRate;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal disRequestCount;
    /**
     * Status and type codes are Integer values. Compare them with equals, because == compares
     * references. For example, Integer.valueOf(200) == Integer.valueOf(200) is false under default
     * caching, even though both hold 200.
     */
    private Integer orderStatus;
    private Integer requestType;
    private Integer mpType;
    private String mpSpec;
    private String remark;
    private String requestStoreName;
    /**
     * Lower bound that pairs with requestDateEnd. The class does not check that the start comes
     * before the end or that either one is set.
     */
    private Date requestDateStart;
    private Integer mpTurnoverChannel;
    private Integer requestStatus;
    private Integer supplyType;
    private Long id;
    private Long supplyWarehouseId;
    private Date requestDateEnd;
    /**
     * List fields hold whatever list the setter received. The class neither copies it nor replaces
     * null with an empty list.
     */
    private List<Long> ids;
    private List<Integer> requestStatuses;
    private List<String> requestCodes;
    private Date requestDate;
    private List<Long> merchantIds;
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costTaxAmt;

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestMerchantCode() {
        return requestMerchantCode;
    }

    public void setRequestMerchantCode(String requestMerchantCode) {
        this.requestMerchantCode = requestMerchantCode;
    }

    public String getSupplyMerchantCode() {
        return supplyMerchantCode;
    }

    public void setSupplyMerchantCode(String supplyMerchantCode) {
        this.supplyMerchantCode = supplyMerchantCode;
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

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }

    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getRequestDateStr() {
        return requestDateStr;
    }

    public void setRequestDateStr(String requestDateStr) {
        this.requestDateStr = requestDateStr;
    }

    public String getRequestStatusText() {
        return requestStatusText;
    }

    public void setRequestStatusText(String requestStatusText) {
        this.requestStatusText = requestStatusText;
    }

    public String getRequestStoreCode() {
        return requestStoreCode;
    }

    public void setRequestStoreCode(String requestStoreCode) {
        this.requestStoreCode = requestStoreCode;
    }

    public String getRequestTypeText() {
        return requestTypeText;
    }

    public void setRequestTypeText(String requestTypeText) {
        this.requestTypeText = requestTypeText;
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

    public String getSupplyMerchantName() {
        return supplyMerchantName;
    }

    public void setSupplyMerchantName(String supplyMerchantName) {
        this.supplyMerchantName = supplyMerchantName;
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

    public String getSupplyTypeText() {
        return supplyTypeText;
    }

    public void setSupplyTypeText(String supplyTypeText) {
        this.supplyTypeText = supplyTypeText;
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

    /**
     * Returns the stored BigDecimal unchanged. BigDecimal is immutable, so sharing the reference
     * cannot alter this object.
     */
    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(BigDecimal requestCount) {
        this.requestCount = requestCount;
    }

    public BigDecimal getDistributionCount() {
        return distributionCount;
    }

    public void setDistributionCount(BigDecimal distributionCount) {
        this.distributionCount = distributionCount;
    }

    /**
     * This count, distributionCount and disRequestCount are three independent fields. None is
     * derived from or checked against another here.
     */
    public BigDecimal getRequestDistributionCount() {
        return requestDistributionCount;
    }

    public void setRequestDistributionCount(BigDecimal requestDistributionCount) {
        this.requestDistributionCount = requestDistributionCount;
    }

    /**
     * Independent of purchaseCount; each is set and read on its own.
     */
    public BigDecimal getRequestPurchaseCount() {
        return requestPurchaseCount;
    }

    public void setRequestPurchaseCount(BigDecimal requestPurchaseCount) {
        this.requestPurchaseCount = requestPurchaseCount;
    }

    public Long getRequestMerchantId() {
        return requestMerchantId;
    }

    public void setRequestMerchantId(Long requestMerchantId) {
        this.requestMerchantId = requestMerchantId;
    }

    public Long getSupplyMerchantId() {
        return supplyMerchantId;
    }

    public void setSupplyMerchantId(Long supplyMerchantId) {
        this.supplyMerchantId = supplyMerchantId;
    }

    public Long getSupplyStoreId() {
        return supplyStoreId;
    }

    public void setSupplyStoreId(Long supplyStoreId) {
        this.supplyStoreId = supplyStoreId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getRequestStoreId() {
        return requestStoreId;
    }

    public void setRequestStoreId(Long requestStoreId) {
        this.requestStoreId = requestStoreId;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    /**
     * Stored exactly as set. The class fixes no scale or rounding for the rate, so its form
     * depends entirely on whoever fills it.
     */
    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    /**
     * Separate from requestDistributionCount despite the similar meaning of the names. Reading one
     * never reflects a value written to the other.
     */
    public BigDecimal getDisRequestCount() {
        return disRequestCount;
    }

    public void setDisRequestCount(BigDecimal disRequestCount) {
        this.disRequestCount = disRequestCount;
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

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRequestStoreName() {
        return requestStoreName;
    }

    public void setRequestStoreName(String requestStoreName) {
        this.requestStoreName = requestStoreName;
    }

    /**
     * Returns the stored Date object itself. Date is mutable, so calling setTime on the result
     * changes this DTO's value too.
     */
    public Date getRequestDateStart() {
        return requestDateStart;
    }

    /**
     * Stores the caller's Date reference, so later changes the caller makes to that object show up
     * here.
     */
    public void setRequestDateStart(Date requestDateStart) {
        this.requestDateStart = requestDateStart;
    }

    /**
     * May return null when the channel was never set. Unboxing that null to int throws
     * NullPointerException.
     */
    public Integer getMpTurnoverChannel() {
        return mpTurnoverChannel;
    }

    public void setMpTurnoverChannel(Integer mpTurnoverChannel) {
        this.mpTurnoverChannel = mpTurnoverChannel;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    /**
     * Integer code with no companion text setter coupling; supplyTypeText is set separately.
     */
    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    /**
     * Single id of this line, held independently of the ids list. Setting one does not affect the
     * other.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSupplyWarehouseId() {
        return supplyWarehouseId;
    }

    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
    }

    public Date getRequestDateEnd() {
        return requestDateEnd;
    }

    public void setRequestDateEnd(Date requestDateEnd) {
        this.requestDateEnd = requestDateEnd;
    }

    /**
     * Returns the live list. Adding to or clearing it alters this DTO's contents, and a null list
     * is returned as null, not as an empty list.
     */
    public List<Long> getIds() {
        return ids;
    }

    /**
     * Keeps the given list reference. Serializing the DTO succeeds only if that list
     * implementation is itself serializable, as ArrayList is.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * Live reference to the stored list of Integer codes. It may be null, empty or contain
     * duplicates, since nothing here checks it.
     */
    public List<Integer> getRequestStatuses() {
        return requestStatuses;
    }

    public void setRequestStatuses(List<Integer> requestStatuses) {
        this.requestStatuses = requestStatuses;
    }

    /**
     * Returns the same list object the setter stored, with no copy.
     */
    public List<String> getRequestCodes() {
        return requestCodes;
    }

    public void setRequestCodes(List<String> requestCodes) {
        this.requestCodes = requestCodes;
    }

    /**
     * Same mutable Date reference the setter stored. It is independent of requestDateStr.
     */
    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    /**
     * Live reference; any duplicates or null elements the caller put in remain.
     */
    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    /**
     * Total with tax, total without tax and tax total are three separate fields. The class does
     * not enforce that the with-tax total equals the without-tax total plus the tax, so whoever
     * fills them keeps them consistent.
     */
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

    /**
     * Stores the given amount directly; passing null clears it.
     */
    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }
}
