/*
 * Describes one operation on a record: the area and object acted on, the object's id, a merchant
 * id, the kind of operation and a description. Before and after values are kept as two plain
 * strings, so any diff or formatting is done by the code that fills them.
 */
package com.calvatro.opms.model.dto.common.log;

import java.io.Serializable;

/**
 * Operation log entry sent to the log centre.
 */
public class OpLogDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String model;
    private String opObject;
    /**
     * Both ids are boxed Longs and may be null; nothing ties opObjectId to the opObject name.
     */
    private Long opObjectId;
    private Long merchantId;
    private String opType;
    private String opDesc;
    /**
     * oldValue and newValue are set separately and may each be null; the class does not compare
     * them.
     */
    private String oldValue;
    private String newValue;

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOpObject() {
        return opObject;
    }

    public void setOpObject(String opObject) {
        this.opObject = opObject;
    }

    public Long getOpObjectId() {
        return opObjectId;
    }

    public void setOpObjectId(Long opObjectId) {
        this.opObjectId = opObjectId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getOpType() {
        return opType;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public String getOpDesc() {
        return opDesc;
    }

    public void setOpDesc(String opDesc) {
        this.opDesc = opDesc;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
