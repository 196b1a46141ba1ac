package com.calvatro.opms.business.mapper.request.plan;

import com.calvatro.opms.model.client.kanban.StoreRepleCategoryDataDTO;
import com.calvatro.opms.model.client.kanban.StoreRepleDataDTO;
import com.calvatro.opms.model.dto.request.plan.PlMpResultDTO;
import com.calvatro.opms.model.po.request.plan.PlMpResultPO;

import java.math.BigDecimal;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlMpResultPOMapper {

    /**
     * 根据id查询mp结果实体
     * @param plMpResultId
     * @return
     */
    PlMpResultPO selectByPrimaryKey(Long plMpResultId);


    /**
     * 根据参数分页条件查询补货实体类
     * @param plMpResultDTO
     * @return
     */
    List<PlMpResultPO> selectPlMpResultList(PlMpResultDTO plMpResultDTO);

    /**
     * 保存批量补货结果集的逻辑
     * @param mpResultlist
     */
    void batchInsert(List<PlMpResultPO> mpResultlist);


    /**
     * 根据参数批量更新
     * @param mpResultlist
     */
    void batchUpdate(List<PlMpResultDTO> mpResultlist);

    /**
     * 计算入口，将中台库的数据到PL库
     * @param plMpResultDTO
     */
    void transferOpumpData(PlMpResultDTO plMpResultDTO);


    /**
     * 按商家Id 订单量统计
     *
     * @param merchantId
     * @return
     */
    Integer countMerchantRepleSkuCount(@Param("merchantId") Long merchantId);

    /**
     * 按商家Id 未完成的补货总计
     *
     * @param merchantId
     * @return
     */
    BigDecimal sumMerchantHistoryRepleSkuCount(@Param("merchantId") Long merchantId, @Param("startTime")String startTime, @Param("endTime")String endTime);

    /**
     * 看板仓库补货量 sku 总计
     * @param merchantId
     * @return
     */
    List<StoreRepleDataDTO> queryWarehouseRepleSkuTotal(@Param("merchantId") Long merchantId);

    /**
     * 看板仓库分类补货量 sku 总计
     * @param merchantId
     * @return
     */
    List<StoreRepleCategoryDataDTO> queryWarehouseCategoryRepleSkuTotal(@Param("merchantId") Long merchantId);

}
