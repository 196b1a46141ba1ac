/*
 * Holds one product line of a purchase request order in the open API: the item requested, the
 * quantity, the unit cost, and the supplier or supply location meant to fill it. The productInfo
 * list of PurchaseRequestOrderApiDTO holds instances of this class. Accessors pass values through
 * unchanged, with no validation or defaults.
 */
package com.calvatro.opms.model.dto.api.request;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Product line of a purchase request order in the open API.
 */
public class PurchaseRequestProductApiDTO implements Serializable {
    /**
     * Pinned so serialized lines stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long, so a line without an id reads as null.
     */
    private Long id;
    /**
     * Has the same field name as the order's requestCode, so a line can be matched to its order by
     * value; nothing here enforces the match.
     */
    private String requestCode;
    /**
     * The item as id, code and name, used as given and never cross-checked.
     */
    private Long mpId;
    private String mpCode;
    private String mpName;
    /**
     * BigDecimal allows fractional quantities such as 2.5. Zero or negative counts are not
     * rejected here.
     */
    private BigDecimal requestCount;
    /**
     * Line-level status, separate from the order's requestStatus; this class does not keep the two
     * in step.
     */
    private Integer requestStatus;
    private Integer supplyType;
    /**
     * Supplier and supply merchant, store and warehouse are all optional here. Nothing in this
     * class decides which of them applies for a given supplyType.
     */
    private String supplierCode;
    private String supplierName;
    private Long supplyMerchantId;
    private String supplyMerchantCode;
    private String supplyMerchantName;
    private Long supplyStoreId;
    private String supplyStoreCode;
    private String supplyStoreName;
    private Long supplyWarehouseId;
    private String supplyWarehouseCode;
    private String supplyWarehouseName;
    /**
     * Unit cost only. No line total is stored, so any total is computed outside this class; for
     * example, requestCount 3 times 2.50 via BigDecimal.multiply gives 7.50 at scale 2.
     */
    private BigDecimal costWithTaxUnitAmt;
    /**
     * Free text, stored unchanged.
     */
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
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

    public BigDecimal getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(BigDecimal requestCount) {
        this.requestCount = requestCount;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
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

    public Long getSupplyMerchantId() {
        return supplyMerchantId;
    }

    public void setSupplyMerchantId(Long supplyMerchantId) {
        this.supplyMerchantId = supplyMerchantId;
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

    public Long getSupplyStoreId() {
        return supplyStoreId;
    }

    public void setSupplyStoreId(Long supplyStoreId) {
        this.supplyStoreId = supplyStoreId;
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

    public Long getSupplyWarehouseId() {
        return supplyWarehouseId;
    }

    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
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

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
