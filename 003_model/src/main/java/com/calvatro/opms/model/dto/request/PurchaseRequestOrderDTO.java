/*
 * Holds a purchase request order header: request code, requesting merchant, store and warehouse,
 * audit details, coded statuses with separate text, and two nested lists, one of
 * PurchaseRequestDistributionDTO lines and one of PurchaseRequestProductDTO entries. Beside the
 * single requestDate it carries a requestDateStart and requestDateEnd pair and a merchantIds list.
 * All of it is private state behind getters and setters with no validation, and the nested lists
 * and Date values are shared by reference with whoever sets them.
 */
package com.calvatro.opms.model.dto.request;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Purchase request order header with its lines and query filters.
 */
public class PurchaseRequestOrderDTO implements Serializable {

    /**
     * Fixed version id for Java serialization; while it stays 1L, older streams still deserialize,
     * and fields missing from the stream are left null.
     */
    private static final long serialVersionUID = 1L;

    private String requestCode;
    private String requestMerchantCode;
    private String requestMerchantName;
    private String requestStoreCode;
    private String requestStoreName;
    private String requestWarehouseCode;
    private String requestWarehouseName;
    private String auditUsername;
    private String orderStatusText;
    /**
     * requestDateStr is independent of requestDate, so setting the Date does not update this
     * string, and the class applies no format to it.
     */
    private String requestDateStr;
    private String requestStatusText;
    private String requestTypeText;
    private String supplyTypeText;
    private Long id;
    private Long requestMerchantId;
    private Long requestStoreId;
    private Long requestWarehouseId;
    private Date requestDate;
    /**
     * requestDateStart and requestDateEnd are stored as given, and nothing here checks that the
     * start comes before the end or relates either one to requestDate.
     */
    private Date requestDateEnd;
    private Date auditTime;
    /**
     * orderStatus, requestStatus and requestType are boxed Integers that are null until set. Their
     * text fields above are filled separately, so a code and its text can disagree unless the
     * caller sets both.
     */
    private Integer orderStatus;
    private Integer requestStatus;
    private Integer requestType;
    private Date requestDateStart;
    private List<Long> merchantIds;
    /**
     * Nested lines of this order. Each list is null until set, and once set it is the caller's own
     * list object.
     */
    private List<PurchaseRequestDistributionDTO> purchaseRequestDistribution;
    private List<PurchaseRequestProductDTO> productInfo;
    private Integer supplyType;
    /**
     * isDeleted is a boxed Long, so an unset value reads as null, not 0.
     */
    private Long isDeleted;
    private String createUsername;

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

    public String getRequestTypeText() {
        return requestTypeText;
    }

    public void setRequestTypeText(String requestTypeText) {
        this.requestTypeText = requestTypeText;
    }

    public String getSupplyTypeText() {
        return supplyTypeText;
    }

    public void setSupplyTypeText(String supplyTypeText) {
        this.supplyTypeText = supplyTypeText;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    /**
     * Date is mutable and kept by reference, so changing the passed Date afterwards also changes
     * requestDate.
     */
    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public Date getRequestDateEnd() {
        return requestDateEnd;
    }

    public void setRequestDateEnd(Date requestDateEnd) {
        this.requestDateEnd = requestDateEnd;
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

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public Date getRequestDateStart() {
        return requestDateStart;
    }

    public void setRequestDateStart(Date requestDateStart) {
        this.requestDateStart = requestDateStart;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public List<PurchaseRequestDistributionDTO> getPurchaseRequestDistribution() {
        return purchaseRequestDistribution;
    }

    /**
     * Stores the caller's list directly, so later additions or removals through that reference are
     * seen through getPurchaseRequestDistribution.
     */
    public void setPurchaseRequestDistribution(List<PurchaseRequestDistributionDTO> purchaseRequestDistribution) {
        this.purchaseRequestDistribution = purchaseRequestDistribution;
    }

    public List<PurchaseRequestProductDTO> getProductInfo() {
        return productInfo;
    }

    /**
     * Stores the given product list reference without copying it, shared with the caller.
     */
    public void setProductInfo(List<PurchaseRequestProductDTO> productInfo) {
        this.productInfo = productInfo;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }
}
