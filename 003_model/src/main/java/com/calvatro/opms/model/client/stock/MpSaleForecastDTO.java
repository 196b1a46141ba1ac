/*
 * Holds the expected sales of one store product on a single day. It is built either in one call
 * with the three-argument constructor or empty and then filled through setters.
 */
package com.calvatro.opms.model.client.stock;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * @Description 店铺商品销量预测值
 **/
public class MpSaleForecastDTO implements Serializable {

    /**
     * Assigns all three fields at once. The Date is stored by reference, so a later change to the
     * caller's Date object also changes this forecast's date.
     */
    public MpSaleForecastDTO(Long mpId, Date date, BigDecimal expectedSales) {
        this.mpId = mpId;
        this.date = date;
        this.expectedSales = expectedSales;
    }

    /**
     * No-argument form for code that fills the object through setters; every field stays null
     * until set.
     */
    public MpSaleForecastDTO() {
    }

    /**
     * 店铺商品ID
     */
    private Long mpId;

    /**
     * 具体某天
     */
    private Date date;

    /**
     * 商品预期销量
     */
    private BigDecimal expectedSales;

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public BigDecimal getExpectedSales() {
        return expectedSales;
    }

    public void setExpectedSales(BigDecimal expectedSales) {
        this.expectedSales = expectedSales;
    }
}
