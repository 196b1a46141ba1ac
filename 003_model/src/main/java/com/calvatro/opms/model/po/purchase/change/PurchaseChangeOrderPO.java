/*
 * Holds one purchase change order record as a serializable bean of private, wrapper-typed fields
 * that are read and written through public getters and setters. No method computes, validates or
 * links values: each setter stores its argument as given, null included, and each getter returns
 * the stored reference. Any relation between codes, amounts, currencies, statuses and audit fields
 * must therefore be kept by whoever fills the object. No call order is needed, and a new instance
 * has every field null because none has an initializer. The change, purchase, receive and return
 * code fields also appear on PurchaseChangeProductPO in this package, though neither class refers
 * to the other.
 */
package com.calvatro.opms.model.po.purchase.change;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Because equals and
 * hashCode are not overridden, two instances holding the same values are still unequal unless they
 * are the same object.
 */
public class PurchaseChangeOrderPO implements java.io.Serializable{

    /**
     * Java serialization compares this constant when reading a stream back. Changing it makes
     * previously serialized instances unreadable, while adding or removing fields with it left at
     * 1L keeps them readable.
     */
    private static final long serialVersionUID = 1L;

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
     * 收货单号
     */
    private String receiveCode;

    /**
     * 退货单号
     */
    private String returnCode;

    /**
     * 采购订单编码
     */
    private String purchaseCode;

    /**
     * 采购归属商家编码
     */
    private String purchaseMerchantCode;

    /**
     * 采购归属商家名称
     */
    private String purchaseMerchantName;

    /**
     * 供应商编码
     */
    private String supplierCode;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 商家ID
     */
    private Long storeId;

    /**
     * 商家编码
     */
    private String storeCode;

    /**
     * 商家名称
     */
    private String storeName;

    /**
     * 公司代码
     */
    private String merchantCode;

    /**
     * 公司名称
     */
    private String merchantName;
    /**
     * This id field sits beside merchantCode and merchantName, but the class does not keep the
     * three consistent; each is set on its own.
     */
    private Long merchantId;

    /**
     * 原币金额含税
     */
    private java.math.BigDecimal costWithTaxAmt;

    /**
     * 原币金额不含税
     */
    private java.math.BigDecimal costWithoutTaxAmt;

    /**
     * 原币税额
     */
    private java.math.BigDecimal costTaxAmt;

    /**
     * 变更日期
     */
    private java.util.Date changeDate;
    
    /**
     * 审核时间
     */
    private java.util.Date auditTime;

    /**
     * 审核人
     */
    private String auditUsename;

    /**
     * 完成时间
     */
    private java.util.Date completeTime;

    /**
     * 单据状态
     */
    private Integer orderStatus;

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
     * These three amounts parallel costWithTaxAmt, costWithoutTaxAmt and costTaxAmt, but nothing
     * here derives them from those fields or from exchangeRate. Each stays null until its own
     * setter is called.
     */
    private java.math.BigDecimal costWithTaxBcAmt;
    
    private java.math.BigDecimal costWithoutTaxBcAmt;
    
    private java.math.BigDecimal costTaxBcAmt;
    
    /**
     * Stored as given and never applied to any amount in this class, so null, zero or negative
     * values are all accepted.
     */
    private java.math.BigDecimal exchangeRate;
    
    /**
     * Both currency codes are free strings with no format or pairing check.
     */
    private String bcCurrencyCode;
    
    private String currencyCode;

    /**
     * No allowed values are defined here. It stays null until setCorrectType is called.
     */
    private Integer correctType;

    /**
     * Static, so it can be read without an instance. It returns the same constant that
     * serialization checks.
     */
    public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public java.math.BigDecimal getCostWithTaxBcAmt() {
		return costWithTaxBcAmt;
	}

	/**
	 * BigDecimal is immutable, so keeping the caller's reference cannot be disturbed later. No
	 * scale or rounding is applied on the way in.
	 */
	public void setCostWithTaxBcAmt(java.math.BigDecimal costWithTaxBcAmt) {
		this.costWithTaxBcAmt = costWithTaxBcAmt;
	}

	public java.math.BigDecimal getCostWithoutTaxBcAmt() {
		return costWithoutTaxBcAmt;
	}

	public void setCostWithoutTaxBcAmt(java.math.BigDecimal costWithoutTaxBcAmt) {
		this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
	}

	public java.math.BigDecimal getCostTaxBcAmt() {
		return costTaxBcAmt;
	}

	public void setCostTaxBcAmt(java.math.BigDecimal costTaxBcAmt) {
		this.costTaxBcAmt = costTaxBcAmt;
	}

	public java.math.BigDecimal getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(java.math.BigDecimal exchangeRate) {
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
    public void setReceiveCode(String value) {
        this.receiveCode = value;
    }

    public String getReceiveCode() {
        return this.receiveCode;
    }

    /**
     * receiveCode and returnCode are independent fields. The class does not require exactly one of
     * them, or either, to be set for a given changeType.
     */
    public void setReturnCode(String value) {
        this.returnCode = value;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public void setPurchaseCode(String value) {
        this.purchaseCode = value;
    }

    public String getPurchaseCode() {
        return this.purchaseCode;
    }

    public void setPurchaseMerchantCode(String value) {
        this.purchaseMerchantCode = value;
    }

    public String getPurchaseMerchantCode() {
        return this.purchaseMerchantCode;
    }

    public void setPurchaseMerchantName(String value) {
        this.purchaseMerchantName = value;
    }

    public String getPurchaseMerchantName() {
        return this.purchaseMerchantName;
    }

    public void setSupplierCode(String value) {
        this.supplierCode = value;
    }

    public String getSupplierCode() {
        return this.supplierCode;
    }

    public void setSupplierName(String value) {
        this.supplierName = value;
    }

    public String getSupplierName() {
        return this.supplierName;
    }

    public void setStoreCode(String value) {
        this.storeCode = value;
    }

    public String getStoreCode() {
        return this.storeCode;
    }
    public Long getStoreId() {
		return storeId;
	}

	public void setStoreId(Long storeId) {
		this.storeId = storeId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setStoreName(String value) {
        this.storeName = value;
    }

    public String getStoreName() {
        return this.storeName;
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

    /**
     * Nothing checks that the with-tax amount equals the without-tax amount plus the tax. Setting
     * 113, 100 and 10 through the three setters is accepted unchanged.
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
     * The Date reference is kept, not copied. java.util.Date is mutable, so a later change to that
     * object by the caller shows up here, and the getter hands out the same object.
     */
    public void setChangeDate(java.util.Date value) {
        this.changeDate = value;
    }

    public java.util.Date getChangeDate() {
        return this.changeDate;
    }
    public void setAuditTime(java.util.Date value) {
        this.auditTime = value;
    }

    public java.util.Date getAuditTime() {
        return this.auditTime;
    }

    public void setAuditUsename(String value) {
        this.auditUsename = value;
    }

    public String getAuditUsename() {
        return this.auditUsename;
    }

    public void setCompleteTime(java.util.Date value) {
        this.completeTime = value;
    }

    public java.util.Date getCompleteTime() {
        return this.completeTime;
    }

    /**
     * Any Integer is accepted in any order. No status transition is checked here.
     */
    public void setOrderStatus(Integer value) {
        this.orderStatus = value;
    }

    public Integer getOrderStatus() {
        return this.orderStatus;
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
     * Nothing in this class increments or compares the value. It stays as last set until the
     * caller writes a new one.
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
     * createTimeDb and createTime are set independently, and neither is filled automatically. The
     * same holds for updateTime and updateTimeDb.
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

    public void setUpdateTime(java.util.Date value) {
        this.updateTime = value;
    }

    public java.util.Date getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTimeDb(java.util.Date value) {
        this.updateTimeDb = value;
    }

    public java.util.Date getUpdateTimeDb() {
        return this.updateTimeDb;
    }

    /**
     * Returns null until setCorrectType has been called on this instance.
     */
    public Integer getCorrectType() {
        return correctType;
    }

    public void setCorrectType(Integer correctType) {
        this.correctType = correctType;
    }
}
