/*
 * Carries one distribution order between a delivering side and a receiving side. Each side is
 * named by merchant, store and warehouse, each with an id, code and name. The order also holds its
 * product lines, the filters used to list orders, its WMS send and notify state, and its cost
 * totals. Every field is a plain value with a getter and setter, and none is initialised, so each
 * field, lists included, reads null until a caller sets it. The only logic is needUnFreeze and
 * needWmsCancelOutRequest, which read orderStatus and wmsSendStatus so a cancel path can choose
 * the extra steps it must run.
 */
package com.calvatro.opms.model.dto.distribution;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Distribution (transfer) order header with its product lines, query filters and WMS state.
 */
public class DistributionOrderDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized before
     * the change fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String auditUsername;
    /**
     * createTimeEnd and createTimeStart are String bounds, unlike the Date createTime below; the
     * class neither parses them nor checks that start comes before end, so their format is
     * whatever the caller and the query side agree on.
     */
    private String createTimeEnd;
    private String createTimeStart;
    /**
     * Delivery fields come in id, code and name triples for merchant, store and warehouse, and the
     * class keeps them independent, so setting an id does not fill its code or name.
     */
    private String deliveryMerchantCode;
    private String deliveryMerchantName;
    private String deliveryStoreCode;
    private String deliveryStoreName;
    private String deliveryWarehouseCode;
    private String deliveryWarehouseName;
    /**
     * A single code; distributionCodeList below is a separate field for many codes, and setting
     * one does not touch the other.
     */
    private String distributionCode;
    private String receiveMerchantCode;
    private String receiveMerchantName;
    private String receiveStoreCode;
    private String receiveStoreName;
    private String receiveWarehouseCode;
    private String receiveWarehouseName;
    private String createUsername;
    /**
     * Display text for orderStatus, set separately, so changing orderStatus leaves this text stale
     * until it is set again.
     */
    private String orderStatusText;
    private String sourceCode;
    private Integer distributionType;
    /**
     * maxWmsRetryTimes, wmsMaxPerPage, wmsRetryCount and maxWmsHandleTime are held as plain
     * values; no method here compares the retry count with a maximum, counts retries or pages
     * anything.
     */
    private Integer maxWmsRetryTimes;
    /**
     * orderStatus is the value needUnFreeze tests; null, or any value other than 4, makes that
     * check false.
     */
    private Integer orderStatus;
    private Integer wmsMaxPerPage;
    private Integer wmsNotifyStatus;
    /**
     * needWmsCancelOutRequest tests this field alone; wmsNotifyStatus on the line above plays no
     * part in it.
     */
    private Integer wmsSendStatus;
    private Integer deliveryStatus;
    private Integer errorStatus;
    private Integer isIsolate;
    /**
     * orderStatusBefore sits beside orderStatus but needUnFreeze does not read it; that check
     * looks only at orderStatus.
     */
    private Integer orderStatusBefore;
    private Integer receiveStatus;
    private Integer sourceOrderType;
    /**
     * wmsNotifyStatusBefore is likewise a separate value from wmsNotifyStatus, and nothing in this
     * class copies one into the other.
     */
    private Integer wmsNotifyStatusBefore;
    private Integer wmsRetryCount;
    private Long deliveryMerchantId;
    private Long deliveryStoreId;
    private Long deliveryWarehouseId;
    /**
     * Numeric key of the order; as a boxed Long it reads null until set, not 0.
     */
    private Long id;
    private Long receiveMerchantId;
    private Long receiveStoreId;
    private Long receiveWarehouseId;
    private Long companyId;
    private Long createUserid;
    /**
     * auditTime, deliveryTime and receiveTime are mutable java.util.Date values, and the getters
     * return the same instance, so calling setTime on a returned date changes this order.
     */
    private Date auditTime;
    private Date maxWmsHandleTime;
    private Date deliveryTime;
    private Date createTime;
    private Date receiveTime;
    /**
     * Product lines of the order; the getter hands out this same list, so a caller that adds or
     * removes lines through it changes this order's lines directly.
     */
    private List<DistributionProductDTO> products;
    private List<String> distributionCodeList;
    /**
     * createTimeStr is a text form held apart from createTime; nothing here formats one from the
     * other, so both must be set if both are read.
     */
    private String createTimeStr;
    /**
     * Cost totals with and without tax are stored as given, and the class does not sum them from
     * the product lines. Compare these amounts with compareTo, since BigDecimal.equals also checks
     * scale and treats 1.0 and 1.00 as different.
     */
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;

    public String getAuditUsername() {
        return auditUsername;
    }

    public void setAuditUsername(String auditUsername) {
        this.auditUsername = auditUsername;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(String createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public String getDeliveryMerchantCode() {
        return deliveryMerchantCode;
    }

    public void setDeliveryMerchantCode(String deliveryMerchantCode) {
        this.deliveryMerchantCode = deliveryMerchantCode;
    }

    public String getDeliveryMerchantName() {
        return deliveryMerchantName;
    }

    public void setDeliveryMerchantName(String deliveryMerchantName) {
        this.deliveryMerchantName = deliveryMerchantName;
    }

    public String getDeliveryStoreCode() {
        return deliveryStoreCode;
    }

    public void setDeliveryStoreCode(String deliveryStoreCode) {
        this.deliveryStoreCode = deliveryStoreCode;
    }

    public String getDeliveryStoreName() {
        return deliveryStoreName;
    }

    public void setDeliveryStoreName(String deliveryStoreName) {
        this.deliveryStoreName = deliveryStoreName;
    }

    public String getDeliveryWarehouseCode() {
        return deliveryWarehouseCode;
    }

    public void setDeliveryWarehouseCode(String deliveryWarehouseCode) {
        this.deliveryWarehouseCode = deliveryWarehouseCode;
    }

    public String getDeliveryWarehouseName() {
        return deliveryWarehouseName;
    }

    public void setDeliveryWarehouseName(String deliveryWarehouseName) {
        this.deliveryWarehouseName = deliveryWarehouseName;
    }

    public String getDistributionCode() {
        return distributionCode;
    }

    public void setDistributionCode(String distributionCode) {
        this.distributionCode = distributionCode;
    }

    public String getReceiveMerchantCode() {
        return receiveMerchantCode;
    }

    public void setReceiveMerchantCode(String receiveMerchantCode) {
        this.receiveMerchantCode = receiveMerchantCode;
    }

    public String getReceiveMerchantName() {
        return receiveMerchantName;
    }

    public void setReceiveMerchantName(String receiveMerchantName) {
        this.receiveMerchantName = receiveMerchantName;
    }

    public String getReceiveStoreCode() {
        return receiveStoreCode;
    }

    public void setReceiveStoreCode(String receiveStoreCode) {
        this.receiveStoreCode = receiveStoreCode;
    }

    public String getReceiveStoreName() {
        return receiveStoreName;
    }

    public void setReceiveStoreName(String receiveStoreName) {
        this.receiveStoreName = receiveStoreName;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Integer getDistributionType() {
        return distributionType;
    }

    public void setDistributionType(Integer distributionType) {
        this.distributionType = distributionType;
    }

    public Integer getMaxWmsRetryTimes() {
        return maxWmsRetryTimes;
    }

    public void setMaxWmsRetryTimes(Integer maxWmsRetryTimes) {
        this.maxWmsRetryTimes = maxWmsRetryTimes;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getWmsMaxPerPage() {
        return wmsMaxPerPage;
    }

    public void setWmsMaxPerPage(Integer wmsMaxPerPage) {
        this.wmsMaxPerPage = wmsMaxPerPage;
    }

    public Integer getWmsNotifyStatus() {
        return wmsNotifyStatus;
    }

    public void setWmsNotifyStatus(Integer wmsNotifyStatus) {
        this.wmsNotifyStatus = wmsNotifyStatus;
    }

    public Integer getWmsSendStatus() {
        return wmsSendStatus;
    }

    public void setWmsSendStatus(Integer wmsSendStatus) {
        this.wmsSendStatus = wmsSendStatus;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Integer getErrorStatus() {
        return errorStatus;
    }

    public void setErrorStatus(Integer errorStatus) {
        this.errorStatus = errorStatus;
    }

    public Integer getIsIsolate() {
        return isIsolate;
    }

    public void setIsIsolate(Integer isIsolate) {
        this.isIsolate = isIsolate;
    }

    public Integer getOrderStatusBefore() {
        return orderStatusBefore;
    }

    public void setOrderStatusBefore(Integer orderStatusBefore) {
        this.orderStatusBefore = orderStatusBefore;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getSourceOrderType() {
        return sourceOrderType;
    }

    public void setSourceOrderType(Integer sourceOrderType) {
        this.sourceOrderType = sourceOrderType;
    }

    public Integer getWmsNotifyStatusBefore() {
        return wmsNotifyStatusBefore;
    }

    public void setWmsNotifyStatusBefore(Integer wmsNotifyStatusBefore) {
        this.wmsNotifyStatusBefore = wmsNotifyStatusBefore;
    }

    public Integer getWmsRetryCount() {
        return wmsRetryCount;
    }

    public void setWmsRetryCount(Integer wmsRetryCount) {
        this.wmsRetryCount = wmsRetryCount;
    }

    public Long getDeliveryMerchantId() {
        return deliveryMerchantId;
    }

    public void setDeliveryMerchantId(Long deliveryMerchantId) {
        this.deliveryMerchantId = deliveryMerchantId;
    }

    public Long getDeliveryStoreId() {
        return deliveryStoreId;
    }

    public void setDeliveryStoreId(Long deliveryStoreId) {
        this.deliveryStoreId = deliveryStoreId;
    }

    public Long getDeliveryWarehouseId() {
        return deliveryWarehouseId;
    }

    public void setDeliveryWarehouseId(Long deliveryWarehouseId) {
        this.deliveryWarehouseId = deliveryWarehouseId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReceiveMerchantId() {
        return receiveMerchantId;
    }

    public void setReceiveMerchantId(Long receiveMerchantId) {
        this.receiveMerchantId = receiveMerchantId;
    }

    public Long getReceiveStoreId() {
        return receiveStoreId;
    }

    public void setReceiveStoreId(Long receiveStoreId) {
        this.receiveStoreId = receiveStoreId;
    }

    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getMaxWmsHandleTime() {
        return maxWmsHandleTime;
    }

    public void setMaxWmsHandleTime(Date maxWmsHandleTime) {
        this.maxWmsHandleTime = maxWmsHandleTime;
    }

    public Date getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(Date deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public List<DistributionProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<DistributionProductDTO> products) {
        this.products = products;
    }

    /**
     * Returned as stored, not copied, so edits through the returned list change this object; it is
     * null unless set.
     */
    public List<String> getDistributionCodeList() {
        return distributionCodeList;
    }

    public void setDistributionCodeList(List<String> distributionCodeList) {
        this.distributionCodeList = distributionCodeList;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    /** Stock was frozen at audit (order status 4), so a cancel must unfreeze it. */
    public Boolean needUnFreeze() {
        // Calling equals on the constant makes a null orderStatus give false rather than a
        // NullPointerException. Because equals compares values, any Integer holding 4 gives true.
        // The boxed Boolean returned is therefore never null.
        return Integer.valueOf(4).equals(orderStatus);
    }

    /** The order was already sent to the WMS (send status 3), so a cancel must be sent there too. */
    public Boolean needWmsCancelOutRequest() {
        // This is the same null-safe test as needUnFreeze: a wmsSendStatus of null, 0 or 2 gives
        // false, and only a value equal to 3 gives true. Because the name starts with neither get
        // nor is, JavaBeans introspection does not list either check as a property.
        return Integer.valueOf(3).equals(wmsSendStatus);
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
}
