/*
 * Holds one purchase order as a mutable bean. It carries the buyer, supplier and receiving store,
 * warehouse and merchant, cost and sale amounts in two currencies, an exchange rate, dates, status
 * codes, three attachment slots, and receive and delivery addresses as free text plus structured
 * parts. It also owns a list of PurchaseOrderProductPO lines. Every value is stored and returned
 * exactly as callers pass it, so any consistency between related fields, such as totals,
 * currencies and address parts, is the job of the code that fills the object.
 */
package com.calvatro.opms.model.po.purchase;

import com.calvatro.opms.model.po.OpmsBasePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every field here is private with a plain public getter and setter. No accessor validates,
 * converts, trims or copies its argument, so a read returns whatever the last setter stored,
 * including null.
 */
public class PurchaseOrderPO extends OpmsBasePO {

    private String purchaseCode;

    /**
     * sourceCode and sourceCodeType are set independently, and nothing here requires a type
     * whenever a code is present or the reverse.
     */
    private String sourceCode;

    private Integer sourceCodeType;

    /**
     * The purchasing merchant's code and name are separate from the receiveMerchant fields below,
     * so one order can name different merchants on each side.
     */
    private String purchaseMerchantCode;

    private String purchaseMerchantName;

    /**
     * The supplier code, name, contact and mobile are plain strings with no link to one another;
     * renaming a supplier means setting each field.
     */
    private String supplierCode;

    private String supplierName;

    private String supplierContactName;

    private String supplierMobile;
    /**
     * 门店id（接收方）
     */
    private Long receiveStoreId;
    /**
     * 门店编码（接收方）
     */
    private String receiveStoreCode;
    /**
     * 门店名称（接收方）
     */
    private String receiveStoreName;

    /**
     * The receiving warehouse has its own id, code and name trio beside the store and merchant
     * trios. The class neither requires any of them nor checks that an id and its code describe
     * the same place.
     */
    private Long receiveWarehouseId;

    private String receiveWarehouseCode;

    private String receiveWarehouseName;
    /**
     * 商家id（接收方）
     */
    private Long receiveMerchantId;

    private String receiveMerchantCode;

    private String receiveMerchantName;

    /**
     * Free-text receiving address; the structured receiveAddress province, city and region fields
     * further down are not derived from it and are not updated when it changes.
     */
    private String receiveAddress;
    /**
     * 供应商配送地址
     */
    private String deliveryAddress;

    /**
     * receiveMethod is an Integer, so an unset order yields null here and unboxing it to int would
     * throw NullPointerException.
     */
    private Integer receiveMethod;

    /**
     * Cost amounts come as a triple of with-tax, without-tax and tax. Nothing here enforces
     * withTax = withoutTax + tax: a caller storing 113.00, 100.00 and 13.00 gets those back, and
     * one storing only 113.00 leaves the other two null.
     */
    private BigDecimal costWithTaxAmt;

    private BigDecimal costWithoutTaxAmt;

    private BigDecimal costTaxAmt;
    /**
     * 含税金额（本币）
     */
    private BigDecimal costWithTaxBcAmt;

    /**
     * These are the Bc counterparts of the cost triple and likewise are never computed from the
     * amounts above or from exchangeRate; each must be set by the caller.
     */
    private BigDecimal costWithoutTaxBcAmt;

    private BigDecimal costTaxBcAmt;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 本币
     */
    private String bcCurrencyCode;
    /**
     * 外币币种编码
     */
    private String currencyCode;

    /**
     * java.util.Date is mutable and the setters keep the caller's reference, so later changes to
     * that Date object show up in this order too.
     */
    private Date purchaseDate;

    private Date auditTime;

    private String auditUsename;

    private Date expectReceiveDate;

    private Date actualReceiveDate;

    private Date completeTime;
    //采购单状态
    private Integer orderStatus;
    //采购状态
    private Integer purchaseStatus;

    private String contractCode;

    /**
     * Held as an Integer rather than a boolean, so this flag has a null state besides its numeric
     * values and must be null-checked before unboxing.
     */
    private Integer isMpq;

    private String costAccountingCode;

    private String costAccountingName;

    private String purchaserCode;

    private String purchaserName;

    /**
     * srcSystem is a bare Integer code with no mapping defined in this class.
     */
    private Integer srcSystem;

    /**
     * Attachments use three fixed path and name slots; setting a path does not set its name, and
     * there is no room for a fourth without new fields.
     */
    private String attach1Path;

    private String attach1Name;

    private String attach2Path;

    private String attach2Name;

    private String attach3Path;

    private String attach3Name;

    private String remark;

    /**
     * Reads saleWithTaxAmt, whose declaration appears further down; Java resolves fields anywhere
     * in the class body, so this placement has no effect.
     */
    public BigDecimal getSaleWithTaxAmt() {
        return saleWithTaxAmt;
    }

    /**
     * Sale amounts are stored separately from the cost amounts and are never checked against them.
     */
    public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
        this.saleWithTaxAmt = saleWithTaxAmt;
    }

    public BigDecimal getSaleWithoutTaxAmt() {
        return saleWithoutTaxAmt;
    }

    public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
        this.saleWithoutTaxAmt = saleWithoutTaxAmt;
    }

    /**
     * 交易方式
     */
    private String tradeMethod;
     /**
     * 配送方式
     */
    private String deliveryMode;
    /**
     * 分销渠道
     */
    private String distributionChannel;
    /**
     * 装货港
     */
    private String deliveryPort;
    /**
     * 收货所在港
     */
    private String receivePort;
    /**
     * 是否外贸订单
     */
    private Integer isForeignTrade;

    /**
     * Accessors for distributionMode and the structured address fields come before their
     * declarations, which is legal Java and has no effect on behaviour.
     */
    public String getDistributionMode() {
        return distributionMode;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    /**
     * The receive-side province, city and region names are plain strings with no link to
     * receiveAddress or to their matching ids.
     */
    public String getReceiveAddressProvince() {
        return receiveAddressProvince;
    }

    public void setReceiveAddressProvince(String receiveAddressProvince) {
        this.receiveAddressProvince = receiveAddressProvince;
    }

    public String getReceiveAddressCity() {
        return receiveAddressCity;
    }

    public void setReceiveAddressCity(String receiveAddressCity) {
        this.receiveAddressCity = receiveAddressCity;
    }

    public String getReceiveAddressRegion() {
        return receiveAddressRegion;
    }

    public void setReceiveAddressRegion(String receiveAddressRegion) {
        this.receiveAddressRegion = receiveAddressRegion;
    }

    /**
     * Address ids are Long, so null means unset. Changing an id does not change the matching name,
     * and the two can disagree unless the caller sets both.
     */
    public Long getReceiveAddressProvinceId() {
        return receiveAddressProvinceId;
    }

    public void setReceiveAddressProvinceId(Long receiveAddressProvinceId) {
        this.receiveAddressProvinceId = receiveAddressProvinceId;
    }

    public Long getReceiveAddressCityId() {
        return receiveAddressCityId;
    }

    public void setReceiveAddressCityId(Long receiveAddressCityId) {
        this.receiveAddressCityId = receiveAddressCityId;
    }

    public Long getReceiveAddressRegionId() {
        return receiveAddressRegionId;
    }

    public void setReceiveAddressRegionId(Long receiveAddressRegionId) {
        this.receiveAddressRegionId = receiveAddressRegionId;
    }

    /**
     * The delivery-side address parts mirror the receive-side ones and are equally independent of
     * deliveryAddress and of their ids.
     */
    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    public String getDeliveryAddressRegion() {
        return deliveryAddressRegion;
    }

    public void setDeliveryAddressRegion(String deliveryAddressRegion) {
        this.deliveryAddressRegion = deliveryAddressRegion;
    }

    /**
     * The delivery province id is a Long, null until set, and is not checked against
     * deliveryAddressProvince.
     */
    public Long getDeliveryAddressProvinceId() {
        return deliveryAddressProvinceId;
    }

    public void setDeliveryAddressProvinceId(Long deliveryAddressProvinceId) {
        this.deliveryAddressProvinceId = deliveryAddressProvinceId;
    }

    public Long getDeliveryAddressCityId() {
        return deliveryAddressCityId;
    }

    public void setDeliveryAddressCityId(Long deliveryAddressCityId) {
        this.deliveryAddressCityId = deliveryAddressCityId;
    }

    public Long getDeliveryAddressRegionId() {
        return deliveryAddressRegionId;
    }

    public void setDeliveryAddressRegionId(Long deliveryAddressRegionId) {
        this.deliveryAddressRegionId = deliveryAddressRegionId;
    }

    /**
     * 接收省份
     */
    private String receiveAddressProvince;
    /**
     * 接收市
     */
    private String receiveAddressCity;
    /**
     * 接收区县
     */
    private String receiveAddressRegion;
    /**
     * 接收省份id
     */
    private Long receiveAddressProvinceId;
    /**
     * 接收市id
     */
    private Long receiveAddressCityId;
    /**
     * 接收区县id
     */
    private Long receiveAddressRegionId;
    /**
     * 配送省份
     */
    private String deliveryAddressProvince;
    /**
     * 配送市
     */
    private String deliveryAddressCity;
    /**
     * 配送区县
     */
    private String deliveryAddressRegion;
    /**
     * 配送省份id
     */
    private Long deliveryAddressProvinceId;
    /**
     * 配送市id
     */
    private Long deliveryAddressCityId;
    /**
     * 配送区县id
     */
    private Long deliveryAddressRegionId;
    /**
     * 分销模式
     */
    private String distributionMode;
    /**
     * 销售含税金额
     */
    private BigDecimal saleWithTaxAmt;

    /**
     * The without-tax sale amount is paired with saleWithTaxAmt, but no sale tax field is kept and
     * neither value is derived from the other.
     */
    private BigDecimal saleWithoutTaxAmt;

    /**
     * tradeMethod and deliveryMode are free strings; any permitted values are defined by callers,
     * not here.
     */
    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public String getDeliveryPort() {
        return deliveryPort;
    }

    public void setDeliveryPort(String deliveryPort) {
        this.deliveryPort = deliveryPort;
    }

    public String getReceivePort() {
        return receivePort;
    }

    public void setReceivePort(String receivePort) {
        this.receivePort = receivePort;
    }

    /**
     * isForeignTrade is an Integer flag and can be null, so compare it against a boxed value or
     * null-check it before unboxing.
     */
    public Integer getIsForeignTrade() {
        return isForeignTrade;
    }

    public void setIsForeignTrade(Integer isForeignTrade) {
        this.isForeignTrade = isForeignTrade;
    }

    /**
     * The list starts empty rather than null, so a freshly built order can be iterated or appended
     * to straight away.
     */
    private  List<PurchaseOrderProductPO> productList=new ArrayList<>();

    /**
     * BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal; amounts read here are
     * better compared with compareTo.
     */
    public BigDecimal getCostWithTaxBcAmt() {
        return costWithTaxBcAmt;
    }

    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public BigDecimal getCostWithoutTaxBcAmt() {
        return costWithoutTaxBcAmt;
    }

    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getCostTaxBcAmt() {
        return costTaxBcAmt;
    }

    public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
        this.costTaxBcAmt = costTaxBcAmt;
    }

    /**
     * The rate is only stored. This class never multiplies amounts by it, so the Bc amounts and
     * currencyCode or bcCurrencyCode stay whatever the caller set.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * purchaseCode is returned as stored; no format or uniqueness is checked here.
     */
    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Integer getSourceCodeType() {
        return sourceCodeType;
    }

    public void setSourceCodeType(Integer sourceCodeType) {
        this.sourceCodeType = sourceCodeType;
    }

    public String getPurchaseMerchantCode() {
        return purchaseMerchantCode;
    }

    public void setPurchaseMerchantCode(String purchaseMerchantCode) {
        this.purchaseMerchantCode = purchaseMerchantCode;
    }

    public String getPurchaseMerchantName() {
        return purchaseMerchantName;
    }

    public void setPurchaseMerchantName(String purchaseMerchantName) {
        this.purchaseMerchantName = purchaseMerchantName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierContactName() {
        return supplierContactName;
    }

    public void setSupplierContactName(String supplierContactName) {
        this.supplierContactName = supplierContactName;
    }

    public String getSupplierMobile() {
        return supplierMobile;
    }

    public void setSupplierMobile(String supplierMobile) {
        this.supplierMobile = supplierMobile;
    }

    public String getReceiveStoreCode() {
        return receiveStoreCode;
    }

    public void setReceiveStoreCode(String receiveStoreCode) {
        this.receiveStoreCode = receiveStoreCode;
    }

    public String getReceiveStoreName() {
        return receiveStoreName;
    }

    public void setReceiveStoreName(String receiveStoreName) {
        this.receiveStoreName = receiveStoreName;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public String getReceiveMerchantCode() {
        return receiveMerchantCode;
    }

    public void setReceiveMerchantCode(String receiveMerchantCode) {
        this.receiveMerchantCode = receiveMerchantCode;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getReceiveMerchantName() {
        return receiveMerchantName;
    }

    public void setReceiveMerchantName(String receiveMerchantName) {
        this.receiveMerchantName = receiveMerchantName;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    /**
     * receiveMethod may be null for an order built without it.
     */
    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    /**
     * The with-tax cost total is not summed from productList; adding or removing lines leaves this
     * value unchanged.
     */
    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }

    public BigDecimal getCostWithoutTaxAmt() {
        return costWithoutTaxAmt;
    }

    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }

    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates the result changes this order's
     * purchase date.
     */
    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(Date purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    /**
     * auditUsename is set independently of auditTime; either may be present without the other.
     */
    public String getAuditUsename() {
        return auditUsename;
    }

    public void setAuditUsename(String auditUsename) {
        this.auditUsename = auditUsename;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public Date getActualReceiveDate() {
        return actualReceiveDate;
    }

    public void setActualReceiveDate(Date actualReceiveDate) {
        this.actualReceiveDate = actualReceiveDate;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * orderStatus may be null on a new instance because it is an Integer with no default.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * isMpq is returned boxed; callers comparing it to an int literal should guard against null
     * first.
     */
    public Integer getIsMpq() {
        return isMpq;
    }

    public void setIsMpq(Integer isMpq) {
        this.isMpq = isMpq;
    }

    public String getCostAccountingCode() {
        return costAccountingCode;
    }

    public void setCostAccountingCode(String costAccountingCode) {
        this.costAccountingCode = costAccountingCode;
    }

    public String getCostAccountingName() {
        return costAccountingName;
    }

    public void setCostAccountingName(String costAccountingName) {
        this.costAccountingName = costAccountingName;
    }

    public String getPurchaserCode() {
        return purchaserCode;
    }

    public void setPurchaserCode(String purchaserCode) {
        this.purchaserCode = purchaserCode;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public Integer getSrcSystem() {
        return srcSystem;
    }

    public void setSrcSystem(Integer srcSystem) {
        this.srcSystem = srcSystem;
    }

    /**
     * The attachment getters return the stored path and name strings unchanged; an empty slot
     * reads as null.
     */
    public String getAttach1Path() {
        return attach1Path;
    }

    public void setAttach1Path(String attach1Path) {
        this.attach1Path = attach1Path;
    }

    public String getAttach1Name() {
        return attach1Name;
    }

    public void setAttach1Name(String attach1Name) {
        this.attach1Name = attach1Name;
    }

    public String getAttach2Path() {
        return attach2Path;
    }

    public void setAttach2Path(String attach2Path) {
        this.attach2Path = attach2Path;
    }

    public String getAttach2Name() {
        return attach2Name;
    }

    public void setAttach2Name(String attach2Name) {
        this.attach2Name = attach2Name;
    }

    public String getAttach3Path() {
        return attach3Path;
    }

    public void setAttach3Path(String attach3Path) {
        this.attach3Path = attach3Path;
    }

    public String getAttach3Name() {
        return attach3Name;
    }

    public void setAttach3Name(String attach3Name) {
        this.attach3Name = attach3Name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the live list, not a copy, so adding or removing lines through the result changes
     * this order's products directly.
     */
    public List<PurchaseOrderProductPO> getProductList() {
        return productList;
    }

    /**
     * Replaces the list reference outright. Passing null makes getProductList return null, and
     * passing a list shared elsewhere makes later edits visible from both places.
     */
    public void setProductList(List<PurchaseOrderProductPO> productList) {
        this.productList = productList;
    }

    /**
     * The receiving store id is a Long and can be null when the order targets a warehouse or
     * merchant instead; nothing here requires one of them.
     */
    public Long getReceiveStoreId() {
        return receiveStoreId;
    }

    public void setReceiveStoreId(Long receiveStoreId) {
        this.receiveStoreId = receiveStoreId;
    }

    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }

    /**
     * The receiving merchant id is independent of receiveMerchantCode and receiveMerchantName; all
     * three must be set together to stay consistent.
     */
    public Long getReceiveMerchantId() {
        return receiveMerchantId;
    }

    public void setReceiveMerchantId(Long receiveMerchantId) {
        this.receiveMerchantId = receiveMerchantId;
    }
}
