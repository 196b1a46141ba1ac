// Stand-in for the merchant/user centre answer "MerchantQueryOrgWmsMappingInfoPageResponse" returned by SoaSdk.invoke.
package ody.soa.ouser.response;

import java.io.Serializable;

public class MerchantQueryOrgWmsMappingInfoPageResponse implements Serializable {
    private Long orgId;
    private String wmsSysCode;
    private String wmsOrgCode;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getWmsSysCode() {
        return wmsSysCode;
    }

    public void setWmsSysCode(String wmsSysCode) {
        this.wmsSysCode = wmsSysCode;
    }

    public String getWmsOrgCode() {
        return wmsOrgCode;
    }

    public void setWmsOrgCode(String wmsOrgCode) {
        this.wmsOrgCode = wmsOrgCode;
    }
}
