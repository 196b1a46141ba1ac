/*
 * Holds one item line for order creation, adding to SoItemDTO the points needed, card payment and
 * delivery-fee share amounts, product size and weight, promotion, coupon and ingredient lists, a
 * cart line id, share amounts and a set-meal sequence number. Like CreateSoDTO, whose
 * orderItemList holds these objects, it is a plain holder of getters and setters: every field
 * starts null and no value is checked or computed here.
 */
package com.calvatro.opms.model.client.oms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * 订单商品表（拆分后）模型定义
 */
@ApiModel("CreateSoItemDTO")
public class CreateSoItemDTO extends SoItemDTO {

    //积分兑换相关
    @ApiModelProperty(value = "商品所需积分")
    private BigDecimal pmNeedPoints;

    /**
     * Both points fields are stored independently; this class does not compute the total from
     * pmNeedPoints, so callers must keep the two consistent.
     */
    @ApiModelProperty(value = "商品所需总积分")
    private BigDecimal pmNeedPointsTotal;

    /**
     * Card payment and delivery-fee share are per-line BigDecimal amounts with no scale set here;
     * null and zero are distinct values.
     */
    @ApiModelProperty(value = "礼金卡支付金额")
    private BigDecimal pmPaidByCard;

    @ApiModelProperty(value = "分摊的运费抵用券金额")
    private BigDecimal amountShareDeliveryFeeAccounting;

    @ApiModelProperty(value = "产品体积")
    private BigDecimal productVolume;

    @ApiModelProperty(value = "主促销ID")
    private Long mainActivityId;

    /**
     * isDeleted and versionNo repeat the same-named fields on CreateSoDTO but are set separately
     * on each line.
     */
    private Integer isDeleted;

    private Integer versionNo;


     /** 用户优惠金额 */
     @ApiModelProperty(value="用户优惠金额")
     private BigDecimal amountShareVip;

    /**
     * Elements are SoPromotionItemDTO; mainActivityId above holds one promotion id separately from
     * this list.
     */
    @ApiModelProperty(value = "促销ID列表")
     private List<SoPromotionItemDTO> promotionInputDTOList;

    /**
     * Declared with no access modifier, so code in this package can read or replace the list
     * directly as well as through its getter and setter.
     */
    @ApiModelProperty(value = "辅料和原料列表")
    List<SoItemIngredientDTO> soItemIngredientList;

    @ApiModelProperty(value = "优惠券详情列表")
    private List<SoCouponItemDTO> orderCouponItemList;

    @ApiModelProperty(value = "购物车行号")
    private Long cartItemId;

    /**
     * Same type as the order-level soShareAmountDTO on CreateSoDTO, holding this line's share;
     * nothing here ties the line values to the order totals.
     */
    @ApiModelProperty(value = "订单商品分摊信息")
    private SoShareAmountDTO soShareAmountDTO;

    @ApiModelProperty(value = "套餐子品加价")
    private BigDecimal productAddPrice;

    @ApiModelProperty(value = "商品作业区域")
    private String operationAreaCode;

    /**
     * Length, width and height are separate BigDecimal values; neither merchantProdVolume nor
     * productVolume is derived from them here.
     */
    @ApiModelProperty(value = "商品长度")
    private BigDecimal merchantProdLength;

    @ApiModelProperty(value = "宽度")
    private BigDecimal merchantProdWidth;

    @ApiModelProperty(value = "高度")
    private BigDecimal merchantProdHeight;

    /**
     * Net weight is a Double while gross weight is a BigDecimal, so comparing or adding them needs
     * a conversion, and the Double can carry binary rounding error.
     */
    @ApiModelProperty(value = "商品净重")
    private Double netWeight;

    @ApiModelProperty(value = "商品毛重")
    private BigDecimal grossWeight;

    /**
     * Annotated as cubic centimetres; for a 10 by 20 by 5 cm item a consistent value would be
     * 1000, but the caller must supply it since nothing multiplies the dimensions.
     */
    @ApiModelProperty(value = "体积单位CM^3")
    private BigDecimal merchantProdVolume;

    /**
     * Integer wrapper that stays null unless a sequence number is set.
     */
    @ApiModelProperty(value = "套餐序号")
    private Integer setmealSeqNo;

    public BigDecimal getPmNeedPoints() {
        return pmNeedPoints;
    }

    public void setPmNeedPoints(BigDecimal pmNeedPoints) {
        this.pmNeedPoints = pmNeedPoints;
    }

    public BigDecimal getPmNeedPointsTotal() {
        return pmNeedPointsTotal;
    }

    public void setPmNeedPointsTotal(BigDecimal pmNeedPointsTotal) {
        this.pmNeedPointsTotal = pmNeedPointsTotal;
    }

    public BigDecimal getPmPaidByCard() {
        return pmPaidByCard;
    }

    public void setPmPaidByCard(BigDecimal pmPaidByCard) {
        this.pmPaidByCard = pmPaidByCard;
    }

    public BigDecimal getAmountShareDeliveryFeeAccounting() {
        return amountShareDeliveryFeeAccounting;
    }

    public void setAmountShareDeliveryFeeAccounting(BigDecimal amountShareDeliveryFeeAccounting) {
        this.amountShareDeliveryFeeAccounting = amountShareDeliveryFeeAccounting;
    }

    public BigDecimal getProductVolume() {
        return productVolume;
    }

    public void setProductVolume(BigDecimal productVolume) {
        this.productVolume = productVolume;
    }

    public Long getMainActivityId() {
        return mainActivityId;
    }

    public void setMainActivityId(Long mainActivityId) {
        this.mainActivityId = mainActivityId;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }


    public BigDecimal getAmountShareVip() {
        return amountShareVip;
    }

    public void setAmountShareVip(BigDecimal amountShareVip) {
        this.amountShareVip = amountShareVip;
    }

    public List<SoPromotionItemDTO> getPromotionInputDTOList() {
        return promotionInputDTOList;
    }

    public void setPromotionInputDTOList(List<SoPromotionItemDTO> promotionInputDTOList) {
        this.promotionInputDTOList = promotionInputDTOList;
    }

    public List<SoCouponItemDTO> getOrderCouponItemList() {
        return orderCouponItemList;
    }

    public void setOrderCouponItemList(List<SoCouponItemDTO> orderCouponItemList) {
        this.orderCouponItemList = orderCouponItemList;
    }

    public Long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(Long cartItemId) {
        this.cartItemId = cartItemId;
    }

    public List<SoItemIngredientDTO> getSoItemIngredientList() {
        return soItemIngredientList;
    }

    public void setSoItemIngredientList(List<SoItemIngredientDTO> soItemIngredientList) {
        this.soItemIngredientList = soItemIngredientList;
    }

    public SoShareAmountDTO getSoShareAmountDTO() {
        return soShareAmountDTO;
    }

    public void setSoShareAmountDTO(SoShareAmountDTO soShareAmountDTO) {
        this.soShareAmountDTO = soShareAmountDTO;
    }

    public BigDecimal getProductAddPrice() {
        return productAddPrice;
    }

    public void setProductAddPrice(BigDecimal productAddPrice) {
        this.productAddPrice = productAddPrice;
    }

    public String getOperationAreaCode() {
        return operationAreaCode;
    }

    public void setOperationAreaCode(String operationAreaCode) {
        this.operationAreaCode = operationAreaCode;
    }

    public BigDecimal getMerchantProdLength() {
        return merchantProdLength;
    }

    public void setMerchantProdLength(BigDecimal merchantProdLength) {
        this.merchantProdLength = merchantProdLength;
    }

    public BigDecimal getMerchantProdWidth() {
        return merchantProdWidth;
    }

    public void setMerchantProdWidth(BigDecimal merchantProdWidth) {
        this.merchantProdWidth = merchantProdWidth;
    }

    public BigDecimal getMerchantProdHeight() {
        return merchantProdHeight;
    }

    public void setMerchantProdHeight(BigDecimal merchantProdHeight) {
        this.merchantProdHeight = merchantProdHeight;
    }

    public Double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(Double netWeight) {
        this.netWeight = netWeight;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public Integer getSetmealSeqNo() {
        return setmealSeqNo;
    }

    public void setSetmealSeqNo(Integer setmealSeqNo) {
        this.setmealSeqNo = setmealSeqNo;
    }
}
