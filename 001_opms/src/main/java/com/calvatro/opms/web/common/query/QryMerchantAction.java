/*
 * Serves paged merchant and store lookups over POST, each request body being a page wrapper whose
 * optional inner object acts as the filter. Each endpoint normalises the wrapper the same way: a
 * missing body or missing paging values become page 1 with 10 items. The paging values are then
 * copied into the filter DTO, which is handed to MerchantStoreServiceFacade. The merchant-list and
 * store endpoints also require a logged-in user and stamp that user's id onto the filter. The
 * store results additionally get a localised label for their online type before being returned.
 */
package com.calvatro.opms.web.common.query;

import com.calvatro.common.utils.log.LogUtils;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.facade.MerchantStoreServiceFacade;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.model.client.merchant.MerchantDTO;
import com.calvatro.opms.model.client.merchant.StoreDTO;
import com.calvatro.opms.model.client.product.ProductConst;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.opms.web.common.BaseAction;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description 商家读取 QryMerchantAction
 */
@Controller
@RequestMapping("merchantRead")
public class QryMerchantAction extends BaseAction {

    private static final transient Logger log = LogUtils.getLogger(QryMerchantAction.class);


    @Autowired
    private MerchantStoreServiceFacade merchantStoreServiceFacade;

    /**
     * Returns only the merchants the facade resolves for the current user. Without a user in
     * UserContainer it answers "please log in again" without querying.
     */
    @PostMapping("/queryMerchantList")
    @ResponseBody
    public Object queryMerchantList(@RequestBody PageRequestVO<MerchantDTO> queryVO) {
        MerchantDTO inputVO = null;
        try {
            inputVO = new MerchantDTO();
            UserInfo userCache = UserContainer.getUserInfo();
            // 未登录
            if (userCache == null) {
                return returnFail("请重新登录");
            }
            if (queryVO == null) {
                queryVO = new PageRequestVO<>();
            }
            // Both values are reset together whenever either one is null. For example,
            // currentPage=3 with itemsPerPage=null becomes page 1 of 10, not page 3 of 10.
            if (queryVO.getCurrentPage() == null || queryVO.getItemsPerPage() == null) {
                queryVO.setCurrentPage(1);
                queryVO.setItemsPerPage(10);
            }
            // With no inner object, the fresh empty MerchantDTO from above is sent, so the query
            // carries no filter beyond user and paging.
            if (queryVO.getObj() != null) {
                inputVO = queryVO.getObj();
            }
            // The session user's id overwrites any userId the client put in the filter object.
            inputVO.setUserId(userCache.getUserId());
            inputVO.setCurrentPage(queryVO.getCurrentPage());
            inputVO.setItemsPerPage(queryVO.getItemsPerPage());
            PageResponseVO<MerchantDTO> resultVO = merchantStoreServiceFacade.getAuthMerchantList(inputVO);
            return returnSuccess(resultVO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error("merchantRead queryMerchantList : " + e.getMessage(), e);
            return returnFail("获取商家列表异常");
        }
    }

    /**
     * Same paging normalisation as queryMerchantList, but with no login check and no user id set.
     * It calls the facade's queryMerchantList instead of the authorised-list method.
     */
    @PostMapping("/queryAllMerchants")
    @ResponseBody
    public Object queryAllMerchants(@RequestBody PageRequestVO<MerchantDTO> queryVO) {
        MerchantDTO inputVO = null;
        try {
            inputVO = new MerchantDTO();
            if (queryVO == null) {
                queryVO = new PageRequestVO<>();
            }
            if (queryVO.getCurrentPage() == null || queryVO.getItemsPerPage() == null) {
                queryVO.setCurrentPage(1);
                queryVO.setItemsPerPage(10);
            }
            if (queryVO.getObj() != null) {
                inputVO = queryVO.getObj();
            }
            inputVO.setCurrentPage(queryVO.getCurrentPage());
            inputVO.setItemsPerPage(queryVO.getItemsPerPage());
            PageResponseVO<MerchantDTO> resultVO = merchantStoreServiceFacade.queryMerchantList(inputVO);
            return returnSuccess(resultVO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error("merchantRead queryMerchantList : " + e.getMessage(), e);
            return returnFail("获取商家列表异常");
        }
    }

    /**
     * 分页查询当前用户有权限的门店、组织列表
     *
     * @param queryVO
     * @return
     */
    @PostMapping("/queryStoreOrgList")
    @ResponseBody
    public Object queryStoreOrgList(@RequestBody PageRequestVO<StoreDTO> queryVO) {
        StoreDTO queryDTO = null;
        try {

            queryDTO = new StoreDTO();
            UserInfo userCache = UserContainer.getUserInfo();
            // 未登录
            if (userCache == null) {
                return returnFail("请重新登录");
            }
            if (queryVO == null) {
                queryVO = new PageRequestVO<>();
            }
            if (queryVO.getCurrentPage() == null || queryVO.getItemsPerPage() == null) {
                queryVO.setCurrentPage(1);
                queryVO.setItemsPerPage(10);
            }
            if (queryVO.getObj() != null) {
                queryDTO = queryVO.getObj();
            }
            queryDTO.setUserId(userCache.getUserId());
            queryDTO.setCurrentPage(queryVO.getCurrentPage());
            queryDTO.setItemsPerPage(queryVO.getItemsPerPage());
            // The facade result is assumed non-null here; its list is then labelled in place
            // before being returned.
            PageResponseVO<StoreDTO> resultVO = merchantStoreServiceFacade.getAuthStoreOrgPage(queryDTO);
            // Fills storeOnlineTypeText on each returned store, so any failure there also lands in
            // the catch below.
            translationStoreField(resultVO.getListObj());
            return returnSuccess(resultVO);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            log.error("获取商家店铺信息异常：" + "QryMerchantAction  queryStoreList :" + queryVO.toString() + e.getMessage(), e);
            return returnFail("获取商家店铺信息异常");
        }
    }

    /**
     * 删除门店
     *
     * @param storeDtoList
     */
    private void removeStoreOrgOnline(List<StoreDTO> storeDtoList) {
        // The index advances only when an element is kept, because remove(i) shifts later elements
        // left. With [offline A, other B, offline C], i stays 0 after nothing is removed… B at
        // index 1 is removed, C moves to index 1 and is then checked.
        for (int i = 0; i < storeDtoList.size();) {
            StoreDTO storeDTO = storeDtoList.get(i);
            // A null type counts as not matching OFFLINESTORE, so such stores are dropped too.
            if (storeDTO.getStoreOnlineType() == null || !storeDTO.getStoreOnlineType().equals(ProductConst.StoreOnlineType.OFFLINESTORE)) {
                // 移除非门店
                storeDtoList.remove(i);
            } else {
                i++;
            }
        }
    }

    /**
     * Labels each store by parsing its storeOnlineType string as an integer, looking that key up
     * in ProductConst.StoreOnlineType.MAP and passing the result to I18nUtils. A null or empty
     * list is left untouched. A non-numeric type throws NumberFormatException, which the calling
     * endpoint's catch turns into a failure response.
     */
    private void translationStoreField(List<StoreDTO> storeDtoList) {
        if (CollectionUtils.isEmpty(storeDtoList)) {
            return;
        }
        for (StoreDTO storeDTO : storeDtoList) {
            storeDTO.setStoreOnlineTypeText(I18nUtils.getMessage(ProductConst.StoreOnlineType.MAP.get(Integer.parseInt(storeDTO.getStoreOnlineType()))));
        }
    }
}
