/*
 * Carries one ingredient line of a sales-order item between layers: the order code and soItemId it
 * belongs to, product, store and warehouse ids, quantities and prices, and BOM figures such as
 * conversion rate, wastage rate and consumption. Every field is a private wrapper or String with a
 * plain getter and setter, so null means unset and values come back exactly as stored. Nothing is
 * computed or cross-checked. Only orderCode carries Bean Validation constraints, which act only
 * when a validator runs on the object, and the Swagger annotations only describe fields in
 * generated API docs.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * The notes text on each property states a maximum length for API readers only and enforces
 * nothing, so numeric fields accept any value their Java type can hold.
 */
@ApiModel("SoItemIngredientDTO")
public class SoItemIngredientDTO implements IEntity {
	 
    @ApiModelProperty
    private Long id;

    /**
     * Validation rejects null and requires 1 to 20 characters, but it does not check the digit
     * format described. That format adds up to 6 + 8 + 1 + 3 = 18 digits, so a well-formed code
     * fits within the limit.
     */
    @ApiModelProperty(
        value = "格式：150905xxxxxxxx2657 纯数字 6位日期+8位数字+1校验位+3位用户id",
		notes = "最大长度：20")
    @NotNull
    @Size(min = 1, max = 20)
    private String orderCode;

	@ApiModelProperty(value="商家商品id",
			notes="最大长度：20")
	private Long mpId;

    @ApiModelProperty(value = "店铺商品ID", notes="最大长度：20")
    private Long storeMpId;

    @ApiModelProperty(value = "仓库ID", notes="最大长度：18")
    private Long warehouseId;
    
    @ApiModelProperty(value = "仓库类型", notes="最大长度：2")
    private Integer warehouseType;

    @ApiModelProperty(value = "店铺id", notes="最大长度：20")
    private Long storeId;

    @ApiModelProperty(value = "产品中文名", notes="最大长度：1024")
    private String productCname;

    /**
     * Total amount, quantity and sale price are stored independently, and nothing here derives the
     * total from price times quantity, so callers must keep them consistent themselves.
     */
    @ApiModelProperty(value = "商品总金额", notes="最大长度：18")
    private BigDecimal productItemAmount;

    @ApiModelProperty(value = "商品购买数量", notes="最大长度：11")
    private Integer productItemNum;

    @ApiModelProperty(value = "商品销售价", notes="最大长度：18")
    private BigDecimal productPriceSale;

    @ApiModelProperty(value = "soItemId", notes="最大长度：20")
    private Long soItemId;

    @ApiModelProperty(value = "单位", notes="最大长度：20")
    private String productUnit;

    /**
     * Per the description, 1 marks an auxiliary material and 2 a production raw material. Any
     * other Integer, or null, is still accepted.
     */
    @ApiModelProperty(value = "1 辅料 2 制作原料", notes="最大长度：2")
    private Integer type;

    /**
     * Starts as null because no initializer applies the documented default of 0, so readers should
     * treat null separately from 0 and 1.
     */
    @ApiModelProperty(value = "是否可用:默认0否;1是", notes="最大长度：11")
    private Integer isAvailable;


    @ApiModelProperty(value = "虚拟仓库ID",
    		notes="最大长度：18")
    private Long virtalWarehouseId;

    /**
     * 扩展信息，以json形式存储
     */
    @ApiModelProperty(value = "扩展信息，以json形式存储")
    private String extInfo;

    @ApiModelProperty(value = "单位编码", notes="最大长度：10")
    private String productUnitCode;
    
    /**
     * BigDecimal holds the conversion rate exactly, with no binary floating-point rounding.
     */
    @ApiModelProperty(value = "转换率")
    private BigDecimal conversionRate;
    @ApiModelProperty(value = "bom主键id")
    private Long bomId;
    @ApiModelProperty(value = "BOM商品数量")
    private Integer bomMpNum;
    /**
     * The wastage rate is a whole number while the consumed amount below is a BigDecimal, and no
     * scale or percentage is applied to either here.
     */
    @ApiModelProperty(value = "损耗率")
    private Integer bomWastageRate;
    @ApiModelProperty(value = "消耗量值")
    private BigDecimal wastageNum;
    /**
     * Uses 0 for no and 1 for yes per its description, and is null when never set.
     */
    @ApiModelProperty(value = "是否主计量单位 0否,1是")
    private Integer isStandard;

    @ApiModelProperty(value = "组编号")
    private Long groupId;

    @ApiModelProperty(value = "组名称")
    private String groupName;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public Long getStoreMpId() {
		return storeMpId;
	}

	public void setStoreMpId(Long storeMpId) {
		this.storeMpId = storeMpId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public BigDecimal getProductItemAmount() {
		return productItemAmount;
	}

	public void setProductItemAmount(BigDecimal productItemAmount) {
		this.productItemAmount = productItemAmount;
	}

	public Integer getProductItemNum() {
		return productItemNum;
	}

	public void setProductItemNum(Integer productItemNum) {
		this.productItemNum = productItemNum;
	}

	public BigDecimal getProductPriceSale() {
		return productPriceSale;
	}

	public void setProductPriceSale(BigDecimal productPriceSale) {
		this.productPriceSale = productPriceSale;
	}

	public Long getSoItemId() {
		return soItemId;
	}

	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}

	public Integer getIsAvailable() {
		return isAvailable;
	}

	public void setIsAvailable(Integer isAvailable) {
		this.isAvailable = isAvailable;
	}

	public Long getMpId() {
		return mpId;
	}

	public void setMpId(Long mpId) {
		this.mpId = mpId;
	}

	public Integer getWarehouseType() {
		return warehouseType;
	}

	public void setWarehouseType(Integer warehouseType) {
		this.warehouseType = warehouseType;
	}

	
	public String getProductCname() {
		return productCname;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	

	public String getProductUnitCode() {
		return productUnitCode;
	}

	public void setProductUnitCode(String productUnitCode) {
		this.productUnitCode = productUnitCode;
	}

	public String getProductUnit() {
		return productUnit;
	}

	public void setProductUnit(String productUnit) {
		this.productUnit = productUnit;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Long getVirtalWarehouseId() {
		return virtalWarehouseId;
	}

	public void setVirtalWarehouseId(Long virtalWarehouseId) {
		this.virtalWarehouseId = virtalWarehouseId;
	}

	/**
	 * The JSON text is stored as an opaque String, and neither the getter nor the setter parses or
	 * checks its format.
	 */
	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String extInfo) {
		this.extInfo = extInfo;
	}

	public BigDecimal getConversionRate() {
		return conversionRate;
	}

	public void setConversionRate(BigDecimal conversionRate) {
		this.conversionRate = conversionRate;
	}

	public Long getBomId() {
		return bomId;
	}

	public void setBomId(Long bomId) {
		this.bomId = bomId;
	}

	public Integer getBomMpNum() {
		return bomMpNum;
	}

	public void setBomMpNum(Integer bomMpNum) {
		this.bomMpNum = bomMpNum;
	}

	public Integer getBomWastageRate() {
		return bomWastageRate;
	}

	public void setBomWastageRate(Integer bomWastageRate) {
		this.bomWastageRate = bomWastageRate;
	}

	public BigDecimal getWastageNum() {
		return wastageNum;
	}

	public void setWastageNum(BigDecimal wastageNum) {
		this.wastageNum = wastageNum;
	}

	/**
	 * Returns the Integer flag unchanged, so it may be null as well as 0 or 1.
	 */
	public Integer getIsStandard() {
		return isStandard;
	}

	public void setIsStandard(Integer isStandard) {
		this.isStandard = isStandard;
	}
    
}
