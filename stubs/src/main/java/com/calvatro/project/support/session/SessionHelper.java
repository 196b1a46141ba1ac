// Stand-in for the platform's session helper: the signed-in user's id, name, company, merchants and warehouses
// (null, or an empty list, when there is no user).
package com.calvatro.project.support.session;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.user.client.api.SignedInUser;
import com.calvatro.user.client.model.dto.UserInfo;

import java.util.ArrayList;
import java.util.List;

public final class SessionHelper {

    private SessionHelper() {
    }

    public static UserInfo getUser() {
        SignedInUser user = SignedInUser.current();
        return user == null ? null : user.getUserInfo();
    }

    public static Long getUserId() {
        UserInfo user = getUser();
        return user == null ? null : user.getUserId();
    }

    public static String getUsername() {
        UserInfo user = getUser();
        return user == null ? null : user.getUsername();
    }

    public static Long getCompanyId() {
        SignedInUser user = SignedInUser.current();
        return user == null ? SystemContext.getCompanyId() : user.getCompanyId();
    }

    public static List<Long> getMerchantIds() {
        SignedInUser user = SignedInUser.current();
        return user == null ? new ArrayList<>() : user.getMerchantIds();
    }

    public static List<Long> getWarehouseIds() {
        SignedInUser user = SignedInUser.current();
        return user == null ? new ArrayList<>() : user.getWarehouseIds();
    }
}
