/*
 * Carries one purchase receive order across the open API as a flat, mutable bean: header codes,
 * supplier, currency, delivery date, receiving location, statuses, a total amount and a list of
 * product lines. Each private field is reached only through its getter and setter pair. These
 * store and return the value as given, with no copying, validation or defaults. Every field is a
 * reference type, so an unset value reads back as null rather than zero.
 */
package com.calvatro.opms.model.dto.api.purchase;

import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Purchase receive order in the open API.
 */
public class PurchaseReceiveOrderApiDTO implements Serializable {
    /**
     * Pinned to 1 so an instance serialized by one build deserializes in another while the field
     * set stays compatible; changing it makes earlier serialized data unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Product lines of the receive. The setter keeps the caller's own list, so later changes to
     * that list show through getDetailList, and null stays null rather than becoming an empty
     * list.
     */
    private List<PurchaseReceiveProductDTO> detailList;
    private String receiveCode;
    /**
     * Integer code whose values are defined outside this class; null means not given.
     */
    private Integer receiveType;
    private String purchaseCode;
    private String supplierCode;
    private String supplierName;
    private String currencyCode;
    /**
     * A mutable Date shared by reference, so changing the instance returned by getDeliveryDate
     * changes this DTO too.
     */
    private Date deliveryDate;
    private Integer receiveMethod;
    /**
     * Receive merchant, store and warehouse each come as an id and a code. Nothing here checks
     * that a pair names the same record, or that either half is present.
     */
    private Long receiveMerchantId;
    private String receiveMerchantCode;
    private Long receiveStoreId;
    private String receiveStoreCode;
    private Long receiveWarehouseId;
    private String receiveWarehouseCode;
    private Integer orderStatus;
    private Integer receiveStatus;
    /**
     * BigDecimal keeps the amount in exact decimal form, so 0.1 plus 0.2 gives 0.3 rather than a
     * binary floating-point approximation. The class does not sum this amount from detailList.
     */
    private BigDecimal costWithTaxAmt;

    public List<PurchaseReceiveProductDTO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PurchaseReceiveProductDTO> detailList) {
        this.detailList = detailList;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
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

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }
}
