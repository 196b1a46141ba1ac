// Stand-in for the remote merchant/user centre: merchants, stores, suppliers and merchant-to-WMS mappings, answered from
// the users, merchants, stores, suppliers, storeDetails, supplierDetails and orgWmsMappings sections of the platform data file.
package ody.soa;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;

import java.util.ArrayList;
import java.util.List;

import ody.soa.ouser.request.MerchantGetMerchantInfoByIdRequest;
import ody.soa.ouser.request.MerchantGetMerchantPageRequest;
import ody.soa.ouser.request.MerchantQueryOrgWmsMappingInfoPageRequest;
import ody.soa.ouser.request.StoreQueryStoreOrgPageByParamsRequest;
import ody.soa.ouser.request.SupplierQueryRelatedSupplierListBySupplierCodeRequest;
import ody.soa.ouser.request.SupplierQuerySupplierByParentCodeRequest;
import ody.soa.ouser.request.SupplierQuerySupplierListRequest;
import ody.soa.ouser.response.MerchantGetMerchantInfoByIdResponse;
import ody.soa.ouser.response.MerchantGetMerchantPageResponse;
import ody.soa.ouser.response.MerchantQueryOrgWmsMappingInfoPageResponse;
import ody.soa.ouser.response.StoreQueryStoreOrgPageByParamsResponse;
import ody.soa.ouser.response.SupplierQueryRelatedSupplierListBySupplierCodeResponse;
import ody.soa.ouser.response.SupplierQuerySupplierByParentCodeResponse;
import ody.soa.ouser.response.SupplierQuerySupplierListResponse;

import static ody.soa.CentreData.beans;
import static ody.soa.CentreData.eq;
import static ody.soa.CentreData.error;
import static ody.soa.CentreData.in;
import static ody.soa.CentreData.like;
import static ody.soa.CentreData.page;
import static ody.soa.CentreData.required;
import static ody.soa.CentreData.row;
import static ody.soa.CentreData.rows;
import static ody.soa.CentreData.slice;

final class UserCentre {

    private UserCentre() {
    }

    static void register() {
        SoaSdk.serve(MerchantGetMerchantPageRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject m : rows("merchants")) {
                if (in(q.getMerchantIds(), m.get("merchantId")) && in(q.getMerchantCodes(), m.get("merchantCode"))
                        && eq(q.getMerchantType(), m.get("merchantType"))) {
                    found.add(m);
                }
            }
            return page(found, q.getCurrentPage(), q.getItemsPerPage(), MerchantGetMerchantPageResponse.class);
        });
        SoaSdk.serve(MerchantGetMerchantInfoByIdRequest.class, q -> {
            JSONObject m = row("merchants", "merchantId", required(q.getValue(), "merchantId"));
            if (m == null) {
                return null;
            }
            m.put("companyId", PlatformData.get().get("companyId"));
            return m.toJavaObject(MerchantGetMerchantInfoByIdResponse.class);
        });
        SoaSdk.serve(MerchantQueryOrgWmsMappingInfoPageRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject m : rows("orgWmsMappings")) {
                if (eq(q.getOrgId(), m.get("orgId")) && eq(q.getWmsSysCode(), m.get("wmsSysCode"))) {
                    found.add(m);
                }
            }
            return page(found, q.getCurrentPage(), q.getItemsPerPage(), MerchantQueryOrgWmsMappingInfoPageResponse.class);
        });
        SoaSdk.serve(StoreQueryStoreOrgPageByParamsRequest.class, q -> {
            JSONObject user = null;
            if (q.getUserId() != null) {
                user = row("users", "userId", q.getUserId());
                if (user == null) {
                    throw error("USER_NOT_EXIST", "no user " + q.getUserId());
                }
            }
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : rows("stores")) {
                JSONObject merchant = row("merchants", "merchantId", s.get("merchantId"));
                JSONObject detail = row("storeDetails", "storeId", s.get("storeId"));
                if (merchant != null) {
                    s.put("merchantCode", merchant.get("merchantCode"));
                    s.put("merchantName", merchant.get("merchantName"));
                }
                if (detail != null) {
                    s.put("storeType", detail.get("storeType"));
                    s.put("storeOnlineType", detail.get("storeOnlineType"));
                    s.put("channelInfoList", detail.get("channels"));
                }
                if ((user == null || user.getJSONArray("storeIds") == null || in(user.getJSONArray("storeIds"), s.get("storeId")))
                        && eq(q.getCompanyId(), PlatformData.get().get("companyId"))
                        && in(q.getMerchantIds(), s.get("merchantId")) && eq(q.getMerchantCode(), s.get("merchantCode"))
                        && like(q.getMerchantName(), s.getString("merchantName")) && eq(q.getStoreCode(), s.get("storeCode"))
                        && like(q.getStoreName(), s.getString("storeName")) && eq(q.getStoreType(), s.get("storeType"))) {
                    found.add(s);
                }
            }
            return page(found, q.getCurrentPage(), q.getItemsPerPage(), StoreQueryStoreOrgPageByParamsResponse.class);
        });
        SoaSdk.serve(SupplierQuerySupplierListRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : suppliers()) {
                if (in(q.getMerchantIds(), s.get("merchantId"))) {
                    found.add(s);
                }
            }
            boolean paged = q.getCurrentPage() != null || q.getItemsPerPage() != null;
            return beans(paged ? slice(found, q.getCurrentPage(), q.getItemsPerPage()) : found, SupplierQuerySupplierListResponse.class);
        });
        // a supplier is found by its parent's code (a supplier group gives its members) or by its own code
        SoaSdk.serve(SupplierQuerySupplierByParentCodeRequest.class, q -> {
            List<String> codes = required(q.getValue(), "supplierCodes");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : suppliers()) {
                if (in(codes, s.get("parentCode")) || in(codes, s.get("supplierCode"))) {
                    found.add(s);
                }
            }
            return beans(found, SupplierQuerySupplierByParentCodeResponse.class);
        });
        SoaSdk.serve(SupplierQueryRelatedSupplierListBySupplierCodeRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : suppliers()) {
                if (in(required(q.getValue(), "supplierCodes"), s.get("supplierCode"))) {
                    JSONObject merchant = row("merchants", "merchantId", s.get("merchantId"));
                    JSONObject innerOrg = row("merchants", "merchantId", s.get("innerOrgId"));
                    if (merchant != null) {
                        s.put("merchantCode", merchant.get("merchantCode"));
                        s.put("merchantName", merchant.get("merchantName"));
                    }
                    if (innerOrg != null) {
                        s.put("innerOrgCode", innerOrg.get("merchantCode"));
                        s.put("innerOrgName", innerOrg.get("merchantName"));
                    }
                    found.add(s);
                }
            }
            return beans(found, SupplierQueryRelatedSupplierListBySupplierCodeResponse.class);
        });
    }

    /** Suppliers with their details (parent code, inner organisation, currency); a supplier without a parent is its own. */
    private static List<JSONObject> suppliers() {
        List<JSONObject> suppliers = rows("suppliers");
        for (JSONObject s : suppliers) {
            JSONObject detail = row("supplierDetails", "supplierCode", s.get("supplierCode"));
            if (detail != null) {
                for (String key : new String[]{"parentCode", "innerOrgId", "currencyCode"}) {
                    if (!s.containsKey(key)) {
                        s.put(key, detail.get(key));
                    }
                }
            }
            if (s.get("parentCode") == null) {
                s.put("parentCode", s.get("supplierCode"));
            }
        }
        return suppliers;
    }
}
