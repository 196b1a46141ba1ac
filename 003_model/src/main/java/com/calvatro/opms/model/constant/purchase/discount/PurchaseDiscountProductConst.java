/*
 * Defines the four rebate-method codes, 1 to 4, for rebate product lines, plus a string naming the
 * code group.
 */
package com.calvatro.opms.model.constant.purchase.discount;

/**
 * 返利商品明细表常量
 *
 */
public class PurchaseDiscountProductConst {

    /**
     * 商品返利方式
     *
     */
    public interface purchaseDiscountProductMpType{
        String DIC ="purchaseDiscountProductMpType";
        /** 进销价差 */
        int MP_JX = 1;
        /** 递增比例 */
        int MP_DX = 2;
        /** 量阶梯 */
        int MP_LY = 3;
        /** 指定返利 */
        int MP_ZL = 4;
    }
}
