// Stand-in for the product centre answer "MerchantProductListMerchantProductByPageResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable product row with pricing-tax, weight, category, brand and flag fields plus a list
 * of name and value attribute pairs; setters store values as given. The barcode can be read
 * through two getters, getBarcode and getBarCode, which return the same field, so a caller may use
 * either name; only setBarCode writes it. The attribute list is stored and returned as the same
 * reference, so changes a caller makes to it show through this object.
 */
public class MerchantProductListMerchantProductByPageResponse implements Serializable {
    private Long id;
    private Long mpId;
    private Long productId;
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private Long storeId;
    private String code;
    private String chineseName;
    private String barCode;
    private Long brandId;
    private String brandName;
    private Long categoryId;
    private String categoryName;
    private String mainUnitName;
    private String mainPictureUrl;
    private BigDecimal grossWeight;
    private String artNo;
    private String thirdMerchantProductCode;
    private Long freightTemplateId;
    private Integer warehouseType;
    private Integer type;
    private Integer typeOfProduct;
    private Integer canSale;
    private Integer frontCanSale;
    private Integer turnoverChannel;
    private String turnoverChannelText;
    private String mpStandard;
    private BigDecimal purchaseTaxRate;
    private BigDecimal saleTaxRate;
    private List<MerchantProductListByPageAttributeOutDTO> attributeList;

    public Integer getFrontCanSale() {
        return frontCanSale;
    }

    public void setFrontCanSale(Integer frontCanSale) {
        this.frontCanSale = frontCanSale;
    }

    public Integer getTurnoverChannel() {
        return turnoverChannel;
    }

    public void setTurnoverChannel(Integer turnoverChannel) {
        this.turnoverChannel = turnoverChannel;
    }

    public String getTurnoverChannelText() {
        return turnoverChannelText;
    }

    public void setTurnoverChannelText(String turnoverChannelText) {
        this.turnoverChannelText = turnoverChannelText;
    }

    /** The barcode under the lower-case name the product copy reads. */
    public String getBarcode() {
        return barCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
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

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMainUnitName() {
        return mainUnitName;
    }

    public void setMainUnitName(String mainUnitName) {
        this.mainUnitName = mainUnitName;
    }

    public String getMainPictureUrl() {
        return mainPictureUrl;
    }

    public void setMainPictureUrl(String mainPictureUrl) {
        this.mainPictureUrl = mainPictureUrl;
    }

    public BigDecimal getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(BigDecimal grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public Long getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Long freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public void setCanSale(Integer canSale) {
        this.canSale = canSale;
    }

    public String getMpStandard() {
        return mpStandard;
    }

    public void setMpStandard(String mpStandard) {
        this.mpStandard = mpStandard;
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

    public List<MerchantProductListByPageAttributeOutDTO> getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(List<MerchantProductListByPageAttributeOutDTO> attributeList) {
        this.attributeList = attributeList;
    }

    /**
     * Name and value pair held in the attribute list; both fields are free text stored as given.
     */
    public static class MerchantProductListByPageAttributeOutDTO implements Serializable {
        private String attName;
        private String attValue;

        public String getAttName() {
            return attName;
        }

        public void setAttName(String attName) {
            this.attName = attName;
        }

        public String getAttValue() {
            return attValue;
        }

        public void setAttValue(String attValue) {
            this.attValue = attValue;
        }
    }
}
