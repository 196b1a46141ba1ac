package com.calvatro.opms.business.manage.contract;

import com.calvatro.opms.model.dto.contract.ContractAuditDTO;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.page.PageResult;

import java.util.List;

/**
 * Contract lifecycle operations. Methods ending in WithTx change stored data; the queries return
 * pages or lists of contracts.
 */
public interface ContractManage {
    /**
     * 合同查询
     *
     * @param queryVO(ContractDTO)
     * @return
     */
    PageResult<ContractDTO> queryContractList(ContractDTO queryVO) throws Exception;


    /**
     * 交易佣金 合同查询
     *
     * @param queryVO(ContractDTO)
     * @return
     */
    PageResult<ContractDTO> queryContractFeeList(ContractDTO queryVO) throws Exception;

    /**
     * 合同根据合同主键ID查询
     *
     * @param id
     * @return
     */
    ContractDTO findById(Long id) throws Exception;

    /**
     * 根据商家id取当日有效的合同
     *
     * @param queryVO(ContractDTO)
     * @return
     */
    List<ContractDTO> queryContractByMpIds(ContractDTO queryVO);

    /**
     * 合同信息生成
     *
     * @param vo
     * @return
     */
    ContractPO saveContractInfoWithTx(ContractDTO vo) throws Exception;

    /**
     * 信息编辑
     *
     * @param vo
     */
    void updateContractInfoWithTx(ContractDTO vo) throws Exception;

    /**
     * 信息编辑
     *
     * @param vo
     */
    void updateContractInfoWithTx(ContractPO vo) throws Exception;

    /**
     * 合同信息删除
     *
     * @param vo
     * @return
     */
    void deleteContractInfoWithTx(ContractDTO vo) throws Exception;

    /**
     * 合同审核
     *
     * @param auditVO
     * @return
     */
    void auditContractInfoWithTx(ContractAuditDTO auditVO) throws Exception;

    /**
     * 售后换货合同
     *
     * @param auditVO
     * @return
     */
    void auditExchangeContractInfo(ContractAuditDTO auditVO) throws Exception;

    /**
     * 入驻确认
     *
     * @param auditVO
     * @return
     */
    void confirmContractInfoWithTx(ContractAuditDTO auditVO) throws Exception;

    /**
     * 合同暂停
     *
     * @param auditVO
     * @return
     */
    void pauseContractInfoWithTx(ContractAuditDTO auditVO) throws Exception;

    /**
     * 合同重签
     *
     * @param auditVO
     * @return
     */
    ContractPO renewContractInfoWithTx(ContractAuditDTO auditVO) throws Exception;

    /**
     * 延期合同
     *
     * @param auditVO
     * @return
     */
    void delayContractInfoWithTx(ContractAuditDTO auditVO) throws Exception;

    /**
     * 换货合同
     *
     * @param auditVO
     * @return
     */
    ContractPO exchangeContractInfoWithTx(ContractAuditDTO auditVO) throws Exception;

    /**
     * 判断合同号是否重复
     *
     * @param contractDTO
     * @return
     */
    List<ContractPO> queryContractCodeRepeat(ContractDTO contractDTO);

    /**
     * 更新合同有效状态（定时任务）
     */
    void updateContractValidStatusWithTx();
}
