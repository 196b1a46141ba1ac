/*
 * Holds one product line of a purchase discount order as a bean built on OpmsBasePO. It declares
 * its own id, refers to its order by discountCode, and names the product by mpCode and mpType.
 * Under the same names, it repeats the header's contract, merchant, store, supplier, warehouse and
 * type fields. Each accessor stores or returns its field unchanged.
 */
package com.calvatro.opms.model.po.purchase.discount;

import com.calvatro.opms.model.po.OpmsBasePO;
import java.io.Serializable;

/**
 * Product line of a purchase discount order.
 */
public class PurchaseDiscountProductPO extends OpmsBasePO implements Serializable {
    /**
     * Fixed at 1 so serialized lines stay readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id is declared in this class and is read and written by the getId and setId pair below.
     */
    private Long id;
    private String discountCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    /**
     * Unlike the return and distribution lines, there is no mpId, quantity or amount here. The
     * product is identified only by mpCode and mpType.
     */
    private String mpCode;
    private String supplierCode;
    /**
     * These copies of header fields are set independently. Nothing updates them when the
     * PurchaseDiscountOrderPO with the same discountCode changes, so both must be written to stay
     * equal.
     */
    private String contractCode;
    private String merchantCode;
    private String merchantName;
    private String storeCode;
    private String storeName;
    private String supplierName;
    private String warehouseCode;
    private String warehouseName;
    private Integer mpType;
    private Integer contractType;
    /**
     * A line's discountType can differ from its header's, because no code here compares the two.
     */
    private Integer discountType;

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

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

    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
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
}
