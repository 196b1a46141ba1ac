/*
 * Carries one purchase request line together with how it is supplied: BigDecimal quantity, stock,
 * cost and tax figures, supplier and supply merchant, store and warehouse identifiers, the
 * mp-prefixed product fields, category data and a list of ContractDTO entries.
 * PurchaseRequestOrderDTO holds a list of these objects under one order. Coded Integer values sit
 * beside separate text fields, and list fields such as ids, requestCodes and merchantIds sit
 * beside single-value fields. Reads and writes go straight through the accessors with no checks or
 * conversions, so keeping the quantities and codes consistent is left to the code that fills the
 * object.
 */
package com.calvatro.opms.model.dto.request;

import com.calvatro.opms.model.dto.contract.ContractDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Purchase request line as split by supply: stock, contracts and result type.
 */
public class PurchaseRequestDistributionDTO implements Serializable {

    /**
     * Fixed version id for Java serialization; with it unchanged, streams written before fields
     * were added or removed still deserialize, and missing fields come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The quantity fields are independent BigDecimals; no method in this class sums, compares or
     * derives them. A relation such as requestCount against requestDistributionCount plus
     * requestPurchaseCount therefore holds only if whoever sets the values keeps it.
     */
    private BigDecimal planRequestCount;
    private BigDecimal requestCount;
    private BigDecimal requestDistributionCount;
    private BigDecimal requestPurchaseCount;
    /**
     * availableStockNum and realStockNum are stored separately, and setting one does not change
     * the other.
     */
    private BigDecimal availableStockNum;
    /**
     * The tax rate and the two unit amounts are stored as given. Setting costTaxRate does not
     * recompute costWithTaxUnitAmt or costWithoutTaxUnitAmt. Each BigDecimal keeps the scale the
     * caller gave it, so new BigDecimal("1.0") and new BigDecimal("1.00") are not equal under
     * equals, although compareTo returns 0 for them.
     */
    private BigDecimal costTaxRate;
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * disRequestCount, distributionCount and purchaseCount are kept apart from the
     * request-prefixed counts above, and nothing here copies values between the two sets.
     */
    private BigDecimal disRequestCount;
    private BigDecimal distributionCount;
    private BigDecimal purchaseCount;
    private BigDecimal realStockNum;
    private String requestCode;
    private String supplierCode;
    private String supplierName;
    private String supplyMerchantCode;
    private String supplyMerchantName;
    private String supplyStoreCode;
    private String supplyStoreName;
    private String supplyWarehouseCode;
    private String supplyWarehouseName;
    /**
     * The text fields here are not derived from supplyType, mpTurnoverChannel or
     * requestResultType. Each is set and read on its own, so a coded value and its text can differ
     * unless the caller sets both.
     */
    private String mpTurnoverChannelText;
    private String requestPredictResultTypeText;
    private String supplyTypeText;
    private Long id;
    private Long supplyMerchantId;
    private Long supplyStoreId;
    private Long supplyWarehouseId;
    /**
     * contractList is null until set. When set, it refers to the caller's own list of ContractDTO
     * objects.
     */
    private List<ContractDTO> contractList;
    /**
     * ids and requestCodes are lists held beside the single id and requestCode, and setting a list
     * does not change the single value, or the reverse.
     */
    private List<Long> ids;
    private List<String> requestCodes;
    /**
     * These codes are boxed Integers that stay null until set, so unboxing an unset value into an
     * int throws NullPointerException.
     */
    private Integer requestResultType;
    private Integer requestStatus;
    /**
     * mpId and the mp-prefixed name, code, barcode, unit, spec, brand and type fields are stored
     * independently; setting mpId does not fill in the others.
     */
    private Long mpId;
    private Long requestStoreId;
    private Integer mpTurnoverChannel;
    private List<Long> merchantIds;
    private Integer supplyType;
    private String mpName;
    private String mpCode;
    private String mpBarcode;
    private String mpMeasureUnit;
    private String mpSpec;
    private String mpBrandName;
    private Integer mpType;
    private String categoryCode;
    private String categoryName;

    public BigDecimal getPlanRequestCount() {
        return planRequestCount;
    }

    public void setPlanRequestCount(BigDecimal planRequestCount) {
        this.planRequestCount = planRequestCount;
    }

    public BigDecimal getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(BigDecimal requestCount) {
        this.requestCount = requestCount;
    }

    public BigDecimal getRequestDistributionCount() {
        return requestDistributionCount;
    }

    public void setRequestDistributionCount(BigDecimal requestDistributionCount) {
        this.requestDistributionCount = requestDistributionCount;
    }

    public BigDecimal getRequestPurchaseCount() {
        return requestPurchaseCount;
    }

    public void setRequestPurchaseCount(BigDecimal requestPurchaseCount) {
        this.requestPurchaseCount = requestPurchaseCount;
    }

    public BigDecimal getAvailableStockNum() {
        return availableStockNum;
    }

    public void setAvailableStockNum(BigDecimal availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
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

    public BigDecimal getDisRequestCount() {
        return disRequestCount;
    }

    public void setDisRequestCount(BigDecimal disRequestCount) {
        this.disRequestCount = disRequestCount;
    }

    public BigDecimal getDistributionCount() {
        return distributionCount;
    }

    public void setDistributionCount(BigDecimal distributionCount) {
        this.distributionCount = distributionCount;
    }

    public BigDecimal getPurchaseCount() {
        return purchaseCount;
    }

    public void setPurchaseCount(BigDecimal purchaseCount) {
        this.purchaseCount = purchaseCount;
    }

    public BigDecimal getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(BigDecimal realStockNum) {
        this.realStockNum = realStockNum;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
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

    public String getSupplyMerchantCode() {
        return supplyMerchantCode;
    }

    public void setSupplyMerchantCode(String supplyMerchantCode) {
        this.supplyMerchantCode = supplyMerchantCode;
    }

    public String getSupplyMerchantName() {
        return supplyMerchantName;
    }

    public void setSupplyMerchantName(String supplyMerchantName) {
        this.supplyMerchantName = supplyMerchantName;
    }

    public String getSupplyStoreCode() {
        return supplyStoreCode;
    }

    public void setSupplyStoreCode(String supplyStoreCode) {
        this.supplyStoreCode = supplyStoreCode;
    }

    public String getSupplyStoreName() {
        return supplyStoreName;
    }

    public void setSupplyStoreName(String supplyStoreName) {
        this.supplyStoreName = supplyStoreName;
    }

    public String getSupplyWarehouseCode() {
        return supplyWarehouseCode;
    }

    public void setSupplyWarehouseCode(String supplyWarehouseCode) {
        this.supplyWarehouseCode = supplyWarehouseCode;
    }

    public String getSupplyWarehouseName() {
        return supplyWarehouseName;
    }

    public void setSupplyWarehouseName(String supplyWarehouseName) {
        this.supplyWarehouseName = supplyWarehouseName;
    }

    public String getMpTurnoverChannelText() {
        return mpTurnoverChannelText;
    }

    public void setMpTurnoverChannelText(String mpTurnoverChannelText) {
        this.mpTurnoverChannelText = mpTurnoverChannelText;
    }

    public String getRequestPredictResultTypeText() {
        return requestPredictResultTypeText;
    }

    public void setRequestPredictResultTypeText(String requestPredictResultTypeText) {
        this.requestPredictResultTypeText = requestPredictResultTypeText;
    }

    public String getSupplyTypeText() {
        return supplyTypeText;
    }

    public void setSupplyTypeText(String supplyTypeText) {
        this.supplyTypeText = supplyTypeText;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSupplyMerchantId() {
        return supplyMerchantId;
    }

    public void setSupplyMerchantId(Long supplyMerchantId) {
        this.supplyMerchantId = supplyMerchantId;
    }

    public Long getSupplyStoreId() {
        return supplyStoreId;
    }

    public void setSupplyStoreId(Long supplyStoreId) {
        this.supplyStoreId = supplyStoreId;
    }

    public Long getSupplyWarehouseId() {
        return supplyWarehouseId;
    }

    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
    }

    public List<ContractDTO> getContractList() {
        return contractList;
    }

    /**
     * Keeps the passed list object, not a copy, so adding or removing contracts through the
     * caller's reference changes this object's contractList too.
     */
    public void setContractList(List<ContractDTO> contractList) {
        this.contractList = contractList;
    }

    public List<Long> getIds() {
        return ids;
    }

    /**
     * Keeps the caller's list object itself, so changes made through either reference show up in
     * both places.
     */
    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    public List<String> getRequestCodes() {
        return requestCodes;
    }

    public void setRequestCodes(List<String> requestCodes) {
        this.requestCodes = requestCodes;
    }

    public Integer getRequestResultType() {
        return requestResultType;
    }

    public void setRequestResultType(Integer requestResultType) {
        this.requestResultType = requestResultType;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getRequestStoreId() {
        return requestStoreId;
    }

    public void setRequestStoreId(Long requestStoreId) {
        this.requestStoreId = requestStoreId;
    }

    public Integer getMpTurnoverChannel() {
        return mpTurnoverChannel;
    }

    public void setMpTurnoverChannel(Integer mpTurnoverChannel) {
        this.mpTurnoverChannel = mpTurnoverChannel;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    /**
     * Stores the given list reference directly, shared with the caller.
     */
    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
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

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
