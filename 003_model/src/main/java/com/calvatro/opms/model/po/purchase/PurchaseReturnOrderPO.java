/*
 * Carries the header of a purchase return order as a bean built on OpmsBasePO. It adds the return
 * code, four integer status fields, sale totals and a cost-tax amount, and the merchant, store,
 * warehouse and supplier it concerns. It also holds audit and return dates, a WMS retry count and
 * a receipt code. Most accessors store or return their field unchanged. The one method with logic
 * is the Long overload of setIsDeleted, which narrows its argument and passes it to another
 * setIsDeleted that this class does not declare. Fields are declared in two groups, each followed
 * by its accessors, and that order has no effect.
 */
package com.calvatro.opms.model.po.purchase;

import java.util.Date;
import com.calvatro.opms.model.po.OpmsBasePO;

import java.math.BigDecimal;

/**
 * Header row of a purchase return order.
 */
public class PurchaseReturnOrderPO extends OpmsBasePO {

    private String returnCode;
    /**
     * orderStatus, returnStatus, wmsSendStatus and wmsNotifyStatus are separate integers. No
     * method here ties one to another or checks their values, so setting one leaves the rest as
     * they were.
     */
    private Integer orderStatus;
    private Integer returnStatus;
    private Integer wmsSendStatus;
    private Integer wmsNotifyStatus;
    /**
     * The two sale totals are stored side by side. The class neither derives one from the other
     * nor sums them from the product line beans, so callers must keep them consistent.
     */
    private BigDecimal saleWithTaxAmt;
    private BigDecimal saleWithoutTaxAmt;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(Integer returnStatus) {
        this.returnStatus = returnStatus;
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

    private String returnMerchantCode;
    private String returnMerchantName;
    private String returnWarehouseCode;
    /**
     * The bean property takes its name from the accessors getAuditUsename and setAuditUsename. Any
     * mapping keyed by auditUsename must therefore change together with that pair, not with the
     * field alone.
     */
    private String auditUsename;
    private String returnStoreCode;
    private String returnStoreName;
    private String supplierName;
    private Date auditTime;
    private Date returnDate;
    /**
     * Stored exactly as given; this class never increments, resets or caps the retry count.
     */
    private Integer wmsRetryCount;
    private String receiveCode;
    private String supplierCode;
    /**
     * Merchant, store and warehouse each appear both as a numeric id and as a code string, with
     * names for merchant and store. Nothing here keeps an id and its code in step.
     */
    private Long returnMerchantId;
    private Long returnStoreId;
    private Long returnWarehouseId;
    private BigDecimal costTaxAmt;
    private Integer invoiceStatus;

    public String getReturnMerchantCode() {
        return returnMerchantCode;
    }

    public void setReturnMerchantCode(String returnMerchantCode) {
        this.returnMerchantCode = returnMerchantCode;
    }

    public String getReturnMerchantName() {
        return returnMerchantName;
    }

    public void setReturnMerchantName(String returnMerchantName) {
        this.returnMerchantName = returnMerchantName;
    }

    public String getReturnWarehouseCode() {
        return returnWarehouseCode;
    }

    public void setReturnWarehouseCode(String returnWarehouseCode) {
        this.returnWarehouseCode = returnWarehouseCode;
    }

    public String getAuditUsename() {
        return auditUsename;
    }

    public void setAuditUsename(String auditUsename) {
        this.auditUsename = auditUsename;
    }

    public String getReturnStoreCode() {
        return returnStoreCode;
    }

    public void setReturnStoreCode(String returnStoreCode) {
        this.returnStoreCode = returnStoreCode;
    }

    public String getReturnStoreName() {
        return returnStoreName;
    }

    public void setReturnStoreName(String returnStoreName) {
        this.returnStoreName = returnStoreName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
    }

    public Integer getWmsRetryCount() {
        return wmsRetryCount;
    }

    public void setWmsRetryCount(Integer wmsRetryCount) {
        this.wmsRetryCount = wmsRetryCount;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public Long getReturnMerchantId() {
        return returnMerchantId;
    }

    public void setReturnMerchantId(Long returnMerchantId) {
        this.returnMerchantId = returnMerchantId;
    }

    public Long getReturnStoreId() {
        return returnStoreId;
    }

    public void setReturnStoreId(Long returnStoreId) {
        this.returnStoreId = returnStoreId;
    }

    public Long getReturnWarehouseId() {
        return returnWarehouseId;
    }

    public void setReturnWarehouseId(Long returnWarehouseId) {
        this.returnWarehouseId = returnWarehouseId;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /** The return DTO carries the deleted flag as a Long; the copy to this row matches setters by that type. */
    public void setIsDeleted(Long isDeleted) {
        // The conditional has type Integer, which cannot convert to Long, so the call binds to
        // another setIsDeleted overload rather than back to this one. The null check keeps
        // intValue from being called on a null argument. For example, 1L is passed on as 1 and
        // null as null. intValue keeps only the low 32 bits, so 4294967297L arrives as 1.
        setIsDeleted(isDeleted == null ? null : isDeleted.intValue());
    }
}
