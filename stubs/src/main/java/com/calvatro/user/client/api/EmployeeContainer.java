// Stand-in for the user centre's client: the merchants, stores, suppliers and platform granted to the signed-in user
// (empty when there is no user).
package com.calvatro.user.client.api;

import com.calvatro.user.client.model.dto.DomainInfo;
import com.calvatro.user.client.model.dto.MerchantInfo;
import com.calvatro.user.client.model.dto.StoreInfo;
import com.calvatro.user.client.model.dto.SupplierInfo;

import java.util.ArrayList;

public final class EmployeeContainer {

    private EmployeeContainer() {
    }

    public static MerchantInfo getMerchantInfo() {
        SignedInUser user = SignedInUser.current();
        if (user != null) {
            return user.getMerchantInfo();
        }
        MerchantInfo none = new MerchantInfo();
        none.setAuthMerchantList(new ArrayList<>());
        return none;
    }

    public static StoreInfo getStoreInfo() {
        SignedInUser user = SignedInUser.current();
        if (user != null) {
            return user.getStoreInfo();
        }
        StoreInfo none = new StoreInfo();
        none.setAuthStoreList(new ArrayList<>());
        return none;
    }

    public static SupplierInfo getSupplierInfo() {
        SignedInUser user = SignedInUser.current();
        if (user != null) {
            return user.getSupplierInfo();
        }
        SupplierInfo none = new SupplierInfo();
        none.setAuthSupplierList(new ArrayList<>());
        return none;
    }

    public static DomainInfo getDomainInfo() {
        SignedInUser user = SignedInUser.current();
        return user == null ? new DomainInfo() : user.getDomainInfo();
    }
}
