/*
 * Saves imported contract, goods and fee-term rows by passing each list whole to its own mapper's
 * batchInsert. Each method skips the mapper call when the list is null or empty, so callers can
 * pass an empty parse result without a guard. The three methods are independent, and none of them
 * links rows across the lists.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.business.mapper.contract.ContractFeeTermImportPOMapper;
import com.calvatro.opms.business.mapper.contract.ContractGoodsImportPOMapper;
import com.calvatro.opms.business.mapper.contract.ContractImportPOMapper;
import com.calvatro.opms.model.po.contract.ContractFeeTermImportPO;
import com.calvatro.opms.model.po.contract.ContractGoodsImportPO;
import com.calvatro.opms.model.po.contract.ContractImportPO;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractImportManage")
public class ContractImportManageImpl implements ContractImportManage{

    @Autowired
    private ContractImportPOMapper contractImportPoMapper;

    @Autowired
    private ContractGoodsImportPOMapper contractGoodsImportPoMapper;

    @Autowired
    private ContractFeeTermImportPOMapper contractFeeTermImportPoMapper;
    /**
     * 合同导入数据批量保存
     * @param list of ContractImportPO
     */
    @Override
    public void batchInsertContractImportWithTx(List<ContractImportPO> list) {
        // Apache CollectionUtils.isNotEmpty is false for null as well as for an empty list, so
        // neither reaches the mapper.
        if(CollectionUtils.isNotEmpty(list)){
            contractImportPoMapper.batchInsert(list);
        }
    }

    /**
     * 合同商品数据批量保存
     * @param list of ContractGoodsImportPO
     */
    @Override
    public void batchInsertContractGoodsImportWithTx(List<ContractGoodsImportPO> list) {
        if(CollectionUtils.isNotEmpty(list)){
            contractGoodsImportPoMapper.batchInsert(list);
        }
    }

    /**
     * 合同费用期间数据批量保存
     * @param list of ContractFeeTermImportPO
     */
    @Override
    public void batchInsertContractFeeImportWithTx(List<ContractFeeTermImportPO> list) {
        if(CollectionUtils.isNotEmpty(list)){
            contractFeeTermImportPoMapper.batchInsert(list);
        }
    }
}
