/*
 * Holds the data for creating an order: order-level payment amounts, points, delivery,
 * distributor, promotion, invoice and warehouse settings, together with lists of item lines,
 * attachments, coupons, item relations, invoices and rebates, and a list of child orders of this
 * same type. It adds these fields to those of SoDTO and has only getters and setters, so every
 * field starts null and nothing is checked or derived here. The Swagger annotations give most
 * fields a description for the generated API docs, and several fields carry none.
 */
package com.calvatro.opms.model.client.oms;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单表（拆分后）模型定义
 */
@ApiModel("CreateSoDTO")
public class CreateSoDTO extends SoDTO implements Serializable {

    /**
     * Order-level amounts are BigDecimal with no scale or rounding set in this class, so their
     * precision is whatever the caller supplies; null and zero are distinct values here, and
     * readers must handle both.
     */
    @ApiModelProperty(value = "优惠码支付")
    private BigDecimal orderPaidByReferralCode;

    @ApiModelProperty(value = "线下支付")
    private BigDecimal orderPaidByOffline;

    @ApiModelProperty(value = "积分对应规则ID")
    private Long   usedRuleId;

    @ApiModelProperty(value = "积分有效期结束时间")
    private Date deadline;

    @ApiModelProperty(value = "冻结到期时间")
    private Date freezeDeadline;

    @ApiModelProperty(value = "送货费用")
    private BigDecimal orderDeliveryFeeAccounting;

    @ApiModelProperty(value = "配送类型")
    private String orderDeliveryServiceType;

    @ApiModelProperty(value = "人工订单状态")
    private Integer manualType;

    /**
     * A single presell object per order, unlike the list fields further down.
     */
    @ApiModelProperty(value = "预售信息")
    private SoPresellDTO soPresellDTO;

    @ApiModelProperty(value = "分销商ID")
    private Long   distributorId;

    @ApiModelProperty(value = "分销商名称")
    private String distributorName;

    /**
     * Promotion ids are kept in one String, not a list; any separator format is up to the code
     * that writes and reads it.
     */
    @ApiModelProperty(value = "促销ID")
    private String promotionIds;

    @ApiModelProperty(value = "发票类型")
    private Integer orderInvoiceType;

    /**
     * A Boolean wrapper with three states: true, false, or null when not set; its getter uses the
     * get prefix rather than is.
     */
    @ApiModelProperty("收发货是否都为中国")
    private Boolean deliveryAndReceiveCountryIsChina;

    @ApiModelProperty(value = "配送公司ID")
    private String deliveryCompanyId;

    /**
     * Item lines of this order, typed as CreateSoItemDTO so each line carries the
     * creation-specific item fields as well as those of SoItemDTO.
     */
    @ApiModelProperty(value = "订单行列表")
    private List<CreateSoItemDTO> orderItemList;

    @ApiModelProperty(value = "附件")
    private List<SoAttachmentDTO> soAttachmentDTOList;

    /**
     * Elements are CreateSoDTO themselves, so orders form a tree: a child can hold its own
     * childOrderList, and nothing here limits the depth, so code that walks the tree recursively
     * must stop at null or empty lists.
     */
    @ApiModelProperty(value = "子订单")
    private List<CreateSoDTO> childOrderList;

    @ApiModelProperty(value = "优惠券信息")
    private List<SoCouponDTO> orderCouponList;

    @ApiModelProperty(value = "组合品信息")
    private List<SoItemRelationDTO> soItemRelationList;

    @ApiModelProperty(value = "发票信息")
    private List<SoInvoiceDTO> soInvoiceDTOList;

    /**
     * Unlike its neighbours this field carries no ApiModelProperty description.
     */
    private Long companyId;

    /**
     * The annotation gives 0 for having a warehouse and 1 for none; the Integer accepts any value
     * or null, and nothing here enforces that range.
     */
    @ApiModelProperty(value = "仓库类型 0 有仓 1无仓")
    private Integer warehouseType;

    /**
     * Rebate entries for the order; the annotation names referral code and commission as their
     * kinds.
     */
    @ApiModelProperty(value = "订单返利信息(优惠码、佣金)")
    private List<SoRebateDTO> soRebateDTOList;

    @ApiModelProperty(value = "优惠码")
    private String referralCode;

    /**
     * Order-level share amounts; CreateSoItemDTO has a field of the same type for per-line shares.
     */
    @ApiModelProperty(value = "订单维度相关促销优惠等金额信息")
    private SoShareAmountDTO soShareAmountDTO;

    /**
     * isDeleted and versionNo have no annotation and no meaning fixed by this class; they are
     * plain Integer values that start null.
     */
    private Integer isDeleted;

    private Integer versionNo;

    /**
     * Per the annotation, 1 marks a temporary order and 0 a formal one; as with warehouseType,
     * other values and null are not rejected.
     */
    @ApiModelProperty(value = "临时订单的标志位 1 是零时订单 0 是正式下单")
    private Integer isTemporary;

    private String  orderCreateSource;// 创建来源

    @ApiModelProperty(value = "桌号")
    private String tableNo;

    public String getOrderCreateSource() {
        return orderCreateSource;
    }

    public void setOrderCreateSource(String orderCreateSource) {
        this.orderCreateSource = orderCreateSource;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public BigDecimal getOrderPaidByReferralCode() {
        return orderPaidByReferralCode;
    }

    public void setOrderPaidByReferralCode(BigDecimal orderPaidByReferralCode) {
        this.orderPaidByReferralCode = orderPaidByReferralCode;
    }

    public BigDecimal getOrderPaidByOffline() {
        return orderPaidByOffline;
    }

    public void setOrderPaidByOffline(BigDecimal orderPaidByOffline) {
        this.orderPaidByOffline = orderPaidByOffline;
    }

    public Long getUsedRuleId() {
        return usedRuleId;
    }

    public void setUsedRuleId(Long usedRuleId) {
        this.usedRuleId = usedRuleId;
    }

    public Date getDeadline() {
        return deadline;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public Date getFreezeDeadline() {
        return freezeDeadline;
    }

    public void setFreezeDeadline(Date freezeDeadline) {
        this.freezeDeadline = freezeDeadline;
    }

    public BigDecimal getOrderDeliveryFeeAccounting() {
        return orderDeliveryFeeAccounting;
    }

    public void setOrderDeliveryFeeAccounting(BigDecimal orderDeliveryFeeAccounting) {
        this.orderDeliveryFeeAccounting = orderDeliveryFeeAccounting;
    }

    public String getOrderDeliveryServiceType() {
        return orderDeliveryServiceType;
    }

    public void setOrderDeliveryServiceType(String orderDeliveryServiceType) {
        this.orderDeliveryServiceType = orderDeliveryServiceType;
    }

    public Integer getManualType() {
        return manualType;
    }

    public void setManualType(Integer manualType) {
        this.manualType = manualType;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public Long getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }

    public SoPresellDTO getSoPresellDTO() {
        return soPresellDTO;
    }

    public void setSoPresellDTO(SoPresellDTO soPresellDTO) {
        this.soPresellDTO = soPresellDTO;
    }

    public String getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(String promotionIds) {
        this.promotionIds = promotionIds;
    }

    public Integer getOrderInvoiceType() {
        return orderInvoiceType;
    }

    public void setOrderInvoiceType(Integer orderInvoiceType) {
        this.orderInvoiceType = orderInvoiceType;
    }

    public Boolean getDeliveryAndReceiveCountryIsChina() {
        return deliveryAndReceiveCountryIsChina;
    }

    public void setDeliveryAndReceiveCountryIsChina(Boolean deliveryAndReceiveCountryIsChina) {
        this.deliveryAndReceiveCountryIsChina = deliveryAndReceiveCountryIsChina;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public List<CreateSoItemDTO> getOrderItemList() {
        return orderItemList;
    }

    /**
     * Stores the list reference as given, without a copy, so later changes to the caller's list
     * are visible through getOrderItemList and the reverse; the other list setters behave the same
     * way.
     */
    public void setOrderItemList(List<CreateSoItemDTO> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public List<SoAttachmentDTO> getSoAttachmentDTOList() {
        return soAttachmentDTOList;
    }

    public void setSoAttachmentDTOList(List<SoAttachmentDTO> soAttachmentDTOList) {
        this.soAttachmentDTOList = soAttachmentDTOList;
    }

    public List<CreateSoDTO> getChildOrderList() {
        return childOrderList;
    }

    /**
     * Passing null clears the child orders; an empty list and null are different states that
     * callers must both handle.
     */
    public void setChildOrderList(List<CreateSoDTO> childOrderList) {
        this.childOrderList = childOrderList;
    }

    public List<SoCouponDTO> getOrderCouponList() {
        return orderCouponList;
    }

    public void setOrderCouponList(List<SoCouponDTO> orderCouponList) {
        this.orderCouponList = orderCouponList;
    }

    public List<SoItemRelationDTO> getSoItemRelationList() {
        return soItemRelationList;
    }

    public void setSoItemRelationList(List<SoItemRelationDTO> soItemRelationList) {
        this.soItemRelationList = soItemRelationList;
    }

    public List<SoInvoiceDTO> getSoInvoiceDTOList() {
        return soInvoiceDTOList;
    }

    public void setSoInvoiceDTOList(List<SoInvoiceDTO> soInvoiceDTOList) {
        this.soInvoiceDTOList = soInvoiceDTOList;
    }

    public List<SoRebateDTO> getSoRebateDTOList() {
        return soRebateDTOList;
    }

    public void setSoRebateDTOList(List<SoRebateDTO> soRebateDTOList) {
        this.soRebateDTOList = soRebateDTOList;
    }

    public Integer getIsTemporary() {
        return isTemporary;
    }

    public void setIsTemporary(Integer isTemporary) {
        this.isTemporary = isTemporary;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public SoShareAmountDTO getSoShareAmountDTO() {
        return soShareAmountDTO;
    }

    public void setSoShareAmountDTO(SoShareAmountDTO soShareAmountDTO) {
        this.soShareAmountDTO = soShareAmountDTO;
    }

    public String getTableNo() {
        return tableNo;
    }

    public void setTableNo(String tableNo) {
        this.tableNo = tableNo;
    }
}
