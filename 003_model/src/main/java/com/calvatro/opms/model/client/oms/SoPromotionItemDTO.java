/*
 * Holds one promotion applied to one order line as a mutable bean. It links that order item to its
 * order code and parent order code, and records the promotion, its rule and type codes, and the
 * product and quantity. It also carries the promotion amount apportioned to the line, the
 * settlement price, a free-shipping code, the related product of a combination, a promotion group
 * and audit fields. Each private field has a plain getter and setter that pass the value through
 * unchanged. The class implements IEntity, so instances can be used wherever that type is
 * required.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Only the implicit no-argument constructor exists, so every field starts null until a setter
 * fills it.
 */
@ApiModel("SoPromotionItemDTO")
public class SoPromotionItemDTO implements IEntity {
    @ApiModelProperty
    private Long id;
    @NotNull
    @ApiModelProperty(value = "订单商品明细id", notes = "最大长度：19")
    private Long soItemId;
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "订单编号", notes = "最大长度：20")
    private String orderCode;
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "父订单编号", notes = "最大长度：20")
    private String parentOrderCode;
    @ApiModelProperty(value = "促销id", notes = "最大长度：19")
    private Long promotionId;
    /**
     * Kept as an Integer with no lower bound, so zero, negative and null counts all pass through
     * unchanged.
     */
    @ApiModelProperty(value = "次数", notes = "最大长度：10")
    private Integer promotionTimes;
    /**
     * The promotionType and type fields are separate codes. The type field holds the rule
     * category, 1 for single item and 2 for gift, and neither is checked against the other.
     */
    @ApiModelProperty(value = "促销类型", notes = "最大长度：10")
    private Integer promotionType;
    @ApiModelProperty(value = "促销规则： 1 单品类 2：赠品类", notes = "最大长度：10")
    private Integer type;
    @ApiModelProperty(value = "规则id", notes = "最大长度：19")
    private Long ruleId;
    @ApiModelProperty(value = "商品ID", notes = "最大长度：19")
    private Long mpId;
    /**
     * The quantity is an Integer with no range check, so zero or negative counts are stored as
     * given.
     */
    @ApiModelProperty(value = "商品购买数量", notes = "最大长度：10")
    private Integer productItemNum;
    @ApiModelProperty(value = "是否可用:默认0否;1是", notes = "最大长度：10")
    private Integer isAvailable;
    @ApiModelProperty(value = "版本号:默认0,每次更新+1", notes = "最大长度：10")
    private Integer versionNo;
    @Size(min = 0, max = 60)
    @ApiModelProperty(value = "创建人MAC地址", notes = "最大长度：60")
    private String createUsermac;
    @Size(min = 0, max = 60)
    @ApiModelProperty(value = "最后修改人MAC", notes = "最大长度：60")
    private String updateUsermac;
    @Size(min = 0, max = 40)
    @ApiModelProperty(value = "客户端程序的版本号", notes = "最大长度：40")
    private String clientVersionno;
    /**
     * The apportioned amount and the settlement price are stored side by side with no computed
     * link. If a line has a price of 100.00 and a share of 15.00, any settlement value of 85.00
     * must come from the caller.
     */
    @ApiModelProperty(value = "促销分摊金额", notes = "最大长度：18")
    private BigDecimal amountSharePromotion;
    @ApiModelProperty(value = "促销结算价格", notes = "最大长度：18")
    private BigDecimal productPriceSettle;
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "促销名称", notes = "最大长度：400")
    private String promotionName;
    @ApiModelProperty(value = "用户ID", notes = "最大长度：19")
    private Long userId;
    /**
     * Codes 0, 1 and 2 distinguish no free shipping, free shipping for the item, and free shipping
     * for the whole order. Any other Integer is accepted.
     */
    @ApiModelProperty(value = "是否包邮：0 不包邮 1 单品包邮 2 整单免邮", notes = "最大长度：10")
    private Integer freeShipping;
    /**
     * This field and relationPromotionNum describe the combination product the line belongs to.
     * They are independent of mpId and of each other, so either may be set alone.
     */
    @ApiModelProperty(value = "组合品mpid", notes = "最大长度：19")
    private Long relationMpId;
    @ApiModelProperty(value = "组合品促销数量", notes = "最大长度：10")
    private Integer relationPromotionNum;
    /**
     * When validated, a group label may be null or at most 40 characters.
     */
    @Size(min = 0, max = 40)
    @ApiModelProperty(value = "活动组", notes = "最大长度：40")
    private String promotionGroup;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionTimes(Integer promotionTimes) {
        this.promotionTimes = promotionTimes;
    }

    public Integer getPromotionTimes() {
        return promotionTimes;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    /**
     * The setter and getter keep the generic name type, so the JavaBean property is "type" and not
     * promotionType.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    public Long getRuleId() {
        return ruleId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public Integer getProductItemNum() {
        return productItemNum;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setCreateUsermac(String createUsermac) {
        this.createUsermac = createUsermac;
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac;
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    public void setClientVersionno(String clientVersionno) {
        this.clientVersionno = clientVersionno;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    public void setAmountSharePromotion(BigDecimal amountSharePromotion) {
        this.amountSharePromotion = amountSharePromotion;
    }

    public BigDecimal getAmountSharePromotion() {
        return amountSharePromotion;
    }

    public void setProductPriceSettle(BigDecimal productPriceSettle) {
        this.productPriceSettle = productPriceSettle;
    }

    public BigDecimal getProductPriceSettle() {
        return productPriceSettle;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setFreeShipping(Integer freeShipping) {
        this.freeShipping = freeShipping;
    }

    public Integer getFreeShipping() {
        return freeShipping;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public Long getRelationMpId() {
        return relationMpId;
    }

    public void setRelationPromotionNum(Integer relationPromotionNum) {
        this.relationPromotionNum = relationPromotionNum;
    }

    public Integer getRelationPromotionNum() {
        return relationPromotionNum;
    }

    public void setPromotionGroup(String promotionGroup) {
        this.promotionGroup = promotionGroup;
    }

    /**
     * Last accessor; it returns the stored group label, null when none was set.
     */
    public String getPromotionGroup() {
        return promotionGroup;
    }

}
