/*
 * A mutable bean holding one product line of a purchase return: text fields, Integer codes with
 * matching display-text Strings, BigDecimal quantities and money amounts, and Long ids and id
 * lists. Each field is reached only through its own getter and setter pair. No method reads or
 * changes any field but its own, so no value is derived from another. Every field starts as null,
 * and callers fill in whatever subset they need in any order. Instances are Serializable, so all
 * field types used here are themselves serializable.
 */
package com.calvatro.opms.model.dto.purchase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Purchase return order product line.
 */
public class PurchaseReturnProductDTO implements Serializable {

    /**
     * Java serialization compares this value with the one stored in a stream. Changing it makes
     * objects written before the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor or initializer assigns any field, so every getter returns null until its
     * setter has been called, and callers must handle null for each one.
     */
    private String mpCode;
    /**
     * The display strings in this group sit next to Integer and BigDecimal fields of similar name,
     * but nothing in this class converts one into the other. Setting contractProperty leaves
     * contractPropertyText unchanged, so both must be set separately.
     */
    private String contractPropertyText;
    /**
     * Held apart from the BigDecimal costTaxRate and never parsed from it or formatted into it
     * here.
     */
    private String costTaxRateStr;
    private String mpBarcode;
    private String mpBrandName;
    private String mpMeasureUnit;
    private String mpName;
    private String returnCode;
    private String returnWarehouseCode;
    private String returnWarehouseName;
    private String settlementPartyTypeText;
    private String wmsNotifyStatusText;
    private String wmsSendStatusText;
    /**
     * These are wrapper types, so null is a legal value. Assigning the getter's result straight to
     * an int throws NullPointerException when the field was never set.
     */
    private Integer contractProperty;
    private Integer settlementPartyType;
    private Integer wmsNotifyStatus;
    private Integer wmsSendStatus;
    private BigDecimal costTaxRate;
    /**
     * BigDecimal equals also compares scale: 2 and 2.00 are not equal under equals, while
     * compareTo returns 0 for them. Compare quantities with compareTo.
     */
    private BigDecimal returnCount;
    private BigDecimal returnRequestCount;
    private Long mpId;
    private Long returnWarehouseId;
    private Integer mpType;
    /**
     * The single id and the idList are independent fields, and neither is filled from the other.
     */
    private List<Long> idList;
    private Long id;
    private List<Long> returnStoreIds;

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getContractPropertyText() {
        return contractPropertyText;
    }

    public void setContractPropertyText(String contractPropertyText) {
        this.contractPropertyText = contractPropertyText;
    }

    public String getCostTaxRateStr() {
        return costTaxRateStr;
    }

    public void setCostTaxRateStr(String costTaxRateStr) {
        this.costTaxRateStr = costTaxRateStr;
    }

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

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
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

    public String getSettlementPartyTypeText() {
        return settlementPartyTypeText;
    }

    public void setSettlementPartyTypeText(String settlementPartyTypeText) {
        this.settlementPartyTypeText = settlementPartyTypeText;
    }

    public String getWmsNotifyStatusText() {
        return wmsNotifyStatusText;
    }

    public void setWmsNotifyStatusText(String wmsNotifyStatusText) {
        this.wmsNotifyStatusText = wmsNotifyStatusText;
    }

    public String getWmsSendStatusText() {
        return wmsSendStatusText;
    }

    public void setWmsSendStatusText(String wmsSendStatusText) {
        this.wmsSendStatusText = wmsSendStatusText;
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

    public Integer getWmsNotifyStatus() {
        return wmsNotifyStatus;
    }

    public void setWmsNotifyStatus(Integer wmsNotifyStatus) {
        this.wmsNotifyStatus = wmsNotifyStatus;
    }

    public Integer getWmsSendStatus() {
        return wmsSendStatus;
    }

    public void setWmsSendStatus(Integer wmsSendStatus) {
        this.wmsSendStatus = wmsSendStatus;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
    }

    public BigDecimal getReturnRequestCount() {
        return returnRequestCount;
    }

    public void setReturnRequestCount(BigDecimal returnRequestCount) {
        this.returnRequestCount = returnRequestCount;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getReturnWarehouseId() {
        return returnWarehouseId;
    }

    public void setReturnWarehouseId(Long returnWarehouseId) {
        this.returnWarehouseId = returnWarehouseId;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    /**
     * Returns the stored list object itself, not a copy, so adding to the returned list changes
     * this DTO's state too.
     */
    public List<Long> getIdList() {
        return idList;
    }

    /**
     * Keeps the caller's list reference as it is, with no copy and no null check. Later changes
     * made by the caller show through this object.
     */
    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<Long> getReturnStoreIds() {
        return returnStoreIds;
    }

    /**
     * Stores the reference as given, like setIdList. The single returnStoreId declared below is a
     * separate field and is not kept in step with this list.
     */
    public void setReturnStoreIds(List<Long> returnStoreIds) {
        this.returnStoreIds = returnStoreIds;
    }

    /**
     * These fields are declared after the first group's accessors. Fields with no initializer do
     * not depend on where they are declared, so this placement changes nothing at runtime.
     */
    private Long purchaseProductId;
    private Long receiveProductId;
    private Long returnStoreId;
    private BigDecimal correctCount;
    /**
     * Unit and total amounts are stored separately and never multiplied here. For example, a unit
     * amount of 2.50 with a returnCount of 4 does not put 10.00 into costWithTaxAmt; whoever fills
     * this object must set that total itself.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costTaxAmt;
    /**
     * No conversion uses exchangeRate inside this class. Setting exchangeRate to 7 leaves
     * costWithTaxBcAmt, costWithoutTaxBcAmt and costTaxBcAmt as they were.
     */
    private BigDecimal exchangeRate;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithoutTaxBcAmt;
    private BigDecimal costTaxBcAmt;
    private BigDecimal saleWithTaxUnitAmt;
    private BigDecimal saleWithoutTaxUnitAmt;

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

    public Long getReturnStoreId() {
        return returnStoreId;
    }

    public void setReturnStoreId(Long returnStoreId) {
        this.returnStoreId = returnStoreId;
    }

    /**
     * A free-standing quantity. Nothing here compares it with returnCount or returnRequestCount.
     */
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

    /**
     * As with every getter here, this returns null when the matching setter was never called.
     */
    public BigDecimal getSaleWithoutTaxUnitAmt() {
        return saleWithoutTaxUnitAmt;
    }

    public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt) {
        this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
    }
}
