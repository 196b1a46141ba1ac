/*
 * Carries one distribution order between callers as a mutable bean: order identity, its source,
 * the delivering and receiving store, warehouse and merchant, status and audit data, sync and
 * error data, audit trail columns, and its product lines in `products`. Every accessor only reads
 * or writes its own field; nothing is derived, defaulted, validated or kept in step with another
 * field. Because it extends `Pagination`, an instance also carries whatever members that base
 * class declares. It implements `Serializable` with a fixed version id.
 */
package com.calvatro.opms.model.dto.api.distribution;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** 调拨单
*   			**/
public class DistributionOrderApiDTO extends Pagination implements Serializable {
		    /**
		     * Java serialization compares this value when reading a stream back. Because it stays
		     * 1L, streams written before a field change still pass that check, and only the field
		     * layout then decides whether reading succeeds.
		     */
		    private static final long serialVersionUID = 1L;
		
		    /**
		     * Like every field here, this uses a wrapper type, so it stays null until a setter is
		     * called and null can be stored again later.
		     */
		    private Long id;
		
		        /** 单号 */
    	private String distributionCode;
        /** 调拨类型 */
    	private Integer distributionType;
        /** 来源单号 */
    	private String sourceCode;
        /** 来源单类型 */
    	private Integer sourceOrderType;
        /** 发货门店id */
    	private Long deliveryStoreId;
    	/** 发货门店code */
        private String deliveryStoreCode;
        /** 发货门店名称 */
    	private String deliveryStoreName;
        /** 发货仓库ID */
    	private Long deliveryWarehouseId;
    	/** 发货仓库code */
        private String deliveryWarehouseCode;
        /** 发货仓库名称 */
    	private String deliveryWarehouseName;
        /** 发货商家ID */
    	private Long deliveryMerchantId;
    	/** 发货商家code */
        private String deliveryMerchantCode;
        /** 发货商家名称 */
    	private String deliveryMerchantName;
        /** 收货门店ID */
    	private Long receiveStoreId;
        /** 收货门店code */
        private String receiveStoreCode;
    	/** 收货门店名称 */
        private String receiveStoreName;
    	/** 收货仓库ID */
        private Long receiveWarehouseId;
        /** 收货仓库code */
    	private String receiveWarehouseCode;
    	/** 收货仓库名称 */
        private String receiveWarehouseName;
    	/** 收货商家ID */
        private Long receiveMerchantId;
    	/** 收货商家编号 */
        private String receiveMerchantCode;
        /** 收货商家名称 */
    	private String receiveMerchantName;
        /** 单据状态 */
    	private Integer orderStatus;
        /** 发货状态 */
    	private Integer deliveryStatus;
        /** 收货状态 */
    	private Integer receiveStatus;
        /** 审核时间 */
    	private Date auditTime;
        /** 审核人 */
    	private String auditUsername;
        /** 预计发货日期 */
    	private Date deliveryTime;
        /** 预计收货日期 */
    	private Date receiveTime;
        /** 最小起订量 */
    	private Integer isMpq;
        /** 同步指令状态 */
    	private Integer wmsSendStatus;
        /** 同步指令时间 */
    	private Date wmsSendTime;
        /** 同步指令重试次数 */
    	private Integer wmsRetryCount;
        /** 错误状态 */
    	private Integer errorStatus;
        /** 错误信息 */
    	private String errorMsg;
        /** 备注 */
    	private String remark;
        /** 公司id */
    	private Long companyId;
        /** 删除标志 */
    	private Long isDeleted;
        /** 版本号 */
    	private Integer versionNo;
        /** 创建人ID */
    	private Long createUserid;
        /** 创建人姓名 */
    	private String createUsername;
        /** 创建时间（业务时间） */
    	private Date createTime;
        /** 创建时间（数据库时间） */
    	private Date createTimeDb;
        /** 服务IP */
    	private String serverIp;
        /** 修改人ID-- */
    	private Long updateUserid;
        /** 修改人姓名-- */
    	private String updateUsername;
        /** 更新时间-- */
    	private Date updateTime;
        /** 更新时间（数据库时间）-- */
    	private Date updateTimeDb;
		
		
		/** 订单项集合 */
        private List<DistributionProductApiDTO> products;


    	/**
    	 * Stores the value as given, with no null or range check. The same holds for every setter
    	 * in this class.
    	 */
    	public void setId(Long id){
		    this.id = id;
		  }
	    public Long getId(){
		    return this.id;
		  }


    	/**
    	 * Nothing here checks that the code is unique or well formed. An empty string is stored
    	 * just like any other value.
    	 */
    	public void setDistributionCode(String distributionCode){
		    this.distributionCode = distributionCode;
		  }
	    public String getDistributionCode(){
		    return this.distributionCode;
		  }


    	/**
    	 * The type is kept as a raw Integer. Any value, including null, passes through unchanged,
    	 * and no mapping to a meaning happens in this class.
    	 */
    	public void setDistributionType(Integer distributionType){
		    this.distributionType = distributionType;
		  }
	    public Integer getDistributionType(){
		    return this.distributionType;
		  }


    	public void setSourceCode(String sourceCode){
		    this.sourceCode = sourceCode;
		  }
	    public String getSourceCode(){
		    return this.sourceCode;
		  }


    	/**
    	 * This is independent of `sourceCode`. Setting one leaves the other as it was.
    	 */
    	public void setSourceOrderType(Integer sourceOrderType){
		    this.sourceOrderType = sourceOrderType;
		  }
	    public Integer getSourceOrderType(){
		    return this.sourceOrderType;
		  }


		/**
		 * Static, so it can be called without an instance. It always returns the constant 1L.
		 */
		public static long getSerialVersionUID() {
			return serialVersionUID;
		}

		/**
		 * The id, code and name of the delivery store are three separate fields. For example,
		 * calling `setDeliveryStoreId(5L)` leaves `deliveryStoreCode` and `deliveryStoreName`
		 * holding their earlier values. Callers must set all three if they need them to agree. The
		 * same holds for the warehouse, merchant and receive-side groups.
		 */
		public Long getDeliveryStoreId() {
			return deliveryStoreId;
		}

		public void setDeliveryStoreId(Long deliveryStoreId) {
			this.deliveryStoreId = deliveryStoreId;
		}

		public Long getDeliveryWarehouseId() {
			return deliveryWarehouseId;
		}

		public void setDeliveryWarehouseId(Long deliveryWarehouseId) {
			this.deliveryWarehouseId = deliveryWarehouseId;
		}

		public Long getDeliveryMerchantId() {
			return deliveryMerchantId;
		}

		public void setDeliveryMerchantId(Long deliveryMerchantId) {
			this.deliveryMerchantId = deliveryMerchantId;
		}

		public Long getReceiveStoreId() {
			return receiveStoreId;
		}

		public void setReceiveStoreId(Long receiveStoreId) {
			this.receiveStoreId = receiveStoreId;
		}

		public Long getReceiveWarehouseId() {
			return receiveWarehouseId;
		}

		public void setReceiveWarehouseId(Long receiveWarehouseId) {
			this.receiveWarehouseId = receiveWarehouseId;
		}

		public Long getReceiveMerchantId() {
			return receiveMerchantId;
		}

		public void setReceiveMerchantId(Long receiveMerchantId) {
			this.receiveMerchantId = receiveMerchantId;
		}

		/**
		 * Only the code changes here. The store id set through `setDeliveryStoreId` is not looked
		 * up or compared.
		 */
		public void setDeliveryStoreCode(String deliveryStoreCode) {
			this.deliveryStoreCode = deliveryStoreCode;
		}

		public String getDeliveryStoreCode() {
			return deliveryStoreCode;
		}

		public void setDeliveryStoreName(String deliveryStoreName) {
			this.deliveryStoreName = deliveryStoreName;
		}

		public String getDeliveryStoreName() {
			return deliveryStoreName;
		}

		public void setDeliveryWarehouseCode(String deliveryWarehouseCode) {
			this.deliveryWarehouseCode = deliveryWarehouseCode;
		}

		public String getDeliveryWarehouseCode() {
			return deliveryWarehouseCode;
		}

		public void setDeliveryWarehouseName(String deliveryWarehouseName) {
			this.deliveryWarehouseName = deliveryWarehouseName;
		}

		public String getDeliveryWarehouseName() {
			return deliveryWarehouseName;
		}

		public void setDeliveryMerchantCode(String deliveryMerchantCode) {
			this.deliveryMerchantCode = deliveryMerchantCode;
		}

		public String getDeliveryMerchantCode() {
			return deliveryMerchantCode;
		}

		public void setDeliveryMerchantName(String deliveryMerchantName) {
			this.deliveryMerchantName = deliveryMerchantName;
		}

		public String getDeliveryMerchantName() {
			return deliveryMerchantName;
		}

		public void setReceiveStoreCode(String receiveStoreCode) {
			this.receiveStoreCode = receiveStoreCode;
		}

		public String getReceiveStoreCode() {
			return receiveStoreCode;
		}

		public void setReceiveStoreName(String receiveStoreName) {
			this.receiveStoreName = receiveStoreName;
		}

		public String getReceiveStoreName() {
			return receiveStoreName;
		}

		public void setReceiveWarehouseCode(String receiveWarehouseCode) {
			this.receiveWarehouseCode = receiveWarehouseCode;
		}

		public String getReceiveWarehouseCode() {
			return receiveWarehouseCode;
		}

		public void setReceiveWarehouseName(String receiveWarehouseName) {
			this.receiveWarehouseName = receiveWarehouseName;
		}

		public String getReceiveWarehouseName() {
			return receiveWarehouseName;
		}

		public void setReceiveMerchantCode(String receiveMerchantCode) {
			this.receiveMerchantCode = receiveMerchantCode;
		}

		public String getReceiveMerchantCode() {
			return receiveMerchantCode;
		}

		public void setReceiveMerchantName(String receiveMerchantName) {
			this.receiveMerchantName = receiveMerchantName;
		}

		public String getReceiveMerchantName() {
			return receiveMerchantName;
		}

		/**
		 * The order, delivery and receive statuses are stored separately. No transition between
		 * values is enforced, so any Integer can replace any other.
		 */
		public void setOrderStatus(Integer orderStatus){
		    this.orderStatus = orderStatus;
		  }
	    public Integer getOrderStatus(){
		    return this.orderStatus;
		  }


    	public void setDeliveryStatus(Integer deliveryStatus){
		    this.deliveryStatus = deliveryStatus;
		  }
	    public Integer getDeliveryStatus(){
		    return this.deliveryStatus;
		  }


    	public void setReceiveStatus(Integer receiveStatus){
		    this.receiveStatus = receiveStatus;
		  }
	    public Integer getReceiveStatus(){
		    return this.receiveStatus;
		  }


    	/**
    	 * The `Date` is kept by reference, not copied. If the caller later changes the same `Date`
    	 * object, this DTO sees the change. This applies to every `Date` setter in the class.
    	 */
    	public void setAuditTime(Date auditTime){
		    this.auditTime = auditTime;
		  }
	    /**
	     * Returns the stored instance itself. Calling `setTime` on the result alters this DTO's
	     * audit time.
	     */
	    public Date getAuditTime(){
		    return this.auditTime;
		  }


    	public void setAuditUsername(String auditUsername){
		    this.auditUsername = auditUsername;
		  }
	    public String getAuditUsername(){
		    return this.auditUsername;
		  }


    	/**
    	 * The expected delivery and receive dates are stored independently. Nothing checks that
    	 * one comes before the other.
    	 */
    	public void setDeliveryTime(Date deliveryTime){
		    this.deliveryTime = deliveryTime;
		  }
	    public Date getDeliveryTime(){
		    return this.deliveryTime;
		  }


    	public void setReceiveTime(Date receiveTime){
		    this.receiveTime = receiveTime;
		  }
	    public Date getReceiveTime(){
		    return this.receiveTime;
		  }


    	/**
    	 * The type is Integer, not boolean, so it has a null state in addition to whatever numeric
    	 * values callers use.
    	 */
    	public void setIsMpq(Integer isMpq){
		    this.isMpq = isMpq;
		  }
	    public Integer getIsMpq(){
		    return this.isMpq;
		  }


    	/**
    	 * The sync status, sync time and retry count are three independent fields. Updating one
    	 * does not touch the others.
    	 */
    	public Integer getWmsSendStatus() {
			return wmsSendStatus;
		}

		public void setWmsSendStatus(Integer wmsSendStatus) {
			this.wmsSendStatus = wmsSendStatus;
		}

		public Date getWmsSendTime() {
			return wmsSendTime;
		}

		public void setWmsSendTime(Date wmsSendTime) {
			this.wmsSendTime = wmsSendTime;
		}

		public Integer getWmsRetryCount() {
			return wmsRetryCount;
		}

		/**
		 * The class has no increment helper. To count a retry, the caller reads, adds and writes
		 * back. For example, a count of 2 becomes 3 through `setWmsRetryCount(getWmsRetryCount() +
		 * 1)`. If the count is still null, that expression throws a NullPointerException when it
		 * unboxes the value.
		 */
		public void setWmsRetryCount(Integer wmsRetryCount) {
			this.wmsRetryCount = wmsRetryCount;
		}

		public Integer getErrorStatus() {
			return errorStatus;
		}

		/**
		 * Setting an error status does not clear or fill `errorMsg`, so the two can disagree
		 * unless the caller sets both.
		 */
		public void setErrorStatus(Integer errorStatus) {
			this.errorStatus = errorStatus;
		}

		public String getErrorMsg() {
			return errorMsg;
		}

		public void setErrorMsg(String errorMsg) {
			this.errorMsg = errorMsg;
		}

		public void setRemark(String remark){
		    this.remark = remark;
		  }
	    public String getRemark(){
		    return this.remark;
		  }


    	public void setCompanyId(Long companyId){
		    this.companyId = companyId;
		  }
	    public Long getCompanyId(){
		    return this.companyId;
		  }


    	/**
    	 * This flag is a Long, while the status fields are Integer. Comparisons against it need
    	 * Long values, for example `Long.valueOf(0).equals(getIsDeleted())`.
    	 */
    	public void setIsDeleted(Long isDeleted){
		    this.isDeleted = isDeleted;
		  }
	    public Long getIsDeleted(){
		    return this.isDeleted;
		  }


    	/**
    	 * The bean never changes the version number itself. Any increment or comparison happens in
    	 * the caller.
    	 */
    	public void setVersionNo(Integer versionNo){
		    this.versionNo = versionNo;
		  }
	    public Integer getVersionNo(){
		    return this.versionNo;
		  }


    	public void setCreateUserid(Long createUserid){
		    this.createUserid = createUserid;
		  }
	    public Long getCreateUserid(){
		    return this.createUserid;
		  }


    	public void setCreateUsername(String createUsername){
		    this.createUsername = createUsername;
		  }
	    public String getCreateUsername(){
		    return this.createUsername;
		  }


    	/**
    	 * The business creation time and the database creation time are separate fields. Setting
    	 * one does not fill the other.
    	 */
    	public void setCreateTime(Date createTime){
		    this.createTime = createTime;
		  }
	    public Date getCreateTime(){
		    return this.createTime;
		  }


    	public void setCreateTimeDb(Date createTimeDb){
		    this.createTimeDb = createTimeDb;
		  }
	    public Date getCreateTimeDb(){
		    return this.createTimeDb;
		  }


    	public void setServerIp(String serverIp){
		    this.serverIp = serverIp;
		  }
	    public String getServerIp(){
		    return this.serverIp;
		  }


    	public void setUpdateUserid(Long updateUserid){
		    this.updateUserid = updateUserid;
		  }
	    public Long getUpdateUserid(){
		    return this.updateUserid;
		  }


    	public void setUpdateUsername(String updateUsername){
		    this.updateUsername = updateUsername;
		  }
	    public String getUpdateUsername(){
		    return this.updateUsername;
		  }


    	public void setUpdateTime(Date updateTime){
		    this.updateTime = updateTime;
		  }
	    public Date getUpdateTime(){
		    return this.updateTime;
		  }


    	/**
    	 * This is separate from `updateTime`. Each update time is only what the caller last
    	 * stored.
    	 */
    	public void setUpdateTimeDb(Date updateTimeDb){
		    this.updateTimeDb = updateTimeDb;
		  }
	    public Date getUpdateTimeDb(){
		    return this.updateTimeDb;
		  }


		/**
		 * Returns the stored list itself, or null if it was never set. Adding or removing elements
		 * through the result changes this DTO's product lines.
		 */
		public List<DistributionProductApiDTO> getProducts() {
			return products;
		}

		/**
		 * Keeps the caller's list reference without copying. Later changes to that list by the
		 * caller show up here.
		 */
		public void setProducts(List<DistributionProductApiDTO> products) {
			this.products = products;
		}
	}
