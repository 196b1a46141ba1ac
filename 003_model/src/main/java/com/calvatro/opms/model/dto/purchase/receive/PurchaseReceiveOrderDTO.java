/*
 * Carries one purchase receive order between layers as a mutable, serializable bean whose fields
 * are read and written through plain getters and setters that store or return the value with no
 * check, conversion or copy. The same object mixes record values (codes, names, amounts, integer
 * status codes and dates), display strings kept beside several of those values, Start/End date
 * bounds, paging numbers and list filters, plus a detailList of PurchaseReceiveProductDTO lines.
 * Nothing in the class ties these groups together, so a caller that changes one member must update
 * any related member itself. No method depends on another or on call order, and every field starts
 * as null.
 */
package com.calvatro.opms.model.dto.purchase.receive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Purchase receive order header with its lines, query filters and WMS state.
 */
public class PurchaseReceiveOrderDTO implements Serializable {

    /**
     * Kept fixed at 1L, so Java serialization accepts streams written before fields were added or
     * removed: a field missing from the stream is left null on the receiving side, and a field the
     * class no longer has is dropped. Changing the number makes older serialized forms fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Code fields are stored exactly as set: no trimming, case change, length or format check
     * happens here, and an empty string stays empty rather than becoming null, so any such rule
     * must be applied by the caller.
     */
    private String currencyCode;
    private String purchaseCode;
    private String receiveCode;
    private String receiveMerchantCode;
    private String receiveStoreCode;
    private String receiveWarehouseCode;
    private String supplierCode;
    private String supplierName;
    /**
     * The *Text strings are held separately from the values they sit beside; setAuditTime does not
     * touch auditTimeText and setOrderStatus does not touch orderStatusText, so after a typed
     * value changes its text stays stale until it is set as well.
     */
    private String auditTimeText;
    /**
     * bcCurrencyCode and the *BcAmt fields sit next to currencyCode and the plain amount fields,
     * but no method here multiplies by exchangeRate or converts between the two sets; each value
     * is whatever the caller assigned, and the two sets can disagree.
     */
    private String bcCurrencyCode;
    private String createUsername;
    private String deliveryAddress;
    private String deliveryModeText;
    private String distributionChannelText;
    private String invoiceStatusText;
    private String orderStatusText;
    private String purchaseMerchantCode;
    private String purchaseMerchantName;
    private String receiveAddress;
    private String receiveDateText;
    private String receiveMerchantName;
    private String receiveMethodText;
    private String receiveStatusText;
    private String receiveStoreName;
    private String receiveTypeText;
    private String receiveWarehouseName;
    private String receiverName;
    private String wmsNotifyStatusText;
    private String wmsSendStatusText;
    /**
     * Amounts are BigDecimal and keep the scale they were given, so BigDecimal.equals treats 10.0
     * and 10.00 as different while compareTo returns 0; compare amounts with compareTo. A null
     * amount means the value was not set, not that it is zero.
     */
    private BigDecimal costTaxAmt;
    private BigDecimal costWithTaxAmt;
    private BigDecimal costWithoutTaxAmt;
    private BigDecimal saleWithTaxAmt;
    private BigDecimal costTaxBcAmt;
    private BigDecimal costWithTaxBcAmt;
    private BigDecimal costWithoutTaxBcAmt;
    /**
     * exchangeRate is stored only; no amount field is recalculated from it.
     */
    private BigDecimal exchangeRate;
    private BigDecimal saleWithoutTaxAmt;
    private Date auditTime;
    /**
     * Dates ending in Start or End are set and read in pairs (auditTimeStart/auditTimeEnd,
     * createTimeStart/createTimeEnd, receiveDateStart/receiveDateEnd,
     * completeTimeStart/completeTimeEnd). The class does not check that Start precedes End, that
     * both are set, or whether a bound is inclusive; all of that is left to the code that reads
     * them.
     */
    private Date auditTimeEnd;
    private Date completeTimeEnd;
    private Date createTime;
    private Date createTimeEnd;
    private Date deliveryDate;
    private Date receiveDate;
    private Date receiveDateEnd;
    private Date completeTime;
    /**
     * Status, method and type values are boxed Integer codes whose meanings are not defined in
     * this class; null is a legal state, and unboxing a null one into an int in calling code
     * throws NullPointerException.
     */
    private Integer orderStatus;
    private Integer receiveMethod;
    private Integer receiveStatus;
    private Integer receiveType;
    private Integer wmsNotifyStatus;
    private Integer wmsSendStatus;
    /**
     * currentPage and itemsPerPage have no default, lower bound or upper bound here; zero,
     * negative or null values are stored unchanged, so any clamping or offset arithmetic belongs
     * to the reader.
     */
    private Integer currentPage;
    private Integer itemsPerPage;
    /**
     * wmsRetryCount is stored only; nothing in this class increments it or compares it with a
     * limit.
     */
    private Integer wmsRetryCount;
    private Long createUserid;
    private Long id;
    private Long receiveMerchantId;
    private Long receiveStoreId;
    private Long receiveWarehouseId;
    private Date auditTimeStart;
    private Date completeTimeStart;
    /**
     * maxWmsPerPage is an independent Integer with no link to itemsPerPage; setting one leaves the
     * other as it was.
     */
    private Integer maxWmsPerPage;
    private Date receiveDateStart;
    private String deliveryMode;
    private String distributionChannel;
    private String createTimeText;
    private String deliveryDateText;
    /**
     * List fields hold the reference passed to the setter. No defensive copy is made, duplicates
     * and order are kept as given, and null and an empty list are distinct states that the class
     * does not merge.
     */
    private List<String> receiveCodeList;
    private List<String> supplierCodes;
    private List<Long> idList;
    /**
     * detailList holds PurchaseReceiveProductDTO lines. No method here sums the lines into header
     * amounts such as costWithTaxAmt, so totals and lines can disagree unless the caller keeps
     * them aligned.
     */
    private List<PurchaseReceiveProductDTO> detailList;
    private Integer contractProperty;
    private Date createTimeStart;
    private Integer invoiceStatus;
    /**
     * companyId is a Long that stays null until set; PurchaseReceiveProductDTO has its own
     * companyId, which is not copied to or from this header.
     */
    private Long companyId;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    public String getReceiveCode() {
        return receiveCode;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public String getReceiveMerchantCode() {
        return receiveMerchantCode;
    }

    public void setReceiveMerchantCode(String receiveMerchantCode) {
        this.receiveMerchantCode = receiveMerchantCode;
    }

    public String getReceiveStoreCode() {
        return receiveStoreCode;
    }

    public void setReceiveStoreCode(String receiveStoreCode) {
        this.receiveStoreCode = receiveStoreCode;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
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

    public String getAuditTimeText() {
        return auditTimeText;
    }

    public void setAuditTimeText(String auditTimeText) {
        this.auditTimeText = auditTimeText;
    }

    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }

    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDeliveryModeText() {
        return deliveryModeText;
    }

    public void setDeliveryModeText(String deliveryModeText) {
        this.deliveryModeText = deliveryModeText;
    }

    public String getDistributionChannelText() {
        return distributionChannelText;
    }

    public void setDistributionChannelText(String distributionChannelText) {
        this.distributionChannelText = distributionChannelText;
    }

    public String getInvoiceStatusText() {
        return invoiceStatusText;
    }

    public void setInvoiceStatusText(String invoiceStatusText) {
        this.invoiceStatusText = invoiceStatusText;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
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

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveDateText() {
        return receiveDateText;
    }

    public void setReceiveDateText(String receiveDateText) {
        this.receiveDateText = receiveDateText;
    }

    public String getReceiveMerchantName() {
        return receiveMerchantName;
    }

    public void setReceiveMerchantName(String receiveMerchantName) {
        this.receiveMerchantName = receiveMerchantName;
    }

    public String getReceiveMethodText() {
        return receiveMethodText;
    }

    public void setReceiveMethodText(String receiveMethodText) {
        this.receiveMethodText = receiveMethodText;
    }

    public String getReceiveStatusText() {
        return receiveStatusText;
    }

    public void setReceiveStatusText(String receiveStatusText) {
        this.receiveStatusText = receiveStatusText;
    }

    public String getReceiveStoreName() {
        return receiveStoreName;
    }

    public void setReceiveStoreName(String receiveStoreName) {
        this.receiveStoreName = receiveStoreName;
    }

    public String getReceiveTypeText() {
        return receiveTypeText;
    }

    public void setReceiveTypeText(String receiveTypeText) {
        this.receiveTypeText = receiveTypeText;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getWmsNotifyStatusText() {
        return wmsNotifyStatusText;
    }

    public void setWmsNotifyStatusText(String wmsNotifyStatusText) {
        this.wmsNotifyStatusText = wmsNotifyStatusText;
    }

    public String getWmsSendStatusText() {
        return wmsSendStatusText;
    }

    public void setWmsSendStatusText(String wmsSendStatusText) {
        this.wmsSendStatusText = wmsSendStatusText;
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

    public BigDecimal getCostWithoutTaxAmt() {
        return costWithoutTaxAmt;
    }

    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getSaleWithTaxAmt() {
        return saleWithTaxAmt;
    }

    public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
        this.saleWithTaxAmt = saleWithTaxAmt;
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

    public BigDecimal getCostWithoutTaxBcAmt() {
        return costWithoutTaxBcAmt;
    }

    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }

    /**
     * Accepts any value, including zero, negative or null; no amount field is updated when the
     * rate changes.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getSaleWithoutTaxAmt() {
        return saleWithoutTaxAmt;
    }

    public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
        this.saleWithoutTaxAmt = saleWithoutTaxAmt;
    }

    /**
     * Returns the stored Date itself. Date is mutable, so calling setTime on the result also
     * changes this object's auditTime; every Date getter and setter in this class shares
     * references the same way.
     */
    public Date getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Date auditTime) {
        this.auditTime = auditTime;
    }

    public Date getAuditTimeEnd() {
        return auditTimeEnd;
    }

    public void setAuditTimeEnd(Date auditTimeEnd) {
        this.auditTimeEnd = auditTimeEnd;
    }

    public Date getCompleteTimeEnd() {
        return completeTimeEnd;
    }

    public void setCompleteTimeEnd(Date completeTimeEnd) {
        this.completeTimeEnd = completeTimeEnd;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Date getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public Date getReceiveDateEnd() {
        return receiveDateEnd;
    }

    public void setReceiveDateEnd(Date receiveDateEnd) {
        this.receiveDateEnd = receiveDateEnd;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * Changes only the integer code; receiveStatusText keeps its old string until
     * setReceiveStatusText is called.
     */
    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public Integer getWmsNotifyStatus() {
        return wmsNotifyStatus;
    }

    public void setWmsNotifyStatus(Integer wmsNotifyStatus) {
        this.wmsNotifyStatus = wmsNotifyStatus;
    }

    public Integer getWmsSendStatus() {
        return wmsSendStatus;
    }

    public void setWmsSendStatus(Integer wmsSendStatus) {
        this.wmsSendStatus = wmsSendStatus;
    }

    /**
     * May return null when paging was never set; a caller that unboxes it into an int needs a null
     * check first.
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

    public Integer getWmsRetryCount() {
        return wmsRetryCount;
    }

    public void setWmsRetryCount(Integer wmsRetryCount) {
        this.wmsRetryCount = wmsRetryCount;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getReceiveMerchantId() {
        return receiveMerchantId;
    }

    public void setReceiveMerchantId(Long receiveMerchantId) {
        this.receiveMerchantId = receiveMerchantId;
    }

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

    public Date getAuditTimeStart() {
        return auditTimeStart;
    }

    public void setAuditTimeStart(Date auditTimeStart) {
        this.auditTimeStart = auditTimeStart;
    }

    public Date getCompleteTimeStart() {
        return completeTimeStart;
    }

    public void setCompleteTimeStart(Date completeTimeStart) {
        this.completeTimeStart = completeTimeStart;
    }

    public Integer getMaxWmsPerPage() {
        return maxWmsPerPage;
    }

    public void setMaxWmsPerPage(Integer maxWmsPerPage) {
        this.maxWmsPerPage = maxWmsPerPage;
    }

    public Date getReceiveDateStart() {
        return receiveDateStart;
    }

    public void setReceiveDateStart(Date receiveDateStart) {
        this.receiveDateStart = receiveDateStart;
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

    public String getCreateTimeText() {
        return createTimeText;
    }

    public void setCreateTimeText(String createTimeText) {
        this.createTimeText = createTimeText;
    }

    public String getDeliveryDateText() {
        return deliveryDateText;
    }

    public void setDeliveryDateText(String deliveryDateText) {
        this.deliveryDateText = deliveryDateText;
    }

    /**
     * Returns the same list the setter received, so adding to or clearing the result changes this
     * object's filter.
     */
    public List<String> getReceiveCodeList() {
        return receiveCodeList;
    }

    public void setReceiveCodeList(List<String> receiveCodeList) {
        this.receiveCodeList = receiveCodeList;
    }

    public List<String> getSupplierCodes() {
        return supplierCodes;
    }

    public void setSupplierCodes(List<String> supplierCodes) {
        this.supplierCodes = supplierCodes;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public void setIdList(List<Long> idList) {
        this.idList = idList;
    }

    public List<PurchaseReceiveProductDTO> getDetailList() {
        return detailList;
    }

    /**
     * Stores the list reference as given. Java serialization of this object succeeds only if the
     * assigned List implementation is serializable, because the List interface does not require
     * that.
     */
    public void setDetailList(List<PurchaseReceiveProductDTO> detailList) {
        this.detailList = detailList;
    }

    public Integer getContractProperty() {
        return contractProperty;
    }

    public void setContractProperty(Integer contractProperty) {
        this.contractProperty = contractProperty;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Integer getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(Integer invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
}
