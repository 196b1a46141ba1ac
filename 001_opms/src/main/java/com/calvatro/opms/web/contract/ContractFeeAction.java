/*
 * Serves contract fee terms as JSON POST endpoints. Two read endpoints return a page or a full
 * list for one contract, and three write endpoints delete, add and update fee terms through
 * ContractFeeManage. Each handler checks its required fields first and returns a failure before
 * calling the manager. An OpmsException from the manager is logged and returned as a failure
 * carrying its code. After a successful write the handler records an operation log entry with the
 * operator type and the current user's id and name from UserContainer.
 */
package com.calvatro.opms.web.contract;

import com.google.common.collect.Maps;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.ContractFeeManage;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.business.utils.json.JSonUtils;
import com.calvatro.opms.model.dto.contract.ContractFeeDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.model.po.contract.ContractFeePO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;

import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Contract fee endpoints; every write logs an operation against the contract id, so callers of the
 * write endpoints must send contractId or the request is rejected before any change is saved.
 */
@Controller
@RequestMapping("contractFeeAction")
public class ContractFeeAction extends BaseAction{
	
	/**
	 * Injected by bean name; all five handlers delegate persistence and lookup to this manager.
	 */
	@Resource(name="contractFeeManage")
	private ContractFeeManage contractFeeManage;
	
	/**
	 * 查询合同费用条款
	 * @param queryVO
	 * @return
	 */
	@PostMapping("/queryPage")
	@ResponseBody
	public Object queryContractFeeTermPage(@RequestBody ContractFeeDTO queryVO){
		// A blank contract id returns the illegal-parameter name as the failure text, and the
		// manager is never queried.
		if (ObjectUtil.isBlank(queryVO.getContractId())) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
		try {
			// The manager's page result is wrapped as the success payload. Only OpmsException is
			// caught, so any other exception leaves the method.
			return returnSuccess(contractFeeManage.queryPage(queryVO));
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getCode());
		}
	}
	
	/**
	 * 查询合同费用条款 List
	 * @param queryVO
	 * @return
	 */
	@PostMapping("/queryList")
	@ResponseBody
	public Object queryContractFeeTermList(@RequestBody ContractFeeDTO queryVO){
		// Same guard as the paged query: the list is always scoped to one contract.
		if (ObjectUtil.isBlank(queryVO.getContractId())) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
		try {
			return returnSuccess(contractFeeManage.queryList(queryVO));
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getCode());
		}
	}
	
	/**
	 * 删除合同结算费用
	 * @param queryVO
	 * @return
	 */
	@PostMapping("/delete")
	@ResponseBody
	public Object deleteContractInfo(@RequestBody ContractFeeDTO queryVO) {
		// A body, a contract id and a non-empty id list are required; an empty list fails instead of
		// deleting nothing.
		if(!ObjectUtil.isBlank(queryVO)&&!CollectionUtil.isBlank(queryVO.getIds())&&!ObjectUtil.isBlank(queryVO.getContractId())) {
			try {
				// All selected fee ids are removed in a single manager call. If it throws, the
				// catch skips the log entry, so a failed delete records nothing.
				contractFeeManage.deleteWithTx(queryVO.getIds());
				
				// The keys of this audit context are shared by every write endpoint in these
				// controllers; only the operatorType value changes.
				Map<String, Object> context = Maps.newHashMap();
				context.put("operatorType", "删除");
				context.put("createuserid", UserContainer.getUserInfo().getUserId());
				context.put("createUsername", UserContainer.getUserInfo().getUsername());
				// Runs after deleteWithTx has committed; contractId was checked before the delete.
				LogHelper.logOperation("删除合同费用信息", "Contract", queryVO.getContractId().toString(), context);
				
				return returnSuccess();
			} catch (OpmsException e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getCode());
			}
		}else {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
	}
	
	
	/**
	 * 新增合同费用信息
	 * @param queryDTO
	 * @return
	 */
	@PostMapping("/add")
	@ResponseBody
	public Object add(@RequestBody ContractFeeDTO queryDTO) {
		// The contract id is checked first because it is needed later as the log target.
		if(ObjectUtil.isBlank(queryDTO.getContractId())) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
		// The fee type code and name are both required. This failure returns a fixed message
		// rather than an enum name.
		if(ObjectUtil.isBlank(queryDTO.getFeeTypeCode())||ObjectUtil.isBlank(queryDTO.getFeeTypeName())) {
			return returnFail("一级费用类型" );
		}
			try {
				// The company id always comes from SystemContext and overwrites any value sent in
				// the body.
				queryDTO.setCompanyId(SystemContext.getCompanyId());
				contractFeeManage.addWithTx(queryDTO);
				
				Map<String, Object> context = Maps.newHashMap();
				context.put("operatorType", "新增");
				context.put("createuserid", UserContainer.getUserInfo().getUserId());
				context.put("createUsername", UserContainer.getUserInfo().getUsername());
				LogHelper.logOperation("新增合同费用信息", "Contract", queryDTO.getContractId().toString(), context);
				
				return returnSuccess();
			} catch (OpmsException e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getCode());
			}
		}
	
	@PostMapping("/updateFeeTerm")
	@ResponseBody
	public Object updateFeeTerm(@RequestBody ContractFeeDTO inputVO){
		// The id selects the fee row to change, and the contract id is needed for the log entry.
		if (ObjectUtil.isBlank(inputVO.getId()) || ObjectUtil.isBlank(inputVO.getContractId())) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
		// An empty or missing rule list is rejected, so this endpoint cannot clear the rules.
		if (ObjectUtil.isBlank(inputVO.getFeeCalculateRuleList())) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
		try {
			// A fresh PO is built with only the company id, the rule detail and the id. No other
			// field of the request reaches the manager here.
			ContractFeePO contractFeePO = new ContractFeePO();
			contractFeePO.setCompanyId(SystemContext.getCompanyId());
			// The rule list is stored as a single JSON string in the detail field.
			contractFeePO.setFeeCalculateRuleDetail(JSonUtils.toJsonString(inputVO.getFeeCalculateRuleList()));
			contractFeePO.setId(inputVO.getId());
			contractFeeManage.updateFeeTermWithTx(contractFeePO);
			
			Map<String, Object> context = Maps.newHashMap();
			context.put("operatorType", "修改");
			context.put("createuserid", UserContainer.getUserInfo().getUserId());
			context.put("createUsername", UserContainer.getUserInfo().getUsername());
			// contractId was validated together with id before the update.
			LogHelper.logOperation("更新合同费用信息", "Contract", inputVO.getContractId().toString(), context);
			
			return returnSuccess();
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getCode());
		} 
	}


}
