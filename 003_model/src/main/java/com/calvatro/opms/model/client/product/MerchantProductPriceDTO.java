/*
 * Holds a price query, made of the list in merchantProductId and a dataType code, together with
 * one product's purchase prices with and without tax, the purchase tax and the sale tax. The
 * amounts are independent BigDecimal fields. No method derives one from another or checks that the
 * with-tax price equals the without-tax price plus tax.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Product price query and the price row (id = product id) from the price service.
 */
public class MerchantProductPriceDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * A list despite the singular name; the getter returns the stored instance.
     */
    private List<Long> merchantProductId;
    private Integer dataType;
    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal; use compareTo when
     * matching prices read from this object.
     */
    private BigDecimal purchasePriceWithTax;
    private BigDecimal purchasePriceWithoutTax;
    private BigDecimal purchasePriceTax;
    private BigDecimal salePriceTax;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(List<Long> merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public BigDecimal getPurchasePriceWithTax() {
        return purchasePriceWithTax;
    }

    public void setPurchasePriceWithTax(BigDecimal purchasePriceWithTax) {
        this.purchasePriceWithTax = purchasePriceWithTax;
    }

    public BigDecimal getPurchasePriceWithoutTax() {
        return purchasePriceWithoutTax;
    }

    public void setPurchasePriceWithoutTax(BigDecimal purchasePriceWithoutTax) {
        this.purchasePriceWithoutTax = purchasePriceWithoutTax;
    }

    public BigDecimal getPurchasePriceTax() {
        return purchasePriceTax;
    }

    public void setPurchasePriceTax(BigDecimal purchasePriceTax) {
        this.purchasePriceTax = purchasePriceTax;
    }

    public BigDecimal getSalePriceTax() {
        return salePriceTax;
    }

    public void setSalePriceTax(BigDecimal salePriceTax) {
        this.salePriceTax = salePriceTax;
    }
}
