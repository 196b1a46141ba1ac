/*
 * Holds one receive-order header as a mutable bean. It carries codes and names for the order, its
 * purchase, supplier and purchasing merchant, and the receiving merchant, store and warehouse with
 * their ids. It also carries cost amounts in two sets of currency fields, sale amounts, an
 * exchange rate, dates and integer status fields. Each private field has one getter and setter
 * that return and store the value exactly as given, with no validation, defaulting or derivation
 * between fields. Every field declared here starts null because no constructor or initializer sets
 * it. The class extends OpmsBasePO and is Serializable, so its state can be written to and read
 * from a Java serialization stream.
 */
package com.calvatro.opms.model.po.purchase.receive;

import com.calvatro.opms.model.po.OpmsBasePO;
import java.util.Date;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Header row of a purchase receive order.
 */
public class PurchaseReceiveOrderPO extends OpmsBasePO implements Serializable {
    /**
     * Kept at 1L so a serialized stream stays readable after compatible field changes; changing
     * the value makes reading older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper Long, so null means the id was never set. Compare ids with equals, since == on boxed
     * Long values outside -128..127 compares references; two separately boxed 1000L values, for
     * example, need not be ==.
     */
    private Long id;
    /**
     * The product-line class holds its own receiveCode field, and nothing here ties the two, so
     * changing this value does not reach any line object.
     */
    private String receiveCode;
    /**
     * Sale amounts are BigDecimal, which keeps scale: 12.5 and 12.50 are not equal under equals,
     * but compareTo returns 0 for them, so amount comparisons need compareTo.
     */
    private BigDecimal saleWithTaxAmt;
    private BigDecimal saleWithoutTaxAmt;

    /**
     * Returns the boxed value as stored; assigning it to a long when it is null throws
     * NullPointerException on unboxing.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    /**
     * Returns the stored instance with no rounding or scale change; BigDecimal is immutable, so a
     * caller holding it cannot alter this object's amount.
     */
    public BigDecimal getSaleWithTaxAmt() {
        return saleWithTaxAmt;
    }

    public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
        this.saleWithTaxAmt = saleWithTaxAmt;
    }

    public BigDecimal getSaleWithoutTaxAmt() {
        return saleWithoutTaxAmt;
    }

    public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
        this.saleWithoutTaxAmt = saleWithoutTaxAmt;
    }

    /**
     * Fields declared below the first accessors behave exactly like those above; Java resolves
     * fields by name, so declaration order changes neither access nor serialization.
     */
    private String currencyCode;
    private String purchaseCode;
    private String receiveMerchantCode;
    private String receiveStoreCode;
    private String receiveWarehouseCode;
    private String supplierCode;
    private String supplierName;
    /**
     * bcCurrencyCode sits beside the Bc amount fields and is stored independently of currencyCode;
     * setting one leaves the other as it was.
     */
    private String bcCurrencyCode;
    private String deliveryAddress;
    private String purchaseMerchantCode;
    private String purchaseMerchantName;
    private String receiveAddress;
    private String receiveMerchantName;
    private String receiveStoreName;
    private String receiveWarehouseName;
    private String receiverName;
    /**
     * No accessor computes one cost amount from another: with costWithoutTaxAmt 100.00 and
     * costTaxAmt 13.00 set, costWithTaxAmt still reads null until its own setter is called.
     */
    private BigDecimal costTaxAmt;
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costTaxBcAmt;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithoutTaxBcAmt;
    /**
     * No conversion happens here. Setting exchangeRate to 7 and costWithTaxAmt to 10 leaves
     * costWithTaxBcAmt null, and a later change of the rate does not update any stored amount.
     */
    private BigDecimal exchangeRate;
    /**
     * Date is mutable, and the setters keep the caller's instance while the getters hand out that
     * same instance, so calling setTime on either reference changes the value this object reports.
     */
    private Date auditTime;
    private Date deliveryDate;
    private Date receiveDate;
    private Date completeTime;
    /**
     * Status and type codes are plain Integers with no range check. Any value, including
     * negatives, is stored, and reading one into an int while it is null throws
     * NullPointerException.
     */
    private Integer orderStatus;
    private Integer receiveMethod;
    private Integer receiveStatus;
    private Integer receiveType;
    private Integer wmsNotifyStatus;
    private Integer wmsSendStatus;
    /**
     * There is no increment method. Code that counts retries reads the value, adds one and sets it
     * back, and must handle null first because null plus one fails on unboxing.
     */
    private Integer wmsRetryCount;
    /**
     * Ids are kept alongside the matching codes and names above. Setting receiveStoreId does not
     * change receiveStoreCode or receiveStoreName, so a caller updating a location sets all three.
     */
    private Long receiveMerchantId;
    private Long receiveStoreId;
    private Long receiveWarehouseId;
    private String deliveryMode;
    private String distributionChannel;
    private Integer contractProperty;
    private Integer invoiceStatus;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getReceiveMerchantCode() {
        return receiveMerchantCode;
    }

    public void setReceiveMerchantCode(String receiveMerchantCode) {
        this.receiveMerchantCode = receiveMerchantCode;
    }

    public String getReceiveStoreCode() {
        return receiveStoreCode;
    }

    public void setReceiveStoreCode(String receiveStoreCode) {
        this.receiveStoreCode = receiveStoreCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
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

    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getPurchaseMerchantCode() {
        return purchaseMerchantCode;
    }

    public void setPurchaseMerchantCode(String purchaseMerchantCode) {
        this.purchaseMerchantCode = purchaseMerchantCode;
    }

    public String getPurchaseMerchantName() {
        return purchaseMerchantName;
    }

    public void setPurchaseMerchantName(String purchaseMerchantName) {
        this.purchaseMerchantName = purchaseMerchantName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveMerchantName() {
        return receiveMerchantName;
    }

    public void setReceiveMerchantName(String receiveMerchantName) {
        this.receiveMerchantName = receiveMerchantName;
    }

    public String getReceiveStoreName() {
        return receiveStoreName;
    }

    public void setReceiveStoreName(String receiveStoreName) {
        this.receiveStoreName = receiveStoreName;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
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

    public BigDecimal getCostTaxBcAmt() {
        return costTaxBcAmt;
    }

    public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
        this.costTaxBcAmt = costTaxBcAmt;
    }

    public BigDecimal getCostWithTaxBcAmt() {
        return costWithTaxBcAmt;
    }

    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public BigDecimal getCostWithoutTaxBcAmt() {
        return costWithoutTaxBcAmt;
    }

    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Hands out the stored Date itself, not a copy, so a caller that changes it also changes this
     * header's audit time.
     */
    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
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

    /**
     * Returns null, not zero, for a header whose retry count was never set.
     */
    public Integer getWmsRetryCount() {
        return wmsRetryCount;
    }

    public void setWmsRetryCount(Integer wmsRetryCount) {
        this.wmsRetryCount = wmsRetryCount;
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

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }
}
