/*
 * Adds to the change product row a correct type code and a list of ids, so one request can address
 * several lines at once.
 */
package com.calvatro.opms.model.dto.purchase.change;

import com.calvatro.opms.model.po.purchase.change.PurchaseChangeProductPO;

import java.util.List;

/**
 * Purchase change (correction) order product line: old, new and changed counts.
 */
public class PurchaseChangeProductDTO extends PurchaseChangeProductPO {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so that null can stand for an unset value; unboxing it into an int without a check
     * throws NullPointerException.
     */
    private Integer correctType;
    /**
     * Kept by reference, with no copy, null check or removal of duplicates.
     */
    private List<Long> idList;

    public Integer getCorrectType() {
        return correctType;
    }

    public void setCorrectType(Integer correctType) {
        this.correctType = correctType;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }
}
