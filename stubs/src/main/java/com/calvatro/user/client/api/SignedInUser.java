// Stand-in for the user centre's session record: the signed-in user of the current request, looked up by ut in the platform data file.
package com.calvatro.user.client.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;
import com.calvatro.user.client.model.dto.AuthMerchantDTO;
import com.calvatro.user.client.model.dto.AuthStoreDTO;
import com.calvatro.user.client.model.dto.AuthSupplierDTO;
import com.calvatro.user.client.model.dto.DomainInfo;
import com.calvatro.user.client.model.dto.MerchantInfo;
import com.calvatro.user.client.model.dto.StoreInfo;
import com.calvatro.user.client.model.dto.SupplierInfo;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class SignedInUser {
    private static final ThreadLocal<SignedInUser> CURRENT = new ThreadLocal<>();

    private final UserInfo userInfo = new UserInfo();
    private final Long companyId;
    private final List<Long> merchantIds;
    private final List<Long> warehouseIds;
    private final MerchantInfo merchantInfo = new MerchantInfo();
    private final StoreInfo storeInfo = new StoreInfo();
    private final SupplierInfo supplierInfo = new SupplierInfo();
    private final DomainInfo domainInfo = new DomainInfo();

    private SignedInUser(JSONObject user, JSONObject data) {
        userInfo.setUserId(user.getLong("userId"));
        userInfo.setUsername(user.getString("username"));
        companyId = user.containsKey("companyId") ? user.getLong("companyId") : data.getLong("companyId");
        domainInfo.setPlatformId(user.getInteger("platformId"));
        merchantIds = list(user, "merchantIds", Long.class);
        warehouseIds = list(user, "warehouseIds", Long.class);
        List<Long> storeIds = list(user, "storeIds", Long.class);
        List<String> supplierCodes = list(user, "supplierCodes", String.class);
        merchantInfo.setAuthMerchantList(granted(data, "merchants", "merchantId", merchantIds, AuthMerchantDTO.class));
        storeInfo.setAuthStoreList(granted(data, "stores", "storeId", storeIds, AuthStoreDTO.class));
        supplierInfo.setAuthSupplierList(granted(data, "suppliers", "supplierCode", supplierCodes, AuthSupplierDTO.class));
    }

    /** The user whose ut is given, or null when the ut is blank or unknown. */
    public static SignedInUser find(String ut) {
        if (ut == null || ut.trim().isEmpty()) {
            return null;
        }
        JSONObject data = PlatformData.get();
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; users != null && i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (ut.trim().equals(user.getString("ut"))) {
                return new SignedInUser(user, data);
            }
        }
        return null;
    }

    public static SignedInUser current() {
        return CURRENT.get();
    }

    public static void setCurrent(SignedInUser user) {
        if (user == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(user);
        }
    }

    private static <T> List<T> list(JSONObject user, String key, Class<T> type) {
        JSONArray values = user.getJSONArray(key);
        return values == null ? new ArrayList<>() : values.toJavaList(type);
    }

    /** The rows of a data section whose key value is among the granted values, in the section's order. */
    private static <T> List<T> granted(JSONObject data, String section, String key, List<?> values, Class<T> type) {
        List<T> result = new ArrayList<>();
        JSONArray rows = data.getJSONArray(section);
        for (int i = 0; rows != null && i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            for (Object value : values) {
                if (String.valueOf(value).equals(row.getString(key))) {
                    result.add(row.toJavaObject(type));
                    break;
                }
            }
        }
        return result;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public List<Long> getMerchantIds() {
        return new ArrayList<>(merchantIds);
    }

    public List<Long> getWarehouseIds() {
        return new ArrayList<>(warehouseIds);
    }

    public MerchantInfo getMerchantInfo() {
        return merchantInfo;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public SupplierInfo getSupplierInfo() {
        return supplierInfo;
    }

    public DomainInfo getDomainInfo() {
        return domainInfo;
    }
}
