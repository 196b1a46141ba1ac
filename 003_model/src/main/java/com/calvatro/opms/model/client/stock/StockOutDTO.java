/*
 * Returns the result of an available-stock operation for one bill line: the target store,
 * merchant, warehouse, product and store product, the quantity, and the message, bill and line
 * that identify the request. It also reports freeze handling through syncFreeze and two message
 * ids, one for a freeze and one for a release. Serial numbers can be carried directly and also per
 * batch through a list of StockBatchOutDTO. The remaining fields repeat names, codes, bill
 * metadata and total cost beside the ids, and no field is derived from another.
 */
package com.calvatro.opms.model.client.stock;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**     
 * @Description 可用库存返回结果
 **/
public class StockOutDTO {
	/**
	 * 目标店铺ID
	 */
	private Long targetStoreId;
	/**
	 * 单据类型
	 */
	private String billType;
	/**
	 * 平台商品ID
	 */
	private Long productId;
	/**
	 * 目标商家ID
	 *
	 */
	private Long  targetMerchantId;

	/**
	 * 包括了实体仓、虚拟仓的Id
	 *
	 */
	private Long targetWarehouseId;
	/**
	 * 平台商品编码
	 *
	 */
	private Long targetMerchantProductId;
	/**
	 * 目标库存数量
	 */
	private BigDecimal targetStockNum;

	/**
	 * 消息ID
	 */
	private Long messageId;

	/**
	 * 单据ID
	 */
	private String billCode;

	/**
	 * 单据行号
	 */
	private Long billLineNum;

	/**
	 * 是否同步冻结
	 */
	private Integer syncFreeze;

	/**
	 * 解冻消息ID
	 */
	private Long unFreezeMessageId;
	/**
	 * 冻结消息ID
	 */
	private Long freezeMessageId;

	/**
	 * 获取序列号
	 */
	private List<ImProductSerialStockDTO> imProductSerialStockDTOS;

	/**
	 * 附加字段
	 */
	//目标店铺
	private String targetStoreName;
	/**
	 * Store code and name travel with targetStoreId, but no setter updates the others. A caller
	 * that changes the id has to reset these fields too, or they describe the old store.
	 */
	private String targetStoreCode;
	//目标仓库
	private String targetWarehouseName;
	/**
	 * Warehouse code is set and read on its own, with no tie to targetWarehouseId.
	 */
	private String targetWarehouseCode;
	//附加字段2
	private Date billTime;
	/**
	 * This operator account and the fields that follow mirror the bill metadata in StockFreezeDTO,
	 * except that billTime here is a java.util.Date.
	 */
	private String billUserAccount;
	private String billUserName;
	/**
	 * parentBillType and subBillType are stored apart from billType, and nothing checks that the
	 * three agree.
	 */
	private String parentBillType;
	private String subBillType;
	/**
	 * totalCost is stored as given and is not computed from targetStockNum or from the batch
	 * quantities.
	 */
	private BigDecimal totalCost;

	//批次库存表
	private List<StockBatchOutDTO> stockBatchOutDTOS;

	public Long getTargetStoreId() {
		return targetStoreId;
	}

	public void setTargetStoreId(Long targetStoreId) {
		this.targetStoreId = targetStoreId;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getTargetMerchantId() {
		return targetMerchantId;
	}

	public void setTargetMerchantId(Long targetMerchantId) {
		this.targetMerchantId = targetMerchantId;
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

	public BigDecimal getTargetStockNum() {
		return targetStockNum;
	}

	public void setTargetStockNum(BigDecimal targetStockNum) {
		this.targetStockNum = targetStockNum;
	}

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

	public Long getBillLineNum() {
		return billLineNum;
	}

	public void setBillLineNum(Long billLineNum) {
		this.billLineNum = billLineNum;
	}

	/**
	 * syncFreeze is an Integer flag whose values are not defined in this class. It is stored
	 * unchecked, so unboxing a null value throws NullPointerException.
	 */
	public Integer getSyncFreeze() {
		return syncFreeze;
	}

	public void setSyncFreeze(Integer syncFreeze) {
		this.syncFreeze = syncFreeze;
	}

	/**
	 * unFreezeMessageId and freezeMessageId are independent Long fields. Either may be null, and
	 * the class does not require a release id to come with a freeze id.
	 */
	public Long getUnFreezeMessageId() {
		return unFreezeMessageId;
	}

	public void setUnFreezeMessageId(Long unFreezeMessageId) {
		this.unFreezeMessageId = unFreezeMessageId;
	}

	public Long getFreezeMessageId() {
		return freezeMessageId;
	}

	public void setFreezeMessageId(Long freezeMessageId) {
		this.freezeMessageId = freezeMessageId;
	}

	/**
	 * Returns the stored list itself. The same ImProductSerialStockDTO type also appears inside
	 * each StockBatchOutDTO, so serial numbers can be reported at both levels with no check that
	 * they agree.
	 */
	public List<ImProductSerialStockDTO> getImProductSerialStockDTOS() {
		return imProductSerialStockDTOS;
	}

	public void setImProductSerialStockDTOS(List<ImProductSerialStockDTO> imProductSerialStockDTOS) {
		this.imProductSerialStockDTOS = imProductSerialStockDTOS;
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

	/**
	 * Returns the Date reference as stored. Date is mutable, so changing the returned object also
	 * changes this result's bill time.
	 */
	public Date getBillTime() {
		return billTime;
	}

	public void setBillTime(Date billTime) {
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

	public BigDecimal getTotalCost() {
		return totalCost;
	}

	public void setTotalCost(BigDecimal totalCost) {
		this.totalCost = totalCost;
	}

	/**
	 * The batch quantities are not compared with targetStockNum. For example, batches of 3 and 2
	 * under a target of 6 are kept exactly as set.
	 */
	public List<StockBatchOutDTO> getStockBatchOutDTOS() {
		return stockBatchOutDTOS;
	}

	public void setStockBatchOutDTOS(List<StockBatchOutDTO> stockBatchOutDTOS) {
		this.stockBatchOutDTOS = stockBatchOutDTOS;
	}
}
