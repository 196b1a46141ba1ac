/*
 * MyBatis mapper for contract price-adjustment orders. It creates them, finds them by code,
 * updates them by id and lists them. Two methods write the adjustment's detail lines onto contract
 * product prices. Those methods take the same detail record type the detail mapper stores and bind
 * the list under the name list.
 */
package com.calvatro.opms.business.mapper.contract.productprice;

import com.calvatro.opms.model.po.contract.productprice.ContractPriceAdjustDetailPO;
import com.calvatro.opms.model.po.contract.productprice.ContractPriceAdjustPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ContractPriceAdjustMapper {

    int deleteByPrimaryKey(Long id);

    /**
     * 添加合同调价单
     * @param merchantPriceAdjust
     * @return
     */
    Long insert(ContractPriceAdjustPO merchantPriceAdjust);

    /**
     * Takes a bare adjustment code rather than a condition object and returns a single order.
     */
    ContractPriceAdjustPO selectContractPriceAdjustByCode(String adjustCode);

    int updateContractPriceAdjustById(ContractPriceAdjustPO record);


    List<ContractPriceAdjustPO> queryContractPriceAdjustList(ContractPriceAdjustPO contractPriceAdjust);

    void updateContractProductPriceByAdjustOrderWithoutStoreCode(@Param("list") List<ContractPriceAdjustDetailPO> adjustOrderProductPOList);

    /**
     * 按调价单明细（含店铺编码）批量更新合同商品价格。
     * 明细未传店铺编码时使用 {@link #updateContractProductPriceByAdjustOrderWithoutStoreCode}。
     */
    void updateContractProductPriceByAdjustOrderWithStoreCode(@Param("list") List<ContractPriceAdjustDetailPO> adjustOrderProductPOList);

}
