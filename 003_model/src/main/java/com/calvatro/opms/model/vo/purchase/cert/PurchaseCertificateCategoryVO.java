/*
 * Links one certificate type to one product category by their ids and carries a data version
 * number. The Swagger annotations label the class and fields in API documentation.
 */
package com.calvatro.opms.model.vo.purchase.cert;

import com.calvatro.project.support.base.model.BaseVO;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Link between a certificate type and a product category, as listed; same columns as PurchaseCertificateCategoryPO.
 */
@ApiModel("PurchaseCertificateCategoryVO")
public class PurchaseCertificateCategoryVO extends BaseVO {

    /**
     * certificateId is a Long here, while the order and plan certificate VOs hold certificateId as
     * a String. Matching them needs a conversion, e.g. String.valueOf(12L) gives "12".
     */
    @ApiModelProperty(value = "资质Id")
    private Long certificateId;
    @ApiModelProperty(value = "类目Id")
    private Long categoryId;
    @ApiModelProperty(value = "数据版本")
    private Integer versionNo;

    public Long getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(Long certificateId) {
        this.certificateId = certificateId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
