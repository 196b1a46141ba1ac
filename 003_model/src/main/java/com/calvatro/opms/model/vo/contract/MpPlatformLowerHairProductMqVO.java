/*
 * Groups, under one company id, the merchant and platform product pairs carried by one message.
 */
package com.calvatro.opms.model.vo.contract;

import java.io.Serializable;
import java.util.List;

/**
 * Message that issues platform products to merchants.
 */
public class MpPlatformLowerHairProductMqVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long companyId;
    /**
     * The setter keeps the list reference it is given and the getter returns that same list.
     * Changes the caller makes to it show here, and it is null until set.
     */
    private List<MpPlatformLowerHairProductMqInVO> mpPlatformLowerHairProductMqInVOList;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public List<MpPlatformLowerHairProductMqInVO> getMpPlatformLowerHairProductMqInVOList() {
        return mpPlatformLowerHairProductMqInVOList;
    }

    public void setMpPlatformLowerHairProductMqInVOList(List<MpPlatformLowerHairProductMqInVO> mpPlatformLowerHairProductMqInVOList) {
        this.mpPlatformLowerHairProductMqInVOList = mpPlatformLowerHairProductMqInVOList;
    }
}
