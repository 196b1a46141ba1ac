/*
 * Redis cache key prefixes. Each ends in an underscore so a caller can append an identifier, as in
 * skuData_ followed by an id.
 */
package com.calvatro.opms.model.constant.common;

public interface PlBoradConst {
    //基础数据redis缓存key
    public static final String SKU_DATA_CACHE_KEY = "skuData_";

    //基础数据模块-历史头部一周数据缓存key
    public static final String HISTORY_REPLE_DATE_KEY = "HistoryRepleDate_";

    //店铺数据模块----------------------------------------------------------------------
    //【周期:展示一周时间】【商家ID:UUID】【地理位置:】【组织架构:】
    public static final String STORE_REPLE_DATA_KEY = "StoreRepleData_";
    //基础数据-接口redis缓存key
    public static final String PL_BORAD_KEY = "plBoradKey_";
}
