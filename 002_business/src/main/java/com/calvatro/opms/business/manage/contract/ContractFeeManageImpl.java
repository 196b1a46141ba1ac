/*
 * Converts contract fee rows between persistence objects and DTOs for paged and filtered reads,
 * soft deletion and creation. Reads pass through transferToVo, which copies the shared fields,
 * looks up dictionary display text, and then copies only the fields that belong to the row's count
 * type (1 fixed rate, 2 fixed amount, 3 ladder). addWithTx refuses a fee type code that the mapper
 * already finds for the same contract and company, then builds the row with the same count-type
 * split. Ladder rules are stored as a JSON string that transferToVo parses back into a list of
 * maps. Deletes only set the deleted flag.
 */
package com.calvatro.opms.business.manage.contract;

import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.mapper.contract.ContractFeePOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.json.JSonUtils;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.ContractFeeDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.po.contract.ContractFeePO;
import com.calvatro.page.PageResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractFeeManage")
public class ContractFeeManageImpl implements ContractFeeManage{
    /**
     * Count type codes compared with the stored countType; in both directions they decide which
     * type-specific fields are copied.
     */
    private static final int  COUNT_TYPE_FIXED_RATE = 1;  //固定费率
    private static final int COUNT_TYPE_FIXED_AMOUNT = 2;   // 固定金额
    private static final int COUNT_TYPE_LADDER_FEE = 3;   // 阶梯费用
    private static final Long PER_PAGE_SIZE  = 100L;

    @Autowired
    private ContractFeePOMapper contractFeePoMapper;

    @Override
    public PageResult<ContractFeeDTO> queryPage(ContractFeeDTO queryVO) {
        PageResult<ContractFeeDTO> pageResult = new PageResult<>();
        // The count runs first so a zero total skips the page query; in that case listObj is never
        // set on the result.
        int total = contractFeePoMapper.count(queryVO);
        pageResult.setTotal(total);
        if(total!=0){
            List<ContractFeePO> list = contractFeePoMapper.queryPage(queryVO);
            pageResult.setListObj(transferToVo(list));
        }
        return pageResult;
    }

    @Override
    public List<ContractFeeDTO> queryList(ContractFeeDTO queryVO) throws OpmsException {
        // Forces the not-deleted filter onto the caller's own query object, replacing any value it
        // held.
        queryVO.setIsDeleted(CommonConst.IS_DELETED_NO);
        List<ContractFeePO> feeTermPos = contractFeePoMapper.queryList(queryVO);
        return transferToVo(feeTermPos);
    }

    /**
     * Builds one DTO per row in input order; when CollectionUtil.isBlank reports the list blank,
     * the result is an empty list, never null.
     */
    private List<ContractFeeDTO> transferToVo(List<ContractFeePO> list){
        List<ContractFeeDTO> vos = new ArrayList<>();
        if(!CollectionUtil.isBlank(list)){
            for(ContractFeePO po:list){
                ContractFeeDTO dto = new ContractFeeDTO();
                dto.setContractId(po.getContractId());
                dto.setId(po.getId());
                dto.setFeeAmount(po.getFeeAmount());
                dto.setDeductionRate(po.getDeductionRate());
                dto.setRemark(po.getRemark());
                dto.setFeeTypeCode(po.getFeeTypeCode());
                dto.setFeeTypeName(po.getFeeTypeName());
                dto.setCountPeriod(po.getCountPeriod());
                // Dictionary lookups turn stored codes into display text, each under its own
                // dictionary key such as countPeriod or countType.
                dto.setCountPeriodText(DictionaryUtil.getDicValue("countPeriod",po.getCountPeriod()));

                dto.setCountTypeText(DictionaryUtil.getDicValue("countType",po.getCountType()));
                dto.setCountType(po.getCountType());
                dto.setAuditType(po.getAuditType());
                dto.setCreateFeeBillType(po.getCreateFeeBillType());

                // With a null count type, only the shared fields above are filled; the guarantee,
                // standard and ladder-rule fields stay unset. Checking for null first also keeps
                // the int comparisons below from unboxing null.
                Integer countType = po.getCountType();
                if(countType!=null){
                    if(COUNT_TYPE_FIXED_RATE==countType){//固定费率
                        dto.setIsGuarantee(po.getIsGuarantee());
                        dto.setIsGuaranteeText(DictionaryUtil.getDicValue("isGuarantee",po.getIsGuarantee()));
                        dto.setGuaranteeAmount(po.getGuaranteeAmount());
                        dto.setDeductionRate(po.getDeductionRate());
                        dto.setCountStandard(po.getCountStandard());
                        dto.setCountStandardText(DictionaryUtil.getDicValue("countStandard",po.getCountStandard()));
                    }else if(COUNT_TYPE_FIXED_AMOUNT==countType){//固定金额
                        // feeAmount was already copied above, so for fixed amount this branch sets
                        // the same value again.
                        dto.setFeeAmount(po.getFeeAmount());
                    }else if(COUNT_TYPE_LADDER_FEE==countType){//阶梯费率
                        dto.setCountStandard(po.getCountStandard());
                        dto.setCountStandardText(DictionaryUtil.getDicValue("countStandard",po.getCountStandard()));
                        // Parses the stored JSON rule detail into a list of maps, so a detail
                        // holding two rule objects yields a two-element feeCalculateRuleList.
                        dto.setFeeCalculateRuleList(JSonUtils.jsonStringToList(po.getFeeCalculateRuleDetail(), Map.class));
                    }
                }
                vos.add(dto);
            }
        }
        return vos;
    }

    @Override
    public int deleteWithTx(ContractFeeDTO vo) throws OpmsException {
        ContractFeePO record = new ContractFeePO();
        // The record carries only the id and the deleted flag, so the row is marked deleted rather
        // than removed; the mapper's update count is returned.
        record.setId(vo.getId());
        record.setIsDeleted(CommonConst.IS_DELETED_YES);
        return contractFeePoMapper.updateByPrimaryKeySelective(record);
    }

    @Override
    public int deleteWithTx(List<Long> ids) throws OpmsException {
        ContractFeePO po = new ContractFeePO();
        po.setIsDeleted(CommonConst.IS_DELETED_YES);
        // Marks every listed id deleted in one mapper call, using a record whose only field set is
        // the deleted flag.
        return contractFeePoMapper.updateIsDeleteByIds(po,ids);
    }

    @Override
    public Long addWithTx(ContractFeeDTO contractFeeDTO) throws OpmsException {
        //单个费用，如果已添加唯一
        ContractFeeDTO feeTermQueryVO = new ContractFeeDTO();
        feeTermQueryVO.setContractId(contractFeeDTO.getContractId());
        feeTermQueryVO.setFeeTypeCode(contractFeeDTO.getFeeTypeCode());
        feeTermQueryVO.setCompanyId(contractFeeDTO.getCompanyId());
        // Uniqueness check: any existing row for this contract, fee type code and company blocks
        // the insert.
        List<ContractFeePO> feeTermPos = contractFeePoMapper.queryContractPresetFeeTypeByFeeCode(feeTermQueryVO);
        if (CollectionUtils.isNotEmpty(feeTermPos)){
            // Raises business error 160042 before anything is written.
            throw OdyExceptionFactory.businessException("160042");
        }

        ContractFeePO po = new ContractFeePO();
        po.setContractId(contractFeeDTO.getContractId());
        po.setFeeTypeCode(contractFeeDTO.getFeeTypeCode());
        po.setFeeTypeName(contractFeeDTO.getFeeTypeName());
        po.setFeeAmount(contractFeeDTO.getFeeAmount());
        po.setDeductionRate(contractFeeDTO.getDeductionRate());
        po.setRemark(contractFeeDTO.getRemark());
        po.setCountPeriod(contractFeeDTO.getCountPeriod());
        po.setCountType(contractFeeDTO.getCountType());
        po.setAuditType(contractFeeDTO.getAuditType());
        po.setIsDeleted(CommonConst.IS_DELETED_NO);
        po.setCompanyId(contractFeeDTO.getCompanyId());
        po.setCreateFeeBillType(contractFeeDTO.getCreateFeeBillType());


        // countType must be non-null here, because comparing it with an int unboxes it.
        if(COUNT_TYPE_FIXED_RATE== contractFeeDTO.getCountType()){//固定费率
            po.setCountStandard(contractFeeDTO.getCountStandard());
            Integer isGuarantee = contractFeeDTO.getIsGuarantee();
            po.setIsGuarantee(isGuarantee);
            // The guarantee amount is stored only when isGuarantee is exactly 1; for 0 or null it
            // stays unset even if the DTO carries one.
            if(isGuarantee!=null && isGuarantee==1){
                po.setGuaranteeAmount(contractFeeDTO.getGuaranteeAmount());
            }
            po.setDeductionRate(contractFeeDTO.getDeductionRate());
        }else if(COUNT_TYPE_FIXED_AMOUNT==contractFeeDTO.getCountType()){//固定金额
            po.setFeeAmount(contractFeeDTO.getFeeAmount());
        }else if(COUNT_TYPE_LADDER_FEE==contractFeeDTO.getCountType()){//阶梯费率
            po.setCountStandard(contractFeeDTO.getCountStandard());
            // Serializes the rule list to the JSON string that transferToVo later parses back.
            po.setFeeCalculateRuleDetail(JSonUtils.toJsonString(contractFeeDTO.getFeeCalculateRuleList()));
        }
        // Returns the insert method's int result boxed as a Long.
        return new Long(contractFeePoMapper.insert(po));
    }

    @Override
    public List<ContractFeePO> getListByContractId(Long contractInfoId) throws OpmsException {
        ContractFeeDTO queryVO = new ContractFeeDTO();
        queryVO.setContractId(contractInfoId);
        queryVO.setIsDeleted(CommonConst.IS_DELETED_NO);
        return contractFeePoMapper.queryList(queryVO);
    }

    @Override
    public void updateFeeTermWithTx(ContractFeePO po) throws OpmsException {
        // Writes the given row as is, with none of the count-type handling done by addWithTx.
        contractFeePoMapper.updateByPrimaryKeySelective(po);
    }

    @Override
    public void saveWithTx(ContractFeePO po) throws OpmsException {
        // Inserts the row directly, skipping the duplicate fee-type check in addWithTx.
        contractFeePoMapper.insert(po);
    }
}
