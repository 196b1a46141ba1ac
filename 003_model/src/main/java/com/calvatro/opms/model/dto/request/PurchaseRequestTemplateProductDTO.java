/*
 * Extends PurchaseRequestTemplateProductPO with three extra values: a channel code, its display
 * text, and a list of ids. Each has a plain getter and setter with no link between them.
 */
package com.calvatro.opms.model.dto.request;

import com.calvatro.opms.model.po.purchase.template.PurchaseRequestTemplateProductPO;

import java.util.List;

/**
 * Product line of a purchase request template.
 */
public class PurchaseRequestTemplateProductDTO extends PurchaseRequestTemplateProductPO {

    private static final long serialVersionUID = 1L;

    /**
     * Text is stored apart from mpTurnoverChannel. Setting the code never fills in or updates this
     * text.
     */
    private String mpTurnoverChannelText;
    private Integer mpTurnoverChannel;
    /**
     * Holds the given list reference as is, which may be null or contain duplicates.
     */
    private List<Long> ids;

    public String getMpTurnoverChannelText() {
        return mpTurnoverChannelText;
    }

    public void setMpTurnoverChannelText(String mpTurnoverChannelText) {
        this.mpTurnoverChannelText = mpTurnoverChannelText;
    }

    public Integer getMpTurnoverChannel() {
        return mpTurnoverChannel;
    }

    public void setMpTurnoverChannel(Integer mpTurnoverChannel) {
        this.mpTurnoverChannel = mpTurnoverChannel;
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
