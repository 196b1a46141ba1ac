/*
 * Holds one coupon's share on a single order item: product id, bought quantity, the discount
 * amount allocated to that item, a status, the order item id, and copies of the coupon's codes,
 * ids and attributes also held on SoCouponDTO. soCouponId, orderCode and couponCode are the fields
 * a validator requires to be non-null, and the two code fields must also be non-empty. Accessors
 * store and return values unchanged with no checks of their own. Swagger reads the model
 * annotations for the API docs.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("订单商品优惠券表DTO")
public class SoCouponItemDTO implements IEntity {

	@ApiModelProperty
	private Long id;

	/** 优惠券信息id */
	@NotNull
	@ApiModelProperty(value = "优惠券信息id", notes = "最大长度：19")
	private Long soCouponId;
	/** 订单编号 */
	@NotNull
	@NotEmpty
	@Size(min = 1, max = 20)
	@ApiModelProperty(value = "订单编号", notes = "最大长度：20")
	private String orderCode;
	/** 父订单编号 */
	@Size(min = 0, max = 20)
	@ApiModelProperty(value = "父订单编号", notes = "最大长度：20")
	private String parentOrderCode;
	/** 优惠券编码 */
	@NotNull
	@NotEmpty
	@Size(min = 1, max = 40)
	@ApiModelProperty(value = "优惠券编码", notes = "最大长度：40")
	private String couponCode;
	/** 商品ID */
	@ApiModelProperty(value = "商品ID", notes = "最大长度：19")
	private Long mpId;
	/** 商品购买数量 */
	@ApiModelProperty(value = "商品购买数量", notes = "最大长度：10")
	private Integer productItemNum;
	/** 分摊到此商品优惠的金额 */
	@ApiModelProperty(value = "分摊到此商品优惠的金额", notes = "最大长度：18")
	private java.math.BigDecimal couponAmount;
	/** 是否有效：1 有效；2无效 */
	@ApiModelProperty(value = "是否有效：1 有效；2无效", notes = "最大长度：19")
	private Long status;

	/**
	 * isAvailable and versionNo start null; the defaults in their descriptions are not applied in
	 * this class.
	 */
	@ApiModelProperty(value = "是否可用:默认0否;1是", notes = "最大长度：10")
	private Integer isAvailable;
	@ApiModelProperty(value = "版本号:默认0,每次更新+1", notes = "最大长度：10")
	private Integer versionNo;

	/** 创建人MAC地址 */
	@Size(min = 0, max = 60)
	@ApiModelProperty(value = "创建人MAC地址", notes = "最大长度：60")
	private String createUsermac;

	/** 最后修改人MAC */
	@Size(min = 0, max = 60)
	@ApiModelProperty(value = "最后修改人MAC", notes = "最大长度：60")
	private String updateUsermac;

	/** 客户端程序的版本号 */
	@Size(min = 0, max = 40)
	@ApiModelProperty(value = "客户端程序的版本号", notes = "最大长度：40")
	private String clientVersionno;

	/**
	 * 优惠券ID
	 */
	@ApiModelProperty(value = "优惠券ID", notes = "最大长度：19")
	private Long couponId;
	/**
	 * 用户id
	 */
	@ApiModelProperty(value = "用户id", notes = "最大长度：19")
	private Long userId;
	/**
	 * 券优惠类型
	 */
	@ApiModelProperty(value = "券优惠类型 0 按金额 1 按折扣", notes = "最大长度：10")
	private Integer couponDiscountType;

	/**
	 * 优惠券名称
	 */
	@Size(min = 0, max = 50)
	@ApiModelProperty(value = "优惠券名称", notes = "最大长度：100")
	private String couponName;
	/**
	 * 规则描述
	 */
	@Size(min = 0, max = 200)
	@ApiModelProperty(value = "规则描述", notes = "最大长度：200")
	private String moneyRule;

	/**
	 * 密码
	 */
	@Size(min = 0, max = 100)
	@ApiModelProperty(value = "密码", notes = "最大长度：100")
	private String pwd;

	/**
	 * 订单商品明细id
	 */
	@ApiModelProperty(value = "订单商品明细id", notes = "最大长度：19")
	private Long soItemId;

	/**
	 * 优惠券类型
	 */
	@ApiModelProperty(value = "0: 平台券; 1: 平台自营券; 11: 商家券", notes = "最大长度：10")
	private Integer themeType;


	@ApiModelProperty(value = "活动id", notes = "最大长度：19")
	private Long couponThemeId;

	/**
	 * couponNum is kept apart from productItemNum; neither is computed from the other here.
	 */
	@ApiModelProperty("优惠券数量")
	private Integer couponNum;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setSoCouponId(Long soCouponId) {
		this.soCouponId = soCouponId;
	}

	public Long getSoCouponId() {
		return soCouponId;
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

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public String getCouponCode() {
		return couponCode;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Long getMpId() {
		return mpId;
	}

	/**
	 * productItemNum has no bounds, so zero or a negative count passes validation; no total is
	 * derived from it here.
	 */
	public void setProductItemNum(Integer productItemNum) {
		this.productItemNum = productItemNum;
	}

	public Integer getProductItemNum() {
		return productItemNum;
	}

	/**
	 * The per-item amount is stored as given; nothing here checks that the amounts across a
	 * coupon's items add up to the parent coupon's couponAmount.
	 */
	public void setCouponAmount(java.math.BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}

	public java.math.BigDecimal getCouponAmount() {
		return couponAmount;
	}

	/**
	 * status is a Long while the other flags are Integer. A check like status.equals(1) is
	 * therefore false even when status holds 1, because 1 boxes to Integer; compare with 1L or
	 * longValue() instead.
	 */
	public void setStatus(Long status) {
		this.status = status;
	}

	public Long getStatus() {
		return status;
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

	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}

	public Long getCouponId() {
		return couponId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setCouponDiscountType(Integer couponDiscountType) {
		this.couponDiscountType = couponDiscountType;
	}

	public Integer getCouponDiscountType() {
		return couponDiscountType;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setMoneyRule(String moneyRule) {
		this.moneyRule = moneyRule;
	}

	public String getMoneyRule() {
		return moneyRule;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getPwd() {
		return pwd;
	}

	/**
	 * soItemId is optional at validation and is not checked against mpId or the order code.
	 */
	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}

	public Long getSoItemId() {
		return soItemId;
	}


	public void setThemeType(Integer themeType) {
		this.themeType = themeType;
	}

	public Integer getThemeType() {
		return themeType;
	}

	public void setCouponThemeId(Long couponThemeId) {
		this.couponThemeId = couponThemeId;
	}

	public Long getCouponThemeId() {
		return couponThemeId;
	}

	/**
	 * Returns null until setCouponNum is called.
	 */
	public Integer getCouponNum() {
		return couponNum;
	}

	public void setCouponNum(Integer couponNum) {
		this.couponNum = couponNum;
	}
}
