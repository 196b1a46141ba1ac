/*
 * Carries filters for selecting purchase order product lines: lists of purchase codes, product
 * codes, ids and supplier codes, a single supplier and receive store code, an order status and a
 * purchase date range. It is a plain serializable holder whose every method is a getter or setter,
 * so lists are stored by reference and nothing checks for null, empty or duplicate entries.
 */
package com.calvatro.opms.model.dto.purchase.query;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Query of purchase order product lines.
 */
public class PurchaseOrderProductQueryDTO implements Serializable {

    /**
     * Fixed at 1L; changing it makes objects serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * List filters and their single-value counterparts, such as supplierCodes and supplierCode,
     * are separate fields; setting one leaves the other untouched.
     */
    private List<String> purchaseCodeList;
    private List<String> supplierCodes;
    private String receiveStoreCode;
    private String supplierCode;
    /**
     * startPurchaseDate and endPurchaseDate are not checked for order; either may be null.
     */
    private Date endPurchaseDate;
    /**
     * Boxed, so null means no status was given; unboxing without a check throws
     * NullPointerException.
     */
    private Integer orderStatus;
    private List<String> mpCodeList;
    private List<Long> idList;
    private Date startPurchaseDate;

    public List<String> getPurchaseCodeList() {
        return purchaseCodeList;
    }

    public void setPurchaseCodeList(List<String> purchaseCodeList) {
        this.purchaseCodeList = purchaseCodeList;
    }

    public List<String> getSupplierCodes() {
        return supplierCodes;
    }

    public void setSupplierCodes(List<String> supplierCodes) {
        this.supplierCodes = supplierCodes;
    }

    public String getReceiveStoreCode() {
        return receiveStoreCode;
    }

    public void setReceiveStoreCode(String receiveStoreCode) {
        this.receiveStoreCode = receiveStoreCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public Date getEndPurchaseDate() {
        return endPurchaseDate;
    }

    public void setEndPurchaseDate(Date endPurchaseDate) {
        this.endPurchaseDate = endPurchaseDate;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<String> getMpCodeList() {
        return mpCodeList;
    }

    public void setMpCodeList(List<String> mpCodeList) {
        this.mpCodeList = mpCodeList;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Date getStartPurchaseDate() {
        return startPurchaseDate;
    }

    public void setStartPurchaseDate(Date startPurchaseDate) {
        this.startPurchaseDate = startPurchaseDate;
    }
}
