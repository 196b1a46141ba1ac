/*
 * MyBatis mapper for the detail lines of a contract price-adjustment order, covering deletion by
 * ids, batch insert and update, and a query that takes a detail record as its condition.
 */
package com.calvatro.opms.business.mapper.contract.productprice;

import com.calvatro.opms.model.po.contract.productprice.ContractPriceAdjustDetailPO;

import java.util.List;

public interface ContractPriceAdjustDetailMapper {

    int deleteByIds(ContractPriceAdjustDetailPO record);

    int batchInsert(List<ContractPriceAdjustDetailPO> productDetailPOList);

    int batchUpdateByIds(List<ContractPriceAdjustDetailPO> productDetailPOList);


    List<ContractPriceAdjustDetailPO> queryContractPriceAdjustDetailList(ContractPriceAdjustDetailPO contractPriceAdjustPODetailCondition);
}
