/*
 * Extends BasePO with descriptive fields for one uploaded template: code and name, an Integer
 * contract type and version, the stored attachment reference with its display name, an upload
 * time, a remark and the owning merchant. Each field is a nullable reference, set and read only
 * through its accessor pair with no validation. Because nothing here looks at other rows,
 * uniqueness of a contract type and version pair is not enforced by this class.
 */
package com.calvatro.opms.model.po.contract;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;
import java.util.Date;

/**
 * Uploaded purchase contract template, versioned per contract type.
 */
public class ContractTemplatePO extends BasePO {
    private static final long serialVersionUID = 1L;

    private String templateCode;
    private String templateName;
    private Integer contractType;
    /**
     * Integer version with no increment logic here; whoever saves a new upload must choose the
     * next number, and null is accepted.
     */
    private Integer templateVersion;
    /**
     * templateAttachment and templateAttachmentName are set separately; nothing ties the stored
     * reference to the name shown for it.
     */
    private String templateAttachment;
    private String templateAttachmentName;
    /**
     * The Date is kept by reference, so changing the passed object afterwards alters this field as
     * well.
     */
    private Date uploadTime;
    private String remark;
    /**
     * Merchant id, code and name are independent copies; updating one leaves the others unchanged.
     */
    private Long merchantId;
    private String merchantCode;
    private String merchantName;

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

    public Integer getTemplateVersion() {
        return templateVersion;
    }

    public void setTemplateVersion(Integer templateVersion) {
        this.templateVersion = templateVersion;
    }

    public String getTemplateAttachment() {
        return templateAttachment;
    }

    public void setTemplateAttachment(String templateAttachment) {
        this.templateAttachment = templateAttachment;
    }

    public String getTemplateAttachmentName() {
        return templateAttachmentName;
    }

    public void setTemplateAttachmentName(String templateAttachmentName) {
        this.templateAttachmentName = templateAttachmentName;
    }

    public Date getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(Date uploadTime) {
        this.uploadTime = uploadTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

}
