/*
 * Carries one product line of a sales order between layers: order and parent order codes, user and
 * merchant ids, product ids and codes, quantity, amounts, several prices, points, account payment,
 * origin, specification and brand. Each private field is declared next to its own getter and
 * setter, which store and return the value unchanged, and no method computes or relates fields.
 * Bean Validation annotations limit string lengths and require orderCode, but they act only when a
 * validator checks the object. The Swagger annotations only feed API documentation.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("SoItemRelationDTO")
public class SoItemRelationDTO  implements IEntity{

	@ApiModelProperty
	private Long id;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}
	
	
	   /**
     * 父订单编号
     */
    @ApiModelProperty(value = "父订单编号",notes = "最大长度：20")
    @Size(min = 0, max = 20)
    private String parentOrderCode;
    
	/**
	 * Validation accepts null or an empty string here, since the size rule has a minimum of 0 and
	 * there is no null check. Only values longer than 20 characters fail.
	 */
	public void setParentOrderCode(String parentOrderCode) {
		this.parentOrderCode = parentOrderCode;
	}

	public String getParentOrderCode() {
		return parentOrderCode;
	}

   /**
    *用户ID
    */
    @ApiModelProperty(value = "用户ID",notes = "最大长度：19")
    private Long userId;

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return userId;
	}

   /**
    *商家ID
    */
    @ApiModelProperty(value = "商家ID",notes = "最大长度：19")
    private Long merchantId;

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

   /**
    *订单编号
    */
    @ApiModelProperty(value = "",notes = "最大长度：20")
    @NotNull
    @NotEmpty
    @Size(min = 1, max = 20)
    private String orderCode;

	/**
	 * orderCode is the only field in this class that validation rejects when null or empty, and it
	 * must be 1 to 20 characters.
	 */
	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	
   /**
    *商品ID
    */
    @ApiModelProperty(value = "商品ID",notes = "最大长度：19")
    private Long mpId;

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}
	
    /**
     * 商品总金额
     */
    @ApiModelProperty(value = "商品总金额",notes = "最大长度：18")
    private BigDecimal productItemAmount;

	public BigDecimal getProductItemAmount() {
		return productItemAmount;
	}

	public void setProductItemAmount(BigDecimal productItemAmount) {
		this.productItemAmount = productItemAmount;
	}
	
    /**
     * 商品购买数量
     */
    @ApiModelProperty(value = "商品购买数量",notes = "最大长度：10")
    private Integer productItemNum;

  /**
   * Quantity is an Integer and may be null, and nothing here checks it against productItemAmount
   * or any of the prices.
   */
  public Integer getProductItemNum() {
		return productItemNum;
	}

	public void setProductItemNum(Integer productItemNum) {
		this.productItemNum = productItemNum;
	}
    /**
     *产品中文名
     */
    @ApiModelProperty(value = "产品中文名",notes = "最大长度：1024")
    @Size(min = 0, max = 1024)
    private String productCname;

	public String getProductCname() {
		return productCname;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}
    
    /**
     * 产品图片URL
     */
    @ApiModelProperty(value = "产品图片URL",notes = "最大长度：300")
    @Size(min=0,max =300)
    private String productPicPath;
    
	/**
	 * Validation limits the picture path to 300 characters, so a longer URL fails when the object
	 * is validated, not when it is set.
	 */
	public String getProductPicPath() {
		return productPicPath;
	}

	public void setProductPicPath(String productPicPath) {
		this.productPicPath = productPicPath;
	}
    
    /**
     * 商品赠送对应总积分
     */
    @ApiModelProperty(value = "商品赠送对应总积分",notes = "最大长度：18")
    private BigDecimal pmGivePoints;
    
	/**
	 * Points are held as a BigDecimal, so fractional point totals can be stored.
	 */
	public BigDecimal getPmGivePoints() {
		return pmGivePoints;
	}
	public void setPmGivePoints(BigDecimal pmGivePoints) {
		this.pmGivePoints = pmGivePoints;
	}
	
    /**
     * 现金账户支付的金额
     */
    @ApiModelProperty(value = "现金账户支付的金额",notes = "最大长度：18")
    private BigDecimal pmPaidByAccount;

	/**
	 * BigDecimal keeps the paid amount exact. A null value means the amount was never set, not
	 * that zero was paid.
	 */
	public BigDecimal getPmPaidByAccount() {
		return pmPaidByAccount;
	}
	public void setPmPaidByAccount(BigDecimal pmPaidByAccount) {
		this.pmPaidByAccount = pmPaidByAccount;
	}
	
	/**
     *商品编码
     */
    @ApiModelProperty(value = "商品编码",notes = "最大长度：50")
    @Size(min = 0, max = 50)
    private String code;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
	/**
     *第三方商品编码
     */
    @ApiModelProperty(value = "第三方商品编码",notes = "最大长度：50")
    @Size(min = 0, max = 50)
    private String thirdMerchantProductCode;

	/**
	 * Kept separate from code, and validation caps both at 50 characters.
	 */
	public String getThirdMerchantProductCode() {
		return thirdMerchantProductCode;
	}

	public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
		this.thirdMerchantProductCode = thirdMerchantProductCode;
	}
	
	/**
     *产地(国)
     */
    @ApiModelProperty(value = "产地(国)",notes = "最大长度：255")
    @Size(min = 0, max = 255)
    private String placeOfOrigin;	
    
	public String getPlaceOfOrigin() {
		return placeOfOrigin;
	}

	public void setPlaceOfOrigin(String placeOfOrigin) {
		this.placeOfOrigin = placeOfOrigin;
	}
	

	/**
	 * 扩展信息，以json形式存储
	 */
	@ApiModelProperty(value = "扩展信息，以json形式存储",notes = "最大长度：4000")
	@Size(min=0,max =4000)
	private String extInfo;

	/**
	 * The JSON text is held as an opaque String of up to 4000 characters, and nothing here parses
	 * it.
	 */
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}
	
	/**
     *规格
     */
    @ApiModelProperty(value = "规格",notes = "最大长度：255")
    @Size(min = 0, max = 255)
    private String standard;
    
	public String getStandard() {
		return standard;
	}

	public void setStandard(String standard) {
		this.standard = standard;
	}

    /**
     * 产品结算价格
     */
    @ApiModelProperty(value = "产品结算价格",notes = "最大长度：18")
    private BigDecimal productPriceSettle;

	/**
	 * Settlement, outbound and purchasing prices are three independent BigDecimals, and no method
	 * relates them to each other or to the amount.
	 */
	public BigDecimal getProductPriceSettle() {
		return productPriceSettle;
	}

	public void setProductPriceSettle(BigDecimal productPriceSettle) {
		this.productPriceSettle = productPriceSettle;
	}
    /**
     * 商品出库价
     */
    @ApiModelProperty(value = "商品出库价",notes = "最大长度：18")
    private BigDecimal productPriceOut;
    
	public BigDecimal getProductPriceOut() {
		return productPriceOut;
	}

	public void setProductPriceOut(BigDecimal productPriceOut) {
		this.productPriceOut = productPriceOut;
	}
    
    /**
     * 商品采购价
     */
    @ApiModelProperty(value = "商品采购价",notes = "最大长度：18")
    private BigDecimal productPricePurchasing;

	public BigDecimal getProductPricePurchasing() {
		return productPricePurchasing;
	}

	public void setProductPricePurchasing(BigDecimal productPricePurchasing) {
		this.productPricePurchasing = productPricePurchasing;
	}

	 /**
     * 品牌id
     */
    @ApiModelProperty(value = "品牌id",notes = "最大长度：19")
    private Long brandId;

	/**
	 * brandId and brandName are set separately, and nothing keeps them in step.
	 */
	public Long getBrandId() {
		return brandId;
	}

	public void setBrandId(Long brandId) {
		this.brandId = brandId;
	}
	
    /**
     * 品牌名称
     */
    @ApiModelProperty(value = "品牌名称",notes = "最大长度：512")
    @Size(min = 0, max = 50)
    private String brandName;

	public String getBrandName() {
		return brandName;
	}
	/**
	 * Validation caps the brand name at 50 characters, while the setter itself stores any length.
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}    
	
    
}
