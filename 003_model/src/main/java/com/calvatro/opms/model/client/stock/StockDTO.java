package com.calvatro.opms.model.client.stock;

import com.calvatro.page.Pagination;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;

/**     
 * @Description 可用库存入参
 **/
@Setter
@Getter
public class StockDTO extends Pagination implements Serializable {
	
	/**
	 * 平台商品编码
	 *
	 */
	private Long merchantProductId;

	/**
	 * 包括实体仓、虚拟仓库Id
	 *
	 */
	private Long warehouseId;

	/**
	 * 市场库存数量
	 *
	 */
	private BigDecimal stockNum;

	/**
	 * 消息Id
	 *
	 */
	private String messageId;

	/**
	 * 单据类型
	 *
	 */
	private String billType;

	/**
	 * 单据号
	 *
	 */
	private String billCode;

	/**
	 * 子单据号
	 *
	 */
	private String subBillCode;
	/**
	 * 是否开启门店货存 1-关闭;2-开启
	 */
	private Integer isDeductionStoreStock;
}
