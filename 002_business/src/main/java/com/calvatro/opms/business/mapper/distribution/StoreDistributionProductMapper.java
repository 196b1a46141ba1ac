/*
 * MyBatis mapper for the product lines of a store distribution order. It has single-row reads and
 * writes on the PO, lookup of lines by order code, and batch insert, update and delete on DTO
 * lists or ids.
 */
package com.calvatro.opms.business.mapper.distribution;

import com.calvatro.opms.model.dto.distribution.StoreDistributionProductDTO;
import com.calvatro.opms.model.po.distribution.StoreDistributionProductPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StoreDistributionProductMapper {

    StoreDistributionProductPO selectById(@Param("id") Long id);

    List<StoreDistributionProductPO> selectByIds(@Param("ids") List<Long> ids);

    int insert(@Param("pojo") StoreDistributionProductPO storeDistributionProductPO);
    int insertSelective(@Param("pojo") StoreDistributionProductPO storeDistributionProductPO);

    int updateById(@Param("pojo") StoreDistributionProductPO storeDistributionProductPO);
    int updateSelectiveById(@Param("pojo") StoreDistributionProductPO storeDistributionProductPO);

    /**
     * Fetches lines by order code and returns DTOs, whereas the id lookups above return POs.
     */
    List<StoreDistributionProductDTO> selectByDistributionCode(@Param("code") String doCode);
    /**
     * The batch writes return void, unlike the single-row insert and update, which return counts.
     */
    void insertBatch(@Param("list") List<StoreDistributionProductDTO> storeDistributionProductDTOList);

    void batchUpdateSelectiveById(@Param("list") List<StoreDistributionProductDTO> storeDistributionProductDTOList);

    void deleteByIds(@Param("ids") List<Long> ids);
}
