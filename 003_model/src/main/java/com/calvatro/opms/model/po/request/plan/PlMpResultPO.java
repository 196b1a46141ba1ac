/*
 * Carries one product's replenishment planning outcome for a company as a serializable bean. It
 * holds the rule code and model type, merchant, store, warehouse and inventory context, the
 * product's descriptive attributes, stock quantities, the requested quantity and result, run and
 * follow-up status codes, unit cost figures, and audit columns. Each field is a nullable wrapper
 * whose getter and setter store and return values unchanged. Identifiers and their codes and names
 * are kept side by side as separate copies, and no method keeps them in step with each other. No
 * method validates input or depends on call order, so any partial fill is a valid object state.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.math.BigDecimal;
import java.io.Serializable;

/**
 * Replenishment planning result of a product.
 */
public class PlMpResultPO implements Serializable {
    /**
     * Keeping this at 1L means adding fields does not make Java serialization reject objects
     * written earlier. Fields missing from such a stream read back as null.
     */
    private static final long serialVersionUID = 1L;
    private Long id;
    private Long companyId;
    /**
     * The rule is referenced only by its String code; no numeric id or object reference to the
     * rule is kept here.
     */
    private String plRuleCode;
    /**
     * The model type is a bare Integer that the setter stores without validation. This class
     * attaches no meaning to its values.
     */
    private Integer plModelType;
    /**
     * Merchant id, code and name are three independent fields. Setting the id does not refresh the
     * code or name, so a caller changing one must also set the others to keep them matching.
     * Store, warehouse, inventory and product fields follow the same rule.
     */
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private Long storeId;
    private String storeCode;
    private String storeName;
    private Long warehouseId;
    private String warehouseCode;
    private String warehouseName;
    private Long inventoryId;
    private String inventoryCode;
    private String inventoryName;
    /**
     * The product's code, name, barcode, brand, unit, spec and category name are stored copies.
     * None of them is looked up or derived from mpId in this class.
     */
    private Long mpId;
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String mpBrandName;
    private String mpMeasureUnit;
    private String mpSpec;
    private String categoryName;
    /**
     * Only this Long id is kept; no product-rule object is held.
     */
    private Long mpRuleId;
    /**
     * Stock quantities and requestNum are independent BigDecimals. This class does not compute
     * requestNum from availableStockNum, minOnShelfNum or ongoingStockNum, and the setters accept
     * null, zero or negative values.
     */
    private BigDecimal availableStockNum;
    private BigDecimal minOnShelfNum;
    private BigDecimal ongoingStockNum;
    private BigDecimal requestNum;
    /**
     * The result type and the three status fields are bare Integer codes, stored without any check
     * of their values.
     */
    private Integer requestResultType;
    private String requestCode;
    private Integer runStatus;
    /**
     * The error message is stored separately from runStatus. Nothing here clears it when runStatus
     * changes, so callers set or clear both together.
     */
    private String runErrMsg;
    private Integer dataCollectStatus;
    private Integer createOrderStatus;
    /**
     * The taxed amount, untaxed amount and tax rate are not derived from one another. For example,
     * setting costTaxRate leaves both amounts exactly as they were, so callers keep the three
     * consistent themselves.
     */
    private BigDecimal costUnitTaxedAmt;
    private BigDecimal costUnitUnTaxedAmt;
    private BigDecimal costTaxRate;
    private Integer isDeleted;
    private Long createUserid;
    private String createUsername;
    /**
     * The Date getters return the stored instance, not a copy. Mutating the returned Date alters
     * this object's value.
     */
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getPlRuleCode() {
        return plRuleCode;
    }

    public void setPlRuleCode(String plRuleCode) {
        this.plRuleCode = plRuleCode;
    }

    public Integer getPlModelType() {
        return plModelType;
    }

    public void setPlModelType(Integer plModelType) {
        this.plModelType = plModelType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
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

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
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

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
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

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Long getMpRuleId() {
        return mpRuleId;
    }

    public void setMpRuleId(Long mpRuleId) {
        this.mpRuleId = mpRuleId;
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

    public Integer getRequestResultType() {
        return requestResultType;
    }

    public void setRequestResultType(Integer requestResultType) {
        this.requestResultType = requestResultType;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public Integer getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(Integer runStatus) {
        this.runStatus = runStatus;
    }

    public String getRunErrMsg() {
        return runErrMsg;
    }

    public void setRunErrMsg(String runErrMsg) {
        this.runErrMsg = runErrMsg;
    }

    public Integer getDataCollectStatus() {
        return dataCollectStatus;
    }

    public void setDataCollectStatus(Integer dataCollectStatus) {
        this.dataCollectStatus = dataCollectStatus;
    }

    public Integer getCreateOrderStatus() {
        return createOrderStatus;
    }

    public void setCreateOrderStatus(Integer createOrderStatus) {
        this.createOrderStatus = createOrderStatus;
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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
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

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
