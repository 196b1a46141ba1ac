/*
 * Wraps the SoaSdk's remote stock and warehouse operations in a Spring service. The five stock
 * methods follow one pattern. Each rejects a null or empty list with a business exception, invokes
 * the matching request, and turns a response exception into a business exception. stockIn,
 * stockOut and the warehouse queries pass the error code through checkOutput, which lets a
 * duplicate-message code through. queryStockList feeds queryStoreWarehouseList, which pages
 * through queryStoreWarehousePage, and checkStock validates codes against the resulting code-keyed
 * map. queryMpSalesForecast builds random sample data locally without any remote call.
 */
package com.calvatro.opms.business.facade;

import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.stock.MpSaleForecastDTO;
import com.calvatro.opms.model.client.stock.StockDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.page.PageResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.product.request.StockListRealWarehouseByAreaCodeRequest;
import ody.soa.product.request.StockListStoreWarehouseByPageRequest;
import ody.soa.product.request.StockStockDeductionRequest;
import ody.soa.product.request.StockStockFreezeRequest;
import ody.soa.product.request.StockStockInRequest;
import ody.soa.product.request.StockStockOutRequest;
import ody.soa.product.request.StockStockUnFreezeRequest;
import ody.soa.product.request.model.StockStockDeductionDTO;
import ody.soa.product.request.model.StockStockFreezeDTO;
import ody.soa.product.request.model.StockStockInDTO;
import ody.soa.product.request.model.StockStockOutDTO;
import ody.soa.product.request.model.StockStockUnFreezeDTO;
import ody.soa.product.response.StockListRealWarehouseByAreaCodeResponse;
import ody.soa.product.response.StockListStoreWarehouseByPageResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StockServiceFacade {
    private static final Logger logger = LoggerFactory.getLogger(StockServiceFacade.class);
    /**
     * Starting page number for the paging loop in queryStoreWarehouseList; pages are counted from
     * 1.
     */
    private static final int START_PAGE_NO = 1;
    private static final int MAX_BATCH_SIZE = 100;
    private static final int INDEX_ZERO = 0;
    private static final int PAGE_ONE = 1;


    /**
     * Result code "0" means success: checkOutput raises nothing for it, and checkStock reports it
     * when every code is found, reporting FAIL otherwise.
     */
    public static final String SUCCESS = "0";
    public static final String FAIL = "9999";
    public static final int MAX_PAGE_SIZE = 100;

    /**
     * Fills nameMap with source-to-target field name pairs, for example targetStoreId to storeId.
     * The field initializer declared below runs before this body, so the map already exists when
     * put is called.
     */
    public StockServiceFacade() {
        String[][] nameMapping = {{"mpId","mpId"},{"targetStoreId","storeId"},{"targetWarehouseId","warehouseId"},{"availableStockNum","availableStockNum"},{"realStockNum","realStockNum"}};
        for(String[] mapArr : nameMapping) {
            nameMap.put(mapArr[0], mapArr[1]);
        }
    }

    private Map<String,String> nameMap = new HashMap<>();

    /**
     * Remote error codes that checkOutput handles specially instead of passing the remote message
     * through.
     */
    public interface CodeConst{
        String PURCHASE_SELL_STOCK_MANAGEMENT_IS_NULL = "purchase_sell_stock_management_is_null";
        String DUPLICATE_CALL = "MESSAGE_ID_EXIST";
    }

    /**
     * Turns a remote code into business exception 160020. A duplicate-message code raises nothing,
     * the not-in-store code gets a fixed message, any other code that is not "0" (null included)
     * carries errMsg, and "0" raises nothing. When it returns normally, the caller carries on with
     * whatever value it held before the failed call.
     */
    private void checkOutput(String code,String errMsg){
        String error = null;
        if(CodeConst.DUPLICATE_CALL.equals(code)){ //防止重复调用
            //DO NOT throw exception
            error = null;
        }else if(CodeConst.PURCHASE_SELL_STOCK_MANAGEMENT_IS_NULL.equals(code)){
            error = "商品未进门店";
        }else if(!SUCCESS.equals(code)){
            error = errMsg;
        }
        if(error!=null){
            throw OdyExceptionFactory.businessException("160020", new Object[]{error});
        }
    }

    /**
     * 库存返还
     * @param list
     */
    public void stockIn(List<StockDTO> list) {
        if(list != null && list.size()>0) {
            // Converts the caller's StockDTO list into the SDK's stock-in element type, then sends
            // it as one batch.
            List<StockStockInDTO> stockOutDtoList =  OpmsBeanUtils.transferObjectList(list, StockStockInDTO.class);

            try {
                SoaSdk.invoke(new StockStockInRequest().setValue(stockOutDtoList));
            } catch (SoaSdkException.SoaSdkResponseException e) {
                // Unlike freeze, deduction and unfreeze, the code goes through checkOutput, so
                // MESSAGE_ID_EXIST ends this method normally instead of throwing.
                checkOutput(e.getCode(),e.getMessage());
            }
        }else{
            throw OdyExceptionFactory.businessException("160021", new Object[0]);
        }
    }


    /**
     * 库存锁定
     * @param list
     */
    public void stockOut(List<StockDTO> list) {
        if(list != null && list.size()>0) {
            List<StockStockOutDTO> stockOutDtoList =  OpmsBeanUtils.transferObjectList(list, StockStockOutDTO.class);

            try {
                SoaSdk.invoke(new StockStockOutRequest().setValue(stockOutDtoList));
            } catch (SoaSdkException.SoaSdkResponseException e) {
                // Same handling as stockIn: a duplicate-message code is tolerated, and other
                // failure codes become 160020.
                checkOutput(e.getCode(),e.getMessage());
            }
        }else{
            throw OdyExceptionFactory.businessException("160022", new Object[0]);
        }
    }

    /**
     * 库存冻结
     * @param list
     */
    public void stockFreeze(List<StockStockFreezeDTO> list){
        if(list != null && list.size()>0) {

            try {
                SoaSdk.invoke(new StockStockFreezeRequest().setValue(list));
            } catch (SoaSdkException.SoaSdkResponseException e) {
                // Every response exception is rethrown as 160024 with the remote message; there is
                // no duplicate-message tolerance here.
                throw OdyExceptionFactory.businessException("160024", new Object[]{e.getMessage()});
            }
        }else{
            throw OdyExceptionFactory.businessException("160023", new Object[0]);
        }
    }

    /**
     * 扣减
     * @param list
     */
    public void stockDeduction(List<StockStockDeductionDTO> list){
        if(list != null && list.size()>0) {

            try {
                SoaSdk.invoke(new StockStockDeductionRequest().setValue(list));
            } catch (SoaSdkException.SoaSdkResponseException e) {
                throw OdyExceptionFactory.businessException("160026", new Object[]{e.getMessage()});
            }
        }else{
            throw OdyExceptionFactory.businessException("160025", new Object[0]);
        }
    }

    /**
     * 解冻
     * @param list
     */
    public void stockUnFreeze(List<StockStockUnFreezeDTO> list){
        if(list != null && list.size()>0) {
            try {
                SoaSdk.invoke(new StockStockUnFreezeRequest().setValue(list));
            } catch (SoaSdkException.SoaSdkResponseException e) {
                throw OdyExceptionFactory.businessException("160028", new Object[]{e.getMessage()});
            }
        }else{
            throw OdyExceptionFactory.businessException("160027", new Object[0]);
        }
    }


    /**
     * 查询商家信息的所有门店仓库信息
     *
     * @param warehouseDTO
     * @return
     */
    public List<WarehouseDTO> queryStoreWarehouseList(StockListStoreWarehouseByPageRequest warehouseDTO) {
        List<WarehouseDTO> result = new ArrayList<>();
        PageResult pageResult = null;
        //当前请求页数
        int currentPage = START_PAGE_NO;
        Integer restCount = null;
        do {
            // Every page is forced to 100 items, overriding any page size the caller set, and the
            // caller's request object is changed in place.
            warehouseDTO.setItemsPerPage(100);
            warehouseDTO.setCurrentPage(currentPage);
            currentPage++;
            pageResult = queryStoreWarehousePage(warehouseDTO);
            result.addAll(pageResult.getListObj());
            //第一次设置总数
            if(restCount == null){
                restCount = pageResult.getTotal();
            }
            // restCount is taken from the first page's total only, then reduced by 100 per page.
            // Example: a total of 250 gives 150, 50, then -50, so three pages are fetched; a total
            // of 0 still fetches one page.
            restCount = restCount - warehouseDTO.getItemsPerPage();
        }while (restCount > 0);
        return result;
    }

    /**
     * 分页查询商家信息的门店仓库信息
     *
     * @param warehouseDTO
     * @return
     */
    public PageResult<WarehouseDTO> queryStoreWarehousePage(StockListStoreWarehouseByPageRequest warehouseDTO) {
        if (warehouseDTO == null) {
            throw OdyExceptionFactory.businessException("160029", new Object[0]);
        }
        // The request is changed in place: inventoryId falls back to storeId, then storeId is
        // cleared so only inventoryId is sent. On later pages inventoryId is already set, so the
        // fallback is skipped.
        if (warehouseDTO.getInventoryId() == null) {
            warehouseDTO.setInventoryId(warehouseDTO.getStoreId());
        }

        warehouseDTO.setStoreId(null);

        //分页查询数据
        logger.info("queryStoreWarehouseList params: " + JsonUtils.objectToJsonString(warehouseDTO));

        PageResult<StockListStoreWarehouseByPageResponse> out = null;
        try {
            // Copies the request into a fresh SDK request and fills a raw PageResult with the
            // remote list and total through the two setter references.
            out = SoaSdk.invoke(new StockListStoreWarehouseByPageRequest().copyFrom(warehouseDTO)).toPageResult(new PageResult(), StockListStoreWarehouseByPageResponse.class,
                    PageResult::setListObj, PageResult::setTotal);
        } catch (SoaSdkException.SoaSdkResponseException e) {
            checkOutput(e.getCode(),e.getMessage());
        }

        logger.info("queryStoreWarehouseList result: " + JsonUtils.objectToJsonString(out));
        PageResult<StockListStoreWarehouseByPageResponse> pageResult = out;
        List<StockListStoreWarehouseByPageResponse> resultData = pageResult.getListObj();

        List<WarehouseDTO> resultList = new ArrayList<>();
        // Each response row becomes a WarehouseDTO; the returned page keeps the remote total, not
        // this page's row count.
        for (StockListStoreWarehouseByPageResponse storeWarehouseOutDTO : resultData) {
            WarehouseDTO warehouseResultDTO = OpmsModelUtils.copy(storeWarehouseOutDTO,WarehouseDTO.class);
            //门店id取库存组织id
            warehouseResultDTO.setStoreId(storeWarehouseOutDTO.getInvnetoryId());
            resultList.add(warehouseResultDTO);
        }
        PageResult<WarehouseDTO> resultPage = new PageResult<>();
        resultPage.setListObj(resultList);
        resultPage.setTotal(pageResult.getTotal());
        return resultPage;
    }

    /**
     * 查询商家信息-企业仓库信息
     *
     * @param warehouseDTO
     * @return
     */
    public List<WarehouseDTO> queryStoreOrgWarehouseList(WarehouseDTO warehouseDTO) {
        // Both the request and its storeId are required; if either is missing, 160030 is raised
        // before any remote call.
        if (warehouseDTO == null || warehouseDTO.getStoreId() == null) {
            throw OdyExceptionFactory.businessException("160030", new Object[0]);
        }
        List<WarehouseDTO> result = new ArrayList<>();
        StockListRealWarehouseByAreaCodeRequest storeWarehouseInDTO = new StockListRealWarehouseByAreaCodeRequest();
        storeWarehouseInDTO.setAreaCode(warehouseDTO.getAreaCode());
        storeWarehouseInDTO.setIsAvailable(warehouseDTO.getIsAvailable());
        storeWarehouseInDTO.setStoreId(warehouseDTO.getStoreId());
        storeWarehouseInDTO.setMerchantId(warehouseDTO.getMerchantId());
        if (storeWarehouseInDTO.getStoreId() != null) {
            storeWarehouseInDTO.setSceneType("2");
        } else {
            storeWarehouseInDTO.setSceneType("1");
        }
        storeWarehouseInDTO.setIsRealWarehouse(warehouseDTO.getIsRealWarehouse());
        storeWarehouseInDTO.setIsSelfWarehouse(warehouseDTO.getIsSelfWarehouse());
        storeWarehouseInDTO.setChannelCode(warehouseDTO.getChannelCode());

        logger.info("queryStoreWarehouseList params: " + JsonUtils.objectToJsonString(storeWarehouseInDTO));
        // Starts as an empty list, so when checkOutput lets a duplicate-message code pass, the
        // result is empty rather than null.
        List<StockListRealWarehouseByAreaCodeResponse> out = new ArrayList<>();
        try {
            out = SoaSdk.invoke(new StockListRealWarehouseByAreaCodeRequest().copyFrom(storeWarehouseInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            checkOutput(e.getCode(),e.getMessage());
        }
        logger.info("queryStoreWarehouseList result: " + JsonUtils.objectToJsonString(out));
        List<StockListRealWarehouseByAreaCodeResponse> resultData = out;

        // Rows are then filtered locally by exact String.equals. With neither code nor name given,
        // all rows return; with both, a row must match both; with one, only that field is
        // compared. Example: code "W1" and an empty name keep only rows whose warehouseCode is
        // "W1".
        result = OpmsModelUtils.copyList(resultData, WarehouseDTO.class);
        //根据warehouseCode和warehouseName过滤
        if (StringUtils.isEmpty(warehouseDTO.getWarehouseCode()) && StringUtils.isEmpty(warehouseDTO.getWarehouseName())) {
            return result;
        } else if (!StringUtils.isEmpty(warehouseDTO.getWarehouseCode()) && !StringUtils.isEmpty(warehouseDTO.getWarehouseName())) {
            return result.stream().filter(warehouse -> warehouse.getWarehouseCode().equals(warehouseDTO.getWarehouseCode()) && warehouse.getWarehouseName().equals(warehouseDTO.getWarehouseName())).collect(Collectors.toList());
        } else if (!StringUtils.isEmpty(warehouseDTO.getWarehouseCode())) {
            return result.stream().filter(warehouse -> warehouse.getWarehouseCode().equals(warehouseDTO.getWarehouseCode())).collect(Collectors.toList());
        } else if (!StringUtils.isEmpty(warehouseDTO.getWarehouseName())) {
            return result.stream().filter(warehouse -> warehouse.getWarehouseName().equals(warehouseDTO.getWarehouseName())).collect(Collectors.toList());
        } else {
            return null;
        }
    }


    /**
     * 查询商家，门店与仓库的关系
     *
     * @param merchantId
     * @param storeId
     * @param stockCodeList
     * @return
     */
    public Map<String, WarehouseDTO> queryStockList(Long merchantId, Long storeId, List<String> stockCodeList) {
        // soa接口一定要注意起始页
        StockListStoreWarehouseByPageRequest queryWarehouseDTO = new StockListStoreWarehouseByPageRequest();
        queryWarehouseDTO.setCurrentPage(PAGE_ONE);
        // stockCodeList must be non-null since its size is read here. queryStoreWarehouseList
        // replaces this page size with 100 and restarts from page 1, so every matching warehouse
        // is fetched.
        queryWarehouseDTO.setItemsPerPage(stockCodeList.size());
        queryWarehouseDTO.setMerchantId(merchantId);
        queryWarehouseDTO.setStoreId(storeId);
        queryWarehouseDTO.setWarehouseCodes(stockCodeList);
        queryWarehouseDTO.setIsVirtualWarehouse(0);
        List<WarehouseDTO> stockList = queryStoreWarehouseList(queryWarehouseDTO);
        // Returns null instead of an empty map when nothing matches; checkStock treats a null map
        // as a failed check.
        if (CollectionUtils.isEmpty(stockList)) {
            return null;
        }
        Map<String, WarehouseDTO> stockMap = new HashMap<>();
        for (WarehouseDTO stock : stockList) {
            // Keyed by warehouse code; if two rows share a code, the later row replaces the
            // earlier one.
            stockMap.put(stock.getWarehouseCode(), stock);
        }
        return stockMap;
    }

    /**
     * 通过warehouseCode, 查询是否存在这个仓库
     * @param stockMap
     * @param stockCodeList
     * @return
     */
    public Map<String, String> checkStock(Map<String, WarehouseDTO> stockMap, List<String> stockCodeList) {
        Map<String, String> resultMap = new HashMap<>();
        boolean resultCodition = true;
        StringBuilder message = new StringBuilder();
        // A null map or a null or empty code list fails at once with FAIL and a fixed message.
        if (CollectionUtils.isEmpty(stockCodeList) || stockMap == null) {
            resultMap.put("code", FAIL);
            resultMap.put("message", "校验仓库，传入参数为空");
            return resultMap;
        }
        // Every missing code is collected rather than stopping at the first. Example: codes [A, B]
        // with only A in the map give FAIL and message "仓库B不存在;".
        for (String stockCode : stockCodeList) {
            if (!stockMap.containsKey(stockCode)) {
                resultCodition = false;
                message.append("仓库" + stockCode + "不存在;");
            }
        }
        if (resultCodition) {
            resultMap.put("code", SUCCESS);
            resultMap.put("message", "校验仓库通过");
        } else {
            resultMap.put("code", FAIL);
            resultMap.put("message", message.toString());
        }
        return resultMap;
    }


    /**
     * 查询样例接口，生成随机的条码商品销售预测数据
     *
     * @param mpId          条码id
     * @param orderInterval 生成数据天数
     * @return
     * @see MpSaleForecastDTO
     */
    public List<MpSaleForecastDTO> queryMpSalesForecast(Long mpId, Integer orderInterval) {
        List<MpSaleForecastDTO> results = new ArrayList<MpSaleForecastDTO>();
        // i runs from 0 to orderInterval inclusive but 0 is skipped, so orderInterval rows are
        // produced. Example: orderInterval 3 gives 3 rows, and zero or a negative value gives an
        // empty list.
        for (int i = 0; i <= orderInterval; i++) {
            if (i != 0) {
                Random r = new Random();
                // nextInt(201) yields 0 to 200; redrawing while the value is below 100 leaves a
                // quantity from 100 to 200.
                int random = r.nextInt(201);
                while (random < 100) {
                    random = r.nextInt(201);
                }
                results.add(new MpSaleForecastDTO(mpId, OpmsDateUtils.getNextDate(new Date(), i), new BigDecimal(random)));
            }
        }
        return results;
    }
}
