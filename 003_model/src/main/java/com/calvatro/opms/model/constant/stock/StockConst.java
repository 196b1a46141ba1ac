package com.calvatro.opms.model.constant.stock;

public class StockConst {

	/**
	 * Warehouse type codes are boxed Integers, so compare them with equals rather than == once
	 * values come from outside the small-integer cache.
	 */
	public static interface WarehouseType{
		/**
		 * 中心类型
		 */
		Integer CENTRAL_WAREHOUSE = 1;//1=中心仓库
		/**
		 * 仓库类型=2，门店仓
		 */
		Integer STORE_WAREHOUSE = 2;//2=门店仓库
	}

	public static interface WmsSwitch {
		/**
		 * 物流系统单据不通知
		 */
		Integer DISABLED = 0;
		/**
		 * 物流系统单据通知
		 */
		Integer ENABLED = 1;
	}

	/**
	 * Bill type codes are short string keys; several pairs share a label (STO/STI, MO/MI, MIO/PCI)
	 * but differ in value, so callers must match on the code, not the label.
	 */
	public static interface BillType{
		/**
		 * 门店销售单
		 */
		String STO = "STO"; //门店销售单
		/**
		 * 门店销售单
		 */
		String STI = "STI"; //门店销售单
		/**
		 * 门店调拨单
		 */
		String MO = "MO"; //门店调拨单
		/**
		 * 门店调拨单
		 */
		String MI = "MI"; //门店调拨单
		/**
		 * 原厂销售单
		 */
		String SDO = "SDO"; //原厂销售单
		/**
		 * 原厂销售退货单
		 */
		String SIO = "SIO"; //原厂销售退货单
		/**
		 * 退货入库单
		 */
		String RI = "RI"; //退货入库单
		/**
		 * 采购入库单
		 */
		String PRI = "PRI"; //采购入库单
		/**
		 * 采购退货单
		 */
		String PRRO = "PRRO"; //采购退货单
		/**
		 * 采购订单入库
		 */
		String POI = "POI"; //采购订单入库
		/**
		 * 采购换货入库
		 */
		String POCI = "POCI"; //采购换货入库
		/**
		 * 采购换货出库单
		 */
		String POCO = "POCO"; //采购换货出库单
		/**
		 * 采购退货出库单
		 */
		String PORO = "PORO";
		/**
		 * 采购退货换货入库
		 */
		String POROCI = "POROCI";
		/**
		 * 采购退货换货出库
		 */

		String POROCO = "POROCO";

		/**
		 * 移仓出库
		 */
		String TO = "TO";//移仓出库
		/**
		 * 移仓入库
		 */
		String TI = "TI";//移仓入库
		/**
		 * 移仓退货出库
		 */
		String TORO = "TORO";//移仓退货出库
		/**
		 * 移仓退货入库单
		 */
		String TIRO = "TIRO";//移仓退货入库;
        /**
         * 库存盘点
         */
        String CU = "CU";//库存盘点
        /**
         * 配件申请单
         */
        String CAI = "CAI";//配件申请单
        /**
         * CAO carries the same Javadoc-free label as CAI; the two codes are distinct strings, so
         * any lookup keyed on bill type treats them as separate types.
         */
        String CAO = "CAO";//配件申请单

		/**
		 * 配件入库单
		 */
		String MIO = "MIO";

		/**
		 * 配件入库单
		 */
		String PCI = "PCI";

	}

}
