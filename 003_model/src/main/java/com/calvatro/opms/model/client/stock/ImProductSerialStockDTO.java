/*
 * Pairs a serial number with an outbound serial number as plain Strings. StockOutDTO and
 * StockBatchOutDTO each hold lists of these pairs.
 */
package com.calvatro.opms.model.client.stock;

public class ImProductSerialStockDTO {
	/**
	 * 序列号
	 */
	private String serialNum;
	/**
	 * 出库序列号
	 */
	private String outSerialNum;

	public String getSerialNum() {
		return serialNum;
	}

	public void setSerialNum(String serialNum) {
		this.serialNum = serialNum;
	}

	public String getOutSerialNum() {
		return outSerialNum;
	}

	public void setOutSerialNum(String outSerialNum) {
		this.outSerialNum = outSerialNum;
	}
}
