// Stand-in for the order centre (OMS) request "CreateOrderCreateOrderWithSplitOrderRequest" sent through SoaSdk.invoke; answers CreateOrderCreateOrderWithSplitOrderResponse.
package ody.soa.oms.request;

import ody.soa.SoaSdkRequest;
import ody.soa.oms.response.CreateOrderCreateOrderWithSplitOrderResponse;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class CreateOrderCreateOrderWithSplitOrderRequest extends SoaSdkRequest<CreateOrderCreateOrderWithSplitOrderRequest, CreateOrderCreateOrderWithSplitOrderResponse> implements Serializable {
    private String currency;
    private String currencyName;
    private String currencySymbol;
    private BigDecimal currencyRate;
    private Long customerId;
    private String customerName;
    private String customerType;
    private Date expectDeliverDate;
    private String goodReceiverAddress;
    private String goodReceiverArea;
    private String goodReceiverAreaCode;
    private String goodReceiverCity;
    private String goodReceiverCityCode;
    private String goodReceiverName;
    private String goodReceiverProvince;
    private String goodReceiverProvinceCode;
    private Integer isLeaf;
    private Integer isTemporary;
    private Long merchantId;
    private String merchantName;
    private BigDecimal orderAmount;
    private BigDecimal orderDeliveryFee;
    private String orderDeliveryMethodId;
    private Integer orderPaymentType;
    private Integer orderSource;
    private BigDecimal productAmount;
    private String sysSource;
    private BigDecimal taxAmount;
    private Long userId;
    private String userName;
    private List<CreateSoItemDTO> orderItemList;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public BigDecimal getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(BigDecimal currencyRate) {
        this.currencyRate = currencyRate;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public Date getExpectDeliverDate() {
        return expectDeliverDate;
    }

    public void setExpectDeliverDate(Date expectDeliverDate) {
        this.expectDeliverDate = expectDeliverDate;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public void setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public void setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public void setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public void setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public void setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public void setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public void setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
    }

    public Integer getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(Integer isLeaf) {
        this.isLeaf = isLeaf;
    }

    public Integer getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(BigDecimal orderAmount) {
        this.orderAmount = orderAmount;
    }

    public BigDecimal getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public void setOrderDeliveryFee(BigDecimal orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
    }

    public String getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public void setOrderDeliveryMethodId(String orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
    }

    public Integer getOrderPaymentType() {
        return orderPaymentType;
    }

    public void setOrderPaymentType(Integer orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public BigDecimal getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<CreateSoItemDTO> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<CreateSoItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public static class CreateSoItemDTO implements Serializable {
        private String artNo;
        private String barCode;
        private Long brandId;
        private String brandName;
        private Long categoryId;
        private String categoryName;
        private String code;
        private String contractCode;
        private Long freightTemplateId;
        private Long merchantId;
        private Long mpId;
        private String productCname;
        private BigDecimal productGrossWeight;
        private Long productId;
        private String productPicPath;
        private BigDecimal productItemAmount;
        private BigDecimal productItemNum;
        private BigDecimal productPriceMarket;
        private BigDecimal productPriceOriginal;
        private BigDecimal productPriceSale;
        private String settleMethod;
        private String standard;
        private Long storeId;
        private Long storeMpId;
        private Integer supportInvoice;
        private BigDecimal taxRate;
        private String thirdMerchantProductCode;
        private Integer type;
        private String unit;
        private Integer warehouseType;

        public String getArtNo() {
            return artNo;
        }

        public void setArtNo(String artNo) {
            this.artNo = artNo;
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

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public Long getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(Long freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public Long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
        }

        public Long getMpId() {
            return mpId;
        }

        public void setMpId(Long mpId) {
            this.mpId = mpId;
        }

        public String getProductCname() {
            return productCname;
        }

        public void setProductCname(String productCname) {
            this.productCname = productCname;
        }

        public BigDecimal getProductGrossWeight() {
            return productGrossWeight;
        }

        public void setProductGrossWeight(BigDecimal productGrossWeight) {
            this.productGrossWeight = productGrossWeight;
        }

        public Long getProductId() {
            return productId;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public String getProductPicPath() {
            return productPicPath;
        }

        public void setProductPicPath(String productPicPath) {
            this.productPicPath = productPicPath;
        }

        public BigDecimal getProductItemAmount() {
            return productItemAmount;
        }

        public void setProductItemAmount(BigDecimal productItemAmount) {
            this.productItemAmount = productItemAmount;
        }

        public BigDecimal getProductItemNum() {
            return productItemNum;
        }

        public void setProductItemNum(BigDecimal productItemNum) {
            this.productItemNum = productItemNum;
        }

        public BigDecimal getProductPriceMarket() {
            return productPriceMarket;
        }

        public void setProductPriceMarket(BigDecimal productPriceMarket) {
            this.productPriceMarket = productPriceMarket;
        }

        public BigDecimal getProductPriceOriginal() {
            return productPriceOriginal;
        }

        public void setProductPriceOriginal(BigDecimal productPriceOriginal) {
            this.productPriceOriginal = productPriceOriginal;
        }

        public BigDecimal getProductPriceSale() {
            return productPriceSale;
        }

        public void setProductPriceSale(BigDecimal productPriceSale) {
            this.productPriceSale = productPriceSale;
        }

        public String getSettleMethod() {
            return settleMethod;
        }

        public void setSettleMethod(String settleMethod) {
            this.settleMethod = settleMethod;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

        public Long getStoreMpId() {
            return storeMpId;
        }

        public void setStoreMpId(Long storeMpId) {
            this.storeMpId = storeMpId;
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

        public String getThirdMerchantProductCode() {
            return thirdMerchantProductCode;
        }

        public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
            this.thirdMerchantProductCode = thirdMerchantProductCode;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public Integer getWarehouseType() {
            return warehouseType;
        }

        public void setWarehouseType(Integer warehouseType) {
            this.warehouseType = warehouseType;
        }
    }
}
