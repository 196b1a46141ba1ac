package com.calvatro.opms.business.mapper.purchase.order;

import com.calvatro.opms.model.dto.purchase.PurchaseOrderDTO;
import com.calvatro.opms.model.po.purchase.PurchaseOrderPO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * Purchase orders are addressed by their order code for reads and updates, and by id for logical
 * delete.
 */
public interface PurchaseOrderMapper{

    /**
     * 增加一条购销订单
     * @param purchaseOrderPO
     * @return
     */
    long insert(PurchaseOrderPO purchaseOrderPO);

    /**
     * 根据订单号查询一条购销订单
     * @param code
     * @return
     */
    PurchaseOrderDTO selectByCode(String code);

    /**
     * 根据订单号更新，支持部分字段
     * @param po
     * @return
     */
    int updateByCodeSelective(PurchaseOrderPO po);

    /**
     * 批量修改采购状态
     * @param purchaseOrderPOs
     * @return
     */
    int batchUpdatePurchaseStatus(List<PurchaseOrderPO> purchaseOrderPOs);

    /**
     * 根据id逻辑删除购销单
     * @param id
     * @return
     */
    int deleteLogically(Long id);
    /**
     * 获取一个集合，支持全字段查询
     * @param qo
     * @return
     */
    List<PurchaseOrderDTO> selectList(PurchaseOrderDTO qo);

    /**
     * 更新计算字段
     */
    void updateCalculatedFields(Map<String, Object> paramMap);

    /**
     * 批量自动取消指定时间之前未处理的订单
     * @param companyId
     * @param beforeTime
     */
    void batchAutoCancelWithTx(@Param(value="companyId") Long companyId, @Param(value="beforeTime") Date beforeTime);
}
