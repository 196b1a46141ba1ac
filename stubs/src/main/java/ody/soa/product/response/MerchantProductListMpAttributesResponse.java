// Stand-in for the product centre answer "MerchantProductListMpAttributesResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable record pairing one merchant product id with its list of typed attribute name and
 * value entries; the list is stored and returned as the same reference.
 */
public class MerchantProductListMpAttributesResponse implements Serializable {
    private Long merchantProductId;
    private List<MerchantProductAttNameOutDTO> merchantProductAttNameOutDTOS;

    public Long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(Long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }

    public List<MerchantProductAttNameOutDTO> getMerchantProductAttNameOutDTOS() {
        return merchantProductAttNameOutDTOS;
    }

    public void setMerchantProductAttNameOutDTOS(List<MerchantProductAttNameOutDTO> merchantProductAttNameOutDTOS) {
        this.merchantProductAttNameOutDTOS = merchantProductAttNameOutDTOS;
    }

    public static class MerchantProductAttNameOutDTO implements Serializable {
        private Integer attType;
        private String attName;
        private String attValue;

        public Integer getAttType() {
            return attType;
        }

        public void setAttType(Integer attType) {
            this.attType = attType;
        }

        public String getAttName() {
            return attName;
        }

        public void setAttName(String attName) {
            this.attName = attName;
        }

        public String getAttValue() {
            return attValue;
        }

        public void setAttValue(String attValue) {
            this.attValue = attValue;
        }
    }
}
