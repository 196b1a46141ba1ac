/*
 * Represents one product line of a purchase return order as a bean built on OpmsBasePO. It carries
 * returnCode, ids of a purchase product line and a receive product line, the product, and the
 * store and warehouse involved. It also holds three separate quantities and cost figures in two
 * sets: order-currency amounts beside base-currency (Bc) amounts, with exchangeRate stored between
 * them. Sale unit prices, a tax rate and several integer type codes complete the row. Every
 * accessor only reads or assigns its own field, so no total, tax or currency conversion is
 * computed or checked in this class.
 */
package com.calvatro.opms.model.po.purchase;

import com.calvatro.opms.model.po.OpmsBasePO;

import java.math.BigDecimal;

/**
 * Product line of a purchase return order, with amounts in order and base currency.
 */
public class PurchaseReturnProductPO extends OpmsBasePO {

    /**
     * The same field name appears on PurchaseReturnOrderPO, but nothing here checks that a header
     * with this code exists or matches.
     */
    private String returnCode;
    private Long purchaseProductId;
    private Long receiveProductId;
    private Long mpId;
    private String mpCode;
    private Long returnStoreId;
    private Long returnWarehouseId;
    /**
     * returnCount, correctCount and the later returnRequestCount are unrelated as far as this
     * class goes. None is bounded by another, and any of them may be null or zero.
     */
    private BigDecimal returnCount;
    private BigDecimal correctCount;
    /**
     * Unit and total costs, with and without tax, are independent fields. For 4 units at a taxed
     * unit cost of 11.30, costWithTaxAmt holds 45.20 only if a caller sets it so.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    /**
     * Stored apart from the two cost totals and not computed as their difference. With totals of
     * 45.20 and 40.00, the value 5.20 appears only if it is assigned.
     */
    private BigDecimal costTaxAmt;
    /**
     * Nothing in this class multiplies by exchangeRate. A caller that converts by multiplying
     * 45.20 at a rate of 7 must set costWithTaxBcAmt to 316.40 itself, and likewise for the other
     * two Bc fields.
     */
    private BigDecimal exchangeRate;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithoutTaxBcAmt;
    private BigDecimal costTaxBcAmt;
    /**
     * Only unit sale prices live on the line. The sale totals are fields of the header bean, and
     * this class does not add anything into them.
     */
    private BigDecimal saleWithTaxUnitAmt;
    private BigDecimal saleWithoutTaxUnitAmt;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public Long getPurchaseProductId() {
        return purchaseProductId;
    }

    public void setPurchaseProductId(Long purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public Long getReceiveProductId() {
        return receiveProductId;
    }

    public void setReceiveProductId(Long receiveProductId) {
        this.receiveProductId = receiveProductId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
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

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    public BigDecimal getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(BigDecimal correctCount) {
        this.correctCount = correctCount;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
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

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getCostWithTaxBcAmt() {
        return costWithTaxBcAmt;
    }

    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public BigDecimal getCostWithoutTaxBcAmt() {
        return costWithoutTaxBcAmt;
    }

    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getCostTaxBcAmt() {
        return costTaxBcAmt;
    }

    public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
        this.costTaxBcAmt = costTaxBcAmt;
    }

    public BigDecimal getSaleWithTaxUnitAmt() {
        return saleWithTaxUnitAmt;
    }

    public void setSaleWithTaxUnitAmt(BigDecimal saleWithTaxUnitAmt) {
        this.saleWithTaxUnitAmt = saleWithTaxUnitAmt;
    }

    public BigDecimal getSaleWithoutTaxUnitAmt() {
        return saleWithoutTaxUnitAmt;
    }

    public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt) {
        this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
    }

    private String mpBarcode;
    private String mpBrandName;
    private String mpMeasureUnit;
    private String mpName;
    private String returnWarehouseCode;
    private String returnWarehouseName;
    /**
     * contractProperty, settlementPartyType and mpType are raw Integer codes; this class attaches
     * no meaning to them and accepts any value, including null.
     */
    private Integer contractProperty;
    private Integer settlementPartyType;
    /**
     * Kept as a plain BigDecimal, with no amount derived from it. This class does not fix whether
     * a rate is stored as 13 or as 0.13.
     */
    private BigDecimal costTaxRate;
    /**
     * Declared apart from returnCount and correctCount but, like them, only stored and returned.
     */
    private BigDecimal returnRequestCount;
    private Integer mpType;

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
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

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getReturnWarehouseCode() {
        return returnWarehouseCode;
    }

    public void setReturnWarehouseCode(String returnWarehouseCode) {
        this.returnWarehouseCode = returnWarehouseCode;
    }

    public String getReturnWarehouseName() {
        return returnWarehouseName;
    }

    public void setReturnWarehouseName(String returnWarehouseName) {
        this.returnWarehouseName = returnWarehouseName;
    }

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getReturnRequestCount() {
        return returnRequestCount;
    }

    public void setReturnRequestCount(BigDecimal returnRequestCount) {
        this.returnRequestCount = returnRequestCount;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }
}
