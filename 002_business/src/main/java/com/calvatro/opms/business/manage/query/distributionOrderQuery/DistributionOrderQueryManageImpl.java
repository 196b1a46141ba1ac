/*
 * Runs the distribution order product queries against one mapper. Each query method adjusts date
 * bounds on the caller's filter in place, may start PageHelper paging, and then calls the mapper.
 * The in-stock and product lists also fill display fields on each row. Two export methods rebuild
 * a page request from an export task's JSON, force a single page of up to 10000 rows, reuse the
 * paged queries for their rows and pair them with ordered column headers.
 */
package com.calvatro.opms.business.manage.query.distributionOrderQuery;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.distribution.DistributionOrderQueryMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.dto.distribution.DistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service("distributionOrderQueryManage")
public class DistributionOrderQueryManageImpl implements DistributionOrderQueryManage {

    @Resource
    DistributionOrderQueryMapper distributionOrderQueryMapper;

    @Override
    public PageResponseVO<DistributionProductDTO> queryDoInStockProductList(PageRequestVO<DistributionProductDTO> dto) {
        PageResponseVO<DistributionProductDTO> result = new PageResponseVO<DistributionProductDTO>();
        // PageHelper paging is held per thread and binds to the next mapper query, the call below;
        // the date steps in between must not query, or they would take the paging.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        // The create-time end is parsed from text into a separate end-of-day bound, and the
        // receive end moves to the last moment of its day, so a range ending on a given day covers
        // that whole day; start bounds pass through unchanged here.
        dto.getObj().setEndCreateTime(OpmsDateUtils.getEndTimeOfDay(OpmsDateUtils.parseDate(dto.getObj().getCreateTimeEnd())));
        dto.getObj().setReceiveTimeEnd(OpmsDateUtils.getEndTimeOfDay(dto.getObj().getReceiveTimeEnd()));

        // The cast holds because a paged mapper call returns a PageHelper Page, whose total counts
        // all matches rather than this page.
        Page<DistributionProductDTO> page = (Page) distributionOrderQueryMapper.queryDOInStockProductList(dto.getObj());

        List<DistributionProductDTO> list = page.getResult();
        if(CollectionUtils.isNotEmpty(list)){
            for (DistributionProductDTO distributionProductDTO:list) {
                setTextFields(distributionProductDTO);
                distributionProductDTO.setOrderStatusText(DictionaryUtil.getDicValue("distributionOrder.orderStatus",distributionProductDTO.getOrderStatus()));
                distributionProductDTO.setDistributionTypeText(DictionaryUtil.getDicValue("distributionType",distributionProductDTO.getDistributionType()));
            }
        }

        result.setListObj(list);
        result.setTotal((int)page.getTotal());
        return result;
    }

    @Override
    public PageResponseVO<DistributionProductDTO> queryDoProductList(PageRequestVO<DistributionProductDTO> dto) {
        PageResponseVO<DistributionProductDTO> result = new PageResponseVO<DistributionProductDTO>();
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        // Unlike the in-stock query, both create-time bounds are rewritten on the same fields: the
        // start to its day's first moment, the end to its last.
        dto.getObj().setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(dto.getObj().getCreateTimeStart()));
        dto.getObj().setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(dto.getObj().getCreateTimeEnd()));
        Page<DistributionProductDTO> page = (Page) distributionOrderQueryMapper.queryDistributionProductList(dto.getObj());
        List<DistributionProductDTO> list = page.getResult();
        if(CollectionUtils.isNotEmpty(list)){
            for (DistributionProductDTO distributionProductDTO:list) {
                setTextFields(distributionProductDTO);
                distributionProductDTO.setOrderStatusText(DictionaryUtil.getDicValue("distributionOrder.orderStatus",distributionProductDTO.getOrderStatus()));
                distributionProductDTO.setDistributionTypeText(DictionaryUtil.getDicValue("distributionType",distributionProductDTO.getDistributionType()));
            }
        }

        result.setListObj(list);
        result.setTotal((int)page.getTotal());
        return result;
    }

    /**
     * Both the outbound and inbound code get the single distribution code, so the two columns
     * always show the same value.
     */
    private void setTextFields(DistributionProductDTO distributionProductDTO){
        //出库仓分销单号
        distributionProductDTO.setDistributionOutCode(distributionProductDTO.getDistributionCode());
        //入库仓分销单号
        distributionProductDTO.setDistributionInCode(distributionProductDTO.getDistributionCode());
    }

    @Override
    public List<DistributionProductDTO> queryDoProductList(DistributionProductDTO dto) {
        // No paging is started, so the mapper returns every matching row through
        // OpmsModelUtils.copyList; dates are not normalized and no dictionary texts are set,
        // unlike the paged overload.
        List<DistributionProductDTO> list = OpmsModelUtils.copyList(distributionOrderQueryMapper.queryDistributionProductList(dto),DistributionProductDTO.class);

        for (DistributionProductDTO distributionProductDTO:list) {
            setTextFields(distributionProductDTO);
        }

        return list;
    }

    @Override
    public PageResult<DistributionProductDTO> queryDoOutStockProductList(DistributionProductDTO requestDTO) {

        // A null request is rejected with business error code 160043 before any field is touched.
        if (requestDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        requestDTO.setDeliveryTimeStart(OpmsDateUtils.getStartTimeOfDay(requestDTO.getDeliveryTimeStart()));
        requestDTO.setDeliveryTimeEnd(OpmsDateUtils.getEndTimeOfDay(requestDTO.getDeliveryTimeEnd()));
        // Paging values come from the filter DTO itself rather than a wrapper; rows get no code
        // copies or dictionary texts.
        PageHelper.startPage(requestDTO.getCurrentPage(),requestDTO.getItemsPerPage());
        Page<DistributionProductDTO> page = (Page) distributionOrderQueryMapper.queryDOOutStockProductList(requestDTO);
        PageResult<DistributionProductDTO> pageResult = new PageResult<>();


        pageResult.setListObj(page.getResult());
        pageResult.setTotal((int)page.getTotal());
        return pageResult;
    }

    @Override
    public DistributionProductDTO sumDistributionProducts(DistributionProductDTO distributionProductDTO) throws Exception{
        if (distributionProductDTO == null) {
            throw OdyExceptionFactory.businessException("160043");
        }

        // Applies the same end-bound handling as the in-stock list; with no paging started, the
        // mapper call covers every matching row and its single result is returned unchanged.
        distributionProductDTO.setEndCreateTime(OpmsDateUtils.getEndTimeOfDay(OpmsDateUtils.parseDate(distributionProductDTO.getCreateTimeEnd())));
        distributionProductDTO.setReceiveTimeEnd(OpmsDateUtils.getEndTimeOfDay(distributionProductDTO.getReceiveTimeEnd()));
        DistributionProductDTO resultDTO = distributionOrderQueryMapper.sumDistributionProducts(distributionProductDTO);

        return resultDTO;
    }

    /**
     * Async export (ExportTaskConst type 4): the lines of the shop transfer detail page, up to 10000 like its export.
     */
    public ExportDataDTO queryDOProductListExport(ExportTaskDTO taskDTO) {
        // LinkedHashMap keeps insertion order, so readers of the map see columns in the order put
        // here; each key names a DTO property and each value a message key for its header.
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("createTime", "distributionOrderQuery.field.createTime");
        headMap.put("distributionCode", "distributionOrderQuery.field.distributionCode");
        headMap.put("orderStatusText", "distributionOrderQuery.field.orderStatus");
        headMap.put("distributionTypeText", "distributionOrderQuery.field.distributionType");
        headMap.put("deliveryStoreName", "distributionOrderQuery.field.deliveryStoreName");
        headMap.put("receiveStoreName", "distributionOrderQuery.field.receiveStoreName");
        headMap.put("mpCode", "distributionOrderQuery.field.mpCode");
        headMap.put("mpName", "distributionOrderQuery.field.mpName");
        headMap.put("distributionCount", "distributionOrderQuery.field.distributionCount");
        // Going through the paged query gives rows their dictionary texts and normalized dates;
        // with 12000 matches the total would be 12000, but only the first 10000 rows are exported.
        return exportData(headMap, queryDoProductList(exportRequest(taskDTO)).getListObj());
    }

    /**
     * Async export (ExportTaskConst type 5): the received lines of the inbound page, up to 10000 like its export.
     */
    public ExportDataDTO queryDOInStockProductListExport(ExportTaskDTO taskDTO) {
        Map<String, String> headMap = new LinkedHashMap<>();
        headMap.put("distributionInCode", "distributionOrderQuery.field.distributionInCode");
        headMap.put("distributionTypeText", "distributionOrderQuery.field.distributionType");
        headMap.put("deliveryStoreName", "distributionOrderQuery.field.deliveryStoreName");
        headMap.put("receiveStoreName", "distributionOrderQuery.field.receiveStoreName");
        headMap.put("mpCode", "distributionOrderQuery.field.mpCode");
        headMap.put("mpName", "distributionOrderQuery.field.mpName");
        headMap.put("receiveCount", "distributionOrderQuery.field.receiveCount");
        headMap.put("receiveTime", "distributionOrderQuery.field.receiveTime");
        // Rows come from the in-stock query, so the distributionInCode column holds the copied
        // distribution code.
        return exportData(headMap, queryDoInStockProductList(exportRequest(taskDTO)).getListObj());
    }

    private PageRequestVO<DistributionProductDTO> exportRequest(ExportTaskDTO taskDTO) {
        // The TypeReference keeps the generic type so obj is parsed as a DistributionProductDTO
        // rather than a plain JSON object; a null result from parsing gets a new empty request.
        PageRequestVO<DistributionProductDTO> dto = JSON.parseObject(taskDTO.getJsonStr(), new TypeReference<PageRequestVO<DistributionProductDTO>>() {}.getType());
        if (dto == null) {
            dto = new PageRequestVO<>();
        }
        // The query methods dereference obj without a check, so a new empty filter is used when
        // the task JSON has none.
        if (dto.getObj() == null) {
            dto.setObj(new DistributionProductDTO());
        }
        // Any paging in the task JSON is overridden with page 1 of 10000 rows, so one call yields
        // the whole export up to that cap.
        dto.setCurrentPage(1);
        dto.setItemsPerPage(10000);
        return dto;
    }

    private ExportDataDTO exportData(Map<String, String> headMap, List<DistributionProductDTO> dataList) {
        ExportDataDTO result = new ExportDataDTO();
        result.setHeadMap(headMap);
        result.setDataList(dataList);
        return result;
    }
}
