/*
 * Carries one purchase return order: the merchant, store and warehouse the goods go back from, the
 * supplier, status and WMS fields, tax amounts and product lines. It also holds the start and end
 * dates and id lists used to filter a list query. Every member is a plain field with a getter and
 * setter, and no field is initialised, so each one, lists included, reads null until set. The
 * class has no logic. Links between a value and its text, between a single filter and its list, or
 * between a start and end bound are not kept here.
 */
package com.calvatro.opms.model.dto.purchase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Purchase return order header with its lines, query filters and WMS state.
 */
public class PurchaseReturnOrderDTO implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes instances serialized before
     * the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * returnCode identifies the return order as text, while id below is its numeric key; the two
     * are independent fields.
     */
    private String returnCode;
    /**
     * Return-side fields pair ids with codes and names for merchant and store; the warehouse has
     * an id and a code but no name field. Setting returnMerchantId does not fill
     * returnMerchantCode or returnMerchantName.
     */
    private String returnMerchantCode;
    private String returnMerchantName;
    private String returnWarehouseCode;
    private String auditUsename;
    private String createUsername;
    /**
     * Each status has a numeric field and a matching Text field, for order, return, invoice, WMS
     * notify and WMS send status. The text is set on its own, so changing a status leaves its text
     * stale until it is set again.
     */
    private String invoiceStatusText;
    private String orderStatusText;
    private String returnStatusText;
    private String returnStoreCode;
    private String returnStoreName;
    private String supplierName;
    private String wmsNotifyStatusText;
    private String wmsSendStatusText;
    /**
     * auditTime, createTime and returnDate are mutable java.util.Date values returned as the same
     * instance, so calling setTime on a returned date changes this order.
     */
    private Date auditTime;
    private Date createTime;
    /**
     * endAuditTime, endCreateTime and endReturnDate pair with startAuditTime, startCreateTime and
     * startReturnDate below to form three date ranges; any bound may be null, and nothing checks
     * that a start comes before its end.
     */
    private Date endAuditTime;
    private Date endCreateTime;
    private Date endReturnDate;
    private Date returnDate;
    private Integer orderStatus;
    private Integer returnStatus;
    private Integer wmsNotifyStatus;
    private Integer wmsSendStatus;
    /**
     * wmsRetryCount and maxWmsPerPage are held as plain boxed values; no method here compares,
     * increments or limits them.
     */
    private Integer wmsRetryCount;
    /**
     * receiveCode and supplierCode are single codes; supplierCodes further down is a separate
     * list, and filling one does not fill the other.
     */
    private String receiveCode;
    private String supplierCode;
    /**
     * auditTimeText, createTimeText and returnDateText are preformatted strings kept apart from
     * their Date fields; nothing here formats a date into its text.
     */
    private String auditTimeText;
    private String createTimeText;
    private String returnDateText;
    /**
     * createUserid is kept apart from createUsername, and setting one does not fill the other.
     */
    private Long createUserid;
    /**
     * Numeric key of the order; it reads null until set, not 0.
     */
    private Long id;
    /**
     * isDeleted is a Long, so comparing it through equals with an Integer holding the same number
     * gives false, because Long.equals matches only Long values.
     */
    private Long isDeleted;
    private Long returnMerchantId;
    private Date startAuditTime;
    private Date startCreateTime;
    private Date startReturnDate;
    /**
     * companyId, returnStoreId and returnWarehouseId are boxed Longs, so an unset id reads null,
     * and unboxing it into a long throws a NullPointerException.
     */
    private Long companyId;
    private Long returnStoreId;
    private Long returnWarehouseId;
    /**
     * saleWithoutTaxAmt, costTaxAmt and saleWithTaxAmt are stored as given. The class neither sums
     * them from productList nor derives one from another. Compare them with compareTo rather than
     * equals, since equals also checks scale.
     */
    private BigDecimal saleWithoutTaxAmt;
    private BigDecimal costTaxAmt;
    private Integer maxWmsPerPage;
    private BigDecimal saleWithTaxAmt;
    /**
     * productList is returned as the same list that was set, so adding or removing lines through
     * the getter changes this order's lines.
     */
    private List<PurchaseReturnProductDTO> productList;
    private Integer invoiceStatus;
    /**
     * supplierCodes, returnMerchantIds and returnStoreIds sit beside the single supplierCode,
     * returnMerchantId and returnStoreId fields; each pair is independent, and an unset list is
     * null rather than empty.
     */
    private List<String> supplierCodes;
    private List<Long> returnMerchantIds;
    private List<Long> returnStoreIds;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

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

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getInvoiceStatusText() {
        return invoiceStatusText;
    }

    public void setInvoiceStatusText(String invoiceStatusText) {
        this.invoiceStatusText = invoiceStatusText;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getReturnStatusText() {
        return returnStatusText;
    }

    public void setReturnStatusText(String returnStatusText) {
        this.returnStatusText = returnStatusText;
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

    public String getWmsNotifyStatusText() {
        return wmsNotifyStatusText;
    }

    public void setWmsNotifyStatusText(String wmsNotifyStatusText) {
        this.wmsNotifyStatusText = wmsNotifyStatusText;
    }

    public String getWmsSendStatusText() {
        return wmsSendStatusText;
    }

    public void setWmsSendStatusText(String wmsSendStatusText) {
        this.wmsSendStatusText = wmsSendStatusText;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getEndAuditTime() {
        return endAuditTime;
    }

    public void setEndAuditTime(Date endAuditTime) {
        this.endAuditTime = endAuditTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public Date getEndReturnDate() {
        return endReturnDate;
    }

    public void setEndReturnDate(Date endReturnDate) {
        this.endReturnDate = endReturnDate;
    }

    public Date getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(Date returnDate) {
        this.returnDate = returnDate;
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

    public String getAuditTimeText() {
        return auditTimeText;
    }

    public void setAuditTimeText(String auditTimeText) {
        this.auditTimeText = auditTimeText;
    }

    public String getCreateTimeText() {
        return createTimeText;
    }

    public void setCreateTimeText(String createTimeText) {
        this.createTimeText = createTimeText;
    }

    public String getReturnDateText() {
        return returnDateText;
    }

    public void setReturnDateText(String returnDateText) {
        this.returnDateText = returnDateText;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Long getReturnMerchantId() {
        return returnMerchantId;
    }

    public void setReturnMerchantId(Long returnMerchantId) {
        this.returnMerchantId = returnMerchantId;
    }

    public Date getStartAuditTime() {
        return startAuditTime;
    }

    public void setStartAuditTime(Date startAuditTime) {
        this.startAuditTime = startAuditTime;
    }

    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public void setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public Date getStartReturnDate() {
        return startReturnDate;
    }

    public void setStartReturnDate(Date startReturnDate) {
        this.startReturnDate = startReturnDate;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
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

    public BigDecimal getSaleWithoutTaxAmt() {
        return saleWithoutTaxAmt;
    }

    public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
        this.saleWithoutTaxAmt = saleWithoutTaxAmt;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    public Integer getMaxWmsPerPage() {
        return maxWmsPerPage;
    }

    public void setMaxWmsPerPage(Integer maxWmsPerPage) {
        this.maxWmsPerPage = maxWmsPerPage;
    }

    public BigDecimal getSaleWithTaxAmt() {
        return saleWithTaxAmt;
    }

    public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
        this.saleWithTaxAmt = saleWithTaxAmt;
    }

    public List<PurchaseReturnProductDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseReturnProductDTO> productList) {
        this.productList = productList;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public List<String> getSupplierCodes() {
        return supplierCodes;
    }

    public void setSupplierCodes(List<String> supplierCodes) {
        this.supplierCodes = supplierCodes;
    }

    public List<Long> getReturnMerchantIds() {
        return returnMerchantIds;
    }

    public void setReturnMerchantIds(List<Long> returnMerchantIds) {
        this.returnMerchantIds = returnMerchantIds;
    }

    public List<Long> getReturnStoreIds() {
        return returnStoreIds;
    }

    public void setReturnStoreIds(List<Long> returnStoreIds) {
        this.returnStoreIds = returnStoreIds;
    }
}
