/*
 * Manages contract templates. It covers inserts, primary key fetch and partial update, and page
 * and list queries by DTO. It also reads the highest version for a query and counts matching
 * names.
 */
package com.calvatro.opms.business.mapper.contract;

import com.calvatro.opms.model.dto.contract.ContractTemplateDTO;
import com.calvatro.opms.model.po.contract.ContractTemplatePO;

import java.util.List;

public interface ContractTemplatePOMapper {
    int insert(ContractTemplatePO record);

    int insertSelective(ContractTemplatePO record);

    ContractTemplatePO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ContractTemplatePO record);

    List<ContractTemplatePO> queryPage(ContractTemplateDTO query);

    List<ContractTemplatePO> queryList(ContractTemplateDTO query);

    /**
     * A boxed Integer can be null, so callers must check it before unboxing or adding to it.
     */
    Integer queryMaxVersion(ContractTemplateDTO query);

    /**
     * Returns an int count that a caller compares with zero.
     */
    int checkName(ContractTemplateDTO query);
}
