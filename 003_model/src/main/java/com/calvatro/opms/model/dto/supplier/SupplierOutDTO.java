/*
 * Carries a supplier's identifiers and display names, with the merchant and inner organization it
 * belongs to and its currency, as a mutable bean: each getter returns exactly what its setter last
 * stored, and nothing is validated, defaulted or derived.
 */
package com.calvatro.opms.model.dto.supplier;

import java.io.Serializable;

/**
 * Supplier as returned for an order: codes, names, merchant and currency.
 */
public class SupplierOutDTO implements Serializable {

    /**
     * Declaring the version explicitly stops Java serialization from computing one from the class
     * shape, and the value stays the same when fields change unless it is edited by hand.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field is an object type, so null means "not set" and nothing here fills in a value.
     * Each code is stored next to its name, but no rule keeps the two consistent.
     */
    private String currencyCode;
    private String innerOrgCode;
    private String innerOrgName;
    private String merchantCode;
    private String merchantName;
    private String supplierCode;
    private String supplierName;
    /**
     * The three Long ids are independent of the codes above: setting a code does not set its id,
     * so a caller that needs both must fill both.
     */
    private Long id;
    private Long innerOrgId;
    private Long merchantId;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getInnerOrgCode() {
        return innerOrgCode;
    }

    public void setInnerOrgCode(String innerOrgCode) {
        this.innerOrgCode = innerOrgCode;
    }

    public String getInnerOrgName() {
        return innerOrgName;
    }

    public void setInnerOrgName(String innerOrgName) {
        this.innerOrgName = innerOrgName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInnerOrgId() {
        return innerOrgId;
    }

    public void setInnerOrgId(Long innerOrgId) {
        this.innerOrgId = innerOrgId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
