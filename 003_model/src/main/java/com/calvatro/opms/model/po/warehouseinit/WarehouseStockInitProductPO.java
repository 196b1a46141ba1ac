/*
 * Holds one product line of a warehouse stock initialization. It covers product identity and
 * description, the initial stock count, and cost figures in a transaction currency and in the main
 * currency, with the exchange rate between them. It also holds a tax rate, supplier fields, a
 * remark, and an orderCode string like the order header class. Each accessor only stores or
 * returns its field, so the class computes no amount, price or conversion, and callers must keep
 * them consistent.
 */
package com.calvatro.opms.model.po.warehouseinit;

import com.calvatro.project.support.base.model.BasePO;

import java.math.BigDecimal;

/**
 * Every field declared here is a reference type and starts as null.
 */
public class WarehouseStockInitProductPO extends BasePO{

	/**
	 * 商家单号
	 */
	private String orderCode;

	/**
	 * 商品ID
	 */
	private Long mpId;

	/**
	 * 商品sku
	 */
	private String mpCode;

	/**
	 * 商品名称
	 */
	private String mpName;

	/**
	 * 商品条形码
	 */
	private String mpBarcode;

	/**
	 * 商品单位
	 */
	private String mpMeasureUnit;

	/**
	 * 商品规格
	 */
	private String mpSpec;

	/**
	 * 商品类型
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
	 * 商品转换率
	 */
	private BigDecimal mpConversionRate;

	/**
	 * 初始化库存数量
	 */
	private BigDecimal initStockCount;

	/**
	 * 含税成本金额(单价*申请数量)
	 */
	private BigDecimal costWithTaxAmt;

	/**
	 * 不含税成本金额
	 */
	private BigDecimal costWithoutTaxAmt;

	/**
	 * 税额
	 */
	private BigDecimal costTaxAmt;

	/**
	 * 交易币种
	 */
	private String currencyCode;

	/**
	 * 主币币种
	 */
	private String bcCurrencyCode;

	/**
	 * 汇率
	 */
	private BigDecimal exchangeRate;

	/**
	 * 主币不含税成本单价
	 */
	private BigDecimal costWithoutTaxBcUnitAmt;

	/**
	 * 主币含税成本单价
	 */
	private BigDecimal costWithTaxBcUnitAmt;

	/**
	 * 主币含税成本金额(单价*申请数量)
	 */
	private BigDecimal costWithTaxBcAmt;

	/**
	 * 主币不含税成本金额
	 */
	private BigDecimal costWithoutTaxBcAmt;

	/**
	 * 主币税额
	 */
	private BigDecimal costTaxBcAmt;

	/**
	 * 成本税率
	 */
	private BigDecimal costTaxRate;

	/**
	 * 含税成本单价
	 */
	private BigDecimal costWithTaxUnitAmt;

	/**
	 * 不含税成本单价
	 */
	private BigDecimal costWithoutTaxUnitAmt;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 版本号
	 */
	private Integer versionNo;
	
	/**
	 * This supplier id has no doc comment. It is set apart from supplierCode and supplierName, and
	 * nothing keeps the three matching.
	 */
	private Long supplierId;
	
	/**
	 * 供应商编码
	 */
	private String supplierCode;
	
	
	/**
	 * 供应商名称
	 */
	private String supplierName;

	public WarehouseStockInitProductPO() {
	}
    
    
    public Long getSupplierId() {
		return supplierId;
	}


	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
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


    /**
     * The order code is stored untrimmed and unchecked, so an empty string or null is kept as
     * given.
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }
    /**
     * The product id and the sku, name and barcode fields are set one by one, so nothing
     * guarantees they match.
     */
    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    public Long getMpId() {
        return mpId;
    }
    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpCode() {
        return mpCode;
    }
    public void setMpName(String mpName) {
        this.mpName = mpName;
    }

    public String getMpName() {
        return mpName;
    }
    public void setMpBarcode(String mpBarcode) {
        this.mpBarcode = mpBarcode;
    }

    public String getMpBarcode() {
        return mpBarcode;
    }
    public void setMpMeasureUnit(String mpMeasureUnit) {
        this.mpMeasureUnit = mpMeasureUnit;
    }

    public String getMpMeasureUnit() {
        return mpMeasureUnit;
    }
    public void setMpSpec(String mpSpec) {
        this.mpSpec = mpSpec;
    }

    public String getMpSpec() {
        return mpSpec;
    }
    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getMpType() {
        return mpType;
    }
    public void setMpBrandCode(String mpBrandCode) {
        this.mpBrandCode = mpBrandCode;
    }

    public String getMpBrandCode() {
        return mpBrandCode;
    }
    public void setMpBrandName(String mpBrandName) {
        this.mpBrandName = mpBrandName;
    }

    public String getMpBrandName() {
        return mpBrandName;
    }
    public void setMpConversionRate(BigDecimal mpConversionRate) {
        this.mpConversionRate = mpConversionRate;
    }

    public BigDecimal getMpConversionRate() {
        return mpConversionRate;
    }
    /**
     * The initial stock count is stored as given; zero or negative values are not rejected here.
     */
    public void setInitStockCount(BigDecimal initStockCount) {
        this.initStockCount = initStockCount;
    }

    public BigDecimal getInitStockCount() {
        return initStockCount;
    }
    /**
     * This amount is not computed here. By the field's own unit-price-times-count formula, a
     * with-tax unit price of 5.50 and a count of 3 give 16.50. BigDecimal multiply sums the
     * scales, 2 plus 0, so the result keeps scale 2.
     */
    public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
        this.costWithTaxAmt = costWithTaxAmt;
    }

    public BigDecimal getCostWithTaxAmt() {
        return costWithTaxAmt;
    }
    public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
        this.costWithoutTaxAmt = costWithoutTaxAmt;
    }

    public BigDecimal getCostWithoutTaxAmt() {
        return costWithoutTaxAmt;
    }
    public void setCostTaxAmt(BigDecimal costTaxAmt) {
        this.costTaxAmt = costTaxAmt;
    }

    public BigDecimal getCostTaxAmt() {
        return costTaxAmt;
    }
    /**
     * The transaction currency code and the main currency code below are free strings. The class
     * does not check that either is a valid code or that they differ.
     */
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
    public void setBcCurrencyCode(String bcCurrencyCode) {
        this.bcCurrencyCode = bcCurrencyCode;
    }

    public String getBcCurrencyCode() {
        return bcCurrencyCode;
    }
    /**
     * The exchange rate is only stored; changing it does not refresh any Bc field, and the class
     * fixes neither its direction nor its scale.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }
    /**
     * The Bc unit prices and amounts are filled separately from the transaction-currency ones.
     * After a change to a price, count or rate, a caller must set both groups again.
     */
    public void setCostWithoutTaxBcUnitAmt(BigDecimal costWithoutTaxBcUnitAmt) {
        this.costWithoutTaxBcUnitAmt = costWithoutTaxBcUnitAmt;
    }

    public BigDecimal getCostWithoutTaxBcUnitAmt() {
        return costWithoutTaxBcUnitAmt;
    }
    public void setCostWithTaxBcUnitAmt(BigDecimal costWithTaxBcUnitAmt) {
        this.costWithTaxBcUnitAmt = costWithTaxBcUnitAmt;
    }

    public BigDecimal getCostWithTaxBcUnitAmt() {
        return costWithTaxBcUnitAmt;
    }
    /**
     * BigDecimal equals compares scale too, so 16.5 and 16.50 are unequal; compare these amounts
     * with compareTo.
     */
    public void setCostWithTaxBcAmt(BigDecimal costWithTaxBcAmt) {
        this.costWithTaxBcAmt = costWithTaxBcAmt;
    }

    public BigDecimal getCostWithTaxBcAmt() {
        return costWithTaxBcAmt;
    }
    public void setCostWithoutTaxBcAmt(BigDecimal costWithoutTaxBcAmt) {
        this.costWithoutTaxBcAmt = costWithoutTaxBcAmt;
    }

    public BigDecimal getCostWithoutTaxBcAmt() {
        return costWithoutTaxBcAmt;
    }
    public void setCostTaxBcAmt(BigDecimal costTaxBcAmt) {
        this.costTaxBcAmt = costTaxBcAmt;
    }

    public BigDecimal getCostTaxBcAmt() {
        return costTaxBcAmt;
    }
    /**
     * One tax rate field serves both currency groups. It is stored as given, with no scale or
     * range check.
     */
    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }

    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }
    /**
     * The with-tax and without-tax unit prices are independent fields; neither is derived from the
     * other or from costTaxRate.
     */
    public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
        this.costWithTaxUnitAmt = costWithTaxUnitAmt;
    }

    public BigDecimal getCostWithTaxUnitAmt() {
        return costWithTaxUnitAmt;
    }
    public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
        this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
    }

    public BigDecimal getCostWithoutTaxUnitAmt() {
        return costWithoutTaxUnitAmt;
    }
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    /**
     * Stored only; nothing here increments or compares it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getVersionNo() {
        return versionNo;
    }


}
