/*
 * Describes one release of frozen stock: the warehouse and merchant, the amount to release, the
 * unit form code, this release's own message id, and the id of the freeze message it answers.
 */
package com.calvatro.opms.model.client.stock;

import java.math.BigDecimal;

public class StockUnFreezeDTO {
	/**
	 * 目标仓库ID
	 */
	private Long targetWarehouseId;
	/**
	 * 解冻目标数量
	 */
	private BigDecimal targetStockNum;
	/**
	 * 消息ID
	 */
	private Long messageId;

	/**
	 * 商家id
	 */
	private Long targetMerchantId;

	/**
	 * 形态
	 */
	private String calculationUnitCode;

	/**
	 * 对应的冻结消息id
	 */
	private Long freezeMessageId;

	public Long getTargetWarehouseId() {
		return targetWarehouseId;
	}

	public void setTargetWarehouseId(Long targetWarehouseId) {
		this.targetWarehouseId = targetWarehouseId;
	}

	/**
	 * The setter accepts any BigDecimal, including zero, negatives or more than was frozen,
	 * because no comparison with the earlier freeze happens here.
	 */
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

	public Long getTargetMerchantId() {
		return targetMerchantId;
	}

	public void setTargetMerchantId(Long targetMerchantId) {
		this.targetMerchantId = targetMerchantId;
	}

	public String getCalculationUnitCode() {
		return calculationUnitCode;
	}

	public void setCalculationUnitCode(String calculationUnitCode) {
		this.calculationUnitCode = calculationUnitCode;
	}

	/**
	 * This is the same Long type as StockFreezeDTO.messageId, so the two are matched with equals.
	 * Comparing the boxed values with == only gives the right answer for small cached values
	 * between -128 and 127.
	 */
	public Long getFreezeMessageId() {
		return freezeMessageId;
	}

	public void setFreezeMessageId(Long freezeMessageId) {
		this.freezeMessageId = freezeMessageId;
	}
}
