/*
 * Holds one line item of a purchase change as a serializable bean. It carries shared order codes,
 * ids of the related purchase, receive and return lines, product and category descriptors, old,
 * new and changed counts, cost and sale amounts with rates and currencies, organisation and
 * warehouse fields, a status and audit fields. Each setter stores its argument as given, null
 * included, and each getter returns the stored reference. No count, amount or conversion is
 * computed, so the relations among them must be kept by callers. Every field is a reference type
 * with no initializer, so a new instance starts with all of them null.
 */
package com.calvatro.opms.model.po.purchase.change;

import java.math.BigDecimal;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Because equals and
 * hashCode are not overridden, two instances compare equal only when they are the same object.
 */
public class PurchaseChangeProductPO implements java.io.Serializable{

    /**
     * Java serialization checks this value when reading a stream. Changing it makes instances
     * serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These accessors come before the fields they use, which are declared further down. Java
     * allows class members in any order, so moving them does not change behaviour.
     */
    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    /**
     * No relation to the cost unit amounts or to costTaxRate is enforced. The sale unit amounts
     * are stored exactly as set.
     */
    public BigDecimal getSaleWithTaxUnitAmt() {
        return saleWithTaxUnitAmt;
    }

    public void setSaleWithTaxUnitAmt(BigDecimal saleWithTaxUnitAmt) {
        this.saleWithTaxUnitAmt = saleWithTaxUnitAmt;
    }

    public BigDecimal getSaleWithoutTaxUnitAmt() {
        return saleWithoutTaxUnitAmt;
    }

    public void setSaleWithoutTaxUnitAmt(BigDecimal saleWithoutTaxUnitAmt) {
        this.saleWithoutTaxUnitAmt = saleWithoutTaxUnitAmt;
    }

    /**
     * 主键
     */
    private Long id;

    /**
     * 单号
     */
    private String changeCode;
    
    /**
     * 变更类型
     */
    private Integer changeType;

    /**
     * 关联采购订单编码
     */
    private String purchaseCode;

    /**
     * 关联收货单号
     */
    private String receiveCode;

    /**
     * 关联退货单号
     */
    private String returnCode;

    /**
     * 关联采购单商品明细ID
     */
    private Long purchaseProductId;

    /**
     * 关联收货单商品明细ID
     */
    private Long receiveProductId;

    /**
     * 关联退货单商品明细ID
     */
    private Long returnProductId;

    /**
     * 公司商品ID
     */
    private Long mpId;

    /**
     * 公司商品编码
     */
    private String mpCode;

    /**
     * 商品名称
     */
    private String mpName;

    /**
     * 商品条码
     */
    private String mpBarcode;

    /**
     * 计量单位
     */
    private String mpMeasureUnit;

    /**
     * 规格
     */
    private String mpSpec;

    /**
     * 商品分类
     */
    private Integer mpType;

    /**
     * 品牌编码
     */
    private String mpBrandCode;

    /**
     * 品牌名称
     */
    private String mpBrandName;

    /**
     * 换算率
     */
    private java.math.BigDecimal mpConversionRate;

    /**
     * 品类编码
     */
    private String categoryCode;

    /**
     * 品类名称
     */
    private String categoryName;

    /**
     * 关联合同编码
     */
    private String contractCode;

    /**
     * 关联合同类型
     */
    private Integer contractType;

    /**
     * 原数量
     */
    private java.math.BigDecimal oldCount;

    /**
     * 新数量
     */
    private java.math.BigDecimal newCount;

    /**
     * 变更数量
     */
    private java.math.BigDecimal changeCount;

    /**
     * 含税金额
     */
    private java.math.BigDecimal costWithTaxAmt;

    /**
     * 不含税金额
     */
    private java.math.BigDecimal costWithoutTaxAmt;

    /**
     * 税额
     */
    private java.math.BigDecimal costTaxAmt;

    /**
     * 成本税率
     */
    private java.math.BigDecimal costTaxRate;

    /**
     * 含税单价
     */
    private java.math.BigDecimal costWithTaxUnitAmt;

    /**
     * 不含税单价
     */
    private java.math.BigDecimal costWithoutTaxUnitAmt;

    /**
     * 公司代码
     */
    private String merchantCode;

    /**
     * 公司名称
     */
    private String merchantName;

    /**
     * 商家代码
     */
    private String storeCode;


    /**
     * 公司Id
     */
    private Long merchantId;

    /**
     * 商家ID
     */
    private Long storeId;

    /**
     * 仓库Id
     */
    private Long warehouseId;

    /**
     * 商家名称
     */
    private String storeName;

    /**
     * 仓库代码
     */
    private String warehouseCode;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 变更状态
     */
    private Integer changeStatus;

    /**
     * 备注
     */
    private String remark;

    /**
     * 租户ID
     */
    private Long companyId;

    /**
     * 逻辑删除标识
     */
    private Long isDeleted;

    /**
     * 乐观锁
     */
    private Integer versionNo;

    /**
     * 创建用户ID
     */
    private Long createUserid;

    /**
     * 创建用户
     */
    private String createUsername;

    /**
     * 创建时间
     */
    private java.util.Date createTime;

    /**
     * 数据库创建时间
     */
    private java.util.Date createTimeDb;

    /**
     * 服务器IP
     */
    private String serverIp;

    /**
     * 更新用户ID
     */
    private Long updateUserid;

    /**
     * 更新用户
     */
    private String updateUsername;

    /**
     * 更新时间
     */
    private java.util.Date updateTime;

    /**
     * 数据库更新时间
     */
    private java.util.Date updateTimeDb;

    /**
     * Never applied to any amount here, so the unit and total amounts below do not change when it
     * is set.
     */
    private BigDecimal exchangeRate;
    
    /**
     * Both currency codes are unchecked strings, and nothing requires them to differ or to match
     * the order's codes.
     */
    private String currencyCode;
    
    private String bcCurrencyCode;
    
    /**
     * These unit amounts parallel costWithTaxUnitAmt and costWithoutTaxUnitAmt but are not derived
     * from them or from exchangeRate.
     */
    private BigDecimal costWithTaxBcUnitAmt;
    
    private BigDecimal costWithoutTaxBcUnitAmt;
    
    /**
     * These totals parallel costWithTaxAmt, costWithoutTaxAmt and costTaxAmt. No method fills or
     * reconciles them.
     */
    private BigDecimal costWithTaxBcAmt;
    
    private BigDecimal costWithoutTaxBcAmt;
    
    private BigDecimal costTaxBcAmt;

    /**
     * Backing fields for the sale unit accessors declared near the top of the class.
     */
    private BigDecimal saleWithTaxUnitAmt;

    private BigDecimal saleWithoutTaxUnitAmt;

    /**
     * No allowed values are defined here. It stays null until setSettlementPartyType is called.
     */
    private Integer settlementPartyType;


	/**
	 * Static, so it is readable without an instance. It returns the serialization constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	/**
	 * Null, zero or negative rates are all accepted. Since BigDecimal is immutable, keeping the
	 * caller's reference cannot be changed from outside later.
	 */
	public void setExchangeRate(BigDecimal exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getBcCurrencyCode() {
		return bcCurrencyCode;
	}

	public void setBcCurrencyCode(String bcCurrencyCode) {
		this.bcCurrencyCode = bcCurrencyCode;
	}

	/**
	 * The getter returns the stored value as is, with no rounding or scale adjustment.
	 */
	public BigDecimal getCostWithTaxBcUnitAmt() {
		return costWithTaxBcUnitAmt;
	}

	public void setCostWithTaxBcUnitAmt(BigDecimal costWithTaxBcUnitAmt) {
		this.costWithTaxBcUnitAmt = costWithTaxBcUnitAmt;
	}

	public BigDecimal getCostWithoutTaxBcUnitAmt() {
		return costWithoutTaxBcUnitAmt;
	}

	public void setCostWithoutTaxBcUnitAmt(BigDecimal costWithoutTaxBcUnitAmt) {
		this.costWithoutTaxBcUnitAmt = costWithoutTaxBcUnitAmt;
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

	public BigDecimal getCostTaxBcAmt() {
		return costTaxBcAmt;
	}

	public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
		this.costTaxBcAmt = costTaxBcAmt;
	}

	/**
	 * No guard stops an id from being overwritten on an existing instance.
	 */
	public void setId(Long value) {
        this.id = value;
    }

    public Long getId() {
        return this.id;
    }
    public void setChangeCode(String value) {
        this.changeCode = value;
    }

    public String getChangeCode() {
        return this.changeCode;
    }


    public void setChangeType(Integer value) {
        this.changeType = value;
    }

    public Integer getChangeType() {
        return this.changeType;
    }
    public void setPurchaseCode(String value) {
        this.purchaseCode = value;
    }

    public String getPurchaseCode() {
        return this.purchaseCode;
    }

    public void setReceiveCode(String value) {
        this.receiveCode = value;
    }

    public String getReceiveCode() {
        return this.receiveCode;
    }

    public void setReturnCode(String value) {
        this.returnCode = value;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    /**
     * The three related-line ids are independent. Nothing requires any particular one to be set,
     * or checks that it agrees with purchaseCode, receiveCode or returnCode.
     */
    public void setPurchaseProductId(Long value) {
        this.purchaseProductId = value;
    }

    public Long getPurchaseProductId() {
        return this.purchaseProductId;
    }

    public void setReceiveProductId(Long value) {
        this.receiveProductId = value;
    }

    public Long getReceiveProductId() {
        return this.receiveProductId;
    }

    public void setReturnProductId(Long value) {
        this.returnProductId = value;
    }

    public Long getReturnProductId() {
        return this.returnProductId;
    }

    /**
     * mpId, mpCode, mpName and the other product descriptors are set one by one. The class does
     * not look them up or keep them consistent.
     */
    public void setMpId(Long value) {
        this.mpId = value;
    }

    public Long getMpId() {
        return this.mpId;
    }

    public void setMpCode(String value) {
        this.mpCode = value;
    }

    public String getMpCode() {
        return this.mpCode;
    }

    public void setMpName(String value) {
        this.mpName = value;
    }

    public String getMpName() {
        return this.mpName;
    }

    public void setMpBarcode(String value) {
        this.mpBarcode = value;
    }

    public String getMpBarcode() {
        return this.mpBarcode;
    }

    public void setMpMeasureUnit(String value) {
        this.mpMeasureUnit = value;
    }

    public String getMpMeasureUnit() {
        return this.mpMeasureUnit;
    }

    public void setMpSpec(String value) {
        this.mpSpec = value;
    }

    public String getMpSpec() {
        return this.mpSpec;
    }

    public void setMpType(Integer value) {
        this.mpType = value;
    }

    public Integer getMpType() {
        return this.mpType;
    }

    public void setMpBrandCode(String value) {
        this.mpBrandCode = value;
    }

    public String getMpBrandCode() {
        return this.mpBrandCode;
    }

    public void setMpBrandName(String value) {
        this.mpBrandName = value;
    }

    public String getMpBrandName() {
        return this.mpBrandName;
    }

    /**
     * Stored only. No count or amount in this class is multiplied or divided by it.
     */
    public void setMpConversionRate(java.math.BigDecimal value) {
        this.mpConversionRate = value;
    }

    public java.math.BigDecimal getMpConversionRate() {
        return this.mpConversionRate;
    }

    public void setCategoryCode(String value) {
        this.categoryCode = value;
    }

    public String getCategoryCode() {
        return this.categoryCode;
    }

    public void setCategoryName(String value) {
        this.categoryName = value;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public void setContractCode(String value) {
        this.contractCode = value;
    }

    public String getContractCode() {
        return this.contractCode;
    }

    public void setContractType(Integer value) {
        this.contractType = value;
    }

    public Integer getContractType() {
        return this.contractType;
    }

    /**
     * changeCount is not computed from oldCount and newCount: setting oldCount 10 and newCount 7
     * leaves changeCount null until setChangeCount is called, and any value passed there is kept.
     */
    public void setOldCount(java.math.BigDecimal value) {
        this.oldCount = value;
    }

    public java.math.BigDecimal getOldCount() {
        return this.oldCount;
    }

    public java.math.BigDecimal getNewCount() {
        return newCount;
    }

    public void setNewCount(java.math.BigDecimal newCount) {
        this.newCount = newCount;
    }

    public void setChangeCount(java.math.BigDecimal value) {
        this.changeCount = value;
    }

    public java.math.BigDecimal getChangeCount() {
        return this.changeCount;
    }

    /**
     * Totals are not derived from unit amounts and counts: with costWithTaxUnitAmt 5 and newCount
     * 4, costWithTaxAmt stays null until set, and any value given is kept.
     */
    public void setCostWithTaxAmt(java.math.BigDecimal value) {
        this.costWithTaxAmt = value;
    }

    public java.math.BigDecimal getCostWithTaxAmt() {
        return this.costWithTaxAmt;
    }
    public void setCostWithoutTaxAmt(java.math.BigDecimal value) {
        this.costWithoutTaxAmt = value;
    }

    public java.math.BigDecimal getCostWithoutTaxAmt() {
        return this.costWithoutTaxAmt;
    }
    public void setCostTaxAmt(java.math.BigDecimal value) {
        this.costTaxAmt = value;
    }

    public java.math.BigDecimal getCostTaxAmt() {
        return this.costTaxAmt;
    }

    /**
     * The rate is kept as passed, and its scale is not fixed here, so 13 and 0.13 are both stored
     * unchanged.
     */
    public void setCostTaxRate(java.math.BigDecimal value) {
        this.costTaxRate = value;
    }

    public java.math.BigDecimal getCostTaxRate() {
        return this.costTaxRate;
    }

    public void setCostWithTaxUnitAmt(java.math.BigDecimal value) {
        this.costWithTaxUnitAmt = value;
    }

    public java.math.BigDecimal getCostWithTaxUnitAmt() {
        return this.costWithTaxUnitAmt;
    }

    public void setCostWithoutTaxUnitAmt(java.math.BigDecimal value) {
        this.costWithoutTaxUnitAmt = value;
    }

    public java.math.BigDecimal getCostWithoutTaxUnitAmt() {
        return this.costWithoutTaxUnitAmt;
    }


    public void setMerchantCode(String value) {
        this.merchantCode = value;
    }

    public String getMerchantCode() {
        return this.merchantCode;
    }

    public void setMerchantName(String value) {
        this.merchantName = value;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public void setStoreCode(String value) {
        this.storeCode = value;
    }

    public String getStoreCode() {
        return this.storeCode;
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

    /**
     * warehouseId, warehouseCode and warehouseName are independent fields. None is filled from the
     * others.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setStoreName(String value) {
        this.storeName = value;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setWarehouseCode(String value) {
        this.warehouseCode = value;
    }

    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public void setWarehouseName(String value) {
        this.warehouseName = value;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }


    /**
     * Any Integer is accepted in any order. No status transition is checked.
     */
    public void setChangeStatus(Integer value) {
        this.changeStatus = value;
    }

    public Integer getChangeStatus() {
        return this.changeStatus;
    }
    public void setRemark(String value) {
        this.remark = value;
    }

    public String getRemark() {
        return this.remark;
    }
    public void setCompanyId(Long value) {
        this.companyId = value;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    /**
     * Held as a Long. The class gives no meaning to its values.
     */
    public void setIsDeleted(Long value) {
        this.isDeleted = value;
    }

    public Long getIsDeleted() {
        return this.isDeleted;
    }

    /**
     * Never incremented or compared here. The value stays as last set.
     */
    public void setVersionNo(Integer value) {
        this.versionNo = value;
    }

    public Integer getVersionNo() {
        return this.versionNo;
    }

    public void setCreateUserid(Long value) {
        this.createUserid = value;
    }

    public Long getCreateUserid() {
        return this.createUserid;
    }

    public void setCreateUsername(String value) {
        this.createUsername = value;
    }

    public String getCreateUsername() {
        return this.createUsername;
    }

    public void setCreateTime(java.util.Date value) {
        this.createTime = value;
    }

    public java.util.Date getCreateTime() {
        return this.createTime;
    }

    /**
     * createTimeDb is separate from createTime. Neither is set automatically, and the same holds
     * for the update pair.
     */
    public void setCreateTimeDb(java.util.Date value) {
        this.createTimeDb = value;
    }

    public java.util.Date getCreateTimeDb() {
        return this.createTimeDb;
    }

    public void setServerIp(String value) {
        this.serverIp = value;
    }

    public String getServerIp() {
        return this.serverIp;
    }

    public void setUpdateUserid(Long value) {
        this.updateUserid = value;
    }

    public Long getUpdateUserid() {
        return this.updateUserid;
    }

    public void setUpdateUsername(String value) {
        this.updateUsername = value;
    }

    public String getUpdateUsername() {
        return this.updateUsername;
    }

    /**
     * The Date reference is stored, not copied, so later changes to that object by the caller are
     * visible through getUpdateTime.
     */
    public void setUpdateTime(java.util.Date value) {
        this.updateTime = value;
    }

    public java.util.Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTimeDb(java.util.Date value) {
        this.updateTimeDb = value;
    }

    /**
     * Returns null until setUpdateTimeDb has been called.
     */
    public java.util.Date getUpdateTimeDb() {
        return this.updateTimeDb;
    }

}
