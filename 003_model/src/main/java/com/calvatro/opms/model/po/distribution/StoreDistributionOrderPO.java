package com.calvatro.opms.model.po.distribution;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A special kind of Order Domain Object共享出库单
 * 
 */
public class StoreDistributionOrderPO implements Serializable {
 
	/**
	 * The serialization id is fixed at 1L. Changing it breaks deserialization of instances already
	 * written in serialized form.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 共享出库单ID
	 */
	private Long id;
	
	/**
	 * 共享出库单编号
	 */
	private String distributionCode;
	
	/**
	 * 分配方公司编号
	 */
	private String merchantCode;
	
	/**
	 * 分配方公司名称
	 */
	private String merchantName;
	
	/**
	 * 分配方店铺编号
	 */
	private String storeCode;
	
	/**
	 * 分配方店铺名称
	 */
	private String storeName;
	
	/**
	 * 含税总金额
	 */
	private BigDecimal costWithTaxAmt;
	
	/**
	 * 未税总金额
	 */
	private BigDecimal costWithoutTaxAmt;
	
	/**
	 * 总税额
	 */
	private BigDecimal costTaxAmt;
	
	/**
	 * 分配日期
	 */
	private Date distributionDate;
	
	/**
	 * 审核时间
	 */
	private Date auditTime;
	
	/**
	 * 审核人
	 */
	private String auditUsename;
	
	/**
	 * 完结时间
	 */
	private Date completeTime;
	
	/**
	 * 单据状态-order_status
	 * 单据状态{0:待提交审核,1:待发货审核,2:待收货确认,3:待对账确认,4:已完成,5:已驳回}
	 */
	private Integer orderStatus;
	
	/**
	 * 单据状态名称
	 */
	private String orderStatusText;
	
	/**
	 * 出库单状态
	 * 出库单状态{ 0:待发货审核,1:待发货,2:待收货确认,3:待对账确认,4:已完成,5:拒收}
	 */
	private Integer distributionStatus;
	
	/**
	 * 出库单状态名称
	 */
	private String distributionStatusText;
	
	/**
	 * 订单来源
	 * 订单来源，取枚举值{order_source}
	 */
	private Integer srcSystem;
	
	/**
	 * 备注
	 */
	private String remark;
	
	/**
	 * 企业ID
	 */
	private Long companyId;
	
	/**
	 * 是否删除
	 * 是否删除{1:已删除,0:正常}
	 */
	private Long isDeleted;
	
	/**
	 * 乐观锁版本号
	 */
	private Integer versionNo;
	
	/**
	 * 创建人ID
	 */
	private Long createUserid; 
	
	/**
	 * 创建人
	 */
	private String createUsername; 
	
	/**
	 * 创建时间
	 */
	private Date createTime;
	
	/**
	 * 数据库时间
	 * 数据库时间
	 */
	private Date createTimeDb;
	
	/**
	 * 服务器IP
	 */
	private String serverIp;
	
	/**
	 * 修改人ID
	 */
	private Long updateUserid; 
	
	/**
	 * 修改人
	 */
	private String updateUsername; 
	
	/**
	 * 修改时间
	 */
	private Date updateTime;
	
	/**
	 * 数据库时间
	 * 数据库时间
	 */
	private Date updateTimeDb;
	
	
	/**
	 * 设置 共享出库单ID
	 *
	 * @param id 共享出库单ID
	 *
	 */
	public void setId(Long id){
		this.id = id;
	}

	/**
	 * 获取 共享出库单ID
	 *
	 * @return 共享出库单ID
	 */
	public Long getId(){
		return id;
	}
	
	/**
	 * 获取 OrderStatusText
	 *
	 * @return OrderStatusText
	 */
	public String getOrderStatusText() {
		// The status text is a separate field from orderStatus. Setting one never updates the
		// other, so the two can disagree unless callers set both.
		return orderStatusText;
	}

	
	/**
	 * 设置 OrderStatusText
	 *
	 * @param orderStatusText OrderStatusText
	 */
	public void setOrderStatusText(String orderStatusText) {
		this.orderStatusText = orderStatusText;
	}

	/**
	 * 设置 共享出库单编号
	 *
	 * @param distributionCode 共享出库单编号
	 *
	 */
	public void setDistributionCode(String distributionCode){
		this.distributionCode = distributionCode;
	}

	/**
	 * 获取 共享出库单编号
	 *
	 * @return 共享出库单编号
	 */
	public String getDistributionCode(){
		return distributionCode;
	}
	
	/**
	 * 设置 分配方公司编号
	 *
	 * @param merchantCode 分配方公司编号
	 *
	 */
	public void setMerchantCode(String merchantCode){
		this.merchantCode = merchantCode;
	}

	/**
	 * 获取 分配方公司编号
	 *
	 * @return 分配方公司编号
	 */
	public String getMerchantCode(){
		return merchantCode;
	}
	
	/**
	 * 设置 分配方公司名称
	 *
	 * @param merchantName 分配方公司名称
	 *
	 */
	public void setMerchantName(String merchantName){
		this.merchantName = merchantName;
	}

	/**
	 * 获取 分配方公司名称
	 *
	 * @return 分配方公司名称
	 */
	public String getMerchantName(){
		return merchantName;
	}
	
	/**
	 * 设置 分配方店铺编号
	 *
	 * @param storeCode 分配方店铺编号
	 *
	 */
	public void setStoreCode(String storeCode){
		this.storeCode = storeCode;
	}

	/**
	 * 获取 分配方店铺编号
	 *
	 * @return 分配方店铺编号
	 */
	public String getStoreCode(){
		return storeCode;
	}
	
	/**
	 * 设置 分配方店铺名称
	 *
	 * @param storeName 分配方店铺名称
	 *
	 */
	public void setStoreName(String storeName){
		this.storeName = storeName;
	}

	/**
	 * 获取 分配方店铺名称
	 *
	 * @return 分配方店铺名称
	 */
	public String getStoreName(){
		return storeName;
	}
	
	/**
	 * 设置 含税总金额
	 *
	 * @param costWithTaxAmt 含税总金额
	 *
	 */
	public void setCostWithTaxAmt(BigDecimal costWithTaxAmt){
		this.costWithTaxAmt = costWithTaxAmt;
	}

	/**
	 * 获取 含税总金额
	 *
	 * @return 含税总金额
	 */
	public BigDecimal getCostWithTaxAmt(){
		return costWithTaxAmt;
	}
	
	/**
	 * 设置 未税总金额
	 *
	 * @param costWithoutTaxAmt 未税总金额
	 *
	 */
	public void setCostWithoutTaxAmt(BigDecimal costWithoutTaxAmt){
		this.costWithoutTaxAmt = costWithoutTaxAmt;
	}

	/**
	 * 获取 未税总金额
	 *
	 * @return 未税总金额
	 */
	public BigDecimal getCostWithoutTaxAmt(){
		return costWithoutTaxAmt;
	}
	
	/**
	 * 设置 总税额
	 *
	 * @param costTaxAmt 总税额
	 *
	 */
	public void setCostTaxAmt(BigDecimal costTaxAmt){
		this.costTaxAmt = costTaxAmt;
	}

	/**
	 * 获取 总税额
	 *
	 * @return 总税额
	 */
	public BigDecimal getCostTaxAmt(){
		return costTaxAmt;
	}
	
	/**
	 * 设置 分配日期
	 *
	 * @param distributionDate 分配日期
	 *
	 */
	public void setDistributionDate(Date distributionDate){
		this.distributionDate = distributionDate;
	}

	/**
	 * 获取 分配日期
	 *
	 * @return 分配日期
	 */
	public Date getDistributionDate(){
		return distributionDate;
	}
	
	/**
	 * 设置 审核时间
	 *
	 * @param auditTime 审核时间
	 *
	 */
	public void setAuditTime(Date auditTime){
		this.auditTime = auditTime;
	}

	/**
	 * 获取 审核时间
	 *
	 * @return 审核时间
	 */
	public Date getAuditTime(){
		return auditTime;
	}
	
	/**
	 * 设置 审核人
	 *
	 * @param auditUsename 审核人
	 *
	 */
	public void setAuditUsename(String auditUsename){
		// The field and accessor are spelled "auditUsename", and that spelling is the bean
		// property name callers see.
		this.auditUsename = auditUsename;
	}

	/**
	 * 获取 审核人
	 *
	 * @return 审核人
	 */
	public String getAuditUsename(){
		return auditUsename;
	}
	
	/**
	 * 设置 完结时间
	 *
	 * @param completeTime 完结时间
	 *
	 */
	public void setCompleteTime(Date completeTime){
		this.completeTime = completeTime;
	}

	/**
	 * 获取 完结时间
	 *
	 * @return 完结时间
	 */
	public Date getCompleteTime(){
		return completeTime;
	}
	
	/**
	 * 设置 单据状态-order_status
	 *
	 * @param orderStatus 单据状态-order_status
	 *
	 */
	public void setOrderStatus(Integer orderStatus){
		// Per the field comment, order status codes are 0 awaiting submission for audit, 1
		// awaiting shipment audit, 2 awaiting receipt confirmation, 3 awaiting reconciliation, 4
		// completed, 5 rejected. No range check is made here.
		this.orderStatus = orderStatus;
	}

	/**
	 * 获取 单据状态-order_status
	 *
	 * @return 单据状态-order_status
	 */
	public Integer getOrderStatus(){
		return orderStatus;
	}
	
	/**
	 * 设置 出库单状态
	 *
	 * @param distributionStatus 出库单状态
	 *
	 */
	public void setDistributionStatus(Integer distributionStatus){
		// Per the field comment, distribution status codes are 0 awaiting shipment audit, 1
		// awaiting shipment, 2 awaiting receipt confirmation, 3 awaiting reconciliation, 4
		// completed, 5 refused. These codes differ from orderStatus at 0, 1 and 5, so the two
		// fields are not interchangeable.
		this.distributionStatus = distributionStatus;
	}

	/**
	 * 获取 出库单状态
	 *
	 * @return 出库单状态
	 */
	public Integer getDistributionStatus(){
		return distributionStatus;
	}
	
	/**
	 * 设置 订单来源
	 *
	 * @param srcSystem 订单来源
	 *
	 */
	public void setSrcSystem(Integer srcSystem){
		// The source system holds a code from the order_source enumeration named in the field
		// comment. It is stored without validation.
		this.srcSystem = srcSystem;
	}

	/**
	 * 获取 订单来源
	 *
	 * @return 订单来源
	 */
	public Integer getSrcSystem(){
		return srcSystem;
	}
	
	/**
	 * 设置 备注
	 *
	 * @param remark 备注
	 *
	 */
	public void setRemark(String remark){
		this.remark = remark;
	}

	/**
	 * 获取 备注
	 *
	 * @return 备注
	 */
	public String getRemark(){
		return remark;
	}
	
	/**
	 * 设置 企业ID
	 *
	 * @param companyId 企业ID
	 *
	 */
	public void setCompanyId(Long companyId){
		this.companyId = companyId;
	}

	/**
	 * 获取 企业ID
	 *
	 * @return 企业ID
	 */
	public Long getCompanyId(){
		return companyId;
	}
	
	/**
	 * 设置 是否删除
	 *
	 * @param isDeleted 是否删除
	 *
	 */
	public void setIsDeleted(Long isDeleted){
		// The deletion flag is a Long with 1 for deleted and 0 for normal. Compare it with equals,
		// not ==, because it is boxed.
		this.isDeleted = isDeleted;
	}

	/**
	 * 获取 是否删除
	 *
	 * @return 是否删除
	 */
	public Long getIsDeleted(){
		return isDeleted;
	}
	
	/**
	 * 设置 乐观锁版本号
	 *
	 * @param versionNo 乐观锁版本号
	 *
	 */
	public void setVersionNo(Integer versionNo){
		// The version number is only held here for optimistic locking, never incremented. The
		// updater must supply and advance it.
		this.versionNo = versionNo;
	}

	/**
	 * 获取 乐观锁版本号
	 *
	 * @return 乐观锁版本号
	 */
	public Integer getVersionNo(){
		return versionNo;
	}
	
	/**
	 * 设置 创建人ID
	 *
	 * @param createUserid 创建人ID
	 *
	 */
	public void setCreateUserid(Long createUserid){
		this.createUserid = createUserid;
	}

	/**
	 * 获取 创建人ID
	 *
	 * @return 创建人ID
	 */
	public Long getCreateUserid(){
		return createUserid;
	}
	
	/**
	 * 设置 创建人
	 *
	 * @param createUsername 创建人
	 *
	 */
	public void setCreateUsername(String createUsername){
		this.createUsername = createUsername;
	}

	/**
	 * 获取 创建人
	 *
	 * @return 创建人
	 */
	public String getCreateUsername(){
		return createUsername;
	}
	
	/**
	 * 设置 创建时间
	 *
	 * @param createTime 创建时间
	 *
	 */
	public void setCreateTime(Date createTime){
		// Date values are stored by reference, so mutating the passed Date afterwards also changes
		// this order's timestamps.
		this.createTime = createTime;
	}

	/**
	 * 获取 创建时间
	 *
	 * @return 创建时间
	 */
	public Date getCreateTime(){
		return createTime;
	}
	
	/**
	 * 设置 数据库时间
	 *
	 * @param createTimeDb 数据库时间
	 *
	 */
	public void setCreateTimeDb(Date createTimeDb){
		this.createTimeDb = createTimeDb;
	}

	/**
	 * 获取 数据库时间
	 *
	 * @return 数据库时间
	 */
	public Date getCreateTimeDb(){
		return createTimeDb;
	}
	
	/**
	 * 设置 服务器IP
	 *
	 * @param serverIp 服务器IP
	 *
	 */
	public void setServerIp(String serverIp){
		this.serverIp = serverIp;
	}

	/**
	 * 获取 服务器IP
	 *
	 * @return 服务器IP
	 */
	public String getServerIp(){
		return serverIp;
	}
	
	/**
	 * 设置 修改人ID
	 *
	 * @param updateUserid 修改人ID
	 *
	 */
	public void setUpdateUserid(Long updateUserid){
		this.updateUserid = updateUserid;
	}

	/**
	 * 获取 修改人ID
	 *
	 * @return 修改人ID
	 */
	public Long getUpdateUserid(){
		return updateUserid;
	}
	
	/**
	 * 设置 修改人
	 *
	 * @param updateUsername 修改人
	 *
	 */
	public void setUpdateUsername(String updateUsername){
		this.updateUsername = updateUsername;
	}

	/**
	 * 获取 修改人
	 *
	 * @return 修改人
	 */
	public String getUpdateUsername(){
		return updateUsername;
	}
	
	/**
	 * 设置 修改时间
	 *
	 * @param updateTime 修改时间
	 *
	 */
	public void setUpdateTime(Date updateTime){
		this.updateTime = updateTime;
	}

	/**
	 * 获取 修改时间
	 *
	 * @return 修改时间
	 */
	public Date getUpdateTime(){
		return updateTime;
	}
	
	/**
	 * 设置 数据库时间
	 *
	 * @param updateTimeDb 数据库时间
	 *
	 */
	public void setUpdateTimeDb(Date updateTimeDb){
		this.updateTimeDb = updateTimeDb;
	}

	/**
	 * 获取 数据库时间
	 *
	 * @return 数据库时间
	 */
	public Date getUpdateTimeDb(){
		return updateTimeDb;
	}
	
	/**
	 * 获取 DistributionStatusText
	 *
	 * @return DistributionStatusText
	 */
	public String getDistributionStatusText() {
		return distributionStatusText;
	}

	
	/**
	 * 设置 DistributionStatusText
	 *
	 * @param distributionStatusText DistributionStatusText
	 */
	public void setDistributionStatusText(String distributionStatusText) {
		// The status text is independent of distributionStatus and is not derived from it. Keep
		// the two in step when either changes.
		this.distributionStatusText = distributionStatusText;
	}

	
}
