/*
 * Converts between trade dictionary POs and DTOs, handing every read and write to
 * TradeDictionaryPOMapper. Queries copy each returned PO into a new TradeDictionaryDTO. Adds
 * reject a name or code the mapper already counts before inserting, updates load the stored row
 * and overwrite five fields, and deletes only set the deleted flag.
 */
package com.calvatro.opms.business.manage.common;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.common.TradeDictionaryPOMapper;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.common.TradeDictionaryDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.common.TradeDictionaryPO;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("tradeDictionaryManage")
public class TradeDictionaryManageImpl implements TradeDictionaryManage {

    @Autowired
    private TradeDictionaryPOMapper tradeDictionaryPoMapper;

    @Override
    public PageResult<TradeDictionaryDTO> queryPage(TradeDictionaryDTO queryVO) throws OpmsException {
        PageResult<TradeDictionaryDTO> pageResult = new PageResult<>();
        List<TradeDictionaryDTO> vos = new ArrayList<>();
        // PageHelper.startPage binds paging to the next mapper query on this thread, so it must
        // stay directly before queryPage; that query's list is then a Page holding both the rows
        // and the total.
        PageHelper.startPage(queryVO.getCurrentPage(), queryVO.getItemsPerPage());
        Page<TradeDictionaryPO> page = (Page<TradeDictionaryPO>) tradeDictionaryPoMapper.queryPage(queryVO);
        // With a total of 0 the DTO list stays empty, and the total below is still set to 0.
        if (page.getTotal() != 0) {
            for (TradeDictionaryPO templatePo : page.getResult()) {
                TradeDictionaryDTO dto = OpmsModelUtils.copy(templatePo, TradeDictionaryDTO.class);
                vos.add(dto);
            }
        }
        pageResult.setTotal((int) page.getTotal());// 总数
        pageResult.setListObj(vos);
        return pageResult;
    }

    @Override
    public List<TradeDictionaryDTO> queryList(TradeDictionaryDTO queryVO) throws OpmsException {
        List<TradeDictionaryPO> tradeDictionarys = new ArrayList<>();
        List<TradeDictionaryDTO> vos = new ArrayList<>();
        tradeDictionarys = tradeDictionaryPoMapper.queryList(queryVO);
        // When the mapper returns no rows, an empty list is returned rather than null.
        if (!CollectionUtil.isBlank(tradeDictionarys)) {
            for (TradeDictionaryPO templatePo : tradeDictionarys) {
                TradeDictionaryDTO dto = OpmsModelUtils.copy(templatePo, TradeDictionaryDTO.class);
                vos.add(dto);
            }

        }
        return vos;
    }

    @Override
    public Integer checkName(TradeDictionaryDTO queryVO) throws OpmsException {
        // Returns the mapper's count unchanged; addWithTx treats any value above 0 as a conflict.
        return tradeDictionaryPoMapper.checkName(queryVO);
    }

    @Override
    public Integer checkCode(TradeDictionaryDTO queryVO) throws OpmsException {
        return tradeDictionaryPoMapper.checkCode(queryVO);
    }

    @Override
    public void addWithTx(TradeDictionaryDTO inputVO) throws Exception {

        TradeDictionaryDTO queryVoName = new TradeDictionaryDTO();
        queryVoName.setTradeMethodCode(inputVO.getTradeMethodCode());
        int count1 = 0;
        int count2 = 0;
        TradeDictionaryDTO vo = new TradeDictionaryDTO();
        vo.setTradeMethodCnName(inputVO.getTradeMethodCnName());
        vo.setTradeMethodCode(inputVO.getTradeMethodCode());
        vo.setId(inputVO.getId());
        // The probe carries name, code and id, and a blank value skips its check and leaves its
        // count at 0, so an entry with no name never fails on the name.
        if (!StringUtil.isBlank(vo.getTradeMethodCnName())) {
            count1 = tradeDictionaryPoMapper.checkName(vo);
        }
        if (!StringUtil.isBlank(vo.getTradeMethodCode())) {
            count2 = tradeDictionaryPoMapper.checkCode(vo);
        }

        // Both checks run before either is reported, and the name wins: with name blank and code
        // counted once, count1 stays 0, count2 is 1, and 160041 is thrown.
        if (count1 > 0) {
            throw OdyExceptionFactory.businessException("160040");
        }
        if (count2 > 0) {
            throw OdyExceptionFactory.businessException("160041");
        }
        // Only code, both names, status and remark are copied into the new record; no id is set on
        // it.
        TradeDictionaryPO record = new TradeDictionaryPO();
        record.setTradeMethodCode(inputVO.getTradeMethodCode());
        record.setTradeMethodCnName(inputVO.getTradeMethodCnName());
        record.setTradeMethodEnName(inputVO.getTradeMethodEnName());
        record.setStatus(inputVO.getStatus());
        record.setRemark(inputVO.getRemark());
        tradeDictionaryPoMapper.insert(record);

    }

    @Override
    public void updateWithTx(TradeDictionaryDTO vo) throws Exception {
        // Unlike addWithTx, no name or code check runs here; the stored row is read first and its
        // five editable fields are replaced from the DTO.
        TradeDictionaryPO record = tradeDictionaryPoMapper.selectByPrimaryKey(vo.getId());
        record.setTradeMethodCode(vo.getTradeMethodCode());
        record.setTradeMethodCnName(vo.getTradeMethodCnName());
        record.setTradeMethodEnName(vo.getTradeMethodEnName());
        record.setStatus(vo.getStatus());
        record.setRemark(vo.getRemark());
        tradeDictionaryPoMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public void deleteWithTx(TradeDictionaryDTO vo) throws OpmsException {
        // A fresh record holding only the id and the deleted flag means the selective update
        // changes just that flag, leaving the row in place as a soft delete.
        TradeDictionaryPO record = new TradeDictionaryPO();
        record.setId(vo.getId());
        record.setIsDeleted(CommonConst.IS_DELETED_YES);
        tradeDictionaryPoMapper.updateByPrimaryKeySelective(record);
    }
}
