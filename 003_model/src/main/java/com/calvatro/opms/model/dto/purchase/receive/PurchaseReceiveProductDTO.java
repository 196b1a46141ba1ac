/*
 * Carries one product line of a purchase receive order as a mutable, serializable bean, and
 * computes two line cost totals from stored values. Most members are plain getters and setters
 * that store or return a field with no check or copy. The exceptions are calCostWithTaxAmt and
 * calCostWithoutTaxAmt, which read a unit amount and storageCount and return their product without
 * writing any field. Quantities, rates and amounts are BigDecimal, codes and display strings are
 * String, ids and isDeleted are Long, and filter values such as actualReceiveDateStart/End, idList
 * and supplierCodes sit beside the record values. No method relies on call order, and every field
 * starts as null.
 */
package com.calvatro.opms.model.dto.purchase.receive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Purchase receive order product line, its query filters and texts.
 */
public class PurchaseReceiveProductDTO implements Serializable {

    /**
     * Fixed at 1L like the header class, so adding or removing fields keeps older serialized forms
     * readable; fields absent from a stream arrive as null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Quantity fields are BigDecimal, so fractional counts are allowed. No method relates them:
     * the class neither checks that receiveCount stays within purchaseCount nor derives
     * waitStorageCount, returnCount, unqualifiedCount or correctCount from the others, so each one
     * holds only what the caller set.
     */
    private BigDecimal correctCount;
    /**
     * costTaxRate and costTaxRateStr are separate fields: setting the BigDecimal does not format
     * the string, and setting the string does not parse it.
     */
    private BigDecimal costTaxRate;
    private BigDecimal costWithTaxAmt;
    /**
     * costWithTaxUnitAmt is an operand of calCostWithTaxAmt, and costWithoutTaxUnitAmt of
     * calCostWithoutTaxAmt. Changing either one changes the next result of that method but not the
     * stored costWithTaxAmt or costWithoutTaxAmt.
     */
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * storageCountMainUnit is never computed here from storageCount and mpPurchaseUnitRate; the
     * three are set independently.
     */
    private BigDecimal mpPurchaseUnitRate;
    private BigDecimal purchaseCount;
    private BigDecimal receiveCount;
    private BigDecimal returnCount;
    /**
     * storageCount is the multiplier in both cal methods. When it is null both methods return
     * null, and when it is zero they return zero at the unit amount's scale.
     */
    private BigDecimal storageCount;
    private BigDecimal storageCountMainUnit;
    private BigDecimal waitStorageCount;
    private BigDecimal costTaxBcAmt;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithTaxBcUnitAmt;
    private BigDecimal costWithoutTaxBcAmt;
    private BigDecimal costWithoutTaxBcUnitAmt;
    private BigDecimal currentStockNum;
    /**
     * exchangeRate is stored only; the *Bc amount fields are not derived from the plain amounts
     * through it.
     */
    private BigDecimal exchangeRate;
    private BigDecimal unqualifiedCount;
    private String mpCode;
    private String mpName;
    private String purchaseCode;
    private String receiveCode;
    private String receiveMerchantCode;
    private String receiveMerchantName;
    private String receiveStoreCode;
    private String receiveStoreName;
    private String receiveWarehouseName;
    /**
     * The *Text strings are kept apart from the Integer codes they accompany (contractProperty,
     * settlementPartyType, receiveMethod, receiveStatus, wmsNotifyStatus, wmsSendStatus); updating
     * a code leaves its text unchanged.
     */
    private String contractPropertyText;
    private String costTaxRateStr;
    private String mpBarcode;
    private String mpBrandCode;
    private String mpBrandName;
    private String mpMeasureUnit;
    private String receiveMethodText;
    private String receiveStatusText;
    private String settlementPartyTypeText;
    private String wmsNotifyStatusText;
    private String wmsSendStatusText;
    private Long id;
    private Long mpId;
    /**
     * purchaseProductId and requestProductId are plain Long values; the class does not look them
     * up or check them against purchaseCode.
     */
    private Long purchaseProductId;
    private Long receiveWarehouseId;
    private Long requestProductId;
    private Long companyId;
    /**
     * isDeleted is a Long, not a boolean, so any value, including null, can be stored; with
     * getIsDeleted/setIsDeleted, JavaBeans introspection names the property isDeleted.
     */
    private Long isDeleted;
    private Integer contractProperty;
    private Integer settlementPartyType;
    private Integer wmsNotifyStatus;
    private Integer wmsSendStatus;
    /**
     * actualReceiveDateStart and actualReceiveDateEnd are set separately from actualReceiveDate.
     * Nothing here orders them or checks that actualReceiveDate falls between them.
     */
    private Date actualReceiveDateEnd;
    private Date actualReceiveDate;
    private Date updateTime;
    private Integer receiveMethod;
    private Integer receiveStatus;
    /**
     * mpType is an Integer code with no meaning defined here; null means it was not set.
     */
    private Integer mpType;
    private BigDecimal costTaxAmt;
    /**
     * Sale unit amounts are stored only; unlike the cost unit amounts, no method multiplies them
     * by a quantity.
     */
    private BigDecimal saleWithTaxUnitAmt;
    private BigDecimal saleWithoutTaxUnitAmt;
    private String bcCurrencyCode;
    private String currencyCode;
    private String receiveWarehouseCode;
    private Date actualReceiveDateStart;
    /**
     * idList and supplierCodes keep the reference passed to their setters, with duplicates and
     * order as given; null and empty lists are not merged.
     */
    private List<Long> idList;
    private List<String> supplierCodes;
    private Long createUserid;
    private String createUsername;
    private Date createTime;

    public BigDecimal getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(BigDecimal correctCount) {
        this.correctCount = correctCount;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    /**
     * Accepts any value, including negative or null; the rate is not applied to any amount field
     * by this class.
     */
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

    public BigDecimal getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(BigDecimal returnCount) {
        this.returnCount = returnCount;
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

    public BigDecimal getWaitStorageCount() {
        return waitStorageCount;
    }

    public void setWaitStorageCount(BigDecimal waitStorageCount) {
        this.waitStorageCount = waitStorageCount;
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

    public BigDecimal getCurrentStockNum() {
        return currentStockNum;
    }

    public void setCurrentStockNum(BigDecimal currentStockNum) {
        this.currentStockNum = currentStockNum;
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

    public String getReceiveMethodText() {
        return receiveMethodText;
    }

    public void setReceiveMethodText(String receiveMethodText) {
        this.receiveMethodText = receiveMethodText;
    }

    public String getReceiveStatusText() {
        return receiveStatusText;
    }

    public void setReceiveStatusText(String receiveStatusText) {
        this.receiveStatusText = receiveStatusText;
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Returns the boxed Long. Comparing it to another Long with == compares references, so callers
     * should use equals or unbox after a null check.
     */
    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
        this.isDeleted = isDeleted;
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

    /**
     * Returns the stored mutable Date; changes made through this reference show up in this object.
     */
    public Date getActualReceiveDateEnd() {
        return actualReceiveDateEnd;
    }

    public void setActualReceiveDateEnd(Date actualReceiveDateEnd) {
        this.actualReceiveDateEnd = actualReceiveDateEnd;
    }

    public Date getActualReceiveDate() {
        return actualReceiveDate;
    }

    public void setActualReceiveDate(Date actualReceiveDate) {
        this.actualReceiveDate = actualReceiveDate;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Stores the Date reference as given; no other setter updates updateTime.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * Changes only the code; receiveStatusText keeps its earlier string.
     */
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

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public Date getActualReceiveDateStart() {
        return actualReceiveDateStart;
    }

    public void setActualReceiveDateStart(Date actualReceiveDateStart) {
        this.actualReceiveDateStart = actualReceiveDateStart;
    }

    /**
     * Returns the same list the setter stored, not a copy.
     */
    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public List<String> getSupplierCodes() {
        return supplierCodes;
    }

    /**
     * Stores the list as given; serializing this object needs the List implementation to be
     * serializable.
     */
    public void setSupplierCodes(List<String> supplierCodes) {
        this.supplierCodes = supplierCodes;
    }

    /** Cost with tax of the stored quantity: unit cost with tax times storageCount (null if either is null). */
    public BigDecimal calCostWithTaxAmt() {
        // multiply returns an exact product whose scale is the sum of both scales, with no
        // rounding: unit 12.50 (scale 2) times storageCount 4 (scale 0) gives 50.00, and 3.333
        // times 2.5 gives 8.3325. The result is computed on each call and is not written to
        // costWithTaxAmt, so that field may hold a different value.
        return costWithTaxUnitAmt == null || storageCount == null ? null : costWithTaxUnitAmt.multiply(storageCount);
    }

    /** Cost without tax of the stored quantity: unit cost without tax times storageCount (null if either is null). */
    public BigDecimal calCostWithoutTaxAmt() {
        // Same arithmetic on the without-tax unit amount: 10.00 times 3 gives 30.00, and 10.00
        // times 0 gives 0.00. Neither cal method starts with get, so JavaBeans-style property
        // introspection does not list it as a property.
        return costWithoutTaxUnitAmt == null || storageCount == null ? null : costWithoutTaxUnitAmt.multiply(storageCount);
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * Stores the given Date reference; if the caller later changes that Date object, this line's
     * createTime changes too.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
