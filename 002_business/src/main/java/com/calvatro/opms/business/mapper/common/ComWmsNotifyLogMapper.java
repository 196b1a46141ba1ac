package com.calvatro.opms.business.mapper.common;

import com.calvatro.opms.model.po.common.ComWmsNotifyLogPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * wms库存更新记录表
 */
public interface ComWmsNotifyLogMapper {

    /**
     * 根据id查询对象
     *
     * @param id
     * @return ComWmsNotifyLog
     */
    ComWmsNotifyLogPO selectById(@Param("id") Long id);

    /**
     * 根据id集合查询对象集合
     *
     * @param ids id集合
     * @return List<ComWmsNotifyLog>
     */
    List<ComWmsNotifyLogPO> selectByIds(@Param("ids") List<Long> ids);

    List<ComWmsNotifyLogPO> selectByRetryStatus(@Param("status") Integer retryStatus, @Param("startTime") String startTime);

    /**
     * 插入
     * @param pojo
     * @return
     */
    int insert(@Param("pojo") ComWmsNotifyLogPO pojo);

    /**
     * 插入 适用pojo字段值部分有值
     * @param pojo
     * @return
     */
    int insertSelective(@Param("pojo") ComWmsNotifyLogPO pojo);

    /**
     * 更新 根据ID 更新pojo所有字段
     * @param
     * @return
     */
    int updateById(@Param("pojo") ComWmsNotifyLogPO pojo);

    /**
     * 更新 根据ID 更新pojo非null值字段
     * @param pojo
     * @return
     */
    int updateSelectiveById(@Param("pojo") ComWmsNotifyLogPO pojo);




}
