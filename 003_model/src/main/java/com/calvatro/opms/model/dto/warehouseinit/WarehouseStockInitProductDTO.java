/*
 * Carries the data for one product row of a warehouse stock-initialization order: the product, its
 * opening stock quantity, cost amounts and rates, warehouse, supplier and merchant references,
 * audit fields and a failure-reason slot. Each accessor reads or writes one field directly, with
 * no checks, conversion or derived values, so fields can be set in any order and any of them may
 * be null. The javax.validation constraints on the fields apply only when a validator is run over
 * the object; the setters themselves accept any value, including nulls and over-long strings.
 */
package com.calvatro.opms.model.dto.warehouseinit;

import com.calvatro.db.annotation.Transient;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Apart from the field annotations the class has no logic: there is no constructor, equals,
 * hashCode or toString, so instances compare by identity and print in the default Object form.
 */
@ApiModel("DTO")
public class WarehouseStockInitProductDTO implements IEntity {

    /**
     * The warehouse fields, failReason, and the supplier and audit fields further down carry no
     * validation or ApiModelProperty annotation, so validation places no constraint on them.
     */
    private Long warehouseId;

    private String warehouseCode;

    private String warehouseName;

    /**
     * failReason is a free-form string with no length limit; nothing in this class fills it, so it
     * stays null unless a caller sets it.
     */
    private String failReason;

    @ApiModelProperty
    private Long id;

    /**
     * 初始化单据号
     */
    @NotNull
    @NotEmpty
    @Size(min = 1, max = 255)
    @ApiModelProperty(value = "初始化单据号", notes = "最大长度：255")
    private String orderCode;
    /**
     * 商品id
     */
    @NotNull
    @ApiModelProperty(value = "商品id", notes = "最大长度：19")
    private Long mpId;
    /**
     * 商品编码
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "商品编码", notes = "最大长度：255")
    private String mpCode;
    /**
     * 商品名称
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "商品名称", notes = "最大长度：255")
    private String mpName;
    /**
     * 商品条码
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "商品条码", notes = "最大长度：255")
    private String mpBarcode;
    /**
     * 商品计量单位
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "商品计量单位", notes = "最大长度：255")
    private String mpMeasureUnit;
    /**
     * 商品规格说明
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "商品规格说明", notes = "最大长度：255")
    private String mpSpec;
    /**
     * 商品性质 1普通商品 2赠品
     */
    @ApiModelProperty(value = "商品性质 1普通商品 2赠品", notes = "最大长度：10")
    private Integer mpType;
    /**
     * 商品品牌编码
     */
    @Size(min = 0, max = 255)
    @ApiModelProperty(value = "商品品牌编码", notes = "最大长度：255")
    private String mpBrandCode;
    /**
     * 商品品牌名称
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "商品品牌名称", notes = "最大长度：255")
    private String mpBrandName;
    /**
     * 商品转换率
     */
    @ApiModelProperty(value = "商品转换率", notes = "最大长度：18")
    private BigDecimal mpConversionRate;
    /**
     * 起初库存数量
     */
    @ApiModelProperty(value = "起初库存数量", notes = "最大长度：18")
    private BigDecimal initStockCount;
    /**
     * 含税成本金额
     */
    @ApiModelProperty(value = "含税成本金额", notes = "最大长度：18")
    private BigDecimal costWithTaxAmt;
    /**
     * 未税成本金额
     */
    @ApiModelProperty(value = "未税成本金额", notes = "最大长度：18")
    private BigDecimal costWithoutTaxAmt;
    /**
     * 成本税额
     */
    @ApiModelProperty(value = "成本税额", notes = "最大长度：18")
    private BigDecimal costTaxAmt;
    /**
     * 外币币种
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "外币币种", notes = "最大长度：50")
    private String currencyCode;
    /**
     * 本币币种
     */
    @Size(min = 0, max = 50)
    @ApiModelProperty(value = "本币币种", notes = "最大长度：50")
    private String bcCurrencyCode;
    /**
     * 汇率
     */
    @ApiModelProperty(value = "汇率", notes = "最大长度：18")
    private BigDecimal exchangeRate;
    /**
     * 未税成本单价（本币）
     */
    @ApiModelProperty(value = "未税成本单价（本币）", notes = "最大长度：18")
    private BigDecimal costWithoutTaxBcUnitAmt;
    /**
     * 含税成本单价（本币）
     */
    @ApiModelProperty(value = "含税成本单价（本币）", notes = "最大长度：18")
    private BigDecimal costWithTaxBcUnitAmt;
    /**
     * 含税成本金额（本币）
     */
    @ApiModelProperty(value = "含税成本金额（本币）", notes = "最大长度：18")
    private BigDecimal costWithTaxBcAmt;
    /**
     * 未税成本金额（本币）
     */
    @ApiModelProperty(value = "未税成本金额（本币）", notes = "最大长度：18")
    private BigDecimal costWithoutTaxBcAmt;
    /**
     * 成本税额(本币)
     */
    @ApiModelProperty(value = "成本税额(本币)", notes = "最大长度：18")
    private BigDecimal costTaxBcAmt;
    /**
     * 成本税率
     */
    @ApiModelProperty(value = "成本税率", notes = "最大长度：18")
    private BigDecimal costTaxRate;
    /**
     * 含税成本单价
     */
    @ApiModelProperty(value = "含税成本单价", notes = "最大长度：18")
    private BigDecimal costWithTaxUnitAmt;
    /**
     * 未税成本单价
     */
    @ApiModelProperty(value = "未税成本单价", notes = "最大长度：18")
    private BigDecimal costWithoutTaxUnitAmt;
    /**
     * 备注
     */
    @Size(min = 0, max = 1000)
    @ApiModelProperty(value = "备注", notes = "最大长度：1000")
    private String remark;
    /**
     * 版本号:默认0,每次更新+1
     */
    @ApiModelProperty(value = "版本号:默认0,每次更新+1", notes = "最大长度：10")
    private Integer versionNo;
    
    /**
     * The audit fields have no defaults and nothing here fills them, so each stays null until a
     * caller sets it.
     */
    private Long createUserid;
    
    /**
     * createTime and updateTime are java.util.Date, which is mutable, and their setters store the
     * caller's object itself, so changing that Date afterwards also changes what this object
     * returns.
     */
    private Date createTime;
    
    private Long updateUserid;
    
    private Date updateTime;
    
    private String createUsername;
    
    private String updateUsername;
    
    private Long companyId;
    
    /**
     * isDeleted is an Integer, not a boolean, so a new instance holds null; no set of allowed
     * values is enforced here.
     */
    private Integer isDeleted;

    private Long supplierId;

    private String supplierCode;

    private String supplierName;

    /**
     * 商家id
     */
    @Transient
    @ApiModelProperty(value = "商家id", notes = "最大长度：20")
    private Long merchantId;

    /**
     * 商家名称
     */
    @Transient
    @ApiModelProperty(value = "商家名称", notes = "最大长度：100")
    private String merchantName;

    /**
     * 商家编码
     */
    @Transient
    @ApiModelProperty(value = "商家编码", notes = "最大长度：100")
    private String merchantCode;

    /**
     * The supplier accessors return exactly what was last stored, null when unset.
     */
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
     * setId accepts null and overwrites any earlier id without a check.
     */
    public void setId(Long id) {
        this.id = id;
    }
    
    public Long getId() {
        return id;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    
    public String getOrderCode() {
        return orderCode;
    }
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
    /**
     * mpType's documented codes are 1 and 2, but the setter accepts any integer or null and no
     * range check exists in this class.
     */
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
    /**
     * The BigDecimal setters keep the passed instance; since BigDecimal is immutable, the stored
     * value cannot change afterwards. No scale or rounding is applied, so 1.50 and 1.5 are stored
     * as given and BigDecimal.equals treats them as different.
     */
    public void setMpConversionRate(BigDecimal mpConversionRate) {
        this.mpConversionRate = mpConversionRate;
    }
    
    public BigDecimal getMpConversionRate() {
        return mpConversionRate;
    }
    /**
     * initStockCount has no sign or scale check; a negative or fractional count is stored as
     * given.
     */
    public void setInitStockCount(BigDecimal initStockCount) {
        this.initStockCount = initStockCount;
    }
    
    public BigDecimal getInitStockCount() {
        return initStockCount;
    }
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
     * exchangeRate, the amounts and their (本币) counterparts are each set independently; nothing
     * here recomputes one from another, so updating the rate leaves every stored amount unchanged.
     */
    public void setExchangeRate(BigDecimal exchangeRate) {
        this.exchangeRate = exchangeRate;
    }
    
    public BigDecimal getExchangeRate() {
        return exchangeRate;
    }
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
     * Changing costTaxRate does not update costTaxAmt, costTaxBcAmt or any unit price.
     */
    public void setCostTaxRate(BigDecimal costTaxRate) {
        this.costTaxRate = costTaxRate;
    }
    
    public BigDecimal getCostTaxRate() {
        return costTaxRate;
    }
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
     * versionNo has no initial value in this class, so a new instance holds null; nothing here
     * increments it.
     */
    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
    
    public Integer getVersionNo() {
        return versionNo;
    }

    /**
     * The audit accessors, like the rest, do no work beyond reading or writing their field.
     */
    public Long getCreateUserid() {
        return createUserid;
    }
    
    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }
    
    public Date getCreateTime() {
        return createTime;
    }
    
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
    
    public Long getUpdateUserid() {
        return updateUserid;
    }
    
    public void setUpdateUserid(Long updateUserid) {
        this.updateUserid = updateUserid;
    }
    
    public Date getUpdateTime() {
        return updateTime;
    }
    
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
    
    public String getCreateUsername() {
        return createUsername;
    }
    
    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }
    
    public String getUpdateUsername() {
        return updateUsername;
    }
    
    public void setUpdateUsername(String updateUsername) {
        this.updateUsername = updateUsername;
    }
    
    public Long getCompanyId() {
        return companyId;
    }
    
    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }
    
    public Integer getIsDeleted() {
        return isDeleted;
    }
    
    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * The warehouse id, code and name are stored separately; setting one does not look up or
     * change the others.
     */
    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getFailReason() {
        return failReason;
    }

    /**
     * setFailReason replaces any earlier reason rather than adding to it.
     */
    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    /**
     * 商家id
     */
    public Long getMerchantId() {
        // merchantId, merchantName and merchantCode are the only three fields marked @Transient,
        // from the project's db annotation package; their accessors treat them like every other
        // field.
        return merchantId;
    }
    /**
     * 商家id
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
    /**
     * 商家名称
     */
    public String getMerchantName() {
        return merchantName;
    }
    /**
     * 商家名称
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    /**
     * 商家编码
     */
    public String getMerchantCode() {
        return merchantCode;
    }
    /**
     * 商家编码
     */
    public void setMerchantCode(String merchantCode) {
        // The merchant fields declare no @Size or @NotNull, so their values go unchecked even when
        // validation runs.
        this.merchantCode = merchantCode;
    }
}
