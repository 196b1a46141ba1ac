/*
 * Implements the strategy service over one mapper and converts stored records to DTOs on the way
 * out. Both queries pass the caller's filter straight to selectByParam; the paged one wraps that
 * query in PageHelper. Saving derives each record's status from its effective and expire times and
 * inserts the batch. It then writes back a strategy code built from each new id in a second batch
 * update. Deletion sets isDeleted to each row's id through that same batch update.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.request.plan.PlDistStrategyPOMapper;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.constant.request.plan.PlDistStrategyConst;
import com.calvatro.opms.model.dto.request.plan.PlDistStrategyDTO;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class DistStrategyManageImpl implements DistStrategyManage {

    @Resource
    private PlDistStrategyPOMapper plDistStrategyPOMapper;

    @Override
    public List<PlDistStrategyDTO> queryList(PlDistStrategyDTO plDistStrategyPo) throws Exception {
        List<PlDistStrategyPO> plDistStrategyPos = plDistStrategyPOMapper.selectByParam(plDistStrategyPo);
        // A null or empty mapper result yields a fresh empty list instead of a conversion.
        if (CollectionUtils.isNotEmpty(plDistStrategyPos)) {
            return OpmsModelUtils.copyList(plDistStrategyPos, PlDistStrategyDTO.class);
        }
        return new ArrayList<>();
    }

    @Override
    public PageResponseVO<PlDistStrategyDTO> queryByPage(PageRequestVO<PlDistStrategyDTO> dto) {
        // The request, page number, page size and filter object are all required; if any is
        // missing, business exception 160043 is thrown.
        if (dto == null || dto.getCurrentPage() == null || dto.getItemsPerPage() == null || dto.getObj() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        PageResponseVO<PlDistStrategyDTO> result = new PageResponseVO<>();
        // PageHelper keeps the paging in thread-local state and applies it to the next query, so
        // this call must stay directly before selectByParam; that is also what lets the result be
        // cast to Page to read the total.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        PlDistStrategyDTO queryDTO = dto.getObj();
        Page<PlDistStrategyPO> page1 = (Page<PlDistStrategyPO>)plDistStrategyPOMapper.selectByParam(queryDTO);
        if (CollectionUtils.isNotEmpty(page1.getResult())) {
            result.setListObj(OpmsModelUtils.copyList(page1.getResult(), PlDistStrategyDTO.class));
        } else {
            result.setListObj(new ArrayList<>());
        }
        // The total count is narrowed from long to int.
        result.setTotal((int)page1.getTotal());
        return result;
    }

    @Override
    public PlDistStrategyPO get(Long id) {
        return plDistStrategyPOMapper.selectByPrimaryKey(id);
    }

    @Override
    public void batchSaveWithTx(List<PlDistStrategyPO> plDistStrategyPos) throws Exception {
        if(CollectionUtils.isEmpty(plDistStrategyPos)){
            return;
        }

        // Status has to be set before the insert so that it is stored with the row.
        setPlDistStrategyStatus(plDistStrategyPos);

        plDistStrategyPOMapper.batchInsertPlDistStrategy(plDistStrategyPos);

        // 策略编码取自插入后生成的主键
        for(PlDistStrategyPO plDistStrategyPo : plDistStrategyPos){
            plDistStrategyPo.setStrategyCode(String.valueOf(plDistStrategyPo.getId()));
        }
        // The second write persists the codes, because ids only exist after the insert; for
        // example, a row given id 1024 gets strategy code "1024".
        plDistStrategyPOMapper.batchUpdatePlDistStrategy(plDistStrategyPos);

    }

    @Override
    public void batchUpdateWithTx(List<PlDistStrategyPO> plDistStrategyPos) {
        plDistStrategyPOMapper.batchUpdatePlDistStrategy(plDistStrategyPos);
    }

    @Override
    public void batchDeleteWithTx(List<PlDistStrategyPO> plDistStrategyPoList) {
        for(PlDistStrategyPO plDistStrategyPo : plDistStrategyPoList){
            // Records without an id are left unchanged but are still passed to the batch update
            // below.
            if (plDistStrategyPo.getId() == null){
                continue;
            }
            plDistStrategyPo.setUpdateTime(new Date());
            // Deletion is recorded by storing the row's own id in isDeleted rather than a flag
            // value.
            plDistStrategyPo.setIsDeleted(plDistStrategyPo.getId());
        }
        plDistStrategyPOMapper.batchUpdatePlDistStrategy(plDistStrategyPoList);
    }

    /**
     * Rows already CLOSE keep their status; every other row must have a non-null effectiveTime and
     * expireTime. An effective time after the end of today gives NOTSTART. Otherwise, an expire
     * time after the start of today gives PROGRESS, and anything else gives EXPIRED. For example,
     * a row effective tomorrow is NOTSTART. One effective yesterday and expiring today at noon is
     * PROGRESS. One that expired yesterday is EXPIRED.
     */
    private void setPlDistStrategyStatus(List<PlDistStrategyPO> plDistStrategyPos) {
        for (PlDistStrategyPO po : plDistStrategyPos) {
            if (po.getStatus() != null && po.getStatus().compareTo(PlDistStrategyConst.Status.CLOSE) == 0) {
                continue;
            }
            Date currentStartDate = OpmsDateUtils.getStartTimeOfDay(new Date());
            Date currentEndDate = OpmsDateUtils.getEndTimeOfDay(new Date());
            if (po.getEffectiveTime().getTime() > currentEndDate.getTime()) {
                po.setStatus(PlDistStrategyConst.Status.NOTSTART);
                continue;
            }
            if (po.getExpireTime().getTime() > currentStartDate.getTime()) {
                po.setStatus(PlDistStrategyConst.Status.PROGRESS);
                continue;
            }
            po.setStatus(PlDistStrategyConst.Status.EXPIRED);
        }
    }
}
