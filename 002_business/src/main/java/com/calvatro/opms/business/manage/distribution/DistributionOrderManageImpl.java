/*
 * Keeps distribution orders and their product lines in two mapper-backed tables and runs them
 * through their life cycle: create, return-create, edit, submit, audit, cancel, WMS send and the
 * WMS outbound and inbound callbacks. Stock is moved through StockServiceFacade at four points: a
 * freeze on audit, a deduction on the outbound callback, a stock-in on the inbound callback and an
 * unfreeze on cancel. The order status chains across methods. Submit writes 1 and audit writes 4;
 * the outbound callback looks for 4 and writes 7, and the inbound callback looks for 7 and writes
 * 9. Whether a warehouse syncs with WMS, asked of wmsFacade, decides which WMS send and notify
 * statuses are written. Each write path ends in addOpLog, which rereads the orders by code and
 * logs one entry per stored order.
 */
package com.calvatro.opms.business.manage.distribution;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.DateUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.facade.StockServiceFacade;
import com.calvatro.opms.business.facade.wms.WmsFacade;
import com.calvatro.opms.business.mapper.distribution.DistributionOrderMapper;
import com.calvatro.opms.business.mapper.distribution.DistributionOrderProductMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.model.client.stock.StockDTO;
import com.calvatro.opms.model.client.stock.WarehouseDTO;
import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.distribution.DistributionOrderPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.plugin.wms.interfaces.WmsService;
import com.calvatro.page.PageResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import ody.soa.product.request.model.StockStockDeductionDTO;
import ody.soa.product.request.model.StockStockFreezeDTO;
import ody.soa.product.request.model.StockStockUnFreezeDTO;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service bean whose fields are only injected collaborators and two constants, so no
 * per-call state lives on the instance. The constants supply the default retry limit (10) and
 * batch size (20) in queryWmsWaitSendList.
 */
@Service
public class DistributionOrderManageImpl implements DistributionOrderManage {

    private static final Logger LOGGER = LoggerFactory.getLogger(DistributionOrderManageImpl.class);

    /**
     * Used for three things: asking whether a warehouse syncs with WMS, getting the WmsService for
     * a delivery merchant, and pushing orders or cancellations to that service.
     */
    @Autowired
    private WmsFacade wmsFacade;

    /**
     * 最大重试次数
     */
    private static final Integer MAX_RETRY_TIMES=10;

    /**
     * 每次handle处理的单据数量
     */
    private static final Integer MAX_HANDLE_BILL_NUM=20;

    /**
     * Reads and writes the order header rows, keyed by id or by distribution code.
     */
    @Autowired
    private DistributionOrderMapper distributionOrderMapper;
    /**
     * Reads and writes the product lines, which are linked to their header by distribution code.
     * It also recomputes order amounts through batchUpdateAmt.
     */
    @Autowired
    private DistributionOrderProductMapper distributionOrderProductMapper;
    /**
     * Supplies the stock check that edit, submit and audit run, and the return check used when
     * creating a return order.
     */
    @Autowired
    private DistributionProductManage distributionProductManage;
    @Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;

	/**
	 * Receives the batched stock freeze, deduction, stock-in and unfreeze requests built in this
	 * class.
	 */
	@Autowired
	private StockServiceFacade stockServiceFacade;

    /**
     * Loads whole orders with their product lines for one code or a list of codes. Headers are
     * indexed by code and the lines are appended to them. Lines that point to a source line get
     * that line's receive and return counts copied on.
     */
    @Override
    public List<DistributionOrderDTO> queryDistributionOrderDetailList(DistributionOrderDTO queryDTO) {
        // At least one of the single code or the code list must be given; otherwise the call fails
        // with 160043.
        if(StringUtils.isEmpty(queryDTO.getDistributionCode())  &&  CollectionUtils.isEmpty(queryDTO.getDistributionCodeList())){
            throw OdyExceptionFactory.businessException("160043");
        }


        DistributionOrderDTO requestDTO =new DistributionOrderDTO();
        // The list wins when both are given. For example, code A with list [B, C] loads only B and
        // C, and a lone code becomes a one-element list.
        if(CollectionUtils.isEmpty(queryDTO.getDistributionCodeList())){
            requestDTO.setDistributionCodeList(Arrays.asList(queryDTO.getDistributionCode()));
        }else{
            requestDTO.setDistributionCodeList(queryDTO.getDistributionCodeList());
        }



		List<DistributionOrderDTO> resultList = distributionOrderMapper.selectByCodes(requestDTO.getDistributionCodeList());
        // Index of headers by distribution code, so that each product line can find its parent. If
        // a code appeared twice, the later header would replace the earlier one here.
        Map<String,DistributionOrderDTO> cacheDTO =new HashMap<String,DistributionOrderDTO>();
        for(DistributionOrderDTO orderItem: resultList ){
            orderItem.setCreateTimeStr(OpmsDateUtils.formatDateTime(orderItem.getCreateTime()));
            // Each header gets a fresh empty list, so only lines loaded below end up on it.
            orderItem.setProducts(new ArrayList<DistributionProductDTO>());
            cacheDTO.put( orderItem.getDistributionCode(),orderItem );
        }

        List<DistributionProductDTO> productDtoList= distributionOrderProductMapper.selectByCodes(requestDTO.getDistributionCodeList());

        if(CollectionUtils.isNotEmpty(productDtoList)) {
			// Only lines with a non-null srcDoProductId take part. Their source lines are fetched
			// in one query rather than one query per line.
			List<Long> srcProductIdList = productDtoList.stream().filter(i -> !Objects.isNull(i.getSrcDoProductId())).map(DistributionProductDTO::getSrcDoProductId).collect(Collectors.toList());
			Map<Long, DistributionProductDTO> srcProductMap = Maps.newHashMap();
			if(CollectionUtils.isNotEmpty(srcProductIdList)){
				List<DistributionProductDTO> srcProductList = distributionOrderProductMapper.selectByIds(srcProductIdList);
				// Keyed by line id. Collectors.toMap throws IllegalStateException if the same id
				// appears twice in the fetched rows.
				srcProductMap = srcProductList.stream().collect(Collectors.toMap(DistributionProductDTO::getId, Function.identity()));
			}


            for (DistributionProductDTO productItem : productDtoList) {
                DistributionOrderDTO distributionOrderDTO = cacheDTO.get(productItem.getDistributionCode());
                // Lines without a source id look up null and get null back, so they keep their own
                // counts untouched.
                DistributionProductDTO srcProduct = srcProductMap.get(productItem.getSrcDoProductId());
				if(srcProduct != null){
					productItem.setSourceReceiveCount(srcProduct.getReceiveCount());
					productItem.setSourceReturnCount(srcProduct.getReturnCount());
				}

                distributionOrderDTO.getProducts().add(productItem);
                // Missing cost amounts are shown as zero rather than null.
                if(productItem.getCostWithTaxAmt()==null) productItem.setCostWithTaxAmt(BigDecimal.ZERO);
                if(productItem.getCostWithoutTaxAmt()==null) productItem.setCostWithoutTaxAmt(BigDecimal.ZERO);


                // Both status texts are taken from the parent order's statuses, so every line of
                // one order carries the same two texts.
                productItem.setWmsSendStatusText(DictionaryUtil.getDicValue("receiveOrderWmsSendStatus", distributionOrderDTO.getWmsSendStatus()));
                productItem.setWmsNotifyStatusText(DictionaryUtil.getDicValue("receiveOrderWmsNotifyStatus", distributionOrderDTO.getWmsNotifyStatus()));
            }
        }


        // Runs after all lines are attached; it only fills the order status text on each header.
        translationDto( resultList);

        return resultList;
    }

    /**
     * Unpaged list query; the export task uses it. Only a null request is rejected, and an empty
     * DTO goes to the mapper as is.
     */
    @Override
    public List<DistributionOrderDTO> queryDistributionOrderList(DistributionOrderDTO queryDTO) {
        if(queryDTO==null){
            throw OdyExceptionFactory.businessException("160043");
        }


        List<DistributionOrderDTO> resultList = distributionOrderMapper.queryDistributionList(queryDTO);


        translationDto( resultList );

        return resultList;
    }

    /**
     * Fills defaults into the caller's own DTO and then queries with it: send status 1, retry
     * limit 10 and batch size 20 when unset. The cutoff date also gets a default. The two
     * callbacks and cancel use it as a lookup that must match exactly one order.
     */
    @Override
    public List<DistributionOrderDTO> queryWmsWaitSendList(DistributionOrderDTO queryDTO) {
        if(queryDTO==null){
            throw OdyExceptionFactory.businessException("160043");
        }

        // The original values are read before any defaults are written, so only fields left null
        // are filled. An explicit value such as the callbacks' send status 3 or retry limit 100 is
        // kept.
        Integer wmsSendStatus = queryDTO.getWmsSendStatus();
        Integer maxWmsRetryTimes = queryDTO.getMaxWmsRetryTimes();
        Integer maxPerPage = queryDTO.getWmsMaxPerPage();
        Date maxWmsHandleTime = queryDTO.getMaxWmsHandleTime();
        if(wmsSendStatus==null){
            queryDTO.setWmsSendStatus(1);
        }
        if(maxWmsRetryTimes==null){
            queryDTO.setMaxWmsRetryTimes(MAX_RETRY_TIMES);
        }
        if(maxPerPage==null){
            queryDTO.setWmsMaxPerPage(MAX_HANDLE_BILL_NUM);
        }
        if(maxWmsHandleTime==null){
            // When no cutoff is given, only orders created in the last sixty days (DateUtil.getDateAdd
            // counts days) are picked up.
            queryDTO.setMaxWmsHandleTime(DateUtil.getDateAdd(new Date(),-60));
        }

        // The four other fields were just defaulted, so in practice this stops callers that left
        // orderStatus unset, and they get 160099.
        if(queryDTO.getOrderStatus()==null  || queryDTO.getWmsSendStatus() ==null  || queryDTO.getMaxWmsRetryTimes()==null || queryDTO.getMaxWmsHandleTime() ==null || queryDTO.getWmsMaxPerPage()==null){
            throw OdyExceptionFactory.businessException("160099");
        }

        return distributionOrderMapper.queryWmsDTOList(queryDTO);

    }

    /**
     * Outbound callback. It validates the lines and writes their outbound quantities. It then
     * finds the single matching order in status 4 and moves it to 7, and deducts the delivered
     * quantities from the delivery warehouse. Each failing step throws, so later steps do not run.
     */
    @Override
    public void updateByWmsOutSuccessWithTx(DistributionOrderDTO queryDTO) {
        //检查入参
        checkAndMakeWmsOutSuccessParam(queryDTO);

        //更新商品的出库数量
        int updateLine = distributionOrderProductMapper.outStockByList( queryDTO.getProducts( ) );
        // If no product row was updated, the call stops with 160100 before the order header is
        // touched.
        if (updateLine == 0) {
            throw OdyExceptionFactory.businessException("160100", queryDTO.getDistributionCode(),updateLine);
        }

        //找出该出库的wms的Handle
        queryDTO.setOrderStatus(4);
        // The lookup filters on order status 4, which audit writes, send status 3, which the send
        // methods write, and notify status 1. The callback's code and company id also go into the
        // filter.
        queryDTO.setWmsSendStatus(3);
        queryDTO.setWmsNotifyStatus(1);
        //为了找到该单据，这里替为100不影响结果
        queryDTO.setMaxWmsRetryTimes(100);
        List<DistributionOrderDTO> distributionOrderDtos = this.queryWmsWaitSendList(queryDTO);
        // Exactly one order must match. None or several matches end the callback with 160101.
        if(CollectionUtils.isEmpty( distributionOrderDtos ) || distributionOrderDtos.size()>1 ){
            throw OdyExceptionFactory.businessException("160101",
                    queryDTO.getDistributionCode(), JSON.toJSONString(queryDTO), distributionOrderDtos.size());
        }

        //二次处理，状态改为出库成功
        DistributionOrderDTO distributionOrderDTO = distributionOrderDtos.get(0);


		//判断商家仓库是否需要同步
		WarehouseDTO warehouseDTO = new WarehouseDTO();
		// The sync check here uses the receiving warehouse. Creation checks the delivery warehouse
		// instead.
		warehouseDTO.setId(distributionOrderDTO.getReceiveWarehouseId());
		warehouseDTO.setWarehouseCode(distributionOrderDTO.getReceiveWarehouseCode());
		warehouseDTO.setMerchantId(distributionOrderDTO.getReceiveMerchantId());
		this.LOGGER.info(JSON.toJSONString(warehouseDTO)+"**************************");
		boolean owmsSync = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);

		// For a synced warehouse the order is set back to send status 1, the value
		// queryWmsWaitSendList selects by default, with the retry count and notify status set back
		// to 0.
		if(owmsSync){
			this.LOGGER.info("调拨单号：{}需要同步，仓库编号：{}", distributionOrderDTO.getDistributionCode(), distributionOrderDTO.getReceiveWarehouseCode());
			distributionOrderDTO.setWmsNotifyStatus(0);
			distributionOrderDTO.setWmsRetryCount(0);
			distributionOrderDTO.setWmsSendStatus(1);
		}else {
			// Without sync, the notify status becomes 4, the same value the inbound callback
			// writes at its end.
			distributionOrderDTO.setWmsNotifyStatus(4);
		}



		//通知状态应该是已通知
        distributionOrderDTO.setWmsNotifyStatusBefore(1);
        //订单状态改为出库成功
        distributionOrderDTO.setOrderStatus(7);
        //出仓库的状态是出库成功
        distributionOrderDTO.setOrderStatusBefore(4);
        // The Before fields give the statuses the stored row is expected to have: notify 1 and
        // order status 4. Any result other than exactly one updated row raises 160102.
        int updateOrderLine = distributionOrderMapper.updateWmsOutSuccessStatus(distributionOrderDTO);
        if(updateOrderLine!=1){
            throw OdyExceptionFactory.businessException("160102", distributionOrderDTO.getDistributionCode(),updateOrderLine);
        }

        //出库调拨仓的库存
		List<StockStockDeductionDTO> stockDtoList =new ArrayList<>();
        // The loop walks the order's lines as returned by the lookup, not the lines the callback
        // sent.
        for (DistributionProductDTO product : distributionOrderDTO.getProducts( )) {
			StockStockDeductionDTO stockDTO  = new StockStockDeductionDTO();
			stockDTO.setMerchantProductId(product.getMpId());
			stockDTO.setWarehouseId(distributionOrderDTO.getDeliveryWarehouseId());
			// Lines with a delivery count of zero or less are skipped. For example, a line with
			// delivered 0 yields no deduction entry.
			if(BigDecimal.ZERO.compareTo(product.getDeliveryCount())>=0){
				continue;
			}
			stockDTO.setStockNum(product.getDeliveryCount());
			// The message id is the product line id, so a repeated callback carries the id of the
			// earlier deduction.
			stockDTO.setMessageId(product.getId().toString());
			//单据
			if(distributionOrderDTO.getDistributionType()!=null && 2 ==distributionOrderDTO.getDistributionType() ){
				// Distribution type 2 books as "TORO". A null or any other type books as "TO".
				// Audit and cancel use the same rule.
				stockDTO.setBillType("TORO");
			}else{
				stockDTO.setBillType("TO");
			}
			stockDTO.setBillCode(queryDTO.getDistributionCode());
			stockDtoList.add(stockDTO);
		}


		// All deductions go in one call, even when every line was skipped and the list is empty.
		stockServiceFacade.stockDeduction(stockDtoList);

		//添加日志
		addOpLog("出库回调成功", distributionOrderDTO, "调拨单出库回调成功");
    }

    /**
     * Inbound callback. It mirrors the outbound one. It writes the received quantities, finds the
     * single order in status 7 and moves it to 9, and books a stock-in at the receiving warehouse.
     */
    @Override
    public void updateByWmsInSuccessWithTx(DistributionOrderDTO queryDTO) {
        //检查入参
        checkAndMakeWmsInSuccessParam(queryDTO);
        int updateLine = distributionOrderProductMapper.inStockByList( queryDTO.getProducts( ) );
        if (updateLine == 0) {
            throw OdyExceptionFactory.businessException("160100", queryDTO.getDistributionCode(),updateLine);
        }

        //找出该入库的wms的Handle
        queryDTO.setOrderStatus(7);
        // The lookup matches order status 7, the status the outbound callback writes, with send
        // status 3 and notify status 1.
        queryDTO.setWmsSendStatus(3);
        queryDTO.setWmsNotifyStatus(1);
        //为了找到该单据，这里替为100不影响结果
        queryDTO.setMaxWmsRetryTimes(100);
        List<DistributionOrderDTO> distributionOrderDtos = this.queryWmsWaitSendList(queryDTO);
        if(CollectionUtils.isEmpty( distributionOrderDtos ) || distributionOrderDtos.size()>1 ){
            // Zero or several matches end the callback with 160103.
            throw OdyExceptionFactory.businessException("160103", queryDTO.getDistributionCode());
        }

        //二次处理，通知状态改为已通知
        DistributionOrderDTO distributionOrderDTO = distributionOrderDtos.get(0);
        //通知状态应该是已通知
        distributionOrderDTO.setWmsNotifyStatus(4);
        // The expected stored values are notify 1 and order status 7. Exactly one row must change,
        // or the call fails with 160102.
        distributionOrderDTO.setWmsNotifyStatusBefore(1);
        //设置发送状态为无需发送
        distributionOrderDTO.setWmsSendStatus(0);
        //订单状态改为入库成功
        distributionOrderDTO.setOrderStatus(9);
        //出仓库的状态是出库成功
        distributionOrderDTO.setOrderStatusBefore(7);
        int updateOrderLine = distributionOrderMapper.updateWmsOutSuccessStatus(distributionOrderDTO);
        if(updateOrderLine!=1){
            throw OdyExceptionFactory.businessException("160102", queryDTO.getDistributionCode(),updateOrderLine);
        }

		List<StockDTO> stockDtoList =new ArrayList<>();
		// Unlike the outbound path, no line is skipped by quantity. Every line of the stored order
		// gets a stock-in entry for its receive count.
		for (DistributionProductDTO product : distributionOrderDTO.getProducts( )) {
			StockDTO stockDTO  = new StockDTO();
			stockDTO.setMerchantProductId(product.getMpId());
			stockDTO.setWarehouseId(distributionOrderDTO.getReceiveWarehouseId());
			stockDTO.setStockNum(product.getReceiveCount());
			// Each call makes a fresh random message id per line. The outbound path reuses the
			// line id instead.
			stockDTO.setMessageId(UUID.randomUUID().toString());
			//单据
			stockDTO.setBillType("TI");
			stockDTO.setBillCode(queryDTO.getDistributionCode());
			stockDtoList.add(stockDTO);
		}


		stockServiceFacade.stockIn(stockDtoList);

		addOpLog("入库回调成功", distributionOrderDTO, "调拨单入库回调成功");
    }

    /**
     * Validates an inbound callback. It needs the code, the receiving warehouse code, and at least
     * one line carrying an id, product code and receive count. It copies each receive count into
     * handleCount and stamps the company id from SystemContext.
     */
    private void checkAndMakeWmsInSuccessParam(DistributionOrderDTO queryDTO) {
        if(queryDTO==null){
            throw OdyExceptionFactory.businessException("160104");
        }
        if(queryDTO.getDistributionCode()==null){
            throw OdyExceptionFactory.businessException("160105");
        }
        if(queryDTO.getReceiveWarehouseCode()==null){
            throw OdyExceptionFactory.businessException("160106");
        }
        if(CollectionUtils.isEmpty( queryDTO.getProducts( )  )){
            throw OdyExceptionFactory.businessException("160107");
        }
        // The first line missing id, product code or receive count stops the check with 160108.
        // handleCount is set only on lines that pass.
        for (DistributionProductDTO distributionProductDTO : queryDTO.getProducts( )) {
            if(distributionProductDTO.getId()==null  || distributionProductDTO.getMpCode()==null || distributionProductDTO.getReceiveCount()==null ){
                throw OdyExceptionFactory.businessException("160108", queryDTO.getDistributionCode());
            }

            distributionProductDTO.setHandleCount( distributionProductDTO.getReceiveCount());
        }
        queryDTO.setCompanyId( SystemContext.getCompanyId());
    }

    /**
     * Outbound twin of the inbound check. It needs the delivery warehouse code and each line's
     * delivery count, copies that count into handleCount, and reports a bad line as 160109.
     */
    private void checkAndMakeWmsOutSuccessParam(DistributionOrderDTO queryDTO) {
        if(queryDTO==null){
            throw OdyExceptionFactory.businessException("160104");
        }
        if(queryDTO.getDistributionCode()==null){
            throw OdyExceptionFactory.businessException("160105");
        }
        if(queryDTO.getDeliveryWarehouseCode()==null){
            throw OdyExceptionFactory.businessException("160106");
        }
        if(CollectionUtils.isEmpty( queryDTO.getProducts( )  )){
            throw OdyExceptionFactory.businessException("160107");
        }
        for (DistributionProductDTO distributionProductDTO : queryDTO.getProducts( )) {
            if(distributionProductDTO.getId()==null  || distributionProductDTO.getMpCode()==null || distributionProductDTO.getDeliveryCount()==null ){
                throw OdyExceptionFactory.businessException("160109", queryDTO.getDistributionCode());
            }

            distributionProductDTO.setHandleCount( distributionProductDTO.getDeliveryCount());
        }
        queryDTO.setCompanyId( SystemContext.getCompanyId());
    }

    /**
     * Paged header list. PageHelper.startPage applies to the next query on the same thread. It
     * must stay directly before the mapper call, and that is why the result can be cast to Page.
     */
    @Override
    public PageResult<DistributionOrderDTO> queryDistributionOrderList(PageRequestVO<DistributionOrderDTO> requestVO) {
        if(requestVO==null || requestVO.getObj()==null){
            throw OdyExceptionFactory.businessException("160043");
        }

        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        DistributionOrderDTO queryDTO = requestVO.getObj();
        Page<DistributionOrderDTO> page = (Page<DistributionOrderDTO>) distributionOrderMapper.queryDistributionList(queryDTO);


        PageResult<DistributionOrderDTO> result=new PageResult<>();

        translationDto( page.getResult() );

        result.setListObj(page.getResult());
        // The page total is a long; it is cast to int for PageResult.
        result.setTotal((int)page.getTotal());
        return result;
    }

    /**
     * Paged list that also attaches product lines. Lines are fetched only for the codes on the
     * current page.
     */
    @Override
    public PageResult<DistributionOrderDTO> queryDistributionOrderDetailList(PageRequestVO<DistributionOrderDTO> requestVO) {
        if(requestVO==null || requestVO.getObj()==null){
            throw OdyExceptionFactory.businessException("160043");
        }

        PageHelper.startPage(requestVO.getCurrentPage(), requestVO.getItemsPerPage());
        DistributionOrderDTO queryDTO = requestVO.getObj();
        Page<DistributionOrderDTO> page = (Page<DistributionOrderDTO>) distributionOrderMapper.queryDistributionList(queryDTO);


       PageResult<DistributionOrderDTO> result=new PageResult<>();



        // Both helpers read the distributionCode property of each header on the page. The map lets
        // each line find its parent.
        Map<String, DistributionOrderDTO> distributionCode2Map = OpmsModelUtils.getId2BeanMap(page.getResult() ,"distributionCode");
        List<String> distributionCodeList = OpmsModelUtils.getPropertyCollection( page.getResult() ,"distributionCode");
        List<DistributionProductDTO> productDtoList= distributionOrderProductMapper.selectByCodes(distributionCodeList);


        for (DistributionProductDTO productItem : productDtoList) {
            DistributionOrderDTO distributionOrderDTO = distributionCode2Map.get(productItem.getDistributionCode());

            // A header's product list is created when its first line arrives. Later lines are
            // appended to that list.
            if(CollectionUtils.isEmpty(distributionOrderDTO.getProducts())){
                distributionOrderDTO.setProducts(new ArrayList<>());
                distributionOrderDTO.getProducts().add(productItem);
            }else{
                distributionOrderDTO.getProducts().add(productItem);
            }
        }


        //获取结果

        translationDto( page.getResult() );

        result.setListObj(page.getResult());
        result.setTotal((int)page.getTotal());
        return result;

    }


    /**
     * Creates an order. It generates a "DB"-prefixed code, fills the lines from the header, and
     * sets the WMS statuses from the delivery warehouse's sync flag. It inserts the header, then
     * the lines, then recomputes amounts and logs.
     */
    @Override
    public Long addDistributionWithTx(DistributionOrderDTO distributionOrderDetailDTO) {
        distributionOrderDetailDTO.setDistributionCode(OpmsStringUtils.generateOrderCode("DB"));
        distributionOrderDetailDTO.setSourceOrderType(1);
        distributionOrderDetailDTO.setDeliveryStatus(0);
        distributionOrderDetailDTO.setReceiveStatus(0);
        // This must run after the code is generated, because it copies the code onto every line.
        this.distributionOrderToProductInfo(distributionOrderDetailDTO);

        //判断商家仓库是否需要同步
        WarehouseDTO warehouseDTO = new WarehouseDTO();
        warehouseDTO.setId(distributionOrderDetailDTO.getDeliveryWarehouseId());
        warehouseDTO.setWarehouseCode(distributionOrderDetailDTO.getDeliveryWarehouseCode());
        warehouseDTO.setMerchantId(distributionOrderDetailDTO.getDeliveryMerchantId());
        this.LOGGER.info(JSON.toJSONString(warehouseDTO)+"**************************");
        boolean owmsSync = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
        distributionOrderDetailDTO.setWmsRetryCount( 0 );
        // Both branches set notify status 0. Only the send status differs: 1 when the warehouse
        // syncs, 0 when it does not.
        if(owmsSync){
            distributionOrderDetailDTO.setWmsSendStatus(1);
            distributionOrderDetailDTO.setWmsNotifyStatus(0);
        }else {
            distributionOrderDetailDTO.setWmsSendStatus(0);
            distributionOrderDetailDTO.setWmsNotifyStatus(0);
        }

        //检查单据信息
        checkDistributionOrderInfo( distributionOrderDetailDTO );
        // Lines are written only if the insert reported a row and produced an id on the DTO.
        // Otherwise the order is saved without lines and without an amount update.
        int rowCount = distributionOrderMapper.insert(distributionOrderDetailDTO);

        if(rowCount>0){
            if(distributionOrderDetailDTO.getId()!=null){
                distributionOrderProductMapper.insertBatch(distributionOrderDetailDTO.getProducts());
                distributionOrderProductMapper.batchUpdateAmt(distributionOrderDetailDTO);
            }
        }

        //记录日志
        this.addOpLog("新增",distributionOrderDetailDTO,"新增调拨单");

        // The returned id is whatever the insert put on the DTO.
        return distributionOrderDetailDTO.getId();
    }





    /**
     * Same flow as addDistributionWithTx, with a "DT" code prefix. Before the header is inserted,
     * it also checks that the lines may be returned.
     */
    @Override
    public Long addReturnDistributionWithTx(DistributionOrderDTO distributionOrderDetailDTO) {
        distributionOrderDetailDTO.setDistributionCode(OpmsStringUtils.generateOrderCode("DT"));
        distributionOrderDetailDTO.setSourceOrderType(1);
        distributionOrderDetailDTO.setDeliveryStatus(0);
        distributionOrderDetailDTO.setReceiveStatus(0);
        this.distributionOrderToProductInfo(distributionOrderDetailDTO);
        //判断商家仓库是否需要同步
        WarehouseDTO warehouseDTO = new WarehouseDTO();
        warehouseDTO.setId(distributionOrderDetailDTO.getDeliveryWarehouseId());
        warehouseDTO.setWarehouseCode(distributionOrderDetailDTO.getDeliveryWarehouseCode());
        warehouseDTO.setMerchantId(distributionOrderDetailDTO.getDeliveryMerchantId());
        boolean owmsSync = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);
        distributionOrderDetailDTO.setWmsRetryCount( 0 );
        if(owmsSync){
            distributionOrderDetailDTO.setWmsSendStatus(1);
            distributionOrderDetailDTO.setWmsNotifyStatus(0);
        }else {
            distributionOrderDetailDTO.setWmsSendStatus(0);
            distributionOrderDetailDTO.setWmsNotifyStatus(0);
        }
        //检查单据信息
        checkDistributionOrderInfo( distributionOrderDetailDTO );
        //检查商品是否可退货
        distributionProductManage.checkReturnOrder(distributionOrderDetailDTO.getProducts());
        // The return check runs before this insert, so a line that fails the check leaves nothing
        // written.
        int rowCount = distributionOrderMapper.insert(distributionOrderDetailDTO);
        if(rowCount>0){
            if(distributionOrderDetailDTO.getId()!=null){
                distributionOrderProductMapper.insertBatch(distributionOrderDetailDTO.getProducts());
                distributionOrderProductMapper.batchUpdateAmt(distributionOrderDetailDTO);
            }
        }
        //记录日志
        this.addOpLog("新增",distributionOrderDetailDTO,"新增调拨单退货单");

        return distributionOrderDetailDTO.getId();
    }

    /**
     * Edits an order. It runs the stock check first, then updates the header. If lines were sent,
     * it reconciles them with the stored ones, then recomputes amounts and logs.
     */
    @Override
    public int updateDistributionOrderWithTx(DistributionOrderDTO detailDTO) {
		List<DistributionProductDTO> productCheckDTO =new ArrayList<DistributionProductDTO>();
		if(CollectionUtils.isNotEmpty( detailDTO.getProducts())){
			productCheckDTO=detailDTO.getProducts();
		}else {
			DistributionOrderDTO queryDTO = new DistributionOrderDTO();
			queryDTO.setDistributionCodeList(Arrays.asList(detailDTO.getDistributionCode()));
			productCheckDTO = distributionOrderProductMapper.selectByCodes(queryDTO.getDistributionCodeList());
		}
		// The check runs on the sent lines, or on the stored lines when none were sent. A result
		// with code "1" aborts with its message wrapped as 160000.
		Map<String, String> checkStockProduct = distributionProductManage.checkStockProduct(productCheckDTO,"1");
		String code = checkStockProduct.get("code");
		if("1".equals(code)){
			String errorMsg = checkStockProduct.get("msg");
			throw OdyExceptionFactory.businessException(new OpmsException(errorMsg),"160000");
		}

        // The DTO is copied into a PO, and the header is updated by id.
        DistributionOrderPO updateDTO = OpmsModelUtils.copy(detailDTO, DistributionOrderPO.class);
        distributionOrderMapper.updateSelectiveById( updateDTO );

        // Line reconciliation happens only when lines were sent. Otherwise the stored lines stay
        // as they are.
        if(CollectionUtils.isNotEmpty( detailDTO.getProducts() )){

            List<DistributionProductDTO> insertList=new ArrayList<>();
            List<DistributionProductDTO> updateList=new ArrayList<>();
            List<Long> deleteList=new ArrayList<>();

            //取数据库原有的商品列表，用来判断哪些项应该清除
            DistributionOrderDTO queryDTO = new DistributionOrderDTO();
            queryDTO.setDistributionCodeList( Arrays.asList(detailDTO.getDistributionCode()) );
            List<DistributionProductDTO> existProductList = distributionOrderProductMapper.selectByCodes(queryDTO.getDistributionCodeList());
            if(CollectionUtils.isNotEmpty( existProductList )){
                // Every stored line id starts out marked for deletion. Ids that come back in the
                // request are removed from the list below.
                deleteList=existProductList.stream().map(DistributionProductDTO::getId).collect(Collectors.toList());
            }

            for (DistributionProductDTO storeDistributionProductPo : detailDTO.getProducts()) {
                // A line without an id is new. It takes the order's code and zero delivery and
                // receive status.
                if(storeDistributionProductPo.getId()==null){
                    storeDistributionProductPo.setDistributionCode(detailDTO.getDistributionCode());
                    storeDistributionProductPo.setDeliveryStatus(0);
                    storeDistributionProductPo.setReceiveStatus(0);
                    insertList.add(storeDistributionProductPo);
                }else{
                    // getId() returns a Long, so this calls List.remove(Object) and removes by
                    // value, not by index. For example, with stored ids 11, 12, 13 and a request
                    // holding 12 plus one new line, 12 is updated, the new line is inserted, and
                    // 11 and 13 are deleted.
                    deleteList.remove(storeDistributionProductPo.getId());
                    updateList.add(storeDistributionProductPo);
                }
            }

            if(CollectionUtils.isNotEmpty( updateList )){
                distributionOrderProductMapper.batchUpdateSelectiveById(detailDTO.getProducts());
            }


            if(CollectionUtils.isNotEmpty( insertList )){
                distributionOrderProductMapper.insertBatch(insertList);
            }


            if(CollectionUtils.isNotEmpty( deleteList )){
                distributionOrderProductMapper.deleteByIds(deleteList);
            }
        }

        // Amounts are recomputed whether or not lines were sent.
        distributionOrderProductMapper.batchUpdateAmt(detailDTO);

        this.addOpLog("更新", detailDTO,"更新调拨单");


        return 0;
    }

    /**
     * Persists the WMS send result for a batch of orders and logs one entry per order. An empty or
     * null list does nothing.
     */
    @Override
    public void batchUpdateDistributionOrderForWmsWithTx(List<DistributionOrderDTO> distributionOrderDtoList) {
        if(CollectionUtils.isEmpty( distributionOrderDtoList )){
            return;
        }


        distributionOrderMapper.batchUpdateDistributionOrderFromWMS( distributionOrderDtoList );

        this.addOpLog("下发WMS", distributionOrderDtoList,"调拨单下发wms");
    }

    /**
     * Writes WMS upload results to headers and lines. Unlike the send variant, an empty list is an
     * error (160110).
     */
    @Override
    public void batchUpdateDistributionCountFromWmsWithTx(List<DistributionOrderDTO> updateDtoList) {
        if(CollectionUtils.isEmpty(updateDtoList)){
            throw OdyExceptionFactory.businessException("160110");
        }

        List<DistributionProductDTO> updateProductDtoList =new ArrayList<>();
        for (DistributionOrderDTO updateOrderItem : updateDtoList) {
            // Lines from all orders are flattened into one list, so the line update runs as a
            // single batch.
            if(!CollectionUtils.isEmpty( updateOrderItem.getProducts())){
                updateProductDtoList.addAll(updateOrderItem.getProducts());
            }
        }

        distributionOrderMapper.batchUpdateDistributionOrderFromWMS(updateDtoList);
        if(CollectionUtils.isNotEmpty( updateProductDtoList )){
            distributionOrderProductMapper.batchUpdateSelectiveById( updateProductDtoList );
        }

        this.addOpLog("上传WMS", updateDtoList,"调拨单上传wms");
    }

    /**
     * Deletes the given lines, then recomputes the order's amounts from what remains and logs
     * against the order's code. A null request or empty id list does nothing.
     */
    @Override
    public void delDistributionProductsWithTx(DistributionProductDTO distributionProductDTO) {
        if(distributionProductDTO==null ||  CollectionUtils.isEmpty( distributionProductDTO.getIds())){
            return;
        }

        distributionOrderProductMapper.deleteByIds( distributionProductDTO.getIds());

        //更新单据金额
        DistributionOrderDTO updateAmtDTO =new DistributionOrderDTO();
        updateAmtDTO.setDistributionCode(distributionProductDTO.getDistributionCode());
        distributionOrderProductMapper.batchUpdateAmt( updateAmtDTO);

        //记录日志
        DistributionOrderDTO addOpLogDTO =new DistributionOrderDTO();
        addOpLogDTO.setDistributionCode( distributionProductDTO.getDistributionCode());
        this.addOpLog("删除明细", addOpLogDTO, "删除调拨单明细");

    }


    /**
     * Submits an order. It validates the header type and each line, runs the stock check, and sets
     * order status 1 by id.
     */
    @Override
    public void submitDistributionWithTx(DistributionOrderDTO distributionOrderDTO) {
		List<DistributionProductDTO> productCheckDTO =new ArrayList<DistributionProductDTO>();
		if(CollectionUtils.isNotEmpty( distributionOrderDTO.getProducts())){
			productCheckDTO=distributionOrderDTO.getProducts();
		}else {
			DistributionOrderDTO queryDTO = new DistributionOrderDTO();
			queryDTO.setDistributionCodeList(Arrays.asList(distributionOrderDTO.getDistributionCode()));
			productCheckDTO = distributionOrderProductMapper.selectByCodes(queryDTO.getDistributionCodeList());
		}

		//检查单据信息和商品
		checkDistributionOrderInfo( distributionOrderDTO );
		// Validation uses the sent lines if any, otherwise the stored lines, so a submit without
		// lines checks what is saved.
		checkDistributionOrderProducts(productCheckDTO);

		Map<String, String> checkStockProduct = distributionProductManage.checkStockProduct(productCheckDTO ,"1");
		String code = checkStockProduct.get("code");
		if("1".equals(code)){
			String errorMsg = checkStockProduct.get("msg");
			throw OdyExceptionFactory.businessException(new OpmsException(errorMsg),"160000");
		}
        DistributionOrderPO distributionOrderPo =new DistributionOrderPO();
        distributionOrderPo.setId( distributionOrderDTO.getId());
        distributionOrderPo.setOrderStatus(1);
        distributionOrderMapper.updateSelectiveById( distributionOrderPo );

        //记录日志
        this.addOpLog("提交", distributionOrderDTO, "调拨单提交");


    }



	/**
	 * Audits an order. It runs the stock check, sets status 4 with audit time and user, and
	 * freezes each line's distribution count in the delivery warehouse.
	 */
	@Override
	public void auditDistributionWithTx(DistributionOrderDTO distributionOrderDTO) {
		List<DistributionProductDTO> productCheckDTO =new ArrayList<DistributionProductDTO>();
		if(CollectionUtils.isNotEmpty( distributionOrderDTO.getProducts())){
			productCheckDTO=distributionOrderDTO.getProducts();
		}else {
			DistributionOrderDTO queryDTO = new DistributionOrderDTO();
			queryDTO.setDistributionCodeList(Arrays.asList(distributionOrderDTO.getDistributionCode()));
			productCheckDTO = distributionOrderProductMapper.selectByCodes(queryDTO.getDistributionCodeList());
		}

		Map<String, String> checkStockProduct = distributionProductManage.checkStockProduct(productCheckDTO,"1");
		String code = checkStockProduct.get("code");
		if("1".equals(code)){
			String errorMsg = checkStockProduct.get("msg");
			throw OdyExceptionFactory.businessException(new OpmsException(errorMsg),"160000");
		}

		DistributionOrderPO distributionOrderPo =new DistributionOrderPO();
		distributionOrderPo.setId( distributionOrderDTO.getId());
		distributionOrderPo.setOrderStatus(4);
		distributionOrderPo.setAuditTime(distributionOrderDTO.getAuditTime());
		distributionOrderPo.setAuditUsername(distributionOrderDTO.getAuditUsername());
		distributionOrderMapper.updateSelectiveById( distributionOrderPo );
		List<StockStockFreezeDTO> stockDtoList =new ArrayList<>();
		// The message id is the line id, and the bill code is taken from each line's own
		// distribution code.
		for (DistributionProductDTO product : productCheckDTO) {
			StockStockFreezeDTO stockDTO  = new StockStockFreezeDTO();
			stockDTO.setMerchantProductId(product.getMpId());
			stockDTO.setWarehouseId(distributionOrderDTO.getDeliveryWarehouseId());
			stockDTO.setStockNum(product.getDistributionCount());
			stockDTO.setMessageId(product.getId().toString());
			//单据
			if(distributionOrderDTO.getDistributionType()!=null && 2 ==distributionOrderDTO.getDistributionType() ){
				stockDTO.setBillType("TORO");
			}else{
				stockDTO.setBillType("TO");
			}
			stockDTO.setBillCode(product.getDistributionCode());
			// Every freeze request is sent with isDeductionStoreStock set to 0.
			stockDTO.setIsDeductionStoreStock(0);
			stockDtoList.add(stockDTO);
		}


		// The freezes go in one call after the status update. An exception here ends the audit
		// before it is logged.
		stockServiceFacade.stockFreeze(stockDtoList);

		//记录日志
		this.addOpLog("审核通过", distributionOrderDTO, "调拨单审核通过");

	}

	/**
	 * Cancels an order. It requires an id and finds the stored order through queryWmsWaitSendList,
	 * so the caller's DTO must also carry an orderStatus. It may notify WMS, optionally unfreezes
	 * stock, and then sets order status 11.
	 */
	@Override
    public void cancelDistributionWithTx(DistributionOrderDTO distributionOrderDTO) {
        if (distributionOrderDTO.getId() == null) {
            throw OdyExceptionFactory.businessException("160111");
        }

        //检查调拨单是否可以取消
        List<DistributionOrderDTO> distributionOrderDtos = this.queryWmsWaitSendList(distributionOrderDTO);
        // Zero or several matches raise 160112.
        if (CollectionUtils.isEmpty(distributionOrderDtos) || distributionOrderDtos.size() > 1) {
            throw OdyExceptionFactory.businessException("160112");
        }

        //通知wms取消
        DistributionOrderDTO orderFromDb = distributionOrderDtos.get(0);

		//仓库是否需要同步
		WarehouseDTO warehouseDTO = new WarehouseDTO();
		warehouseDTO.setId(orderFromDb.getDeliveryWarehouseId());
		warehouseDTO.setWarehouseCode(orderFromDb.getDeliveryWarehouseCode());
		warehouseDTO.setMerchantId(orderFromDb.getDeliveryMerchantId());
		// The sync flag of the delivery warehouse decides whether WMS is told about the cancel.
		boolean owmsNotify = wmsFacade.queryWarehouseOwmsSyncStatus(warehouseDTO);

		// notifyWmsCancel may change the send and notify statuses on orderFromDb. Those values are
		// written to the order below.
		if(owmsNotify){ //仓库需要同步则推送取消
			this.notifyWmsCancel(orderFromDb);
		}else {
			distributionOrderDTO.setWmsSendStatus(0);
			distributionOrderDTO.setWmsNotifyStatus(0);
		}




		List<StockStockUnFreezeDTO> stockDtoList =new ArrayList<>();
        // The unfreeze list is built from the stored lines, each with a new random message id and
        // its distribution count.
        for (DistributionProductDTO product : orderFromDb.getProducts()) {
			StockStockUnFreezeDTO stockDTO  = new StockStockUnFreezeDTO();
			stockDTO.setMerchantProductId(product.getMpId());
			stockDTO.setWarehouseId(orderFromDb.getDeliveryWarehouseId());
			stockDTO.setStockNum(product.getDistributionCount());
			stockDTO.setMessageId(UUID.randomUUID().toString());
			//单据
			if(orderFromDb.getDistributionType()!=null && 2 ==orderFromDb.getDistributionType() ){
				stockDTO.setBillType("TORO");
			}else{
				stockDTO.setBillType("TO");
			}

			stockDTO.setBillCode(orderFromDb.getDistributionCode());
			stockDtoList.add(stockDTO);
		}

		// The unfreeze is sent only when the request's needUnFreeze() returns true. Otherwise the
		// list is built but not used.
		if( distributionOrderDTO.needUnFreeze()){
			stockServiceFacade.stockUnFreeze(stockDtoList);
		}


        // Only these four columns are written: id, orderFromDb's current send and notify statuses,
        // and order status 11.
        DistributionOrderPO distributionOrderPo = new DistributionOrderPO();
        distributionOrderPo.setId(orderFromDb.getId());
        distributionOrderPo.setWmsSendStatus(orderFromDb.getWmsSendStatus());
        distributionOrderPo.setWmsNotifyStatus(orderFromDb.getWmsNotifyStatus());
        distributionOrderPo.setOrderStatus(11);
        distributionOrderMapper.updateSelectiveById(distributionOrderPo);



		//记录日志
		this.addOpLog("取消", distributionOrderDTO, "取消调拨单");
    }

    /**
     * Sends a cancellation to the delivery merchant's WMS service. It only sends when the order's
     * needWmsCancelOutRequest() returns true. After sending it sets send status 3 and notify
     * status 0 in memory; cancel then persists them. A null order does nothing.
     */
    private void notifyWmsCancel(DistributionOrderDTO distributionOrderDTO) {
        if (distributionOrderDTO == null) {
            return;
        }

        // The service is looked up even when no cancel request ends up being sent.
        WmsService wmsService = wmsFacade.getWmsService(distributionOrderDTO.getDeliveryMerchantId());
        List<DistributionOrderDTO> orderDtoList = new ArrayList<>(1);
        orderDtoList.add(distributionOrderDTO);
        //需要通知仓配取消时才推送
        if (distributionOrderDTO.needWmsCancelOutRequest()) {
            wmsFacade.sendDistributionCancelOrder(wmsService, orderDtoList);
            //通知完之后更新发送状态和通知状态
            distributionOrderDTO.setWmsSendStatus(3);
            distributionOrderDTO.setWmsNotifyStatus(0);
        }
    }

	/**
	 * Marks the order with send status 3, pushes it to the delivery merchant's WMS service, and
	 * then persists the status. If sending throws, the status update does not run.
	 */
	@Override
	public void sendDistributionOrderToWmsWithTx(DistributionOrderDTO distributionOrderDTO) {
		if(distributionOrderDTO==null){
			throw OdyExceptionFactory.businessException("160113");
		}
		List<DistributionOrderDTO> orderDtoList=new ArrayList<>();
		distributionOrderDTO.setWmsSendStatus(3);
		orderDtoList.add(distributionOrderDTO);
		WmsService wmsService=wmsFacade.getWmsService(distributionOrderDTO.getDeliveryMerchantId());
		wmsFacade.sendDistributionOrder(wmsService,orderDtoList);
		distributionOrderMapper.batchUpdateDistributionOrderFromWMS(orderDtoList);
	}

	/**
	 * Return-order twin of the send method above. It sends through sendDistributionReturnOrder and
	 * rejects a null order with 160114.
	 */
	@Override
	public void sendDistributionReturnOrderToWmsWithTx(DistributionOrderDTO distributionOrderDTO) {
		if(distributionOrderDTO==null){
			throw OdyExceptionFactory.businessException("160114");
		}
		List<DistributionOrderDTO> orderDtoList=new ArrayList<>();
		distributionOrderDTO.setWmsSendStatus(3);
		orderDtoList.add(distributionOrderDTO);
		WmsService wmsService=wmsFacade.getWmsService(distributionOrderDTO.getDeliveryMerchantId());
		wmsFacade.sendDistributionReturnOrder(wmsService,orderDtoList);
		distributionOrderMapper.batchUpdateDistributionOrderFromWMS(orderDtoList);
	}



    /**
     * Async export (ExportTaskConst type 2): the orders the list page's query finds.
     */
    public ExportDataDTO export(ExportTaskDTO taskDTO) {
        // The task's JSON is parsed as a list-page request. A missing body or query object becomes
        // an empty DTO, which goes to the mapper with no filters set.
        PageRequestVO<DistributionOrderDTO> dto = JSON.parseObject(taskDTO.getJsonStr(), new TypeReference<PageRequestVO<DistributionOrderDTO>>() {}.getType());
        DistributionOrderDTO queryDTO = dto == null || dto.getObj() == null ? new DistributionOrderDTO() : dto.getObj();
        // LinkedHashMap keeps the columns in insertion order. Each value is a message key for the
        // column title, not the title itself.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("distributionCode", "distributionOrder.field.distributionCode");
        headMap.put("sourceCode", "distributionOrder.field.sourceCode");
        headMap.put("deliveryMerchantName", "distributionOrder.field.deliveryMerchantName");
        headMap.put("deliveryStoreName", "distributionOrder.field.deliveryStoreName");
        headMap.put("deliveryWarehouseName", "distributionOrder.field.deliveryWarehouseName");
        headMap.put("receiveMerchantName", "distributionOrder.field.receiveMerchantName");
        headMap.put("receiveStoreName", "distributionOrder.field.receiveStoreName");
        headMap.put("orderStatusText", "distributionOrder.field.orderStatus");
        headMap.put("createTime", "distributionOrder.field.createTime");
        ExportDataDTO result = new ExportDataDTO();
        result.setHeadMap(headMap);
        // The list is unpaged, so any paging fields in the task JSON have no effect.
        result.setDataList(queryDistributionOrderList(queryDTO));
        return result;
    }

    /**
     * The only header check is that distributionType is set; otherwise 160115.
     */
    private void checkDistributionOrderInfo(DistributionOrderDTO orderInfoPo) {

        if (orderInfoPo.getDistributionType() == null) {
            throw OdyExceptionFactory.businessException("160115");
        }

    }


    /**
     * Checks the lines in order, and the first bad line throws with its product name. A count of
     * zero passes; for example, a distributionCount of -1 fails with 160120.
     */
    private void checkDistributionOrderProducts(List<DistributionProductDTO> products) {

        if (CollectionUtils.isEmpty(products)) {
            // 该调拨单没有添加商品
            throw OdyExceptionFactory.businessException("160116");
        }
        for (DistributionProductDTO product : products) {
            if (product.getMpId() == null) {
                throw OdyExceptionFactory.businessException("160117", product.getMpName());
            }
            if (StringUtils.isBlank(product.getMpCode())) {
                throw OdyExceptionFactory.businessException("160118", product.getMpName());
            }
            if (product.getDistributionCount() == null) {
                throw OdyExceptionFactory.businessException("160119", product.getMpName());
            }
            if (product.getDistributionCount() != null && product.getDistributionCount().compareTo(BigDecimal.ZERO) < 0) {
                throw OdyExceptionFactory.businessException("160120", product.getMpName());
            }
            if (product.getDeliveryWarehouseId() == null) {
                throw OdyExceptionFactory.businessException("160121", product.getMpName());
            }
            if (product.getReceiveWarehouseId() == null) {
                throw OdyExceptionFactory.businessException("160122", product.getMpName());
            }
        }
    }

    /**
     * Stamps each line with the order code and zero statuses, and fills missing location groups
     * from the header. A null or empty line list does nothing.
     */
    private void distributionOrderToProductInfo(DistributionOrderDTO distributionOrderDetailDTO) {
        if (distributionOrderDetailDTO.getProducts() == null || distributionOrderDetailDTO.getProducts().size() <= 0) {
            return;
        }

        for (DistributionProductDTO distributionOrderProductPo : distributionOrderDetailDTO.getProducts()) {
            distributionOrderProductPo.setDistributionCode(distributionOrderDetailDTO.getDistributionCode());
            distributionOrderProductPo.setDeliveryStatus(0);
            distributionOrderProductPo.setReceiveStatus(0);


            //如果没有填写 出库门店  出库商家  出库仓库 入库门店  入库商家  入库仓库，取单据上的信息

            if (distributionOrderProductPo.getDeliveryStoreId() == null && StringUtils.isEmpty(distributionOrderProductPo.getDeliveryStoreCode()) && StringUtils.isEmpty(distributionOrderProductPo.getDeliveryStoreName())) {
                distributionOrderProductPo.setDeliveryStoreId(distributionOrderDetailDTO.getDeliveryStoreId());
                distributionOrderProductPo.setDeliveryStoreName(distributionOrderDetailDTO.getDeliveryStoreName());
                distributionOrderProductPo.setDeliveryStoreCode(distributionOrderDetailDTO.getDeliveryStoreCode());
            }
            if (distributionOrderProductPo.getDeliveryMerchantId() == null && StringUtils.isEmpty(distributionOrderProductPo.getDeliveryMerchantCode()) && StringUtils.isEmpty(distributionOrderProductPo.getDeliveryMerchantName())) {
                distributionOrderProductPo.setDeliveryMerchantId(distributionOrderDetailDTO.getDeliveryMerchantId());
                distributionOrderProductPo.setDeliveryMerchantCode(distributionOrderDetailDTO.getDeliveryMerchantCode());
                distributionOrderProductPo.setDeliveryMerchantName(distributionOrderDetailDTO.getDeliveryMerchantName());
            }
            if (distributionOrderProductPo.getDeliveryWarehouseId() == null && StringUtils.isEmpty(distributionOrderProductPo.getDeliveryWarehouseCode()) && StringUtils.isEmpty(distributionOrderProductPo.getDeliveryWarehouseName())) {
                distributionOrderProductPo.setDeliveryWarehouseId(distributionOrderDetailDTO.getDeliveryWarehouseId());
                distributionOrderProductPo.setDeliveryWarehouseCode(distributionOrderDetailDTO.getDeliveryWarehouseCode());
                distributionOrderProductPo.setDeliveryWarehouseName(distributionOrderDetailDTO.getDeliveryWarehouseName());
            }


            //入库信息
            if (distributionOrderProductPo.getReceiveStoreId() == null && StringUtils.isEmpty(distributionOrderProductPo.getReceiveStoreCode()) && StringUtils.isEmpty(distributionOrderProductPo.getReceiveStoreName())) {
                distributionOrderProductPo.setReceiveStoreId(distributionOrderDetailDTO.getReceiveStoreId());
                distributionOrderProductPo.setReceiveStoreCode(distributionOrderDetailDTO.getReceiveStoreCode());
                distributionOrderProductPo.setReceiveStoreName(distributionOrderDetailDTO.getReceiveStoreName());
            }
            if (distributionOrderProductPo.getReceiveMerchantId() == null && StringUtils.isEmpty(distributionOrderProductPo.getReceiveMerchantCode()) && StringUtils.isEmpty(distributionOrderProductPo.getReceiveMerchantName())) {
                distributionOrderProductPo.setReceiveMerchantId(distributionOrderDetailDTO.getReceiveMerchantId());
                distributionOrderProductPo.setReceiveMerchantCode(distributionOrderDetailDTO.getReceiveMerchantCode());
                distributionOrderProductPo.setReceiveMerchantName(distributionOrderDetailDTO.getReceiveMerchantName());
            }
            if (distributionOrderProductPo.getReceiveWarehouseId() == null && StringUtils.isEmpty(distributionOrderProductPo.getReceiveWarehouseCode()) && StringUtils.isEmpty(distributionOrderProductPo.getReceiveWarehouseName())) {
                distributionOrderProductPo.setReceiveWarehouseId(distributionOrderDetailDTO.getReceiveWarehouseId());
                distributionOrderProductPo.setReceiveWarehouseCode(distributionOrderDetailDTO.getReceiveWarehouseCode());
                distributionOrderProductPo.setReceiveWarehouseName(distributionOrderDetailDTO.getReceiveWarehouseName());
            }


            // Missing delivery and receive counts start at zero.
            if(distributionOrderProductPo.getDeliveryCount()==null){
                distributionOrderProductPo.setDeliveryCount(BigDecimal.ZERO);
            }
            if( distributionOrderProductPo.getReceiveCount()==null){
                distributionOrderProductPo.setReceiveCount(BigDecimal.ZERO);
            }


        }
    }


    /**
     * 翻译订单状态
     *
     * @param list
     */
    private void translationDto(List<DistributionOrderDTO> list) {
        // Fills each order's status text from the dictionary. A null or empty list is skipped.
        if (CollectionUtils.isNotEmpty(list)) {
            for (DistributionOrderDTO orderDTO : list) {
                orderDTO.setOrderStatusText(DictionaryUtil.getDicValue( "distributionOrder.orderStatus",orderDTO.getOrderStatus()));
            }
        }
    }
    /**
     * Wraps one order for the list version of addOpLog.
     */
    private void addOpLog(String opType,DistributionOrderDTO dto,String desc) {
        addOpLog(opType, Arrays.asList(dto),desc );
    }
    /**
     * Logs an operation once per stored order found for the given codes. The id comes from the
     * reread row, so a DTO holding only a code is enough. An empty list, no codes, or no stored
     * match logs nothing.
     */
    @Override
    public void addOpLog(String opType, List<DistributionOrderDTO> dtoList, String desc) {
        if(CollectionUtils.isEmpty(dtoList)){
            return;
        }

        // Codes are read from the distributionCode property of each DTO.
        List<String> codeList =OpmsModelUtils.getPropertyCollection(dtoList,"distributionCode");
        if(CollectionUtils.isEmpty( codeList )){
            return;
        }

        List<DistributionOrderDTO> resultDtoList= distributionOrderMapper.selectByCodes(codeList);
        if(CollectionUtils.isEmpty(resultDtoList)){
            return;
        }

        for(DistributionOrderDTO  resultDTO :resultDtoList ){
            Map<String, Object> context = Maps.newHashMap();
            context.put("operatorType", opType);
            // Every entry is filed under the entity name "DistributionOrder" with the order id,
            // and the operation type goes in the context map.
            LogHelper.logOperation(desc, "DistributionOrder", resultDTO.getId().toString(), context);
        }

    }


}
