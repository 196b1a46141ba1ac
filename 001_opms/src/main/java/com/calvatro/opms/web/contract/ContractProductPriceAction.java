/*
 * Manages the products priced on a contract through a paged query, delete, batch add, update, and
 * a file upload that feeds its parsed rows into the same batch add. Batch add first loads the
 * contract to get its supplier code and contract type. It then adds products one at a time: error
 * codes ERR_CONTRACT_24, 25 and 26 are counted as per-item failures, while any other code aborts
 * the request. Writes log against the contract id through String.valueOf. Delete, add and update
 * do not check that id first.
 */
package com.calvatro.opms.web.contract;

import com.google.common.collect.Maps;
import com.calvatro.common.utils.datastructure.CollectionUtil;
import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.manage.contract.ContractManage;
import com.calvatro.opms.business.manage.contract.price.ContractProductPriceManage;
import com.calvatro.opms.business.utils.LogHelper;
import com.calvatro.opms.model.dto.contract.ContractDTO;
import com.calvatro.opms.model.dto.contract.productprice.ContractProductPriceDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.soa.common.util.StringUtils;
import com.calvatro.user.client.api.UserContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Declares no members of its own. The handlers live in the nested static class, which carries the
 * same controller and request mapping annotations.
 */
@Controller
@RequestMapping("contractGoods")
public class ContractProductPriceAction {
	@Controller
    @RequestMapping("contractGoods")
	public static class ContractGoodsController extends BaseAction{
		
		/**
		 * Both managers are injected by bean name. contractManage is used only to look up the
		 * contract during add.
		 */
		@Resource(name="contractProductPriceManage")
		private ContractProductPriceManage contractProductPriceManage;
		
		@Resource(name="contractManage")
		private ContractManage contractManage;
		
		@PostMapping("/queryPage")
		@ResponseBody
		public Object queryPage(@RequestBody ContractProductPriceDTO queryDTO) {
			// The body and the contract id are both required before the paged query runs.
			if(!ObjectUtil.isBlank(queryDTO)&&!ObjectUtil.isBlank(queryDTO.getContractId())) {
				try {
					return returnSuccess(contractProductPriceManage.queryPage(queryDTO));
				} catch (OpmsException e) {
					OdyExceptionFactory.log(e);
					return returnFail(e.getCode());
				}
			}else {
				return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
			}
		}
		
		@PostMapping("/delete")
		@ResponseBody
		public Object deleteContractInfo(@RequestBody ContractProductPriceDTO queryDTO) {
			// A non-empty product list is required. The contract id is not checked and is used
			// only as the log target.
			if(!ObjectUtil.isBlank(queryDTO)&&!CollectionUtil.isBlank(queryDTO.getProductDTOList())) {
				try {
					// The whole product list is passed to the manager in one call.
					contractProductPriceManage.deleteWithTx(queryDTO.getProductDTOList());
					Map<String, Object> context = Maps.newHashMap();
					context.put("operatorType", "删除");
					context.put("createuserid", UserContainer.getUserInfo().getUserId());
					context.put("createUsername", UserContainer.getUserInfo().getUsername());
					LogHelper.logOperation("删除合同商品", "Contract", String.valueOf(queryDTO.getContractId()), context);
				} catch (OpmsException e) {
					OdyExceptionFactory.log(e);
					// Write failures in this controller return the exception message, whereas the
					// query returns the code.
					return returnFail(e.getMessage());
				}
				return returnSuccess();
			}else {
				return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
			}
		}
		
		@PostMapping("/add")
		@ResponseBody
		public Object add(@RequestBody ContractProductPriceDTO queryDTO) {
			if(CollectionUtil.isBlank(queryDTO.getProductDTOList())) {
				return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
			}
			ContractDTO contractInfoVO = null;

			try {
				// Any exception during the contract lookup, not only OpmsException, becomes a
				// failure with its message.
				contractInfoVO = contractManage.findById(queryDTO.getContractId());
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getMessage());
			}
			// These count added and tolerated-failed products for the summary message.
			int sCount = 0;
			int fCount = 0;
			String errMsg = "";
			for (ContractProductPriceDTO vo : queryDTO.getProductDTOList()) {
				try {
					// Each product goes through its own manager call, stamped with the contract's
					// supplier code and contract type.
					contractProductPriceManage.addWithTx(vo, contractInfoVO.getSupplierCode(), contractInfoVO.getContractType(), false);
					sCount += 1;
				} catch (OpmsException e) {
					OdyExceptionFactory.log(e);
					// Example: with three products where the second throws ERR_CONTRACT_25, the
					// loop ends with sCount 2, fCount 1 and errMsg "msg|". Any other code returns
					// at once and skips the log entry.
					if (e.getCode().equals(OpmsExceptionEnum.ERR_CONTRACT_24.getCode())
				            || e.getCode().equals(OpmsExceptionEnum.ERR_CONTRACT_25.getCode())
				            || e.getCode().equals(OpmsExceptionEnum.ERR_CONTRACT_26.getCode())) {
				        fCount += 1;
				        errMsg += e.getMessage() + "|";
				    } else {
				    	return returnFail(e.getCode());
				    }
				}
			}
			
			Map<String, Object> context = Maps.newHashMap();
			context.put("operatorType", "新增");
			context.put("createuserid", UserContainer.getUserInfo().getUserId());
			context.put("createUsername", UserContainer.getUserInfo().getUsername());
			LogHelper.logOperation("添加合同商品", "Contract", String.valueOf(queryDTO.getContractId()), context);
			// The response is a success with code "0" even when every product failed. The example
			// above yields "成功：2个，失败:1个,msg|".
			return returnSuccess("0", "成功：" + sCount + "个，失败:" + fCount + "个" + (StringUtils.isNotEmpty(errMsg) ? "," + errMsg : ""));
		}
		
		@PostMapping("/update")
		@ResponseBody
		public Object update(@RequestBody ContractProductPriceDTO queryDTO) {
			// Only the record id is required. The contract id is used solely for the log entry.
			if(ObjectUtil.isBlank(queryDTO.getId())) {
				return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
			}
			try {
				contractProductPriceManage.updateWithTx(queryDTO);
				Map<String, Object> context = Maps.newHashMap();
				context.put("operatorType", "修改");
				context.put("createuserid", UserContainer.getUserInfo().getUserId());
				context.put("createUsername", UserContainer.getUserInfo().getUsername());
				LogHelper.logOperation("修改合同商品信息", "Contract", String.valueOf(queryDTO.getContractId()), context);
			} catch (OpmsException e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getMessage());
			}
			return returnSuccess();
		}
		
		@PostMapping("/uploadFile")
		@ResponseBody
		public Object uploadFile(
				MultipartFile file,
				ContractProductPriceDTO queryDTO) {
			// Bound from multipart form fields rather than a JSON body. The contract id must be
			// present.
			if(ObjectUtil.isBlank(queryDTO) || ObjectUtil.isBlank(queryDTO.getContractId())) {
				return returnFail("合同id丢失");
			}
			try {
				// The cast requires the manager to return an ArrayList. Any other List type throws
				// ClassCastException, which the generic catch below turns into a failure with its
				// message.
				List<ContractProductPriceDTO> list = contractProductPriceManage.uploadFile(file, queryDTO);
				queryDTO.setProductDTOList((ArrayList<ContractProductPriceDTO>) list);
				// An empty or null parse result fails with the ERR_CONTRACT_46 name instead of
				// running add.
				if(CollectionUtils.isEmpty(list)) {
					return returnFail(OpmsExceptionEnum.ERR_CONTRACT_46.getName());
				}
				// Reuses add, so uploaded rows get the same per-row counting, summary message and
				// log entry. add catches its own errors and returns them itself.
				return add(queryDTO);
			} catch (OpmsException e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getCode());
			} catch (Exception e) {
				OdyExceptionFactory.log(e);
				return returnFail(e.getMessage());
			}
		}
		
	}
}
