/*
 * Carries one purchase-plan template header with its product lines in productList, each a
 * PurchasePlanTemplateItemsDTO. Swagger annotations describe each field, and Bean Validation
 * constraints limit the codes and text lengths. Those constraints are checked only when a
 * validator is run on the object. Every accessor stores or returns the value as given, with no
 * checks, copying or defaults.
 */
package com.calvatro.opms.model.dto.purchase.plan;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

@ApiModel("DTO")
public class PurchasePlanTemplateDTO implements IEntity {
    @ApiModelProperty
    private Long id;

    @NotNull
    @NotEmpty
    @Size(min=1, max=255)
    @ApiModelProperty(value ="采购计划模板编码", notes ="最大长度：255")
    private String templateCode;

    /**
     * planType is a bare Integer code. The Swagger text lists 0 to 3 for daily, monthly, quarterly
     * and yearly plans, but no annotation limits the range, so null or 7 also pass validation.
     */
    @ApiModelProperty(value ="采购计划类型 0日常计划 1月度计划 2季度计划 3年度计划", notes ="最大长度：10")
    private Integer planType;

    @ApiModelProperty(value ="计划开始日期", notes ="最大长度：19")
    private Date planStartDate;

    @ApiModelProperty(value ="计划失效日期", notes ="最大长度：19")
    private Date planExpiryDate;

    /**
     * approvalStatus is an Integer code, 0 to 4 per its Swagger text; nothing here enforces that
     * range or any order of transitions.
     */
    @ApiModelProperty(value ="审核状态 0待提交 1待审核 2审核中 3审核通过 4审核不通过", notes ="最大长度：10")
    private Integer approvalStatus;

    @ApiModelProperty(value ="采购商家id", notes ="最大长度：19")
    private Long merchantId;

    /**
     * merchantCode carries the same required, 1 to 255 character rule as templateCode.
     */
    @NotNull
    @NotEmpty
    @Size(min=1, max=255)
    @ApiModelProperty(value ="采购商家编码", notes ="最大长度：255")
    private String merchantCode;

    @Size(min=0, max=50)
    @ApiModelProperty(value ="采购商家名称", notes ="最大长度：255")
    private String merchantName;

    @Size(min=0, max=1000)
    @ApiModelProperty(value ="备注", notes ="最大长度：1000")
    private String remark;

    /**
     * versionNo stays null until setVersionNo is called; this class applies no default value.
     */
    @ApiModelProperty(value ="版本号 默认0", notes ="最大长度：10")
    private Integer versionNo;

    private List<PurchasePlanTemplateItemsDTO> productList;

    /**
     * Leaves every field null so the object can be created empty and filled through setters.
     */
    public PurchasePlanTemplateDTO() {
    }

    public void setId(Long id){
        this.id = id;
    }

    public Long getId(){
        return this.id;
    }

    public void setTemplateCode(String templateCode){
        this.templateCode = templateCode;
    }

    public String getTemplateCode(){
        return this.templateCode;
    }

    public void setPlanType(Integer planType){
        this.planType = planType;
    }

    public Integer getPlanType(){
        return this.planType;
    }

    public void setPlanStartDate(Date planStartDate){
        this.planStartDate = planStartDate;
    }

    public Date getPlanStartDate(){
        return this.planStartDate;
    }

    public void setPlanExpiryDate(Date planExpiryDate){
        this.planExpiryDate = planExpiryDate;
    }

    public Date getPlanExpiryDate(){
        return this.planExpiryDate;
    }

    public void setApprovalStatus(Integer approvalStatus){
        this.approvalStatus = approvalStatus;
    }

    public Integer getApprovalStatus(){
        return this.approvalStatus;
    }

    public void setMerchantId(Long merchantId){
        this.merchantId = merchantId;
    }

    public Long getMerchantId(){
        return this.merchantId;
    }

    public void setMerchantCode(String merchantCode){
        this.merchantCode = merchantCode;
    }

    public String getMerchantCode(){
        return this.merchantCode;
    }

    public void setMerchantName(String merchantName){
        this.merchantName = merchantName;
    }

    public String getMerchantName(){
        return this.merchantName;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    public String getRemark(){
        return this.remark;
    }

    public void setVersionNo(Integer versionNo){
        this.versionNo = versionNo;
    }

    public Integer getVersionNo(){
        return this.versionNo;
    }

    /**
     * Returns the same list reference that setProductList stored, so changes made through it alter
     * this DTO's items.
     */
    public List<PurchasePlanTemplateItemsDTO> getProductList() {
        return productList;
    }

    public void setProductList(List<PurchasePlanTemplateItemsDTO> productList) {
        this.productList = productList;
    }
}
