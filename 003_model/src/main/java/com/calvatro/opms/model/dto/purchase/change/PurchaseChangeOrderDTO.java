/*
 * Wraps a change order header row with display text for its coded fields, its product lines and a
 * creation time window, so one object can serve as both filter and result. Every added method is a
 * plain accessor; nothing is derived or checked.
 */
package com.calvatro.opms.model.dto.purchase.change;

import com.calvatro.opms.model.po.purchase.change.PurchaseChangeOrderPO;

import java.util.Date;
import java.util.List;

/**
 * Purchase change (correction) order header with its lines.
 */
public class PurchaseChangeOrderDTO extends PurchaseChangeOrderPO {

    private static final long serialVersionUID = 1L;

    /**
     * These text forms are plain fields set by the caller; changing the header's codes does not
     * update them.
     */
    private String changeTypeText;
    private String orderStatusText;
    /**
     * Stored by reference; the lines are not linked back to this header by any code here.
     */
    private List<PurchaseChangeProductDTO> products;
    /**
     * Bounds of a creation time range; either may be null, and nothing checks that start precedes
     * end.
     */
    private Date createTimeStart;
    private Date createTimeEnd;

    public String getChangeTypeText() {
        return changeTypeText;
    }

    public void setChangeTypeText(String changeTypeText) {
        this.changeTypeText = changeTypeText;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public List<PurchaseChangeProductDTO> getProducts() {
        return products;
    }

    public void setProducts(List<PurchaseChangeProductDTO> products) {
        this.products = products;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }
}
