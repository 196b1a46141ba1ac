/*
 * Holds one contract template record together with paging inputs for listing templates, in a
 * mutable bean whose methods only store or return a field, with no validation or derived values.
 */
package com.calvatro.opms.model.dto.contract;

import java.io.Serializable;

/**
 * Contract template row and its paged query.
 */
public class ContractTemplateDTO implements Serializable {

    /**
     * Under Java serialization, a stream written with a different value here cannot be read back
     * into this class.
     */
    private static final long serialVersionUID = 1L;

    private String merchantCode;
    private String merchantName;
    private String remark;
    private String templateCode;
    private String templateName;
    /**
     * Contract type is a raw Integer with no range check here, and it stays null until set.
     */
    private Integer contractType;
    /**
     * Paging inputs sit beside the record fields. Both are nullable and unchecked, so a zero,
     * negative or null value passes through unchanged to whatever reads it.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * The attachment value and its display name are separate strings, so setting one leaves the
     * other as it was.
     */
    private String templateAttachment;
    private Long id;
    private String templateAttachmentName;
    /**
     * merchantId is declared last but goes with merchantCode and merchantName. All three are set
     * separately, and nothing here checks that they agree.
     */
    private Long merchantId;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public String getTemplateAttachment() {
        return templateAttachment;
    }

    public void setTemplateAttachment(String templateAttachment) {
        this.templateAttachment = templateAttachment;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTemplateAttachmentName() {
        return templateAttachmentName;
    }

    public void setTemplateAttachmentName(String templateAttachmentName) {
        this.templateAttachmentName = templateAttachmentName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
}
