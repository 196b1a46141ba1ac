package com.calvatro.opms.model.client.product;

import java.util.HashMap;
import java.util.Map;

/**
 * Product constants. The product data type (platform/merchant/store product) is ProductServiceFacade.ProductDataType.
 */
public interface ProductConst {

    /**
     * 库存查询类型
     */
    interface ProductStockQueryType {
        /**
         * 按店铺商品id查询
         */
        Integer STORE_PRODUCT_ID = 2;
    }

    /**
     * 门店线上类型
     */
    class StoreOnlineType {
        /**
         * 线下门店
         */
        public static final String OFFLINESTORE = "1";
        /**
         * The map is keyed by Integer while the constant is a String. Look it up with 1, not "1",
         * or the result is null.
         */
        public static final Map<Integer, String> MAP = new HashMap<Integer, String>();

        static {
            // Integer.valueOf parses the String constant, so "1" becomes key 1. A constant that is
            // not numeric would throw here while the class initializes.
            MAP.put(Integer.valueOf(OFFLINESTORE), "store.onlineType.offlineStore");
        }
    }

    /**
     * 商品类型
     */
    interface TypeOfProduct {
        /**
         * 普通商品
         */
        Integer ORDINARY_PRODUCT = 1;
        /**
         * 子商品
         */
        Integer CHILD_PRODUCT = 2;
    }
}
