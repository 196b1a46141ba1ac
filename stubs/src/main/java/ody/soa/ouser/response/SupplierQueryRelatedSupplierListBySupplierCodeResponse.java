// Stand-in for the merchant/user centre answer "SupplierQueryRelatedSupplierListBySupplierCodeResponse" returned by SoaSdk.invoke.
package ody.soa.ouser.response;

import java.io.Serializable;

public class SupplierQueryRelatedSupplierListBySupplierCodeResponse implements Serializable {
    private Long id;
    private Long merchantId;
    private String supplierCode;
    private String supplierName;
    private String merchantCode;
    private String merchantName;
    private Long innerOrgId;
    private String innerOrgCode;
    private String innerOrgName;
    private String currencyCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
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

    public Long getInnerOrgId() {
        return innerOrgId;
    }

    public void setInnerOrgId(Long innerOrgId) {
        this.innerOrgId = innerOrgId;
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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
