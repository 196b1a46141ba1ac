package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One day of a stored sales forecast: n is the expected sales of that day.
 */
public class PlMpSaleForecastDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; BigDecimal keeps its scale, so 5.0 and 5.00 differ under equals.
     */
    private BigDecimal n;

    public BigDecimal getN() {
        return n;
    }

    public void setN(BigDecimal n) {
        this.n = n;
    }
}
