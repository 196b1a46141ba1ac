/*
 * Provides merchant and store lookups for the current company and user. Paged merchant queries and
 * single-merchant detail go directly to SoaSdk, and their responses are mapped into MerchantDTO.
 * Authorized-merchant queries instead read the list held in EmployeeContainer. Store queries page
 * through the store service, filtered to the merchant ids from that authorized list, so every
 * store page first resolves those ids. Service failures and null results become business
 * exceptions with codes from 160001 to 160008.
 */
package com.calvatro.opms.business.facade;

import com.google.common.collect.Lists;
import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.OpmsBeanUtils;
import com.calvatro.opms.business.utils.OpmsConfig;
import com.calvatro.opms.business.utils.OpmsModelUtils;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.client.merchant.MerchantOrgAuthInDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;
import com.calvatro.project.support.session.SessionHelper;
import com.calvatro.soa.InputDTO;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import ody.soa.SoaSdk;
import ody.soa.SoaSdkException;
import ody.soa.ouser.request.MerchantGetMerchantInfoByIdRequest;
import ody.soa.ouser.request.MerchantGetMerchantPageRequest;
import ody.soa.ouser.request.MerchantQueryOrgWmsMappingInfoPageRequest;
import ody.soa.ouser.request.StoreQueryStoreOrgPageByParamsRequest;
import ody.soa.ouser.response.MerchantGetMerchantInfoByIdResponse;
import ody.soa.ouser.response.MerchantGetMerchantPageResponse;
import ody.soa.ouser.response.MerchantQueryOrgWmsMappingInfoPageResponse;
import ody.soa.ouser.response.StoreQueryStoreOrgPageByParamsResponse;
import ody.soa.util.PageResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 商家、门店信息 服务
 *
 */
@Service
public class MerchantStoreServiceFacade {
	
	private static final int INDEX_ZERO = 0;
	
	private static final int PAGE_ONE = 1;
	
	public static final int MAX_PAGE_SIZE = 500;
	
	/**
	 * Page size that getAuthStoreOrgList uses when it walks every page of stores.
	 */
	private static final int MAX_BATCH_SIZE = 100;
	

	/**
	 * Property-name map passed to OpmsModelUtils.copy in getMerchantDTO. The static block fills it
	 * once with identity pairs, so each listed source property copies to the MerchantDTO property
	 * of the same name.
	 */
	private static Map<String, String> nameMap = new HashMap<>();
	
	static {
	    String[][] nameMapping = {
	        {"merchantTypeName", "merchantTypeName"},
	        {"merchantId", "merchantId"},
	        {"merchantCode", "merchantCode"},
	        {"merchantName", "merchantName"},
	    };
	    for (String[] mapArr : nameMapping) {
	        nameMap.put(mapArr[0], mapArr[1]);
	    }
	}
	
	@Resource(name = "opmsConfig")
    private OpmsConfig opmsConfig;

	/**
	 * 分页查询商家列表
	 * @param merchantDTO
	 * @return
	 */
	public PageResponseVO<MerchantDTO> queryMerchantList(MerchantDTO merchantDTO) {

        MerchantGetMerchantPageRequest orgInDTO = new MerchantGetMerchantPageRequest();
        // MerchantDTO holds merchantType as a number, but the request takes a string. A null type
        // stays null rather than becoming the text "null".
        orgInDTO.setMerchantType(merchantDTO.getMerchantType() == null ? null : merchantDTO.getMerchantType() + "");
        orgInDTO.setMerchantIds(merchantDTO.getMerchantIds());
        orgInDTO.setCurrentPage(merchantDTO.getCurrentPage());
        orgInDTO.setItemsPerPage(merchantDTO.getItemsPerPage());
        orgInDTO.setMerchantCodes(merchantDTO.getMerchantCodes());

        PageResponse<MerchantGetMerchantPageResponse> out = null;
        try {
            out = SoaSdk.invoke(new MerchantGetMerchantPageRequest().copyFrom(orgInDTO));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160001", e.getMessage());
        }

        PageResponseVO<MerchantDTO> result = new PageResponseVO<>();
        result.setTotal(new Long(out.getTotal()).intValue());

		// Rows are mapped reflectively by getMerchantDtoList. A null or empty listObj yields an
		// empty list, not null.
		List<MerchantDTO> targetList = getMerchantDtoList(out.getListObj());
		result.setListObj(targetList);
		return result;
	}

	/**
	 * 根据id获取商家详情
	 * @param merchantId
	 * @return
	 */
	public MerchantDTO getMerchantStore(Long merchantId) {
	    
	    MerchantDTO merchantDTO = new MerchantDTO();
	    
	    MerchantGetMerchantInfoByIdResponse merchantOrgOutDTO = null;
	    
	    // A null id returns an empty MerchantDTO without calling the service.
	    if(merchantId==null) {
	        return merchantDTO;
	    }

        MerchantGetMerchantInfoByIdResponse out = null;
        try {
            out = SoaSdk.invoke(new MerchantGetMerchantInfoByIdRequest().setValue(merchantId));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160001", e.getMessage());
        }
        merchantOrgOutDTO = out;
	    

	    
	    // A null response also leaves the empty DTO in place, so this method does not return null.
	    if(merchantOrgOutDTO!=null) {
	        merchantDTO = OpmsBeanUtils.transferObject(merchantOrgOutDTO,MerchantDTO.class);
	    }
	    return merchantDTO;
	}


    /**
     * 根据用户授权的商家列表（取不分页数据）
     * @param merchantDTO
     * @return
     */
    public PageResponseVO<MerchantDTO> getAuthMerchantList(MerchantDTO merchantDTO){
        PageResponseVO pageResponseVO = new PageResponseVO();
        // A null argument is logged and rejected with 160002 before any context is read.
        if (merchantDTO == null) {
            LogUtils.getLogger(MerchantStoreServiceFacade.class).error("merchantDTO \u5165\u53c2\u4e3a\u7a7a\uff0c\u83b7\u53d6merchant\u53c2\u6570\u5931\u8d25");
            throw OdyExceptionFactory.businessException("160002");
        }

        // When the caller gives no userId and the session has a logged-in user, the session user
        // id is written back into the caller's DTO.
        if(merchantDTO.getUserId() == null && UserContainer.getUserInfo().getUserId() != null) {
            merchantDTO.setUserId(SessionHelper.getUserId());
        }

        InputDTO<MerchantOrgAuthInDTO> inputDTO = new InputDTO<>();

        inputDTO.setCompanyId(SystemContext.getCompanyId());
        MerchantOrgAuthInDTO orgAuthInDTO = new MerchantOrgAuthInDTO();
        inputDTO.setData(orgAuthInDTO);
        orgAuthInDTO.setCompanyId(SystemContext.getCompanyId());
        orgAuthInDTO.setUserId(merchantDTO.getUserId());

        // The platform id comes from the employee domain info when that is present, and is 2
        // otherwise.
        if(orgAuthInDTO.getPlatformId() == null) {
            if(EmployeeContainer.getDomainInfo() != null) {
                orgAuthInDTO.setPlatformId(EmployeeContainer.getDomainInfo().getPlatformId());
            }else {
                orgAuthInDTO.setPlatformId(2);
            }
        }
        orgAuthInDTO.setCurrentPage(merchantDTO.getCurrentPage());
        orgAuthInDTO.setItemsPerPage(merchantDTO.getItemsPerPage());
        orgAuthInDTO.setMerchantName(merchantDTO.getMerchantName());
        orgAuthInDTO.setMerchantCode(merchantDTO.getMerchantCode());
        List<String> merchantCodes = merchantDTO.getMerchantCodes();
        if(merchantDTO.getMerchantCode()!=null){
            if(CollectionUtils.isEmpty(merchantCodes)){
                merchantCodes = new ArrayList<>();
            }
            merchantCodes.add(merchantDTO.getMerchantCode());
        }
        orgAuthInDTO.setMerchantCodes(merchantCodes);

        // The returned merchants come from the employee context's authorized merchant list, one
        // DTO per entry with code, id, name and type. No paging is applied to them; the total is
        // their count.
        List<AuthMerchantDTO> merchantList = EmployeeContainer.getMerchantInfo().getAuthMerchantList();
        List<MerchantDTO> result = Lists.newArrayList();
        for (AuthMerchantDTO authMerchant : merchantList) {
            MerchantDTO dto = new MerchantDTO();
            dto.setMerchantCode(authMerchant.getMerchantCode());
            dto.setMerchantId(authMerchant.getMerchantId());
            dto.setMerchantName(authMerchant.getMerchantName());
            dto.setMerchantType(authMerchant.getMerchantType());
            result.add(dto);
        }
        pageResponseVO.setListObj(result);
        pageResponseVO.setTotal(result.size());
        return pageResponseVO;
    }

    /**
     * 根据商家id和仓库系统id，获取商家开通仓库信息
     * @param merchantOrgInDTO
     * @return PageResult<MerchantQueryOrgWmsMappingInfoPageResponse>
     */
    public PageResult<MerchantQueryOrgWmsMappingInfoPageResponse> queryOrgWmsMappingInfoPage(MerchantQueryOrgWmsMappingInfoPageRequest merchantOrgInDTO) {
        // Both keys are required before any remote call: a missing org id fails with 160003 and a
        // missing WMS system code fails with 160004.
        if(merchantOrgInDTO.getOrgId() == null){
            throw OdyExceptionFactory.businessException("160003");
        }
        if(merchantOrgInDTO.getWmsSysCode() == null){
            throw OdyExceptionFactory.businessException("160004");
        }

        PageResult<MerchantQueryOrgWmsMappingInfoPageResponse> invoke = null;
        try {
            // toPageResult fills a new PageResult with the converted rows and the total through
            // the two setter lambdas.
            invoke = (PageResult<MerchantQueryOrgWmsMappingInfoPageResponse>)SoaSdk.invoke(new MerchantQueryOrgWmsMappingInfoPageRequest().copyFrom(merchantOrgInDTO))
                    .toPageResult(new PageResult<MerchantQueryOrgWmsMappingInfoPageResponse>(), MerchantQueryOrgWmsMappingInfoPageResponse.class, (obj, list) -> obj.setListObj(list), (obj, total) -> obj.setTotal(total));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160005", e.getMessage());
        }

        // A null page is treated as a failure, with the same code 160005 that a service error
        // gets.
        if(invoke == null){
            LogUtils.getLogger(MerchantStoreServiceFacade.class).error("\u8fd4\u56de\u4e86null");
            throw OdyExceptionFactory.businessException("160005");
        }
        return invoke;
    }

    /**
     * 查询授权商家下的门店列表，不需要分页
     * 门店类型、门店id、门店名称、门店编码、商家名称、商家编码、userId
     * @param storeDTO
     * @return
     */
    public List<StoreDTO> getAuthStoreOrgList(StoreDTO storeDTO) {
        List<StoreDTO> result = new ArrayList<StoreDTO>();

        PageResponseVO<StoreDTO> pageResponseVO = null;
        int currentPage = PAGE_ONE;
        // 剩余记录数
        Integer restCount = null;
        // Fetches pages of MAX_BATCH_SIZE starting at page 1. The total is taken from the first
        // page only, and 100 is subtracted per page until nothing remains. For a total of 250:
        // page 1 leaves 150, page 2 leaves 50, page 3 leaves -50, and the loop stops after three
        // fetches. A total of 0 still fetches one page.
        do {
            // The caller's storeDTO is reused, and its paging fields are overwritten on every
            // pass.
            storeDTO.setItemsPerPage(MAX_BATCH_SIZE);
            storeDTO.setCurrentPage(currentPage);
            currentPage++;
            pageResponseVO = this.getAuthStoreOrgPage(storeDTO);
            result.addAll(pageResponseVO.getListObj());
            if (restCount == null) {
                restCount = pageResponseVO.getTotal();
            }
            restCount = restCount - storeDTO.getItemsPerPage();
        } while (restCount > 0);
        return result;
    }

    /**
     * 查询授权商家下的门店列表
     * 门店类型、门店id、门店名称、门店编码、商家名称、商家编码、userId
     * @param storeDTO
     * @return
     */
    public PageResponseVO<StoreDTO> getAuthStoreOrgPage(StoreDTO storeDTO) {
        PageResponseVO pageResponseVO = new PageResponseVO();
        // A null query is rejected with 160006.
        if (storeDTO == null) {
            throw OdyExceptionFactory.businessException("160006");
        }
        // As in getAuthMerchantList, a missing userId is filled from the session when a user is
        // logged in.
        if(storeDTO.getUserId() == null && UserContainer.getUserInfo().getUserId() != null) {
            storeDTO.setUserId(SessionHelper.getUserId());
        }
        StoreQueryStoreOrgPageByParamsRequest orgAuthInDTO=new StoreQueryStoreOrgPageByParamsRequest();
        orgAuthInDTO.setUserId(storeDTO.getUserId());
        orgAuthInDTO.setStoreType(storeDTO.getStoreType());
        orgAuthInDTO.setStoreName(storeDTO.getStoreName());
        orgAuthInDTO.setStoreCode(storeDTO.getStoreCode());
        orgAuthInDTO.setMerchantCode(storeDTO.getMerchantCode());
        orgAuthInDTO.setMerchantName(storeDTO.getMerchantName());
        // Stores are limited to the merchant ids in the authorized list. Each page call therefore
        // reads that list again before the remote store query.
        orgAuthInDTO.setMerchantIds(this.getAuthMerchantIdListByUser(storeDTO.getUserId()));
        orgAuthInDTO.setCurrentPage(storeDTO.getCurrentPage());
        orgAuthInDTO.setItemsPerPage(storeDTO.getItemsPerPage());
        orgAuthInDTO.setCompanyId(SystemContext.getCompanyId());

        PageResult<StoreQueryStoreOrgPageByParamsResponse> out = null;
        try {
            out = (PageResult<StoreQueryStoreOrgPageByParamsResponse>) SoaSdk.invoke(new StoreQueryStoreOrgPageByParamsRequest().copyFrom(orgAuthInDTO))
                    .toPageResult(new PageResult<StoreQueryStoreOrgPageByParamsResponse>(), StoreQueryStoreOrgPageByParamsResponse.class, (obj, list) -> obj.setListObj(list), (obj, total) -> obj.setTotal(total));
        } catch (SoaSdkException.SoaSdkResponseException e) {
            throw OdyExceptionFactory.businessException("160007", e.getMessage());
        }


        // A null page fails with 160007, the same code as a service error.
        if(out == null){
            LogUtils.getLogger(MerchantStoreServiceFacade.class).error("\u8fd4\u56de\u4e86null");
            throw OdyExceptionFactory.businessException("160007");
        }
        // 接口返回的类型和StoreDTO不一致，需要转换，渠道编码取第一个渠道
        List<StoreDTO> storeDtoList = new ArrayList<>();
        PageResult<StoreQueryStoreOrgPageByParamsResponse> resultPage = out;
        if (resultPage != null && CollectionUtils.isNotEmpty(resultPage.getListObj())) {
            for (StoreQueryStoreOrgPageByParamsResponse storeOrgInfoOutDTO : resultPage.getListObj()) {
                StoreDTO storeDtoObj = OpmsModelUtils.copy(storeOrgInfoOutDTO, StoreDTO.class);
                if(CollectionUtils.isNotEmpty(storeOrgInfoOutDTO.getChannelInfoList())){
                    storeDtoObj.setChannelCode(storeOrgInfoOutDTO.getChannelInfoList().get(0).getChannelCode());
                }

                storeDtoList.add(storeDtoObj);
            }
        }
        // The total is the service's overall match count, not the size of this page.
        // getAuthStoreOrgList relies on it to decide how many pages to fetch.
        pageResponseVO.setTotal(out.getTotal());
        pageResponseVO.setListObj(storeDtoList);
        return pageResponseVO;
    }

	
	/**
	 * 商家列表
	 * @param list
	 * @return
	 */
	private static List<MerchantDTO> getMerchantDtoList(List list) {
		List<MerchantDTO> result = new ArrayList<>();
		if(CollectionUtils.isEmpty(list)) {
			return result;
		}
		for(Object dto : list) {
			MerchantDTO tempMerchantDTO = getMerchantDTO(dto);
			result.add(tempMerchantDTO);
		}
		return result;
	}

	/**
	 * 商家
	 * */
	private static MerchantDTO getMerchantDTO(Object dto) {
		// Copies the mapped name properties, then reads merchantType by reflection and parses its
		// string form as an Integer; for example, "3" becomes 3. Any reflection or parse failure
		// is logged and rethrown as 160008.
		try {
			if(dto == null) {
				return null;
			}
			MerchantDTO tempMerchantDTO = new MerchantDTO();
			OpmsModelUtils.copy(dto, tempMerchantDTO,nameMap);
			Object merchantType = null;
			merchantType = PropertyUtils.getProperty(dto,"merchantType");
			tempMerchantDTO.setMerchantType(merchantType == null ? null : Integer.parseInt(merchantType.toString()));
			return tempMerchantDTO;
		} catch (Exception e) {
		    OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
		}

	}

	/**
	 * 获取用户授权的商家id列表
	 * @param userId
	 * @return
	 */
	public List<Long> getAuthMerchantIdListByUser(Long userId) {
		// Collects merchantId from every merchant that getAuthMerchantListByUser returns.
		List<MerchantDTO> merchantList = this.getAuthMerchantListByUser(userId);
        return OpmsModelUtils.getPropertyCollection(merchantList, "merchantId");
	}

	/**
	 * 用户是否拥有授权商家
	 * @param userId
	 * @return
	 */
	public boolean hasAuthMerchant(Long userId) {
		// Returns false for a null userId, because getAuthMerchantListByUser returns null in that
		// case.
		return CollectionUtils.isNotEmpty(this.getAuthMerchantListByUser(userId));
	}

	/**
	 * 根据用户授权的商家列表（取不分页数据）
	 * @param userId
	 * @return
	 */
	public List<MerchantDTO> getAuthMerchantListByUser(Long userId){
		// A null userId returns null, not an empty list. Any other id yields the whole authorized
		// list from the employee context; the paging values passed below do not limit it.
		if(userId == null) {
			return null;
		}
		MerchantDTO merchantDTO = new MerchantDTO();
		merchantDTO.setUserId(userId);
		merchantDTO.setCurrentPage(0);
		merchantDTO.setItemsPerPage(Integer.MAX_VALUE);
		PageResponseVO<MerchantDTO> resultVO = this.getAuthMerchantList(merchantDTO);
		return resultVO.getListObj();
	}
	/**
	 * 获取用户授权的商家编码列表
	 * @param userId
	 * @return
	 */
	public List<String> getAuthMerchantCodeListByUser(Long userId) {
		// Same null rule and source as getAuthMerchantListByUser, reduced to the merchantCode of
		// each entry.
		if(userId == null) {
			return null;
		}
		MerchantDTO merchantDTO = new MerchantDTO();
		merchantDTO.setUserId(userId);
		merchantDTO.setCurrentPage(0);
		merchantDTO.setItemsPerPage(Integer.MAX_VALUE);
		PageResponseVO<MerchantDTO> resultVO = this.getAuthMerchantList(merchantDTO);
		List<MerchantDTO> merchantList = resultVO.getListObj();
        return OpmsModelUtils.getPropertyCollection(merchantList, "merchantCode");
	}

    /**
     * 获取用户授权的门店编码列表
     * @param userId
     * @return
     */
    public List<String> getAuthStoreCodeListByUser(Long userId) {
        if(userId == null) {
            return null;
        }

        StoreDTO queryDTO=new StoreDTO();
        queryDTO.setUserId(userId);
        // Loads every authorized store through the paging loop and collects storeCode from each
        // one.
        List<StoreDTO> storeDtoList = this.getAuthStoreOrgList(queryDTO);
        return OpmsModelUtils.getPropertyCollection(storeDtoList, "storeCode");
    }

	/**
	 * Finds a merchant by exact code. The one-row paging and the code are handed to
	 * getAuthMerchantList, which returns the full authorized list, so this loop does the matching.
	 * If several entries share the code, the last one wins; if none match, null is returned.
	 */
	public MerchantDTO queryMerchant(String merchantCode, Long userId) {
		MerchantDTO result = null;
		// 查询商家信息
		MerchantDTO queryMerchantDTO = new MerchantDTO();
		queryMerchantDTO.setCurrentPage(PAGE_ONE);
		queryMerchantDTO.setItemsPerPage(PAGE_ONE);
		queryMerchantDTO.setUserId(userId);
		queryMerchantDTO.setMerchantCode(merchantCode);
		PageResponseVO<MerchantDTO> resultVO = this.getAuthMerchantList(queryMerchantDTO);
		List<MerchantDTO> merchantList = resultVO.getListObj();
		if(CollectionUtils.isEmpty(merchantList)) {
			return null;
		}
		for(MerchantDTO merchantDTO : merchantList) {
			if(Objects.equals(merchantCode, merchantDTO.getMerchantCode())) {
				result = merchantDTO;
			}
		}
		return result;
	}


	/**
	 * Asks the store service for a single row filtered by storeCode and the user's authorized
	 * merchants. It returns that first row, or null when the page is empty. Matching is left to
	 * the service filter, and no code comparison happens here.
	 */
	public StoreDTO queryStore(String storeCode, Long userId) {
		StoreDTO queryStoreDTO=new StoreDTO();
		queryStoreDTO.setCurrentPage(PAGE_ONE);
		queryStoreDTO.setItemsPerPage(PAGE_ONE);
		queryStoreDTO.setUserId(userId);
		queryStoreDTO.setStoreCode(storeCode);

		PageResponseVO<StoreDTO> storeList = getAuthStoreOrgPage(queryStoreDTO);
		if(CollectionUtils.isEmpty(storeList.getListObj())){
			return null;
		}
		return storeList.getListObj().get(0);
	}

	// --------------------------------------------
    // 
	//  进行对应的转换，查询对应的userId对应的门店信息列表
	//
	// --------------------------------------------
	/**
	 * 获取用户授权的门店id列表
	 * @param userId
	 * @return
	 */
	public List<Long> getAuthStoreOrgIdListByUser(Long userId) {
		// Collects storeId from every authorized store, fetched across all pages.
		List<StoreDTO> storeDtoList = this.getAuthStoreOrgListByUser(userId);
        return OpmsModelUtils.getPropertyCollection(storeDtoList, "storeId");
	}
	
	/**
	 * 根据用户授权的门店列表（取不分页数据）
	 * @param userId
	 * @return
	 */
	public List<StoreDTO> getAuthStoreOrgListByUser(Long userId){
		// A null userId returns null. Any other id fetches every page of the user's authorized
		// stores.
		if(userId == null) {
			return null;
		}
		StoreDTO queryDTO=new StoreDTO();
		queryDTO.setUserId(userId);
		return this.getAuthStoreOrgList(queryDTO);
	}
}
