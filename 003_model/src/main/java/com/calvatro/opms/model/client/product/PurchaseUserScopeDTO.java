/*
 * Holds one purchase user scope row as a serializable bean: an id, the group it belongs to, a
 * scopeType string and three reference values. Per their comments, the first two reference values
 * change meaning between category, merchant and channel, and the third names a country. Setters
 * store values as given, with no validation.
 */
package com.calvatro.opms.model.client.product;

import java.io.Serializable;

public class PurchaseUserScopeDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
	private Long id;

	private Long groupId;

	private String scopeType;

    /**
     * 一级分类或多商家
     */
	private Long refVal1;

    /**
     * 渠道id或者二级分类
     */
	private Long refVal2;

    /**
     * 国家（字典中配置）
     */
	private String refVal3;


	public Long getId() {
		return id;
	}

	public void setId(Long id) {
 		this.id=id;
 	}

	public Long getGroupId() {
		return groupId;
	}

	public void setGroupId(Long groupId) {
 		this.groupId=groupId;
 	}

	public String getScopeType() {
		return scopeType;
	}

	public void setScopeType(String scopeType) {
 		this.scopeType=scopeType;
 	}

	public Long getRefVal1() {
		return refVal1;
	}

	public void setRefVal1(Long refVal1) {
 		this.refVal1=refVal1;
 	}

	public Long getRefVal2() {
		return refVal2;
	}

	public void setRefVal2(Long refVal2) {
 		this.refVal2=refVal2;
 	}

	public String getRefVal3() {
		return refVal3;
	}

	public void setRefVal3(String refVal3) {
 		this.refVal3=refVal3;
 	}

	/**
	 * A static accessor for the serialization constant; it always returns 1 and does not depend on
	 * any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
}
