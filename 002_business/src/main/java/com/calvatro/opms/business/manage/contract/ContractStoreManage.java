package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractStoreDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractStorePO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * Store sign-up rows that belong to a contract.
 */
public interface ContractStoreManage {
    /**
     * 根据合同id获取门店信息
     * @param contractInfoId
     * @return
     * @throws OpmsException
     */
    List<ContractStorePO> queryContractInfoList(Long contractInfoId) throws OpmsException;

    /**
     * 根据条件获取合同门店信息
     * @param queryDTO
     * @return
     * @throws OpmsException
     */
    PageResult<ContractStoreDTO> queryList(ContractStoreDTO queryDTO) throws OpmsException;

    /**
     * @param list
     */
    void addWithTx(List<ContractStoreDTO> list) throws OpmsException;
    /**
     * @param record
     * @throws OpmsException
     */
    void addWithTx(ContractStoreDTO record) throws OpmsException;
    /**
     * @param record
     * @throws OpmsException
     */
    void saveWithTx(ContractStorePO record) throws OpmsException;

    /**
     * @param record
     * @throws OpmsException
     */
    void updateSupplierWithTx(ContractStoreDTO record) throws OpmsException;

    /**
     * @param list
     * @throws OpmsException
     */
    void updateSupplierWithTx(List<ContractStoreDTO> list) throws OpmsException;

    /**
     * @param id
     * @throws OpmsException
     */
    void deleteWithTx(Long id) throws OpmsException;

}
