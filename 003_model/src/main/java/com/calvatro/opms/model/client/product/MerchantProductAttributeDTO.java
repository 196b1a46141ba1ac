/*
 * Carries the inputs of a product attribute lookup and the mpStandard text for one product. The
 * inputs are a product id or list of ids, attribute type codes and a data type, all held as plain
 * nullable fields.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;
import java.util.List;

/**
 * Product attributes query and the resulting spec text (mpStandard) per product.
 */
public class MerchantProductAttributeDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long mpId;
    /**
     * mpIds and mpId are separate; the class does not place mpId inside mpIds, or the reverse.
     */
    private List<Long> mpIds;
    private List<Integer> attTypes;
    private Integer dataType;
    /**
     * Only stored here; nothing in the class builds this text from attTypes.
     */
    private String mpStandard;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public List<Integer> getAttTypes() {
        return attTypes;
    }

    public void setAttTypes(List<Integer> attTypes) {
        this.attTypes = attTypes;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public String getMpStandard() {
        return mpStandard;
    }

    public void setMpStandard(String mpStandard) {
        this.mpStandard = mpStandard;
    }
}
