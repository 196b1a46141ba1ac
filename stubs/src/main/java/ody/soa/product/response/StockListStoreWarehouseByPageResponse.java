// Stand-in for the stock centre answer "StockListStoreWarehouseByPageResponse" returned by SoaSdk.invoke.
package ody.soa.product.response;

import java.io.Serializable;

/**
 * Serializable warehouse row with codes, merchant id, the invnetoryId field under that spelling,
 * and Integer flags; setters store values as given.
 */
public class StockListStoreWarehouseByPageResponse implements Serializable {
    private Long id;
    private String warehouseCode;
    private String warehouseName;
    private Long merchantId;
    private Long invnetoryId;
    private Integer isVirtualWarehouse;
    private Integer isAvailable;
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

    public Long getInvnetoryId() {
        return invnetoryId;
    }

    public void setInvnetoryId(Long invnetoryId) {
        this.invnetoryId = invnetoryId;
    }

    public Integer getIsVirtualWarehouse() {
        return isVirtualWarehouse;
    }

    public void setIsVirtualWarehouse(Integer isVirtualWarehouse) {
        this.isVirtualWarehouse = isVirtualWarehouse;
    }

    public Integer getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(Integer isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Integer getWmsSwitch() {
        return wmsSwitch;
    }

    public void setWmsSwitch(Integer wmsSwitch) {
        this.wmsSwitch = wmsSwitch;
    }
}
