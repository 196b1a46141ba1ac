/*
 * Describes one certificate type: its name and description, whether a certificate and an expiry
 * date are required, whether the type is disabled, and a data version. The Swagger annotations
 * label each field in API documentation and do not change behaviour.
 */
package com.calvatro.opms.model.vo.purchase.cert;

import com.calvatro.project.support.base.model.BaseVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Certificate type, as listed; same columns as PurchaseCertificateConfigPO.
 */
@ApiModel("PurchaseCertificateConfigVO")
public class PurchaseCertificateConfigVO extends BaseVO {

    @ApiModelProperty(value = "名称")
    private String name;
    /**
     * needCert, needExpiryDate and isDisable are Integers rather than booleans, so null is
     * possible. No setter restricts which numbers are stored.
     */
    @ApiModelProperty(value = "是否需要证书")
    private Integer needCert;
    @ApiModelProperty(value = "是否需要有效期")
    private Integer needExpiryDate;
    @ApiModelProperty(value = "描述")
    private String descr;
    @ApiModelProperty(value = "是否禁用")
    private Integer isDisable;
    /**
     * versionNo is carried as given; nothing here increments it.
     */
    @ApiModelProperty(value = "数据版本")
    private Integer versionNo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public Integer getIsDisable() {
        return isDisable;
    }

    public void setIsDisable(Integer isDisable) {
        this.isDisable = isDisable;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
