/*
 * Defines the use-type codes (unified or per store) and ratio-type codes (ordinary or
 * complimentary) for manual ratio settings, each with a group name string.
 */
package com.calvatro.opms.model.constant.request.plan;

/**
 * 手工比例库存常量
 *
 */
public class PlMpConfigConst {
	/**
	 * 手工比例使用类型
	 *
	 */
	public interface plMpConfigUseType{
		String DIC ="plMpConfigUseType";
		int UNIFIED = 1;/* 统一使用 **/
		int STORE = 2;/* 门店单独使用*/
	}

	/**
	 * 手工比例比例类型
	 *
	 */
	public interface plMpConfigMpType{
		String DIC ="plMpConfigMpType";
		int ORDINARY = 1;/*普通比例 **/
		int COMPLIMENTARY = 2;/* 赠送比例*/
	}
}
