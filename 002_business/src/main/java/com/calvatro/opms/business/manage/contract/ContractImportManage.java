/*
 * Declares batch inserts for three kinds of imported contract rows (contracts, their goods and
 * their fee terms), each taking a list of the matching import objects.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.po.contract.ContractFeeTermImportPO;
import com.calvatro.opms.model.po.contract.ContractGoodsImportPO;
import com.calvatro.opms.model.po.contract.ContractImportPO;

import java.util.List;

public interface ContractImportManage {

    /**
     * @param list of ContractImportPO
     */
    void batchInsertContractImportWithTx(List<ContractImportPO> list);

    /**
     * @param list of ContractGoodsImportPO
     */
    void batchInsertContractGoodsImportWithTx(List<ContractGoodsImportPO> list);

    /**
     * @param list of ContractFeeTermImportPO
     */
    void batchInsertContractFeeImportWithTx(List<ContractFeeTermImportPO> list);
}
