/*
 * Carries a purchase order through the open API. It holds the order's code and source code type,
 * the supplier, the purchase and expected receive dates, the receiving merchant and store, the
 * receive method, currency and purchaser. It also holds the receive address, split into text and
 * ids for province, city and region, and the product lines in productList. The class only holds
 * values: it validates nothing and keeps no link between paired fields, so the caller must fill
 * each one.
 */
package com.calvatro.opms.model.dto.api.purchase;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Purchase order in the open API.
 */
public class PurchaseOrderApiDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The line list is stored and returned as the same instance; it may be null or empty, and the
     * class does not tell these apart.
     */
    private List<PurchaseOrderProductApiDTO> productList;
    private String purchaseCode;
    /**
     * sourceCodeType and receiveMethod are Integer codes whose values are not defined in this
     * class; an unset code is null.
     */
    private Integer sourceCodeType;
    private String supplierCode;
    private String supplierName;
    /**
     * java.util.Date is mutable and the getters return the stored object, so calling setTime on a
     * returned date changes this order.
     */
    private Date purchaseDate;
    /**
     * Nothing checks that expectReceiveDate falls on or after purchaseDate.
     */
    private Date expectReceiveDate;
    /**
     * The receiving merchant's id, code and name are separate fields; setting the id does not fill
     * the code or name, and a mismatch is not detected.
     */
    private Long receiveMerchantId;
    private String receiveMerchantCode;
    private String receiveMerchantName;
    /**
     * The receiving store's id, code and name follow the same rule as the merchant's: each part is
     * set on its own.
     */
    private Long receiveStoreId;
    private String receiveStoreCode;
    private String receiveStoreName;
    private Integer receiveMethod;
    /**
     * currencyCode is free text; no currency list or format is checked.
     */
    private String currencyCode;
    /**
     * receiveAddress is kept apart from the province, city and region parts and is not built from
     * them.
     */
    private String receiveAddress;
    /**
     * Each area level has a text name and a Long id, such as receiveAddressProvince with
     * receiveAddressProvinceId. The two are independent, so keeping each pair consistent is up to
     * the caller.
     */
    private String receiveAddressProvince;
    private Long receiveAddressProvinceId;
    private String receiveAddressCity;
    private Long receiveAddressCityId;
    private String receiveAddressRegion;
    private Long receiveAddressRegionId;
    /**
     * purchaserCode and purchaserName are set separately, like the other code and name pairs.
     */
    private String purchaserCode;
    private String purchaserName;

    public List<PurchaseOrderProductApiDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseOrderProductApiDTO> productList) {
        this.productList = productList;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public Integer getSourceCodeType() {
        return sourceCodeType;
    }

    public void setSourceCodeType(Integer sourceCodeType) {
        this.sourceCodeType = sourceCodeType;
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

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public Long getReceiveMerchantId() {
        return receiveMerchantId;
    }

    public void setReceiveMerchantId(Long receiveMerchantId) {
        this.receiveMerchantId = receiveMerchantId;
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

    public Long getReceiveStoreId() {
        return receiveStoreId;
    }

    public void setReceiveStoreId(Long receiveStoreId) {
        this.receiveStoreId = receiveStoreId;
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

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveAddressProvince() {
        return receiveAddressProvince;
    }

    public void setReceiveAddressProvince(String receiveAddressProvince) {
        this.receiveAddressProvince = receiveAddressProvince;
    }

    public Long getReceiveAddressProvinceId() {
        return receiveAddressProvinceId;
    }

    public void setReceiveAddressProvinceId(Long receiveAddressProvinceId) {
        this.receiveAddressProvinceId = receiveAddressProvinceId;
    }

    public String getReceiveAddressCity() {
        return receiveAddressCity;
    }

    public void setReceiveAddressCity(String receiveAddressCity) {
        this.receiveAddressCity = receiveAddressCity;
    }

    public Long getReceiveAddressCityId() {
        return receiveAddressCityId;
    }

    public void setReceiveAddressCityId(Long receiveAddressCityId) {
        this.receiveAddressCityId = receiveAddressCityId;
    }

    public String getReceiveAddressRegion() {
        return receiveAddressRegion;
    }

    public void setReceiveAddressRegion(String receiveAddressRegion) {
        this.receiveAddressRegion = receiveAddressRegion;
    }

    public Long getReceiveAddressRegionId() {
        return receiveAddressRegionId;
    }

    public void setReceiveAddressRegionId(Long receiveAddressRegionId) {
        this.receiveAddressRegionId = receiveAddressRegionId;
    }

    public String getPurchaserCode() {
        return purchaserCode;
    }

    public void setPurchaserCode(String purchaserCode) {
        this.purchaserCode = purchaserCode;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }
}
