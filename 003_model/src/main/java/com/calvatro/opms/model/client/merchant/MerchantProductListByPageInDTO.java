/*
 * Holds the filters of a paged merchant product query: one merchant id or a list of them, a
 * product code, a Chinese name and a list of barcodes, each kept as given with no validation.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;
import java.util.List;

/**
 * Query of merchant products by page.
 */
public class MerchantProductListByPageInDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long merchantId;
    /**
     * Kept apart from merchantId; the class does not merge the two or check that they agree.
     */
    private List<Long> merchantIds;
    private String code;
    private String chineseName;
    private List<String> barcodes;

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    /**
     * Hands back the stored list, so a caller that edits it changes this request.
     */
    public List<String> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }
}
