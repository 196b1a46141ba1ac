/*
 * Describes a warehouse by id, code, name and area code, its merchant, store and channel, and four
 * Integer fields: isAvailable, isRealWarehouse, isSelfWarehouse and wmsSwitch. The same object can
 * carry query filters or a returned row. All fields are nullable and set without validation.
 */
package com.calvatro.opms.model.client.stock;

import java.io.Serializable;

/**
 * Warehouse: query fields and the warehouse row from the stock service.
 */
public class WarehouseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Long merchantId;
    private Long storeId;
    /**
     * channelCode is a Long here, as in StoreDTO.
     */
    private Long channelCode;
    private String warehouseCode;
    private String warehouseName;
    private String areaCode;
    /**
     * The is-fields are Integer codes, not booleans, and this class fixes no allowed values for
     * them; an unset field is null, so unboxing it unchecked throws NullPointerException.
     */
    private Integer isAvailable;
    private Integer isRealWarehouse;
    private Integer isSelfWarehouse;
    /**
     * wmsSwitch is an Integer like the is-fields; no constant for its values is declared in this
     * class.
     */
    private Integer wmsSwitch;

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

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Long channelCode) {
        this.channelCode = channelCode;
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
