/*
 * Describes a purchase request order for the open API and also serves as a query. Besides the
 * header and its product lines, it holds a date range and, by extending Pagination, whatever
 * paging state that class keeps. Every field here is a reference type, so unset ones read as null.
 * Getters and setters pass values straight through, with no copying or validation.
 */
package com.calvatro.opms.model.dto.api.request;

import com.calvatro.page.Pagination;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Purchase request order in the open API, with its product lines.
 */
public class PurchaseRequestOrderApiDTO extends Pagination implements Serializable {
    /**
     * Fixed so serialized copies match across builds while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Long, so an absent company reads as null, not 0.
     */
    private Long companyId;
    /**
     * Product lines, kept as the caller's own list; each element is one
     * PurchaseRequestProductApiDTO.
     */
    private List<PurchaseRequestProductApiDTO> productInfo;
    private String requestCode;
    /**
     * The requesting merchant, store and warehouse each come as id, code and name. Nothing keeps
     * the three in step, so a filled id can sit beside a stale or empty name.
     */
    private Long requestMerchantId;
    private String requestMerchantCode;
    private String requestMerchantName;
    private Long requestStoreId;
    private String requestStoreCode;
    private String requestStoreName;
    private Long requestWarehouseId;
    private String requestWarehouseCode;
    private String requestWarehouseName;
    /**
     * Type and status codes are plain Integers whose values are defined elsewhere. orderStatus and
     * requestStatus are separate fields, and nothing here derives one from the other.
     */
    private Integer requestType;
    private Integer orderStatus;
    private Integer requestStatus;
    private Integer supplyType;
    /**
     * The single date and the start/end pair are independent. Nothing checks that start is not
     * after end, or that requestDate lies between them.
     */
    private Date requestDate;
    /**
     * Each bound is a mutable Date held by reference, so editing the object returned by a getter
     * moves the bound in this DTO as well.
     */
    private Date requestDateStart;
    private Date requestDateEnd;

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public List<PurchaseRequestProductApiDTO> getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(List<PurchaseRequestProductApiDTO> productInfo) {
        this.productInfo = productInfo;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public Long getRequestMerchantId() {
        return requestMerchantId;
    }

    public void setRequestMerchantId(Long requestMerchantId) {
        this.requestMerchantId = requestMerchantId;
    }

    public String getRequestMerchantCode() {
        return requestMerchantCode;
    }

    public void setRequestMerchantCode(String requestMerchantCode) {
        this.requestMerchantCode = requestMerchantCode;
    }

    public String getRequestMerchantName() {
        return requestMerchantName;
    }

    public void setRequestMerchantName(String requestMerchantName) {
        this.requestMerchantName = requestMerchantName;
    }

    public Long getRequestStoreId() {
        return requestStoreId;
    }

    public void setRequestStoreId(Long requestStoreId) {
        this.requestStoreId = requestStoreId;
    }

    public String getRequestStoreCode() {
        return requestStoreCode;
    }

    public void setRequestStoreCode(String requestStoreCode) {
        this.requestStoreCode = requestStoreCode;
    }

    public String getRequestStoreName() {
        return requestStoreName;
    }

    public void setRequestStoreName(String requestStoreName) {
        this.requestStoreName = requestStoreName;
    }

    public Long getRequestWarehouseId() {
        return requestWarehouseId;
    }

    public void setRequestWarehouseId(Long requestWarehouseId) {
        this.requestWarehouseId = requestWarehouseId;
    }

    public String getRequestWarehouseCode() {
        return requestWarehouseCode;
    }

    public void setRequestWarehouseCode(String requestWarehouseCode) {
        this.requestWarehouseCode = requestWarehouseCode;
    }

    public String getRequestWarehouseName() {
        return requestWarehouseName;
    }

    public void setRequestWarehouseName(String requestWarehouseName) {
        this.requestWarehouseName = requestWarehouseName;
    }

    public Integer getRequestType() {
        return requestType;
    }

    public void setRequestType(Integer requestType) {
        this.requestType = requestType;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Integer getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(Integer requestStatus) {
        this.requestStatus = requestStatus;
    }

    public Integer getSupplyType() {
        return supplyType;
    }

    public void setSupplyType(Integer supplyType) {
        this.supplyType = supplyType;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public void setRequestDate(Date requestDate) {
        this.requestDate = requestDate;
    }

    public Date getRequestDateStart() {
        return requestDateStart;
    }

    public void setRequestDateStart(Date requestDateStart) {
        this.requestDateStart = requestDateStart;
    }

    public Date getRequestDateEnd() {
        return requestDateEnd;
    }

    public void setRequestDateEnd(Date requestDateEnd) {
        this.requestDateEnd = requestDateEnd;
    }
}
