/*
 * Combines the filters and the row values of a receive-and-return query in one Serializable
 * object. Criteria such as store ids, merchant, store, supplier and product codes and a
 * create-time range sit beside per-line results such as quantities, unit prices and amounts in
 * original and base currency. It extends DataAuthDTO, so it also carries whatever that class
 * declares. Paging comes as two separate pairs, currentPage with itemsPerPage and
 * limitClauseStartItem with limitClauseCount, and this class derives neither pair from the other.
 */
package com.calvatro.opms.model.dto.purchase.query;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Java serialization can write an instance only if each value it holds is serializable. Date,
 * BigDecimal, String and Long are, but the elements of the raw receiveStoreIds list are not
 * constrained to any type.
 */
public class ReceiveAndReturnQueryDTO extends DataAuthDTO implements Serializable {

    /**
     * Fixed at 1L, so a serialized form stays readable after fields are added or removed. Fields
     * missing from the stream are left null, and fields found only in the stream are dropped.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    private Long id;
    /**
     * 收货仓库ID列表
     */
    private List receiveStoreIds;
    /**
     * 收货商家代码
     */
    private String receiveMerchantCode;
    /**
     * 退货商家代码
     */
    private String returnMerchantCode;
    /**
     * 收货商家名称
     */
    private String receiveMerchantName;
    /**
     * 退货商家名称
     */
    private String returnMerchantName;
    /**
     * 收货仓库编码
     */
    private String receiveStoreCode;
    /**
     * 退货仓库编码
     */
    private String returnStoreCode;
    /**
     * 收货仓库名称
     */
    private String receiveStoreName;
    /**
     * 退货仓库名称
     */
    private String returnStoreName;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 收退货类型0:收货 1:退货
     */
    private Integer receiveType;
    /**
     * 入库单编码
     */
    private String receiveCode;
    /**
     * 出库单编码
     */
    private String returnCode;
    /**
     * 订单类型1-收货，0-退货
     */
    private String orderType;
    /**
     * 订单类型1-收货，0-退货
     */
    private String orderTypeText;
    /**
     * 签收状态 0：未确认；1：确认
     */
    private Integer orderStatus;
    /**
     * 签收状态 0：未确认；1：确认
     */
    private String orderStatusTXT;
    /**
     * 供应商编码
     */
    private String supplierCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 商品编码
     */
    private String mpCode;
    /**
     * 商品名称
     */
    private String mpName;
    /**
     * 型号规格
     */
    private String mpSpec;
    /**
     * 最小库存单位
     */
    private String mpMeasureUnit;
    /**
     * erp参照采购单位
     */
    private String mpPurchaseUnit;
    /**
     * erp参照采购单位换算率
     */
    private BigDecimal mpPurchaseUnitRate;
    /**
     * erp采购计量单位
     */
    private String purchaseStandardMeasureUnit;
    /**
     * 原币币种
     */
    private String currencyCode;
    /**
     * 本位币币种
     */
    private String bcCurrencyCode;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 入库量
     */
    private BigDecimal receiveCount;
    /**
     * 无税单价
     */
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * 税率
     */
    private BigDecimal costTaxRate;
    /**
     * 含税单价
     */
    private BigDecimal costWithTaxUnitAmt;
    /**
     * 无税金额
     */
    private BigDecimal costWithoutTaxAmt;
    /**
     * 税额
     */
    private BigDecimal costTaxAmt;
    /**
     * 含税金额
     */
    private BigDecimal costWithTaxAmt;
    /**
     * 本位币无税单价
     */
    private BigDecimal costWithoutTaxBcUnitAmt;
    /**
     * 本位币含税单价
     */
    private BigDecimal costWithTaxBcUnitAmt;
    /**
     * 本位币无税金额
     */
    private BigDecimal costWithoutTaxBcAmt;
    /**
     * 本位币税额
     */
    private BigDecimal costTaxBcAmt;
    /**
     * 本位币含税金额
     */
    private BigDecimal costWithTaxBcAmt;
    /**
     * 商品条码
     */
    private String mpBarcode;
    /**
     * 商品类目
     */
    private String categoryName;
    /**
     * 商品品牌
     */
    private String mpBrandName;
    /**
     * 创建时间起始
     */
    private Date createTimeStart;
    /**
     * 创建时间截止
     */
    private Date createTimeEnd;
    /**
     * 当前页
     */
    private Integer currentPage;

    /**
     * 每页条数
     */
    private Integer itemsPerPage;

    /**
     * 偏移量
     */
    private Integer limitClauseStartItem;

    /**
     * 条数
     */
    private Integer limitClauseCount;

    /**
     * 公司的ID
     */
    private Long companyId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * receiveStoreIds is a raw List, so the compiler accepts elements of any type and callers must
     * cast what they read; a null list and an empty list are distinct values that this class does
     * not normalise.
     */
    public List getReceiveStoreIds() {
        return receiveStoreIds;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this query.
     */
    public void setReceiveStoreIds(List receiveStoreIds) {
        this.receiveStoreIds = receiveStoreIds;
    }

    /**
     * Being static, it is not reported as a property by JavaBeans introspection; it returns the
     * constant 1.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    /**
     * The receive and return variants of merchant and store codes and names are separate fields:
     * setting a receive value leaves the matching return value null.
     */
    public String getReceiveMerchantCode() {
        return receiveMerchantCode;
    }

    public void setReceiveMerchantCode(String receiveMerchantCode) {
        this.receiveMerchantCode = receiveMerchantCode;
    }

    public String getReturnMerchantCode() {
        return returnMerchantCode;
    }

    public void setReturnMerchantCode(String returnMerchantCode) {
        this.returnMerchantCode = returnMerchantCode;
    }

    public String getReceiveMerchantName() {
        return receiveMerchantName;
    }

    public void setReceiveMerchantName(String receiveMerchantName) {
        this.receiveMerchantName = receiveMerchantName;
    }

    public String getReturnMerchantName() {
        return returnMerchantName;
    }

    public void setReturnMerchantName(String returnMerchantName) {
        this.returnMerchantName = returnMerchantName;
    }

    public String getReceiveStoreCode() {
        return receiveStoreCode;
    }

    public void setReceiveStoreCode(String receiveStoreCode) {
        this.receiveStoreCode = receiveStoreCode;
    }

    public String getReturnStoreCode() {
        return returnStoreCode;
    }

    public void setReturnStoreCode(String returnStoreCode) {
        this.returnStoreCode = returnStoreCode;
    }

    public String getReceiveStoreName() {
        return receiveStoreName;
    }

    public void setReceiveStoreName(String receiveStoreName) {
        this.receiveStoreName = receiveStoreName;
    }

    public String getReturnStoreName() {
        return returnStoreName;
    }

    public void setReturnStoreName(String returnStoreName) {
        this.returnStoreName = returnStoreName;
    }

    /**
     * createTime is a single value, separate from the createTimeStart/createTimeEnd range; setting
     * one does not set the others.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * receiveType is an Integer code whose comment gives 0 for receive and 1 for return; null is a
     * distinct value and nothing here limits the range.
     */
    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * orderType is held as a String, so its codes are text such as "1" or "0" and must be compared
     * with equals, not as numbers.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * orderTypeText and orderStatusTXT hold display text beside the codes; no method keeps text
     * and code in step, so setting one leaves the other unchanged.
     */
    public String getOrderTypeText() {
        return orderTypeText;
    }

    public void setOrderTypeText(String orderTypeText) {
        this.orderTypeText = orderTypeText;
    }

    /**
     * orderStatus is an Integer, 0 or 1 per its comment, and may be null when unset.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusTXT() {
        return orderStatusTXT;
    }

    public void setOrderStatusTXT(String orderStatusTXT) {
        this.orderStatusTXT = orderStatusTXT;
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

    public String getMpSpec() {
        return mpSpec;
    }

    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }

    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getPurchaseStandardMeasureUnit() {
        return purchaseStandardMeasureUnit;
    }

    public void setPurchaseStandardMeasureUnit(String purchaseStandardMeasureUnit) {
        this.purchaseStandardMeasureUnit = purchaseStandardMeasureUnit;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * bcCurrencyCode names the base currency used by the Bc amount fields, while currencyCode
     * names the original currency of the plain amount fields.
     */
    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    /**
     * exchangeRate is stored as given and never applied here, so changing it leaves every Bc
     * amount as it was.
     */
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * receiveCount is a BigDecimal, so fractional quantities stay exact; no sign or zero check is
     * made.
     */
    public BigDecimal getReceiveCount() {
        return receiveCount;
    }

    public void setReceiveCount(BigDecimal receiveCount) {
        this.receiveCount = receiveCount;
    }

    /**
     * The original-currency amounts are independent setters: unit prices with and without tax, tax
     * rate, and totals with and without tax. None is computed from another, so changing one is not
     * reflected in the rest.
     */
    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    /**
     * costTaxRate is a bare BigDecimal; whether a rate is held as 0.13 or 13 is not fixed by this
     * class.
     */
    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }

    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }

    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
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

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }

    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }

    /**
     * These are the base-currency counterparts of the amounts above; like them they are only
     * stored, not derived from exchangeRate.
     */
    public BigDecimal getCostWithoutTaxBcUnitAmt() {
        return costWithoutTaxBcUnitAmt;
    }

    public void setCostWithoutTaxBcUnitAmt(BigDecimal costWithoutTaxBcUnitAmt) {
        this.costWithoutTaxBcUnitAmt = costWithoutTaxBcUnitAmt;
    }

    public BigDecimal getCostWithTaxBcUnitAmt() {
        return costWithTaxBcUnitAmt;
    }

    public void setCostWithTaxBcUnitAmt(BigDecimal costWithTaxBcUnitAmt) {
        this.costWithTaxBcUnitAmt = costWithTaxBcUnitAmt;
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

    public BigDecimal getCostWithTaxBcAmt() {
        return costWithTaxBcAmt;
    }

    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }

    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }

    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    /**
     * currentPage and itemsPerPage are Integer, so they may be null, and no bound check rejects
     * zero or negative values.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    /**
     * This offset-style pair is separate from currentPage and itemsPerPage: setting currentPage 3
     * and itemsPerPage 20 leaves limitClauseStartItem null rather than 40, because no method here
     * converts one pair into the other.
     */
    public Integer getLimitClauseStartItem() {
        return limitClauseStartItem;
    }

    public void setLimitClauseStartItem(Integer limitClauseStartItem) {
        this.limitClauseStartItem = limitClauseStartItem;
    }

    public Integer getLimitClauseCount() {
        return limitClauseCount;
    }

    public void setLimitClauseCount(Integer limitClauseCount) {
        this.limitClauseCount = limitClauseCount;
    }

    /**
     * createTimeStart and createTimeEnd bound a range, but no check orders them, so a start after
     * the end is accepted. The setter keeps the caller's mutable Date, not a copy.
     */
    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public String getMpPurchaseUnit() {
        return mpPurchaseUnit;
    }

    public void setMpPurchaseUnit(String mpPurchaseUnit) {
        this.mpPurchaseUnit = mpPurchaseUnit;
    }

    /**
     * mpPurchaseUnitRate is stored beside mpPurchaseUnit and mpMeasureUnit without being applied;
     * receiveCount is not converted by it here.
     */
    public BigDecimal getMpPurchaseUnitRate() {
        return mpPurchaseUnitRate;
    }

    public void setMpPurchaseUnitRate(BigDecimal mpPurchaseUnitRate) {
        this.mpPurchaseUnitRate = mpPurchaseUnitRate;
    }

    /**
     * purchaseCode is declared after the accessors, but Java gives it the same per-instance
     * storage and null default as the fields above.
     */
    private String purchaseCode;

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }
}
