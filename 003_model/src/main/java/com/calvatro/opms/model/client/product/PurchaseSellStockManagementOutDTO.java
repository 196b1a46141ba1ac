/*
 * Carries one product's purchase, sale and stock settings as a plain bean: ids for product,
 * merchant, store, channel and store product, Integer yes/no switches for distribution, sale,
 * returns, purchase, batch and serial-number control, and the order start and multiple quantities.
 * Every field starts null and is only set and read through its paired accessors. Nothing is
 * checked or derived here, so any code range named in the field comments is kept, if at all, by
 * the callers that fill and read the object.
 */
package com.calvatro.opms.model.client.product;

import java.math.BigDecimal;

/**
 * Declares no constructor and no field defaults, so a new instance reports null from every getter
 * until the matching setter runs.
 */
public class PurchaseSellStockManagementOutDTO {
    /**
     * 主键
     */
    private Long productId;

    /**
     * 商家
     */
    private Long merchantId;

    /**
     * 店铺
     */
    private Long storeId;

    /**
     * 销售渠道
     */
    private Long channelCode;

    /**
     * 店铺商品ID
     */
    private Long mpId;

    /**
     * 是否允许配送
     */
    private Integer canDistribution;

    /**
     * 是否允许销售
     */
    private Integer canSale;

    /**
     * 是否允许退货
     */
    private Integer canSaleReturn;

    /**
     * 是否允许采购
     */
    private Integer canPurchase;

    /**
     * 是否允许采购退货
     */
    private Integer canPurchaseReturn;

    /**
     * 动销天数
     */
    private BigDecimal dmsCoefficientDay;

    /**
     * 周转渠道（0：实体：1：虚拟）
     */
    private Integer turnoverChannel;

    /**
     * 配送类型，1.常温2.近效期品3.冷鲜品
     */
    private Integer deliveryType;

    /**
     * 是否进行批次控制（0：否、1：是）
     */
    private Integer canBatchCtrl;

    /**
     * 是否进行序列号控制（0：否、1：是）
     */
    private Integer canSequenceCtrl;

    /**
     * 序列号来源(1采购入库，2销售退货，3库存调整)
     */
    private Integer sequenceSource;

    /**
     * 起购数量
     */
    private Integer orderStartNum;

    /**
     * 起购倍数
     */
    private Integer orderMultipleNum;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    /**
     * Each can* switch is an Integer rather than a boolean. An expression such as
     * getCanDistribution() == 1 unboxes the value and throws NullPointerException when the flag
     * was never set.
     */
    public Integer getCanDistribution() {
        return canDistribution;
    }

    public void setCanDistribution(Integer canDistribution) {
        this.canDistribution = canDistribution;
    }

    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public Integer getCanSaleReturn() {
        return canSaleReturn;
    }

    public void setCanSaleReturn(Integer canSaleReturn) {
        this.canSaleReturn = canSaleReturn;
    }

    public Integer getCanPurchase() {
        return canPurchase;
    }

    public void setCanPurchase(Integer canPurchase) {
        this.canPurchase = canPurchase;
    }

    public Integer getCanPurchaseReturn() {
        return canPurchaseReturn;
    }

    public void setCanPurchaseReturn(Integer canPurchaseReturn) {
        this.canPurchaseReturn = canPurchaseReturn;
    }

    /**
     * Returns the same BigDecimal reference that was set. BigDecimal is immutable, so holding on
     * to that reference cannot change the value stored here.
     */
    public BigDecimal getDmsCoefficientDay() {
        return dmsCoefficientDay;
    }

    public void setDmsCoefficientDay(BigDecimal dmsCoefficientDay) {
        this.dmsCoefficientDay = dmsCoefficientDay;
    }

    /**
     * The field comment defines only 0 and 1, but the setter stores any integer or null unchanged.
     */
    public Integer getTurnoverChannel() {
        return turnoverChannel;
    }

    public void setTurnoverChannel(Integer turnoverChannel) {
        this.turnoverChannel = turnoverChannel;
    }

    /**
     * The field comment lists codes 1 to 3, yet no check rejects other numbers; a 4 is stored and
     * returned like any valid code.
     */
    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer getCanBatchCtrl() {
        return canBatchCtrl;
    }

    public void setCanBatchCtrl(Integer canBatchCtrl) {
        this.canBatchCtrl = canBatchCtrl;
    }

    /**
     * canSequenceCtrl and sequenceSource are independent fields. Setting control to 0 does not
     * clear sequenceSource, and a source can be set while control is off.
     */
    public Integer getCanSequenceCtrl() {
        return canSequenceCtrl;
    }

    public void setCanSequenceCtrl(Integer canSequenceCtrl) {
        this.canSequenceCtrl = canSequenceCtrl;
    }

    public Integer getSequenceSource() {
        return sequenceSource;
    }

    public void setSequenceSource(Integer sequenceSource) {
        this.sequenceSource = sequenceSource;
    }

    /**
     * orderStartNum and orderMultipleNum are stored separately and never checked against each
     * other. Zero, negative values and null are all kept as given.
     */
    public Integer getOrderStartNum() {
        return orderStartNum;
    }

    public void setOrderStartNum(Integer orderStartNum) {
        this.orderStartNum = orderStartNum;
    }

    public Integer getOrderMultipleNum() {
        return orderMultipleNum;
    }

    public void setOrderMultipleNum(Integer orderMultipleNum) {
        this.orderMultipleNum = orderMultipleNum;
    }
}
