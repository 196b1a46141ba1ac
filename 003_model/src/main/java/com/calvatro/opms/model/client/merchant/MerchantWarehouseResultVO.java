/*
 * Carries one merchant warehouse record: id, name, code, default flag, description, merchant and
 * company ids, and a type code. The accessors only store and return fields, and toString renders
 * all eight fields for logging. The class is Serializable with a fixed serialVersionUID.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;

/**
 * 功能描述：商家仓库接口出参
 */
public class MerchantWarehouseResultVO implements Serializable {
    /**
     * A constant 1L, so serialized forms stay compatible as long as this value is left alone, even
     * when fields are added.
     */
    private static final long serialVersionUID = 1L;
    /**
     * ID
     */
    private Long id;
    /**
     * 仓库名称
     */
    private String warehouseName;
    /**
     * 仓库编号
     */
    private String warehouseCode;
    /**
     * 1表示默认仓库, 0否
     */
    private Integer isDefault;
    /**
     * 仓库描述
     */
    private String warehouseDesc;
    /**
     * 商家id
     */
    private Long merchantId;
    /**
     * 商家主体id
     */
    private Long companyId;
    /**
     * 仓库类型
     */
    private Integer warehouseType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * Returns the raw code; setIsDefault accepts any Integer, so nothing here stops several
     * warehouses of one merchant from all carrying 1.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public String getWarehouseDesc() {
        return warehouseDesc;
    }

    public void setWarehouseDesc(String warehouseDesc) {
        this.warehouseDesc = warehouseDesc;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Lists the fields in declaration order, so a field added to the class does not appear in the
     * output until it is added here by hand.
     */
    @Override
    public String toString() {
        // Built by plain concatenation, with String fields wrapped in single quotes, so a null
        // warehouseName prints as warehouseName='null' and cannot be told apart from the text
        // null.
        return "MerchantWarehouseResultVO{" +
                "id=" + id +
                ", warehouseName='" + warehouseName + '\'' +
                ", warehouseCode='" + warehouseCode + '\'' +
                ", isDefault=" + isDefault +
                ", warehouseDesc='" + warehouseDesc + '\'' +
                ", merchantId=" + merchantId +
                ", companyId=" + companyId +
                ", warehouseType=" + warehouseType +
                '}';
    }
}
