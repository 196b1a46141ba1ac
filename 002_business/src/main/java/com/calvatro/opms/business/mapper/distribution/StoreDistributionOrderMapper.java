/*
 * MyBatis mapper for store distribution orders. It covers lookups by id, ids and code, full and
 * selective inserts and updates, and paged list queries. queryStoreDistributionListCount takes the
 * same page wrapper type as queryStoreDistributionList, so one condition can yield both a total
 * and a page.
 */
package com.calvatro.opms.business.mapper.distribution;

import com.calvatro.opms.model.dto.distribution.StoreDistributionOrderDTO;
import com.calvatro.opms.model.po.distribution.StoreDistributionOrderPO;
import com.calvatro.opms.model.vo.PageRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StoreDistributionOrderMapper {


    StoreDistributionOrderPO selectById(@Param("id") Long id);

    List<StoreDistributionOrderPO> selectByIds(@Param("ids") List<Long> ids);

    int insert(@Param("pojo") StoreDistributionOrderDTO storeDistributionOrderPO);
    /**
     * insertSelective takes a PO, while insert above takes a DTO, even though both bind the
     * argument as pojo.
     */
    int insertSelective(@Param("pojo") StoreDistributionOrderPO storeDistributionOrderPO);
    int updateById(@Param("pojo") StoreDistributionOrderPO storeDistributionOrderPO);
    /**
     * updateSelectiveById is overloaded for the PO and the DTO. MyBatis maps both to one statement
     * by name, so every property that statement reads must resolve on whichever type is passed.
     */
    int updateSelectiveById(@Param("pojo") StoreDistributionOrderPO storeDistributionOrderPO);

    int updateSelectiveById(@Param("pojo") StoreDistributionOrderDTO distributionOrderDTO);
    StoreDistributionOrderDTO selectByCode(@Param("code") String code);


    Integer queryStoreDistributionListCount(PageRequestVO<StoreDistributionOrderDTO> queryCondition);

    List<StoreDistributionOrderDTO> queryStoreDistributionList(PageRequestVO<StoreDistributionOrderDTO> page);



    List<StoreDistributionOrderDTO> queryStoreDistributions(PageRequestVO<StoreDistributionOrderDTO> queryCondition);
}
