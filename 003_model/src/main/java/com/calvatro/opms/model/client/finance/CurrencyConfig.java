package com.calvatro.opms.model.client.finance;

import java.io.Serializable;

/**
 * Currency setting of the company: status 1 when more than one currency is in use.
 */
public class CurrencyConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so null means an unset value; compare with Integer.valueOf(1).equals(status) rather
     * than unboxing, which throws on null.
     */
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
