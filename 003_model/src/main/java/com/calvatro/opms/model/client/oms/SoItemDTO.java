/*
 * Carries one line of a sales order between layers as a plain bean. It holds identifiers for the
 * order, user, merchant, product and warehouse, prices and amounts as BigDecimal, status and type
 * codes as Integer, descriptive strings, and lists of promotion and coupon detail DTOs attached to
 * the line. No method computes or checks anything: every getter returns its field and every setter
 * stores the argument as given, null included. The @NotNull and @Size annotations take effect only
 * when a Bean Validation validator is run on an instance, so an object filled through setters
 * alone gets no limit checks. The Swagger annotations only describe the fields for API
 * documentation.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * No constructor is declared, so the compiler's public no-argument one is the only way to create
 * an instance, and every field starts at null until its setter is called. Nothing is final or
 * synchronized, so an instance shared between threads needs outside coordination.
 */
@ApiModel("DTO")
public class SoItemDTO implements IEntity {
    /**
     * No constraint is declared on the id, so a null value passes validation.
     */
    @ApiModelProperty
    private Long id;
    /**
     * 订单编号
     * 最大长度：20
     */
    @NotNull
    @Size(min = 1, max = 20)
    @ApiModelProperty(value = "格式：150905xxxxxxxx2657 纯数字 6位日期+8位数字+1校验位+3位用户id", notes = "最大长度：20")
    private String orderCode;
    /**
     * 用户ID
     * 最大长度：19
     */
    @ApiModelProperty(value = "用户ID", notes = "最大长度：19")
    private Long userId;
    /**
     * 商家ID
     * 最大长度：19
     */
    @ApiModelProperty(value = "商家ID", notes = "最大长度：19")
    private Long merchantId;
    /**
     * 产品ID
     * 最大长度：19
     */
    @ApiModelProperty(value = "产品ID", notes = "最大长度：19")
    private Long productId;
    /**
     * 商品ID
     * 最大长度：19
     */
    @ApiModelProperty(value = "商品ID", notes = "最大长度：19")
    private Long mpId;
    /**
     * 店铺商品ID
     * 最大长度：19
     */
    @ApiModelProperty(value = "店铺商品ID", notes = "最大长度：19")
    private Long storeMpId;
    /**
     * 订单行状态,字典ITEM_STATUS
     * 最大长度：10
     */
    @ApiModelProperty(value = "订单行状态,字典ITEM_STATUS", notes = "最大长度：10")
    private Integer itemStatus;
    /**
     * 仓库ID
     * 最大长度：19
     */
    @ApiModelProperty(value = "仓库ID", notes = "最大长度：19")
    private Long warehouseId;
    /**
     * 仓库Code
     * 最大长度：20
     */
    @ApiModelProperty(value = "仓库Code", notes = "最大长度：20")
    private String warehouseCode;
    /**
     * 库存组织id
     * 最大长度：19
     */
    @ApiModelProperty(value = "库存组织id", notes = "最大长度：19")
    private Long storeId;
    /**
     * 仓库名
     * 最大长度：255
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "仓库名", notes = "最大长度：255")
    private String warehouseName;
    /**
     * 结算方式
     * 最大长度：20
     */
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "结算方式", notes = "最大长度：20")
    private String settleMethod;
    /**
     * 商品总金额
     * 最大长度：18
     */
    @ApiModelProperty(value = "商品总金额", notes = "最大长度：18")
    private BigDecimal productItemAmount;
    /**
     * 商品购买数量
     * 最大长度：10
     */
    @ApiModelProperty(value = "商品购买数量", notes = "最大长度：10")
    private Integer productItemNum;
    /**
     * 产品中文名
     * 最大长度：1024
     */
    @Size(min = 0, max = 1024)
    @ApiModelProperty(value = "产品中文名", notes = "最大长度：1024")
    private String productCname;
    /**
     * 产品图片URL
     * 最大长度：300
     */
    @Size(min = 0, max = 300)
    @ApiModelProperty(value = "产品图片URL", notes = "最大长度：300")
    private String productPicPath;
    /**
     * 商品销售类型   1普通，2海购，3精品，4赠品
     * 最大长度：10
     */
    @ApiModelProperty(value = "商品销售类型 1普通、2海购、3精品、4赠品", notes = "最大长度：10")
    private Integer productSaleType;
    /**
     * 商品原始价
     * 最大长度：18
     */
    @ApiModelProperty(value = "商品原始价", notes = "最大长度：18")
    private BigDecimal productPriceOriginal;
    /**
     * 商品市场价
     * 最大长度：18
     */
    @ApiModelProperty(value = "商品市场价", notes = "最大长度：18")
    private BigDecimal productPriceMarket;
    /**
     * 商品销售价
     * 最大长度：18
     */
    @ApiModelProperty(value = "商品销售价", notes = "最大长度：18")
    private BigDecimal productPriceSale;
    /**
     * 0,普通   2积分兑换   3 抽奖 4 满赠
     * 最大长度：10
     */
    @ApiModelProperty(value = "0,普通 2积分兑换 3 抽奖 4 满赠", notes = "最大长度：10")
    private Integer buyType;
    /**
     * 产品类型  0:普通产品   1:主系列产品 2:子系列产品 3:捆绑产品  4:实物礼品卡 5:虚拟商品 7:电子礼品卡
     * 最大长度：10
     */
    @ApiModelProperty(value = "产品类型 0:普通产品 1:主系列产品 2:子系列产品 3:捆绑产品 4:实物礼品卡 5:虚拟商品 7:电子礼品卡", notes = "最大长度：10")
    private Integer productType;
    /**
     * 商品赠送对应总积分
     * 最大长度：18
     */
    @ApiModelProperty(value = "商品赠送对应总积分", notes = "最大长度：18")
    private BigDecimal pmGivePoints;
    /**
     * 冻结的虚拟库存数量
     * 最大长度：19
     */
    @ApiModelProperty(value = "冻结的虚拟库存数量", notes = "最大长度：19")
    private BigDecimal frozenVirtalStockNum;
    /**
     * 产品毛重
     * 最大长度：18
     */
    @ApiModelProperty(value = "产品毛重", notes = "最大长度：18")
    private BigDecimal productGrossWeight;
    /**
     * 是否可用:默认0否;1是
     * 最大长度：10
     */
    @ApiModelProperty(value = "是否可用:默认0否;1是", notes = "最大长度：10")
    private Integer isAvailable;
    /**
     * 父订单编号
     * 最大长度：20
     */
    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "父订单编号", notes = "最大长度：20")
    private String parentOrderCode;
    /**
     * 改价前商品总金额
     * 最大长度：18
     */
    @ApiModelProperty(value = "改价前商品总金额", notes = "最大长度：18")
    private BigDecimal productItemBeforeAmount;
    /**
     * 商品编码
     * 最大长度：50
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "商品编码", notes = "最大长度：50")
    private String code;
    /**
     * 第三方商品编码
     * 最大长度：50
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "第三方商品编码", notes = "最大长度：50")
    private String thirdMerchantProductCode;
    /**
     * 计量单位
     * 最大长度：50
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "计量单位", notes = "最大长度：50")
    private String unit;
    /**
     * 产地(国)
     * 最大长度：255
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "产地(国)", notes = "最大长度：255")
    private String placeOfOrigin;
    /**
     * 扩展信息，以json形式存储
     * 最大长度：4000
     */
    @Size(min = 0, max = 4000)
    @ApiModelProperty(value = "扩展信息，以json形式存储", notes = "最大长度：4000")
    private String extInfo;
    /**
     * 规格
     * 最大长度：255
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "规格", notes = "最大长度：255")
    private String standard;
    /**
     * 材质
     * 最大长度：255
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "材质", notes = "最大长度：255")
    private String material;
    /**
     * Unlike its neighbours this field has no Javadoc. Its Swagger text marks it as the unit price
     * before a price change, the per-unit partner of productItemBeforeAmount. No code here links
     * the two or derives one from the other, so callers set each independently.
     */
    @ApiModelProperty(value = "改价前商品单价", notes = "最大长度：18")
    private BigDecimal productPriceBeforeFinal;
    /**
     * 评论状态 0 :未评论 1 已评论
     * 最大长度：10
     */
    @ApiModelProperty(value = "评论状态 0 :未评论 1 已评论", notes = "最大长度：10")
    private Integer commentStatus;
    /**
     * The Swagger text says this holds the parent series item's ID when mpId refers to a child
     * item. Nothing here keeps the two fields consistent, so setting one never updates the other.
     */
    @ApiModelProperty("虚品ID（mpId此时是子品）")
    private Long seriesParentId;
    /**
     * 品牌id
     * 最大长度：19
     */
    @ApiModelProperty(value = "品牌id", notes = "最大长度：19")
    private Long brandId;
    /**
     * 品牌名称
     * 最大长度：512
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "品牌名称", notes = "最大长度：512")
    private String brandName;
    /**
     * 类目id
     * 最大长度：19
     */
    @ApiModelProperty(value = "类目id", notes = "最大长度：19")
    private Long categoryId;
    /**
     * 类目名称
     * 最大长度：512
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "类目名称", notes = "最大长度：512")
    private String categoryName;
    /**
     * 全局类目名称，使用-分割
     * 最大长度：1000
     */
    @ApiModelProperty(value = "全局类目名称，使用-分割", notes = "最大长度：1000")
    private String wholeCategoryId;
    /**
     * 全局类目名称，使用%%分割
     * 最大长度：1000
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "全局类目名称，使用%%分割", notes = "最大长度：1000")
    private String wholeCategoryName;
    /**
     * 组合商品id
     * 最大长度：19
     */
    @ApiModelProperty(value = "组合商品id", notes = "最大长度：19")
    private Long relationMpId;
    /**
     * 商品类型
    (1普通商品，2卡券，5生鲜产品，6增值服务，7其他)
                        
            
     * 最大长度：10
     */
    @ApiModelProperty(value = " 商品类型    (1普通商品、2卡券、5生鲜产品、6增值服务、7其他)  ", notes = "最大长度：10")
    private Integer type;
    /**
     * 条码
     * 最大长度：50
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "条码", notes = "最大长度：50")
    private String barCode;
    /**
     * 货号
     * 最大长度：50
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "货号", notes = "最大长度：50")
    private String artNo;

    /**
     * 未转do数量
     * 最大长度：10
     */
    @ApiModelProperty(value = "未转do数量", notes = "最大长度：10")
    private Integer unDoNum;

    /**
     * 未转so_package数量
     * 最大长度：10
     */
    @ApiModelProperty(value = "未转so_package数量", notes = "最大长度：10")
    private Integer unDeliveryNum;


    /**
     * 行号
     * 最大长度：10
     */
    @ApiModelProperty(value = "行号", notes = "最大长度：10")
    private Integer lineNum;

    /**
     * 虚拟仓库ID
     * 最大长度：10
     */
    @ApiModelProperty(value = "虚拟仓库ID", notes = "最大长度：10")
    private Long virtalWarehouseId;


    /**
     * The field is declared without private, so code in the same package can read or replace this
     * list directly as well as through the accessors. It starts as null rather than an empty list,
     * so readers must null-check it before iterating.
     */
    @ApiModelProperty(value = "商品促销信息")
    List<SoPromotionItemDTO> soPromotionItemDTOList;

    /**
     * The Swagger text gives 0 for goods that go into the warehouse and 1 for goods that do not.
     * The Integer type also accepts null or any other value, and nothing here restricts it.
     */
    @ApiModelProperty(value = "是否仓库：0入仓， 1不入仓")
    private Integer warehouseType;

    /**
     * Only the template's identifier is held. The template itself is neither loaded nor referenced
     * from this class.
     */
    @ApiModelProperty(value = "运费模板id")
    private Long freightTemplateId;

    /**
     * Like the promotion list, this field has default access and stays null until set. Its Swagger
     * text describes it as the coupon detail list for the line.
     */
    @ApiModelProperty(value = "优惠券详情列表")
    List<SoCouponItemDTO> soCouponItemDTOList;

    private String contractCode;//合同编码

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return this.orderCode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductId() {
        return this.productId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return this.mpId;
    }

    public Long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(Long storeMpId) {
        this.storeMpId = storeMpId;
    }

    public void setItemStatus(Integer itemStatus) {
        this.itemStatus = itemStatus;
    }

    public Integer getItemStatus() {
        return this.itemStatus;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId() {
        return this.warehouseId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getSettleMethod() {
        return settleMethod;
    }

    public void setSettleMethod(String settleMethod) {
        this.settleMethod = settleMethod;
    }

    /**
     * No rounding or scale is applied; the BigDecimal keeps whatever scale the caller gives. For
     * example 10.5 and 10.50 are held as different scales, which matters to BigDecimal.equals but
     * not to compareTo.
     */
    public void setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public BigDecimal getProductItemAmount() {
        return this.productItemAmount;
    }

    /**
     * Nothing ties this count to productItemAmount. Setting 3 units at a sale price of 20.00 does
     * not set the amount to 60.00, so callers compute and store both values.
     */
    public void setProductItemNum(Integer productItemNum) {
        this.productItemNum = productItemNum;
    }

    public Integer getProductItemNum() {
        return this.productItemNum;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public String getProductCname() {
        return this.productCname;
    }

    public void setProductPicPath(String productPicPath) {
        this.productPicPath = productPicPath;
    }

    public String getProductPicPath() {
        return this.productPicPath;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    public Integer getProductSaleType() {
        return this.productSaleType;
    }

    public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
        this.productPriceOriginal = productPriceOriginal;
    }

    public BigDecimal getProductPriceOriginal() {
        return this.productPriceOriginal;
    }

    public void setProductPriceMarket(BigDecimal productPriceMarket) {
        this.productPriceMarket = productPriceMarket;
    }

    public BigDecimal getProductPriceMarket() {
        return this.productPriceMarket;
    }

    public void setProductPriceSale(BigDecimal productPriceSale) {
        this.productPriceSale = productPriceSale;
    }

    public BigDecimal getProductPriceSale() {
        return this.productPriceSale;
    }

    /**
     * The documented buy-type codes are 0, 2, 3 and 4. Nothing here rejects 1 or any other
     * Integer.
     */
    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public Integer getBuyType() {
        return this.buyType;
    }

    /**
     * The documented product-type codes run 0 to 5 and then 7. Nothing here checks the value
     * against that set.
     */
    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public Integer getProductType() {
        return this.productType;
    }

    public void setPmGivePoints(BigDecimal pmGivePoints) {
        this.pmGivePoints = pmGivePoints;
    }

    public BigDecimal getPmGivePoints() {
        return this.pmGivePoints;
    }

    /**
     * This quantity is held as BigDecimal, so fractional values can be represented, unlike the
     * Integer productItemNum.
     */
    public void setFrozenVirtalStockNum(BigDecimal frozenVirtalStockNum) {
        this.frozenVirtalStockNum = frozenVirtalStockNum;
    }

    public BigDecimal getFrozenVirtalStockNum() {
        return this.frozenVirtalStockNum;
    }

    public void setProductGrossWeight(BigDecimal productGrossWeight) {
        this.productGrossWeight = productGrossWeight;
    }

    public BigDecimal getProductGrossWeight() {
        return this.productGrossWeight;
    }

    /**
     * The Swagger text says the flag defaults to 0, but the field is an Integer object and starts
     * as null. Any default of 0 must be set by the caller.
     */
    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable() {
        return this.isAvailable;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public String getParentOrderCode() {
        return this.parentOrderCode;
    }

    public void setProductItemBeforeAmount(BigDecimal productItemBeforeAmount) {
        this.productItemBeforeAmount = productItemBeforeAmount;
    }

    public BigDecimal getProductItemBeforeAmount() {
        return this.productItemBeforeAmount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public String getThirdMerchantProductCode() {
        return this.thirdMerchantProductCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return this.unit;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getPlaceOfOrigin() {
        return this.placeOfOrigin;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public String getExtInfo() {
        return this.extInfo;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getStandard() {
        return this.standard;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getMaterial() {
        return this.material;
    }

    public void setProductPriceBeforeFinal(BigDecimal productPriceBeforeFinal) {
        this.productPriceBeforeFinal = productPriceBeforeFinal;
    }

    public BigDecimal getProductPriceBeforeFinal() {
        return this.productPriceBeforeFinal;
    }

    /**
     * Like isAvailable, this flag starts as null rather than 0 until a caller sets it.
     */
    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public Integer getCommentStatus() {
        return this.commentStatus;
    }

    public Long getSeriesParentId() {
        return seriesParentId;
    }

    public void setSeriesParentId(Long seriesParentId) {
        this.seriesParentId = seriesParentId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public String getWholeCategoryId() {
        return wholeCategoryId;
    }

    public void setWholeCategoryId(String wholeCategoryId) {
        this.wholeCategoryId = wholeCategoryId;
    }

    public void setWholeCategoryName(String wholeCategoryName) {
        this.wholeCategoryName = wholeCategoryName;
    }

    public String getWholeCategoryName() {
        return this.wholeCategoryName;
    }

    public void setRelationMpId(Long relationMpId) {
        this.relationMpId = relationMpId;
    }

    public Long getRelationMpId() {
        return this.relationMpId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getBarCode() {
        return this.barCode;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getArtNo() {
        return this.artNo;
    }

    /**
     * Nothing in this class decrements this counter or keeps it within productItemNum. Callers
     * maintain it.
     */
    public void setUnDoNum(Integer unDoNum) {
        this.unDoNum = unDoNum;
    }

    public Integer getUnDoNum() {
        return this.unDoNum;
    }

    public Integer getUnDeliveryNum() {
        return unDeliveryNum;
    }

    /**
     * As with unDoNum, any Integer is stored, including negative values or null, with no link to
     * productItemNum.
     */
    public void setUnDeliveryNum(Integer unDeliveryNum) {
        this.unDeliveryNum = unDeliveryNum;
    }

    public void setLineNum(Integer lineNum) {
        this.lineNum = lineNum;
    }

    public Integer getLineNum() {
        return this.lineNum;
    }

    public Long getVirtalWarehouseId() {
        return virtalWarehouseId;
    }

    public void setVirtalWarehouseId(Long virtalWarehouseId) {
        this.virtalWarehouseId = virtalWarehouseId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    /**
     * The getter returns the stored list itself, not a copy. Adding or removing elements through
     * it changes this DTO's contents.
     */
    public List<SoPromotionItemDTO> getSoPromotionItemDTOList() {
        return soPromotionItemDTOList;
    }

    /**
     * The caller's list reference is kept without copying. Later changes the caller makes to that
     * list show up here, and changes made here show up for the caller.
     */
    public void setSoPromotionItemDTOList(List<SoPromotionItemDTO> soPromotionItemDTOList) {
        this.soPromotionItemDTOList = soPromotionItemDTOList;
    }

    public List<SoCouponItemDTO> getSoCouponItemDTOList() {
        return soCouponItemDTOList;
    }

    /**
     * The reference is kept as given, as with the promotion list, so passing null clears the
     * field.
     */
    public void setSoCouponItemDTOList(List<SoCouponItemDTO> soCouponItemDTOList) {
        this.soCouponItemDTOList = soCouponItemDTOList;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * This getter reads a field declared further down. Java resolves field names across the whole
     * class body, so declaration order has no effect on it.
     */
    public String getSetmealCode() {
        return setmealCode;
    }

    public void setSetmealCode(String setmealCode) {
        this.setmealCode = setmealCode;
    }

    public String getSetmealName() {
        return setmealName;
    }

    public void setSetmealName(String setmealName) {
        this.setmealName = setmealName;
    }

    public Integer getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(Integer supportInvoice) {
        this.supportInvoice = supportInvoice;
    }

    public BigDecimal getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(BigDecimal taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * The quantity comes back as a String. Callers must parse it before any arithmetic, and no
     * constraint here rejects a non-numeric value.
     */
    public String getSetmealNum() {
        return setmealNum;
    }

    public void setSetmealNum(String setmealNum) {
        this.setmealNum = setmealNum;
    }

    @Size(min = 0, max = 20)
    @ApiModelProperty(value = "套餐编码")
    private String setmealCode;
    /**
     * The same rules as for setmealCode apply, with a 100-character upper bound.
     */
    @Size(min = 0, max = 100)
    @ApiModelProperty(value = "套餐名称")
    private String setmealName;
    @ApiModelProperty(value = "套餐数量")
    private String setmealNum;
    /**
     * The Swagger text gives 0 for unsupported and 1 for supported. Because this is an Integer
     * rather than a Boolean, null or any other number can also be stored.
     */
    @ApiModelProperty(value = "是否支持开票：0不支持1支持")
    private Integer supportInvoice;
    /**
     * No range or scale is enforced on the rate; the BigDecimal is stored exactly as the caller
     * supplies it.
     */
    @ApiModelProperty(value = "税率")
    private BigDecimal taxRate;
}
