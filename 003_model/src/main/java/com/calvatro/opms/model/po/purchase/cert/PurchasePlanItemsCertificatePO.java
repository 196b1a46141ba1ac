/*
 * Plain data holder for one certificate record attached to a purchase plan detail line, identified
 * by the plan id and the detail id. Apart from those two keys, it has the same fields as the
 * order-line certificate record: product and category details, certificate name, file location,
 * code, validity dates, requirement flags, audit fields and a version number. Each field is
 * private with a pass-through getter and setter, so values are neither checked nor converted, and
 * unset fields read as null. The public constants supply the audit status numbers.
 */
package com.calvatro.opms.model.po.purchase.cert;

import com.calvatro.project.support.base.model.BasePO;

import java.util.Date;

public class PurchasePlanItemsCertificatePO extends BasePO {
    /**
     * Status codes 0 (not passed) and 1 (passed) for auditorStatus. Because the field is an
     * Integer that may be null, use equals or a null check rather than direct unboxing.
     */
    public static final int AUDITOR_STATUS_NOTPASS = 0;
    public static final int AUDITOR_STATUS_PASS = 1;

    // 采购计划表ID
    private Long purchasePlanId;

    // 采购计划明细ID
    private Long purchasePlanItemsId;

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


    public void setPurchasePlanId(Long purchasePlanId) {
        this.purchasePlanId = purchasePlanId;
    }
    public Long getPurchasePlanId() {
        return purchasePlanId;
    }

    /**
     * The detail id and the plan id are set independently; nothing here checks that the detail
     * belongs to that plan.
     */
    public void setPurchasePlanItemsId(Long purchasePlanItemsId) {
        this.purchasePlanItemsId = purchasePlanItemsId;
    }
    public Long getPurchasePlanItemsId() {
        return purchasePlanItemsId;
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
     * Kept as a String even though the category link holds certificate ids as Long, so a value
     * such as 7L must be turned into "7" before it is stored here.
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
     * The getter hands out the same mutable Date object it holds, not a copy, so changes made
     * through it show up in this record.
     */
    public Date getCertificateStartDate() {
        return certificateStartDate;
    }

    public void setCertificateStartDate(Date certificateStartDate) {
        this.certificateStartDate = certificateStartDate;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
    }

    /**
     * The end date is stored without comparing it to certificateStartDate, so any ordering rule
     * must be enforced by the caller.
     */
    public void setCertificateEndDate(Date certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    /**
     * The flag is stored as given, including null, with no check on its value.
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
     * The audit time, the auditor name and id, and the status are four separate setters; set them
     * together when recording an audit so they describe the same decision.
     */
    public void setAuditorDate(Date auditorDate) {
        this.auditorDate = auditorDate;
    }
    public Date getAuditorDate() {
        return auditorDate;
    }

    /**
     * Any Integer is accepted. For example, setting 0 makes the value equal to
     * AUDITOR_STATUS_NOTPASS, while a value such as 5 is stored unchanged because nothing
     * restricts it.
     */
    public void setAuditorStatus(Integer auditorStatus) {
        this.auditorStatus = auditorStatus;
    }
    public Integer getAuditorStatus() {
        return auditorStatus;
    }

    /**
     * Stored as given; this class never changes the version on its own.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
    public Integer getVersionNo() {
        return versionNo;
    }
}
