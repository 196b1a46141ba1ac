/*
 * Holds one coupon applied to an order: the coupon's codes and ids, how its discount is shared,
 * the total amount and count, user and theme ids, and a list of SoCouponItemDTO entries with the
 * per-item breakdown. Each item repeats the order code, coupon code and coupon attributes. Nothing
 * in this class fills the list or keeps those copies in step with the parent, so callers must do
 * that. Accessors store and return values unchanged; the javax.validation annotations act only
 * when a validator runs, and Swagger reads the model annotations for the API docs.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("订单优惠券表DTO")
public class SoCouponDTO implements IEntity{

    /**
     * The id carries no constraint and may be null when validated.
     */
    @ApiModelProperty
    private Long id;

    /**订单编号*/
    @NotNull
    @NotEmpty
    @Size( min=1 , max=20 )
    @ApiModelProperty(value="订单编号",notes="最大长度：20")
    private String orderCode;
    /**父订单编号*/
    @Size( min=0 , max=20 )
    @ApiModelProperty(value="父订单编号",notes="最大长度：20")
    private String parentOrderCode;
    /**优惠券编码*/
    @NotNull
    @NotEmpty
    @Size( min=1 , max=40 )
    @ApiModelProperty(value="优惠券编码",notes="最大长度：40")
    private String couponCode;
    /**优惠券分摊类型：0 整单;1 商品维度*/
    @ApiModelProperty(value="优惠券分摊类型：0 整单;1 商品维度",notes="最大长度：10")
    private Integer couponShareType;
    /**此优惠券共优惠的金额*/
    @ApiModelProperty(value="此优惠券共优惠的金额",notes="最大长度：18")
    private java.math.BigDecimal couponAmount;
    /**优惠券使用数量*/
    @ApiModelProperty(value="优惠券使用数量",notes="最大长度：10")
    private Integer couponNum;

    /**
     * isAvailable and versionNo get no default here; both stay null until set, and nothing in this
     * class increments versionNo.
     */
    @ApiModelProperty(value="是否可用:默认0否;1是",notes="最大长度：10")
    private Integer isAvailable;
    @ApiModelProperty(value="版本号:默认0,每次更新+1",notes="最大长度：10")
    private Integer versionNo;

    /**创建人MAC地址*/
    @Size( min=0 , max=60 )
    @ApiModelProperty(value="创建人MAC地址",notes="最大长度：60")
    private String createUsermac;

    /**最后修改人MAC*/
    @Size( min=0 , max=60 )
    @ApiModelProperty(value="最后修改人MAC",notes="最大长度：60")
    private String updateUsermac;

    /**客户端程序的版本号*/
    @Size( min=0 , max=40 )
    @ApiModelProperty(value="客户端程序的版本号",notes="最大长度：40")
    private String clientVersionno;


    /**优惠券ID*/
	@ApiModelProperty(value="优惠券ID",notes="最大长度：19")
	private Long couponId;
	/**用户id*/
	@ApiModelProperty(value="用户id",notes="最大长度：19")
	private Long userId;
	/**券优惠类型*/
	@ApiModelProperty(value="券优惠类型 0 按金额 1 按折扣",notes="最大长度：10")
	private Integer couponDiscountType;

	/**优惠券名称*/
	@Size(min=0,max=50)
	@ApiModelProperty(value="优惠券名称",notes="最大长度：100")
	private String couponName;
	/**规则描述*/
	@Size(min=0,max=200)
	@ApiModelProperty(value="规则描述",notes="最大长度：200")
	private String moneyRule;

	/**密码*/
	@Size(min=0,max=100)
	@ApiModelProperty(value="密码",notes="最大长度：100")
	private String pwd;

	/**优惠券类型*/
	@ApiModelProperty(value="0: 平台券; 1: 平台自营券; 11: 商家券",notes="最大长度：10")
	private Integer themeType;

	/**活动id*/
	@ApiModelProperty(value="活动id",notes="最大长度：19")
	private Long couponThemeId;

	@ApiModelProperty(value="优惠券详情列表")
	private List<SoCouponItemDTO> soCouponItemDTOList;

    public void setId(Long id){
    	this.id = id;
    }
    
    public Long getId(){
    	return id;
    }
    
    public void setOrderCode(String orderCode){
    	this.orderCode = orderCode;
    }
    
    public String getOrderCode(){
    	return orderCode;
    }
    
    public void setParentOrderCode(String parentOrderCode){
    	this.parentOrderCode = parentOrderCode;
    }
    
    public String getParentOrderCode(){
    	return parentOrderCode;
    }
    
    public void setCouponCode(String couponCode){
    	this.couponCode = couponCode;
    }
    
    public String getCouponCode(){
    	return couponCode;
    }
    
    /**
     * couponShareType takes any Integer; nothing here checks that it is one of the values named in
     * its description.
     */
    public void setCouponShareType(Integer couponShareType){
    	this.couponShareType = couponShareType;
    }
    
    public Integer getCouponShareType(){
    	return couponShareType;
    }
    
    /**
     * The amount is kept as the given BigDecimal with no scale or sign check, so a negative or
     * many-decimal value passes through unchanged.
     */
    public void setCouponAmount(java.math.BigDecimal couponAmount){
    	this.couponAmount = couponAmount;
    }
    
    public java.math.BigDecimal getCouponAmount(){
    	return couponAmount;
    }
    
    public void setCouponNum(Integer couponNum){
    	this.couponNum = couponNum;
    }
    
    public Integer getCouponNum(){
    	return couponNum;
    }
    
    public void setIsAvailable(Integer isAvailable){
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable(){
        return isAvailable;
    }

    public void setVersionNo(Integer versionNo){
        this.versionNo = versionNo;
    }

    public Integer getVersionNo(){
        return versionNo;
    }


    public void setCreateUsermac(String createUsermac){
    	this.createUsermac = createUsermac;
    }

    public String getCreateUsermac(){
    	return createUsermac;
    }


    public void setUpdateUsermac(String updateUsermac){
    	this.updateUsermac = updateUsermac;
    }

    public String getUpdateUsermac(){
    	return updateUsermac;
    }


    public void setClientVersionno(String clientVersionno){
    	this.clientVersionno = clientVersionno;
    }

    public String getClientVersionno(){
    	return clientVersionno;
    }


    public void setCouponId(Long couponId){
    	this.couponId = couponId;
    }

    public Long getCouponId(){
    	return couponId;
    }


    public void setUserId(Long userId){
    	this.userId = userId;
    }

    public Long getUserId(){
    	return userId;
    }

    public void setCouponDiscountType(Integer couponDiscountType){
    	this.couponDiscountType = couponDiscountType;
    }

    public Integer getCouponDiscountType(){
    	return couponDiscountType;
    }

	public void setCouponName(String couponName){
		this.couponName = couponName;
	}

	public String getCouponName(){
		return couponName;
	}

	public void setMoneyRule(String moneyRule){
		this.moneyRule = moneyRule;
	}

	public String getMoneyRule(){
		return moneyRule;
	}

	public void setPwd(String pwd){
		this.pwd = pwd;
	}

	public String getPwd(){
		return pwd;
	}

	public void setThemeType(Integer themeType){
		this.themeType = themeType;
	}

	public Integer getThemeType(){
		return themeType;
	}
	
	public void setCouponThemeId(Long couponThemeId){
    	this.couponThemeId = couponThemeId;
    }
    
    public Long getCouponThemeId(){
    	return couponThemeId;
    }


	public List<SoCouponItemDTO> getSoCouponItemDTOList() {
		return soCouponItemDTOList;
	}

	/**
	 * Stores the caller's list reference itself, so later adds or removes on that list show
	 * through getSoCouponItemDTOList; a null list is also accepted.
	 */
	public void setSoCouponItemDTOList(List<SoCouponItemDTO> soCouponItemDTOList) {
		this.soCouponItemDTOList = soCouponItemDTOList;
	}
}
