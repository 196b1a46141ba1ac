package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractTemplateDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * Contract template queries and edits; a name check guards against duplicates.
 */
public interface ContractTemplateManage {
    /**
     * 模板查询分页
     * @param queryVo
     * @return
     * @throws OpmsException
     */
    PageResult<ContractTemplateDTO> queryPage(ContractTemplateDTO queryVo) throws OpmsException;

    /**
     * 模板查询
     * @param queryVo
     * @return
     * @throws OpmsException
     */
    List<ContractTemplateDTO> queryList(ContractTemplateDTO queryVo) throws OpmsException;

    /**
     * 核对模板名称重复
     * @param queryVo
     * @return
     * @throws OpmsException
     */
    Integer checkName(ContractTemplateDTO queryVo) throws OpmsException;

    /**
     * 模板新增
     * @param inputVo
     * @throws Exception
     */
    void addWithTx(ContractTemplateDTO inputVo) throws Exception;

    /**
     * 模板编辑
     * @param inputVo
     * @throws Exception
     */
    void updateWithTx(ContractTemplateDTO inputVo) throws Exception;

    /**
     * 删除模板
     * @param inputVo
     * @throws OpmsException
     */
    void deleteWithTx(ContractTemplateDTO inputVo) throws OpmsException;
}
