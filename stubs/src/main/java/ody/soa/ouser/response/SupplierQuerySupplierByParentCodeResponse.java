// Stand-in for the merchant/user centre answer "SupplierQuerySupplierByParentCodeResponse" returned by SoaSdk.invoke.
package ody.soa.ouser.response;

import java.io.Serializable;

public class SupplierQuerySupplierByParentCodeResponse implements Serializable {
    private Long id;
    private Long merchantId;
    private String supplierCode;
    private String supplierName;
    private String parentCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
