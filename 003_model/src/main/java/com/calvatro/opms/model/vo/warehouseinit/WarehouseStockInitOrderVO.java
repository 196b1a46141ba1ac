/*
 * Holds the header of one warehouse stock-initialization order as a plain mutable bean: merchant
 * and warehouse identity, a status code, a completion time, a remark, a version, and who started
 * the initialization and when. Each field is read and written only through its getter and setter,
 * which store and return the value as given with no checks or conversions, so calls can come in
 * any order. Swagger annotations describe most fields for the generated API docs. Serializable
 * lets instances be written and read back by Java serialization.
 */
package com.calvatro.opms.model.vo.warehouseinit;

import com.calvatro.project.support.base.model.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel("VO")
public class WarehouseStockInitOrderVO extends BaseVO implements Serializable{
    /**
     * Fixed serialization id; changing it makes instances serialized under the current value fail
     * to deserialize into this class.
     */
    private static final long serialVersionUID = 4974325962510309471L;

    @ApiModelProperty("初始化单据号")
    private String orderCode;

    @ApiModelProperty("商家id")
    private Long merchantId;

    @ApiModelProperty("商家编码")
    private String merchantCode;

    @ApiModelProperty("商家名称")
    private String merchantName;

    @ApiModelProperty("仓库id")
    private Long warehouseId;

    @ApiModelProperty("仓库编码")
    private String warehouseCode;

    @ApiModelProperty("仓库名称")
    private String warehouseName;

    /**
     * Stored as a raw Integer code, and null is allowed; this class never checks the value against
     * the status dictionary named in the annotation.
     */
    @ApiModelProperty("初始化状态 见字典表 STOCK_INIT_STATUS")
    private Integer stockInitStatus;

    @ApiModelProperty("初始化完成时间")
    private Date initCompleteTime;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Starts as null, not 0; nothing in this class applies the default named in the annotation.
     */
    @ApiModelProperty("版本号 默认0")
    private Integer versionNo;

    private Long initUserId;

    private String initUserName;

    private Date initTime;

    public void setOrderCode(String orderCode){
        this.orderCode = orderCode;
    }

    public String getOrderCode(){
        return this.orderCode;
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

    public void setWarehouseId(Long warehouseId){
        this.warehouseId = warehouseId;
    }

    public Long getWarehouseId(){
        return this.warehouseId;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode(){
        return this.warehouseCode;
    }

    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName(){
        return this.warehouseName;
    }

    public void setStockInitStatus(Integer stockInitStatus){
        this.stockInitStatus = stockInitStatus;
    }

    public Integer getStockInitStatus(){
        return this.stockInitStatus;
    }

    /**
     * Date is mutable, and the setter and getter pass the same reference, so changing the Date
     * returned here also changes this object's value.
     */
    public void setInitCompleteTime(Date initCompleteTime){
        this.initCompleteTime = initCompleteTime;
    }

    public Date getInitCompleteTime(){
        return this.initCompleteTime;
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

    public Long getInitUserId() {
        return initUserId;
    }

    public void setInitUserId(Long initUserId) {
        this.initUserId = initUserId;
    }

    public String getInitUserName() {
        return initUserName;
    }

    public void setInitUserName(String initUserName) {
        this.initUserName = initUserName;
    }

    public Date getInitTime() {
        return initTime;
    }

    public void setInitTime(Date initTime) {
        this.initTime = initTime;
    }
}
