/*
 * Groups a distribution order's identity and state with two mirrored sets of location fields, one
 * for the delivering side and one for the receiving side, each naming a merchant, a store and a
 * warehouse by id, code and name. State is spread over orderStatus, the audit time and user name,
 * and two separate Integer WMS status codes, none of which this class moves between or checks. All
 * fields are nullable boxed or reference types with plain accessors, so the class carries data but
 * enforces no consistency between ids, codes and names.
 */
package com.calvatro.opms.model.po.distribution;

import java.io.Serializable;
import java.util.Date;

/**
 * Header row of a distribution (transfer) order, as updated on audit and WMS exchange.
 */
public class DistributionOrderPO implements Serializable {
    /**
     * Pinned to 1L so adding fields keeps older serialized instances readable; changing it breaks
     * deserialization of those streams.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * orderStatus is a bare Integer; allowed values and transitions are not encoded here, so any
     * value, null included, can be set.
     */
    private Integer orderStatus;
    /**
     * auditTime and auditUsername are set separately, so one can be present without the other;
     * only a name is stored for the auditor, with no user id.
     */
    private Date auditTime;
    private String auditUsername;
    /**
     * wmsSendStatus and wmsNotifyStatus are two independent codes; setting one leaves the other as
     * it was, and both are boxed, so compare them with equals.
     */
    private Integer wmsSendStatus;
    private Integer wmsNotifyStatus;
    /**
     * Free-form String; this class neither parses it nor looks it up.
     */
    private String sourceCode;
    /**
     * The delivery block runs merchant, store, warehouse, each as id, code and name, and the
     * receive block below mirrors it field for field, so keeping both sides symmetric means adding
     * any new attribute to both.
     */
    private Long deliveryMerchantId;
    private String deliveryMerchantCode;
    private String deliveryMerchantName;
    private Long deliveryStoreId;
    private String deliveryStoreCode;
    private String deliveryStoreName;
    /**
     * No rule here compares delivery and receive fields, so equal warehouse ids on both sides are
     * stored as given.
     */
    private Long deliveryWarehouseId;
    private String deliveryWarehouseCode;
    private String deliveryWarehouseName;
    /**
     * Receive-side id, code and name are each set on their own, so a caller changing the receiving
     * merchant, store or warehouse must set all three fields of that level.
     */
    private Long receiveMerchantId;
    private String receiveMerchantCode;
    private String receiveMerchantName;
    private Long receiveStoreId;
    private String receiveStoreCode;
    private String receiveStoreName;
    private Long receiveWarehouseId;
    private String receiveWarehouseCode;
    private String receiveWarehouseName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public String getAuditUsername() {
        return auditUsername;
    }

    public void setAuditUsername(String auditUsername) {
        this.auditUsername = auditUsername;
    }

    public Integer getWmsSendStatus() {
        return wmsSendStatus;
    }

    public void setWmsSendStatus(Integer wmsSendStatus) {
        this.wmsSendStatus = wmsSendStatus;
    }

    public Integer getWmsNotifyStatus() {
        return wmsNotifyStatus;
    }

    public void setWmsNotifyStatus(Integer wmsNotifyStatus) {
        this.wmsNotifyStatus = wmsNotifyStatus;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Long getDeliveryMerchantId() {
        return deliveryMerchantId;
    }

    public void setDeliveryMerchantId(Long deliveryMerchantId) {
        this.deliveryMerchantId = deliveryMerchantId;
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

    public Long getDeliveryStoreId() {
        return deliveryStoreId;
    }

    public void setDeliveryStoreId(Long deliveryStoreId) {
        this.deliveryStoreId = deliveryStoreId;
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

    public Long getDeliveryWarehouseId() {
        return deliveryWarehouseId;
    }

    public void setDeliveryWarehouseId(Long deliveryWarehouseId) {
        this.deliveryWarehouseId = deliveryWarehouseId;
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

    public Long getReceiveMerchantId() {
        return receiveMerchantId;
    }

    public void setReceiveMerchantId(Long receiveMerchantId) {
        this.receiveMerchantId = receiveMerchantId;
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

    public Long getReceiveStoreId() {
        return receiveStoreId;
    }

    public void setReceiveStoreId(Long receiveStoreId) {
        this.receiveStoreId = receiveStoreId;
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

    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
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
}
