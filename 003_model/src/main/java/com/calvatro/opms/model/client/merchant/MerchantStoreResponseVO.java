/*
 * Holds the details of one store for a response. These are its id, code, name, address, type code
 * with a description, a classifcation id with its description and a subClassifcation code, and the
 * root merchant and merchant unit ids, codes and names. Every accessor only reads or writes its
 * own field. Unlike the product and warehouse DTOs, the class does not implement Serializable, so
 * it cannot go through Java object serialization as it stands.
 */
package com.calvatro.opms.model.client.merchant;

/**
 *  描述:门店信息实体类
 */

public class MerchantStoreResponseVO {

    /**
     * 门店id
     */
    private Long merchantStoreId;

    /**
     * 门店编号
     */
    private String merchantStoreCode;
    /**
     * 门店名称
     */
    private String merchantStotrName;
    /**
     * 门店地址
     */
    private String merchantStoreAddress;
    /**
     * 门店类型
     */
    private Integer merchantStoreType;
    /**
     * 门店类型名称
     */
    private String merchantStoreTypeDesc;
    /**
     * 顶级渠道
     */
    private Long classifcation;
    /**
     * 顶级渠道名称
     */
    private String classifcationDesc;
    /**
     * 二级渠道编码
     */
    private String subClassifcation;
    /**
     * 根主体ID
     */
    private Long rootMerchantId;
    /**
     * 根主体编码
     */
    private String rootMerchantCode;
    /**
     * 根主体名称
     */
    private String rootMerchantName;
    /**
     * 商户主体编码
     */
    private String merchantUnitCode;
    /**
     * 商户主体名称
     */
    private String merchantUnitName;

    /**
     * classifcation is a Long while subClassifcation is a String, so the two levels cannot be
     * compared or joined without converting one. classifcationDesc is set separately and is not
     * derived from the id.
     */
    public Long getClassifcation() {
        return classifcation;
    }

    public void setClassifcation(Long classifcation) {
        this.classifcation = classifcation;
    }

    public Long getMerchantStoreId() {
        return merchantStoreId;
    }

    public void setMerchantStoreId(Long merchantStoreId) {
        this.merchantStoreId = merchantStoreId;
    }

    public String getMerchantStoreCode() {
        return merchantStoreCode;
    }

    public void setMerchantStoreCode(String merchantStoreCode) {
        this.merchantStoreCode = merchantStoreCode;
    }

    /**
     * Under JavaBeans naming this pair exposes a property named merchantStotrName, spelled as the
     * field is, so renaming the field or its accessors changes the property name that any getter-
     * or reflection-based mapping sees.
     */
    public String getMerchantStotrName() {
        return merchantStotrName;
    }

    public void setMerchantStotrName(String merchantStotrName) {
        this.merchantStotrName = merchantStotrName;
    }

    public String getClassifcationDesc() {
        return classifcationDesc;
    }

    public void setClassifcationDesc(String classifcationDesc) {
        this.classifcationDesc = classifcationDesc;
    }

    public String getMerchantStoreAddress() {
        return merchantStoreAddress;
    }

    public void setMerchantStoreAddress(String merchantStoreAddress) {
        this.merchantStoreAddress = merchantStoreAddress;
    }

    public String getSubClassifcation() {
        return subClassifcation;
    }

    public void setSubClassifcation(String subClassifcation) {
        this.subClassifcation = subClassifcation;
    }

    public String getMerchantStoreTypeDesc() {
        return merchantStoreTypeDesc;
    }

    public void setMerchantStoreTypeDesc(String merchantStoreTypeDesc) {
        this.merchantStoreTypeDesc = merchantStoreTypeDesc;
    }

    /**
     * The type code and merchantStoreTypeDesc are independent fields; setting the code does not
     * fill or clear the description.
     */
    public Integer getMerchantStoreType() {
        return merchantStoreType;
    }

    public void setMerchantStoreType(Integer merchantStoreType) {
        this.merchantStoreType = merchantStoreType;
    }

    /**
     * rootMerchantId, rootMerchantCode and rootMerchantName are three independent fields, as are
     * merchantUnitCode and merchantUnitName, and no accessor keeps them consistent with one
     * another.
     */
    public Long getRootMerchantId() {
        return rootMerchantId;
    }

    public void setRootMerchantId(Long rootMerchantId) {
        this.rootMerchantId = rootMerchantId;
    }

    public String getRootMerchantCode() {
        return rootMerchantCode;
    }

    public void setRootMerchantCode(String rootMerchantCode) {
        this.rootMerchantCode = rootMerchantCode;
    }

    public String getRootMerchantName() {
        return rootMerchantName;
    }

    public void setRootMerchantName(String rootMerchantName) {
        this.rootMerchantName = rootMerchantName;
    }

    public String getMerchantUnitCode() {
        return merchantUnitCode;
    }

    public void setMerchantUnitCode(String merchantUnitCode) {
        this.merchantUnitCode = merchantUnitCode;
    }

    public String getMerchantUnitName() {
        return merchantUnitName;
    }

    public void setMerchantUnitName(String merchantUnitName) {
        this.merchantUnitName = merchantUnitName;
    }
}
