/*
 * A mutable bean for one advance shipping notice header. It carries the header's own values, a
 * list of product lines typed as PurchaseAsnProductDTO, and pairs of Start and End dates with id
 * and code lists that sit beside the header values. Every field is reached only through its own
 * getter and setter pair, and no method reads another field. Header totals are not computed from
 * the line list, and header values are not copied down into the lines. Every field starts as null,
 * and any subset may be filled.
 */
package com.calvatro.opms.model.dto.purchase.asn;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Advance shipping notice header with its lines and query filters.
 */
public class PurchaseAsnOrderDTO extends DataAuthDTO {

    /**
     * Java serialization uses this value only if the class is Serializable, which here depends on
     * DataAuthDTO. If it is, changing this value makes streams written before the change fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor assigns anything, so each getter returns null until its setter runs.
     */
    private String asnCode;
    private String deliveryCompanyName;
    private String deliveryExpressCode;
    private String purchaseCode;
    private String deliveryMsg;
    private String deliveryStatusText;
    private String orderStatusText;
    private String receiveMethodText;
    /**
     * Each End field has a matching Start field further down. No code here checks their order, so
     * an End earlier than its Start is stored without complaint.
     */
    private Date actualDeliveryDateEnd;
    private Date actualReceiveDateEnd;
    private Date createTimeEnd;
    private Date expectDeliveryDateEnd;
    private Date expectReceiveDateEnd;
    /**
     * java.util.Date is mutable and the getters hand back the stored object. Calling setTime on a
     * returned Date changes the value held by this DTO.
     */
    private Date auditTime;
    private Date createTime;
    private Date actualDeliveryDateStart;
    private Date actualReceiveDateStart;
    private Date expectDeliveryDateStart;
    private Date expectReceiveDateStart;
    /**
     * actualDeliveryDate and actualDeliveryDateText, and likewise expectReceiveDate and
     * expectReceiveDateText, are separate fields. Setting the Date does not fill the text form.
     */
    private Date actualDeliveryDate;
    private Date createTimeStart;
    private Date expectReceiveDate;
    private Integer deliveryStatus;
    private Integer receiveMethod;
    private String actualDeliveryDateText;
    private String expectReceiveDateText;
    private Integer orderStatus;
    /**
     * idList, asnCodeList and the single id are independent fields. Filling one does not fill or
     * check another.
     */
    private List<Long> idList;
    /**
     * Holds the line objects. The header's supplierCode, receiveStoreCode and similar values are
     * not copied into them, and the lines carry their own fields of the same names.
     */
    private List<PurchaseAsnProductDTO> detailList;
    private List<String> asnCodeList;
    private Long id;
    private String supplierCode;
    private String supplierName;
    private String receiveMerchantCode;
    private String receiveMerchantName;
    private String receiveStoreCode;
    private String receiveStoreName;
    private String currencyCode;
    /**
     * Never summed from detailList. Two lines with deliveryCount 3 and 5 leave this field null,
     * not 8, unless a caller sets it.
     */
    private BigDecimal deliveryCount;
    /**
     * Also set on its own and never added up from the lines' costWithTaxAmt values.
     */
    private BigDecimal costWithTaxAmt;

    public String getAsnCode() {
        return asnCode;
    }

    public void setAsnCode(String asnCode) {
        this.asnCode = asnCode;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public String getDeliveryExpressCode() {
        return deliveryExpressCode;
    }

    public void setDeliveryExpressCode(String deliveryExpressCode) {
        this.deliveryExpressCode = deliveryExpressCode;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getDeliveryMsg() {
        return deliveryMsg;
    }

    public void setDeliveryMsg(String deliveryMsg) {
        this.deliveryMsg = deliveryMsg;
    }

    public String getDeliveryStatusText() {
        return deliveryStatusText;
    }

    public void setDeliveryStatusText(String deliveryStatusText) {
        this.deliveryStatusText = deliveryStatusText;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getReceiveMethodText() {
        return receiveMethodText;
    }

    public void setReceiveMethodText(String receiveMethodText) {
        this.receiveMethodText = receiveMethodText;
    }

    /**
     * Like every Date getter here, this returns the stored object itself, so changing it changes
     * this DTO.
     */
    public Date getActualDeliveryDateEnd() {
        return actualDeliveryDateEnd;
    }

    public void setActualDeliveryDateEnd(Date actualDeliveryDateEnd) {
        this.actualDeliveryDateEnd = actualDeliveryDateEnd;
    }

    public Date getActualReceiveDateEnd() {
        return actualReceiveDateEnd;
    }

    public void setActualReceiveDateEnd(Date actualReceiveDateEnd) {
        this.actualReceiveDateEnd = actualReceiveDateEnd;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getExpectDeliveryDateEnd() {
        return expectDeliveryDateEnd;
    }

    public void setExpectDeliveryDateEnd(Date expectDeliveryDateEnd) {
        this.expectDeliveryDateEnd = expectDeliveryDateEnd;
    }

    public Date getExpectReceiveDateEnd() {
        return expectReceiveDateEnd;
    }

    public void setExpectReceiveDateEnd(Date expectReceiveDateEnd) {
        this.expectReceiveDateEnd = expectReceiveDateEnd;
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

    public Date getActualDeliveryDateStart() {
        return actualDeliveryDateStart;
    }

    public void setActualDeliveryDateStart(Date actualDeliveryDateStart) {
        this.actualDeliveryDateStart = actualDeliveryDateStart;
    }

    public Date getActualReceiveDateStart() {
        return actualReceiveDateStart;
    }

    public void setActualReceiveDateStart(Date actualReceiveDateStart) {
        this.actualReceiveDateStart = actualReceiveDateStart;
    }

    public Date getExpectDeliveryDateStart() {
        return expectDeliveryDateStart;
    }

    public void setExpectDeliveryDateStart(Date expectDeliveryDateStart) {
        this.expectDeliveryDateStart = expectDeliveryDateStart;
    }

    public Date getExpectReceiveDateStart() {
        return expectReceiveDateStart;
    }

    public void setExpectReceiveDateStart(Date expectReceiveDateStart) {
        this.expectReceiveDateStart = expectReceiveDateStart;
    }

    public Date getActualDeliveryDate() {
        return actualDeliveryDate;
    }

    public void setActualDeliveryDate(Date actualDeliveryDate) {
        this.actualDeliveryDate = actualDeliveryDate;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public String getActualDeliveryDateText() {
        return actualDeliveryDateText;
    }

    public void setActualDeliveryDateText(String actualDeliveryDateText) {
        this.actualDeliveryDateText = actualDeliveryDateText;
    }

    public String getExpectReceiveDateText() {
        return expectReceiveDateText;
    }

    public void setExpectReceiveDateText(String expectReceiveDateText) {
        this.expectReceiveDateText = expectReceiveDateText;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    /**
     * Returns the live list. Adding or removing lines through it changes the header's contents
     * directly.
     */
    public List<PurchaseAsnProductDTO> getDetailList() {
        return detailList;
    }

    /**
     * Stores the given reference without copying it. Null and an empty list are both accepted and
     * kept as they are, so callers that iterate must tell the two apart.
     */
    public void setDetailList(List<PurchaseAsnProductDTO> detailList) {
        this.detailList = detailList;
    }

    public List<String> getAsnCodeList() {
        return asnCodeList;
    }

    public void setAsnCodeList(List<String> asnCodeList) {
        this.asnCodeList = asnCodeList;
    }

    /**
     * This is a boxed Long, so compare ids with equals rather than ==. Long.valueOf caches only
     * -128 to 127, so two Long objects of 1000 may be different objects and == can return false.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * BigDecimal equals also compares scale, so 5 and 5.0 are unequal under equals. Use compareTo
     * for quantity comparisons.
     */
    public BigDecimal getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(BigDecimal deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }
}
