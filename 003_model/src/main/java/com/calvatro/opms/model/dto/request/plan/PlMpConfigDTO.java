/*
 * Holds one store product's replenishment configuration as a mutable bean: merchant, store and
 * product codes and names, maximum, minimum and MOQ stock quantities, Integer type codes with
 * separate String texts, and Date and list fields with start and end bounds. Every accessor stores
 * or returns its field as given. Nothing checks that the quantities are ordered or non-negative,
 * or that a text matches its code, and unset fields read back as null.
 */
package com.calvatro.opms.model.dto.request.plan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Replenishment config of a store product and its query.
 */
public class PlMpConfigDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String merchantCode;
    private String storeCode;
    /**
     * Text held apart from the Integer mpType. Setting either one leaves the other as it was, and
     * the same holds for useTypeStr and useType.
     */
    private String mpTypeStr;
    private String useTypeStr;
    /**
     * Maximum, minimum and MOQ quantities are independent BigDecimal values. The class does not
     * check minimum <= maximum, so a maximum of 5 with a minimum of 10 is stored without
     * complaint.
     */
    private BigDecimal maxStockNum;
    private BigDecimal minStockNum;
    private BigDecimal moqNum;
    private Long id;
    private Long companyId;
    private Long mpId;
    /**
     * Upper bound that pairs with createTimeStart, separate from createTime itself. The class does
     * not check that start precedes end.
     */
    private Date createTimeEnd;
    private Date createTime;
    /**
     * Code lists are stored by reference, not copied, and may be null or empty.
     */
    private List<String> merchantCodeList;
    private List<String> storeCodeList;
    private Date createTimeStart;
    private Date updateTime;
    private Integer mpType;
    private Integer useType;
    /**
     * String form kept separately from the Date updateTime. No formatting ties them together.
     */
    private String updateTimeStr;
    private String merchantName;
    private String storeName;
    private String mpCode;
    private String mpName;

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getMpTypeStr() {
        return mpTypeStr;
    }

    public void setMpTypeStr(String mpTypeStr) {
        this.mpTypeStr = mpTypeStr;
    }

    public String getUseTypeStr() {
        return useTypeStr;
    }

    public void setUseTypeStr(String useTypeStr) {
        this.useTypeStr = useTypeStr;
    }

    /**
     * Compare this value with compareTo. Under equals, 10 and 10.0 differ because their scales
     * differ.
     */
    public BigDecimal getMaxStockNum() {
        return maxStockNum;
    }

    public void setMaxStockNum(BigDecimal maxStockNum) {
        this.maxStockNum = maxStockNum;
    }

    public BigDecimal getMinStockNum() {
        return minStockNum;
    }

    public void setMinStockNum(BigDecimal minStockNum) {
        this.minStockNum = minStockNum;
    }

    public BigDecimal getMoqNum() {
        return moqNum;
    }

    public void setMoqNum(BigDecimal moqNum) {
        this.moqNum = moqNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public Long getMpId() {
        return mpId;
    }

    public void setMpId(Long mpId) {
        this.mpId = mpId;
    }

    /**
     * Returns the stored Date object itself, so mutating the result mutates this DTO.
     */
    public Date getCreateTimeEnd() {
        return createTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<String> getMerchantCodeList() {
        return merchantCodeList;
    }

    public void setMerchantCodeList(List<String> merchantCodeList) {
        this.merchantCodeList = merchantCodeList;
    }

    /**
     * Live reference to the stored list; edits through it change this object.
     */
    public List<String> getStoreCodeList() {
        return storeCodeList;
    }

    public void setStoreCodeList(List<String> storeCodeList) {
        this.storeCodeList = storeCodeList;
    }

    public Date getCreateTimeStart() {
        return createTimeStart;
    }

    public void setCreateTimeStart(Date createTimeStart) {
        this.createTimeStart = createTimeStart;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Integer code that may be null. Unboxing it to int without a null check throws
     * NullPointerException.
     */
    public Integer getMpType() {
        return mpType;
    }

    public void setMpType(Integer mpType) {
        this.mpType = mpType;
    }

    public Integer getUseType() {
        return useType;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMpCode() {
        return mpCode;
    }

    public void setMpCode(String mpCode) {
        this.mpCode = mpCode;
    }

    public String getMpName() {
        return mpName;
    }

    public void setMpName(String mpName) {
        this.mpName = mpName;
    }
}
