/*
 * Maintains the stores mapped to a contract through a query by contract id, a batch add, a batch
 * supplier update and a delete by record id. The batch add adds stores one at a time, counting
 * ERR_CONTRACT_28 as a per-store failure and aborting on any other code. Each successful write
 * logs an operation with the operator type and the current user's id and name. The delete logs
 * against the deleted record's id, whereas the other writes use the contract id.
 */
package com.calvatro.opms.web.contract;

import com.google.common.collect.Maps;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.ContractStoreManage;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.model.dto.contract.ContractStoreDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 合同门店服务接口
 *
 */


@Controller
@RequestMapping("contractStore")
public class ContractStoreController extends BaseAction{
	
	
    /**
     * Injected without an explicit bean name, unlike the manager fields in the other contract
     * controllers.
     */
    @Resource
    private ContractStoreManage contractStoreManage;
    
    /**
     * 查询合同门店映射关系
     * @param queryVO
     * @return
     */
    @PostMapping("/queryList")
    @ResponseBody
    public Object queryList(@RequestBody ContractStoreDTO queryVO){
		// The body and the contract id are both required, so the list is always scoped to one
		// contract.
		if(!ObjectUtil.isBlank(queryVO)&&!ObjectUtil.isBlank(queryVO.getContractId())) {
			try {
				return returnSuccess(contractStoreManage.queryList(queryVO));
			} catch (OpmsException e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getCode());
			}
		}else {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
    }

    /**
     * 保存合同门店映射关系
     * @param queryDTO
     * @return
     */
    @PostMapping("/add")
    @ResponseBody
    public Object save(@RequestBody ContractStoreDTO queryDTO){
		// A non-empty store list is required. The contract id is not checked and is used only for
		// the log entry.
		if(!ObjectUtil.isBlank(queryDTO)&&!CollectionUtil.isBlank(queryDTO.getList())) {
			String errMsg = "";
		    int flags = 0;
			int flagf = 0;
			List<ContractStoreDTO> vos = queryDTO.getList();
			// Each store is added separately. For example, if store "A" throws ERR_CONTRACT_28,
			// the loop adds 1 to flagf and appends "A:msg|" to errMsg, then continues. Any other
			// code returns that code at once and skips the log entry.
			for (ContractStoreDTO vo : vos) {
				try {
					contractStoreManage.addWithTx(vo);
					flags += 1;
				} catch (OpmsException e) {
					OdyExceptionFactory.log(e);
					if (e.getCode().equals(
							OpmsExceptionEnum.ERR_CONTRACT_28.getCode())) {
						flagf += 1;
						errMsg += vo.getStoreName() + ":" + e.getMessage() + "|";
					} else {
						return returnFail(e.getCode());
					}
				}
			}
			Map<String, Object> context = Maps.newHashMap();
			context.put("operatorType", "添加");
			context.put("createuserid", UserContainer.getUserInfo().getUserId());
			context.put("createUsername", UserContainer.getUserInfo().getUsername());
			LogHelper.logOperation("添加门店", "Contract", String.valueOf(queryDTO.getContractId()), context);
			errMsg = Objects.equals("", errMsg) ? errMsg : ("[" + errMsg + "]");
			return returnSuccess();
		}else {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
    }
    
    /**
     * 修改供应商门店映射
     * @param queryDTO
     * @return
     */
    @PostMapping("/modifySupplierStoreById")
    @ResponseBody
    public Object modifySupplierStoreById(@RequestBody ContractStoreDTO queryDTO){
		if(!ObjectUtil.isBlank(queryDTO)&&!CollectionUtil.isBlank(queryDTO.getList())) {
			// No try surrounds this call, so an exception from the manager leaves the handler and
			// no log entry is written.
			contractStoreManage.updateSupplierWithTx(queryDTO.getList());
			
			Map<String, Object> context = Maps.newHashMap();
			context.put("operatorType", "修改");
			context.put("createuserid", UserContainer.getUserInfo().getUserId());
			context.put("createUsername", UserContainer.getUserInfo().getUsername());
			LogHelper.logOperation("更新门店信息", "Contract", String.valueOf(queryDTO.getContractId()), context);
			return returnSuccess();
		}else {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
    }
    
    /**
     * 删除门店
     * @param queryDTO
     * @return
     */
    @PostMapping("/delete")
    @ResponseBody
    public Object delete(@RequestBody ContractStoreDTO queryDTO){
		// Only the mapping record id is required to delete.
		if(!ObjectUtil.isBlank(queryDTO)&&!ObjectUtil.isBlank(queryDTO.getId())) {
			try {
				contractStoreManage.deleteWithTx(queryDTO.getId());
				
				Map<String, Object> context = Maps.newHashMap();
				context.put("operatorType", "删除");
				context.put("createuserid", UserContainer.getUserInfo().getUserId());
				context.put("createUsername", UserContainer.getUserInfo().getUsername());
				// The log target here is the deleted record's id, not a contract id.
				LogHelper.logOperation("删除门店", "Contract", queryDTO.getId().toString(), context);
				
				return returnSuccess();
			} catch (OpmsException e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getCode());
			}
		}else {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}
    }
}
