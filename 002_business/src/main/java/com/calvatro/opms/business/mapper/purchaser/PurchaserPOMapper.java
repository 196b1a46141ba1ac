package com.calvatro.opms.business.mapper.purchaser;

import com.calvatro.opms.model.dto.purchaser.PurchaserDTO;
import com.calvatro.opms.model.vo.PageRequestVO;

import java.util.List;

/**
 * @description: 采购员Mapper
 */
public interface PurchaserPOMapper {
    /**
     * @description: 添加采购员
     * @param purchaserDTO 采购员DTO
     * @return java.lang.Long 采购员id
     */
    Long insert(PurchaserDTO purchaserDTO);

    /**
     * @description: 根据编码查询采购员
     * @param code 采购员编码
     * @return com.calvatro.opms.model.dto.purchaser.PurchaserDTO 采购员DTO
     */
    PurchaserDTO selectByCode(String code);

    /**
     * @description: 更新采购员
     * @param purchaserDTO 采购员DTO
     * @return int 更新记录数
     */
    int updateByCodeSelective(PurchaserDTO purchaserDTO);

    /**
     * @description: 逻辑删除采购员
     * @param id 采购员id
     * @return int 删除记录数
     */
    int deleteLogically(Long id);

    /**
     * @description: 按条件查询采购员列表
     * @param PurchaserDTOPageRequestVO 采购员DTO分页VO
     * @return java.util.List<com.calvatro.opms.model.dto.purchaser.PurchaserDTO> 采购员DTO列表
     */
    List<PurchaserDTO> selectList(PageRequestVO<PurchaserDTO> PurchaserDTOPageRequestVO);

    /**
     * @description: 根据用户门店关系查询采购员列表
     * @param purchaserDTO 采购员DTO
     * @return java.util.List<com.calvatro.opms.model.dto.purchaser.PurchaserDTO> 采购员DTO列表
     */
    List<PurchaserDTO> selectList(PurchaserDTO purchaserDTO);
}
