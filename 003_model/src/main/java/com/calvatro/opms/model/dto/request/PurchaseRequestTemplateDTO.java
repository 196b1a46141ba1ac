/*
 * Holds a purchase request template as a mutable bean: its identity, owning merchant, store and
 * company, creator and timestamps, and a list of product lines of type
 * PurchaseRequestTemplateProductDTO. Each accessor stores or returns its field as is, without
 * copying or validation. Fields left unset read back as null, and the products list is only as
 * serializable as the list and elements placed in it.
 */
package com.calvatro.opms.model.dto.request;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Purchase request template with its products.
 */
public class PurchaseRequestTemplateDTO implements Serializable {

    /**
     * Fixed version, so adding or removing fields keeps old serialized forms readable, with
     * missing fields read back as null.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Separate from id, so setting one leaves the other unchanged. The class does not relate the
     * two values.
     */
    private Long currentTemplateId;
    private String templateCode;
    private String templateName;
    private Long merchantId;
    private Long storeId;
    private List<Long> ids;
    /**
     * Holds the caller's list reference. The class neither copies it nor replaces null with an
     * empty list.
     */
    private List<PurchaseRequestTemplateProductDTO> products;
    private Long companyId;
    /**
     * Declared as Long rather than Boolean, so it can hold any number or null. No value is
     * interpreted by this class.
     */
    private Long isDeleted;
    private Long createUserid;
    private String createUsername;
    /**
     * Date is mutable and the accessors share the reference, so changing the returned object
     * changes this DTO.
     */
    private Date createTime;
    private Date updateTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCurrentTemplateId() {
        return currentTemplateId;
    }

    public void setCurrentTemplateId(Long currentTemplateId) {
        this.currentTemplateId = currentTemplateId;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * Returns the live list. Adding or removing lines through it modifies this template directly.
     */
    public List<PurchaseRequestTemplateProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<PurchaseRequestTemplateProductDTO> products) {
        this.products = products;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Long isDeleted) {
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
