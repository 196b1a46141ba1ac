/*
 * Runs supplier contracts through their life: create, edit, a status flow, freeze, extend, renew,
 * change and soft-delete. Status is 0 on create. Confirm moves 0 to 1 after completeness checks.
 * Audit moves 1 to 2 on approval or back to 0 on rejection, and freeze, extend, renew and change
 * all require 2. Child data (product prices, stores, attachments, fees, contacts, categories) sits
 * in separate tables keyed by contract id. Renewal and change insert a new contract row, then
 * copyContractInfo copies the old row's children onto it. Approving a change runs
 * handleOldContract, which folds the new row back onto the old contract's id.
 */
package com.calvatro.opms.business.manage.contract;

import com.alibaba.dubbo.common.utils.StringUtils;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.DateUtil;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.common.utils.date.DateUtils;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.mapper.contract.ContractAttachPOMapper;
import com.calvatro.opms.business.mapper.contract.ContractCategoryPOMapper;
import com.calvatro.opms.business.mapper.contract.ContractContactPOMapper;
import com.calvatro.opms.business.mapper.contract.ContractFeePOMapper;
import com.calvatro.opms.business.mapper.contract.ContractInfoPOMapper;
import com.calvatro.opms.business.mapper.contract.ContractStorePOMapper;
import com.calvatro.opms.business.mapper.contract.productprice.ContractProductPricePOMapper;
import com.calvatro.opms.business.utils.DictionaryUtil;
import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.business.utils.aspect.DBAspect;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.contract.ContractAuditDTO;
import com.calvatro.opms.model.dto.contract.ContractCategoryDTO;
import com.calvatro.opms.model.dto.contract.ContractContactDTO;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.po.contract.ContractAttachPO;
import com.calvatro.opms.model.po.contract.ContractCategoryPO;
import com.calvatro.opms.model.po.contract.ContractContactPO;
import com.calvatro.opms.model.po.contract.ContractFeePO;
import com.calvatro.opms.model.po.contract.ContractPO;
import com.calvatro.opms.model.po.contract.ContractStorePO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.cache.DictUtils;
import com.calvatro.soa.BeanUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("contractManage")
public class ContractManageImpl implements ContractManage {

    private static final transient Logger log = LogUtils.getLogger(ContractManageImpl.class);

    /**
     * Date-time format for parsing the day strings that renew and delay receive. DAY_START or
     * DAY_END is appended first, so a day D becomes "D 00:00:00" or "D 23:59:59".
     */
    private final String PATTEN = "yyyy-MM-dd HH:mm:ss";

    private final String DAY_START = " 00:00:00";

    private final String DAY_END = " 23:59:59";

    @Autowired
    private ContractInfoPOMapper contractInfoPoMapper;

    @Autowired
    private ContractStorePOMapper contractStorePoMapper;

    @Autowired
    private ContractAttachPOMapper contractAttachPoMapper;

    @Autowired
    private ContractCategoryPOMapper contractCategoryPoMapper;

    @Autowired
    private ContractFeePOMapper contractFeePoMapper;

    @Autowired
    private ContractContactPOMapper contractContactPoMapper;

    @Resource
    private ContractProductPriceManage contractProductPriceManage;

    @Resource
    private ContractFeeManage contractFeeManage;

    @Resource
    private ContractStoreManage contractStoreManage;

    @Resource
    private ContractAttachManage contractAttachManage;

    @Autowired
    private ContractContactManage contractContactManage;

    @Autowired
    private ContractProductPricePOMapper contractProductPricePoMapper;

    /**
     * Selective update: null fields in po are left unchanged in the row. A null po or null id does
     * nothing and raises no error.
     */
    @Override
    public void updateContractInfoWithTx(ContractPO po) throws Exception {
        if(po!=null && po.getId()!=null){
           contractInfoPoMapper.updateByPrimaryKeySelective(po);
        }

    }

    @Override
    public PageResult<ContractDTO> queryContractList(ContractDTO queryDTO)
            throws Exception {
        // The caller's companyId is always overwritten with the session's company, so a list only
        // ever shows the current tenant's contracts.
        queryDTO.setCompanyId(SystemContext.getCompanyId());
        PageResult<ContractDTO> pageResult = new PageResult<ContractDTO>();
        List<ContractDTO> list = new ArrayList<ContractDTO>();
		// PageHelper applies to the next query run on this thread, so startPage must stay right
		// before getList. That is also why the mapper result can be cast to Page.
		PageHelper.startPage(queryDTO.getCurrentPage(),queryDTO.getItemsPerPage());
        Page<ContractPO> page = (Page<ContractPO>)contractInfoPoMapper.getList(queryDTO);
        // With a total of 0 the loop is skipped, and the result holds an empty list and total 0.
        if(page.getTotal()!=0){
        	ContractDTO contractDTO = null;
        	for(ContractPO po:page.getResult()){
        		// A fresh DTO is created per row and added to the list before its remaining fields
        		// are filled. Because the list holds the same reference, the later setters still
        		// show up in the result.
        		BeanUtils.copyProperties(po, contractDTO = new ContractDTO());
        		if (Objects.nonNull(contractDTO.getChangeUserType())) {
					contractDTO.setChangeUserTypeStr(DictUtils.getName("CONTRACT_CHANGE_USER_TYPE", contractDTO.getChangeUserType()));
				}

				if (Objects.nonNull(contractDTO.getContractProperty())) {
					contractDTO.setContractPropertyText(DictUtils.getName("CONTRACT_PROPERTY", contractDTO.getContractProperty()));
				}

				contractDTO.setContractTypeText(DictionaryUtil.getDicValue("contractType", contractDTO.getContractType()));
				list.add(contractDTO);
				// One category query runs per row, so a page of 20 contracts issues 20 extra
				// selects.
				contractDTO.setContractCategoryDTOS(this.getCategoriesByContractId(contractDTO.getId()));
				contractDTO.setIsChangeText(DictionaryUtil.getDicValue("isChange", contractDTO.getIsChange()));
				contractDTO.setIsPauseText(DictionaryUtil.getDicValue("isPause", contractDTO.getIsPause()));
				contractDTO.setIsValidText(DictionaryUtil.getDicValue("isValid", contractDTO.getIsValid()));
				contractDTO.setContractStatusText(DictionaryUtil.getDicValue("contractStatus", contractDTO.getContractStatus()));
				//state="冻结"  >> display="是否冻结"； state="有效" or "无效" >>  display="生效状态"
				String performStatusText = "";
				// Frozen contracts show the freeze label, and all others show the status label.
				// For example, isPause 1 shows the isPause text, while isPause 0 with status 2
				// shows the contractStatus text for 2.
				if(1 == contractDTO.getIsPause()){
					performStatusText = contractDTO.getIsPauseText();
				}else{
					performStatusText = contractDTO.getContractStatusText();
				}
				contractDTO.setPerformStatusText(performStatusText);
        	}
        }
        pageResult.setListObj(list);
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }
    /**
     * Same tenant scoping and paging as queryContractList, but based on getFeeList. Rows only get
     * their category list, with no dictionary labels.
     */
    @Override
    public PageResult<ContractDTO> queryContractFeeList(ContractDTO vo)
            throws Exception {
        vo.setCompanyId(SystemContext.getCompanyId());
        PageResult<ContractDTO> pageResult = new PageResult<ContractDTO>();
        List<ContractDTO> list = new ArrayList<ContractDTO>();
		// Must stay directly before getFeeList, for the same thread-bound paging reason as in
		// queryContractList.
		PageHelper.startPage(vo.getCurrentPage(),vo.getItemsPerPage());
        Page<ContractPO> page = (Page<ContractPO>)contractInfoPoMapper.getFeeList(vo);
        if(page.getTotal()!=0){
        	ContractDTO contractDTO = null;
        	for(ContractPO po:page.getResult()){
        		BeanUtils.copyProperties(po, contractDTO = new ContractDTO());
        		list.add(contractDTO);
        		contractDTO.setContractCategoryDTOS(this.getCategoriesByContractId(contractDTO.getId()));
        	}
        }
        pageResult.setListObj(list);
        pageResult.setTotal((int) page.getTotal());
        return pageResult;
    }

    @Override
    public List<ContractPO> queryContractCodeRepeat(ContractDTO queryDto) {
        // A null query returns null rather than an empty list, so callers must check for null.
        if(queryDto!=null){
        	return contractInfoPoMapper.queryContractCodeRepeat(queryDto);
        }
        return null;
    }

    /**
     * Only the listed fields are taken from the DTO; everything else, such as dates, payment terms
     * and categories, is set later through updateContractInfoWithTx(ContractDTO).
     */
    @Override
    public ContractPO saveContractInfoWithTx(ContractDTO queryDto) throws Exception {
		ContractPO insertPo = new ContractPO();
        insertPo.setContractType(queryDto.getContractType());
        insertPo.setContractProperty(queryDto.getContractProperty());
        insertPo.setSupplierCode(queryDto.getSupplierCode());
        insertPo.setSupplierName(queryDto.getSupplierName());
        insertPo.setMerchantId(queryDto.getMerchantId());
        insertPo.setMerchantCode(queryDto.getMerchantCode());
        insertPo.setMerchantName(queryDto.getMerchantName());
        insertPo.setCurrencyCode(queryDto.getCurrencyCode());
        // Every new contract starts at status 0, not a change, not valid, with isReturn 1 and
        // frozen (isPause 1). Audit approval later clears the freeze.
        insertPo.setContractStatus(0);
        insertPo.setIsChange(0);
        insertPo.setIsValid(0);
        insertPo.setIsReturn(1);
        insertPo.setIsPause(1);//是否冻结（0否;1是）
        // The code is "HT" plus an id from DBAspect.getUuid. Renewal builds its code from a
        // timestamp instead.
        insertPo.setContractCode("HT"+ DBAspect.getUuid());
        insertPo.setCreateUsername(queryDto.getCreateUsername());
        insertPo.setCreateTime(new Date());
        contractInfoPoMapper.insert(insertPo);
        // The contact's contractId is read from insertPo after the insert, so the mapper must
        // write the generated key back into insertPo for the contact to be linked.
        if(queryDto.getContractContactDTO()!=null){
            ContractContactDTO contractContactDTO = queryDto.getContractContactDTO();
            contractContactDTO.setContractId(insertPo.getId());
            contractContactManage.addWithTx(contractContactDTO);
        }
        return insertPo;
    }

    @Override
    public void updateContractInfoWithTx(ContractDTO queryDto) throws Exception {
		// The DTO is copied into a PO so that updateByPrimaryKeySelective only writes the fields
		// the caller filled.
		ContractPO record = OpmsModelUtils.copy(queryDto,ContractPO.class);
        if(record == null){
            throw OdyExceptionFactory.businessException("160043");
        }else{
            // Both dates are normalised to whole days. The effective time moves to the start of
            // its day and the expire time to the end of its day.
            Date startDate = OpmsDateUtils.getStartTimeOfDay(queryDto.getEffectiveTime());
            Date endDate = OpmsDateUtils.getEndTimeOfDay(queryDto.getExpireTime());
            // These three checks only apply when contractProperty is blank; with a property set,
            // dates and payment method are optional. With a blank property, either date missing
            // throws here. That also means the after() comparison below only runs when both dates
            // are non-null.
            if(!(startDate!=null && endDate != null) && StringUtils.isBlank(record.getContractProperty())){
                throw OdyExceptionFactory.businessException("160044");
            }
            // For example, an effective day after the expire day throws, while the same day
            // passes, since the start of a day is not after its end.
            if(StringUtils.isBlank(record.getContractProperty()) && startDate.after(endDate)){
                throw OdyExceptionFactory.businessException("160045");
            }
            if(StringUtils.isBlank(queryDto.getPaymentMethod()) && StringUtils.isBlank(record.getContractProperty())){
            	throw OdyExceptionFactory.businessException("160046");
            }
            if(startDate!=null){
                record.setEffectiveTime(startDate);
            }
            if(endDate!=null){
                // The stored expire time goes through OpmsDateUtils.getLastDay, not the raw
                // end-of-day value computed above.
                record.setExpireTime(OpmsDateUtils.getLastDay(endDate));
            }
            contractInfoPoMapper.updateByPrimaryKeySelective(record);
            // A null category list leaves the existing categories untouched. An empty list deletes
            // them all and inserts none.
            if(queryDto.getContractCategoryDTOS()==null){
            	return;
            }
            List<ContractCategoryDTO> contractCategoryDtos = queryDto.getContractCategoryDTOS();
            List<ContractCategoryPO> contractCategoryPos = contractCategoryPoMapper.selectByContractId(queryDto.getId());
            // The old rows are deleted before inserting, so the categories are fully replaced
            // rather than merged. The delete only runs when the select found rows.
            if(CollectionUtils.isNotEmpty(contractCategoryPos)){
                contractCategoryPoMapper.delete(queryDto.getId());
            }
            for(ContractCategoryDTO contractCategoryDto : contractCategoryDtos){
                ContractCategoryPO contractCategoryPo = new ContractCategoryPO();
                contractCategoryPo.setCategoryId(contractCategoryDto.getCategoryId());
                contractCategoryPo.setCategoryCode(contractCategoryDto.getCategoryCode());
                contractCategoryPo.setCategoryName(contractCategoryDto.getCategoryName());
                contractCategoryPo.setContractId(queryDto.getId());
                contractCategoryPo.setContractCode(queryDto.getContractCode());
                contractCategoryPo.setIsDeleted(0);
                // Each inserted category is stamped with the session's company and isDeleted 0.
                // The contract id and code come from the DTO, not from the database.
                contractCategoryPo.setCompanyId(SystemContext.getCompanyId());
                contractCategoryPoMapper.insert(contractCategoryPo);
            }
        }
    }
    /**
     * Deletion is only allowed at status 0. The contract is soft-deleted through its isDeleted
     * flag, then each child table is cleared through its delete-by-contract-id mapper.
     */
    @Override
    public void deleteContractInfoWithTx(ContractDTO vo) throws Exception {
        ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        if(po.getContractStatus()!=0){
            throw OdyExceptionFactory.businessException("160047");
        }else{
            // The record is a fresh PO holding only the id and the flag, so the selective update
            // changes nothing else on the row.
            ContractPO record = new ContractPO();
            record.setId(vo.getId());
            record.setIsDeleted(CommonConst.IS_DELETED_YES);
            contractInfoPoMapper.updateByPrimaryKeySelective(record);

            ContractProductPriceDTO productPriceDto = new ContractProductPriceDTO();
            productPriceDto.setContractId(vo.getId());
            contractProductPricePoMapper.deleteGoodsByContractId(productPriceDto);

            ContractStorePO contractStorePo = new ContractStorePO();
            contractStorePo.setContractId(vo.getId());
            contractStorePoMapper.deleteStoreByContractId(contractStorePo);

            ContractAttachPO contractAttachPo = new ContractAttachPO();
            contractAttachPo.setContractId(vo.getId());
            contractAttachPoMapper.deleteOriginalByContractId(contractAttachPo);

            ContractFeePO contractFeePo = new ContractFeePO();
            contractFeePo.setContractId(vo.getId());
            contractFeePoMapper.deleteFeeTermByContractId(contractFeePo);

            ContractContactPO contractContactPo = new ContractContactPO();
            contractContactPo.setContractId(vo.getId());
            contractContactPoMapper.deleteConcatByContractId(contractContactPo);
        }
    }

    /**
     * A null type is rejected first, and then the contract must be at status 1. Type 1 approves,
     * moving the contract to status 2 and unfreezing it. Any other type sends it back to status 0.
     */
    @Override
    public void auditContractInfoWithTx(ContractAuditDTO vo) throws Exception {
    	// 同意：1，不同意：0
    	if(vo.getType()==null){
    		throw OdyExceptionFactory.businessException("160048");
    	}else{
    		ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
			if(po.getContractStatus()!=1){
	            throw OdyExceptionFactory.businessException("160049");
	        }else{
	            ContractPO record = new ContractPO();
				// On approval the contract is unfrozen and its validity comes from its stored
				// dates. If it is a change contract (isChange 1), it is first folded onto the
				// original through handleOldContract.
				if (vo.getType() == 1) {//改为2
	            	record.setContractStatus(2);
	            	record.setIsPause(0);
	            	// 变更合同审核通过，替换原合同
	            	if (po.getIsChange().equals(1)){
						handleOldContract(po);
					}
	            	// setValid reads the dates from po, the row as loaded, and writes the result
	            	// only into record.
	            	setValid(record,po);
	            }else{//改为0
	            	record.setContractStatus(0);
	            }
	            // The id is set after the branches so that both approve and reject update the same
	            // row selectively. On a change contract that handleOldContract has already
	            // soft-deleted, this update sets status, freeze and validity but leaves isDeleted
	            // as it is.
	            record.setId(vo.getId());
	            contractInfoPoMapper.updateByPrimaryKeySelective(record);
	            // Only the approve branch sets status 2, so the product price count below runs
	            // only after an approval.
	            if(record.getContractStatus()==2){
	                ContractProductPriceDTO queryDTO = new ContractProductPriceDTO();
	                queryDTO.setContractId(vo.getId());
	                int count = contractProductPricePoMapper.count(queryDTO);
	                if(count>1000){
	                    ContractPO updatePo = new ContractPO();
	                    updatePo.setId(vo.getId());
	                    // Java picks the ContractPO overload here, so this is the id-only
	                    // selective update at the top of the class, not the DTO path with its date
	                    // validation.
	                    this.updateContractInfoWithTx(updatePo);
	                }
	            }
	        }
    	}
    }

	/**
	 * 换签，直接通过
	 * @param vo
	 * @throws Exception
	 */
	@Override
	public void auditExchangeContractInfo(ContractAuditDTO vo) throws Exception {
		// Runs exactly the audit path, with the same type check and the same requirement of status
		// 1.
		auditContractInfoWithTx(vo);
	}

	/**
	 * Called on approval of a change contract po, whose oldContractId points at the original
	 * contract. The original keeps its id and afterwards carries the approved content, while the
	 * change row is soft-deleted. A deleted snapshot of the original is inserted first.
	 */
	public void handleOldContract(ContractPO po){
		//复制一份原合同
		ContractPO contractPo = contractInfoPoMapper.selectByPrimaryKey(po.getOldContractId());
		// Nulling the id makes the insert create a new row. The create fields are cleared so the
		// snapshot does not carry the original's creator values.
		contractPo.setId(null);
		contractPo.setCreateTime(null);
		contractPo.setCreateUserid(null);
		contractPo.setCreateUsername(null);
		// The snapshot is stored already deleted and keeps oldContractId pointing at the original,
		// so it stays out of normal lists but can still be found.
		contractPo.setIsDeleted(CommonConst.IS_DELETED_YES);
		contractPo.setOldContractId(po.getOldContractId());
		contractInfoPoMapper.insert(contractPo);

		//变更新id
		ContractProductPriceDTO contractProductPriceDto = new ContractProductPriceDTO();
		contractProductPriceDto.setNewContractId(po.getId());
		contractProductPriceDto.setContractId(po.getOldContractId());
		contractProductPriceDto.setContractId(po.getOldContractId());
		// Each child table follows the same pattern: delete the rows under the original id, then
		// call the update mapper with both the original id and the change contract's id set. The
		// delete comes first, so it only removes rows that were there before the update runs.
		contractProductPricePoMapper.deleteGoodsByContractId(contractProductPriceDto);
		contractProductPricePoMapper.updateConcatByContractId(contractProductPriceDto);

		ContractCategoryPO contractCategoryPo= new ContractCategoryPO();
		contractCategoryPo.setOldContractId(po.getOldContractId());
		contractCategoryPo.setNewContractId(po.getId());
		contractCategoryPo.setContractId(po.getOldContractId());
		contractCategoryPoMapper.deleteCategoriesByContractId(contractCategoryPo);
		contractCategoryPoMapper.updateConcatByContractId(contractCategoryPo);

		ContractContactPO contractContactPo= new ContractContactPO();
		contractContactPo.setOldContractId(po.getOldContractId());
		contractContactPo.setNewContractId(po.getId());
		contractContactPo.setContractId(po.getOldContractId());
		contractContactPoMapper.deleteConcatByContractId(contractContactPo);
		contractContactPoMapper.updateConcatByContractId(contractContactPo);

		ContractFeePO contractFeePo= new ContractFeePO();
		contractFeePo.setOldContractId(po.getOldContractId());
		contractFeePo.setNewContractId(po.getId());
		contractFeePo.setContractId(po.getOldContractId());
		contractFeePoMapper.deleteFeeTermByContractId(contractFeePo);
		contractFeePoMapper.updateTermByContractId(contractFeePo);

		ContractStorePO contractStorePo= new ContractStorePO();
		contractStorePo.setOldContractId(po.getOldContractId());
		contractStorePo.setNewContractId(po.getId());
		contractStorePo.setContractId(po.getOldContractId());
		contractStorePoMapper.deleteStoreByContractId(contractStorePo);
		contractStorePoMapper.updateStoreByContractId(contractStorePo);

		ContractAttachPO contractAttachPo= new ContractAttachPO();
		contractAttachPo.setOldContractId(po.getOldContractId());
		contractAttachPo.setNewContractId(po.getId());
		contractAttachPo.setContractId(po.getOldContractId());
		contractAttachPoMapper.deleteOriginalByContractId(contractAttachPo);
		contractAttachPoMapper.updateOriginalByContractId(contractAttachPo);

		//新合同，替换化原合同
		ContractPO newPo = new ContractPO();
		// Every field of the approved change row is copied, then the id is switched to the
		// original's id, so this update overwrites the original contract in place.
		BeanUtils.copyProperties(po,newPo);
		newPo.setId(po.getOldContractId());
		// These fields are nulled because updateByPrimaryKeySelective skips nulls, so the original
		// row keeps its own create and update audit values.
		newPo.setCreateTime(null);
		newPo.setCreateUserid(null);
		newPo.setCreateUsername(null);
		newPo.setUpdateTime(null);
		newPo.setUpdateUserid(null);
		newPo.setUpdateUsername(null);
		// The original is set to approved, valid, unfrozen and no longer a change. Unlike the
		// audit path, isValid is set to 1 here without checking dates.
		newPo.setContractStatus(2);
		newPo.setIsValid(1);
		newPo.setIsPause(0);
		newPo.setIsChange(0);
		contractInfoPoMapper.updateByPrimaryKeySelective(newPo);
		//修改换签合同为删除
		ContractPO oldPo = new ContractPO();
		oldPo.setId(po.getId());
		oldPo.setIsDeleted(CommonConst.IS_DELETED_YES);
		// Marks the change contract row as deleted, since its content now lives under the original
		// id.
		contractInfoPoMapper.updateByPrimaryKeySelective(oldPo);

	}

    /**
     * Loads the contract itself and throws on the first unmet rule, so the order of the checks
     * decides which error the user sees.
     */
    private void checkConfirm(ContractAuditDTO vo)throws Exception{
        ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        //供应商基本信息必填项
        if((po.getPaymentPeriodType()==null && po.getPaymentPeriodDay()==null)
                || po.getEffectiveTime()==null || po.getExpireTime()==null){
            throw OdyExceptionFactory.businessException("160050");
        }
        //合同号换签合同为必填项
        if(po.getContractChangeCode()!=null && (po.getChangeUserType()==null || org.apache.commons.lang3.StringUtils.isBlank(po.getChangeReason()))){
            throw OdyExceptionFactory.businessException("160051");
        }
        //供货合同必须维护“合同供货商品信息”
        if(po.getContractType() == 3){
            ContractProductPriceDTO productPriceDto = new ContractProductPriceDTO();
            productPriceDto.setContractCode(po.getContractCode());
            List<ContractProductPriceDTO> productPriceDtoList = contractProductPriceManage.selectContractProductList(productPriceDto);
            if(productPriceDtoList==null || productPriceDtoList.size()==0){
                throw OdyExceptionFactory.businessException("160052");
            }
        }
        // Every contract type needs at least one attachment.
        List<ContractAttachPO> originalList = contractAttachManage.getListByContractId(vo.getId());
        if(originalList == null || originalList.size()==0){
            throw OdyExceptionFactory.businessException("160053");
        }
        //必须维护“返点”
        if(po.getContractType()==4){
        	List<ContractFeePO> feelist = contractFeeManage.getListByContractId(vo.getId());
        	if(feelist==null || feelist.size()==0){
        		throw OdyExceptionFactory.businessException("160054");
        	}
        }
        //必须维护“合同性质”
        if(po.getContractProperty()==null && po.getContractType()== 1) {
        	throw OdyExceptionFactory.businessException("160055");
        }
    }

    @Override
    public void confirmContractInfoWithTx(ContractAuditDTO vo)
            throws Exception {
        // Validation runs before the status check, and each of them loads the contract separately.
        // An incomplete contract therefore reports the missing data even if its status is also
        // wrong.
        checkConfirm(vo);
        ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        if(po.getContractStatus()!=0){
            throw OdyExceptionFactory.businessException("160056");
        }else{
            ContractPO record = new ContractPO();
            record.setId(vo.getId());
            record.setContractStatus(1);
            contractInfoPoMapper.updateByPrimaryKeySelective(record);
        }
    }

    /**
     * isValid becomes 1 only when the current time lies strictly between the effective and expire
     * times. A contract starting tomorrow, or one that has expired, gets 0. Both dates on po must
     * be non-null. Only record is written, and the caller persists it.
     */
    public void setValid(ContractPO record , ContractPO po){
        Date date = new Date();
        if(po.getEffectiveTime().before(date) && po.getExpireTime().after(date)){
            record.setIsValid(1);
        }else{
            record.setIsValid(0);
        }
    }

    @Override
    public void pauseContractInfoWithTx(ContractAuditDTO vo) throws Exception {
        ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        // Freezing and unfreezing both require status 2. The type only chooses which error code is
        // raised.
        if(po.getContractStatus()!=2){
        	if(vo.getType()==1){
        		throw OdyExceptionFactory.businessException("160057");
        	}else{
        		throw OdyExceptionFactory.businessException("160058");
        	}
        }else{
            ContractPO record = new ContractPO();
            record.setId(vo.getId());
            //冻结
            if(vo.getType()==1){
                record.setIsPause(1);
                record.setIsValid(0);
            }else{
                record.setIsPause(0);
                this.setValid(record, po);
            }
            contractInfoPoMapper.updateByPrimaryKeySelective(record);
        }
    }

    /**
     * Copies every child row of oldId onto newContractPo's id and code. Each copied row gets a
     * null id so that saving inserts a fresh row. Product prices are copied by
     * ContractProductPriceManage from newContractPo alone. Both callers set its oldContractId
     * before calling.
     */
    public void copyContractInfo(ContractPO newContractPo, Long oldId) throws Exception {
        Long newId = newContractPo.getId();
        String newContractCode = newContractPo.getContractCode();
        /*
            一、续签与换签属于数据迁移逻辑
                1、老合同的数据复制到新合同中，根据newid。
                2、新数据正常维护数据，根据id
        */
        // 供货信息
        contractProductPriceManage.copyContractGoodsToNewContract(newContractPo);
        // 门店供货价
        List<ContractStorePO> storelist = contractStoreManage.queryContractInfoList(oldId);
        // Stores, fees and attachments are saved one row at a time through their managers.
        // Contacts below are saved in a single batch call.
        for(ContractStorePO po : storelist){
        	po.setContractId(newId);
        	po.setContractCode(newContractCode);
        	po.setId(null);
        	contractStoreManage.saveWithTx(po);
        }
        // 合同费用
        List<ContractFeePO> feeList = contractFeeManage.getListByContractId(oldId);
        for(ContractFeePO po : feeList){
        	po.setContractId(newId);
        	po.setContractCode(newContractCode);
        	po.setId(null);
        	contractFeeManage.saveWithTx(po);
        }
        // 资源维护
        List<ContractAttachPO> originList = contractAttachManage.getListByContractId(oldId);
        for(ContractAttachPO po : originList){
        	po.setContractId(newId);
        	po.setContractCode(newContractCode);
        	po.setId(null);
        	contractAttachManage.saveListWithTx(po);
        }
        //联系人信息
        List<ContractContactPO> contactPos = contractContactManage.queryListByContractId(oldId);
        if(!CollectionUtil.isBlank(contactPos)){
            for(ContractContactPO contactPo:contactPos){
                contactPo.setId(null);
                contactPo.setContractCode(newContractCode);
                contactPo.setContractId(newId);
            }
            contractContactManage.addWithTx(contactPos);
        }
        //合同分类
        List<ContractCategoryPO> contractCategoryPos = contractCategoryPoMapper.selectByContractId(oldId);
        // Categories are inserted straight through the mapper. Apart from id, contract id and
        // code, each copy keeps the loaded row's fields, including companyId.
        if(!CollectionUtil.isBlank(contractCategoryPos)){
        	for(ContractCategoryPO categoryPo:contractCategoryPos){
        		categoryPo.setId(null);
        		categoryPo.setContractId(newId);
        		categoryPo.setContractCode(newContractCode);
        		contractCategoryPoMapper.insert(categoryPo);
        	}
        }

    }

    @Override
    public ContractPO renewContractInfoWithTx(ContractAuditDTO vo) throws Exception {
        ContractPO contractPo = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        // Only approved contracts (status 2) can be renewed.
        if(contractPo.getContractStatus()!=2){
            throw OdyExceptionFactory.businessException("160059");
        }else{
            // The new period is parsed from day strings, with the end at 23:59:59 and the start at
            // 00:00:00 of their days.
            Date endDate = DateUtils.parseDate(vo.getExpireTime()+DAY_END, PATTEN);
            Date startDate = DateUtils.parseDate(vo.getEffectiveTime()+DAY_START, PATTEN);
            if(startDate.after(endDate)){
                throw OdyExceptionFactory.businessException("160060");
            }
            // 续签开始时间不能早于当前合同到期时间
            if(contractPo.getExpireTime().after(startDate)){
            	throw OdyExceptionFactory.businessException("160061");
            }
            // Any renewal already pending for this contract code blocks a second one.
            List<ContractPO> list = contractInfoPoMapper.getRenewingContractByContractCode(contractPo.getContractCode());
            if(list!=null&&list.size()>0){
            	throw OdyExceptionFactory.businessException("160062");
            }
            /** 续签合同信息，本身续签信息记录到新合同中 */
            contractPo.setOldContractCode(contractPo.getContractCode());
            contractPo.setContractCode("HT"+DateUtil.getCurrentDateString("yyMMddHHmmsssss"));
            contractPo.setExpireTime(endDate);
            contractPo.setEffectiveTime(startDate);
            // 续签后暂未生效
            contractPo.setIsValid(0);
            // 续签后审批状态标为待审批
            contractPo.setContractStatus(0);
            // oldContractId must be set before the id is nulled. copyContractInfo and the product
            // price copy read it from this same object.
            contractPo.setOldContractId(contractPo.getId());
            contractPo.setId(null);
            // 插入新合同
            contractInfoPoMapper.insert(contractPo);
            // 复制信息到新合同
            copyContractInfo(contractPo,vo.getId());
        }
        return contractPo;
    }

    @Override
    public void delayContractInfoWithTx(ContractAuditDTO vo) throws Exception {
        ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        // Only approved contracts can be extended, and only to a later expiry.
        if(po.getContractStatus()!=2){
            throw OdyExceptionFactory.businessException("160063");
        }else{
        	Date endDate = DateUtils.parseDate(vo.getExpireTime()+DAY_END, PATTEN);
        	// If the current expiry is day D at 23:59:59, a new expiry of D parses to the same
        	// instant and is rejected, while D plus one day passes.
        	if(po.getExpireTime().getTime()<endDate.getTime()){
	            ContractPO record = new ContractPO();
	            // Validity is computed from the stored dates through setValid, in the same
	            // selective update that writes the new expiry.
	            this.setValid(record,po);
	            record.setId(vo.getId());
	            record.setExpireTime(endDate);
	            contractInfoPoMapper.updateByPrimaryKeySelective(record);
        	}else{
                throw OdyExceptionFactory.businessException("160064");
        	}
        }
    }

    @Override
    public ContractDTO findById(Long id) throws Exception {
        ContractPO contractPo = contractInfoPoMapper.selectByPrimaryKey(id);
        if(contractPo==null){
            throw OdyExceptionFactory.businessException("160065");
        }else{
            // Maps the row to a DTO and adds its categories and the dictionary labels for change
            // user type and contract property.
            ContractDTO contractDto = new ContractDTO();;
        	BeanUtils.copyProperties(contractPo, contractDto);
        	contractDto.setContractCategoryDTOS(this.getCategoriesByContractId(contractDto.getId()));

			// foreignTradeShow is true only when isForeignTrade equals 1. A null value gives
			// false.
			contractDto.setForeignTradeShow(new Integer("1").equals(contractPo.getIsForeignTrade()));

			if (Objects.nonNull(contractDto.getChangeUserType())) {
				contractDto.setChangeUserTypeStr(DictUtils.getName("CONTRACT_CHANGE_USER_TYPE", contractDto.getChangeUserType()));
			}

			if (Objects.nonNull(contractDto.getContractProperty())) {
				contractDto.setContractPropertyText(DictUtils.getName("CONTRACT_PROPERTY", contractDto.getContractProperty()));
			}

			return contractDto;
        }
    }

    @Override
    public List<ContractDTO> queryContractByMpIds(ContractDTO queryDto) {
        // A null query or an empty mpIdList throws. Otherwise the result is never null, and it is
        // an empty list when nothing matches.
        if(queryDto!=null && !CollectionUtils.isEmpty(queryDto.getMpIdList())){
            List<ContractPO> list = contractInfoPoMapper.queryContractByMpIdList(queryDto);
            List<ContractDTO> resultDtoList = new ArrayList<ContractDTO>();
            if(!CollectionUtils.isEmpty(list)){
            	resultDtoList = OpmsModelUtils.copyList(list,ContractDTO.class);
            }
            return  resultDtoList;
        }else{
            throw  OdyExceptionFactory.businessException("160066");
        }
    }

    @Override
    public ContractPO exchangeContractInfoWithTx(ContractAuditDTO vo) throws Exception {
    	ContractPO contractPo = new ContractPO();
        contractPo.setId(vo.getId());
        // Writes only the update time to the contract before reading it back, so the row read
        // below reflects this write.
        contractPo.setUpdateTime(new Date());
        contractInfoPoMapper.updateByPrimaryKeySelective(contractPo);
        ContractPO po = contractInfoPoMapper.selectByPrimaryKey(vo.getId());
        if(po.getContractStatus()!=2){
            throw OdyExceptionFactory.businessException("160067");
        }else{
            // Looks for another contract under the same code with isChange 1 and a status other
            // than 2 in this company. If one exists, a change is already pending and a second is
            // rejected.
            ContractDTO cvo = new ContractDTO();
            cvo.setNotContractStatus(2);
            cvo.setContractCode(po.getContractCode());
            cvo.setIsChange(1);
            cvo.setCompanyId(SystemContext.getCompanyId());
            List<ContractPO> list = contractInfoPoMapper.getList(cvo);
            if(!list.isEmpty()){
            	throw OdyExceptionFactory.businessException("160068");
            }else{
            	// The change contract is a clone that keeps the same contract code; that is why
            	// the pending-change lookup above matches by code. It gets a "BG" plus timestamp
            	// change code and starts at status 0, frozen and not valid. Its oldContractId
            	// points back at the original, which handleOldContract uses on approval.
            	po.setId(null);
            	po.setContractStatus(0);
            	po.setContractChangeCode("BG" + DateUtil.getCurrentDateString("yyMMddHHmmsssss"));
            	po.setIsChange(1);
            	po.setIsPause(1);
            	po.setIsValid(0);
            	po.setIsReturn(1);
            	po.setOldContractId(vo.getId());
            	po.setOldContractCode(po.getContractCode());
            	// The create and update audit fields are nulled so that the inserted clone does
            	// not carry the original row's values.
            	po.setCreateTime(null);
                po.setCreateUserid(null);
                po.setCreateUsername(null);
                po.setUpdateTime(null);
                po.setUpdateUserid(null);
                po.setUpdateUsername(null);
                contractInfoPoMapper.insert(po);
                // As in renewal, the children are copied from the original onto the id that the
                // insert filled into po.
                copyContractInfo(po, vo.getId());
            }
        }
        /*
         * 切换成新合同
         */
        return po;
    }

    public List<ContractCategoryDTO> getCategoriesByContractId(Long contractId) {
		// Loops over the mapper result directly. A contract without categories gives an empty
		// list.
		List<ContractCategoryPO> contractCategoryPos = contractCategoryPoMapper.selectByContractId(contractId);
		List<ContractCategoryDTO> contractCategoryDtos = new ArrayList<>();
		for(ContractCategoryPO po : contractCategoryPos) {
			ContractCategoryDTO dto = new ContractCategoryDTO();
			BeanUtils.copyProperties(po,dto);
			contractCategoryDtos.add(dto);
		}
		return contractCategoryDtos;
    }

    @Override
    public void updateContractValidStatusWithTx() {
        // Runs both validity refresh updates for the session's company only: first
        // updateNotValidContractInfo, then updateValidContractInfo.
        contractInfoPoMapper.updateNotValidContractInfo(SystemContext.getCompanyId());
        contractInfoPoMapper.updateValidContractInfo(SystemContext.getCompanyId());
    }

}
