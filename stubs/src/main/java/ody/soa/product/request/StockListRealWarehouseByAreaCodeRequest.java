// Stand-in for the stock centre request "StockListRealWarehouseByAreaCodeRequest" sent through SoaSdk.invoke; answers List<StockListRealWarehouseByAreaCodeResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.StockListRealWarehouseByAreaCodeResponse;

import java.io.Serializable;
import java.util.List;

public class StockListRealWarehouseByAreaCodeRequest extends SoaSdkRequest<StockListRealWarehouseByAreaCodeRequest, List<StockListRealWarehouseByAreaCodeResponse>> implements Serializable {
    private String areaCode;
    private Long channelCode;
    private Integer isAvailable;
    private Integer isRealWarehouse;
    private Integer isSelfWarehouse;
    private Long merchantId;
    private String sceneType;
    private Long storeId;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getIsRealWarehouse() {
        return isRealWarehouse;
    }

    public void setIsRealWarehouse(Integer isRealWarehouse) {
        this.isRealWarehouse = isRealWarehouse;
    }

    public Integer getIsSelfWarehouse() {
        return isSelfWarehouse;
    }

    public void setIsSelfWarehouse(Integer isSelfWarehouse) {
        this.isSelfWarehouse = isSelfWarehouse;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getSceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
