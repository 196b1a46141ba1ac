/*
 * Carries one purchase order's header between layers: codes, supplier, receiving store, warehouse
 * and merchant, tax and base-currency totals, status codes, audit and timestamp data, attachments,
 * and the order lines in productList. It also holds search inputs that only matter when it is used
 * as a query object: start/end date pairs, id and code lists, multi-select text strings and two
 * sort and export flags. Each setter stores its argument unchanged and each getter returns its
 * field, except getSaleWithTaxAmount, which derives a value from two fields. No call order is
 * required, but getSaleWithTaxAmount reads saleWithTaxAmt and costWithTaxAmt, so both should be
 * set before it is used.
 */
package com.calvatro.opms.model.dto.purchase;

import com.calvatro.opms.model.dto.common.DataAuthDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *
 * 采购单
 */
public class PurchaseOrderDTO extends DataAuthDTO {

	/**
	 * 主键
	 */
	private Long id;

    /**
     * 采购单号（对外）
     */
    private String purchaseCode;

    /**
     * 单据来源号(如PO单号等)
     */
    private String sourceCode;

    /**
     * 单据来源类型 （1:直流系统 2:采购系统 3: 直送单 4: 广告投放单 5：调拨单 6：兑换单）
     */
    private Integer sourceCodeType;

    /**
     * 采购方编码:oop发起采购的公司或商家编码
     */
    private String purchaseMerchantCode;

    /**
     * 采购方名称
     */
    private String purchaseMerchantName;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商编码
     */
    private List<String> supplierCodes;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 供应商联系人
     */
    private String supplierContactName;

    /**
     * 供应商联系电话
     */
    private String supplierMobile;

    /**
     * 收货店铺id
     */
    private Long receiveStoreId;

    /**
     * 收货店铺编码
     */
    private String receiveStoreCode;

    /**
     * 收货店铺名称
     */
    private String receiveStoreName;

    /**
     * 收货仓库id
     */
    private Long receiveWarehouseId;

    /**
     * 收货仓库编码
     */
    private String receiveWarehouseCode;

    /**
     * 收货仓库名称
     */
    private String receiveWarehouseName;

    /**
     * 收货商家id
     */
    private Long receiveMerchantId;

    /**
     * 收货商家编码
     */
    private String receiveMerchantCode;

    /**
     * 收货商家名称
     */
    private String receiveMerchantName;

    /**
     * 收货地址
     */
    private String receiveAddress;

    /**
     * 收货方式（1:送货上门 2:买方自提）
     */
    private Integer receiveMethod;

    /**
     * 采购成本含增值税总价（付款金额）
     */
    private BigDecimal costWithTaxAmt;

    /**
     * 采购成本不含增值税总价
     */
    private BigDecimal costWithoutTaxAmt;

    /**
     * 增值税总额
     */
    private BigDecimal costTaxAmt;

    /**
     * 采购成本含增值税总价（本币）（付款金额）
     */
    private BigDecimal costWithTaxBcAmt;

    /**
     * 采购成本不含增值税总价（本币）
     */
    private BigDecimal costWithoutTaxBcAmt;

    /**
     * 增值税总额（本币）
     */
    private BigDecimal costTaxBcAmt;

    /**
     * 外币汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 本位币，币种code
     */
    private String bcCurrencyCode;

    /**
     * 币种code
     */
    private String currencyCode;

    /**
     * 采购单创建时间(采购创建时间)
     */
    private Date purchaseDate;

    /**
     * 订单审核时间（单据已出单）
     */
    private Date auditTime;

    /**
     * 审核人
     */
    private String auditUsename;

    /**
     * 预期收货时间（打印输出，采购单主表＋明细一行）
     */
    private Date expectReceiveDate;

    /**
     * 实际时间
     */
    private Date actualReceiveDate;

    /**
     * 完成时间
     */
    private Date completeTime;

    /**
     * 订单状态（1:待提交 2:待审核 3:4:已审核 5:已作废 6:已完成）
     */
    private Integer orderStatus;

    /**
     * 采购单状态（1:待收货 2:部分收货 3:收货完成 4：未提交）
     */
    private Integer purchaseStatus;

    /**
     * 合同编号
     */
    private String contractCode;

    /**
     * 是否最小包装量控制  0:否  1:是
     */
    private Integer isMpq;

    /**
     * 成本核算主体编码code
     */
    private String costAccountingCode;

    /**
     * 成本核算主体编码name
     */
    private String costAccountingName;

    /**
     * 采购员code
     */
    private String purchaserCode;

    /**
     * 采购员名称
     */
    private String purchaserName;

    /**
     * 采购单来源（1:手工新建 2:系统自动生成）
     */
    private Integer srcSystem;

    /**
     * 附件路径1
     */
    private String attach1Path;

    /**
     * 附件名称1
     */
    private String attach1Name;

    /**
     * 附件路径2
     */
    private String attach2Path;

    /**
     * 附件名称2
     */
    private String attach2Name;

    /**
     * 附件路径3
     */
    private String attach3Path;

    /**
     * 附件名称3
     */
    private String attach3Name;

    /**
     * 备注
     */
    private String remark;

	/**
	 * 公司id
	 */
	private Long companyId;
	
    /**
     * 是否删除 （0:否 1:是）
     */
    private Integer isDeleted;

    /**
     * 版本
     */
    private Integer versionNo;

    /**
     * 创建人id
     */
    private Long createUserid;

    /**
     * 创建人
     */
    private String createUsername;

    /**
     * 创建时间(传入)
     */
    private Date createTime;

    /**
     * 创建时间 (DB)
     */
    private Date createTimeDb;

    /**
     * 服务器ip
     */
    private String serverIp;

    /**
     * 获取收货地址-冗余 剔除店铺和商家相同的，其余直接可传入
     */
    private String deliveryAddress;

    /**
     * 更新人id
     */
    private Long updateUserid;

    /**
     * 更新人
     */
    private String updateUsername;

    /**
     * 更新时间(传入)
     */
    private Date updateTime;

    /**
     * 更新时间(DB)
     */
    private Date updateTimeDb;

    /**
     * 明细
     */
    private List<PurchaseOrderProductDTO> productList = new ArrayList<>();
    
    /**
     * 传入商品code和barcode查询扩展属性
     */
    private String productCodeBarcode;
	
    /**
     * 传入商品name查询扩展属性
     */
    private String productName;

    /**
     * 直送单同步时 需要参数字段
     */
    private String orderStatusText;
    /**
     * Text form of sourceCodeType, kept next to the numeric code. Nothing in this class links the
     * two, so setting one never updates the other and a caller must fill both.
     */
    private String sourceCodeTypeText;
    /**
     * Text form of purchaseStatus. Like the other text fields, it is independent of its numeric
     * code and stays null unless set explicitly.
     */
    private String purchaseStatusText;
    /**
     * Text form of receiveMethod. It is independent of the Integer code in the same way as the two
     * fields above.
     */
    private String receiveMethodText;

    /**
     * 页面审核时间查询-开始
     */
    private Date startAuditTime;

    /**
     * 页面审核时间查询-结束
     */
    private Date endAuditTime;

    /**
     * 页面创建时间查询-开始
     */
    private Date startCreateTime;

    /**
     * 页面创建时间查询-结束
     */
    private Date endCreateTime;
    /**
     * 对内：收货店铺id集合
     */
    private List<Long> receiveStoreIds;
    /**
     * 对内：获取收货地址sql
     */
    private String sql;
    
    /**
     * 是否保税区0：否 1：是
     */
    private Integer isForeignTrade;
    
    /**
     * 贸易方式
     */
    private String tradeMethod;
    /**
     * 采购单查询贸易方式条件多选传参
     */
    private String tradeMethodText;
    
    /**
     * 运输方式
     */
    private String deliveryMode;
    
    /**
     * 采购单查询运输方式条件多选传参
     */
    private String deliveryModeText;
    
    /**
     * 境内目的地/货源地
     */
    private String distributionChannel;
    
    /**
     * 采购单查询境内目的地/货源地条件多选传参
     */
    private String distributionChannelText;
    
    /**
     * 启运港
     */
    private String deliveryPort;
    
    /**
     * 采购单查询启运港条件多选传参
     */
    private String deliveryPortText;
    
    /**
     * 抵运港
     */
    private String receivePort;
    
    /**
     * 采购单查询抵运港条件多选传参
     */
    private String receivePortText;

    /**
     * 收货仓库省名称
     */
    private String receiveAddressProvince;

    /**
     * 收货仓库城市名称
     */
    private String receiveAddressCity;

    /**
     * 收货仓库区域名称
     */
    private String receiveAddressRegion;
    
    /**
     * 收货仓库省Id
     */
    private Long receiveAddressProvinceId;

    /**
     * 收货仓库城市Id
     */
    private Long receiveAddressCityId;

    /**
     * 收货仓库区域Id
     */
    private Long receiveAddressRegionId;

    /**
     * 配送省名称
     */
    private String deliveryAddressProvince;

    /**
     * 配送城市名称
     */
    private String deliveryAddressCity;

    /**
     * 配送区域名称
     */
    private String deliveryAddressRegion;

    /**
     * 配送省Id
     */
    private Long deliveryAddressProvinceId;

    /**
     * 配送城市Id
     */
    private Long deliveryAddressCityId;

    /**
     * 配送区域Id
     */
    private Long deliveryAddressRegionId;

    /**
     * 采购时间查询开始
     */
    private Date startPurchaseDate;

    /**
     * 采购时间查询结束
     */
    private Date endPurchaseDate;

    /**
     * 我的采购单导出的导出标识
     */
    private boolean myOrderExport;

    /**
     * 分销方式
     */
    private String distributionMode;

    /**
     * 销售总额
     */
    private BigDecimal saleWithTaxAmt;

    /**
     * 销售总额不含增值税总价
     */
    private BigDecimal saleWithoutTaxAmt;
    /**
     * 创建时间从小到大排序 true时按照创建时间从小到大排序
     */
    private boolean createTimeAscSort;

    /**
     * Returns the raw stored sale total, which may be null, zero or negative. Callers that want a
     * usable amount use getSaleWithTaxAmount, which falls back to the cost total.
     */
    public BigDecimal getSaleWithTaxAmt() {
        return saleWithTaxAmt;
    }

    /**
     * Stores the value as given. Setting null, zero or a negative number here makes
     * getSaleWithTaxAmount return costWithTaxAmt instead.
     */
    public void setSaleWithTaxAmt(BigDecimal saleWithTaxAmt) {
        this.saleWithTaxAmt = saleWithTaxAmt;
    }

    /**
     * Unlike the with-tax sale total, this has no fallback accessor, so a null here stays null.
     * Nothing substitutes costWithoutTaxAmt.
     */
    public BigDecimal getSaleWithoutTaxAmt() {
        return saleWithoutTaxAmt;
    }

    public void setSaleWithoutTaxAmt(BigDecimal saleWithoutTaxAmt) {
        this.saleWithoutTaxAmt = saleWithoutTaxAmt;
    }

    /**
     * A free string. No code here checks it against a fixed set of values.
     */
    public String getDistributionMode() {
        return distributionMode;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    /**
     * Backed by a primitive boolean, so it reads false until set and can never be null. The
     * is-prefix follows the bean convention for boolean getters.
     */
    public boolean isMyOrderExport() {
        return myOrderExport;
    }

    public void setMyOrderExport(boolean myOrderExport) {
        this.myOrderExport = myOrderExport;
    }

    /**
     * Its setter sits after the receiveMethodText pair rather than next to this getter. It is the
     * same plain field either way.
     */
    public String getPurchaseStatusText() {
        return purchaseStatusText;
    }

    public String getReceiveMethodText() {
        return receiveMethodText;
    }

    public void setReceiveMethodText(String receiveMethodText) {
        this.receiveMethodText = receiveMethodText;
    }

    public void setPurchaseStatusText(String purchaseStatusText) {
        this.purchaseStatusText = purchaseStatusText;
    }

    /**
     * Lower bound of a purchase-date search range. It is stored as given, may be null, and nothing
     * checks that it is before endPurchaseDate.
     */
    public Date getStartPurchaseDate() {
        return startPurchaseDate;
    }

    public void setStartPurchaseDate(Date startPurchaseDate) {
        this.startPurchaseDate = startPurchaseDate;
    }

    /**
     * Upper bound of the purchase-date range. It is independent of the lower bound, so a caller
     * can set just one end.
     */
    public Date getEndPurchaseDate() {
        return endPurchaseDate;
    }

    public void setEndPurchaseDate(Date endPurchaseDate) {
        this.endPurchaseDate = endPurchaseDate;
    }

    /**
     * Province name of the receiving address. It is kept apart from receiveAddressProvinceId, and
     * setting one does not change the other.
     */
    public String getReceiveAddressProvince() {
        return receiveAddressProvince;
    }

    public void setReceiveAddressProvince(String receiveAddressProvince) {
        this.receiveAddressProvince = receiveAddressProvince;
    }

    /**
     * City name of the receiving address, stored independently of the city id.
     */
    public String getReceiveAddressCity() {
        return receiveAddressCity;
    }

    public void setReceiveAddressCity(String receiveAddressCity) {
        this.receiveAddressCity = receiveAddressCity;
    }

    /**
     * Region name of the receiving address. Together with province and city it forms three
     * separate name fields, none of which is derived from receiveAddress.
     */
    public String getReceiveAddressRegion() {
        return receiveAddressRegion;
    }

    public void setReceiveAddressRegion(String receiveAddressRegion) {
        this.receiveAddressRegion = receiveAddressRegion;
    }

    /**
     * Numeric province id for the receiving address. It is a nullable Long, so an unset id reads
     * as null rather than zero.
     */
    public Long getReceiveAddressProvinceId() {
        return receiveAddressProvinceId;
    }

    public void setReceiveAddressProvinceId(Long receiveAddressProvinceId) {
        this.receiveAddressProvinceId = receiveAddressProvinceId;
    }

    /**
     * Numeric city id for the receiving address. It is never looked up or checked against the city
     * name.
     */
    public Long getReceiveAddressCityId() {
        return receiveAddressCityId;
    }

    public void setReceiveAddressCityId(Long receiveAddressCityId) {
        this.receiveAddressCityId = receiveAddressCityId;
    }

    /**
     * Numeric region id for the receiving address, the last of three id fields that mirror the
     * name fields above.
     */
    public Long getReceiveAddressRegionId() {
        return receiveAddressRegionId;
    }

    public void setReceiveAddressRegionId(Long receiveAddressRegionId) {
        this.receiveAddressRegionId = receiveAddressRegionId;
    }

    /**
     * Province name for the delivery side. It is separate from the receive-address group and from
     * the single deliveryAddress string.
     */
    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }

    /**
     * City name for the delivery address, stored independently of its id.
     */
    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    /**
     * Region name for the delivery address.
     */
    public String getDeliveryAddressRegion() {
        return deliveryAddressRegion;
    }

    public void setDeliveryAddressRegion(String deliveryAddressRegion) {
        this.deliveryAddressRegion = deliveryAddressRegion;
    }

    /**
     * Delivery province id. Like all the id fields, it is a nullable Long.
     */
    public Long getDeliveryAddressProvinceId() {
        return deliveryAddressProvinceId;
    }

    public void setDeliveryAddressProvinceId(Long deliveryAddressProvinceId) {
        this.deliveryAddressProvinceId = deliveryAddressProvinceId;
    }

    /**
     * Delivery city id.
     */
    public Long getDeliveryAddressCityId() {
        return deliveryAddressCityId;
    }

    public void setDeliveryAddressCityId(Long deliveryAddressCityId) {
        this.deliveryAddressCityId = deliveryAddressCityId;
    }

    /**
     * Delivery region id.
     */
    public Long getDeliveryAddressRegionId() {
        return deliveryAddressRegionId;
    }

    public void setDeliveryAddressRegionId(Long deliveryAddressRegionId) {
        this.deliveryAddressRegionId = deliveryAddressRegionId;
    }

    /**
     * Single trade-method value of the order. tradeMethodText carries the multi-select form used
     * as a search condition, and the two are not linked.
     */
    public String getTradeMethod() {
        return tradeMethod;
    }

    public void setTradeMethod(String tradeMethod) {
        this.tradeMethod = tradeMethod;
    }

    /**
     * Single transport-mode value. Its search counterpart is deliveryModeText.
     */
    public String getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(String deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    /**
     * Single value for the domestic destination or origin. Its search counterpart is
     * distributionChannelText.
     */
    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    /**
     * Single departure-port value. Its search counterpart is deliveryPortText.
     */
    public String getDeliveryPort() {
        return deliveryPort;
    }

    public void setDeliveryPort(String deliveryPort) {
        this.deliveryPort = deliveryPort;
    }

    /**
     * Single arrival-port value. Its search counterpart is receivePortText.
     */
    public String getReceivePort() {
        return receivePort;
    }

    public void setReceivePort(String receivePort) {
        this.receivePort = receivePort;
    }

    /**
     * Base-currency total including tax. This class never derives it from costWithTaxAmt and
     * exchangeRate, so a caller that changes either must set it again.
     */
    public BigDecimal getCostWithTaxBcAmt() {
		return costWithTaxBcAmt;
	}

	public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
		this.costWithTaxBcAmt = costWithTaxBcAmt;
	}

	/**
	 * Base-currency total without tax, stored as given with no link to the foreign-currency
	 * amount.
	 */
	public BigDecimal getCostWithoutTaxBcAmt() {
		return costWithoutTaxBcAmt;
	}

	public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
		this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
	}

	/**
	 * Base-currency tax total. Nothing checks it against the other two base-currency totals.
	 */
	public BigDecimal getCostTaxBcAmt() {
		return costTaxBcAmt;
	}

	public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
		this.costTaxBcAmt = costTaxBcAmt;
	}

	/**
	 * BigDecimal rate kept exactly as passed, with no rounding or scale change applied here.
	 */
	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	/**
	 * Code of the base currency that the Bc amounts are expressed in.
	 */
	public String getBcCurrencyCode() {
		return bcCurrencyCode;
	}

	public void setBcCurrencyCode(String bcCurrencyCode) {
		this.bcCurrencyCode = bcCurrencyCode;
	}

	/**
	 * Code of the order currency that the non-Bc amounts are expressed in. It is not compared with
	 * bcCurrencyCode anywhere here.
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * Returns whatever string was stored. The class neither builds nor inspects it.
	 */
	public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    /**
     * Nullable Integer; null means no receiving status has been set. The field's own comment lists
     * the codes.
     */
    public Integer getPurchaseStatus() {
        return purchaseStatus;
    }

    public void setPurchaseStatus(Integer purchaseStatus) {
        this.purchaseStatus = purchaseStatus;
    }

    /**
     * Code of the cost-accounting entity, paired with a separately stored name.
     */
    public String getCostAccountingCode() {
        return costAccountingCode;
    }

    public void setCostAccountingCode(String costAccountingCode) {
        this.costAccountingCode = costAccountingCode;
    }

    /**
     * Name of the cost-accounting entity. It is not derived from the code.
     */
    public String getCostAccountingName() {
        return costAccountingName;
    }

    public void setCostAccountingName(String costAccountingName) {
        this.costAccountingName = costAccountingName;
    }

    /**
     * Purchaser code, with the name held separately.
     */
    public String getPurchaserCode() {
        return purchaserCode;
    }

    public void setPurchaserCode(String purchaserCode) {
        this.purchaserCode = purchaserCode;
    }

    /**
     * Purchaser display name.
     */
    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    /**
     * Nullable Integer code that marks how the order was created. Its values are listed on the
     * field.
     */
    public Integer getSrcSystem() {
        return srcSystem;
    }

    public void setSrcSystem(Integer srcSystem) {
        this.srcSystem = srcSystem;
    }

    /**
     * First of three fixed attachment slots. Each slot's path and name are separate fields, so a
     * path can be set without a name.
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

    /**
     * Second attachment slot. It follows the same path-and-name pairing as the first, with no
     * ordering rule between slots.
     */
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

    /**
     * Third and last attachment slot. There is no list form, so more than three attachments cannot
     * be held.
     */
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

    /**
     * Company id as a nullable Long.
     */
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * Soft-delete flag kept as an Integer rather than a boolean, so it has three states: null, 0
     * and 1.
     */
    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Version number as a nullable Integer. This class never changes it.
     */
    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * Creation time supplied by the caller. It is kept apart from createTimeDb, so the two can
     * differ.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Creation time as held by the database. It is set separately from createTime.
     */
    public Date getCreateTimeDb() {
        return createTimeDb;
    }

    public void setCreateTimeDb(Date createTimeDb) {
        this.createTimeDb = createTimeDb;
    }

    /**
     * Server address string, stored as given.
     */
    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    /**
     * A single combined address string. It is not built from the deliveryAddress province, city
     * and region fields, so keeping them consistent is up to the caller.
     */
    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    /**
     * Id of the last updater, nullable Long.
     */
    public Long getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }

    public String getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }

    /**
     * Update time supplied by the caller, distinct from updateTimeDb.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Update time as held by the database.
     */
    public Date getUpdateTimeDb() {
        return updateTimeDb;
    }

    public void setUpdateTimeDb(Date updateTimeDb) {
        this.updateTimeDb = updateTimeDb;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing lines through it changes
     * this order. It starts as an empty ArrayList, so it is non-null unless a caller stores null.
     */
    public List<PurchaseOrderProductDTO> getProductList() {
        return productList;
    }

    /**
     * Replaces the list reference outright. Passing null makes getProductList return null, and the
     * caller keeps sharing the list it passed in.
     */
    public void setProductList(List<PurchaseOrderProductDTO> productList) {
        this.productList = productList;
    }

    /**
     * Search input matched against product code or barcode.
     */
    public String getProductCodeBarcode() {
        return productCodeBarcode;
    }

    public void setProductCodeBarcode(String productCodeBarcode) {
        this.productCodeBarcode = productCodeBarcode;
    }

    /**
     * Search input matched against product name.
     */
    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Nullable Integer order state; the field comment lists its codes. orderStatusText is not kept
     * in step with it.
     */
    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * External purchase order code.
     */
    public String getPurchaseCode() {
        return purchaseCode;
    }

    public void setPurchaseCode(String purchaseCode) {
        this.purchaseCode = purchaseCode;
    }

    /**
     * Nullable Integer that says which kind of document the order came from. Its text form lives
     * in sourceCodeTypeText.
     */
    public Integer getSourceCodeType() {
        return sourceCodeType;
    }

    public void setSourceCodeType(Integer sourceCodeType) {
        this.sourceCodeType = sourceCodeType;
    }

    /**
     * Code of the source document, read together with sourceCodeType.
     */
    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Primary key as a nullable Long; it reads null until set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Code of the purchasing party, with the name stored separately.
     */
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

    /**
     * Single supplier code. supplierCodes holds a separate list for multi-supplier input, and
     * neither is filled from the other.
     */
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

    /**
     * Supplier contact name, kept with supplierMobile.
     */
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

    /**
     * Receiving store code. The numeric store id is a separate field, as are the warehouse and
     * merchant code, name and id.
     */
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

    public String getReceiveMerchantName() {
        return receiveMerchantName;
    }

    public void setReceiveMerchantName(String receiveMerchantName) {
        this.receiveMerchantName = receiveMerchantName;
    }

    /**
     * Free-form receiving address, separate from deliveryAddress and from the split province, city
     * and region fields.
     */
    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    /**
     * Nullable Integer receiving method. receiveMethodText is not derived from it.
     */
    public Integer getReceiveMethod() {
        return receiveMethod;
    }

    public void setReceiveMethod(Integer receiveMethod) {
        this.receiveMethod = receiveMethod;
    }

    /**
     * Order-currency total including tax. It is also the fallback in getSaleWithTaxAmount. Nothing
     * here enforces that it equals costWithoutTaxAmt plus costTaxAmt, so 113 with 100 and 13 holds
     * only if the caller sets all three that way.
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
     * Purchase creation date. It is separate from createTime and createTimeDb.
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
     * Reads auditUsename, the auditor's name, which is set alongside auditTime by the caller.
     */
    public String getAuditUsename() {
        return auditUsename;
    }

    public void setAuditUsename(String auditUsename) {
        this.auditUsename = auditUsename;
    }

    /**
     * Expected receiving date. It is stored independently of actualReceiveDate, with no ordering
     * check.
     */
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

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Nullable Integer flag for minimum-package control; null is a third state besides 0 and 1.
     */
    public Integer getIsMpq() {
        return isMpq;
    }

    public void setIsMpq(Integer isMpq) {
        this.isMpq = isMpq;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Creator id, with the creator name held separately.
     */
    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }

    /**
     * Text form of orderStatus, filled only by an explicit set.
     */
    public String getOrderStatusText() {
        return orderStatusText;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public String getSourceCodeTypeText() {
        return sourceCodeTypeText;
    }

    public void setSourceCodeTypeText(String sourceCodeTypeText) {
        this.sourceCodeTypeText = sourceCodeTypeText;
    }

    /**
     * Lower bound of an audit-time search range. It may be null, and no start-before-end check is
     * made.
     */
    public Date getStartAuditTime() {
        return startAuditTime;
    }

    public void setStartAuditTime(Date startAuditTime) {
        this.startAuditTime = startAuditTime;
    }

    public Date getEndAuditTime() {
        return endAuditTime;
    }

    public void setEndAuditTime(Date endAuditTime) {
        this.endAuditTime = endAuditTime;
    }

    /**
     * Lower bound of a creation-time search range. Like the other range pairs, its bounds are
     * independent.
     */
    public Date getStartCreateTime() {
        return startCreateTime;
    }

    public void setStartCreateTime(Date startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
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

    public Long getReceiveMerchantId() {
        return receiveMerchantId;
    }

    public void setReceiveMerchantId(Long receiveMerchantId) {
        this.receiveMerchantId = receiveMerchantId;
    }

    /**
     * Returns the stored list reference, which is null until set. An empty list and null stay
     * distinct here.
     */
    public List<Long> getReceiveStoreIds() {
        return receiveStoreIds;
    }

    public void setReceiveStoreIds(List<Long> receiveStoreIds) {
        this.receiveStoreIds = receiveStoreIds;
    }

	/**
	 * Nullable Integer bonded-zone flag.
	 */
	public Integer getIsForeignTrade() {
		return isForeignTrade;
	}

	public void setIsForeignTrade(Integer isForeignTrade) {
		this.isForeignTrade = isForeignTrade;
	}

	/**
	 * Multi-select search string for trade method. This class does not split or parse it; the
	 * separator format is up to the caller.
	 */
	public String getTradeMethodText() {
		return tradeMethodText;
	}

	public void setTradeMethodText(String tradeMethodText) {
		this.tradeMethodText = tradeMethodText;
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

	public String getDeliveryPortText() {
		return deliveryPortText;
	}

	public void setDeliveryPortText(String deliveryPortText) {
		this.deliveryPortText = deliveryPortText;
	}

	public String getReceivePortText() {
		return receivePortText;
	}

	public void setReceivePortText(String receivePortText) {
		this.receivePortText = receivePortText;
	}

	/**
	 * List of supplier codes, null until set. It is the stored reference, not a copy.
	 */
	public List<String> getSupplierCodes() {
		return supplierCodes;
	}

	public void setSupplierCodes(List<String> supplierCodes) {
		this.supplierCodes = supplierCodes;
	}

    /**
     * Returns saleWithTaxAmt only when it is non-null and its doubleValue is above zero; otherwise
     * returns costWithTaxAmt. For example, a sale of 12.50 gives 12.50, a sale of 0 with a cost of
     * 10 gives 10, and if both are null the result is null. Bean introspection sees this as a
     * read-only property named saleWithTaxAmount, separate from saleWithTaxAmt.
     */
    public BigDecimal getSaleWithTaxAmount() {
        return saleWithTaxAmt != null && saleWithTaxAmt.doubleValue() > 0 ? saleWithTaxAmt : costWithTaxAmt;
    }

    /**
     * Primitive flag that defaults to false. True asks for ascending order by creation time.
     */
    public boolean isCreateTimeAscSort() {
        return createTimeAscSort;
    }

    public void setCreateTimeAscSort(boolean createTimeAscSort) {
        this.createTimeAscSort = createTimeAscSort;
    }
}
