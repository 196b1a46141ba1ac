/*
 * Serves as filter and result row for purchase order amounts and counts, extending DataAuthDTO.
 * Result fields cover cost amounts and unit amounts with and without tax, each also in a Bc form;
 * purchase, receive, return and storage counts and amounts; coded fields with their display text;
 * and product, supplier, merchant and store identity. Filter fields are the creation time range
 * and the page position. Every method is a plain accessor, so no total is derived here; whatever
 * fills the object must keep amounts, counts, codes and texts consistent.
 */
package com.calvatro.opms.model.dto.purchase.query;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query and result row of purchase order amounts and counts.
 */
public class PurchaseOrderQueryDTO extends DataAuthDTO {

    /**
     * Fixed at 1L; changing it makes objects serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Cost figures come in eight fields: with and without tax, total and unit, each plain and Bc.
     * They are independent, so for example costWithTaxAmt is not recomputed from
     * costWithTaxUnitAmt and purchaseCount, and costWithoutTaxAmt is not derived from
     * costWithTaxAmt.
     */
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithTaxBcUnitAmt;
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costWithoutTaxBcAmt;
    private BigDecimal costWithoutTaxBcUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * Counts and amounts for purchase, receive, return and storage are separate BigDecimals;
     * equals also compares scale, so 5.0 and 5.00 are unequal under equals, and compareTo should
     * be used instead.
     */
    private BigDecimal purchaseCount;
    private BigDecimal receiveAmount;
    private BigDecimal receiveCount;
    private BigDecimal returnAmount;
    private BigDecimal returnCount;
    private BigDecimal storageAmount;
    private BigDecimal storageCount;
    /**
     * The date strings sit beside the Date fields actualReceiveDate and expectReceiveDate and are
     * set separately; nothing keeps the text and Date forms in step.
     */
    private String actualReceiveDateStr;
    /**
     * Each text field pairs with an Integer code below; calling a code's setter leaves its text
     * unchanged.
     */
    private String contractTypeText;
    private String expectReceiveDateStr;
    private String orderStatusText;
    private String receiveMethodText;
    private String sourceCodeTypeText;
    /**
     * Codes are boxed, so null marks an unset value; unboxing one into an int without a check
     * throws NullPointerException.
     */
    private Integer contractType;
    private Integer orderStatus;
    private Integer receiveMethod;
    private Integer sourceCodeType;
    /**
     * The Bc amounts for receive, return and storage pair with the plain amounts above, but no
     * conversion between the two forms happens in this class.
     */
    private BigDecimal receiveBcAmount;
    private BigDecimal returnBcAmount;
    private BigDecimal storageBcAmount;
    /**
     * Date fields hold mutable java.util.Date references as given, so later changes to a passed
     * Date show through here.
     */
    private Date actualReceiveDate;
    /**
     * createTimeStart and createTimeEnd form a range over the same kind of value as createTime;
     * either may be null, and nothing checks that start precedes end.
     */
    private Date createTimeStart;
    private Date expectReceiveDate;
    /**
     * Paging values pass through with no default or bounds check; null means not given, and zero
     * or negative values are kept as set.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private Date createTimeEnd;

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }

    public BigDecimal getCostWithTaxBcAmt() {
        return costWithTaxBcAmt;
    }

    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public BigDecimal getCostWithTaxBcUnitAmt() {
        return costWithTaxBcUnitAmt;
    }

    public void setCostWithTaxBcUnitAmt(BigDecimal costWithTaxBcUnitAmt) {
        this.costWithTaxBcUnitAmt = costWithTaxBcUnitAmt;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxAmt() {
        return costWithoutTaxAmt;
    }

    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getCostWithoutTaxBcAmt() {
        return costWithoutTaxBcAmt;
    }

    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getCostWithoutTaxBcUnitAmt() {
        return costWithoutTaxBcUnitAmt;
    }

    public void setCostWithoutTaxBcUnitAmt(BigDecimal costWithoutTaxBcUnitAmt) {
        this.costWithoutTaxBcUnitAmt = costWithoutTaxBcUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(BigDecimal receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public BigDecimal getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(BigDecimal receiveCount) {
        this.receiveCount = receiveCount;
    }

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    public BigDecimal getStorageAmount() {
        return storageAmount;
    }

    public void setStorageAmount(BigDecimal storageAmount) {
        this.storageAmount = storageAmount;
    }

    public BigDecimal getStorageCount() {
        return storageCount;
    }

    public void setStorageCount(BigDecimal storageCount) {
        this.storageCount = storageCount;
    }

    public String getActualReceiveDateStr() {
        return actualReceiveDateStr;
    }

    public void setActualReceiveDateStr(String actualReceiveDateStr) {
        this.actualReceiveDateStr = actualReceiveDateStr;
    }

    public String getContractTypeText() {
        return contractTypeText;
    }

    public void setContractTypeText(String contractTypeText) {
        this.contractTypeText = contractTypeText;
    }

    public String getExpectReceiveDateStr() {
        return expectReceiveDateStr;
    }

    public void setExpectReceiveDateStr(String expectReceiveDateStr) {
        this.expectReceiveDateStr = expectReceiveDateStr;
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

    public String getSourceCodeTypeText() {
        return sourceCodeTypeText;
    }

    public void setSourceCodeTypeText(String sourceCodeTypeText) {
        this.sourceCodeTypeText = sourceCodeTypeText;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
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

    public Integer getSourceCodeType() {
        return sourceCodeType;
    }

    public void setSourceCodeType(Integer sourceCodeType) {
        this.sourceCodeType = sourceCodeType;
    }

    public BigDecimal getReceiveBcAmount() {
        return receiveBcAmount;
    }

    public void setReceiveBcAmount(BigDecimal receiveBcAmount) {
        this.receiveBcAmount = receiveBcAmount;
    }

    public BigDecimal getReturnBcAmount() {
        return returnBcAmount;
    }

    public void setReturnBcAmount(BigDecimal returnBcAmount) {
        this.returnBcAmount = returnBcAmount;
    }

    public BigDecimal getStorageBcAmount() {
        return storageBcAmount;
    }

    public void setStorageBcAmount(BigDecimal storageBcAmount) {
        this.storageBcAmount = storageBcAmount;
    }

    public Date getActualReceiveDate() {
        return actualReceiveDate;
    }

    public void setActualReceiveDate(Date actualReceiveDate) {
        this.actualReceiveDate = actualReceiveDate;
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

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Row identity fields; each code travels with a separate name field, and nothing ties a name
     * to its code.
     */
    private String purchaseCode;
    private String supplierCode;
    private String supplierName;
    private String mpCode;
    private String mpName;
    /**
     * receiveMerchant and receiveStore fields are independent of each other; nothing checks that
     * the store belongs to the merchant.
     */
    private String receiveMerchantCode;
    private String receiveMerchantName;
    private String receiveStoreCode;
    private String receiveStoreName;
    /**
     * createTime is the row's own value, distinct from the createTimeStart and createTimeEnd range
     * fields.
     */
    private Date createTime;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
