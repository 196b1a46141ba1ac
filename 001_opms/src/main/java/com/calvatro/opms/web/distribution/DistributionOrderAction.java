/*
 * Serves the HTTP endpoints for distribution orders and distribution return orders: paged listing,
 * detail lookup, create, update, line deletion, submit, audit, cancel, spreadsheet import, PDF
 * printing and Excel export. Each JSON endpoint checks its body, delegates to
 * DistributionOrderManage, and turns the outcome into returnSuccess or returnFail; where
 * OpmsException is caught separately, its error message is reported instead of the raw exception
 * text. Listing, detail, print and export set the isolate flag to 1 on the filter before querying.
 * The import path works in stages. First it resolves merchants, stores, warehouses and products
 * for the rows in one batch step, then it checks and builds one order line per row, and only when
 * no row failed does it copy the first line's sender and receiver onto the order header and save
 * the order in one call.
 */
package com.calvatro.opms.web.distribution;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.common.utils.object.JsonUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.ProductServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.manage.common.export.ExportTaskManage;
import com.calvatro.opms.business.manage.distribution.DistributionOrderManage;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsValidateUtils;
import com.calvatro.opms.business.utils.PrintUtils;
import com.calvatro.opms.business.utils.excel.AbstractDataImporter;
import com.calvatro.opms.business.utils.excel.ExcelExportUtils;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.client.merchant.ProductDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.client.product.MpWarehouseStock;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.page.PageResult;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * 商品调拨单
 *
 */
@Controller
@RequestMapping(value = "distributionOrderAction")
public class DistributionOrderAction extends BaseAction {

    /**
     * Shared logger for the endpoint methods; the export path instead fetches a logger for the
     * instance each time it logs.
     */
    private static Logger logger = LogUtils.getLogger(DistributionOrderAction.class);

    /**
     * Index of the first element, used only in the import batch step to take the first row's
     * merchant and store codes.
     */
    private static final int INDEX_ZERO = 0;

    /**
     * Looks up merchants and stores by code for the signed-in user during import.
     */
    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * Holds the order reads and writes that every endpoint delegates to; this class only prepares
     * input and shapes responses.
     */
    @Autowired
    private DistributionOrderManage distributionOrderManage;

    /**
     * Resolves product codes to products under a merchant id during import, and returns warehouse
     * stock for the detail view.
     */
    @Autowired
    private ProductServiceFacade productServiceFacade;

    /**
     * Resolves warehouse codes to warehouses during import.
     */
    @Autowired
    private StockServiceFacade stockServiceFacade;

    @Autowired
    private ExportTaskManage exportTaskManage;

    /**
     * Pages orders matching the filter in requestVO.obj; a missing body or a missing filter
     * returns a failure before any query runs.
     */
    @PostMapping("/queryDistributionOrderList")
    @ResponseBody
    public Object queryDistributionOrderList(@RequestBody PageRequestVO<DistributionOrderDTO> requestVO) {
        try {
            if (requestVO == null || requestVO.getObj() == null) {
                return returnFail("null" + "Params");
            }
            //数据隔离
            requestVO.getObj().setIsIsolate(1);
            DistributionOrderDTO queryDTO = requestVO.getObj();
            // Date filters widen a date to the whole day: the start is moved to the start of its
            // day and the end to the end of its day, so an order created at any time on the end
            // date still matches.
            if (StringUtils.isNotBlank(queryDTO.getCreateTimeStart())) {
                queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
            }
            if (StringUtils.isNotBlank(queryDTO.getCreateTimeEnd())) {
                queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
            }
            PageResult<DistributionOrderDTO> resultList = distributionOrderManage.queryDistributionOrderList(requestVO);
            return returnSuccess(resultList);
        } catch (Exception e) {
            // Any failure is logged and returned as a failure message with the exception text
            // appended, rather than thrown to the client.
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage());
            return returnFail("查询调拨单异常" + e.getMessage() + e.getMessage());
        }
    }

    /**
     * Creates an order from the body and returns its new id; OpmsException failures report their
     * error message, other failures the exception message.
     */
    @PostMapping("/addDistributionOrder")
    @ResponseBody
    public Object addDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            //新增调拨单
            Long id = distributionOrderManage.addDistributionWithTx(queryDTO);
            return returnSuccess(id);
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error(opmsException.getMessage());
            return returnFail("新增调拨单异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("新增调拨单异常" + e.getMessage());
        }
    }

    /**
     * Same flow as addDistributionOrder, but creates a return order through
     * addReturnDistributionWithTx.
     */
    @PostMapping("/addReturnDistributionOrder")
    @ResponseBody
    public Object addReturnDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            //新增调拨退货单
            Long id = distributionOrderManage.addReturnDistributionWithTx(queryDTO);
            return returnSuccess(id);
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error(opmsException.getMessage());
            return returnFail("新增调拨退货单异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("新增调拨退货单异常" + e.getMessage());
        }
    }

    /**
     * Loads one order with its lines by distribution code, and fails at once when the code is
     * empty. The first matching order is returned after its lines get the current available stock
     * of their delivery warehouse; an empty result is reported as a query error rather than an
     * empty success.
     */
    @PostMapping("/queryDistributionOrder")
    @ResponseBody
    public Object queryDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null || StringUtils.isEmpty(queryDTO.getDistributionCode())) {
                return returnFail("null" + "Params");
            }
            //数据隔离
            queryDTO.setIsIsolate(1);
            List<DistributionOrderDTO> resultDtoList = distributionOrderManage.queryDistributionOrderDetailList(queryDTO);
            if (!CollectionUtils.isEmpty(resultDtoList)) {
                // Only the first order's lines are enriched, since only that order is returned.
                setLatestProductStock(resultDtoList.get(0).getProducts());
                return returnSuccess(resultDtoList.get(0));
            }
            return returnFail("查询调拨单明细错误");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("查询调拨单明细异常" + e.getMessage());
        }
    }

    /**
     * Passes the whole body to the manager's update and returns no data on success.
     */
    @PostMapping("/updateDistributionOrder")
    @ResponseBody
    public Object updateDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            distributionOrderManage.updateDistributionOrderWithTx(queryDTO);
            return returnSuccess();
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error(opmsException.getMessage());
            return returnFail("更新调拨单异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("更新调拨单异常" + e.getMessage());
        }
    }

    /**
     * Deletes the order lines described by the DistributionProductDTO body. Every failure,
     * OpmsException included, goes through the generic handler, so the message carries the raw
     * exception text.
     */
    @PostMapping("/delDistributionProductOrders")
    @ResponseBody
    public Object delDistributionProductOrders(@RequestBody DistributionProductDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            distributionOrderManage.delDistributionProductsWithTx(queryDTO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("删除调拨单异常" + e.getMessage());
        }
    }

    /**
     * Submits an order; the manager decides whether the order may be submitted, and its
     * OpmsException message is reported with its own prefix.
     */
    @PostMapping("/submitDistributionOrder")
    @ResponseBody
    public Object submitDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            //提交调拨单
            distributionOrderManage.submitDistributionWithTx(queryDTO);

            return returnSuccess();
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error(opmsException.getMessage());
            return returnFail("提交调拨单异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("系统异常：提交调拨单异常" + e.getMessage());
        }
    }

    /**
     * Audits an order after stamping it with the current user's name and the current time, so any
     * values for those two fields sent in the body are overwritten.
     */
    @PostMapping("/auditDistributionOrder")
    @ResponseBody
    public Object auditDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            //审核调拨单
            UserInfo userCache = UserContainer.getUserInfo();
            // The name written is the username from the request's user context.
            String userName = userCache.getUsername();
            queryDTO.setAuditUsername(userName);
            queryDTO.setAuditTime(new Date());
            distributionOrderManage.auditDistributionWithTx(queryDTO);
            return returnSuccess();
        } catch (OpmsException opmsException) {
            OdyExceptionFactory.log(opmsException);
            logger.error(opmsException.getMessage());
            return returnFail("审核调拨单异常，" + opmsException.getErrorMessage());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("审核调拨单异常" + e.getMessage());
        }
    }

    /**
     * Closes an order or return order, as the failure text says; like line deletion, it has no
     * separate OpmsException branch.
     */
    @PostMapping("/cancelDistributionOrder")
    @ResponseBody
    public Object cancelDistributionOrder(@RequestBody DistributionOrderDTO queryDTO) {
        try {
            if (queryDTO == null) {
                return returnFail("null" + "Params");
            }
            distributionOrderManage.cancelDistributionWithTx(queryDTO);
            return returnSuccess();
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            return returnFail("关闭调拨单/调拨退货单异常" + e.getMessage());
        }
    }


    /**
     * Imports one order from an uploaded spreadsheet, turning every row into one line of a single
     * new order. The response always goes out through returnSuccess and carries an errors list,
     * plus a success message only when no errors occurred.
     */
    @PostMapping("/importDO")
    @ResponseBody
    public Object importDO(@RequestParam MultipartFile file) {

        // The order being built. Its lines are appended row by row, and its header fields are
        // filled only after all rows have passed.
        final DistributionOrderDTO insertOrderDTO = new DistributionOrderDTO();
        // Lookup tables filled by batchQuery and read per row by addProductDTO, keyed by merchant,
        // store, warehouse and product code.
        final Map<String, MerchantDTO> delMerchantCodeToMap = new HashMap();
        final Map<String, MerchantDTO> recMerchantCodeToMap = new HashMap();
        final Map<String, StoreDTO> delStoreCodeToMap = new HashMap();
        final Map<String, StoreDTO> recStoreCodeToMap = new HashMap();
        final Map<String, WarehouseDTO> delWarehouseCodeToMap = new HashMap();
        final Map<String, WarehouseDTO> recWarehouseCodeToMap = new HashMap();
        final Map<String, ProductDTO> mpCodeToMap = new HashMap();
        // Product codes already seen in this file, used to reject a product code repeated on a
        // later row.
        final Map<String, DistributionProductDTO> checkRepeatMap = new HashMap();

        //设置调拨单固定信息
        insertOrderDTO.setOrderStatus(0);
        // Imported orders always start with status 0 and type 1; the export endpoint treats type 2
        // as a return order, so an import never yields a return order.
        insertOrderDTO.setDistributionType(1);


        // The anonymous importer supplies the hooks used by importExcelFile over the eight listed
        // columns. This method treats an empty returned list as every row having passed.
        List<String> errors = new AbstractDataImporter() {

            @Override
            public void validate(Map<String, String> row) {
                // The delivery and receive store codes are the only listed columns left out here,
                // so a line may have no store on either side.
                checkMandotoryFields(row,
                        new String[][]{
                                {"deliveryMerchantCode", "发货商家编码"},
                                {"deliveryWarehouseCode", "发货仓库编码"},
                                {"receiveMerchantCode", "收货商家编码"},
                                {"receiveWarehouseCode", "收货仓库编码"},
                                {"mpCode", "商品编码"},
                                {"distributionCount", "配送数量"},
                        }
                );
            }

            @Override
            public void importOneRow(Map<String, String> row) {
                // Each row becomes one order line built against the lookup tables that batchQuery
                // fills, so those tables must already hold the row's codes.
                addProductDTO(row);
            }

            @Override
            public void batchQuery(List<Map<String, String>> rowList) {
                // Merchant and store lookups are scoped to this user's id.
                UserInfo userCache = UserContainer.getUserInfo();
                //批量查询出所需信息
                //查询发货商家
                List<String> delMerchantCodeList = OpmsModelUtils.getPropertyCollection(rowList, "deliveryMerchantCode");
                MerchantDTO delMerchantDTO = merchantStoreServiceFacade.queryMerchant(delMerchantCodeList.get(INDEX_ZERO), userCache.getUserId());
                if (delMerchantDTO != null) {
                    delMerchantCodeToMap.put(delMerchantDTO.getMerchantCode(), delMerchantDTO);
                }
                //查询发货门店
                List<String> delStoreCodeList = OpmsModelUtils.getPropertyCollection(rowList, "deliveryStoreCode");
                StoreDTO delStoreDTO = merchantStoreServiceFacade.queryStore(delStoreCodeList.get(INDEX_ZERO), userCache.getUserId());
                if (delStoreDTO != null) {
                    delStoreCodeToMap.put(delStoreDTO.getStoreCode(), delStoreDTO);
                }
                //查询收货商家
                List<String> recMerchantCodeList = OpmsModelUtils.getPropertyCollection(rowList, "receiveMerchantCode");
                MerchantDTO recMerchantDTO = merchantStoreServiceFacade.queryMerchant(recMerchantCodeList.get(INDEX_ZERO), userCache.getUserId());
                if (recMerchantDTO != null) {
                    recMerchantCodeToMap.put(recMerchantDTO.getMerchantCode(), recMerchantDTO);
                }
                //查询收货门店
                List<String> recStoreCodeList = OpmsModelUtils.getPropertyCollection(rowList, "receiveStoreCode");
                StoreDTO recStoreDTO = merchantStoreServiceFacade.queryStore(recStoreCodeList.get(INDEX_ZERO), userCache.getUserId());
                if (recStoreDTO != null) {
                    recStoreCodeToMap.put(recStoreDTO.getStoreCode(), recStoreDTO);
                }
                //查询发货仓库
                List<String> delWarehouseCodeList = OpmsModelUtils.getPropertyCollection(rowList, "deliveryWarehouseCode");
                // Warehouse lookups pass only codes. The result is merged as a map keyed by
                // warehouse code, which is how addProductDTO reads it.
                Map<String, WarehouseDTO> delWarehouseDtoMap = stockServiceFacade.queryStockList(null, null, delWarehouseCodeList);
                if (delWarehouseDtoMap != null) {
                    delWarehouseCodeToMap.putAll(delWarehouseDtoMap);
                }
                //查询收货仓库
                List<String> recWarehouseCodeList = OpmsModelUtils.getPropertyCollection(rowList, "receiveWarehouseCode");
                Map<String, WarehouseDTO> recWarehouseDtoMap = stockServiceFacade.queryStockList(null, null, recWarehouseCodeList);
                if (recWarehouseDtoMap != null) {
                    recWarehouseCodeToMap.putAll(recWarehouseDtoMap);
                }
                //按发货商家查询商品
                List<String> mpCodeList = OpmsModelUtils.getPropertyCollection(rowList, "mpCode");
                // Products are looked up under the delivery merchant's id. When the first row's
                // delivery merchant code does not resolve, no products are looked up and each row
                // reports its merchant error.
                Map<String, ProductDTO> mpDtoMap = delMerchantDTO == null ? null : productServiceFacade.queryProductList(delMerchantDTO.getMerchantId(), mpCodeList);
                if (mpDtoMap != null) {
                    mpCodeToMap.putAll(mpDtoMap);
                }
            }


            // Builds one line from a row and appends it to insertOrderDTO. The checks run in a
            // fixed order and the first failing one throws with its business code, so a row
            // reports one error at a time.
            private void addProductDTO(Map<String, String> row) {
                //循环处理每行，添加调拨明细数据
                DistributionProductDTO productDTO = new DistributionProductDTO();

                //发货仓库是否同收货仓库
                if (row.get("deliveryWarehouseCode").equals(row.get("receiveWarehouseCode"))) {
                    throw OdyExceptionFactory.businessException("160329", row.get("deliveryWarehouseCode"), row.get("receiveWarehouseCode"));
                }
                //是否存在重复的商品编码
                if (checkRepeatMap.containsKey(row.get("mpCode"))) {
                    throw OdyExceptionFactory.businessException("160330", row.get("mpCode"));
                }
                // The code is recorded before the remaining checks. If a row with code A fails a
                // later check, a second row with code A is still reported as a duplicate.
                checkRepeatMap.put(row.get("mpCode"), productDTO);

                //配置发货方信息
                productDTO.setDistributionCode(insertOrderDTO.getDistributionCode());
                MerchantDTO delMerchantDTO = delMerchantCodeToMap.get(row.get("deliveryMerchantCode"));
                if (delMerchantDTO == null) {
                    throw OdyExceptionFactory.businessException("160331", row.get("deliveryMerchantCode"));
                } else {
                    productDTO.setDeliveryMerchantId(delMerchantDTO.getMerchantId());
                    productDTO.setDeliveryMerchantCode(delMerchantDTO.getMerchantCode());
                    productDTO.setDeliveryMerchantName(delMerchantDTO.getMerchantName());
                }
                // A store is optional, but when its code resolves it must belong to the delivery
                // merchant by merchant id; for example, a store with merchant id 7 under delivery
                // merchant id 8 is rejected.
                StoreDTO delStoreDTO = delStoreCodeToMap.get(row.get("deliveryStoreCode"));
                if (delStoreDTO != null) {
                    if (!productDTO.getDeliveryMerchantId().equals(delStoreDTO.getMerchantId())) {
                        throw OdyExceptionFactory.businessException("160332", row.get("deliveryStoreCode"), productDTO.getDeliveryMerchantId());
                    }
                    productDTO.setDeliveryStoreId(delStoreDTO.getStoreId());
                    productDTO.setDeliveryStoreCode(delStoreDTO.getStoreCode());
                    productDTO.setDeliveryStoreName(delStoreDTO.getStoreName());
                }
                // The delivery warehouse is required and must also belong to the delivery
                // merchant, so merchant, store and warehouse on the sending side all share one
                // merchant id.
                WarehouseDTO delWarehouseDTO = delWarehouseCodeToMap.get(row.get("deliveryWarehouseCode"));
                if (delWarehouseDTO == null) {
                    throw OdyExceptionFactory.businessException("160333", row.get("deliveryWarehouseCode"));
                }
                if (!productDTO.getDeliveryMerchantId().equals(delWarehouseDTO.getMerchantId())) {
                    throw OdyExceptionFactory.businessException("160334", row.get("deliveryWarehouseCode"), productDTO.getDeliveryMerchantCode());
                }
                productDTO.setDeliveryWarehouseId(delWarehouseDTO.getId());
                productDTO.setDeliveryWarehouseCode(delWarehouseDTO.getWarehouseCode());
                productDTO.setDeliveryWarehouseName(delWarehouseDTO.getWarehouseName());

                //配置收货方信息
                MerchantDTO recMerchantDTO = recMerchantCodeToMap.get(row.get("receiveMerchantCode"));
                if (recMerchantDTO == null) {
                    throw OdyExceptionFactory.businessException("160335", row.get("receiveMerchantCode"));
                } else {
                    productDTO.setReceiveMerchantId(recMerchantDTO.getMerchantId());
                    productDTO.setReceiveMerchantCode(recMerchantDTO.getMerchantCode());
                    productDTO.setReceiveMerchantName(recMerchantDTO.getMerchantName());
                }
                // The receive side repeats the same rules against the receive merchant: an
                // optional store, a required warehouse, and both owned by that merchant.
                StoreDTO recStoreDTO = recStoreCodeToMap.get(row.get("receiveStoreCode"));
                if (recStoreDTO != null) {
                    if (!productDTO.getReceiveMerchantId().equals(recStoreDTO.getMerchantId())) {
                        throw OdyExceptionFactory.businessException("160336", row.get("receiveStoreCode"), productDTO.getReceiveMerchantId());
                    }
                    productDTO.setReceiveStoreId(recStoreDTO.getStoreId());
                    productDTO.setReceiveStoreCode(recStoreDTO.getStoreCode());
                    productDTO.setReceiveStoreName(recStoreDTO.getStoreName());
                }
                WarehouseDTO recWarehouseDTO = recWarehouseCodeToMap.get(row.get("receiveWarehouseCode"));
                if (recWarehouseDTO == null) {
                    throw OdyExceptionFactory.businessException("160337", row.get("receiveWarehouseCode"));
                }
                if (!productDTO.getReceiveMerchantId().equals(recWarehouseDTO.getMerchantId())) {
                    throw OdyExceptionFactory.businessException("160338", row.get("receiveWarehouseCode"), productDTO.getReceiveMerchantCode());
                }
                productDTO.setReceiveWarehouseId(recWarehouseDTO.getId());
                productDTO.setReceiveWarehouseCode(recWarehouseDTO.getWarehouseCode());
                productDTO.setReceiveWarehouseName(recWarehouseDTO.getWarehouseName());

                //配置商品信息
                ProductDTO mpDTO = mpCodeToMap.get(row.get("mpCode"));
                // Products were looked up under the first row's delivery merchant, so a product
                // code unknown for that merchant fails here.
                if (mpDTO == null) {
                    throw OdyExceptionFactory.businessException("160339", row.get("mpCode"));
                }
                copyMpToOrderProduct(mpDTO, productDTO);

                //配置配送数量
                String distributionCountStr = row.get("distributionCount");
                // The count must parse as a decimal, pass the shared range check and be above
                // zero. A value such as "3" that passes the range check is kept, while "0", "-1"
                // and "abc" all fail with code 160340, the last one through the parse failure.
                BigDecimal distributionCount = null;
                try {
                    distributionCount = new BigDecimal(distributionCountStr);
                } catch (Exception e) {
                    OdyExceptionFactory.log(e);
                    throw OdyExceptionFactory.businessException(e, "160340", distributionCountStr);
                }
                //判断配送数量异常
                OpmsValidateUtils.validateNumberInRange("配送数量", distributionCount);
                if (distributionCount.compareTo(BigDecimal.ZERO) <= 0) {
                    throw OdyExceptionFactory.businessException("160340", distributionCountStr);
                }
                productDTO.setDistributionCount(distributionCount);

                //Add List if list is empty
                if (CollectionUtils.isEmpty(insertOrderDTO.getProducts())) {
                    // The first passing row creates the list, and later rows append to it.
                    List<DistributionProductDTO> productDtoList = new ArrayList<DistributionProductDTO>();
                    productDtoList.add(productDTO);
                    insertOrderDTO.setProducts(productDtoList);
                } else {
                    insertOrderDTO.getProducts().add(productDTO);
                }
            }

            // Copies product fields onto the line. The category id becomes the line's category
            // code as a string, and the purchase tax rate becomes the line's cost tax rate.
            private void copyMpToOrderProduct(ProductDTO mpDTO, DistributionProductDTO orderProduct) {
                orderProduct.setMpId(mpDTO.getMpId());
                orderProduct.setMpCode(mpDTO.getMpCode());
                orderProduct.setMpName(mpDTO.getMpName());
                orderProduct.setMpBarcode(mpDTO.getBarcode());
                orderProduct.setMpMeasureUnit(mpDTO.getMpUnit());
                orderProduct.setMpSpec(mpDTO.getMpStandard());
                orderProduct.setMpType(mpDTO.getType());
                orderProduct.setMpBrandName(mpDTO.getBrandName());
                orderProduct.setCategoryCode(String.valueOf(mpDTO.getCategoryId()));
                orderProduct.setCategoryName(mpDTO.getCategoryNodeName());
                orderProduct.setCostWithTaxUnitAmt(mpDTO.getCostWithTaxUnitAmt());
                orderProduct.setCostWithoutTaxUnitAmt(mpDTO.getCostWithoutTaxUnitAmt());
                orderProduct.setCostTaxRate(mpDTO.getPurchaseTaxRate());
            }

        }.importExcelFile(file, Arrays.asList(
                new String[]{
                        "deliveryMerchantCode", "deliveryStoreCode", "deliveryWarehouseCode",
                        "receiveMerchantCode", "receiveStoreCode", "receiveWarehouseCode",
                        "mpCode", "distributionCount"
                }
        ));

        // Saving happens only when every row passed, so a file with any bad row creates no order
        // at all.
        if (errors.size() == 0) {
            //import data and insert into database
            try {
                //复制明细信息到主单
                copyProductToOrder(insertOrderDTO.getProducts().get(0), insertOrderDTO);
                //新增调拨单
                distributionOrderManage.addDistributionWithTx(insertOrderDTO);
            } catch (Exception e) {
                // A save failure is added to the same errors list, so the client sees it like a
                // row error and gets no success message.
                OdyExceptionFactory.log(e);
                logger.error("导入异常", e);
                errors.add(String.format("系统异常，生成调拨单错误：%s", e.getMessage()));
            }
        }

        // The result map always holds errors. successMessage appears only when there are none, and
        // it always reports one order with one line per row.
        Map result = new HashMap();
        result.put("errors", errors);
        if (errors.size() == 0) {
            result.put("successMessage",
                    String.format("成功导入%s条调拨单，包含明细行%s",
                            1,
                            insertOrderDTO.getProducts().size()));
        }
        return returnSuccess(result);
    }

    /**
     * Streams a distribution order as a PDF rendered from the distributionOrder template, using
     * the first order found for the code and that order's lines.
     */
    @GetMapping("/printDO")
    @ResponseBody
    public void printDO(@RequestParam String distributionCode, HttpServletResponse response) {
        DistributionOrderDTO queryDTO = new DistributionOrderDTO();
        queryDTO.setDistributionCode(distributionCode);
        //数据隔离
        queryDTO.setIsIsolate(1);
        List<DistributionOrderDTO> orderDtoList = distributionOrderManage.queryDistributionOrderDetailList(queryDTO);

        PrintUtils.writePdf(orderDtoList.get(0), orderDtoList.get(0).getProducts(), "printTemplate/distributionOrder.jrxml", response);
    }

    /**
     * Same as printDO, but renders the return-order template.
     */
    @GetMapping("/printDRO")
    @ResponseBody
    public void printDro(@RequestParam String distributionCode, HttpServletResponse response) {
        DistributionOrderDTO queryDTO = new DistributionOrderDTO();
        queryDTO.setDistributionCode(distributionCode);
        //数据隔离
        queryDTO.setIsIsolate(1);
        List<DistributionOrderDTO> orderDtoList = distributionOrderManage.queryDistributionOrderDetailList(queryDTO);

        PrintUtils.writePdf(orderDtoList.get(0), orderDtoList.get(0).getProducts(), "printTemplate/distributionReturnOrder.jrxml", response);
    }

    /**
     * Fills the order header's sender and receiver from one line; importDO passes the first line.
     * Merchants match across lines because only the first row's merchants resolve, but warehouses
     * can differ between lines, and the header keeps only the first line's.
     */
    private void copyProductToOrder(DistributionProductDTO productDTO, DistributionOrderDTO orderDTO) {
        orderDTO.setDeliveryMerchantId(productDTO.getDeliveryMerchantId());
        orderDTO.setDeliveryMerchantCode(productDTO.getDeliveryMerchantCode());
        orderDTO.setDeliveryMerchantName(productDTO.getDeliveryMerchantName());
        orderDTO.setDeliveryStoreId(productDTO.getDeliveryStoreId());
        orderDTO.setDeliveryStoreCode(productDTO.getDeliveryStoreCode());
        orderDTO.setDeliveryStoreName(productDTO.getDeliveryStoreName());
        orderDTO.setDeliveryWarehouseId(productDTO.getDeliveryWarehouseId());
        orderDTO.setDeliveryWarehouseCode(productDTO.getDeliveryWarehouseCode());
        orderDTO.setDeliveryWarehouseName(productDTO.getDeliveryWarehouseName());

        orderDTO.setReceiveMerchantId(productDTO.getReceiveMerchantId());
        orderDTO.setReceiveMerchantCode(productDTO.getReceiveMerchantCode());
        orderDTO.setReceiveMerchantName(productDTO.getReceiveMerchantName());
        orderDTO.setReceiveStoreId(productDTO.getReceiveStoreId());
        orderDTO.setReceiveStoreCode(productDTO.getReceiveStoreCode());
        orderDTO.setReceiveStoreName(productDTO.getReceiveStoreName());
        orderDTO.setReceiveWarehouseId(productDTO.getReceiveWarehouseId());
        orderDTO.setReceiveWarehouseCode(productDTO.getReceiveWarehouseCode());
        orderDTO.setReceiveWarehouseName(productDTO.getReceiveWarehouseName());
    }

    /**
     * 对商品明细列表，查询最新的发货仓库可用库存
     *
     * @param productDtoList
     */
    private void setLatestProductStock(List<DistributionProductDTO> productDtoList) {
        if (CollectionUtils.isEmpty(productDtoList)) {
            return;
        }
        //查询最新库存
        List<MpWarehouseStock> stockList = queryLatestProductStock(productDtoList);
        //便于查询的数据结构
        Map<String, MpWarehouseStock> stockMap = new HashMap<>();
        // Keys join the warehouse id and the product id with an underscore; for example, warehouse
        // 12 and product 345 give "12_345". A later stock row with the same key replaces an
        // earlier one.
        for (MpWarehouseStock stockItem : stockList) {
            String key = stockItem.getTargetWarehouseId() + "_" + stockItem.getMpId();
            stockMap.put(key, stockItem);
        }
        //配置商品最新发货仓可用库存
        for (DistributionProductDTO productDTO : productDtoList) {
            // The stock query filters product ids and warehouse ids separately, so it may return
            // pairs no line has. Only exact pairs are used, and a line with no matching pair gets
            // zero.
            String key = productDTO.getDeliveryWarehouseId() + "_" + productDTO.getMpId();
            if (stockMap.containsKey(key)) {
                productDTO.setCurrentDelvieryStockCount(stockMap.get(key).getAvailableStockNum());
            } else {
                productDTO.setCurrentDelvieryStockCount(new BigDecimal("0"));
            }
        }
    }

    /**
     * Collects every line's product id and delivery warehouse id and asks for stock in one call.
     */
    private List<MpWarehouseStock> queryLatestProductStock(List<DistributionProductDTO> productDtoList) {
        List<Long> mpIds = OpmsModelUtils.getPropertyCollection(productDtoList, "mpId");
        List<Long> warehouseIds = OpmsModelUtils.getPropertyCollection(productDtoList, "deliveryWarehouseId");
        MpWarehouseStock queryObj = new MpWarehouseStock();
        queryObj.setMpIds(mpIds);
        queryObj.setWarehouseIds(warehouseIds);
        List<MpWarehouseStock> resultList = productServiceFacade.queryMpWarehouseStockList(queryObj);

        return resultList;
    }

    /**
     * 导出调拨单页面
     *
     * @param response
     * @param queryContent
     */
    @ApiOperation(value = "导出调拨单")
    @RequestMapping(value = "/exportDistributionOrder")
    @ResponseBody
    public void exportDistributionOrder(HttpServletResponse response, @RequestParam("queryContent") String queryContent) {
        // The stream is held outside the try so the finally block can close it whether or not the
        // export succeeds.
        OutputStream out = null;
        try {
            out = response.getOutputStream();
            // The filter arrives as URL-encoded JSON in queryContent and is decoded as UTF-8
            // before being parsed into the filter DTO.
            String requestStr = URLDecoder.decode(queryContent, "UTF-8");
            DistributionOrderDTO queryDTO = (DistributionOrderDTO) JsonUtils.JsonStringToObject(requestStr, DistributionOrderDTO.class);
            //数据隔离
            queryDTO.setIsIsolate(1);
            PageRequestVO<DistributionOrderDTO> requestVO = new PageRequestVO<>();
            requestVO.setObj(queryDTO);
            // One page of 10000 is fetched, so at most 10000 orders are exported.
            requestVO.setCurrentPage(1);
            requestVO.setItemsPerPage(10000);
            if (StringUtils.isNotBlank(queryDTO.getCreateTimeStart())) {
                queryDTO.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getCreateTimeStart()));
            }
            if (StringUtils.isNotBlank(queryDTO.getCreateTimeEnd())) {
                queryDTO.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getCreateTimeEnd()));
            }
            PageResult<DistributionOrderDTO> resultList = distributionOrderManage.queryDistributionOrderList(requestVO);
            /** 定义sheet头部样式 */
            Map<String, String> headMap = new LinkedHashMap<>();
            // LinkedHashMap keeps insertion order, so this order fixes the column order; the keys
            // name the properties read from each order.
            headMap.put("distributionCode", "调拨单号");
            headMap.put("sourceCode", "来源单号");
            headMap.put("deliveryMerchantName", "拨出商家");
            headMap.put("deliveryStoreName", "拨出店铺名称");
            headMap.put("deliveryWarehouseName", "拨出子库存");
            headMap.put("receiveMerchantName", "拨入商家");
            headMap.put("receiveStoreName", "拨入店铺名称");
            headMap.put("orderStatusText", "单据状态");
            headMap.put("createTime", "调拨单据创建日期");

            // The filename is URL-encoded so the non-ASCII name survives in the header, and
            // distribution type 2 picks the return-order name.
            response.setContentType("application/vnd.ms-Excel");
            if (Objects.equals(queryDTO.getDistributionType(), Integer.valueOf(2))) {
                response.setHeader("content-disposition", "attachment;filename=" +
                        URLEncoder.encode("调拨退货单", "UTF-8") + ".xlsx");
            } else {
                response.setHeader("content-disposition", "attachment;filename=" +
                        URLEncoder.encode("调拨单", "UTF-8") + ".xlsx");
            }

            SXSSFWorkbook workbook = ExcelExportUtils.getWorkbook(headMap, resultList.getListObj());
            try {
                // dispose runs even when write fails, letting the streaming workbook delete its
                // temporary files.
                workbook.write(out);
            } finally {
                workbook.dispose();
            }
        } catch (Exception e) {
            // Failures are only logged; the client receives whatever was written before the
            // failure, possibly nothing.
            OdyExceptionFactory.log(e);
            LogUtils.getLogger(this).error(e.getMessage(), e);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                OdyExceptionFactory.log(e);
                LogUtils.getLogger(this).error(e.getMessage(), e);
            }
        }
    }


    /**
     * Writes a workbook into memory and returns a stream over those bytes; on any failure it logs
     * and returns null.
     */
    public static InputStream workbookConvertorStream(SXSSFWorkbook workbook) {
        InputStream in = null;

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            workbook.write(out);
            byte[] bookByteAry = out.toByteArray();
            in = new ByteArrayInputStream(bookByteAry);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            e.printStackTrace();
        }

        return in;
    }
}
