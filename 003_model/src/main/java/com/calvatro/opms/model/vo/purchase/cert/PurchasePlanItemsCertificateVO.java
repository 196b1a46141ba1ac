/*
 * Describes one certificate attached to one item of a purchase plan. It records the plan and item,
 * the product and category covered, and the certificate's id, name, file url, code and validity
 * dates. It also holds the needCert and needExpiryDate values taken from the certificate type, and
 * the audit outcome. It mirrors PurchaseOrderProductCertificateVO field for field except for the
 * two plan ids. The getters and setters pass values through unchanged, and the Swagger annotations
 * only label fields in API documentation.
 */
package com.calvatro.opms.model.vo.purchase.cert;

import com.calvatro.project.support.base.model.BaseVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Certificate of a purchase plan item, as listed; same columns as PurchasePlanItemsCertificatePO.
 */
@ApiModel("PurchasePlanItemsCertificateVO")
public class PurchasePlanItemsCertificateVO extends BaseVO {

    /**
     * purchasePlanId and purchasePlanItemsId are set independently, and nothing here checks that
     * the item belongs to that plan.
     */
    @ApiModelProperty(value = "采购计划表ID")
    private Long purchasePlanId;
    @ApiModelProperty(value = "采购计划明细ID")
    private Long purchasePlanItemsId;
    /**
     * The category name, product name, spec and measure unit are stored beside their ids as
     * separate fields. Updating an id through its setter leaves the matching name as it was.
     */
    @ApiModelProperty(value = "类目Id")
    private Long categoryId;
    @ApiModelProperty(value = "类目名称")
    private String categoryName;
    @ApiModelProperty(value = "商品Id")
    private Long mpId;
    @ApiModelProperty(value = "商品编码")
    private String mpCode;
    @ApiModelProperty(value = "商品名称")
    private String mpName;
    @ApiModelProperty(value = "规格")
    private String mpSpec;
    @ApiModelProperty(value = "计量单位")
    private String mpMeasureUnitName;
    /**
     * certificateId is a String here but a Long in PurchaseCertificateCategoryVO, so lookups
     * across the two need a conversion, e.g. Long.valueOf("12") gives 12L. A non-numeric string
     * makes Long.valueOf throw NumberFormatException.
     */
    @ApiModelProperty(value = "资质Id")
    private String certificateId;
    @ApiModelProperty(value = "资质名称")
    private String certificateName;
    /**
     * certificateUrl and certificateUrlName are two unrelated strings as far as this class goes;
     * setting the url does not fill in the name.
     */
    @ApiModelProperty(value = "资质地址URL")
    private String certificateUrl;
    @ApiModelProperty(value = "资质地址名称")
    private String certificateUrlName;
    @ApiModelProperty(value = "资质编号")
    private String certificateCode;
    /**
     * The start and end dates are accepted in any order. Each Date is kept and handed back as the
     * same mutable object, so a caller that changes a returned Date changes this record.
     */
    @ApiModelProperty(value = "资质开始日期")
    private Date certificateStartDate;
    @ApiModelProperty(value = "资质结束日期")
    private Date certificateEndDate;
    /**
     * needCert and needExpiryDate are copies held as Integers, not booleans, so they may be null
     * and do not follow later changes to the certificate type.
     */
    @ApiModelProperty(value = "是否需要资质(引用)")
    private Integer needCert;
    @ApiModelProperty(value = "是否需要有效期(引用)")
    private Integer needExpiryDate;
    @ApiModelProperty(value = "审核人")
    private String auditor;
    /**
     * auditorId is kept as a String, separate from the auditor name, and neither setter touches
     * the other.
     */
    @ApiModelProperty(value = "审核人id")
    private String auditorId;
    @ApiModelProperty(value = "审核时间")
    private Date auditorDate;
    /**
     * auditorStatus takes any Integer, and auditorDate is not updated when it changes; callers set
     * both.
     */
    @ApiModelProperty(value = "审核状态")
    private Integer auditorStatus;
    /**
     * versionNo passes through unchanged; no method here increments or compares it.
     */
    @ApiModelProperty(value = "数据版本")
    private Integer versionNo;

    public Long getPurchasePlanId() {
        return purchasePlanId;
    }

    public void setPurchasePlanId(Long purchasePlanId) {
        this.purchasePlanId = purchasePlanId;
    }

    public Long getPurchasePlanItemsId() {
        return purchasePlanItemsId;
    }

    public void setPurchasePlanItemsId(Long purchasePlanItemsId) {
        this.purchasePlanItemsId = purchasePlanItemsId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpMeasureUnitName() {
        return mpMeasureUnitName;
    }

    public void setMpMeasureUnitName(String mpMeasureUnitName) {
        this.mpMeasureUnitName = mpMeasureUnitName;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getCertificateUrlName() {
        return certificateUrlName;
    }

    public void setCertificateUrlName(String certificateUrlName) {
        this.certificateUrlName = certificateUrlName;
    }

    public String getCertificateCode() {
        return certificateCode;
    }

    public void setCertificateCode(String certificateCode) {
        this.certificateCode = certificateCode;
    }

    public Date getCertificateStartDate() {
        return certificateStartDate;
    }

    public void setCertificateStartDate(Date certificateStartDate) {
        this.certificateStartDate = certificateStartDate;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
    }

    public void setCertificateEndDate(Date certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    public Integer getNeedCert() {
        return needCert;
    }

    public void setNeedCert(Integer needCert) {
        this.needCert = needCert;
    }

    public Integer getNeedExpiryDate() {
        return needExpiryDate;
    }

    public void setNeedExpiryDate(Integer needExpiryDate) {
        this.needExpiryDate = needExpiryDate;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditorId() {
        return auditorId;
    }

    public void setAuditorId(String auditorId) {
        this.auditorId = auditorId;
    }

    public Date getAuditorDate() {
        return auditorDate;
    }

    public void setAuditorDate(Date auditorDate) {
        this.auditorDate = auditorDate;
    }

    public Integer getAuditorStatus() {
        return auditorStatus;
    }

    public void setAuditorStatus(Integer auditorStatus) {
        this.auditorStatus = auditorStatus;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
