/*
 * Carries one purchase return order across the open API as a mutable bean: identifying codes,
 * supplier and currency, the location the goods go back from, and the returned product lines.
 * Setters store values as given and getters hand back the same references, with no checks or
 * defaults.
 */
package com.calvatro.opms.model.dto.api.purchase;

import com.calvatro.opms.model.dto.purchase.PurchaseReturnProductDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Purchase return order in the open API.
 */
public class PurchaseReturnOrderApiDTO implements Serializable {
    /**
     * Fixed at 1 so serialized copies stay readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returned lines. The list reference is stored as passed, so null and an empty list stay
     * distinct.
     */
    private List<PurchaseReturnProductDTO> productList;
    private String returnCode;
    /**
     * The receive and purchase codes sit beside the return code as plain strings; nothing here
     * confirms that they name existing orders.
     */
    private String receiveCode;
    private String purchaseCode;
    private String supplierCode;
    private String currencyCode;
    /**
     * Exact decimal rate kept with currencyCode; the class applies it to no amount.
     */
    private BigDecimal exchangeRate;
    private Long returnMerchantId;
    private String returnMerchantCode;
    /**
     * Store and warehouse come only as ids, while the merchant has both an id and a code.
     */
    private Long returnStoreId;
    private Long returnWarehouseId;

    public List<PurchaseReturnProductDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchaseReturnProductDTO> productList) {
        this.productList = productList;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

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

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public Long getReturnMerchantId() {
        return returnMerchantId;
    }

    public void setReturnMerchantId(Long returnMerchantId) {
        this.returnMerchantId = returnMerchantId;
    }

    public String getReturnMerchantCode() {
        return returnMerchantCode;
    }

    public void setReturnMerchantCode(String returnMerchantCode) {
        this.returnMerchantCode = returnMerchantCode;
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
}
