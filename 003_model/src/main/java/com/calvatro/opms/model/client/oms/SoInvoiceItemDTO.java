/*
 * Holds one invoice line item as a plain data carrier: keys linking it to an invoice record and an
 * order item, product descriptors, and BigDecimal amounts for quantity, prices, totals, tax and a
 * shipping share. Nothing here computes or checks a value; each setter stores the given reference
 * and its getter returns that same reference. The javax.validation annotations take effect only
 * when a Bean Validation validator is run on the object, and the Swagger annotations only shape
 * generated API documentation. Every field is a boxed or reference type with no initializer, so
 * each reads as null until its setter is called.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * <p>
 * 发票关联商品流水表DTO
 * </p>
 */
@ApiModel(value = "发票关联商品流水表DTO")
public class SoInvoiceItemDTO implements IEntity {

    /**
     * The primary key carries no constraint, so unlike soInvoiceId, soItemId and mpId it may be
     * null when a validator checks the object.
     */
    @ApiModelProperty
	private Long id;
    /**
     * so_voice表id
     */
    @NotNull
    @ApiModelProperty(value = "so_voice表id" , notes = "最大长度：19")
	private Long soInvoiceId;
    /**
     * so_voice表id
     */
    @NotNull
    @ApiModelProperty(value = "so_voice表id" , notes = "最大长度：19")
	private Long soItemId;
    /**
     * 用户id
     */
    @ApiModelProperty(value = "用户id" , notes = "最大长度：19")
	private Long userId;

    /**
     * 订单编号
     */
    @ApiModelProperty(value = "订单编号" , notes = "最大长度：20")
    @Size(min=0, max=20)
	private String orderCode;

    /**
     * 商品id
     */
    @NotNull
    @ApiModelProperty(value = "商品id" , notes = "最大长度：19")
	private Long mpId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码" , notes = "最大长度：50")
    @Size(min=0, max=50)
	private String productCode;

    /**
     * 第三方商品编码
     */
    @ApiModelProperty(value = "第三方商品编码" , notes = "最大长度：50")
    @Size(min=0, max=50)
	private String thirdMerchantProductCode;
    /**
     * 产品中文名
     */
    @ApiModelProperty(value = "产品中文名" , notes = "最大长度：1024")
    @Size(min=0, max=1024)
	private String productCname;   

    /**
     * 开票数量
     */
    @ApiModelProperty(value = "开票数量" , notes = "最大长度：22")
	private BigDecimal itemQuantity;
    /**
     * 商品总金额(商品购买金额)
     */
    @ApiModelProperty(value = "商品总金额(商品购买金额)" , notes = "最大长度：18")
    private BigDecimal productItemAmount;

    /**
     * 不含税单价
     */
    @ApiModelProperty(value = "不含税单价" , notes = "最大长度：18")
	private BigDecimal priceWithoutTax;

    /**
     * 不含税金额
     */
    @ApiModelProperty(value = "不含税金额" , notes = "最大长度：18")
	private BigDecimal productAmountWithouttax;

    /**
     * 税额
     */
    @ApiModelProperty(value = "税额" , notes = "最大长度：18")
	private BigDecimal taxAmount;

    /**
     * 含税单价
     */
    @ApiModelProperty(value = "含税单价" , notes = "最大长度：18")
    private BigDecimal priceWithTax;

    /**
     * 含税金额
     */
    @ApiModelProperty(value = "含税金额" , notes = "最大长度：18")
	private BigDecimal productAmountWithtax;

    /**
     * 税率
     */
    @ApiModelProperty(value = "税率" , notes = "最大长度：18")
	private BigDecimal taxRate;

    /**
     * 商品优惠总金额(已作废)
     */
    @ApiModelProperty(value = "商品优惠总金额(已作废)" , notes = "最大长度：18")
	private BigDecimal productItemDisamount;

    /**
     * 是否可用:默认0否;1是
     */
    @ApiModelProperty(value = "是否可用:默认0否;1是" , notes = "最大长度：10")
	private Integer isAvailable;

    /**
     * 版本号:默认0,每次更新+1
     */
    @ApiModelProperty(value = "版本号:默认0,每次更新+1" , notes = "最大长度：10")
    private Integer versionNo;

    /**
     * 创建人MAC地址
     */
    @ApiModelProperty(value = "创建人MAC地址" , notes = "最大长度：60")
    @Size(min=0, max=60)
	private String createUsermac;

    /**
     * 最后修改人MAC
     */
    @ApiModelProperty(value = "最后修改人MAC" , notes = "最大长度：60")
    @Size(min=0, max=60)
	private String updateUsermac;

    /**
     * 客户端程序的版本号
     */
    @ApiModelProperty(value = "客户端程序的版本号" , notes = "最大长度：40")
    @Size(min=0, max=40)
	private String clientVersionno;

    /**
     * 产品图片URL
     */
    @ApiModelProperty(value = "产品图片URL" , notes = "最大长度：300")
    @Size(min=0, max=300)
	private String productPicPath;

    /**
     * 分摊到此ITEM的运费金额
     */
    @ApiModelProperty(value = "分摊到此ITEM的运费金额" , notes = "最大长度：18")
    private BigDecimal amountShareDeliveryFee;

    /**
     * pos唯一标识
     */
    @ApiModelProperty(value = "pos唯一标识" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String guid;

    /**
     * 来源渠道
     */
    @ApiModelProperty(value = "来源渠道" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String channel;

    /**
     * 发票编号
     */
    @ApiModelProperty(value = "发票编号" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String invoiceNo;

    /**
     * 税收分类码
     */
    @ApiModelProperty(value = "税收分类码" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String taxGroupCode;

    /**
     * 商品规格
     */
    @ApiModelProperty(value = "商品规格" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String productStandard;

    /**
     * 计量单位
     */
    @ApiModelProperty(value = "计量单位" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String productUnit;

    /**
     * 是否享受优惠
     */
    @ApiModelProperty(value = "是否享受优惠" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String isDiscount;

    /**
     * 优惠内容
     */
    @ApiModelProperty(value = "优惠内容" , notes = "最大长度：200")
    @Size(min=0, max=200)
	private String discountContent;
    /**
     * 店铺商品id
     */
    @ApiModelProperty(value = "店铺商品id" , notes = "最大长度：19")
    private Long storeMpId;

    /**
     * 在购物车，结算页时行项目唯一id
     */
    @ApiModelProperty("在购物车，结算页时行项目唯一id")
    private Long cartItemId;

    /**
     * 商品编码
     */
    @ApiModelProperty(value = "商品编码" , notes = "最大长度：50")
    @Size(min=0, max=50)
	private String code;
	
	
	/**
     * 设置 id
     */
    public void setId(Long id) {
		// Plain assignment with no null check; a null passed here is accepted and kept.
		this.id = id;
	}
	/**
     * 获取 id
     */
    public Long getId() {
		return this.id;
	}
	/**
     * 设置 so_voice表id
     */
    public void setSoInvoiceId(Long soInvoiceId) {
		// The @NotNull on this field is not enforced by the setter: passing null succeeds and is
		// reported only if a validator later inspects the object.
		this.soInvoiceId = soInvoiceId;
	}
    /**
     * 获取 so_voice表id
     */
    public Long getSoInvoiceId() {
		return this.soInvoiceId;
	}
	/**
     * 设置 so_voice表id
     */
    public void setSoItemId(Long soItemId) {
		// Same contract as soInvoiceId: required under validation, yet the setter stores null
		// without complaint.
		this.soItemId = soItemId;
	}
    /**
     * 获取 so_voice表id
     */
    public Long getSoItemId() {
		return this.soItemId;
	}
	/**
     * 设置 用户id
     */
    public void setUserId(Long userId) {
		this.userId = userId;
	}
    /**
     * 获取 用户id
     */
    public Long getUserId() {
		return this.userId;
	}
	/**
     * 设置 订单编号
     */
    public void setOrderCode(String orderCode) {
		// Length is not checked on assignment; under validation a 21-character code breaks the
		// 20-character @Size limit, while null and the empty string both pass, since @Size ignores
		// null and its min is 0.
		this.orderCode = orderCode;
	}
    /**
     * 获取 订单编号
     */
    public String getOrderCode() {
		return this.orderCode;
	}
	/**
     * 设置 商品id
     */
    public void setMpId(Long mpId) {
		// mpId is the third field marked @NotNull; the other product identifiers, productCode,
		// thirdMerchantProductCode, storeMpId and code, may stay null.
		this.mpId = mpId;
	}
    /**
     * 获取 商品id
     */
    public Long getMpId() {
		return this.mpId;
	}
	/**
     * 设置 商品编码
     */
    public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
    /**
     * 获取 商品编码
     */
    public String getProductCode() {
		return this.productCode;
	}
	/**
     * 设置 第三方商品编码
     */
    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
		this.thirdMerchantProductCode = thirdMerchantProductCode;
	}
    /**
     * 获取 第三方商品编码
     */
    public String getThirdMerchantProductCode() {
		return this.thirdMerchantProductCode;
	}
    /**
     * 设置 产品中文名
     */
    public void setProductCname(String productCname) {
		// The name may be up to 1024 characters under @Size, the widest string limit in the class.
		this.productCname = productCname;
	}
    /**
     * 获取 产品中文名
     */
    public String getProductCname() {
		return this.productCname;
	}
	/**
     * 设置 开票数量
     */
    public void setItemQuantity(BigDecimal itemQuantity) {
		// Stored as given, with its own scale and sign; no rounding or positivity rule applies, so
		// a quantity of 1.500 keeps three decimal places.
		this.itemQuantity = itemQuantity;
	}

    /**
     * 获取 开票数量
     */
    public BigDecimal getItemQuantity() {
		return this.itemQuantity;
	}

    /**
     * Returns the stored reference directly; because BigDecimal is immutable, a caller cannot
     * alter this item's amount through the returned value.
     */
    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    /**
     * 不含税单价
     */
    public BigDecimal getPriceWithoutTax() {
        return priceWithoutTax;
    }

    /**
     * @param priceWithoutTax 不含税单价
     */
    public void setPriceWithoutTax(BigDecimal priceWithoutTax) {
        // The net and gross prices are independent fields: setting one never updates priceWithTax,
        // productAmountWithouttax or taxAmount, so any agreement between them is left to the
        // caller.
        this.priceWithoutTax = priceWithoutTax;
    }

    /**
     * 不含税金额
     */
    public BigDecimal getProductAmountWithouttax() {
        return productAmountWithouttax;
    }

    /**
     * @param productAmountWithouttax 不含税金额
     */
    public void setProductAmountWithouttax(BigDecimal productAmountWithouttax) {
        this.productAmountWithouttax = productAmountWithouttax;
    }

    /**
     * 税额
     */
    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    /**
     * @param taxAmount 名称：税额;
     */
    public void setTaxAmount(BigDecimal taxAmount) {
        // The tax amount is stored as passed and is not derived from taxRate or from any of the
        // amounts here.
        this.taxAmount = taxAmount;
    }

    /**
     * 含税单价
     */
    public BigDecimal getPriceWithTax() {
        return priceWithTax;
    }

    /**
     * @param priceWithTax 含税单价
     */
    public void setPriceWithTax(BigDecimal priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    /**
     * 含税金额
     */
    public BigDecimal getProductAmountWithtax() {
        return productAmountWithtax;
    }

    /**
     * @param productAmountWithtax 含税金额
     */
    public void setProductAmountWithtax(BigDecimal productAmountWithtax) {
        // Like the other amounts, no scale is fixed: 10.5 and 10.50 are both kept exactly as
        // supplied.
        this.productAmountWithtax = productAmountWithtax;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    /**
     * @param taxRate 税率
     */
    public void setTaxRate(BigDecimal taxRate) {
        // Whether the rate is a fraction or a percentage is not fixed by this class; it stores
        // whatever BigDecimal it is given.
        this.taxRate = taxRate;
    }

    public BigDecimal getProductItemDisamount() {
        return productItemDisamount;
    }

    /**
     * @param productItemDisamount 商品优惠总金额(已作废)
     */
    public void setProductItemDisamount(BigDecimal productItemDisamount) {
        // Still readable and writable although its description marks it obsolete; nothing else in
        // the class depends on it.
        this.productItemDisamount = productItemDisamount;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    /**
     * @param isAvailable 是否可用:默认0否;1是
     */
    public void setIsAvailable(Integer isAvailable) {
        // An Integer rather than a boolean, so beyond the described 0 and 1 any value, including
        // null, can be stored.
        this.isAvailable = isAvailable;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    /**
     * @param versionNo 版本号:默认0,每次更新+1
     */
    public void setVersionNo(Integer versionNo) {
        // The setter only stores the number; no increment happens in this class.
        this.versionNo = versionNo;
    }

    public String getCreateUsermac() {
        return createUsermac;
    }

    /**
     * @param createUsermac 创建人MAC地址
     */
    public void setCreateUsermac(String createUsermac) {
        // Up to 60 characters under @Size; the value is not parsed or checked for any address
        // format.
        this.createUsermac = createUsermac;
    }

    public String getUpdateUsermac() {
        return updateUsermac;
    }

    /**
     * @param updateUsermac 最后修改人MAC
     */
    public void setUpdateUsermac(String updateUsermac) {
        this.updateUsermac = updateUsermac;
    }

    public String getClientVersionno() {
        return clientVersionno;
    }

    /**
     * @param clientVersionno 客户端程序的版本号
     */
    public void setClientVersionno(String clientVersionno) {
        // Free-form text capped at 40 characters, and only when validated.
        this.clientVersionno = clientVersionno;
    }

    public String getProductPicPath() {
        return productPicPath;
    }

    /**
     * @param productPicPath 产品图片URL
     */
    public void setProductPicPath(String productPicPath) {
        // The 300-character limit applies only under validation; the path is not checked for URL
        // syntax.
        this.productPicPath = productPicPath;
    }

    public BigDecimal getAmountShareDeliveryFee() {
        return amountShareDeliveryFee;
    }

    /**
     * @param amountShareDeliveryFee 名称：分摊到此ITEM的运费金额
     */
    public void setAmountShareDeliveryFee(BigDecimal amountShareDeliveryFee) {
        // The shipping share is a separate amount and is not added into productItemAmount or the
        // tax-inclusive total by this class.
        this.amountShareDeliveryFee = amountShareDeliveryFee;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * @param guid pos唯一标识
     */
    public void setGuid(String guid) {
        // Arbitrary text up to 200 characters; uniqueness is not enforced here.
        this.guid = guid;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * @param channel 来源渠道
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * @param invoiceNo 发票编号
     */
    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getTaxGroupCode() {
        return taxGroupCode;
    }

    /**
     * @param taxGroupCode 税收分类码
     */
    public void setTaxGroupCode(String taxGroupCode) {
        // Kept as text up to 200 characters rather than a number, so leading zeros in the code
        // survive.
        this.taxGroupCode = taxGroupCode;
    }

    public String getProductStandard() {
        return productStandard;
    }

    /**
     * @param productStandard 商品规格
     */
    public void setProductStandard(String productStandard) {
        this.productStandard = productStandard;
    }

    public String getProductUnit() {
        return productUnit;
    }

    /**
     * @param productUnit 计量单位
     */
    public void setProductUnit(String productUnit) {
        this.productUnit = productUnit;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    /**
     * @param isDiscount 名称：是否享受优惠
     */
    public void setIsDiscount(String isDiscount) {
        // Stored as text rather than a flag, so any string up to 200 characters passes validation.
        this.isDiscount = isDiscount;
    }

    public String getDiscountContent() {
        return discountContent;
    }

    /**
     * @param discountContent 优惠内容
     */
    public void setDiscountContent(String discountContent) {
        this.discountContent = discountContent;
    }


    /**
     * 获取 店铺商品id
     */
	public Long getStoreMpId() {
		// Returns null when no store product id was set; no fallback to mpId is made.
		return storeMpId;
	}

    /**
     * 设置 店铺商品id
     */
	public void setStoreMpId(Long storeMpId) {
		this.storeMpId = storeMpId;
	}


    /**
     * cartItemId has neither a validation constraint nor a length note, so any Long or null is
     * accepted.
     */
    public Long getCartItemId() {
        return cartItemId;
    }

    public void setCartItemId(Long cartItemId) {
        this.cartItemId = cartItemId;
    }

	/**
	 * code has the same 50-character limit as productCode but is a separate field; setting one
	 * leaves the other unchanged.
	 */
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
