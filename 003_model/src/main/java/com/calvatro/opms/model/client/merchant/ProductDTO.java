/*
 * Holds product data as a mutable, serializable bean. Each private field has one getter that
 * returns it and one setter that overwrites it, with no validation, defaulting or conversion in
 * between. No field is derived from another, so a single-value field and its list counterpart,
 * such as mpId and mpIds, are set and read independently. Every field uses a wrapper, BigDecimal,
 * Date or List type, so an instance built with the implicit no-argument constructor reads null
 * everywhere until its setters are called, in any order.
 */
package com.calvatro.opms.model.client.merchant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Product: query fields and the product row with price, stock and promotion data.
 */
public class ProductDTO implements Serializable {
    /**
     * Fixed at 1 so Java serialization uses this value instead of one computed from the class
     * shape; after fields are added or removed, older streams still read, and fields absent from a
     * stream are left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Identifiers are Long rather than long, so an unset id is null, not 0; unboxing a null one
     * into a primitive throws NullPointerException, so callers must check first.
     */
    private Long id;
    private Long mpId;
    private Long merchantId;
    private Long storeId;
    private Long brandId;
    private Long categoryId;
    private Long channelCode;
    private Long promotionId;
    private Long virtualId;
    private Long targetStoreId;
    private Long targetWarehouseId;
    /**
     * Text fields are stored exactly as set: no trimming or empty-string handling happens here, so
     * an empty string and null stay distinct values.
     */
    private String code;
    private String chineseName;
    private String barcode;
    private String mpCode;
    private String mpName;
    private String mpBarcode;
    private String mpUnit;
    private String mpStandard;
    private String mainUnitName;
    private String brandName;
    private String categoryName;
    private String categoryNodeName;
    private String orderType;
    private String promotionName;
    private String turnoverChannelText;
    private String isSaleText;
    private String mpTypeText;
    private String promotionTypeText;
    /**
     * These Integer codes carry no allowed range in this class; any value, including null or a
     * negative number, is kept as given.
     */
    private Integer dataType;
    private Integer type;
    private Integer mpType;
    private Integer typeOfProduct;
    private Integer canSale;
    private Integer isSale;
    private Integer turnoverChannel;
    private Integer warehouseType;
    private Integer promotionType;
    private Integer majorPromotionType;
    /**
     * Paging values get no defaults and no bounds checks, so a null or zero currentPage or
     * itemsPerPage is passed on unchanged to whatever reads it.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * Amounts, rates and counts use BigDecimal, so a value built from the string 0.1 stays exactly
     * 0.1 rather than a binary approximation; arithmetic on them goes through BigDecimal methods,
     * and each field must be checked for null first.
     */
    private BigDecimal mpPrice;
    private BigDecimal mpTax;
    private BigDecimal costWithTaxUnitAmt;
    private BigDecimal costWithoutTaxUnitAmt;
    private BigDecimal purchaseTaxRate;
    private BigDecimal saleTaxRate;
    private BigDecimal availableStockNum;
    private BigDecimal realStockNum;
    private BigDecimal onShelfNum;
    private BigDecimal ongoingNum;
    private BigDecimal inventoryTurnoverDay;
    private BigDecimal distributionCount;
    /**
     * Date is mutable and held by reference, so changing the object passed to the setter or
     * returned by the getter also changes this field; nothing here checks that the start comes
     * before the end.
     */
    private Date promotionStartTime;
    private Date promotionEndTime;
    /**
     * List fields hold the caller's list object itself: the setter keeps the reference and the
     * getter returns that same list, so changes made through either side show up in this instance.
     * Java serialization of this object succeeds only if each assigned list is a serializable
     * implementation such as ArrayList.
     */
    private List<Long> mpIds;
    private List<Long> merchantIds;
    private List<Long> storeIds;
    private List<Long> brandIds;
    private List<Long> categoryIds;
    private List<Long> warehouseIds;
    private List<String> barcodes;
    private List<String> mpCodeList;
    private List<Integer> typeOfProducts;

    public Long getId() {
        return id;
    }

    /**
     * Overwrites the id unconditionally; passing null clears it, and no other field is touched.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getMpId() {
        return mpId;
    }

    /**
     * Leaves mpIds untouched; a caller that wants both a single id and a list of ids set must call
     * both setters.
     */
    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public Long getVirtualId() {
        return virtualId;
    }

    public void setVirtualId(Long virtualId) {
        this.virtualId = virtualId;
    }

    public Long getTargetStoreId() {
        return targetStoreId;
    }

    public void setTargetStoreId(Long targetStoreId) {
        this.targetStoreId = targetStoreId;
    }

    public Long getTargetWarehouseId() {
        return targetWarehouseId;
    }

    public void setTargetWarehouseId(Long targetWarehouseId) {
        this.targetWarehouseId = targetWarehouseId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpUnit() {
        return mpUnit;
    }

    public void setMpUnit(String mpUnit) {
        this.mpUnit = mpUnit;
    }

    public String getMpStandard() {
        return mpStandard;
    }

    public void setMpStandard(String mpStandard) {
        this.mpStandard = mpStandard;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryNodeName() {
        return categoryNodeName;
    }

    public void setCategoryNodeName(String categoryNodeName) {
        this.categoryNodeName = categoryNodeName;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getPromotionName() {
        return promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    /**
     * Not computed from turnoverChannel; it returns only what setTurnoverChannelText stored, so
     * the code and the text can disagree if only one is set.
     */
    public String getTurnoverChannelText() {
        return turnoverChannelText;
    }

    public void setTurnoverChannelText(String turnoverChannelText) {
        this.turnoverChannelText = turnoverChannelText;
    }

    public String getIsSaleText() {
        return isSaleText;
    }

    public void setIsSaleText(String isSaleText) {
        this.isSaleText = isSaleText;
    }

    public String getMpTypeText() {
        return mpTypeText;
    }

    public void setMpTypeText(String mpTypeText) {
        this.mpTypeText = mpTypeText;
    }

    public String getPromotionTypeText() {
        return promotionTypeText;
    }

    public void setPromotionTypeText(String promotionTypeText) {
        this.promotionTypeText = promotionTypeText;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(Integer typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Integer getCanSale() {
        return canSale;
    }

    /**
     * canSale and isSale are separate fields; setting one leaves the other as it was.
     */
    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public Integer getIsSale() {
        return isSale;
    }

    public void setIsSale(Integer isSale) {
        this.isSale = isSale;
    }

    public Integer getTurnoverChannel() {
        return turnoverChannel;
    }

    public void setTurnoverChannel(Integer turnoverChannel) {
        this.turnoverChannel = turnoverChannel;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    public Integer getMajorPromotionType() {
        return majorPromotionType;
    }

    public void setMajorPromotionType(Integer majorPromotionType) {
        this.majorPromotionType = majorPromotionType;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Stores the page number as given; this class fixes no starting value, so whether pages count
     * from 0 or 1 is not settled here.
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    /**
     * Zero or a negative size is accepted unchanged, so any code that divides by this value has to
     * guard against zero itself.
     */
    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public BigDecimal getMpPrice() {
        return mpPrice;
    }

    /**
     * The price is stored with the scale it arrives with: 10 and 10.00 are kept as different
     * values, BigDecimal.equals treats them as unequal while compareTo returns 0, so comparisons
     * of prices should use compareTo.
     */
    public void setMpPrice(BigDecimal mpPrice) {
        this.mpPrice = mpPrice;
    }

    public BigDecimal getMpTax() {
        return mpTax;
    }

    public void setMpTax(BigDecimal mpTax) {
        this.mpTax = mpTax;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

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

    public BigDecimal getAvailableStockNum() {
        return availableStockNum;
    }

    /**
     * No lower bound is applied, so a negative stock figure passes through as given.
     */
    public void setAvailableStockNum(BigDecimal availableStockNum) {
        this.availableStockNum = availableStockNum;
    }

    public BigDecimal getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(BigDecimal realStockNum) {
        this.realStockNum = realStockNum;
    }

    public BigDecimal getOnShelfNum() {
        return onShelfNum;
    }

    public void setOnShelfNum(BigDecimal onShelfNum) {
        this.onShelfNum = onShelfNum;
    }

    public BigDecimal getOngoingNum() {
        return ongoingNum;
    }

    public void setOngoingNum(BigDecimal ongoingNum) {
        this.ongoingNum = ongoingNum;
    }

    public BigDecimal getInventoryTurnoverDay() {
        return inventoryTurnoverDay;
    }

    public void setInventoryTurnoverDay(BigDecimal inventoryTurnoverDay) {
        this.inventoryTurnoverDay = inventoryTurnoverDay;
    }

    public BigDecimal getDistributionCount() {
        return distributionCount;
    }

    public void setDistributionCount(BigDecimal distributionCount) {
        this.distributionCount = distributionCount;
    }

    public Date getPromotionStartTime() {
        return promotionStartTime;
    }

    /**
     * Keeps the caller's Date instance; a caller that later reuses and changes that Date changes
     * the start time held here as well.
     */
    public void setPromotionStartTime(Date promotionStartTime) {
        this.promotionStartTime = promotionStartTime;
    }

    public Date getPromotionEndTime() {
        return promotionEndTime;
    }

    public void setPromotionEndTime(Date promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    /**
     * Keeps the given list itself, so a later clear() on the caller's list also empties this
     * field; an empty list and null remain different values.
     */
    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public List<Long> getMerchantIds() {
        return merchantIds;
    }

    public void setMerchantIds(List<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public List<Long> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<Long> brandIds) {
        this.brandIds = brandIds;
    }

    public List<Long> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Long> categoryIds) {
        this.categoryIds = categoryIds;
    }

    public List<Long> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(List<Long> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }

    /**
     * Returns the stored list without copying, so a caller can add or remove barcodes in place.
     */
    public List<String> getBarcodes() {
        return barcodes;
    }

    public void setBarcodes(List<String> barcodes) {
        this.barcodes = barcodes;
    }

    public List<String> getMpCodeList() {
        return mpCodeList;
    }

    public void setMpCodeList(List<String> mpCodeList) {
        this.mpCodeList = mpCodeList;
    }

    public List<Integer> getTypeOfProducts() {
        return typeOfProducts;
    }

    /**
     * Independent of typeOfProduct; duplicate entries in the list are kept, since List does not
     * remove them.
     */
    public void setTypeOfProducts(List<Integer> typeOfProducts) {
        this.typeOfProducts = typeOfProducts;
    }
}
