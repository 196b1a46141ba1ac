/*
 * Plain data holder that links one certificate id to one category id and carries a version number;
 * each boxed field is read and written through its getter and setter and stays null until set.
 */
package com.calvatro.opms.model.po.purchase.cert;

import com.calvatro.project.support.base.model.BasePO;

public class PurchaseCertificateCategoryPO extends BasePO {

    // 资质Id
    private Long certificateId;

    // 类目Id
    private Long categoryId;

    // 数据版本
    private Integer versionNo;


    public void setCertificateId(Long certificateId) {
        this.certificateId = certificateId;
    }
    public Long getCertificateId() {
        return certificateId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
    public Long getCategoryId() {
        return categoryId;
    }

    /**
     * Stored exactly as given; nothing in this class increments or compares it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
    public Integer getVersionNo() {
        return versionNo;
    }
}
