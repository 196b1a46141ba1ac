// Stand-in for the stock centre answer "StockListRealWarehouseByAreaCodeResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;

/**
 * Serializable warehouse record with codes, owner ids, area code and Integer flags for
 * availability, real or own warehouse and the WMS switch; setters store values as given, and unset
 * flags stay null.
 */
public class StockListRealWarehouseByAreaCodeResponse implements Serializable {
    private Long id;
    private String warehouseCode;
    private String warehouseName;
    private Long merchantId;
    private Long storeId;
    private String areaCode;
    private Integer isAvailable;
    private Integer isRealWarehouse;
    private Integer isSelfWarehouse;
    private Integer wmsSwitch;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public Integer getWmsSwitch() {
        return wmsSwitch;
    }

    public void setWmsSwitch(Integer wmsSwitch) {
        this.wmsSwitch = wmsSwitch;
    }
}
