/*
 * Builds the merchant replenishment board from the plan-result mapper and the product service
 * facade, and caches each of the three public queries. The cache key is a fixed prefix plus the
 * JSON of the request, so requests with equal fields share an entry. On a miss the data is
 * computed, amounts are scaled to two decimals, and the result is stored for
 * CommonConst.DEFAULT_CACHE_TIME. Every key used is also recorded by addCacheKey in a shared set
 * held in the cache under plBoradKey_.
 */
package com.calvatro.opms.business.manage.common.kanban;

import com.alibaba.fastjson.JSON;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.mapper.request.plan.PlMpResultPOMapper;
import com.calvatro.opms.business.utils.OpmsCacheUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.client.kanban.BoardRequestDTO;
import com.calvatro.opms.model.client.kanban.RepleDataDTO;
import com.calvatro.opms.model.client.kanban.SkuDataDTO;
import com.calvatro.opms.model.client.kanban.StoreRepleCategoryDataDTO;
import com.calvatro.opms.model.client.kanban.StoreRepleDataDTO;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.page.PageResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class KanbanServiceMangeImpl implements KanbanServiceManage{

    private static final Logger logger = LoggerFactory.getLogger(KanbanServiceMangeImpl.class);

    @Autowired
    private PlMpResultPOMapper plMpResultPoMapper;

    @Autowired
    private ProductServiceFacade productServiceFacade;


    @Override
    public SkuDataDTO getSkuData(BoardRequestDTO requestDTO) {
        // The key is the prefix skuData_ followed by the request's JSON text; two requests with
        // the same merchant and fields map to the same key.
        String key = "skuData_" + JSON.toJSONString(requestDTO);
        SkuDataDTO cacheData = (SkuDataDTO) OpmsCacheUtils.getCache(key);
        // The key is registered on hits as well as misses, which also renews the cache time of the
        // registry entry.
        this.addCacheKey(key);
        if(cacheData != null){
            return cacheData;
        }

        SkuDataDTO skuDataDTO = new SkuDataDTO();

        ProductDTO queryDTO = new ProductDTO();
        // Only the total count of the merchant's products is used, so a first page of ten rows is
        // enough to obtain it.
        queryDTO.setCurrentPage(1);
        queryDTO.setItemsPerPage(10);
        queryDTO.setMerchantIds(Arrays.asList(requestDTO.getMerchantId()));
        PageResult<ProductDTO> pageResult = productServiceFacade.queryProductPage(queryDTO);
        if(pageResult != null){
            // Integer counts are scaled to two decimals, for example 120 becomes 120.00.
            skuDataDTO.setSkuTotal(new BigDecimal(pageResult.getTotal()).setScale(2, BigDecimal.ROUND_HALF_UP));
        }
        //已补货商品数
        Integer repleSkuTotal = this.plMpResultPoMapper.countMerchantRepleSkuCount(requestDTO.getMerchantId());
        // A null count from the mapper is treated as zero.
        if(repleSkuTotal == null){
            repleSkuTotal = 0;
        }
        //缺货商品数
        Integer outStockSkuTotal = 0;

        skuDataDTO.setOutStockSkuTotal(new BigDecimal(outStockSkuTotal).setScale(2, BigDecimal.ROUND_HALF_UP));
        skuDataDTO.setRepleSkuTotal(new BigDecimal(repleSkuTotal).setScale(2, BigDecimal.ROUND_HALF_UP));
        // Not replenished = total - replenished - out of stock, for example 120.00 - 45.00 - 0.00
        // = 75.00.
        skuDataDTO.setNotRepleSkuTotal(skuDataDTO.getSkuTotal().subtract(skuDataDTO.getRepleSkuTotal()).subtract(skuDataDTO.getOutStockSkuTotal()).setScale(2, BigDecimal.ROUND_HALF_UP));
        OpmsCacheUtils.addCache(key,skuDataDTO,CommonConst.DEFAULT_CACHE_TIME);
        return skuDataDTO;
    }

    @Override
    public List<RepleDataDTO> getHistoryRepleDate(BoardRequestDTO requestDTO) {
        String key = "HistoryRepleDate_" + JSON.toJSONString(requestDTO);
        List<RepleDataDTO> cacheData = (List<RepleDataDTO>) OpmsCacheUtils.getCache(key);
        this.addCacheKey(key);
        if(cacheData != null){
            return cacheData;
        }
        // A TreeMap from interval start to end, iterated in ascending key order, so the results
        // come out in that order.
        Map<String, String> dateMap = this.getRepleDateMap(requestDTO.getDateUnit());

        List<RepleDataDTO> results = new ArrayList<>();
        for(String s : dateMap.keySet()){
            // One summing query per interval, bounded by its start and end strings; a null sum
            // becomes zero.
            BigDecimal repleTotal = this.plMpResultPoMapper.sumMerchantHistoryRepleSkuCount(requestDTO.getMerchantId(), s, dateMap.get(s));
            if(repleTotal == null){
                repleTotal = BigDecimal.ZERO;
            }
            // The label is the interval shortened by convertDateFormat.
            results.add(new RepleDataDTO( repleTotal.setScale(2, BigDecimal.ROUND_HALF_UP), BigDecimal.ZERO, convertDateFormat(s, dateMap.get(s))));
        }

        OpmsCacheUtils.addCache(key,results,CommonConst.DEFAULT_CACHE_TIME);
        return  results;
    }

    private static String convertDateFormat(String startTime, String endTime){
        // Drops the first five characters of each bound and turns hyphens into slashes; for
        // yyyy-MM-dd strings this yields MM/dd-MM/dd.
        return startTime.substring(5).replace('-','/') + '-' + endTime.substring(5).replace('-', '/');
    }

    /**
     * 获取历史补货时间区间
     * @param date
     * @return
     */
    private Map<String,String> getRepleDateMap(Integer date){
        Map<String,String> dateMap = new TreeMap<>();
        // i runs from 0 down to -7 and 0 is skipped, giving seven intervals for i = -1 to -7, each
        // running from the period at offset i to the one at offset i+1.
        for(int i = 0; i >= -7; i--){
            if(i != 0){
                // Only the week constant selects weekly periods; any other value, null included,
                // falls through to monthly.
                if(CommonConst.HISTORY_REPLE_DATE_WEEK.equals(date)){
                    dateMap.put(OpmsDateUtils.getLastWeekForKanban(i), OpmsDateUtils.getLastWeekForKanban(i+1));
                }else{
                    dateMap.put(OpmsDateUtils.getLastMonthForKanban(i), OpmsDateUtils.getLastMonthForKanban(i+1));
                }
            }
        }
        return dateMap;
    }

    public List<StoreRepleDataDTO> getStoreRepleMockData(Long merchantId){
        List<StoreRepleDataDTO> results = new ArrayList<>();
        StoreRepleDataDTO dataDTO = new StoreRepleDataDTO();
        dataDTO.setStoreName("自测门店");
        dataDTO.setStoreCode("001");
        dataDTO.setRepleTotal(new BigDecimal("200"));
        results.add(dataDTO);
        List<StoreRepleCategoryDataDTO> categoryDataDtoList = new ArrayList<>();

        StoreRepleCategoryDataDTO categoryDataDto = new StoreRepleCategoryDataDTO();
        categoryDataDto.setCategoryName("类目1");
        categoryDataDto.setStoreCode("001");
        categoryDataDto.setRepleTotal(new BigDecimal("30"));
        StoreRepleCategoryDataDTO categoryDataDto1 = new StoreRepleCategoryDataDTO();
        categoryDataDto1.setCategoryName("类目2");
        categoryDataDto1.setStoreCode("001");
        categoryDataDto1.setRepleTotal(new BigDecimal("130"));
        StoreRepleCategoryDataDTO categoryDataDto2 = new StoreRepleCategoryDataDTO();
        categoryDataDto2.setCategoryName("类目3");
        categoryDataDto2.setStoreCode("001");
        categoryDataDto2.setRepleTotal(new BigDecimal("40"));

        categoryDataDtoList.add(categoryDataDto);
        categoryDataDtoList.add(categoryDataDto1);
        categoryDataDtoList.add(categoryDataDto2);

        dataDTO.setCategoryDataList(categoryDataDtoList);

        StoreRepleDataDTO dataDto1 = new StoreRepleDataDTO();
        dataDto1.setStoreName("自测门店1");
        dataDto1.setStoreCode("002");
        dataDto1.setRepleTotal(new BigDecimal("100"));
        results.add(dataDto1);
        List<StoreRepleCategoryDataDTO> categoryDataDtoList1 = new ArrayList<>();
        StoreRepleCategoryDataDTO categoryDataDto3 = new StoreRepleCategoryDataDTO();
        categoryDataDto3.setCategoryName("类目1");
        categoryDataDto3.setStoreCode("002");
        categoryDataDto3.setRepleTotal(new BigDecimal("30"));
        StoreRepleCategoryDataDTO categoryDataDto4 = new StoreRepleCategoryDataDTO();
        categoryDataDto4.setCategoryName("类目2");
        categoryDataDto4.setStoreCode("002");
        categoryDataDto4.setRepleTotal(new BigDecimal("70"));
        categoryDataDtoList1.add(categoryDataDto3);
        categoryDataDtoList1.add(categoryDataDto4);
        dataDto1.setCategoryDataList(categoryDataDtoList1);
        return results;
    }

    private void addCacheKey(String cacheKey){
        // Read-modify-write of the registry set: load it or start empty, add the key, then replace
        // the entry so it is stored again with a fresh cache time.
        Set<String> list = (Set<String>) OpmsCacheUtils.getCache("plBoradKey_");
        if(list == null){
            list = new HashSet<>();
        }
        list.add(cacheKey);
        OpmsCacheUtils.removeCache("plBoradKey_");
        OpmsCacheUtils.addCache("plBoradKey_",list,CommonConst.DEFAULT_CACHE_TIME);
    }

    @Override
    public List<StoreRepleDataDTO> getStoreRepleData(BoardRequestDTO requestDTO) {
        String key = "StoreRepleData_" + JSON.toJSONString(requestDTO);
        // Here the key is registered before the cache lookup; the other two queries look up first,
        // which leaves the registry with the same content.
        this.addCacheKey(key);

        List<StoreRepleDataDTO> cacheData = (List<StoreRepleDataDTO>) OpmsCacheUtils.getCache(key);

        if(cacheData != null){
            return cacheData;
        }

        // Store-level totals come first; an empty result returns a new empty list, and nothing is
        // cached.
        List<StoreRepleDataDTO> results = this.plMpResultPoMapper.queryWarehouseRepleSkuTotal(requestDTO.getMerchantId());
        if(CollectionUtils.isEmpty(results)){
            return new ArrayList<>();
        }
        // Stores are indexed by store code so category rows can be attached to the matching object
        // in results; each store gets an empty category list first so the add below never meets
        // null.
        Map<String,StoreRepleDataDTO> storeMap = new HashMap<>();
        for(StoreRepleDataDTO result : results){
            result.setRepleTotal(result.getRepleTotal().setScale(2, BigDecimal.ROUND_HALF_UP));
            result.setCategoryDataList(new ArrayList<>());
            storeMap.put(result.getStoreCode(),result);
        }
        List<StoreRepleCategoryDataDTO> categoryDataDtoList = this.plMpResultPoMapper.queryWarehouseCategoryRepleSkuTotal(requestDTO.getMerchantId());
        if(CollectionUtils.isEmpty(categoryDataDtoList)){
            // With no category rows, the store totals are returned with empty category lists, and
            // this path is not cached.
            return results;
        }

        for(StoreRepleCategoryDataDTO categoryDataDto : categoryDataDtoList){
            // Category rows whose store code matches no store are dropped; the rest are appended
            // in mapper order.
            StoreRepleDataDTO storeRepleDataDTO = storeMap.get(categoryDataDto.getStoreCode());
            if(storeRepleDataDTO != null){
                categoryDataDto.setRepleTotal(categoryDataDto.getRepleTotal().setScale(2, BigDecimal.ROUND_HALF_UP));
                storeRepleDataDTO.getCategoryDataList().add(categoryDataDto);
            }
        }

        // Only a result that went through the category merge is cached.
        OpmsCacheUtils.addCache(key,results,CommonConst.DEFAULT_CACHE_TIME);

        return results;
    }
}
