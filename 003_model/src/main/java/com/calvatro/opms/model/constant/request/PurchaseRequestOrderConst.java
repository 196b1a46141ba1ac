/*
 * Groups the integer codes used on purchase request orders: request source, supply party,
 * fulfilment progress, order status and result type, each with a string naming its group. Every
 * code starts at 1 and is a compile-time int, so it can serve as a switch label.
 */
package com.calvatro.opms.model.constant.request;

public class PurchaseRequestOrderConst {
	
	/**订货来源,1自动录入 2总部订货 3自动补货,4采销通*/
	public static interface proRequestType {
		String REQUEST_TYPE_DIC ="purchaseRequestOrderConst.requestType";
		int AUTO_ENTRY = 1; 
		int HEAD_SHOP = 2;
		int AUTO_STOCK = 3 ;
		int WHOLESALE_GOODS =4;
	}
	
	/**供货方式,1供货商 2直营门店 3商户,4渠道门店*/
	public static interface proSupplyType {
		String SUPPLY_TYPE_DIC ="purchaseRequestOrderConst.supplyType";
		int SUPPLIER = 1;
		int STORE = 2;
		int MERCHANT =3;
		int CHANNEL =4;
	}
	
	/**1待完成 2部分完成 3完成 */
	public static interface proRequestStatus {
		String REQUEST_STATUS_DIC ="purchaseRequestOrderConst.requestStatus";
		int WAIT_COMPLETE = 1;
		int PART_COMPLETE = 2;
		int COMPLETE=3;
	}
	
	/**订单状态，1 待确认，2待审核，3审核通过，4审核不通过，5已完结，6已过期,7已作废*/
	public static interface proOrderStatus {
		String ORDER_STATUS_DIC ="purchaseRequestOrderConst.orderStatus";
		int WAIT_CONFIRM = 1;
		int WAIT_AUDIT = 2;
		int AUDIT_PASS=3;
		int AUDIT_UNPASS=4;
		int COMPLETE=5;
		int EXPIRE=6;
		int CANCEL=7;
	}
	
	/**需求类型1 需求采购 2 供应采购3配送 4批发*/
	public static interface prpRequestResultType {
		String REQUEST_RESULT_TYPE_DIC ="purchaseRequestOrderConst.requestResultType";
		int REQUEST_PURCHASE = 1;
		int SUPPLY_PURCHASE = 2;
		int DISTRIBUTION=3;
		int WHOLESALE=4;
	}
	
	

}
