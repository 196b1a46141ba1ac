/*
 * Implements store distribution orders over two mappers, one for order headers and one for product
 * lines, joined by the order's distribution code. Reads fill status text from the dictionary, and
 * single lookups also attach the product lines. An add inserts the header first so its generated
 * code exists before the products are stamped with it. Updates split incoming products into
 * inserts and updates by whether each carries an id. Query filters pass through setStartEndDates,
 * which rewrites the creation-time bounds in place before the mapper runs.
 */
package com.calvatro.opms.business.manage.request;

import com.calvatro.opms.business.mapper.distribution.StoreDistributionOrderMapper;
import com.calvatro.opms.business.mapper.distribution.StoreDistributionProductMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsStringUtils;
import com.calvatro.opms.model.dto.distribution.StoreDistributionOrderDTO;
import com.calvatro.opms.model.dto.distribution.StoreDistributionProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 门店铺货单
 */
@Service
public class StoreDistributionOrderManageImpl implements StoreDistributionOrderManage {

    /**
     * Header access: lookup by code, list and count queries, insert and selective update by id.
     */
    @Autowired
    private StoreDistributionOrderMapper storeDistributionOrderMapper;

    /**
     * Product-line access, keyed by distribution code for reads and by id for update and delete.
     */
    @Autowired
    private StoreDistributionProductMapper storeDistributionProductMapper;

    @Override
    public StoreDistributionOrderDTO queryStoreDistribution(String code){
        StoreDistributionOrderDTO info = storeDistributionOrderMapper.selectByCode(code);
        // No order for this code: return null before the dictionary lookups dereference info.
        if (info == null) return null;

        // Status text is resolved from a dictionary key plus the stored status value; both text
        // fields are set on every found order.
        info.setOrderStatusText(DictionaryUtil.getDicValue("storeDistributionOrder.orderStatus", info.getOrderStatus()));
        info.setDistributionStatusText(DictionaryUtil.getDicValue("storeDistributionOrder.distributionStatus", info.getDistributionStatus()));
        // Products are loaded only when the order has a non-blank distribution code, because that
        // code is the join key to the product lines.
        if (StringUtils.isNotBlank(info.getDistributionCode())) {
            info.setProducts(storeDistributionProductMapper.selectByDistributionCode(info.getDistributionCode()));
        }
        return info;
    }

    @Override
    public List<StoreDistributionOrderDTO> queryStoreDistributions(StoreDistributionOrderDTO request) {
        // The mapper takes a PageRequestVO, so the bare filter is wrapped with only obj set.
        // setStartEndDates then rewrites the caller's DTO through this wrapper.
        PageRequestVO<StoreDistributionOrderDTO> pageRequest = new PageRequestVO<>();
        pageRequest.setObj(request);
        setStartEndDates(pageRequest);
        return storeDistributionOrderMapper.queryStoreDistributions(pageRequest);
    }


    @Override
    public PageResult<StoreDistributionOrderDTO> queryStoreDistributionList(PageRequestVO<StoreDistributionOrderDTO> request) {
        // Normalise the creation-time range first, so the count and list queries below see the
        // same bounds.
        setStartEndDates(request);

        Integer count = storeDistributionOrderMapper.queryStoreDistributionListCount(request);
        // A null or zero count returns an empty PageResult without running the list query.
        if (count == null || count == 0) return new PageResult<>();
        List<StoreDistributionOrderDTO> list = storeDistributionOrderMapper.queryStoreDistributionList(request);
        if (CollectionUtils.isNotEmpty(list)) {
            // Only the order status text is filled for list rows; the distribution status text set
            // by queryStoreDistribution stays unset here.
            for (StoreDistributionOrderDTO storeDistributionOrderPo : list) {
                storeDistributionOrderPo.setOrderStatusText(
                        DictionaryUtil.getDicValue("storeDistributionOrder.orderStatus", storeDistributionOrderPo.getOrderStatus()));
            }
        }
        PageResult<StoreDistributionOrderDTO> result = new PageResult<>();
        result.setListObj(list);
        // The total comes from the count query, not from the list size, so it covers all pages.
        result.setTotal(count);
        return result;
    }

    @Override
    public Long addStoreDistributionWithTx(StoreDistributionOrderDTO detailDTO){

        // A fresh code with the PHD prefix overwrites any code the caller supplied. Products are
        // linked to the header by this code, so it must be set before the insert.
        detailDTO.setDistributionCode(OpmsStringUtils.generateOrderCode("PHD"));
        int rowCount = storeDistributionOrderMapper.insert(detailDTO);
        // insert 产品信息
        if (rowCount > 0 && detailDTO.getId() != null && CollectionUtils.isNotEmpty(detailDTO.getProducts())) {
            // Runs only after an insert that reported rows and filled in the id. Each product is
            // stamped with the new header code before the batch insert.
            for (StoreDistributionProductDTO storeDistributionProductPo : detailDTO.getProducts()) {
                storeDistributionProductPo.setDistributionCode(detailDTO.getDistributionCode());
            }
            storeDistributionProductMapper.insertBatch(detailDTO.getProducts());
        }
        // Returns the generated id, which is null if the insert did not fill it in.
        return detailDTO.getId();
    }

    @Override
    public int updateStoreDistributionWithTx(StoreDistributionOrderDTO detailDTO){
        // The header update is selective by id. The product handling below runs whether or not
        // that update matched a row.
        storeDistributionOrderMapper.updateSelectiveById(detailDTO);

        if (CollectionUtils.isNotEmpty(detailDTO.getProducts())) {
            List<StoreDistributionProductDTO> insertList = new ArrayList<>();
            List<StoreDistributionProductDTO> updateList = new ArrayList<>();
            // Products without an id are new and take the header's distribution code from
            // detailDTO, so the caller must supply that code; products with an id are updated
            // selectively. Example: products with ids 5, null and 9 give two updates and one
            // insert.
            for (StoreDistributionProductDTO storeDistributionProductPo : detailDTO.getProducts()) {
                if (storeDistributionProductPo.getId() == null) {
                    storeDistributionProductPo.setDistributionCode(detailDTO.getDistributionCode());
                    insertList.add(storeDistributionProductPo);
                } else {
                    updateList.add(storeDistributionProductPo);
                }
            }
            // Updates run before inserts, and an empty list skips its mapper call.
            if (CollectionUtils.isNotEmpty(updateList)) {
                storeDistributionProductMapper.batchUpdateSelectiveById(updateList);
            }
            if (CollectionUtils.isNotEmpty(insertList)) {
                storeDistributionProductMapper.insertBatch(insertList);
            }
        }
        return 0;
    }

    @Override
    public void delStoreDistributionProductsWithTx(StoreDistributionProductDTO distributionProductDTO){
        // Only the DTO's ids list is used; no distribution code narrows the delete.
        storeDistributionProductMapper.deleteByIds(distributionProductDTO.getIds());
    }

    /**
     * Mutates the DTO held by vo. A non-blank creation start becomes the start of that day and a
     * non-blank end becomes the end of that day, so a range ending on a given day includes records
     * created late that day. A null obj leaves vo untouched.
     */
    private void setStartEndDates(PageRequestVO<StoreDistributionOrderDTO> vo) {
        StoreDistributionOrderDTO dto = vo.getObj();
        if (dto == null) return;
        if (StringUtils.isNotBlank(dto.getCreateTimeStart())) {
            dto.setCreateTimeStart(OpmsDateUtils.getStartTimeOfDay(dto.getCreateTimeStart()));
        }
        if (StringUtils.isNotBlank(dto.getCreateTimeEnd())) {
            dto.setCreateTimeEnd(OpmsDateUtils.getEndTimeOfDay(dto.getCreateTimeEnd()));
        }
    }

}
