// Stand-in for the product centre answer "CaculationUnitListMpCaculationUnitByParamResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;
import java.math.BigDecimal;

public class CaculationUnitListMpCaculationUnitByParamResponse implements Serializable {
    private Long merchantProductId;
    private String unitName;
    private BigDecimal conversionRate;
    private Integer isMainUnit;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public BigDecimal getConversionRate() {
        return conversionRate;
    }

    public void setConversionRate(BigDecimal conversionRate) {
        this.conversionRate = conversionRate;
    }

    public Integer getIsMainUnit() {
        return isMainUnit;
    }

    public void setIsMainUnit(Integer isMainUnit) {
        this.isMainUnit = isMainUnit;
    }
}
