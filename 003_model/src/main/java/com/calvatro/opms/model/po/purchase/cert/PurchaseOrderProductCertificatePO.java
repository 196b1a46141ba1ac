/*
 * Plain data holder for one certificate record tied to a purchase order line, keyed by the order
 * id and the order-line id. It also holds product and category details, the certificate's name,
 * file location, code and validity dates, the two requirement flags, and the audit result with who
 * audited it and when. Each field is private, with a getter and setter that store and return the
 * value unchanged, so this class enforces no rules and any field may be null. The two public
 * constants give the numbers used for auditorStatus.
 */
package com.calvatro.opms.model.po.purchase.cert;

import com.calvatro.project.support.base.model.BasePO;

import java.util.Date;

public class PurchaseOrderProductCertificatePO extends BasePO {
    /**
     * The audit status codes are 0 and 1. auditorStatus is a nullable Integer, so compare it with
     * equals, or check for null before unboxing; unboxing null throws NullPointerException.
     */
    public static final int AUDITOR_STATUS_NOTPASS = 0;
    public static final int AUDITOR_STATUS_PASS = 1;

    // 采购单Id
    private Long purchaseOrderId;

    // 采购单商品Id
    private Long purchaseOrderProductId;

    // 类目Id
    private Long categoryId;

    // 类目名称
    private String categoryName;

    // 商品Id
    private Long mpId;

    // 商品编码
    private String mpCode;

    // 商品名称
    private String mpName;

    // 规格
    private String mpSpec;

    // 计量单位
    private String mpMeasureUnitName;

    // 资质Id
    private String certificateId;

    // 资质名称
    private String certificateName;

    // 资质地址URL
    private String certificateUrl;

    // 资质地址名称
    private String certificateUrlName;

    // 资质编号
    private String certificateCode;

    // 资质开始日期
    private Date certificateStartDate;

    // 资质结束日期
    private Date certificateEndDate;

    // 是否需要资质(引用)
    private Integer needCert;

    // 是否需要有效期(引用)
    private Integer needExpiryDate;

    // 审核人
    private String auditor;

    // 审核人id
    private String auditorId;

    // 审核时间
    private Date auditorDate;

    // 审核状态
    private Integer auditorStatus;

    // 数据版本
    private Integer versionNo;


    public void setPurchaseOrderId(Long purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }
    public Long getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderProductId(Long purchaseOrderProductId) {
        this.purchaseOrderProductId = purchaseOrderProductId;
    }
    public Long getPurchaseOrderProductId() {
        return purchaseOrderProductId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
    public String getCategoryName() {
        return categoryName;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }
    public Long getMpId() {
        return mpId;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }
    public String getMpCode() {
        return mpCode;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }
    public String getMpName() {
        return mpName;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }
    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpMeasureUnitName(String mpMeasureUnitName) {
        this.mpMeasureUnitName = mpMeasureUnitName;
    }
    public String getMpMeasureUnitName() {
        return mpMeasureUnitName;
    }

    /**
     * The certificate id is a String here, while the category link record keeps it as a Long, so
     * values passed between them need converting; for example, 42L becomes "42".
     */
    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }
    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }
    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }
    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrlName(String certificateUrlName) {
        this.certificateUrlName = certificateUrlName;
    }
    public String getCertificateUrlName() {
        return certificateUrlName;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }
    public String getCertificateCode() {
        return certificateCode;
    }


    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this record.
     */
    public Date getCertificateStartDate() {
        return certificateStartDate;
    }

    /**
     * The start and end dates are set by separate calls, so a caller that needs start before end
     * must check that itself.
     */
    public void setCertificateStartDate(Date certificateStartDate) {
        this.certificateStartDate = certificateStartDate;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
    }

    public void setCertificateEndDate(Date certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    /**
     * Accepts any Integer, including null; the values this flag can take are not defined in this
     * class.
     */
    public void setNeedCert(Integer needCert) {
        this.needCert = needCert;
    }
    public Integer getNeedCert() {
        return needCert;
    }

    public void setNeedExpiryDate(Integer needExpiryDate) {
        this.needExpiryDate = needExpiryDate;
    }
    public Integer getNeedExpiryDate() {
        return needExpiryDate;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }
    public String getAuditor() {
        return auditor;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }
    public String getAuditorId() {
        return auditorId;
    }

    /**
     * auditor, auditorId, auditorDate and auditorStatus are each set by a separate call, so an
     * audit must set all four to keep them consistent.
     */
    public void setAuditorDate(Date auditorDate) {
        this.auditorDate = auditorDate;
    }
    public Date getAuditorDate() {
        return auditorDate;
    }

    /**
     * Nothing here limits the value to the two constants. After setAuditorStatus(1),
     * getAuditorStatus() equals AUDITOR_STATUS_PASS; if the status was never set, it returns null.
     */
    public void setAuditorStatus(Integer auditorStatus) {
        this.auditorStatus = auditorStatus;
    }
    public Integer getAuditorStatus() {
        return auditorStatus;
    }

    /**
     * Version number kept exactly as passed; no logic here updates it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
    public Integer getVersionNo() {
        return versionNo;
    }
}
