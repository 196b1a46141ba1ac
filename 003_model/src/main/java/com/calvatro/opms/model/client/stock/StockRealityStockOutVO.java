/*
 * Reports the market stock quantity for one merchant product in one warehouse, together with a
 * message id, bill type and bill code. The @mock and @required tags in the field comments are
 * documentation only, and nothing in the class enforces them.
 */
package com.calvatro.opms.model.client.stock;

import java.math.BigDecimal;

/**
 * Declares no constructor, so every field, including the merchantProductId marked required, is
 * null until its setter runs.
 */
public class StockRealityStockOutVO {
	/**
	 * 平台商品编码
	 * @mock 32029166
	 * @required true
	 */
	private Long merchantProductId;

	/**
	 * @description    包括实体仓、虚拟仓库Id
	 */
	private Long warehouseId;

	/**
	 * 市场库存数量
	 * @mock 111
	 * @required false
	 */
	private BigDecimal stockNum;

	/**
	 * 消息Id
	 * @mock 111
	 * @required false
	 */
	private String messageId;

	/**
	 * 单据类型
	 * @mock 111
	 * @required false
	 */
	private String billType;

	/**
	 * 单据号
	 * @mock 111
	 * @required false
	 */
	private String billCode;

	public Long getMerchantProductId() {
		return merchantProductId;
	}

	public void setMerchantProductId(Long merchantProductId) {
		this.merchantProductId = merchantProductId;
	}

	public Long getWarehouseId() {
		return warehouseId;
	}

	public void setWarehouseId(Long warehouseId) {
		this.warehouseId = warehouseId;
	}

	public BigDecimal getStockNum() {
		return stockNum;
	}

	public void setStockNum(BigDecimal stockNum) {
		this.stockNum = stockNum;
	}

	/**
	 * messageId is a String here, whereas StockFreezeDTO, StockOutDTO and StockUnFreezeDTO keep
	 * theirs as Long. Moving a value across needs Long.parseLong, which throws
	 * NumberFormatException on non-numeric text.
	 */
	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getBillCode() {
		return billCode;
	}

	public void setBillCode(String billCode) {
		this.billCode = billCode;
	}
}
