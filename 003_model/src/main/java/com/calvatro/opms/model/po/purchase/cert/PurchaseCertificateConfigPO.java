/*
 * Plain data holder for a certificate definition: a name, a description, two integer flags for
 * whether a certificate and an expiry date are needed, a disable flag, and a version number, each
 * reached only through its getter and setter.
 */
package com.calvatro.opms.model.po.purchase.cert;

import com.calvatro.project.support.base.model.BasePO;

public class PurchaseCertificateConfigPO extends BasePO {

    // 名称
    private String name;

    // 是否需要证书
    private Integer needCert;

    // 是否需要有效期
    private Integer needExpiryDate;

    // 描述
    private String descr;

    // 是否禁用
    private Integer isDisable;

    // 数据版本
    private Integer versionNo;


    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }

    /**
     * The flags are boxed Integers with no range check, so null or any number is accepted; what
     * each value means is decided by the code that reads them.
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

    public void setDescr(String descr) {
        this.descr = descr;
    }
    public String getDescr() {
        return descr;
    }

    public void setIsDisable(Integer isDisable) {
        this.isDisable = isDisable;
    }
    public Integer getIsDisable() {
        return isDisable;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
    public Integer getVersionNo() {
        return versionNo;
    }
}
