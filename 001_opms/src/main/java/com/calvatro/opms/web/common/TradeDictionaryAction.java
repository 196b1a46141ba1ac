/*
 * CRUD endpoints for trade dictionary entries, each identified by a trade method code and a
 * Chinese name. Before add and update, checkName and checkCode count existing rows with the same
 * name or code, and a nonzero count rejects the change. Update also copies the id into the
 * duplicate query. Most failures are logged and returned as fail responses instead of being
 * thrown, but the set of exceptions caught differs between endpoints.
 */
package com.calvatro.opms.web.common;

import com.calvatro.common.utils.object.ObjectUtil;
import com.calvatro.common.utils.string.StringUtil;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.manage.common.TradeDictionaryManage;
import com.calvatro.opms.model.dto.common.TradeDictionaryDTO;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 交易大类
 */
@Controller
@RequestMapping("tradeDictionary")
public class TradeDictionaryAction extends BaseAction{

	@Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;
	
	@Resource(name = "tradeDictionaryManage")
	private TradeDictionaryManage tradeDictionaryManage;


	@PostMapping("/queryPage")
	@ResponseBody
	public Object queryPage(@RequestBody TradeDictionaryDTO queryVO)
	{
		// Blank text filters are set to null before the query is run.
		if(StringUtil.isBlank(queryVO.getTradeMethodCode())) {
			queryVO.setTradeMethodCode(null);
		}
		if(StringUtil.isBlank(queryVO.getTradeMethodCnName())) {
			queryVO.setTradeMethodCnName(null);
		}

		try {
			return returnSuccess(tradeDictionaryManage.queryPage(queryVO));
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getCode());
		}
	}



	@PostMapping("/queryList")
	@ResponseBody
	public Object queryList(@RequestBody TradeDictionaryDTO queryVO)
	{

		try {
			return returnSuccess(tradeDictionaryManage.queryList(queryVO));
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getCode());
		}
	}



	@PostMapping("/queryTradeDictionaryByCode")
	@ResponseBody
	public Object queryTradeDictionaryByCode(@RequestBody TradeDictionaryDTO queryVO)
	{
		// Without a code the answer is false, meaning no duplicate is reported.
		if(StringUtil.isBlank(queryVO.getTradeMethodCode())) {
			return returnSuccess(false);
		}


		Integer count1 = 0;
		Integer count2 = 0;
		try {
			// The name is checked only when it is present. For example, a name count of 2 returns
			// true whatever the code count is.
			if(!StringUtil.isBlank(queryVO.getTradeMethodCnName())) {
				count1 = tradeDictionaryManage.checkName(queryVO);
			}

			// This condition is always true here, because a blank code has already returned.
			if(!StringUtil.isBlank(queryVO.getTradeMethodCode())) {
				count2 = tradeDictionaryManage.checkCode(queryVO);
			}

			// Returns true if either the name or the code already exists, and false only when both
			// counts are zero.
			if (count1 != 0 ) {
				return returnSuccess(true);
			} else if(count2 != 0 ) {
				return returnSuccess(true);
			} else {
				return returnSuccess(false);
			}
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getCode());
		}
	}


	@PostMapping("/addTradeDictionary")
	@ResponseBody
	public Object addTradeDictionary(@RequestBody TradeDictionaryDTO  inputVO)
	{
		// Null or blank input is answered with the ILLEGE_PARAM name as the failure.
		if (ObjectUtil.isBlank(inputVO)) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}

		if (ObjectUtil.isBlank(inputVO.getTradeMethodCode()) || StringUtil.isBlank(inputVO.getTradeMethodCnName())) {
			return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
		}

		// The new query holds only the code and the name, so the input's other fields do not
		// affect the duplicate checks.
		TradeDictionaryDTO queryVO = new TradeDictionaryDTO();
		queryVO.setTradeMethodCode(inputVO.getTradeMethodCode());
		queryVO.setTradeMethodCnName(inputVO.getTradeMethodCnName());

		Integer count1 = 0;
		Integer count2 = 0;

		// Both checks run outside the try, so an exception thrown here propagates instead of
		// becoming a fail response.
		count1 = tradeDictionaryManage.checkName(queryVO);
		count2 = tradeDictionaryManage.checkCode(queryVO);

		// Name duplicates are reported first. If both the name and the code exist,
		// ERR_TRADE_TYPE_002 is returned.
		if (count1 > 0) {
			return returnFail(OpmsExceptionEnum.ERR_TRADE_TYPE_002.getCode());
		}
		if (count2 > 0) {
			return returnFail(OpmsExceptionEnum.ERR_TRADE_TYPE_001.getCode());

		}

		try {
			tradeDictionaryManage.addWithTx(inputVO);
			return returnSuccess();
		} catch (Exception e) {
			// A failure during the insert returns the exception's message, not a code.
			OdyExceptionFactory.log(e);
			return returnFail(e.getMessage());
		}
	}



	@PostMapping("/updateTradeDictionary")
	@ResponseBody
	public Object updateTradeDictionary(@RequestBody TradeDictionaryDTO inputVO)
	{
		// Unlike add, the validation and the checks sit inside the try, so any exception becomes a
		// fail response carrying its message.
		try {
			if (ObjectUtil.isBlank(inputVO)) {
				return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
			}

			if (ObjectUtil.isBlank(inputVO.getTradeMethodCode()) || StringUtil.isBlank(inputVO.getTradeMethodCnName())) {
				return returnFail(OpmsExceptionEnum.ILLEGE_PARAM.getName());
			}

			TradeDictionaryDTO queryVO = new TradeDictionaryDTO();
			queryVO.setTradeMethodCode(inputVO.getTradeMethodCode());
			queryVO.setTradeMethodCnName(inputVO.getTradeMethodCnName());
			// The id is copied into the query, unlike in add. How checkName and checkCode use it
			// is left to the manager.
			queryVO.setId(inputVO.getId());

			Integer count1 = 0;
			Integer count2 = 0;

			count1 = tradeDictionaryManage.checkName(queryVO);
			count2 = tradeDictionaryManage.checkCode(queryVO);

			if (count1 > 0) {
				return returnFail(OpmsExceptionEnum.ERR_TRADE_TYPE_002.getCode());
			}
			if (count2 > 0) {
				return returnFail(OpmsExceptionEnum.ERR_TRADE_TYPE_001.getCode());
			}

			tradeDictionaryManage.updateWithTx(inputVO);
			return returnSuccess();
		} catch (Exception e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getMessage());
		}
	}



	@PostMapping("/deleteTradeDictionary")
	@ResponseBody
	public Object deleteTradeDictionary(@RequestBody TradeDictionaryDTO tradeDictionaryDTO)
	{
		try {
			// Only OpmsException is caught and answered with its message. Other exceptions
			// propagate.
			tradeDictionaryManage.deleteWithTx(tradeDictionaryDTO);
			return returnSuccess();
		} catch (OpmsException e) {
			OdyExceptionFactory.log(e);
			return returnFail(e.getMessage());
		}
	}

}
