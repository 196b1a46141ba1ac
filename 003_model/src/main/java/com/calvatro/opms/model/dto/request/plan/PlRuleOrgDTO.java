/*
 * Holds one organisation linked to a rule: generic organisation fields plus separate store and
 * warehouse fields, all plain values set and read with no logic. The generic and specific fields
 * are not linked, so setting orgId fills neither storeId nor warehouseId, and the reverse also
 * holds.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;

/**
 * Organisation of a replenishment rule.
 */
public class PlRuleOrgDTO implements Serializable {

    /**
     * Changing this constant makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored apart from orgType; updating the code does not update this text.
     */
    private String orgTypeText;
    private Integer orgType;
    private Long id;
    /**
     * Kept as given; nothing here checks it against any rule's code.
     */
    private String ruleCode;
    private Long orgId;
    private String orgCode;
    private String orgName;
    /**
     * The store and warehouse fields may both be filled at once; nothing here picks between them
     * by orgType.
     */
    private Long storeId;
    private String storeCode;
    private String storeName;
    /**
     * The Long ids are null until set, and == on two Long objects compares identity, so use
     * equals.
     */
    private Long warehouseId;
    private String warehouseCode;
    private String warehouseName;

    public String getOrgTypeText() {
        return orgTypeText;
    }

    public void setOrgTypeText(String orgTypeText) {
        this.orgTypeText = orgTypeText;
    }

    public Integer getOrgType() {
        return orgType;
    }

    public void setOrgType(Integer orgType) {
        this.orgType = orgType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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
}
