/*
 * Manages the port dictionary through the mapper. Add, update and delete hand the DTO straight to
 * the mapper and return its row count. The paged list and the name and code lookups first set the
 * current company id from SystemContext on the DTO, so their results are limited to that company.
 */
package com.calvatro.opms.business.manage.common.org;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.opms.business.mapper.common.uniqLog.ComDicPortMapper;
import com.calvatro.opms.model.dto.common.org.ComDicPortDTO;
import com.calvatro.opms.model.vo.PageResponseVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ComDicPortManageImpl implements ComDicPortManage {

    @Autowired
    ComDicPortMapper comDicPortMapper;

    @Override
    public int addComDicPortWithTx(ComDicPortDTO dto) {
        return comDicPortMapper.insert(dto);
    }

    @Override
    public PageResponseVO<ComDicPortDTO> queryComDicPortList(ComDicPortDTO dto) {
        PageResponseVO<ComDicPortDTO> result = new PageResponseVO<>();
        dto.setCompanyId(SystemContext.getCompanyId());
        // PageHelper pages the next query run on this thread, so this call must come directly
        // before selectList; the list that query returns is a Page, which the cast below relies on
        // to read the total.
        PageHelper.startPage(dto.getCurrentPage(), dto.getItemsPerPage());
        Page<ComDicPortDTO> page1 = (Page<ComDicPortDTO>) comDicPortMapper.selectList(dto);
        result.setListObj(page1.getResult());
        // The total is narrowed to int.
        result.setTotal((int) page1.getTotal());
        return result;
    }

    @Override
    public int updateComDicPortWithTx(ComDicPortDTO dto) {
        return comDicPortMapper.updateByPrimaryKeySelective(dto);
    }

    @Override
    public int deleteByIdWithTx(ComDicPortDTO ids) {
        return comDicPortMapper.deleteByIds(ids);
    }

    @Override
    public List<ComDicPortDTO> getPortNameByName(ComDicPortDTO name) {
        name.setCompanyId(SystemContext.getCompanyId());
        return comDicPortMapper.selectByName(name);
    }

    @Override
    public List<ComDicPortDTO> getPortNameByCode(ComDicPortDTO code) {
        code.setCompanyId(SystemContext.getCompanyId());
        return comDicPortMapper.selectByCode(code);
    }
}
