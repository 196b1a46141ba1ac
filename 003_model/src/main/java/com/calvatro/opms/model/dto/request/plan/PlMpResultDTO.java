/*
 * Holds one product's replenishment outcome: codes and names, stock and request quantities, unit
 * cost figures, status codes with display texts, and up to three nested model results. Nothing in
 * the class computes or checks anything. Every field is null until set, and every getter returns
 * the stored reference unchanged, so any consistency between related fields is up to the code that
 * fills the object. Serializing it also serializes any nested result that is set, so each such
 * object must itself be serializable.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Replenishment result of one product with its model results.
 */
public class PlMpResultDTO implements Serializable {

    /**
     * Changing this constant makes previously serialized results unreadable with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The string fields are stored as given, with no trimming, length limit or null check, so
     * empty and null values both pass through unchanged.
     */
    private String mpBrandName;
    private String mpCode;
    private String plRuleCode;
    private String mpBarcode;
    private String mpMeasureUnit;
    private String mpName;
    private String plModelTypeText;
    private String requestCode;
    /**
     * Each *Text field is separate from its Integer code. Setting requestResultType does not
     * update requestResultTypeText, so both must be set together to stay in step.
     */
    private String requestResultTypeText;
    /**
     * Stored independently of runStatus; a message can be present whatever status code is set.
     */
    private String runErrMsg;
    private String runStatusText;
    private String inventoryCode;
    private String inventoryName;
    private String merchantCode;
    private String merchantName;
    private String storeCode;
    private String storeName;
    private String warehouseCode;
    private String warehouseName;
    private String categoryName;
    private String mpSpec;
    /**
     * The status codes are Integer wrappers: null means unset, and unboxing one into an int while
     * it is null throws NullPointerException.
     */
    private Integer dataCollectStatus;
    private Integer modelDataCalculateStatus;
    /**
     * plModelType and plModelTypeText are stored apart; nothing checks that the text matches the
     * code.
     */
    private Integer plModelType;
    private Integer requestResultType;
    private Integer runStatus;
    private Integer createOrderStatus;
    /**
     * The quantity fields keep the scale they arrive with, so under equals 5 and 5.00 differ while
     * compareTo returns 0. No sign or range is enforced, so a negative stock figure is kept as
     * given.
     */
    private BigDecimal availableStockNum;
    private BigDecimal minOnShelfNum;
    private BigDecimal ongoingStockNum;
    /**
     * Not derived from availableStockNum, ongoingStockNum or minOnShelfNum here; it holds only the
     * value a caller sets.
     */
    private BigDecimal requestNum;
    /**
     * The Long ids are null when unset. Compare them with equals: == on Long compares object
     * identity, and only values from -128 to 127 are cached, so == can seem to work on small ids
     * and fail on larger ones.
     */
    private Long id;
    private Long inventoryId;
    private Long mpId;
    private Long warehouseId;
    private Long merchantId;
    private Long mpRuleId;
    private Long storeId;
    /**
     * The taxed amount, untaxed amount and tax rate are three separate fields. None is computed
     * from the others, so changing one leaves the other two as they were.
     */
    private BigDecimal costUnitTaxedAmt;
    private BigDecimal costUnitUnTaxedAmt;
    private BigDecimal costTaxRate;
    /**
     * Three-state flag: null, true or false. Test it with Boolean.TRUE.equals(...) to avoid
     * unboxing a null.
     */
    private Boolean fromPumpDB;
    /**
     * Stored by reference, with no check against createTimeStart; the two dates are set and read
     * independently.
     */
    private Date createTimeEnd;
    /**
     * Any of the three nested results may be set at the same time. None of the setters clears the
     * others or looks at plModelType.
     */
    private PlMpPromotionResultDTO promotionResult;
    private PlMpRationResultDTO rationResult;
    /**
     * Holds the caller's PlMpRegularResultDTO instance itself, so later edits to that object show
     * up through this field.
     */
    private PlMpRegularResultDTO regularResult;
    /**
     * Declared apart from createTimeEnd and likewise kept by reference; neither setter compares
     * the two dates.
     */
    private Date createTimeStart;
    /**
     * Null until set; nothing here fills it from merchantId or any other field.
     */
    private Long companyId;
    /**
     * The Date instance passed in is kept, not copied.
     */
    private Date createTime;

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getPlRuleCode() {
        return plRuleCode;
    }

    public void setPlRuleCode(String plRuleCode) {
        this.plRuleCode = plRuleCode;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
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

    public String getPlModelTypeText() {
        return plModelTypeText;
    }

    public void setPlModelTypeText(String plModelTypeText) {
        this.plModelTypeText = plModelTypeText;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestResultTypeText() {
        return requestResultTypeText;
    }

    public void setRequestResultTypeText(String requestResultTypeText) {
        this.requestResultTypeText = requestResultTypeText;
    }

    public String getRunErrMsg() {
        return runErrMsg;
    }

    public void setRunErrMsg(String runErrMsg) {
        this.runErrMsg = runErrMsg;
    }

    public String getRunStatusText() {
        return runStatusText;
    }

    public void setRunStatusText(String runStatusText) {
        this.runStatusText = runStatusText;
    }

    public String getInventoryCode() {
        return inventoryCode;
    }

    public void setInventoryCode(String inventoryCode) {
        this.inventoryCode = inventoryCode;
    }

    public String getInventoryName() {
        return inventoryName;
    }

    public void setInventoryName(String inventoryName) {
        this.inventoryName = inventoryName;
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

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public Integer getDataCollectStatus() {
        return dataCollectStatus;
    }

    public void setDataCollectStatus(Integer dataCollectStatus) {
        this.dataCollectStatus = dataCollectStatus;
    }

    public Integer getModelDataCalculateStatus() {
        return modelDataCalculateStatus;
    }

    public void setModelDataCalculateStatus(Integer modelDataCalculateStatus) {
        this.modelDataCalculateStatus = modelDataCalculateStatus;
    }

    public Integer getPlModelType() {
        return plModelType;
    }

    public void setPlModelType(Integer plModelType) {
        this.plModelType = plModelType;
    }

    public Integer getRequestResultType() {
        return requestResultType;
    }

    public void setRequestResultType(Integer requestResultType) {
        this.requestResultType = requestResultType;
    }

    public Integer getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(Integer runStatus) {
        this.runStatus = runStatus;
    }

    public Integer getCreateOrderStatus() {
        return createOrderStatus;
    }

    public void setCreateOrderStatus(Integer createOrderStatus) {
        this.createOrderStatus = createOrderStatus;
    }

    public BigDecimal getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(BigDecimal availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public BigDecimal getMinOnShelfNum() {
        return minOnShelfNum;
    }

    public void setMinOnShelfNum(BigDecimal minOnShelfNum) {
        this.minOnShelfNum = minOnShelfNum;
    }

    public BigDecimal getOngoingStockNum() {
        return ongoingStockNum;
    }

    public void setOngoingStockNum(BigDecimal ongoingStockNum) {
        this.ongoingStockNum = ongoingStockNum;
    }

    public BigDecimal getRequestNum() {
        return requestNum;
    }

    public void setRequestNum(BigDecimal requestNum) {
        this.requestNum = requestNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMpRuleId() {
        return mpRuleId;
    }

    public void setMpRuleId(Long mpRuleId) {
        this.mpRuleId = mpRuleId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public BigDecimal getCostUnitTaxedAmt() {
        return costUnitTaxedAmt;
    }

    public void setCostUnitTaxedAmt(BigDecimal costUnitTaxedAmt) {
        this.costUnitTaxedAmt = costUnitTaxedAmt;
    }

    public BigDecimal getCostUnitUnTaxedAmt() {
        return costUnitUnTaxedAmt;
    }

    public void setCostUnitUnTaxedAmt(BigDecimal costUnitUnTaxedAmt) {
        this.costUnitUnTaxedAmt = costUnitUnTaxedAmt;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public Boolean getFromPumpDB() {
        return fromPumpDB;
    }

    public void setFromPumpDB(Boolean fromPumpDB) {
        this.fromPumpDB = fromPumpDB;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    /**
     * Returns the nested object itself, so calling its setters changes this result directly.
     */
    public PlMpPromotionResultDTO getPromotionResult() {
        return promotionResult;
    }

    public void setPromotionResult(PlMpPromotionResultDTO promotionResult) {
        this.promotionResult = promotionResult;
    }

    public PlMpRationResultDTO getRationResult() {
        return rationResult;
    }

    public void setRationResult(PlMpRationResultDTO rationResult) {
        this.rationResult = rationResult;
    }

    /**
     * Returns null when no regular result was set; check for null before reading its fields.
     */
    public PlMpRegularResultDTO getRegularResult() {
        return regularResult;
    }

    public void setRegularResult(PlMpRegularResultDTO regularResult) {
        this.regularResult = regularResult;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    /**
     * The caller's Date is stored as is; later mutation of that Date changes this field.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
