/*
 * MyBatis mapper for distribution transfer orders. It offers a list query, lookup by codes and a
 * WMS paged query, an insert and a selective update by id. It also has batch status updates for
 * in-stock and out-stock and a batch write-back of WMS stock results.
 */
package com.calvatro.opms.business.mapper.distribution;

import com.calvatro.opms.model.dto.distribution.DistributionOrderDTO;
import com.calvatro.opms.model.po.distribution.DistributionOrderPO;

import java.util.List;

import org.apache.ibatis.annotations.Options;
import org.apache.ibatis.annotations.Param;

public interface DistributionOrderMapper {

    List<DistributionOrderDTO> queryDistributionList(DistributionOrderDTO order);

    /**
     * 通过code批量查询调拨单
     * @param codes
     * @return
     */
    List<DistributionOrderDTO> selectByCodes(@Param("codes") List<String> codes);

    /**
     * Wms调拨单分页查询
     * @param distributionOrderDTO
     * @return
     */
    List<DistributionOrderDTO> queryWmsDTOList(DistributionOrderDTO distributionOrderDTO);

    /**
     * Asks for JDBC generated keys. The argument is bound as pojo, and the int result is the count
     * of inserted rows.
     */
    @Options(useGeneratedKeys = true)
    int insert(@Param("pojo") DistributionOrderDTO distributionOrderDTO);

    int updateSelectiveById(@Param("pojo") DistributionOrderPO distributionOrderPO);

    /**
     * The in-stock and out-stock status updates each take the whole order list in a single call
     * and return an Integer count.
     */
    Integer updateDistributionOrderStatusForInStock(List<DistributionOrderDTO> distributionOrderDTOList);

    Integer updateDistributionOrderStatusForOutStock(List<DistributionOrderDTO> distributionOrderDTOList);

    /**
     * 推送Wms出入库回写数据到调拨单
     * @param orderDTOList 调拨单集合
     * @return
     */
    Integer batchUpdateDistributionOrderFromWMS(List<DistributionOrderDTO> orderDTOList);

    /**
     * 推送Wms更新调拨单出入库状态为成功
     * @param order
     * @return
     */
    int updateWmsOutSuccessStatus(DistributionOrderDTO order);

}
