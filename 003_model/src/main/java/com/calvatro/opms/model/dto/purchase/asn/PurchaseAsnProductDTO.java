/*
 * A mutable bean for one product line of an advance shipping notice. It combines the line's own
 * values, values that repeat header and product details, and Start and End dates with id lists.
 * Each field has exactly one getter and one setter, and no method touches any field but its own.
 * Numeric codes and their display strings, and quantities and amounts, are stored side by side
 * without any derivation or cross-check. The header class holds a list of these objects, and
 * nothing here links a line back to its header object.
 */
package com.calvatro.opms.model.dto.purchase.asn;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Advance shipping notice product line.
 */
public class PurchaseAsnProductDTO extends DataAuthDTO {

    /**
     * Java serialization reads this only when the class is Serializable, which depends on
     * DataAuthDTO. Changing it breaks reading of streams written with the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With no constructor or initializer, every field stays null until its setter runs.
     */
    private String asnCode;
    /**
     * Each Text field here pairs with an Integer code of similar name further down. Neither side
     * is computed from the other in this class, so both must be set.
     */
    private String contractPropertyText;
    private String contractTypeText;
    private String costTaxRateStr;
    private String deliveryStatusText;
    private String orderStatusText;
    private String receiveMethodText;
    private Integer contractProperty;
    private Integer contractType;
    private Integer deliveryStatus;
    private Integer orderStatus;
    private Integer receiveMethod;
    /**
     * These Long ids are boxed. Compare them with equals, because == checks object identity and
     * fails for equal values outside the Long cache range.
     */
    private Long id;
    private Long purchaseProductId;
    private Long companyId;
    /**
     * This is a Long rather than a boolean, so any number or null can be stored. Nothing in this
     * class gives meaning to a particular value.
     */
    private Long isDeleted;
    /**
     * Kept apart from costTaxRateStr above and never formatted into it here.
     */
    private BigDecimal costTaxRate;
    private List<Long> idList;
    /**
     * None of the quantity fields in this class is checked against another. A storageCount of 6
     * plus a returnCount of 2 is stored beside a deliveryCount of 5 without any error.
     */
    private BigDecimal deliveryCount;
    /**
     * Nothing here checks that the Start value is before the End value. Both are independent of
     * createTime, declared further down.
     */
    private Date createTimeStart;
    private Date createTimeEnd;
    /**
     * A list of ids kept beside a single receiveStoreName. The two are not linked or checked
     * against each other here.
     */
    private List<Long> receiveStoreIds;
    private String purchaseCode;
    private Date auditTime;
    private String supplierCode;
    private String supplierName;
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String categoryName;
    private String mpBrandName;
    private String mpMeasureUnit;
    private BigDecimal purchaseCount;
    /**
     * The with-tax and without-tax amounts are stored as given. Their difference is not checked
     * against costTaxRate, and neither amount is computed from the other.
     */
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal storageCount;
    private BigDecimal returnCount;
    private String contractCode;
    /**
     * A mutable java.util.Date. Callers that change the object returned by the getter change this
     * line's value too.
     */
    private Date expectReceiveDate;
    private String receiveStoreName;
    private String receiveAddress;
    private String remark;
    private Date createTime;
    /**
     * The user id and user name are set separately, and nothing here confirms that they belong to
     * the same user.
     */
    private Long createUserid;
    private String createUsername;

    public String getAsnCode() {
        return asnCode;
    }

    public void setAsnCode(String asnCode) {
        this.asnCode = asnCode;
    }

    public String getContractPropertyText() {
        return contractPropertyText;
    }

    public void setContractPropertyText(String contractPropertyText) {
        this.contractPropertyText = contractPropertyText;
    }

    public String getContractTypeText() {
        return contractTypeText;
    }

    public void setContractTypeText(String contractTypeText) {
        this.contractTypeText = contractTypeText;
    }

    public String getCostTaxRateStr() {
        return costTaxRateStr;
    }

    public void setCostTaxRateStr(String costTaxRateStr) {
        this.costTaxRateStr = costTaxRateStr;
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

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Integer getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(Integer deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getPurchaseProductId() {
        return purchaseProductId;
    }

    public void setPurchaseProductId(Long purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Assigning this result to a primitive long throws NullPointerException when the field is
     * null.
     */
    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    /**
     * Returns the stored list itself, so changes made through it change this DTO.
     */
    public List<Long> getIdList() {
        return idList;
    }

    /**
     * Keeps the caller's reference with no copy or null check.
     */
    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public BigDecimal getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryCount(BigDecimal deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public List<Long> getReceiveStoreIds() {
        return receiveStoreIds;
    }

    /**
     * Stores the reference as given, so the caller and this DTO share one list.
     */
    public void setReceiveStoreIds(List<Long> receiveStoreIds) {
        this.receiveStoreIds = receiveStoreIds;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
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

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    /**
     * Stored with whatever scale the caller supplies. BigDecimal equals treats 10 and 10.00 as
     * different, so compare quantities with compareTo.
     */
    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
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

    public BigDecimal getStorageCount() {
        return storageCount;
    }

    public void setStorageCount(BigDecimal storageCount) {
        this.storageCount = storageCount;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public String getReceiveStoreName() {
        return receiveStoreName;
    }

    public void setReceiveStoreName(String receiveStoreName) {
        this.receiveStoreName = receiveStoreName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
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

    /**
     * As with every setter here, null is accepted and the value is not checked.
     */
    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }
}
