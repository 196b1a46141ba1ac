/*
 * Records one organisation that a planning rule covers, tied to the rule only by its ruleCode
 * string. It holds an Integer org type, a generic org id, code and name, separate store and
 * warehouse id/code/name triples, and company and audit columns. Every accessor stores or returns
 * its value unchanged, with no validation and no derived fields. Instances are collected under a
 * rule through PlRulePO.orgList.
 */
package com.calvatro.opms.model.po.request.plan;

import java.util.Date;
import java.io.Serializable;

/**
 * Organisation (merchant/store/warehouse) a planning rule applies to.
 */
public class PlRuleOrgPO implements Serializable {
    /**
     * The fixed UID keeps previously serialized instances readable when fields change; missing
     * fields become null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Placing this row into a rule's orgList does not copy the rule's code here. Set it explicitly
     * so that it matches the header.
     */
    private String ruleCode;
    private Long id;
    private Long companyId;
    /**
     * orgType is a bare Integer that this class never checks. Changing it also does not clear the
     * store or warehouse fields, so values set for an earlier type can remain.
     */
    private Integer orgType;
    /**
     * The generic org id, code and name sit beside the store and warehouse fields, and no code
     * here fills one set from the other. A row may therefore carry the same organisation twice or
     * leave either set null.
     */
    private Long orgId;
    private String orgCode;
    private String orgName;
    /**
     * Store and warehouse ids, codes and names are each set independently. Changing an id alone
     * leaves the previous code and name in place.
     */
    private Long storeId;
    private String storeCode;
    private String storeName;
    private Long warehouseId;
    private String warehouseCode;
    private String warehouseName;
    private Integer isDeleted;
    private Long createUserid;
    private String createUsername;
    /**
     * The Date fields keep the caller's instance, and the getters return it without copying.
     */
    private Date createTime;
    private Long updateUserid;
    private String updateUsername;
    private Date updateTime;

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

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

    public Integer getOrgType() {
        return orgType;
    }

    public void setOrgType(Integer orgType) {
        this.orgType = orgType;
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
