/*
 * A serializable carrier for one collected purchase-plan line, combining plan header data (code,
 * type, dates, approval and execution states), the buying merchant, the product, the default
 * supplier, quantities, purchase and sale prices, mark-up, freight and payment terms. Most
 * accessors just store and return their field. The five getters ending in Str work differently:
 * they ignore their own backing field and build a display label on each call, by passing the
 * matching code field and a dictionary key to DictUtils.getName. Swagger annotations supply the
 * field descriptions shown in the API docs.
 */
package com.calvatro.opms.model.vo.purchase.plan;

import com.calvatro.project.support.base.model.BaseVO;
import com.calvatro.project.support.cache.DictUtils;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger model name is just "VO", and anything inherited from BaseVO comes on top of the
 * fields declared here.
 */
@ApiModel(value = "VO")
public class PurchasePlanCollectVO extends BaseVO implements Serializable {

    /**
     * This field has no ApiModelProperty, so it carries no description in the API docs; its
     * accessors are the last pair in the class.
     */
    private Long itemsId;

    @ApiModelProperty(value = "采购计划单号")
    private String planCode;

    /**
     * The label for this code comes from getPlanTypeStr, which looks it up in the PLAN_TYPE
     * dictionary rather than reading the planTypeStr field.
     */
    @ApiModelProperty(value = "采购计划类型 0日常计划 1月度计划 2季度计划 3年度计划")
    private Integer planType;

    @ApiModelProperty(value = "计划开始日期")
    private Date planStartDate;

    @ApiModelProperty(value = "计划失效日期")
    private Date planExpiryDate;

    /**
     * The merchant, platform-confirm, platform-approval and execution states are independent
     * codes; nothing in this class checks how one relates to another.
     */
    @ApiModelProperty(value = "商家审核状态 0待提交 1待审核 2审核中 3审核通过 4审核不通过")
    private Integer merchantApprovalStatus;

    @ApiModelProperty(value = "平台确认状态 0无需确认 1待确认 2已确认")
    private Integer platformConfirmStatus;

    @ApiModelProperty(value = "平台审核状态 1待审核 2审核中 3审核通过 4审核不通过")
    private Integer platformApprovalStatus;

    @ApiModelProperty(value = "执行状态 1待执行 2执行中 3执行完毕 4终止执行")
    private Integer executionStatus;

    @ApiModelProperty(value = "采购商家id")
    private Long merchantId;

    @ApiModelProperty(value = "采购商家编码")
    private String merchantCode;

    @ApiModelProperty(value = "采购商家名称")
    private String merchantName;

    /**
     * Per its description this may be null for a platform-collected order, in which case the
     * product is matched by product id elsewhere; callers reading it must allow for null.
     */
    @ApiModelProperty(value = "商品id 若是平台集单，商品id为null，根据产品id映射")
    private Long mpId;

    @ApiModelProperty(value = "商品编号")
    private String mpCode;

    @ApiModelProperty(value = "商品名称")
    private String mpName;

    @ApiModelProperty(value = "商品型号规格")
    private String mpSpec;

    @ApiModelProperty(value = "主计量单位编码")
    private String mpMeasureUnitName;

    @ApiModelProperty(value = "计划到货日期")
    private Date expectReceiveDate;

    /**
     * Turned into a label through the SETTLEMENT_PARTY_TYPE dictionary by
     * getSettlementPartyTypeStr.
     */
    @ApiModelProperty(value = "结算地,见字典表SETTLEMENT_PARTY_TYPE")
    private Integer settlementPartyType;

    @ApiModelProperty(value = "默认供应商id")
    private Long defaultSupplierId;

    @ApiModelProperty(value = "默认供应商编码")
    private String defaultSupplierCode;

    @ApiModelProperty(value = "默认供应商名称")
    private String defaultSupplierName;

    /**
     * Applied, approved, already-purchased and collected quantities are stored as separate
     * BigDecimal values, and nothing here derives one from another or keeps them in step.
     */
    @ApiModelProperty(value = "申请采购量")
    private BigDecimal applyPurchaseNum;

    @ApiModelProperty(value = "核准数量")
    private BigDecimal approvedPurchaseNum;

    @ApiModelProperty(value = "已采购数量")
    private BigDecimal actualPurchaseNum;

    @ApiModelProperty(value = "采购税率")
    private BigDecimal purchaseTaxRate;

    @ApiModelProperty(value = "含税采购单价")
    private BigDecimal purchaseWiTaxPrice;

    @ApiModelProperty(value = "未税采购单价")
    private BigDecimal purchaseWoTaxPrice;

    @ApiModelProperty(value = "未税采购金额")
    private BigDecimal purchaseWiTaxAmt;

    @ApiModelProperty(value = "未税采购金额")
    private BigDecimal purchaseWoTaxAmt;

    /**
     * Tells how serviceFeeValue is read: under code 1 a value such as 10% is a ratio of the price,
     * under code 2 a value such as 1 is a fixed amount; serviceFee holds the resulting amount,
     * which this class only stores.
     */
    @ApiModelProperty(value = "加价方式 1按比例 2固定值")
    private Integer serviceFeeType;

    @ApiModelProperty(value = "加价值 10%或1")
    private BigDecimal serviceFeeValue;

    @ApiModelProperty(value = "加价金额")
    private BigDecimal serviceFee;

    /**
     * When this is null, getIncludingShippingFeeStr treats it as code 0, not including freight,
     * instead of returning null.
     */
    @ApiModelProperty(value = "是否含运费 0不含运费 1含运费")
    private Integer isIncludingDeliveryFee;

    /**
     * paymentPeriodDay goes with the "by days to due date" style codes here; this class does not
     * tie the two fields together.
     */
    @ApiModelProperty(value = "付款账期类型 1周结 2月结 3季结 4年结 5半月结 11定期 21按到期天数 31货到立即付款 32票到 33售后结帐 34门店结账")
    private Integer paymentPeriodType;

    @ApiModelProperty(value = "付款账期天数")
    private Integer paymentPeriodDay;

    @ApiModelProperty(value = "运费")
    private BigDecimal deliveryFee;

    /**
     * A String code, unlike the Integer codes above, looked up in the DISTRIBUTION_CHANNEL
     * dictionary by getDeliveryMethondStr.
     */
    @ApiModelProperty(value = "运输方式字典表")
    private String deliveryMethond;

    /**
     * Whatever is stored in this and the other Str fields below is never returned, because their
     * getters always compute the label from the code field.
     */
    @ApiModelProperty(value = "采购计划类型字符串")
    private String planTypeStr;

    @ApiModelProperty(value = "汇总采购数量")
    private BigDecimal collectPurchaseNum;

    @ApiModelProperty(value = "结算地字符串")
    private String settlementPartyTypeStr;

    @ApiModelProperty(value = "销售含税单价")
    private BigDecimal saleWithTaxUnitAmt;

    @ApiModelProperty(value = "销售未税单价")
    private BigDecimal saleWithoutTaxUnitAmt;

    @ApiModelProperty(value = "加价方式字符串")
    private String serviceFeeTypeStr;

    @ApiModelProperty(value = "是否含运费字符串")
    private String includingShippingFeeStr;

    @ApiModelProperty(value = "运输方式字符串")
    private String deliveryMethondStr;

    @ApiModelProperty(value = "执行情况字符串")
    private String executionStatusStr;


    @ApiModelProperty(value = "起订量")
    private BigDecimal minOrderQuantity;

    /**
     * Has no ApiModelProperty, so no description appears in the API docs.
     */
    private Integer invoiceType;

    /**
     * Stored apart from planCode at the top; nothing in this class copies one into the other.
     */
    @ApiModelProperty(value = "采购计划ID")
    private Long purchasePlanId;

    @ApiModelProperty(value = "采购计划Code")
    private String purchasePlanCode;


    public Integer getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public Integer getPlanType() {
        return planType;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public Date getPlanStartDate() {
        return planStartDate;
    }

    public void setPlanStartDate(Date planStartDate) {
        this.planStartDate = planStartDate;
    }

    public Date getPlanExpiryDate() {
        return planExpiryDate;
    }

    public void setPlanExpiryDate(Date planExpiryDate) {
        this.planExpiryDate = planExpiryDate;
    }

    public Integer getMerchantApprovalStatus() {
        return merchantApprovalStatus;
    }

    public void setMerchantApprovalStatus(Integer merchantApprovalStatus) {
        this.merchantApprovalStatus = merchantApprovalStatus;
    }

    public Integer getPlatformConfirmStatus() {
        return platformConfirmStatus;
    }

    public void setPlatformConfirmStatus(Integer platformConfirmStatus) {
        this.platformConfirmStatus = platformConfirmStatus;
    }

    public Integer getPlatformApprovalStatus() {
        return platformApprovalStatus;
    }

    public void setPlatformApprovalStatus(Integer platformApprovalStatus) {
        this.platformApprovalStatus = platformApprovalStatus;
    }

    public Integer getExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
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

    public String getMpMeasureUnitName() {
        return mpMeasureUnitName;
    }

    public void setMpMeasureUnitName(String mpMeasureUnitName) {
        this.mpMeasureUnitName = mpMeasureUnitName;
    }

    public Date getExpectReceiveDate() {
        return expectReceiveDate;
    }

    public void setExpectReceiveDate(Date expectReceiveDate) {
        this.expectReceiveDate = expectReceiveDate;
    }

    public Integer getSettlementPartyType() {
        return settlementPartyType;
    }

    public void setSettlementPartyType(Integer settlementPartyType) {
        this.settlementPartyType = settlementPartyType;
    }

    public Long getDefaultSupplierId() {
        return defaultSupplierId;
    }

    public void setDefaultSupplierId(Long defaultSupplierId) {
        this.defaultSupplierId = defaultSupplierId;
    }

    public String getDefaultSupplierCode() {
        return defaultSupplierCode;
    }

    public void setDefaultSupplierCode(String defaultSupplierCode) {
        this.defaultSupplierCode = defaultSupplierCode;
    }

    public String getDefaultSupplierName() {
        return defaultSupplierName;
    }

    public void setDefaultSupplierName(String defaultSupplierName) {
        this.defaultSupplierName = defaultSupplierName;
    }

    public BigDecimal getApplyPurchaseNum() {
        return applyPurchaseNum;
    }

    public void setApplyPurchaseNum(BigDecimal applyPurchaseNum) {
        this.applyPurchaseNum = applyPurchaseNum;
    }

    public BigDecimal getApprovedPurchaseNum() {
        return approvedPurchaseNum;
    }

    public void setApprovedPurchaseNum(BigDecimal approvedPurchaseNum) {
        this.approvedPurchaseNum = approvedPurchaseNum;
    }

    public BigDecimal getActualPurchaseNum() {
        return actualPurchaseNum;
    }

    public void setActualPurchaseNum(BigDecimal actualPurchaseNum) {
        this.actualPurchaseNum = actualPurchaseNum;
    }

    public BigDecimal getPurchaseTaxRate() {
        return purchaseTaxRate;
    }

    public void setPurchaseTaxRate(BigDecimal purchaseTaxRate) {
        this.purchaseTaxRate = purchaseTaxRate;
    }

    public BigDecimal getPurchaseWiTaxPrice() {
        return purchaseWiTaxPrice;
    }

    public void setPurchaseWiTaxPrice(BigDecimal purchaseWiTaxPrice) {
        this.purchaseWiTaxPrice = purchaseWiTaxPrice;
    }

    public BigDecimal getPurchaseWoTaxPrice() {
        return purchaseWoTaxPrice;
    }

    public void setPurchaseWoTaxPrice(BigDecimal purchaseWoTaxPrice) {
        this.purchaseWoTaxPrice = purchaseWoTaxPrice;
    }

    public BigDecimal getPurchaseWiTaxAmt() {
        return purchaseWiTaxAmt;
    }

    public void setPurchaseWiTaxAmt(BigDecimal purchaseWiTaxAmt) {
        this.purchaseWiTaxAmt = purchaseWiTaxAmt;
    }

    public BigDecimal getPurchaseWoTaxAmt() {
        return purchaseWoTaxAmt;
    }

    public void setPurchaseWoTaxAmt(BigDecimal purchaseWoTaxAmt) {
        this.purchaseWoTaxAmt = purchaseWoTaxAmt;
    }

    public Integer getServiceFeeType() {
        return serviceFeeType;
    }

    public void setServiceFeeType(Integer serviceFeeType) {
        this.serviceFeeType = serviceFeeType;
    }

    public BigDecimal getServiceFeeValue() {
        return serviceFeeValue;
    }

    public void setServiceFeeValue(BigDecimal serviceFeeValue) {
        this.serviceFeeValue = serviceFeeValue;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Integer getIsIncludingDeliveryFee() {
        return isIncludingDeliveryFee;
    }

    public void setIsIncludingDeliveryFee(Integer isIncludingDeliveryFee) {
        this.isIncludingDeliveryFee = isIncludingDeliveryFee;
    }

    public Integer getPaymentPeriodType() {
        return paymentPeriodType;
    }

    public void setPaymentPeriodType(Integer paymentPeriodType) {
        this.paymentPeriodType = paymentPeriodType;
    }

    public Integer getPaymentPeriodDay() {
        return paymentPeriodDay;
    }

    public void setPaymentPeriodDay(Integer paymentPeriodDay) {
        this.paymentPeriodDay = paymentPeriodDay;
    }

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getDeliveryMethond() {
        return deliveryMethond;
    }

    public void setDeliveryMethond(String deliveryMethond) {
        this.deliveryMethond = deliveryMethond;
    }

    /**
     * Returns null for a missing plan type without consulting the dictionary; otherwise asks
     * DictUtils for the name of the code under PLAN_TYPE, so planType 1 yields whatever name that
     * dictionary holds for 1, which the field description gives as monthly plan.
     */
    public String getPlanTypeStr() {
        if (this.getPlanType() == null) {
            return null;
        }
        return DictUtils.getName("PLAN_TYPE", this.getPlanType());
    }

    /**
     * Only fills the backing field; getPlanTypeStr never reads it, so this setter cannot change
     * the returned label.
     */
    public void setPlanTypeStr(String planTypeStr) {
        this.planTypeStr = planTypeStr;
    }

    public BigDecimal getCollectPurchaseNum() {
        return collectPurchaseNum;
    }

    public void setCollectPurchaseNum(BigDecimal collectPurchaseNum) {
        this.collectPurchaseNum = collectPurchaseNum;
    }

    /**
     * Works like getPlanTypeStr: null code gives null, any other code is named through the
     * SETTLEMENT_PARTY_TYPE dictionary.
     */
    public String getSettlementPartyTypeStr() {
        if (this.getSettlementPartyType() == null) {
            return null;
        }
        return DictUtils.getName("SETTLEMENT_PARTY_TYPE", this.getSettlementPartyType());
    }

    /**
     * The stored value is ignored by getSettlementPartyTypeStr.
     */
    public void setSettlementPartyTypeStr(String settlementPartyTypeStr) {
        this.settlementPartyTypeStr = settlementPartyTypeStr;
    }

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
     * Null mark-up type gives null; otherwise a code such as 2 is named through the
     * SERVICE_FEE_TYPE dictionary, which the field description gives as fixed value.
     */
    public String getServiceFeeTypeStr() {
        if (this.getServiceFeeType() == null) {
            return null;
        }
        return DictUtils.getName("SERVICE_FEE_TYPE", this.getServiceFeeType());
    }

    /**
     * The stored value is ignored by getServiceFeeTypeStr.
     */
    public void setServiceFeeTypeStr(String serviceFeeTypeStr) {
        this.serviceFeeTypeStr = serviceFeeTypeStr;
    }

    /**
     * Unlike the other label getters, a missing value does not give null: the lookup falls back to
     * code "0", passed as a String, while a present value is passed as the Integer field itself.
     * So a row with no freight flag is labelled as the dictionary's name for 0.
     */
    public String getIncludingShippingFeeStr() {
        if (this.getIsIncludingDeliveryFee() == null) {
            return DictUtils.getName("IS_INCLUDING_DELIVERY_FEE", "0");
        }
        return DictUtils.getName("IS_INCLUDING_DELIVERY_FEE", this.getIsIncludingDeliveryFee());
    }

    /**
     * The stored value is ignored by getIncludingShippingFeeStr, and the getter and field are
     * named includingShippingFee while the code field is isIncludingDeliveryFee.
     */
    public void setIncludingShippingFeeStr(String includingShippingFeeStr) {
        this.includingShippingFeeStr = includingShippingFeeStr;
    }

    /**
     * Null delivery method gives null; otherwise the String code is looked up under
     * DISTRIBUTION_CHANNEL, a key whose name differs from the field's.
     */
    public String getDeliveryMethondStr() {
        if (this.getDeliveryMethond() == null) {
            return null;
        }
        return DictUtils.getName("DISTRIBUTION_CHANNEL", this.getDeliveryMethond());
    }

    /**
     * The stored value is ignored by getDeliveryMethondStr.
     */
    public void setDeliveryMethondStr(String deliveryMethondStr) {
        this.deliveryMethondStr = deliveryMethondStr;
    }

    /**
     * Has no null check, so a missing execution status is still handed to DictUtils.getName, and
     * what comes back in that case depends on DictUtils alone.
     */
    public String getExecutionStatusStr() {
        return DictUtils.getName("EXECUTION_STATUS", this.getExecutionStatus());
    }

    /**
     * The stored value is ignored by getExecutionStatusStr.
     */
    public void setExecutionStatusStr(String executionStatusStr) {
        this.executionStatusStr = executionStatusStr;
    }

    public BigDecimal getMinOrderQuantity() {
        return minOrderQuantity;
    }

    public void setMinOrderQuantity(BigDecimal minOrderQuantity) {
        this.minOrderQuantity = minOrderQuantity;
    }

    public Long getPurchasePlanId() {
        return purchasePlanId;
    }

    public void setPurchasePlanId(Long purchasePlanId) {
        this.purchasePlanId = purchasePlanId;
    }

    public String getPurchasePlanCode() {
        return purchasePlanCode;
    }

    public void setPurchasePlanCode(String purchasePlanCode) {
        this.purchasePlanCode = purchasePlanCode;
    }

    /**
     * Accessors for the undocumented itemsId declared first in the class.
     */
    public Long getItemsId() {
        return itemsId;
    }

    public void setItemsId(Long itemsId) {
        this.itemsId = itemsId;
    }

}
