/*
 * Spring MVC endpoints under "common" that serve lookups to the front end: the registered URL
 * patterns, the currency configuration, whether the current user has an authorized merchant, the
 * current employee's domain info, and the platform id with a default merchant. The handlers read
 * request context from the static UserContainer and EmployeeContainer or call injected facades,
 * then wrap the result with returnSuccess from BaseAction. Apart from the injected beans, no state
 * is kept between calls.
 */
package com.calvatro.opms.web.common;

import com.google.common.collect.Maps;
import com.calvatro.opms.business.facade.FinanceServiceFacade;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.utils.json.JsonResult;
import com.calvatro.opms.model.constant.BusinessConst;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;
import com.calvatro.user.client.model.dto.DomainInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.AbstractHandlerMethodMapping;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;

@Controller
@RequestMapping("common")
public class CommonAction extends BaseAction{

	@Autowired 
	ApplicationContext applicationContext;

	@Autowired
	private FinanceServiceFacade financeServiceFacade;
	@Autowired
	private MerchantStoreServiceFacade merchantStoreServiceFacade;

	@SuppressWarnings("unchecked")
	@RequestMapping(value="getAllPatterns",method={RequestMethod.POST,RequestMethod.GET})
	@ResponseBody
	public Object getAllRequestMappingInfo(){
		// Looks up the MVC handler mapping bean by its name and casts it. The cast is unchecked,
		// so a bean of another type under that name would throw ClassCastException here.
		AbstractHandlerMethodMapping<RequestMappingInfo> objHandlerMethodMapping = (AbstractHandlerMethodMapping<RequestMappingInfo>) applicationContext.getBean("requestMappingHandlerMapping");

		Map<RequestMappingInfo, HandlerMethod> mapRet = objHandlerMethodMapping.getHandlerMethods(); 

		List<String> results = new ArrayList<String>();
		// Each mapping adds its pattern set as one string, so a handler mapped to two paths yields
		// one entry shaped like "[/a, /b]". The order follows the map's key order.
		for (RequestMappingInfo requestMappingInfo : mapRet.keySet()) {
			// Each entry is also printed to standard output as it is collected.
			System.out.println(requestMappingInfo.getPatternsCondition().getPatterns().toString());
			results.add(requestMappingInfo.getPatternsCondition().getPatterns().toString());
		} 
		return returnSuccess(results);

	} 

	@RequestMapping(value="getCurreyConfig",method={RequestMethod.POST,RequestMethod.GET})
	@ResponseBody
	public Object getCurreyConfig() {
		return returnSuccess(financeServiceFacade.queryCurrencyConfig());
	}


	@RequestMapping(value="isMerchantUser",method={RequestMethod.POST,RequestMethod.GET})
	@ResponseBody
	public Object isMerchantUser() {
		// The answer is computed for the user id of the UserContainer's current user.
		return returnSuccess(merchantStoreServiceFacade.hasAuthMerchant(UserContainer.getUserInfo().getUserId()));
	}

	/**
	 * 获取平台信息
	 *
	 * @return JsonResult
	 */
	@RequestMapping(value="getDomainInfo",method={RequestMethod.POST,RequestMethod.GET})
	@ResponseBody
	public JsonResult getDomainInfo(){
		DomainInfo domainInfo = EmployeeContainer.getDomainInfo();
		return returnSuccess(domainInfo);
	}

	/**
	 * 获取当前用户平台信息以及默认商户信息
	 *
	 * @return JsonResult
	 */
	@RequestMapping(value="getUserPlatformAndMerchant",method={RequestMethod.POST,RequestMethod.GET})
	@ResponseBody
	public Object getUserPlatformAndMerchant() {
		DomainInfo domainInfo = EmployeeContainer.getDomainInfo();
		//返回结果集
		Map<String, Object> resultMap = Maps.newHashMap();
		resultMap.put("platform", domainInfo.getPlatformId());
		// A merchant is added only when the platform id equals BusinessConst.PLATFROM. Otherwise
		// the map holds "platform" alone.
		if(Objects.equals(domainInfo.getPlatformId(), BusinessConst.PLATFROM)) {
			//获取商户列表
			List<AuthMerchantDTO> authMerchantDTOList = EmployeeContainer.getMerchantInfo().getAuthMerchantList();
			// A null or empty merchant list leaves "defaultMerchant" out of the result.
			if(CollectionUtils.isNotEmpty(authMerchantDTOList)) {
				// The first entry whose code is the literal "defaultMerchant" is stored and the
				// loop stops, so any later match is ignored.
				for(AuthMerchantDTO authMerchantDTO:authMerchantDTOList) {
					//默认商户
					if(Objects.equals(authMerchantDTO.getMerchantCode(), "defaultMerchant"))
					{
						resultMap.put("defaultMerchant", authMerchantDTO);
						break;
					}
				}
			}
		}
		return returnSuccess(resultMap);
	}

}
