// Stand-in for the user centre's client: the signed-in user of the current request (null when there is none).
package com.calvatro.user.client.api;

import com.calvatro.user.client.model.dto.UserInfo;

public final class UserContainer {

    private UserContainer() {
    }

    public static UserInfo getUserInfo() {
        SignedInUser user = SignedInUser.current();
        return user == null ? null : user.getUserInfo();
    }

    public static boolean isLogin() {
        return SignedInUser.current() != null;
    }
}
