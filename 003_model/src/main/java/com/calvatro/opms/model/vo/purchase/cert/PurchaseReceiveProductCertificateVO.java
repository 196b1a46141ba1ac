/*
 * Holds one certificate record for a line of a purchase receipt, together with that line's product
 * and category details and the result of auditing the certificate, as a data object extending
 * BaseVO. Each setter stores its argument as given and each getter returns the stored field
 * unchanged, so any value, including null, passes through without checks. The only computed output
 * is getAuditorStatusInfo, which turns the numeric auditorStatus into a Chinese label each time it
 * is called.
 */
package com.calvatro.opms.model.vo.purchase.cert;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("VO")
public class PurchaseReceiveProductCertificateVO extends BaseVO {

	/**
	 * The two receipt ids tie this certificate to a receipt header and to one of its lines;
	 * nothing here checks that they agree.
	 */
	@ApiModelProperty(value = "采购收货单ID")
    private Long purchaseReceiveOrderId;
    @ApiModelProperty(value = "采购收货单明细ID")
    private Long purchaseReceiveProductId;
    @ApiModelProperty(value = "类目id")
    private Long categoryId;
    @ApiModelProperty(value = "类目名称")
    private String categoryName;
    /**
     * mpId can be null, so code reading it must handle the null case.
     */
    @ApiModelProperty(value = "商品id 若是平台集单，商品id为null，根据产品id映射")
    private Long mpId;
    @ApiModelProperty(value = "商品编号")
    private String mpCode;
    @ApiModelProperty(value = "商品名称")
    private String mpName;
    @ApiModelProperty(value = "商品型号规格")
    private String mpSpec;
    @ApiModelProperty(value = "主计量单位编码")
    private String mpMeasureUnitName;
    /**
     * Unlike the Long ids above, certificateId is a String.
     */
    @ApiModelProperty(value = "证书id")
    private String certificateId;
    @ApiModelProperty(value = "证书类型")
    private String certificateName;
    @ApiModelProperty(value = "证书url")
    private String certificateUrl;
    @ApiModelProperty(value = "证书url名称")
    private String certificateUrlName;
    @ApiModelProperty(value = "证书编号")
    private String certificateCode;
    /**
     * The start and end dates are not compared here, so an end date before the start date is kept
     * as given.
     */
    @ApiModelProperty(value = "证书开始日期")
    private Date certificateStartDate;
    @ApiModelProperty(value = "证书结束日期")
    private Date certificateEndDate;
    /**
     * needCert and needExpiryDate hold 0 or 1 as documented, but they are Integer, so they are
     * null until set and any other integer is also accepted.
     */
    @ApiModelProperty(value = "证书是否必传 0否 1是")
    private Integer needCert;
    @ApiModelProperty(value = "证书有效期 0否 1是")
    private Integer needExpiryDate;
    @ApiModelProperty(value = "审核人")
    private String auditor;
    @ApiModelProperty(value = "审核人id")
    private String auditorId;
    @ApiModelProperty(value = "审核日期")
    private Date auditorDate;
    /**
     * auditorStatus is the only field that getAuditorStatusInfo reads.
     */
    @ApiModelProperty(value = "审核状态 0未通过 1通过")
    private Integer auditorStatus;
    /**
     * The documented default of 0 is not applied in this class; the field stays null until
     * setVersionNo is called.
     */
    @ApiModelProperty(value = "版本号 默认0")
    private Integer versionNo;

    public Long getPurchaseReceiveOrderId() {
        return purchaseReceiveOrderId;
    }

    public void setPurchaseReceiveOrderId(Long purchaseReceiveOrderId) {
        this.purchaseReceiveOrderId = purchaseReceiveOrderId;
    }

    public Long getPurchaseReceiveProductId() {
        return purchaseReceiveProductId;
    }

    public void setPurchaseReceiveProductId(Long purchaseReceiveProductId) {
        this.purchaseReceiveProductId = purchaseReceiveProductId;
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
     * The setter keeps the caller's Date object itself, so later changes the caller makes to that
     * Date also show up here; the getters likewise return the stored object.
     */
    public void setCertificateStartDate(Date certificateStartDate) {
        this.certificateStartDate = certificateStartDate;
    }

    public Date getCertificateStartDate() {
        return certificateStartDate;
    }

    public void setCertificateEndDate(Date certificateEndDate) {
        this.certificateEndDate = certificateEndDate;
    }

    public Date getCertificateEndDate() {
        return certificateEndDate;
    }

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

    public void setAuditorDate(Date auditorDate) {
        this.auditorDate = auditorDate;
    }

    public Date getAuditorDate() {
        return auditorDate;
    }

    public void setAuditorStatus(Integer auditorStatus) {
        this.auditorStatus = auditorStatus;
    }

    public Integer getAuditorStatus() {
        return auditorStatus;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    /**
     * Derives the label from auditorStatus on every call instead of storing it, so it always
     * matches the current status. For example, 1 gives 通过, 0 gives 未通过, and null or 2 gives 未知.
     */
    public String getAuditorStatusInfo() {
        // The null check must come first, because comparing the Integer with an int unboxes it,
        // and unboxing null throws NullPointerException.
        if (auditorStatus != null) {
            if (1 == auditorStatus) {
                return "通过";
            }
            if (0 == auditorStatus) {
                return "未通过";
            }
        }
        // Reached when auditorStatus is null or is any value other than 0 and 1.
        return "未知";
    }
}
