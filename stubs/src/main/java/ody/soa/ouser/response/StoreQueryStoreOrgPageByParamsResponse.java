// Stand-in for the merchant/user centre answer "StoreQueryStoreOrgPageByParamsResponse" returned by SoaSdk.invoke.
package ody.soa.ouser.response;

import java.io.Serializable;
import java.util.List;

public class StoreQueryStoreOrgPageByParamsResponse implements Serializable {
    private Long storeId;
    private String storeCode;
    private String storeName;
    private Integer storeType;
    private String storeOnlineType;
    private Long merchantId;
    private String merchantCode;
    private String merchantName;
    private List<ChannelInfoDTO> channelInfoList;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public String getStoreOnlineType() {
        return storeOnlineType;
    }

    public void setStoreOnlineType(String storeOnlineType) {
        this.storeOnlineType = storeOnlineType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<ChannelInfoDTO> getChannelInfoList() {
        return channelInfoList;
    }

    public void setChannelInfoList(List<ChannelInfoDTO> channelInfoList) {
        this.channelInfoList = channelInfoList;
    }

    public static class ChannelInfoDTO implements Serializable {
        private Long channelCode;
        private String channelName;

        public Long getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(Long channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }
    }
}
