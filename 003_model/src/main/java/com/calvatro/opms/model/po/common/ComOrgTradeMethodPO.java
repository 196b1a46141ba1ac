/*
 * Holds one record that pairs a source store and merchant with a target store and merchant under a
 * trade method, a status and an effective-to-expiry window. It also carries company, soft-delete,
 * version and create and update audit columns. Every property is a plain field whose getter and
 * setter assign and return it with no checks or defaults, so any field is null until set. Unlike
 * the audit records it does not extend OpmsBasePO and implements Serializable directly.
 */
package com.calvatro.opms.model.po.common;

import java.io.Serializable;
import java.util.Date;

public class ComOrgTradeMethodPO implements Serializable {
	/**
	 * The fixed ID means Java serialization does not reject data written before fields change;
	 * fields added later read back as null.
	 */
	private static final long serialVersionUID = 1L;

	//columns START
	private Long id;
	/**
	 * The source side is stored as an id, a code and a name. Nothing here keeps the three in step,
	 * so a caller changing one must set the others itself.
	 */
	private Long srcStoreId;
	private String srcStoreCode;
	private String srcStoreName;
	private Long srcMerchantId;
	private String srcMerchantCode;
	private String srcMerchantName;
	/**
	 * The target side mirrors the source columns, with the same id, code and name for both store
	 * and merchant.
	 */
	private Long targetStoreId;
	private String targetStoreCode;
	private String targetStoreName;
	private Long targetMerchantId;
	private String targetMerchantCode;
	private String targetMerchantName;
	/**
	 * tradeMethod and status are bare Integer codes, and no allowed values are enforced here.
	 */
	private Integer tradeMethod;
	private Integer status;
	/**
	 * effectiveTime and expireTime are set independently, and nothing checks that expiry comes
	 * after the effective time.
	 */
	private Date effectiveTime;
	private Date expireTime;
	private String remark;
	private Long companyId;
	/**
	 * isDeleted is a Long here, while the audit records use Integer for the same-named field, so
	 * values cannot be copied between them without conversion.
	 */
	private Long isDeleted;
	/**
	 * versionNo is only stored; incrementing it is left to whoever saves the record.
	 */
	private Integer versionNo;
	private Long createUserid;
	private String createUsername;
	private Date createTime;
	/**
	 * createTimeDb and updateTimeDb are separate from createTime and updateTime, and this class
	 * never copies one into the other.
	 */
	private Date createTimeDb;
	private String serverIp;
	private Long updateUserid;
	private String updateUsername;
	private Date updateTime;
	private Date updateTimeDb;
	//columns END


	public void setId(Long value) {
		// id stays null until assigned, which lets a caller tell a record that has not yet been
		// given an id.
		this.id = value;
	}
	
	public Long getId() {
		return this.id;
	}
	public void setSrcStoreId(Long value) {
		this.srcStoreId = value;
	}
	
	public Long getSrcStoreId() {
		return this.srcStoreId;
	}
	public void setSrcStoreCode(String value) {
		this.srcStoreCode = value;
	}
	
	public String getSrcStoreCode() {
		return this.srcStoreCode;
	}
	public void setSrcStoreName(String value) {
		this.srcStoreName = value;
	}
	
	public String getSrcStoreName() {
		return this.srcStoreName;
	}
	public void setSrcMerchantId(Long value) {
		this.srcMerchantId = value;
	}
	
	public Long getSrcMerchantId() {
		return this.srcMerchantId;
	}
	public void setSrcMerchantCode(String value) {
		this.srcMerchantCode = value;
	}
	
	public String getSrcMerchantCode() {
		return this.srcMerchantCode;
	}
	public void setSrcMerchantName(String value) {
		this.srcMerchantName = value;
	}
	
	public String getSrcMerchantName() {
		return this.srcMerchantName;
	}
	public void setTargetStoreId(Long value) {
		this.targetStoreId = value;
	}
	
	public Long getTargetStoreId() {
		return this.targetStoreId;
	}
	public void setTargetStoreCode(String value) {
		this.targetStoreCode = value;
	}
	
	public String getTargetStoreCode() {
		return this.targetStoreCode;
	}
	public void setTargetStoreName(String value) {
		this.targetStoreName = value;
	}
	
	public String getTargetStoreName() {
		return this.targetStoreName;
	}
	public void setTargetMerchantId(Long value) {
		this.targetMerchantId = value;
	}
	
	public Long getTargetMerchantId() {
		return this.targetMerchantId;
	}
	public void setTargetMerchantCode(String value) {
		this.targetMerchantCode = value;
	}
	
	public String getTargetMerchantCode() {
		return this.targetMerchantCode;
	}
	public void setTargetMerchantName(String value) {
		this.targetMerchantName = value;
	}
	
	public String getTargetMerchantName() {
		return this.targetMerchantName;
	}
	public void setTradeMethod(Integer value) {
		this.tradeMethod = value;
	}
	
	public Integer getTradeMethod() {
		return this.tradeMethod;
	}
	public void setStatus(Integer value) {
		this.status = value;
	}
	
	public Integer getStatus() {
		return this.status;
	}
	/**
	 * The setter keeps the Date reference itself, so changing the passed Date later also changes
	 * this record, and the getters hand out the stored instance.
	 */
	public void setEffectiveTime(Date value) {
		this.effectiveTime = value;
	}
	
	public Date getEffectiveTime() {
		return this.effectiveTime;
	}
	public void setExpireTime(Date value) {
		this.expireTime = value;
	}
	
	public Date getExpireTime() {
		return this.expireTime;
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
	public void setIsDeleted(Long value) {
		this.isDeleted = value;
	}
	
	public Long getIsDeleted() {
		return this.isDeleted;
	}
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
	public void setCreateTime(Date value) {
		// Like the other Date setters, it stores the reference without copying it.
		this.createTime = value;
	}
	
	public Date getCreateTime() {
		return this.createTime;
	}
	public void setCreateTimeDb(Date value) {
		this.createTimeDb = value;
	}
	
	public Date getCreateTimeDb() {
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
	public void setUpdateTime(Date value) {
		this.updateTime = value;
	}
	
	public Date getUpdateTime() {
		return this.updateTime;
	}
	public void setUpdateTimeDb(Date value) {
		this.updateTimeDb = value;
	}
	
	public Date getUpdateTimeDb() {
		return this.updateTimeDb;
	}
	
}
