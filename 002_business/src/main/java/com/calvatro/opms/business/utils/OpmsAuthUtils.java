/*
 * Spring service that reads the logged-in employee's authorised merchants, stores and suppliers
 * from the user client containers. setAuthData copies merchant and store ids and codes into a
 * DataAuthDTO and merges both sources of merchant ids. getAuthSupplierCodes expands a supplier
 * user's codes with the child suppliers returned by SupplierServiceFacade.
 */
package com.calvatro.opms.business.utils;

import com.google.common.collect.Lists;
import com.calvatro.opms.business.facade.SupplierServiceFacade;
import com.calvatro.opms.model.constant.CommonConst;
import com.calvatro.opms.model.dto.common.DataAuthDTO;
import com.calvatro.user.client.api.EmployeeContainer;
import com.calvatro.user.client.api.UserContainer;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;
import com.calvatro.user.client.model.dto.AuthStoreDTO;
import com.calvatro.user.client.model.dto.AuthSupplierDTO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import ody.soa.ouser.response.SupplierQuerySupplierByParentCodeResponse;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class OpmsAuthUtils {


    @Resource
    private SupplierServiceFacade supplierServiceFacade;


    public void setAuthData(DataAuthDTO dto) {
        // When no user is logged in, the DTO is left as it was.
        if (UserContainer.isLogin()) {
            List<AuthMerchantDTO> authMerchants = EmployeeContainer.getMerchantInfo().
                    getAuthMerchantList();
            dto.setAuthMerchantIds(OpmsModelUtils.getPropertyCollection(authMerchants, "merchantId"));
            dto.setAuthMerchantCodes(OpmsModelUtils.getPropertyCollection(authMerchants, "merchantCode"));

            List<AuthStoreDTO> authStore = EmployeeContainer.getStoreInfo().
                    getAuthStoreList();
            dto.setAuthStoreIds(OpmsModelUtils.getPropertyCollection(authStore, "storeId"));
            dto.setAuthStoreCodes(OpmsModelUtils.getPropertyCollection(authStore, "storeCode"));

            // Merchant ids that own the authorised stores, kept apart from the merchants
            // authorised directly.
            dto.setAuthStoreMerchantIds(OpmsModelUtils.getPropertyCollection(authStore, "merchantId"));

            // The set removes duplicates: merchants [1, 2] and store merchants [2, 3] give 1, 2
            // and 3 in no fixed order.
            Set<Long> allMerchantIds = new HashSet<>();
            allMerchantIds.addAll(dto.getAuthMerchantIds());
            allMerchantIds.addAll(dto.getAuthStoreMerchantIds());

            dto.setAuthAllMerchantIds(new ArrayList<>(allMerchantIds));
        }
    }

    public List<String> getAuthSupplierCodes() {
        // Returned as-is for non-supplier platforms or for supplier users without authorised
        // suppliers, so the result is never an empty list.
        List<String> supplierList = Lists.newArrayList("-1");
        Integer platformId = EmployeeContainer.getDomainInfo().getPlatformId();
        if (CommonConst.PLATFORM_ID_SUPPLIER.equals(platformId)
                && CollectionUtils.isNotEmpty(EmployeeContainer.getSupplierInfo().getAuthSupplierList())) {
            List<String> supplierCodeList = EmployeeContainer.getSupplierInfo().getAuthSupplierList().stream()
                    .map(AuthSupplierDTO::getSupplierCode).collect(Collectors.toList());
            List<SupplierQuerySupplierByParentCodeResponse> resultSupplerCodeList
                    = this.supplierServiceFacade.querySupplierByParentCode(supplierCodeList);
            // The parent codes are appended after their children; without children the user's own
            // codes are returned.
            supplierList = supplierCodeList;
            if (CollectionUtils.isNotEmpty(resultSupplerCodeList)) {
                supplierList = resultSupplerCodeList.stream()
                        .map(SupplierQuerySupplierByParentCodeResponse::getSupplierCode)
                        .collect(Collectors.toList());
                // For example, own codes [A] with children [A1, A2] give [A1, A2, A]; a code
                // appearing in both lists is kept twice.
                supplierList.addAll(supplierCodeList);
            }
        }

        return supplierList;
    }


}
