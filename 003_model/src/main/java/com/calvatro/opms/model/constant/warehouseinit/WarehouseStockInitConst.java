/*
 * Lists stock initialization states numbered 1 to 5 and one cost accounting method code.
 */
package com.calvatro.opms.model.constant.warehouseinit;

public class WarehouseStockInitConst {

    //待提交
    public static int WAIT_COMMIT = 1;
    //待初始化
    public static int WAIT_INIT = 2;
    //初始化完成
    public static int INIT_DONE = 3;
    //初始化失败
    public static int INIT_FAIL = 4 ;
    //取消初始化
    public static int CANCEL_INIT = 5;

    /**
     * BATCH, with value 1, is the only method defined.
     */
    public static interface costAccountingMethod {
        /**
         * 批次管理
         */
        Integer BATCH = 1;
    }

}
