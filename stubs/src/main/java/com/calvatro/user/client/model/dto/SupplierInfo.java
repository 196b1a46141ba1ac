// Stand-in for the user centre's supplier grant of the signed-in user.
package com.calvatro.user.client.model.dto;

import java.io.Serializable;
import java.util.List;

public class SupplierInfo implements Serializable {
    private List<AuthSupplierDTO> authSupplierList;

    public List<AuthSupplierDTO> getAuthSupplierList() {
        return authSupplierList;
    }

    public void setAuthSupplierList(List<AuthSupplierDTO> authSupplierList) {
        this.authSupplierList = authSupplierList;
    }
}
