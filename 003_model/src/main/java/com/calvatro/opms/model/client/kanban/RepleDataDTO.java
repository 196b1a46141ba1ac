/*
 * Immutable in practice only if no setter is called: the three values come from the constructor
 * but each can be replaced afterwards.
 */
package com.calvatro.opms.model.client.kanban;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One period of the replenishment history on the board.
 */
public class RepleDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private BigDecimal repleTotal;
    private BigDecimal outStockTotal;
    /**
     * Plain text stored exactly as given, with no date parsing or format check.
     */
    private String date;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance must
     * be created with all three values supplied at once.
     */
    public RepleDataDTO(BigDecimal repleTotal, BigDecimal outStockTotal, String date) {
        this.repleTotal = repleTotal;
        this.outStockTotal = outStockTotal;
        this.date = date;
    }

    public BigDecimal getRepleTotal() {
        return repleTotal;
    }

    public void setRepleTotal(BigDecimal repleTotal) {
        this.repleTotal = repleTotal;
    }

    public BigDecimal getOutStockTotal() {
        return outStockTotal;
    }

    public void setOutStockTotal(BigDecimal outStockTotal) {
        this.outStockTotal = outStockTotal;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
