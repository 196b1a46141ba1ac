/*
 * Declares the no-argument, no-result entry points that collect demand-plan results, one per plan
 * kind plus one that combines them.
 */
package com.calvatro.opms.business.manage.plan.data;

public interface PlDataManage {

    /** 汇总商品占比规则需求计划结果以及自动配货需求计划结果 **/
    void collectPlMpResult();

    /** 收集自动配货计划结果 **/
    void collectAutoRationResult();

    /** 收集手动配货计划的结果 **/
    void collectHandRationResult();

    /** 收集自动常规计划结果 **/
    void collectAutoRegularResult();

    /** 收集手动常规计划的结果 **/
    void collectHandRegularResult();

    /** 收集活动需求计划的结果 **/
    void collectPromotionResult();

}
