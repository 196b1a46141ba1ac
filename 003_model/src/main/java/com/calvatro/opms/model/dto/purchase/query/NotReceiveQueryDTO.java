/*
 * Serves as both filter and result row for purchased but not yet received quantities, extending
 * DataAuthDTO. Filter fields are the creation time and expected receive date ranges, purchase
 * status and page position; result fields are the purchase, receive, storage and unreceived counts
 * plus purchase code, supplier and dates. Every method is a plain accessor: unReceiveCount is
 * stored, not derived from the other counts, so whoever fills a row must keep the counts
 * consistent.
 */
package com.calvatro.opms.model.dto.purchase.query;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Query and result row of purchased but not yet received quantities.
 */
public class NotReceiveQueryDTO extends DataAuthDTO {

    /**
     * Fixed at 1L; changing it makes objects serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The four counts are independent BigDecimals; nothing enforces any relation between them,
     * such as unReceiveCount equalling purchaseCount less receiveCount.
     */
    private BigDecimal purchaseCount;
    private BigDecimal receiveCount;
    private BigDecimal storageCount;
    private BigDecimal unReceiveCount;
    /**
     * Range bounds come in Start and End pairs; either bound may be null, and nothing checks that
     * start precedes end.
     */
    private Date createTimeEnd;
    private Date expectReceiveDateEnd;
    /**
     * Paging values are boxed and pass through with no default or bounds check, so null, zero or
     * negative values reach the reader unchanged.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    private Date expectReceiveDateStart;
    /**
     * purchaseStatusTXT is display text set apart from purchaseStatus; changing the code does not
     * update it.
     */
    private String purchaseStatusTXT;
    private Integer purchaseStatus;
    private Date createTimeStart;

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(BigDecimal receiveCount) {
        this.receiveCount = receiveCount;
    }

    public BigDecimal getStorageCount() {
        return storageCount;
    }

    public void setStorageCount(BigDecimal storageCount) {
        this.storageCount = storageCount;
    }

    public BigDecimal getUnReceiveCount() {
        return unReceiveCount;
    }

    public void setUnReceiveCount(BigDecimal unReceiveCount) {
        this.unReceiveCount = unReceiveCount;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getExpectReceiveDateEnd() {
        return expectReceiveDateEnd;
    }

    public void setExpectReceiveDateEnd(Date expectReceiveDateEnd) {
        this.expectReceiveDateEnd = expectReceiveDateEnd;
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

    public Date getExpectReceiveDateStart() {
        return expectReceiveDateStart;
    }

    public void setExpectReceiveDateStart(Date expectReceiveDateStart) {
        this.expectReceiveDateStart = expectReceiveDateStart;
    }

    public String getPurchaseStatusTXT() {
        return purchaseStatusTXT;
    }

    public void setPurchaseStatusTXT(String purchaseStatusTXT) {
        this.purchaseStatusTXT = purchaseStatusTXT;
    }

    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    /**
     * Row identity fields; supplierCode and supplierName are separate, and nothing ties a name to
     * its code.
     */
    private String purchaseCode;
    private String supplierCode;
    private String supplierName;
    /**
     * createTime is the row's own value, while createTimeStart and createTimeEnd form a range over
     * the same kind of value.
     */
    private Date createTime;
    /**
     * Likewise expectReceiveDate is the row's value, and the expectReceiveDateStart and
     * expectReceiveDateEnd fields form a range over it; each is a mutable Date stored as given.
     */
    private Date expectReceiveDate;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }
}
