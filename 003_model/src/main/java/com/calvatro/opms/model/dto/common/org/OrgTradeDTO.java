/*
 * Extends ComOrgTradeMethodPO, so it carries every inherited column plus two merchant id lists and
 * an isIsolate flag. As a subclass, an instance can be passed wherever the PO type is expected,
 * with the extra fields simply riding along.
 */
package com.calvatro.opms.model.dto.common.org;

import com.calvatro.opms.model.po.common.ComOrgTradeMethodPO;

import java.io.Serializable;
import java.util.List;

/**
 * Trade method rule between organisations, as its row plus the list query filters.
 */
public class OrgTradeDTO extends ComOrgTradeMethodPO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both lists are stored and returned by reference; a null list and an empty list are different
     * values here.
     */
    private List<Long> srcMerchantIds;
    private List<Long> targetMerchantIds;
    /**
     * isIsolate is an Integer, so null is possible and distinct from any set value.
     */
    private Integer isIsolate;

    public List<Long> getSrcMerchantIds() {
        return srcMerchantIds;
    }

    public void setSrcMerchantIds(List<Long> srcMerchantIds) {
        this.srcMerchantIds = srcMerchantIds;
    }

    public List<Long> getTargetMerchantIds() {
        return targetMerchantIds;
    }

    public void setTargetMerchantIds(List<Long> targetMerchantIds) {
        this.targetMerchantIds = targetMerchantIds;
    }

    public Integer getIsIsolate() {
        return isIsolate;
    }

    public void setIsIsolate(Integer isIsolate) {
        this.isIsolate = isIsolate;
    }
}
