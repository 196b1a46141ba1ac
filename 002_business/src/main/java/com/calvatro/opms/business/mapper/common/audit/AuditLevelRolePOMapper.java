/*
 * Reads and writes audit level role records. Lookups can run over a list of reference ids filtered
 * by audit type, or be driven by an audit view object. Writes cover inserts, an update, and
 * resetting nodes for a given audit configuration and type.
 */
package com.calvatro.opms.business.mapper.common.audit;

import com.calvatro.opms.model.dto.common.audit.ComAuditConfigDTO;
import com.calvatro.opms.model.po.common.audit.AuditLevelRolePO;
import com.calvatro.opms.model.vo.common.audit.AuditVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AuditLevelRolePOMapper {

    int insert(AuditLevelRolePO record);

    int insertSelective(AuditLevelRolePO record);

    /**
     *
     * @param list 暂时固定c_refid=1
     * @param auditType 审核状态
     * @return
     */
    List<AuditLevelRolePO> getListByRefidList(@Param("refidList") List<Long> list, @Param("auditType") Integer auditType);

    void update(AuditLevelRolePO po);

    AuditLevelRolePO selectAuditLevelRolePoByAuditVo(AuditVO vo);

    /**
     * Both arguments are named, so the statement reads fields as dto.x and the type as type.
     */
    void updateNode2Init(@Param("dto") ComAuditConfigDTO comAuditConfigDto, @Param("type") Integer type);

}
