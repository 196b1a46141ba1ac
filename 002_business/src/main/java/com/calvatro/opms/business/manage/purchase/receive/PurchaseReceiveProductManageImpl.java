/*
 * Serves one page of receive-order product lines. The filter taken from the request is adjusted in
 * place for status and receive dates, and the mapper then runs under PageHelper paging. Each
 * returned row gets its status text from the receiveOrderReceiveStatus dictionary before rows and
 * total go into a PageResult.
 */
package com.calvatro.opms.business.manage.purchase.receive;

import com.alibaba.dubbo.common.utils.CollectionUtils;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.opms.business.mapper.purchase.receive.PurchaseReceiveProductPOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.dto.purchase.receive.PurchaseReceiveProductDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.page.PageResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 采购入库单商品业务层实现类
 */
@Service("purchaseReceiveProductManage")
public class PurchaseReceiveProductManageImpl implements PurchaseReceiveProductManage {

    @Resource
    private PurchaseReceiveProductPOMapper purchaseReceiveProductPoMapper;

    @Override
    public PageResult<PurchaseReceiveProductDTO> queryPurchaseReceiveOrderList(PageRequestVO<PurchaseReceiveProductDTO> queryVO) throws Exception{

        PageResult<PurchaseReceiveProductDTO> pageResult = new PageResult<>();
        // The request must carry a filter: its status is read at once, so a null obj throws a
        // NullPointerException.
        PurchaseReceiveProductDTO queryDTO = queryVO.getObj();

        // 状态为0表示不按入库状态过滤
        if (Integer.valueOf(0).equals(queryDTO.getReceiveStatus())){
            queryDTO.setReceiveStatus(null);
        }
        // The end moves to the last moment of its day and the start to the first, so a range
        // ending on a chosen day still includes rows received later that day.
        queryDTO.setActualReceiveDateEnd(OpmsDateUtils.getEndTimeOfDay(queryDTO.getActualReceiveDateEnd()));
        queryDTO.setActualReceiveDateStart(OpmsDateUtils.getStartTimeOfDay(queryDTO.getActualReceiveDateStart()));
        // Paging is held per thread and binds to the next mapper query, so the cast to Page below
        // holds, and its total counts every match, not just this page.
        PageHelper.startPage(queryVO.getCurrentPage(),queryVO.getItemsPerPage());

        Page<PurchaseReceiveProductDTO> page = (Page) purchaseReceiveProductPoMapper.queryPurchaseReceiveProductList(queryDTO);

        List<PurchaseReceiveProductDTO> resultList = page.getResult();
        if (CollectionUtils.isNotEmpty(resultList)){
            for (PurchaseReceiveProductDTO resultDTO : resultList){
                resultDTO.setReceiveStatusText(DictionaryUtil.getDicValue("receiveOrderReceiveStatus",resultDTO.getReceiveStatus()));
            }
        }

        pageResult.setListObj(page.getResult());
        pageResult.setTotal((int) page.getTotal());

        return pageResult;

    }
}
