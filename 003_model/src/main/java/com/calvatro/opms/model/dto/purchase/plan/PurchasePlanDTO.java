/*
 * Carries one purchase plan between layers: its code, type, validity dates, several integer status
 * codes, merchant fields, line items and attachments. It also holds query-only inputs: a list of
 * ids and four text bounds for filtering by start and expiry date. The class has no logic of its
 * own. Each setter stores the given value or list reference as is, and each getter returns it.
 * Bean Validation annotations are checked only when a validator runs on the object, and Swagger
 * annotations only describe fields for API docs.
 */
package com.calvatro.opms.model.dto.purchase.plan;

import com.calvatro.opms.model.dto.common.file.ComAttachFileDTO;
import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel(value = "DTO")
public class PurchasePlanDTO implements IEntity {

	@ApiModelProperty
	private Long id;

	/**
	 * All three constraints must pass. Null fails NotNull, an empty string fails NotEmpty and
	 * Size, and a 256-character code fails Size. A code of only spaces passes, because NotEmpty
	 * checks length, not content.
	 */
	@ApiModelProperty(value="采购计划单号",notes = "最大长度：255")
    @NotNull
    @NotEmpty
	@Size(min = 1, max = 255)
	private String planCode;

	/**
	 * Codes are 0 daily, 1 monthly, 2 quarterly and 3 yearly. Nothing here checks the range, so
	 * any Integer, including null, is accepted.
	 */
	@ApiModelProperty(value="采购计划类型 0日常计划 1月度计划 2季度计划 3年度计划",notes = "最大长度：10")
	private Integer planType;

	/**
	 * 1 means the operations platform and 2 the merchant platform.
	 */
	@ApiModelProperty(value="平台类型，1-运营平台，2-商家平台",notes = "最大长度：1")
	private Integer platformId;

	@ApiModelProperty(value="计划开始日期",notes = "最大长度：19")
	private Date planStartDate;

	@ApiModelProperty(value="计划失效日期",notes = "最大长度：19")
	private Date planExpiryDate;

	/**
	 * Merchant approval starts at 0 (not yet submitted). Platform approval below has no 0, so the
	 * two status sets are not interchangeable.
	 */
	@ApiModelProperty(value="商家审核状态 0待提交 1待审核 2审核中 3审核通过 4审核不通过",notes = "最大长度：10")
	private Integer merchantApprovalStatus;

	/**
	 * 0 means no confirmation is needed, 1 awaiting confirmation and 2 confirmed.
	 */
	@ApiModelProperty(value="平台确认状态 0无需确认 1待确认 2已确认",notes = "最大长度：10")
	private Integer platformConfirmStatus;

	@ApiModelProperty(value="平台审核状态 1待审核 2审核中 3审核通过 4审核不通过",notes = "最大长度：10")
	private Integer platformApprovalStatus;

    /**
     * A single status that ignores which platform approved. Only 3 (approved) and 4 (rejected) are
     * listed for it.
     */
    @ApiModelProperty(value = "审核状态不区分平台  3审核通过 4审核不通过", notes = "最大长度：10")
	private Integer approvalStatus;

	/**
	 * 1 pending, 2 running, 3 finished and 4 terminated.
	 */
	@ApiModelProperty(value="执行状态 1待执行 2执行中 3执行完毕 4终止执行",notes = "最大长度：10")
	private Integer executionStatus;

	/**
	 * 0 is an ordinary order, 1 merchant collection and 2 platform collection.
	 */
	@ApiModelProperty(value="集单类型 0普通订单 1商家集单 2平台集单",notes = "最大长度：10")
	private Integer collectionType;

	/**
	 * Set after plans are collected into one, pointing at the plan that was generated. It stays
	 * null until then.
	 */
	@ApiModelProperty(value="父采购计划id 采购计划进行集单后，需要填充生成的采购计划id",notes = "最大长度：19")
	private Long parentPlanId;

	@ApiModelProperty(value="采购商家id",notes = "最大长度：19")
	private Long merchantId;

	/**
	 * With min 0, an empty string passes, and Bean Validation treats null as valid for Size.
	 */
	@ApiModelProperty(value="采购商家编码",notes = "最大长度：255")
	@Size(min = 0, max = 255)
	private String merchantCode;

	/**
	 * Validation enforces 50 characters, not the 255 in the doc note. A 60-character name fails.
	 */
	@ApiModelProperty(value="采购商家名称",notes = "最大长度：255")
	@Size(min = 0, max = 50)
	private String merchantName;

	/**
	 * Up to 1000 characters are allowed, and null or empty passes.
	 */
	@ApiModelProperty(value="备注",notes = "最大长度：1000")
	@Size(min = 0, max = 1000)
	private String remark;

	/**
	 * The documented default of 0 is not applied here. The field starts as null until it is set.
	 */
	@ApiModelProperty(value="版本号 默认0",notes = "最大长度：10")
	private Integer versionNo;

	/**
	 * Holds several plan ids next to the single id. It has no validation, and the string date
	 * bounds that follow are kept as raw text.
	 */
	private List<Long> ids;

	/**
	 * 采购计划商品
	 */
	private List<PurchasePlanItemsDTO> purchasePlanItemsList;

	/**
	 * 附件列表
	 */
	private List<ComAttachFileDTO> attachmentList;

	//开始时间
	@ApiModelProperty("起始计划开始日期")
	private String planStartDateStart;
	//结束时间
	@ApiModelProperty("结束划开始日期")
	private String planStartDateEnd;
	//截止日期 开始
	@ApiModelProperty("起始计划截止日期")
	private String planExpiryDateStart;
	//截止日期 结束
	@ApiModelProperty("结束计划截止日期")
	private String planExpiryDateEnd;

	public void setId(Long id){
		this.id = id;
	}

	public Long getId(){
		return this.id;
	}

	public void setPlanCode(String planCode){
		this.planCode = planCode;
	}

	public String getPlanCode(){
		return this.planCode;
	}

	public void setPlanType(Integer planType){
		this.planType = planType;
	}

	public Integer getPlanType(){
		return this.planType;
	}

	public Integer getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}

	public void setPlanStartDate(Date planStartDate){
		this.planStartDate = planStartDate;
	}

	public Date getPlanStartDate(){
		return this.planStartDate;
	}

	public void setPlanExpiryDate(Date planExpiryDate){
		this.planExpiryDate = planExpiryDate;
	}

	public Date getPlanExpiryDate(){
		return this.planExpiryDate;
	}

	public void setMerchantApprovalStatus(Integer merchantApprovalStatus){
		this.merchantApprovalStatus = merchantApprovalStatus;
	}

	public Integer getMerchantApprovalStatus(){
		return this.merchantApprovalStatus;
	}

	public void setPlatformConfirmStatus(Integer platformConfirmStatus){
		this.platformConfirmStatus = platformConfirmStatus;
	}

	public Integer getPlatformConfirmStatus(){
		return this.platformConfirmStatus;
	}

	public void setPlatformApprovalStatus(Integer platformApprovalStatus){
		this.platformApprovalStatus = platformApprovalStatus;
	}

	public Integer getPlatformApprovalStatus(){
		return this.platformApprovalStatus;
	}

	public Integer getApprovalStatus() {
		return approvalStatus;
	}

	public void setApprovalStatus(Integer approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public void setExecutionStatus(Integer executionStatus){
		this.executionStatus = executionStatus;
	}

	public Integer getExecutionStatus(){
		return this.executionStatus;
	}

	public void setCollectionType(Integer collectionType){
		this.collectionType = collectionType;
	}

	public Integer getCollectionType(){
		return this.collectionType;
	}

	public void setParentPlanId(Long parentPlanId){
		this.parentPlanId = parentPlanId;
	}

	public Long getParentPlanId(){
		return this.parentPlanId;
	}

	public void setMerchantId(Long merchantId){
		this.merchantId = merchantId;
	}

	public Long getMerchantId(){
		return this.merchantId;
	}

	public void setMerchantCode(String merchantCode){
		this.merchantCode = merchantCode;
	}

	public String getMerchantCode(){
		return this.merchantCode;
	}

	public void setMerchantName(String merchantName){
		this.merchantName = merchantName;
	}

	public String getMerchantName(){
		return this.merchantName;
	}

	public void setRemark(String remark){
		this.remark = remark;
	}

	public String getRemark(){
		return this.remark;
	}

	public void setVersionNo(Integer versionNo){
		this.versionNo = versionNo;
	}

	public Integer getVersionNo(){
		return this.versionNo;
	}

	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<PurchasePlanItemsDTO> getPurchasePlanItemsList() {
		return purchasePlanItemsList;
	}

	/**
	 * Keeps the caller's list reference with no copy and no null check.
	 */
	public void setPurchasePlanItemsList(List<PurchasePlanItemsDTO> purchasePlanItemsList) {
		this.purchasePlanItemsList = purchasePlanItemsList;
	}

	public List<ComAttachFileDTO> getAttachmentList() {
		return attachmentList;
	}

	public void setAttachmentList(List<ComAttachFileDTO> attachmentList) {
		this.attachmentList = attachmentList;
	}

	/**
	 * Returned exactly as set. This class does no date parsing or format check.
	 */
	public String getPlanStartDateStart() {
		return planStartDateStart;
	}

	public void setPlanStartDateStart(String planStartDateStart) {
		this.planStartDateStart = planStartDateStart;
	}

	public String getPlanStartDateEnd() {
		return planStartDateEnd;
	}

	public void setPlanStartDateEnd(String planStartDateEnd) {
		this.planStartDateEnd = planStartDateEnd;
	}

	public String getPlanExpiryDateStart() {
		return planExpiryDateStart;
	}

	public void setPlanExpiryDateStart(String planExpiryDateStart) {
		this.planExpiryDateStart = planExpiryDateStart;
	}

	public String getPlanExpiryDateEnd() {
		return planExpiryDateEnd;
	}

	public void setPlanExpiryDateEnd(String planExpiryDateEnd) {
		this.planExpiryDateEnd = planExpiryDateEnd;
	}

	/**
	 * May be null when only the single id was set.
	 */
	public List<Long> getIds() {
		return ids;
	}

	public void setIds(List<Long> ids) {
		this.ids = ids;
	}
}
