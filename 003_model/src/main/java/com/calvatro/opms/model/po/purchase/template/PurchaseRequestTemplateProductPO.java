/*
 * Holds one product line of a purchase request template as a plain mutable record: product fields,
 * quantities, cost amounts and unit prices, supply source fields, demand store and merchant
 * fields, and audit fields. Every setter stores its argument as given, and every getter returns
 * the stored reference. Nothing is validated, defaulted or derived, so a caller fills the object
 * through the no-arg constructor and setters in any order. That caller must also keep related
 * amounts, prices and counts consistent itself.
 */
package com.calvatro.opms.model.po.purchase.template;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Every instance field is a String, Long, Integer, BigDecimal or Date, all serializable, so a
 * whole instance can go through Java serialization. Because equals and hashCode are not
 * overridden, two instances with the same field values are still unequal and hash apart in sets
 * and maps.
 */
public class PurchaseRequestTemplateProductPO implements Serializable {

	/**
	 * Java serialization checks this fixed stream identifier on read. While it stays 1L, adding a
	 * field still lets older serialized data load, with the new field left null. Changing a
	 * field's declared type can make old data unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private Long id;

	/**
	 * 模板单号
	 */
	private String templateCode;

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
	 * 分类编码
	 */
	private String categoryCode;

	/**
	 * 分类名称
	 */
	private String categoryName;

	/**
	 * 采购标准数量
	 */
	private BigDecimal purchaseStandardCount;

	/**
	 * 采购标准单位
	 */
	private String purchaseStandardMeasureUnit;

	/**
	 * 申请数量
	 */
	private BigDecimal purchaseCount;

	/**
	 * 主币含税成本金额(单价*申请数量)
	 */
	private BigDecimal costWithTaxAmt;

	/**
	 * 主币不含税成本金额
	 */
	private BigDecimal costWithoutTaxAmt;

	/**
	 * 主币税额
	 */
	private BigDecimal costTaxAmt;

	/**
	 * 成本税率
	 */
	private BigDecimal costTaxRate;

	/**
	 * 主币含税成本单价
	 */
	private BigDecimal costWithTaxUnitAmt;

	/**
	 * 主币不含税成本单价
	 */
	private BigDecimal costWithoutTaxUnitAmt;

	/**
	 * 供应类型
	 */
	private Integer supplyType;

	/**
	 * 供应商编码
	 */
	private String supplierCode;

	/**
	 * 供应商名称
	 */
	private String supplierName;

	/**
	 * 调拨供应门店编码
	 */
	private String supplyStoreCode;

	/**
	 * 调拨供应门店名称
	 */
	private String supplyStoreName;

	/**
	 * 调拨供应仓库编码
	 */
	private String supplyWarehouseCode;

	/**
	 * 调拨供应仓库名称
	 */
	private String supplyWarehouseName;

	/**
	 * 供货跨境商家编码
	 */
	private String supplyMerchantCode;

	/**
	 * 供货跨境商家名称
	 */
	private String supplyMerchantName;

	/**
	 * 需求仓库编码
	 */
	private String storeCode;

	/**
	 * 需求仓库名称
	 */
	private String storeName;

	/**
	 * 跨境商家编码
	 */
	private String merchantCode;

	/**
	 * 跨境商家名称
	 */
	private String merchantName;

	/**
	 * 备注
	 */
	private String remark;
	
	private Long companyId;

	/**
	 * The deletion flag is typed as Long rather than boolean, so any long value or null fits.
	 * Compare it with equals, because == on two Long objects only matches reliably for values in
	 * the boxed cache range -128 to 127.
	 */
	private Long isDeleted;

	/**
	 * This version counter is only stored; nothing here increments or checks it, so any versioning
	 * rule lives with the callers.
	 */
	private Integer versionNo;

	/**
	 * The creator id and the creator name in the next field are set separately, and nothing keeps
	 * the pair matching.
	 */
	private Long createUserid;

	private String createUsername;

	/**
	 * Two creation timestamps are kept side by side, this one and createTimeDb; the class fills
	 * neither and does not relate them.
	 */
	private Date createTime;

	private Date createTimeDb;

	private String serverIp;

	private Long updateUserid;

	private String updateUsername;

	private Date updateTime;

	private Date updateTimeDb;

	/**
	 * Leaves every field null, so a fresh instance has no id, no amounts and no audit data until
	 * the setters run.
	 */
	public PurchaseRequestTemplateProductPO() {
	}

	public void setId(Long id) {
		// Stores the id as given, including null, with no check that it is positive or unique.
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	/**
	 * 设置模板单号
	 * 
	 * @param templateCode
	 */
	public void setTemplateCode(String templateCode) {
		// The template code is stored untrimmed and unchecked; an empty string and null are both
		// kept as they are.
		this.templateCode = templateCode;
	}

	/**
	 * 获取模板单号
	 * 
	 * @return
	 */
	public String getTemplateCode() {
		return templateCode;
	}

	/**
	 * 设置商品ID
	 * 
	 * @param mpId
	 */
	public void setMpId(Long mpId) {
		// The product id and the sku, name and barcode fields below are set one by one, so nothing
		// guarantees they describe the same product.
		this.mpId = mpId;
	}

	/**
	 * 获取商品ID
	 * 
	 * @return
	 */
	public Long getMpId() {
		return mpId;
	}

	/**
	 * 设置商品sku
	 * 
	 * @param mpCode
	 */
	public void setMpCode(String mpCode) {
		this.mpCode = mpCode;
	}

	/**
	 * 获取商品sku
	 * 
	 * @return
	 */
	public String getMpCode() {
		return mpCode;
	}

	/**
	 * 设置商品名称
	 * 
	 * @param mpName
	 */
	public void setMpName(String mpName) {
		this.mpName = mpName;
	}

	/**
	 * 获取商品名称
	 * 
	 * @return
	 */
	public String getMpName() {
		return mpName;
	}

	/**
	 * 设置商品条形码
	 * 
	 * @param mpBarcode
	 */
	public void setMpBarcode(String mpBarcode) {
		this.mpBarcode = mpBarcode;
	}

	/**
	 * 获取商品条形码
	 * 
	 * @return
	 */
	public String getMpBarcode() {
		return mpBarcode;
	}

	/**
	 * 设置商品单位
	 * 
	 * @param mpMeasureUnit
	 */
	public void setMpMeasureUnit(String mpMeasureUnit) {
		this.mpMeasureUnit = mpMeasureUnit;
	}

	/**
	 * 获取商品单位
	 * 
	 * @return
	 */
	public String getMpMeasureUnit() {
		return mpMeasureUnit;
	}

	/**
	 * 设置商品规格
	 * 
	 * @param mpSpec
	 */
	public void setMpSpec(String mpSpec) {
		this.mpSpec = mpSpec;
	}

	/**
	 * 获取商品规格
	 * 
	 * @return
	 */
	public String getMpSpec() {
		return mpSpec;
	}

	/**
	 * 设置商品类型
	 * 
	 * @param mpType
	 */
	public void setMpType(Integer mpType) {
		this.mpType = mpType;
	}

	/**
	 * 获取商品类型
	 * 
	 * @return
	 */
	public Integer getMpType() {
		return mpType;
	}

	/**
	 * 设置品牌编码
	 * 
	 * @param mpBrandCode
	 */
	public void setMpBrandCode(String mpBrandCode) {
		this.mpBrandCode = mpBrandCode;
	}

	/**
	 * 获取品牌编码
	 * 
	 * @return
	 */
	public String getMpBrandCode() {
		return mpBrandCode;
	}

	/**
	 * 设置品牌名称
	 * 
	 * @param mpBrandName
	 */
	public void setMpBrandName(String mpBrandName) {
		this.mpBrandName = mpBrandName;
	}

	/**
	 * 获取品牌名称
	 * 
	 * @return
	 */
	public String getMpBrandName() {
		return mpBrandName;
	}

	/**
	 * 设置商品转换率
	 * 
	 * @param mpConversionRate
	 */
	public void setMpConversionRate(BigDecimal mpConversionRate) {
		// The conversion rate keeps the scale it arrives with. BigDecimal equals treats 1.0 and
		// 1.00 as different, so compare such values with compareTo.
		this.mpConversionRate = mpConversionRate;
	}

	/**
	 * 获取商品转换率
	 * 
	 * @return
	 */
	public BigDecimal getMpConversionRate() {
		return mpConversionRate;
	}

	/**
	 * 设置分类编码
	 * 
	 * @param categoryCode
	 */
	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	/**
	 * 获取分类编码
	 * 
	 * @return
	 */
	public String getCategoryCode() {
		return categoryCode;
	}

	/**
	 * 设置分类名称
	 * 
	 * @param categoryName
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * 获取分类名称
	 * 
	 * @return
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * 设置采购标准数量
	 * 
	 * @param purchaseStandardCount
	 */
	public void setPurchaseStandardCount(BigDecimal purchaseStandardCount) {
		// The standard count and its unit in purchaseStandardMeasureUnit are separate fields, and
		// the class converts neither to purchaseCount nor to mpMeasureUnit.
		this.purchaseStandardCount = purchaseStandardCount;
	}

	/**
	 * 获取采购标准数量
	 * 
	 * @return
	 */
	public BigDecimal getPurchaseStandardCount() {
		return purchaseStandardCount;
	}

	/**
	 * 设置采购标准单位
	 * 
	 * @param purchaseStandardMeasureUnit
	 */
	public void setPurchaseStandardMeasureUnit(String purchaseStandardMeasureUnit) {
		this.purchaseStandardMeasureUnit = purchaseStandardMeasureUnit;
	}

	/**
	 * 获取采购标准单位
	 * 
	 * @return
	 */
	public String getPurchaseStandardMeasureUnit() {
		return purchaseStandardMeasureUnit;
	}

	/**
	 * 设置申请数量
	 * 
	 * @param purchaseCount
	 */
	public void setPurchaseCount(BigDecimal purchaseCount) {
		// The requested count is stored as given; zero or negative values are not rejected here.
		this.purchaseCount = purchaseCount;
	}

	/**
	 * 获取申请数量
	 * 
	 * @return
	 */
	public BigDecimal getPurchaseCount() {
		return purchaseCount;
	}

	/**
	 * 设置主币含税成本金额(单价*申请数量)
	 * 
	 * @param costWithTaxAmt
	 */
	public void setCostWithTaxAmt(BigDecimal costWithTaxAmt) {
		// This amount is not computed from the unit price and count, so a caller must fill it. For
		// example, a with-tax unit price of 11.30 times a count of 2 gives 22.60. BigDecimal
		// multiply adds the scales, 2 plus 0, so the product keeps scale 2.
		this.costWithTaxAmt = costWithTaxAmt;
	}

	/**
	 * 获取主币含税成本金额(单价*申请数量)
	 * 
	 * @return
	 */
	public BigDecimal getCostWithTaxAmt() {
		return costWithTaxAmt;
	}

	/**
	 * 设置主币不含税成本金额
	 * 
	 * @param costWithoutTaxAmt
	 */
	public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt) {
		this.costWithoutTaxAmt = costWithoutTaxAmt;
	}

	/**
	 * 获取主币不含税成本金额
	 * 
	 * @return
	 */
	public BigDecimal getCostWithoutTaxAmt() {
		return costWithoutTaxAmt;
	}

	/**
	 * 设置主币税额
	 * 
	 * @param costTaxAmt
	 */
	public void setCostTaxAmt(BigDecimal costTaxAmt) {
		this.costTaxAmt = costTaxAmt;
	}

	/**
	 * 获取主币税额
	 * 
	 * @return
	 */
	public BigDecimal getCostTaxAmt() {
		return costTaxAmt;
	}

	/**
	 * 设置成本税率
	 * 
	 * @param costTaxRate
	 */
	public void setCostTaxRate(BigDecimal costTaxRate) {
		// The tax rate is stored as given; the class fixes neither its scale nor whether it is
		// written as a fraction or a percentage.
		this.costTaxRate = costTaxRate;
	}

	/**
	 * 获取成本税率
	 * 
	 * @return
	 */
	public BigDecimal getCostTaxRate() {
		return costTaxRate;
	}

	/**
	 * 设置主币含税成本单价
	 * 
	 * @param costWithTaxUnitAmt
	 */
	public void setCostWithTaxUnitAmt(BigDecimal costWithTaxUnitAmt) {
		// Unit prices with and without tax are separate fields, with no derivation between them or
		// from the tax rate.
		this.costWithTaxUnitAmt = costWithTaxUnitAmt;
	}

	/**
	 * 获取主币含税成本单价
	 * 
	 * @return
	 */
	public BigDecimal getCostWithTaxUnitAmt() {
		return costWithTaxUnitAmt;
	}

	/**
	 * 设置主币不含税成本单价
	 * 
	 * @param costWithoutTaxUnitAmt
	 */
	public void setCostWithoutTaxUnitAmt(BigDecimal costWithoutTaxUnitAmt) {
		this.costWithoutTaxUnitAmt = costWithoutTaxUnitAmt;
	}

	/**
	 * 获取主币不含税成本单价
	 * 
	 * @return
	 */
	public BigDecimal getCostWithoutTaxUnitAmt() {
		return costWithoutTaxUnitAmt;
	}

	/**
	 * 设置供应类型
	 * 
	 * @param supplyType
	 */
	public void setSupplyType(Integer supplyType) {
		// The supply type is an unchecked Integer code. The supplier, store, warehouse and
		// merchant source fields below can all be set whatever its value, and the class never
		// clears the ones that do not apply.
		this.supplyType = supplyType;
	}

	/**
	 * 获取供应类型
	 * 
	 * @return
	 */
	public Integer getSupplyType() {
		return supplyType;
	}

	/**
	 * 设置供应商编码
	 * 
	 * @param supplierCode
	 */
	public void setSupplierCode(String supplierCode) {
		this.supplierCode = supplierCode;
	}

	/**
	 * 获取供应商编码
	 * 
	 * @return
	 */
	public String getSupplierCode() {
		return supplierCode;
	}

	/**
	 * 设置供应商名称
	 * 
	 * @param supplierName
	 */
	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * 获取供应商名称
	 * 
	 * @return
	 */
	public String getSupplierName() {
		return supplierName;
	}

	/**
	 * 设置调拨供应门店编码
	 * 
	 * @param supplyStoreCode
	 */
	public void setSupplyStoreCode(String supplyStoreCode) {
		this.supplyStoreCode = supplyStoreCode;
	}

	/**
	 * 获取调拨供应门店编码
	 * 
	 * @return
	 */
	public String getSupplyStoreCode() {
		return supplyStoreCode;
	}

	/**
	 * 设置调拨供应门店名称
	 * 
	 * @param supplyStoreName
	 */
	public void setSupplyStoreName(String supplyStoreName) {
		this.supplyStoreName = supplyStoreName;
	}

	/**
	 * 获取调拨供应门店名称
	 * 
	 * @return
	 */
	public String getSupplyStoreName() {
		return supplyStoreName;
	}

	/**
	 * 设置调拨供应仓库编码
	 * 
	 * @param supplyWarehouseCode
	 */
	public void setSupplyWarehouseCode(String supplyWarehouseCode) {
		this.supplyWarehouseCode = supplyWarehouseCode;
	}

	/**
	 * 获取调拨供应仓库编码
	 * 
	 * @return
	 */
	public String getSupplyWarehouseCode() {
		return supplyWarehouseCode;
	}

	/**
	 * 设置调拨供应仓库名称
	 * 
	 * @param supplyWarehouseName
	 */
	public void setSupplyWarehouseName(String supplyWarehouseName) {
		this.supplyWarehouseName = supplyWarehouseName;
	}

	/**
	 * 获取调拨供应仓库名称
	 * 
	 * @return
	 */
	public String getSupplyWarehouseName() {
		return supplyWarehouseName;
	}

	/**
	 * 设置供货跨境商家编码
	 * 
	 * @param supplyMerchantCode
	 */
	public void setSupplyMerchantCode(String supplyMerchantCode) {
		this.supplyMerchantCode = supplyMerchantCode;
	}

	/**
	 * 获取供货跨境商家编码
	 * 
	 * @return
	 */
	public String getSupplyMerchantCode() {
		return supplyMerchantCode;
	}

	/**
	 * 设置供货跨境商家名称
	 * 
	 * @param supplyMerchantName
	 */
	public void setSupplyMerchantName(String supplyMerchantName) {
		this.supplyMerchantName = supplyMerchantName;
	}

	/**
	 * 获取供货跨境商家名称
	 * 
	 * @return
	 */
	public String getSupplyMerchantName() {
		return supplyMerchantName;
	}

	/**
	 * 设置需求仓库编码
	 * 
	 * @param storeCode
	 */
	public void setStoreCode(String storeCode) {
		// The demand-side store code and name are stored as given, with no link to the supply-side
		// fields.
		this.storeCode = storeCode;
	}

	/**
	 * 获取需求仓库编码
	 * 
	 * @return
	 */
	public String getStoreCode() {
		return storeCode;
	}

	/**
	 * 设置需求仓库名称
	 * 
	 * @param storeName
	 */
	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	/**
	 * 获取需求仓库名称
	 * 
	 * @return
	 */
	public String getStoreName() {
		return storeName;
	}

	/**
	 * 设置跨境商家编码
	 * 
	 * @param merchantCode
	 */
	public void setMerchantCode(String merchantCode) {
		// This merchant pair is independent of supplyMerchantCode and supplyMerchantName; the two
		// pairs can hold the same or different values.
		this.merchantCode = merchantCode;
	}

	/**
	 * 获取跨境商家编码
	 * 
	 * @return
	 */
	public String getMerchantCode() {
		return merchantCode;
	}

	/**
	 * 设置跨境商家名称
	 * 
	 * @param merchantName
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * 获取跨境商家名称
	 * 
	 * @return
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * 设置备注
	 * 
	 * @param remark
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * 获取备注
	 * 
	 * @return
	 */
	public String getRemark() {
		return remark;
	}

	public void setCompanyId(Long companyId) {
		this.companyId = companyId;
	}

	public Long getCompanyId() {
		return companyId;
	}

	/**
	 * @param isDeleted 删除标志
	 */
	public void setIsDeleted(Long isDeleted) {
		this.isDeleted = isDeleted;
	}
	public Long getIsDeleted() {
		return isDeleted;
	}

	public void setVersionNo(Integer versionNo) {
		this.versionNo = versionNo;
	}

	public Integer getVersionNo() {
		return versionNo;
	}

	public void setCreateUserid(Long createUserid) {
		this.createUserid = createUserid;
	}

	public Long getCreateUserid() {
		return createUserid;
	}

	public void setCreateUsername(String createUsername) {
		this.createUsername = createUsername;
	}

	public String getCreateUsername() {
		return createUsername;
	}

	public void setCreateTime(Date createTime) {
		// Keeps the caller's Date object itself, not a copy, so changing that Date afterwards
		// changes this record too.
		this.createTime = createTime;
	}

	public Date getCreateTime() {
		// Returns the stored Date object, so a caller who mutates it alters this record. The
		// String, BigDecimal and boxed fields have no such effect because they are immutable.
		return createTime;
	}

	public void setCreateTimeDb(Date createTimeDb) {
		// The same shared-reference rule as createTime applies to this Date.
		this.createTimeDb = createTimeDb;
	}

	public Date getCreateTimeDb() {
		return createTimeDb;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public String getServerIp() {
		return serverIp;
	}

	public void setUpdateUserid(Long updateUserid) {
		this.updateUserid = updateUserid;
	}

	public Long getUpdateUserid() {
		return updateUserid;
	}

	public void setUpdateUsername(String updateUsername) {
		this.updateUsername = updateUsername;
	}

	public String getUpdateUsername() {
		return updateUsername;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTimeDb(Date updateTimeDb) {
		this.updateTimeDb = updateTimeDb;
	}

	public Date getUpdateTimeDb() {
		return updateTimeDb;
	}

}
