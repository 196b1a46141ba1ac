/*
 * Implements the strategy-product service as thin wrappers over one mapper and returns persistent
 * records without conversion. Updates and deletes both go through batchUpdate, stamping updateTime
 * with the current time first. A delete only sets isDeleted to the record's id.
 */
package com.calvatro.opms.business.manage.plan.config;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.request.plan.PlDistStrategyMpPOMapper;
import com.calvatro.opms.model.po.request.plan.PlDistStrategyMpPO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DistStrategyMpManageImpl implements DistStrategyMpManage {

    @Resource
    private PlDistStrategyMpPOMapper plDistStrategyMpPOMapper;

    @Override
    public List<PlDistStrategyMpPO> queryList(PlDistStrategyMpPO param) throws Exception {
        // The mapper's list is returned as it is, with no empty-list substitution.
        List<PlDistStrategyMpPO> list = plDistStrategyMpPOMapper.selectByParam(param);
        return list;
    }

    @Override
    public PageResponseVO<PlDistStrategyMpPO> queryByPage(PageRequestVO<PlDistStrategyMpPO> dto) {
        // A missing request, page number, page size or filter throws business exception 160043.
        if (dto == null || dto.getCurrentPage() == null || dto.getItemsPerPage() == null || dto.getObj() == null) {
            throw OdyExceptionFactory.businessException("160043");
        }
        PageResponseVO<PlDistStrategyMpPO> result = new PageResponseVO<>();
        // This must stay directly before the select, since PageHelper applies paging to the next
        // query on this thread; that is what makes the cast to Page valid.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        PlDistStrategyMpPO queryDTO = dto.getObj();
        Page<PlDistStrategyMpPO> page1 = (Page<PlDistStrategyMpPO>)plDistStrategyMpPOMapper.selectByParam(queryDTO);
        result.setListObj(page1.getResult());
        result.setTotal((int)page1.getTotal());
        return result;
    }

    @Override
    public PlDistStrategyMpPO get(Long id) {
        return plDistStrategyMpPOMapper.selectByPrimaryKey(id);
    }

    @Override
    public void batchSaveWithTx(List<PlDistStrategyMpPO> savePos) throws Exception {
        // Records are inserted as given; no status or code is derived here.
        plDistStrategyMpPOMapper.batchInsert(savePos);

    }

    @Override
    public void batchUpdateWithTx(List<PlDistStrategyMpPO> updatePos) {
        // The list must be non-null, because it is iterated before the mapper call.
        for(PlDistStrategyMpPO updatePo : updatePos){
            updatePo.setUpdateTime(new Date());
        }
        plDistStrategyMpPOMapper.batchUpdate(updatePos);
    }

    @Override
    public void batchDeleteWithTx(List<PlDistStrategyMpPO> deletePos) {
        for(PlDistStrategyMpPO updatePo : deletePos){
            // Records with a null id are not marked but are still passed to batchUpdate.
            if (updatePo.getId() == null){
                continue;
            }
            // The record's own id is stored in isDeleted to mark it deleted.
            updatePo.setIsDeleted(updatePo.getId());
            updatePo.setUpdateTime(new Date());
        }
        plDistStrategyMpPOMapper.batchUpdate(deletePos);
    }
}
