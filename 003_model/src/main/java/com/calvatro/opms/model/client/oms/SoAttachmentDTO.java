/*
 * Holds one order attachment as a mutable bean passed between layers: order and parent order
 * codes, an attachment name and path, availability and version counters, and client audit strings.
 * Every setter stores its argument as given and every getter returns the stored value, so nothing
 * in the class checks input. The javax.validation @Size bounds take effect only when a validator
 * is run on an instance. Swagger reads the @ApiModel and @ApiModelProperty annotations to describe
 * the class in the API docs.
 */
package com.calvatro.opms.model.client.oms;

import com.calvatro.project.base.IEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.Size;

@ApiModel("订单附件DTO")
public class SoAttachmentDTO implements IEntity{

    /**
     * The id carries no constraint, so a null id passes validation.
     */
    @ApiModelProperty
    private Long id;

    /**订单编号*/
    @Size( min=0 , max=80 )
    @ApiModelProperty(value="订单编号",notes="最大长度：80")
    private String orderCode;
    /**父单编号*/
    @Size( min=0 , max=80 )
    @ApiModelProperty(value="父单编号",notes="最大长度：80")
    private String parentOrderCode;
    /**附件名称*/
    @Size( min=0 , max=50 )
    @ApiModelProperty(value="附件名称",notes="最大长度：500")
    private String name;
    /**附件路径*/
    @Size( min=0 , max=2000 )
    @ApiModelProperty(value="附件路径",notes="最大长度：2000")
    private String path;

    /**
     * Neither isAvailable nor versionNo gets a default here; as Integer fields both stay null
     * until their setters run, and any value, negative ones included, passes validation.
     */
    @ApiModelProperty(value="是否可用:默认0否;1是",notes="最大长度：10")
    private Integer isAvailable;
    @ApiModelProperty(value="版本号:默认0,每次更新+1",notes="最大长度：10")
    private Integer versionNo;

    /**创建人MAC地址*/
    @Size( min=0 , max=60 )
    @ApiModelProperty(value="创建人MAC地址",notes="最大长度：60")
    private String createUsermac;

    /**最后修改人MAC*/
    @Size( min=0 , max=60 )
    @ApiModelProperty(value="最后修改人MAC",notes="最大长度：60")
    private String updateUsermac;

    /**客户端程序的版本号*/
    @Size( min=0 , max=40 )
    @ApiModelProperty(value="客户端程序的版本号",notes="最大长度：40")
    private String clientVersionno;

    public void setId(Long id){
    	this.id = id;
    }
    
    public Long getId(){
    	return id;
    }
    
    public void setOrderCode(String orderCode){
    	this.orderCode = orderCode;
    }
    
    public String getOrderCode(){
    	return orderCode;
    }
    
    public void setParentOrderCode(String parentOrderCode){
    	this.parentOrderCode = parentOrderCode;
    }
    
    public String getParentOrderCode(){
    	return parentOrderCode;
    }
    
    public void setName(String name){
    	this.name = name;
    }
    
    public String getName(){
    	return name;
    }
    
    public void setPath(String path){
    	this.path = path;
    }
    
    public String getPath(){
    	return path;
    }
    
    public void setIsAvailable(Integer isAvailable){
        this.isAvailable = isAvailable;
    }

    public Integer getIsAvailable(){
        return isAvailable;
    }

    public void setVersionNo(Integer versionNo){
        this.versionNo = versionNo;
    }

    public Integer getVersionNo(){
        return versionNo;
    }


    public void setCreateUsermac(String createUsermac){
    	this.createUsermac = createUsermac;
    }

    public String getCreateUsermac(){
    	return createUsermac;
    }


    public void setUpdateUsermac(String updateUsermac){
    	this.updateUsermac = updateUsermac;
    }

    public String getUpdateUsermac(){
    	return updateUsermac;
    }


    public void setClientVersionno(String clientVersionno){
    	this.clientVersionno = clientVersionno;
    }

    public String getClientVersionno(){
    	return clientVersionno;
    }

}
