/*
 * Holds one presale order record as a mutable bean. It links a presale activity to an order and
 * its parent order, and to the user, merchant and distributor. It also carries the total, deposit
 * and deposit-offset amounts, the window for paying the balance, and audit and version fields.
 * Each private field has a plain getter and setter that store and return the value unchanged, with
 * no checks, defaults or derived values. The javax.validation constraints take effect only when a
 * validator is run on an instance, and the Swagger annotations only describe the fields in
 * generated API documentation.
 */
package com.calvatro.opms.model.client.oms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * No constructor is declared, so only the implicit no-argument one exists. An instance starts with
 * every field null and is filled through the setters.
 */
@ApiModel("预售DTO")
public class SoPresellDTO {
    @ApiModelProperty
    private Long id;
    @ApiModelProperty(value = "活动id", notes = "最大长度：19")
    private Long presellId;
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "活动名称", notes = "最大长度：200")
    private String presellName;
    /**
     * Both order codes share the 20-character limit, and nothing here checks that the parent code
     * differs from the order code.
     */
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "订单编号", notes = "最大长度：20")
    private String orderCode;
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "父订单编号", notes = "最大长度：20")
    private String parentOrderCode;
    @ApiModelProperty(value = "用户ID", notes = "最大长度：19")
    private Long userId;
    @ApiModelProperty(value = "商家ID", notes = "最大长度：19")
    private Long merchantId;
    @ApiModelProperty(value = "分销商id", notes = "最大长度：19")
    private Long distributorId;
    @NotNull
    @ApiModelProperty(value = "预售总价", notes = "最大长度：10")
    private BigDecimal presellTotalPrice;
    @NotNull
    @ApiModelProperty(value = "预售定金", notes = "最大长度：10")
    private BigDecimal presellDownPrice;
    /**
     * Nothing ties the offset amount to the deposit or the total. Whether the offset exceeds the
     * deposit, for example an offset of 50.00 against a deposit of 20.00, must be checked by the
     * code that fills this bean.
     */
    @NotNull
    @ApiModelProperty(value = "预售定金抵扣金额", notes = "最大长度：10")
    private BigDecimal presellOffsetPrice;
    /**
     * Start and end of the balance-payment window are stored independently, so an end before the
     * start is accepted here.
     */
    @ApiModelProperty(value = "预售尾款开始时间", notes = "最大长度：19")
    private Date presellStartTime;
    @ApiModelProperty(value = "预售尾款结束时间", notes = "最大长度：19")
    private Date presellEndTime;
    /**
     * Type codes are plain Integers rather than an enum. Values outside 1 and 2, or null, pass
     * through the setter unchanged.
     */
    @ApiModelProperty(value = "预售类型：1 定金预售； 2 全款预售", notes = "最大长度：10")
    private Integer presellType;
    @ApiModelProperty(value = "预售库存类型：1 实际库存； 2 虚拟库存", notes = "最大长度：10")
    private Integer presellStock;
    @ApiModelProperty(value = "是否能叠加使用优惠券 0:不可使用，1:可使用", notes = "最大长度：10")
    private Integer canUseCoupon;
    @ApiModelProperty(value = "发货时间", notes = "最大长度：19")
    private Date diliverTime;
    /**
     * Kept as a BigDecimal like the prices, so amounts keep their decimal scale instead of being
     * rounded as floating point.
     */
    @ApiModelProperty(value = "支付-佣金支付的金额", notes = "最大长度：18")
    private BigDecimal orderPaidByAccount;
    @ApiModelProperty(value = "是否可用:默认0否;1是", notes = "最大长度：10")
    private Integer isAvailable;
    /**
     * The annotation says the version rises on each update, but this class never increments it.
     * The setter stores whatever the caller passes.
     */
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
     * Stored as 0 or 1 in an Integer, so null is a third possible state that readers of this field
     * must handle.
     */
    @ApiModelProperty(value = "是否退定金(0:不退 1：退)", notes = "最大长度：10")
    private Integer returnOffsetFlag;
    @Size(min = 0, max = 32)
    @ApiModelProperty(value = "预售订单编号", notes = "最大长度：32")
    private String presellOrderCode;
    @ApiModelProperty(value = "定金支付时间", notes = "最大长度：19")
    private Date offsetPaymentDate;
    @ApiModelProperty(value = "订金支付类型", notes = "最大长度：10")
    private Integer offsetPaymentType;
    /**
     * Codes are wrapped in commas, so the payment types 1 and 2 are held as ",1,2,", which is 5
     * characters of the 120 allowed.
     */
    @Size(min = 0, max = 120)
    @ApiModelProperty(value = "二级支付，多种支付类型已英文逗号隔开：,1,2,", notes = "最大长度：120")
    private String orderPaymentTwoType;
    /**
     * Codes 1 and 2 mark which 24-hour reminder around the balance-payment window has been sent,
     * and 0 means none has.
     */
    @ApiModelProperty(value = "0： 未推送  1 ：活动尾款支付前24小时 ；2 ：活动尾款支付结束前24小时", notes = "最大长度：10")
    private Integer messageStatus;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setPresellId(Long presellId) {
        this.presellId = presellId;
    }

    public Long getPresellId() {
        return presellId;
    }

    public void setPresellName(String presellName) {
        this.presellName = presellName;
    }

    public String getPresellName() {
        return presellName;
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

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public void setPresellTotalPrice(BigDecimal presellTotalPrice) {
        this.presellTotalPrice = presellTotalPrice;
    }

    public BigDecimal getPresellTotalPrice() {
        return presellTotalPrice;
    }

    public void setPresellDownPrice(BigDecimal presellDownPrice) {
        this.presellDownPrice = presellDownPrice;
    }

    public BigDecimal getPresellDownPrice() {
        return presellDownPrice;
    }

    public void setPresellOffsetPrice(BigDecimal presellOffsetPrice) {
        this.presellOffsetPrice = presellOffsetPrice;
    }

    public BigDecimal getPresellOffsetPrice() {
        return presellOffsetPrice;
    }

    /**
     * The setter keeps the caller's Date object itself, and the getter returns that same object.
     * Changing that Date elsewhere changes this field too; the same holds for every Date field
     * here.
     */
    public void setPresellStartTime(Date presellStartTime) {
        this.presellStartTime = presellStartTime;
    }

    public Date getPresellStartTime() {
        return presellStartTime;
    }

    public void setPresellEndTime(Date presellEndTime) {
        this.presellEndTime = presellEndTime;
    }

    public Date getPresellEndTime() {
        return presellEndTime;
    }

    public void setPresellType(Integer presellType) {
        this.presellType = presellType;
    }

    public Integer getPresellType() {
        return presellType;
    }

    public void setPresellStock(Integer presellStock) {
        this.presellStock = presellStock;
    }

    public Integer getPresellStock() {
        return presellStock;
    }

    public void setCanUseCoupon(Integer canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public Integer getCanUseCoupon() {
        return canUseCoupon;
    }

    public void setDiliverTime(Date diliverTime) {
        this.diliverTime = diliverTime;
    }

    public Date getDiliverTime() {
        return diliverTime;
    }

    public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
        this.orderPaidByAccount = orderPaidByAccount;
    }

    public BigDecimal getOrderPaidByAccount() {
        return orderPaidByAccount;
    }

    /**
     * An Integer flag with 0 as the documented default. Because the field starts null, the default
     * only holds if the caller sets it.
     */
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

    public void setReturnOffsetFlag(Integer returnOffsetFlag) {
        this.returnOffsetFlag = returnOffsetFlag;
    }

    public Integer getReturnOffsetFlag() {
        return returnOffsetFlag;
    }

    public void setPresellOrderCode(String presellOrderCode) {
        this.presellOrderCode = presellOrderCode;
    }

    public String getPresellOrderCode() {
        return presellOrderCode;
    }

    public void setOffsetPaymentDate(Date offsetPaymentDate) {
        this.offsetPaymentDate = offsetPaymentDate;
    }

    public Date getOffsetPaymentDate() {
        return offsetPaymentDate;
    }

    public void setOffsetPaymentType(Integer offsetPaymentType) {
        this.offsetPaymentType = offsetPaymentType;
    }

    public Integer getOffsetPaymentType() {
        return offsetPaymentType;
    }

    public void setOrderPaymentTwoType(String orderPaymentTwoType) {
        this.orderPaymentTwoType = orderPaymentTwoType;
    }

    public String getOrderPaymentTwoType() {
        return orderPaymentTwoType;
    }

    public void setMessageStatus(Integer messageStatus) {
        this.messageStatus = messageStatus;
    }

    /**
     * Last accessor; like the others it returns the stored value with no fallback when it is null.
     */
    public Integer getMessageStatus() {
        return messageStatus;
    }

}
