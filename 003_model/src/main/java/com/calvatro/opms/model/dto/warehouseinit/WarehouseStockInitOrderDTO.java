/*
 * Carries one warehouse stock-initialization order: its code, the merchant and warehouse it
 * belongs to, and its status and completion time. It also holds audit fields for creation, update
 * and the deletion flag, and records the user who ran the initialization. The annotations feed API
 * documentation and Bean Validation length checks, and the class holds no logic beyond plain
 * getters and setters.
 */
package com.calvatro.opms.model.dto.warehouseinit;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.Size;

@ApiModel("DTO")
public class WarehouseStockInitOrderDTO
implements IEntity
{
 @ApiModelProperty
 private Long id;
 /**
  * Bean Validation rejects more than 255 characters. Null and an empty string both pass, since min
  * is 0 and size checks skip null.
  */
 @Size(min=0, max=255)
 @ApiModelProperty(value="初始化单据号", notes="最大长度：255")
 private String orderCode;
 @ApiModelProperty(value="商家id", notes="最大长度：19")
 private Long merchantId;
 @Size(min=0, max=255)
 @ApiModelProperty(value="商家编码", notes="最大长度：255")
 private String merchantCode;
 @Size(min=0, max=50)
 @ApiModelProperty(value="商家名称", notes="最大长度：255")
 private String merchantName;
 @ApiModelProperty(value="仓库id", notes="最大长度：19")
 private Long warehouseId;
 @Size(min=0, max=255)
 @ApiModelProperty(value="仓库编码", notes="最大长度：255")
 private String warehouseCode;
 /**
  * As with the merchant name, validation stops at 50 characters whatever the notes text says.
  */
 @Size(min=0, max=50)
 @ApiModelProperty(value="仓库名称", notes="最大长度：255")
 private String warehouseName;
 /**
  * Held as a bare Integer; nothing here checks that the value is one of the codes in the named
  * dictionary.
  */
 @ApiModelProperty(value="初始化状态 见字典表 STOCK_INIT_STATUS", notes="最大长度：10")
 private Integer stockInitStatus;
 @ApiModelProperty(value="初始化完成时间", notes="最大长度：19")
 private Date initCompleteTime;
 @Size(min=0, max=1000)
 @ApiModelProperty(value="备注", notes="最大长度：1000")
 private String remark;
 /**
  * Only stored and returned; nothing here increments it.
  */
 @ApiModelProperty(value="版本号 默认0", notes="最大长度：10")
 private Integer versionNo;
 /**
  * The audit fields from here down carry no annotations, so they get neither a length check nor an
  * API description.
  */
 private Long createUserid;
 private Date createTime;
 private Long updateUserid;
 private Date updateTime;
 private String createUsername;
 private String updateUsername;
 private Long companyId;
 /**
  * Kept as an Integer flag rather than a boolean, so it can also be null when unset.
  */
 private Integer isDeleted;
 /**
  * These three fields record who ran the initialization and when. They are kept apart from
  * initCompleteTime and from the create and update audit fields.
  */
 private Long initUserId;
 private String initUserName;
 private Date initTime;

 public void setId(Long id)
 {
   this.id = id;
 }

 public Long getId() {
   return this.id;
 }

 public void setOrderCode(String orderCode) {
   this.orderCode = orderCode;
 }

 public String getOrderCode() {
   return this.orderCode;
 }

 public void setMerchantId(Long merchantId) {
   this.merchantId = merchantId;
 }

 public Long getMerchantId() {
   return this.merchantId;
 }

 public void setMerchantCode(String merchantCode) {
   this.merchantCode = merchantCode;
 }

 public String getMerchantCode() {
   return this.merchantCode;
 }

 public void setMerchantName(String merchantName) {
   this.merchantName = merchantName;
 }

 public String getMerchantName() {
   return this.merchantName;
 }

 public void setWarehouseId(Long warehouseId) {
   this.warehouseId = warehouseId;
 }

 public Long getWarehouseId() {
   return this.warehouseId;
 }

 public void setWarehouseCode(String warehouseCode) {
   this.warehouseCode = warehouseCode;
 }

 public String getWarehouseCode() {
   return this.warehouseCode;
 }

 public void setWarehouseName(String warehouseName) {
   this.warehouseName = warehouseName;
 }

 public String getWarehouseName() {
   return this.warehouseName;
 }

 public void setStockInitStatus(Integer stockInitStatus) {
   this.stockInitStatus = stockInitStatus;
 }

 public Integer getStockInitStatus() {
   return this.stockInitStatus;
 }

 public void setInitCompleteTime(Date initCompleteTime) {
   this.initCompleteTime = initCompleteTime;
 }

 public Date getInitCompleteTime() {
   return this.initCompleteTime;
 }

 public void setRemark(String remark) {
   this.remark = remark;
 }

 public String getRemark() {
   return this.remark;
 }

 public void setVersionNo(Integer versionNo) {
   this.versionNo = versionNo;
 }

 public Integer getVersionNo() {
   return this.versionNo;
 }

 public Long getCreateUserid() {
   return this.createUserid;
 }

 public void setCreateUserid(Long createUserid) {
   this.createUserid = createUserid;
 }

 public Date getCreateTime() {
   return this.createTime;
 }

 public void setCreateTime(Date createTime) {
   this.createTime = createTime;
 }

 public Long getUpdateUserid() {
   return this.updateUserid;
 }

 public void setUpdateUserid(Long updateUserid) {
   this.updateUserid = updateUserid;
 }

 public Date getUpdateTime() {
   return this.updateTime;
 }

 public void setUpdateTime(Date updateTime) {
   this.updateTime = updateTime;
 }

 public String getCreateUsername() {
   return this.createUsername;
 }

 public void setCreateUsername(String createUsername) {
   this.createUsername = createUsername;
 }

 public String getUpdateUsername() {
   return this.updateUsername;
 }

 public void setUpdateUsername(String updateUsername) {
   this.updateUsername = updateUsername;
 }

 public Long getCompanyId() {
   return this.companyId;
 }

 public void setCompanyId(Long companyId) {
   this.companyId = companyId;
 }

 public Integer getIsDeleted() {
   return this.isDeleted;
 }

 public void setIsDeleted(Integer isDeleted) {
   this.isDeleted = isDeleted;
 }

 public Long getInitUserId() {
   return this.initUserId;
 }

 public void setInitUserId(Long initUserId) {
   this.initUserId = initUserId;
 }

 public String getInitUserName() {
   return this.initUserName;
 }

 public void setInitUserName(String initUserName) {
   this.initUserName = initUserName;
 }

 public Date getInitTime() {
   return this.initTime;
 }

 public void setInitTime(Date initTime) {
   this.initTime = initTime;
 }
}
