/*
 * Holds one receive-order product line as a mutable bean. It carries the product's mp fields and
 * the purchase, receive, storage, return, correct and unqualified counts. It also holds unit and
 * total cost amounts in two sets of currency fields, sale unit amounts, tax rate and exchange
 * rate. Order, merchant, store and warehouse codes sit beside the ids of related product rows.
 * Each field has one getter and setter that pass the value through unchanged, with no checks and
 * no arithmetic between fields. The line has no object reference to a header; any match is only
 * through equal code values.
 */
package com.calvatro.opms.model.po.purchase.receive;

import com.calvatro.opms.model.po.OpmsBasePO;
import java.util.Date;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Product line of a purchase receive order.
 */
public class PurchaseReceiveProductPO extends OpmsBasePO implements Serializable {
    /**
     * Because this stays 1L, a stream written before a field was added can still be read, and the
     * new field comes back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Row id as a boxed Long; it is null until set and independent of purchaseProductId and
     * requestProductId below.
     */
    private Long id;
    /**
     * Counts are BigDecimal, so fractional quantities are stored exactly and scale is kept: 2 and
     * 2.000 differ under equals, but compareTo treats them as equal.
     */
    private BigDecimal returnCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    /**
     * The count fields accept any values together; nothing here relates them, so receiveCount 10
     * with unqualifiedCount 12 is stored as given.
     */
    private BigDecimal correctCount;
    /**
     * The tax rate is only stored; no amount in this class is computed from it.
     */
    private BigDecimal costTaxRate;
    private BigDecimal costWithTaxAmt;
    /**
     * Unit amounts and totals are separate fields. No total is multiplied out from a unit amount
     * and a count here, so each must be set on its own.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * mpPurchaseUnitRate is not applied anywhere in this class; storageCountMainUnit is not
     * derived from storageCount and stays null until set.
     */
    private BigDecimal mpPurchaseUnitRate;
    private BigDecimal purchaseCount;
    private BigDecimal receiveCount;
    private BigDecimal storageCount;
    private BigDecimal storageCountMainUnit;
    /**
     * The Bc cost fields, unit and total, are held apart from the plain cost fields and are not
     * filled from them by way of exchangeRate.
     */
    private BigDecimal costTaxBcAmt;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithTaxBcUnitAmt;
    private BigDecimal costWithoutTaxBcAmt;
    private BigDecimal costWithoutTaxBcUnitAmt;
    /**
     * The line has its own exchangeRate field, separate from the header's; the two can hold
     * different values, and neither converts the amounts around it.
     */
    private BigDecimal exchangeRate;
    private BigDecimal unqualifiedCount;
    private String mpCode;
    private String mpName;
    /**
     * purchaseCode and receiveCode are plain strings that match a header only if set to the same
     * codes; a change to a header's code does not reach these fields.
     */
    private String purchaseCode;
    private String receiveCode;
    private String receiveMerchantCode;
    private String receiveMerchantName;
    private String receiveStoreCode;
    private String receiveStoreName;
    private String receiveWarehouseName;
    /**
     * Barcode, brand and measure-unit strings are stored as given; nothing here looks them up from
     * mpId or mpCode.
     */
    private String mpBarcode;
    private String mpBrandCode;
    private String mpBrandName;
    private String mpMeasureUnit;
    private Long mpId;
    /**
     * Related product rows are referenced by Long id only. No object is loaded or kept, and a null
     * id means the link was not set.
     */
    private Long purchaseProductId;
    private Long receiveWarehouseId;
    private Long requestProductId;
    private Integer contractProperty;
    private Integer settlementPartyType;
    /**
     * The Date instance passed in is kept and later returned as is, so changing it through any
     * held reference changes this line's receive date.
     */
    private Date actualReceiveDate;
    private Integer receiveStatus;
    private Integer mpType;
    /**
     * costTaxAmt is the line's own tax amount field, stored like the others with no link to
     * costTaxRate or the cost totals.
     */
    private BigDecimal costTaxAmt;
    private BigDecimal saleWithTaxUnitAmt;
    private BigDecimal saleWithoutTaxUnitAmt;
    /**
     * Currency codes are free strings with no format check; the empty string and null are both
     * accepted.
     */
    private String bcCurrencyCode;
    private String currencyCode;
    private String receiveWarehouseCode;

    public BigDecimal getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(BigDecimal correctCount) {
        this.correctCount = correctCount;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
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

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    /**
     * Returns the rate as stored. A null result means it was never set, and multiplying or
     * dividing by it then throws NullPointerException.
     */
    public BigDecimal getMpPurchaseUnitRate() {
        return mpPurchaseUnitRate;
    }

    public void setMpPurchaseUnitRate(BigDecimal mpPurchaseUnitRate) {
        this.mpPurchaseUnitRate = mpPurchaseUnitRate;
    }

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

    public BigDecimal getStorageCountMainUnit() {
        return storageCountMainUnit;
    }

    public void setStorageCountMainUnit(BigDecimal storageCountMainUnit) {
        this.storageCountMainUnit = storageCountMainUnit;
    }

    public BigDecimal getCostTaxBcAmt() {
        return costTaxBcAmt;
    }

    public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
        this.costTaxBcAmt = costTaxBcAmt;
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

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getUnqualifiedCount() {
        return unqualifiedCount;
    }

    public void setUnqualifiedCount(BigDecimal unqualifiedCount) {
        this.unqualifiedCount = unqualifiedCount;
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

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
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

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpBrandCode() {
        return mpBrandCode;
    }

    public void setMpBrandCode(String mpBrandCode) {
        this.mpBrandCode = mpBrandCode;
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

    /**
     * Returns the boxed id. Compare mpId values with equals, since, for example, Long.valueOf(500)
     * == Long.valueOf(500) can be false while equals is true.
     */
    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getPurchaseProductId() {
        return purchaseProductId;
    }

    public void setPurchaseProductId(Long purchaseProductId) {
        this.purchaseProductId = purchaseProductId;
    }

    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }

    public Long getRequestProductId() {
        return requestProductId;
    }

    public void setRequestProductId(Long requestProductId) {
        this.requestProductId = requestProductId;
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

    public Date getActualReceiveDate() {
        return actualReceiveDate;
    }

    public void setActualReceiveDate(Date actualReceiveDate) {
        this.actualReceiveDate = actualReceiveDate;
    }

    /**
     * Reading this into an int when no status was set throws NullPointerException on unboxing.
     */
    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    /**
     * Sale unit amounts on the line are only stored; no sale total is kept or computed on the line
     * itself.
     */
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

    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    /**
     * As with every setter in this class, the value is stored without trimming or validation.
     */
    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }
}
