/*
 * Carries one merchant product row for a paged product listing. It holds store and merchant
 * identifiers, names and codes, physical measurements, and flag-style Integer codes for weighing,
 * invoicing and sale status, along with origin, brand and category data with their display names
 * and a nested list of attribute DTOs. Every getter returns its field and every setter stores its
 * argument unchanged, so nothing is validated, derived or kept consistent between fields. A new
 * instance has every field null, and callers fill it through setters in any order. It implements
 * Serializable with a fixed serialVersionUID, so instances can pass through Java object
 * serialization.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Equality and hashing come from Object, so two instances with identical field values are not
 * equal and are not merged by content in a HashSet. Printing one gives only the class name and
 * identity hash, since the class defines no toString.
 */
public class MerchantProductListByPageOutDTO implements Serializable {
    /**
     * Fixed so serialized bytes stay compatible across recompiles; changing it makes previously
     * serialized instances fail to deserialize with InvalidClassException, while adding a field
     * alone does not.
     */
    private static final long serialVersionUID = -7093248304839270882L;
    /**
     * A boxed Long, like every identifier here, so null means not set; it is a separate field from
     * productId, mpId and storeId, and no setter copies one into another.
     */
    private Long id;
    /**
     * 门店ID
     */
    private Long storeId;

    /**
     * 商家商品ID
     */
    private Long mpId;

    /**
     * 商品ID
     */
    private Long productId;

    /**
     * 商家ID
     */
    private Long merchantId;

    /**
     * 商家编码
     */
    private String merchantCode;

    /**
     * 商家名称
     */
    private String merchantName;

    /**
     * 商品中文名
     */
    private String chineseName;

    /**
     * 商品父id
     */
    private Long parentId;

    /**
     * 商品编码
     */
    private String code;

    /**
     * 第三方商品编码
     */
    private String thirdMerchantProductCode;

    /**
     * 商品类型1普通商品，2捆绑组合商品
     */
    private Integer type;

    /**
     * 商品英文名
     */
    private String englishName;

    /**
     * 商品副标题
     */
    private String subtitle;

    /**
     * 商品型号
     */
    private String artNo;

    /**
     * 长(CM)
     */
    private BigDecimal merchantProdLength;

    /**
     * 宽(CM)
     */
    private BigDecimal merchantProdWidth;

    /**
     * 高(CM)
     */
    private BigDecimal merchantProdHeight;

    /**
     * 净重(g)
     */
    private Double netWeight;

    /**
     * 毛重(g)
     */
    private BigDecimal grossWeight;

    /**
     * 体积(CM^3)
     */
    private BigDecimal merchantProdVolume;

    /**
     * 保质期天数
     */
    private Integer shelflifeDays;

    /**
     * 是否称重商品(0否 1是)
     */
    private Integer isWeighted;

    /**
     * 计量类型（1、计件 2、散称 ）
     */
    private Integer measureType;

    /**
     * 替换商品天数
     */
    private Integer replacementDays;

    /**
     * 0无效，1有效
     */
    private Integer status;

    /**
     * 是否可以开具发票  1可 0不可
     */
    private Integer isVoice;

    /**
     * 是否可以开具电子发票 1可 0不可
     */
    private Integer isInvoice;

    /**
     * 是否可以开具增值税发票 1可 0不可
     */
    private Integer isVatInvoice;

    /**
     * 是否强制开具电子发票 1可 0不可
     */
    private Integer isForceInvoice;

    /**
     * 商品来源
     */
    private Long channelCode;

    /**
     * 原产国编码
     */
    private String countryOfOriginCode;

    /**
     * 原产国名称
     */
    private String countryOfOriginName;

    /**
     * 原产省编码
     */
    private String provinceOfOriginCode;

    /**
     * 原产省名称
     */
    private String provinceOfOriginName;

    /**
     * 原产市编码
     */
    private String cityOfOriginCode;

    /**
     * 原产市名称
     */
    private String cityOfOriginName;

    /**
     * 原产区、州编码
     */
    private String regionOfOriginCode;

    /**
     * 原产区、州名称
     */
    private String regionOfOriginName;

    /**
     * 品牌ID
     */
    private Long brandId;

    /**
     * 分类ID
     */
    private Long categoryId;

    /**
     * 商品分类类型，对应字典表product_type字段名为 product_type_value
     */
    private Integer typeOfProduct;

    /**
     * 运费模板ID
     */
    private Long freightTemplateId;

    /**
     * 版本号,商品每修改一次，版本号加一
     */
    private Integer versionNo;

    /**
     * 保修天数
     */
    private Integer guaranteeDays;

    /**
     * 商品退货天数
     */
    private Integer returnDays;

    /**
     * 销售属性 1、卖品，2、赠品，3、耗材，4、广告商品，5天猫，6京东，7额度
     */
    private Integer saleType;

    /**
     * 周转渠道 1保税，2公司仓，3直邮 ，4平台直发
     */
    private Integer turnoverChannel;

    /**
     * 进项税率
     */
    private BigDecimal purchaseTaxRate;

    /**
     * 销项税率
     */
    private BigDecimal saleTaxRate;

    /**
     * '可售状态：1=可售;2=不可售',
     */
    private Integer canSale;

    /**
     * '前台可售状态 0:不可售,1:可售'
     */
    private Integer frontCanSale;
    /**
     * '商家条码'
     */
    private String barcode;
    //主单位名称
    private String mainUnitName;
    //分类名称
    private String categoryName;
    //分类ID路径
    private String fullIdPath;
    //分类名称路径
    private String fullNamePath;
    //品牌名称 brand_name
    private String brandName;
    //主图 main_picture_url
    private String mainPictureUrl;

    /**
     * 散装商品规格
     */
    private String mpStandard;

    /**
     * 商品属性信息
     */
    private List<MerchantProductListByPageAttributeOutDTO> attributeList;
    
    /**
     * 仓库类型
     */
    private Integer warehouseType;

    /**
     * Returns the raw Integer as set, or null when it was never set; nothing in this class maps
     * the code to a warehouse or checks its range.
     */
    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    /**
     * Returns the same list reference that was stored, not a copy, so adding or removing elements
     * through it changes this DTO's content; it is null until setAttributeList is called, so
     * callers iterating it should check for null first.
     */
    public List<MerchantProductListByPageAttributeOutDTO> getAttributeList() {
        return attributeList;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up here. Java serialization of this DTO also writes the list and each element, so the
     * list and its MerchantProductListByPageAttributeOutDTO elements must be serializable or
     * writeObject throws NotSerializableException.
     */
    public void setAttributeList(List<MerchantProductListByPageAttributeOutDTO> attributeList) {
        this.attributeList = attributeList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    /**
     * Returns the type code exactly as stored; the setter accepts any Integer, so null or a value
     * outside the documented codes passes through unchanged to whoever reads it.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    /**
     * Length, width and height are independent BigDecimals and none of them feeds
     * merchantProdVolume. For example, setting length 10, width 5 and height 2 leaves the volume
     * at whatever was last set (null on a new object) rather than 100.
     */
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

    /**
     * Net weight is a Double while grossWeight is a BigDecimal, so comparing or subtracting the
     * two needs a conversion such as BigDecimal.valueOf(netWeight), which throws
     * NullPointerException on unboxing when netWeight was never set.
     */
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

    /**
     * Returned as stored and not computed from the three dimensions, so a caller that changes a
     * dimension must also set the volume if the two are to agree.
     */
    public BigDecimal getMerchantProdVolume() {
        return merchantProdVolume;
    }

    public void setMerchantProdVolume(BigDecimal merchantProdVolume) {
        this.merchantProdVolume = merchantProdVolume;
    }

    public Integer getShelflifeDays() {
        return shelflifeDays;
    }

    public void setShelflifeDays(Integer shelflifeDays) {
        this.shelflifeDays = shelflifeDays;
    }

    /**
     * This flag, measureType, status and the invoice flags are boxed Integers with no checks. A
     * test such as getStatus() == 1 unboxes and throws NullPointerException on null, so compare
     * with equals or check for null first.
     */
    public Integer getIsWeighted() {
        return isWeighted;
    }

    public void setIsWeighted(Integer isWeighted) {
        this.isWeighted = isWeighted;
    }

    public Integer getMeasureType() {
        return measureType;
    }

    public void setMeasureType(Integer measureType) {
        this.measureType = measureType;
    }

    public Integer getReplacementDays() {
        return replacementDays;
    }

    public void setReplacementDays(Integer replacementDays) {
        this.replacementDays = replacementDays;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the field named isVoice, which is distinct from isInvoice; the two hold separate
     * values and neither setter touches the other.
     */
    public Integer getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(Integer isVoice) {
        this.isVoice = isVoice;
    }

    public Integer getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(Integer isInvoice) {
        this.isInvoice = isInvoice;
    }

    public Integer getIsVatInvoice() {
        return isVatInvoice;
    }

    public void setIsVatInvoice(Integer isVatInvoice) {
        this.isVatInvoice = isVatInvoice;
    }

    public Integer getIsForceInvoice() {
        return isForceInvoice;
    }

    public void setIsForceInvoice(Integer isForceInvoice) {
        this.isForceInvoice = isForceInvoice;
    }

    /**
     * A Long, unlike the String code fields, so it cannot hold a code with leading zeros or
     * letters.
     */
    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Each origin level keeps its code and its name in two independent fields. Setting a code does
     * not look up or clear the matching name, so the pair can disagree if only one is set.
     */
    public String getCountryOfOriginCode() {
        return countryOfOriginCode;
    }

    public void setCountryOfOriginCode(String countryOfOriginCode) {
        this.countryOfOriginCode = countryOfOriginCode;
    }

    public String getCountryOfOriginName() {
        return countryOfOriginName;
    }

    public void setCountryOfOriginName(String countryOfOriginName) {
        this.countryOfOriginName = countryOfOriginName;
    }

    public String getProvinceOfOriginCode() {
        return provinceOfOriginCode;
    }

    public void setProvinceOfOriginCode(String provinceOfOriginCode) {
        this.provinceOfOriginCode = provinceOfOriginCode;
    }

    public String getProvinceOfOriginName() {
        return provinceOfOriginName;
    }

    public void setProvinceOfOriginName(String provinceOfOriginName) {
        this.provinceOfOriginName = provinceOfOriginName;
    }

    public String getCityOfOriginCode() {
        return cityOfOriginCode;
    }

    public void setCityOfOriginCode(String cityOfOriginCode) {
        this.cityOfOriginCode = cityOfOriginCode;
    }

    public String getCityOfOriginName() {
        return cityOfOriginName;
    }

    public void setCityOfOriginName(String cityOfOriginName) {
        this.cityOfOriginName = cityOfOriginName;
    }

    public String getRegionOfOriginCode() {
        return regionOfOriginCode;
    }

    public void setRegionOfOriginCode(String regionOfOriginCode) {
        this.regionOfOriginCode = regionOfOriginCode;
    }

    public String getRegionOfOriginName() {
        return regionOfOriginName;
    }

    public void setRegionOfOriginName(String regionOfOriginName) {
        this.regionOfOriginName = regionOfOriginName;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Separate from type; both are Integers, and setting one leaves the other as it was.
     */
    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    /**
     * Only carries the number it was given; neither accessor increments it, so any version bump
     * has to happen wherever the value is produced.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getGuaranteeDays() {
        return guaranteeDays;
    }

    public void setGuaranteeDays(Integer guaranteeDays) {
        this.guaranteeDays = guaranteeDays;
    }

    public Integer getReturnDays() {
        return returnDays;
    }

    public void setReturnDays(Integer returnDays) {
        this.returnDays = returnDays;
    }

    /**
     * Returned as stored with no interpretation; canSale and frontCanSale are separate fields, so
     * a product can carry a different value in each.
     */
    public Integer getCanSale() {
        return canSale;
    }

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public Integer getFrontCanSale() {
        return frontCanSale;
    }

    public void setFrontCanSale(Integer frontCanSale) {
        this.frontCanSale = frontCanSale;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * The path is kept as one String and is not split here; its delimiter and format are whatever
     * the producer wrote, and fullNamePath is set independently of it.
     */
    public String getFullIdPath() {
        return fullIdPath;
    }

    public void setFullIdPath(String fullIdPath) {
        this.fullIdPath = fullIdPath;
    }

    public String getFullNamePath() {
        return fullNamePath;
    }

    public void setFullNamePath(String fullNamePath) {
        this.fullNamePath = fullNamePath;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    /**
     * mpId, productId and id are three separate Longs; this getter returns only mpId, and none of
     * them falls back to another when null.
     */
    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getTurnoverChannel() {
        return turnoverChannel;
    }

    public void setTurnoverChannel(Integer turnoverChannel) {
        this.turnoverChannel = turnoverChannel;
    }

    /**
     * Tax rates are BigDecimal, so equals also compares scale: 0.13 and 0.130 are not equal, while
     * compareTo returns 0 for them.
     */
    public BigDecimal getPurchaseTaxRate() {
        return purchaseTaxRate;
    }

    public void setPurchaseTaxRate(BigDecimal purchaseTaxRate) {
        this.purchaseTaxRate = purchaseTaxRate;
    }

    public BigDecimal getSaleTaxRate() {
        return saleTaxRate;
    }

    public void setSaleTaxRate(BigDecimal saleTaxRate) {
        this.saleTaxRate = saleTaxRate;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * A free-text String returned as stored; nothing here parses it or ties it to measureType or
     * isWeighted.
     */
    public String getMpStandard() {
        return mpStandard;
    }

    public void setMpStandard(String mpStandard) {
        this.mpStandard = mpStandard;
    }
}
