/*
 * Holds the header of a purchase discount order as a bean built on OpmsBasePO. It carries its
 * discountCode, a contract code, and the merchant, store, supplier and warehouse, each as a code
 * and name pair. It also holds integer contract and discount type codes, a status and a completion
 * time. Fields are private and are set or read unchanged through their pairs. No method combines
 * or checks them.
 */
package com.calvatro.opms.model.po.purchase.discount;

import com.calvatro.opms.model.po.OpmsBasePO;
import java.util.Date;
import java.io.Serializable;

/**
 * Header row of a purchase discount order.
 */
public class PurchaseDiscountOrderPO extends OpmsBasePO implements Serializable {
    /**
     * Fixed at 1 so serialized headers stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Parties are stored only as code and name strings, with no numeric ids, unlike the return
     * beans.
     */
    private String contractCode;
    private String merchantCode;
    private String merchantName;
    private String storeCode;
    private String storeName;
    private String supplierCode;
    private String supplierName;
    private String warehouseCode;
    private String warehouseName;
    /**
     * discountCode also appears on the discount product line bean; no link between the two is
     * enforced here.
     */
    private String discountCode;
    private Integer contractType;
    private Integer discountType;
    /**
     * completeTime is independent of status. Setting status does not stamp a time, and
     * completeTime may stay null.
     */
    private Date completeTime;
    /**
     * The field is named status here, whereas the other header beans use orderStatus, so a mapping
     * that works for them will not find orderStatus here.
     */
    private Integer status;

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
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

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public Integer getContractType() {
        return contractType;
    }

    public void setContractType(Integer contractType) {
        this.contractType = contractType;
    }

    public Integer getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Integer discountType) {
        this.discountType = discountType;
    }

    public Date getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime) {
        this.completeTime = completeTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
