/*
 * Pairs one merchant id with one platform product id. A list of these forms the body of
 * MpPlatformLowerHairProductMqVO.
 */
package com.calvatro.opms.model.vo.contract;

import java.io.Serializable;

/**
 * Product issued to a merchant, one entry of the product-issue message.
 */
public class MpPlatformLowerHairProductMqInVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both ids are Long wrappers, so either may be null if the sender left it out.
     */
    private Long merchantId;
    private Long platformMpId;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getPlatformMpId() {
        return platformMpId;
    }

    public void setPlatformMpId(Long platformMpId) {
        this.platformMpId = platformMpId;
    }
}
