/*
 * Describes a request to freeze stock for one bill line: the product and store product, the target
 * store and warehouse, the amount in the platform product's unit, and the message id, bill code,
 * line number, time, operator and bill types. A second group of fields carries the names and codes
 * of the target merchant, store, warehouse and supplier, and a total cost. The class only stores
 * values. StockUnFreezeDTO has a freezeMessageId of the same Long type, which its comment
 * describes as the id of the matching freeze message.
 */
package com.calvatro.opms.model.client.stock;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

/**
 * All fields are nullable wrapper or reference types. Nothing fills defaults, so an unset id or
 * quantity reads back as null.
 */
public class StockFreezeDTO implements Serializable {
	/**
	 * 目标店铺ID
	 */
	private Long targetStoreId;
	/**
	 * 平台商品ID
	 */
	private Long productId;
	/**
	 * 目标仓库
	 */
	private Long targetWarehouseId;
	/**
	 * 目标店铺商品
	 */
	private  Long targetMerchantProductId;
	/**
	 * 目标数量（平台商品计量单位）
	 */
	private BigDecimal targetStockNum;
	/**
	 * 消息ID
	 */
	private Long messageId;
	/**
	 * 单据编号
	 */
	private String billCode;
	/**
	 * 单据行号
	 */
	private Long billLineNum;

	/**
	 * 冻结时间
	 */
	private Timestamp billTime;

	/**
	 * 单据操作人账号
	 */
	private String billUserAccount;

	/**
	 * 单据操作人姓名
	 */
	private String billUserName;

	/**
	 * 单据大类
	 */
	private String parentBillType;

	/**
	 * 单据小类
	 */
	private String subBillType;

	/**
	 * 附加字段
	 */
	//目标商家
	private Long targetMerchantId;
	//目标店铺
	private String targetStoreName;
	/**
	 * Store code and name sit beside targetStoreId, but no setter keeps them in step; changing the
	 * id leaves the old code and name in place.
	 */
	private String targetStoreCode;
	//目标仓库
	private String targetWarehouseName;
	/**
	 * Warehouse code and name are likewise kept apart from targetWarehouseId and are not updated
	 * when the id changes.
	 */
	private String targetWarehouseCode;
	//目标业务主体
	private Long targetSupplierId;
	/**
	 * Supplier name pairs with targetSupplierId under the same heading, with no check that the two
	 * match.
	 */
	private String targetSupplierName;
	//附加字段2
	private BigDecimal totalCost;


	public Long getTargetStoreId() {
		return targetStoreId;
	}

	public void setTargetStoreId(Long targetStoreId) {
		this.targetStoreId = targetStoreId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getTargetWarehouseId() {
		return targetWarehouseId;
	}

	public void setTargetWarehouseId(Long targetWarehouseId) {
		this.targetWarehouseId = targetWarehouseId;
	}

	public Long getTargetMerchantProductId() {
		return targetMerchantProductId;
	}

	public void setTargetMerchantProductId(Long targetMerchantProductId) {
		this.targetMerchantProductId = targetMerchantProductId;
	}

	/**
	 * The amount uses the platform product's unit, per the field comment. The setter accepts zero
	 * or negative values, so any sign or range rule must be enforced by callers.
	 */
	public BigDecimal getTargetStockNum() {
		return targetStockNum;
	}

	public void setTargetStockNum(BigDecimal targetStockNum) {
		this.targetStockNum = targetStockNum;
	}

	/**
	 * messageId is a Long here, while StockRealityStockOutVO keeps its message id as a String;
	 * moving a value between them needs an explicit conversion.
	 */
	public Long getMessageId() {
		return messageId;
	}

	public void setMessageId(Long messageId) {
		this.messageId = messageId;
	}

	public String getBillCode() {
		return billCode;
	}

	public void setBillCode(String billCode) {
		this.billCode = billCode;
	}

	/**
	 * billCode and billLineNum together name one line of a bill, but the class does not require
	 * either to be set.
	 */
	public Long getBillLineNum() {
		return billLineNum;
	}

	public void setBillLineNum(Long billLineNum) {
		this.billLineNum = billLineNum;
	}

	public Long getTargetMerchantId() {
		return targetMerchantId;
	}

	public void setTargetMerchantId(Long targetMerchantId) {
		this.targetMerchantId = targetMerchantId;
	}

	public String getTargetStoreName() {
		return targetStoreName;
	}

	public void setTargetStoreName(String targetStoreName) {
		this.targetStoreName = targetStoreName;
	}

	public String getTargetStoreCode() {
		return targetStoreCode;
	}

	public void setTargetStoreCode(String targetStoreCode) {
		this.targetStoreCode = targetStoreCode;
	}

	public String getTargetWarehouseName() {
		return targetWarehouseName;
	}

	public void setTargetWarehouseName(String targetWarehouseName) {
		this.targetWarehouseName = targetWarehouseName;
	}

	public String getTargetWarehouseCode() {
		return targetWarehouseCode;
	}

	public void setTargetWarehouseCode(String targetWarehouseCode) {
		this.targetWarehouseCode = targetWarehouseCode;
	}

	public Long getTargetSupplierId() {
		return targetSupplierId;
	}

	public void setTargetSupplierId(Long targetSupplierId) {
		this.targetSupplierId = targetSupplierId;
	}

	public String getTargetSupplierName() {
		return targetSupplierName;
	}

	public void setTargetSupplierName(String targetSupplierName) {
		this.targetSupplierName = targetSupplierName;
	}

	/**
	 * billTime is a java.sql.Timestamp here, while StockOutDTO keeps it as java.util.Date. Because
	 * Timestamp extends Date, this value can go straight into StockOutDTO.setBillTime, but a plain
	 * Date coming back needs conversion.
	 */
	public Timestamp getBillTime() {
		return billTime;
	}

	public void setBillTime(Timestamp billTime) {
		this.billTime = billTime;
	}

	public String getBillUserAccount() {
		return billUserAccount;
	}

	public void setBillUserAccount(String billUserAccount) {
		this.billUserAccount = billUserAccount;
	}

	public String getBillUserName() {
		return billUserName;
	}

	public void setBillUserName(String billUserName) {
		this.billUserName = billUserName;
	}

	public String getParentBillType() {
		return parentBillType;
	}

	public void setParentBillType(String parentBillType) {
		this.parentBillType = parentBillType;
	}

	public String getSubBillType() {
		return subBillType;
	}

	public void setSubBillType(String subBillType) {
		this.subBillType = subBillType;
	}

	/**
	 * totalCost is stored as given; nothing here derives it from targetStockNum or checks it
	 * against that amount.
	 */
	public BigDecimal getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(BigDecimal totalCost) {
		this.totalCost = totalCost;
	}
}
