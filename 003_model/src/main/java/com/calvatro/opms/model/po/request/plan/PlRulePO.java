package com.calvatro.opms.model.po.request.plan;

import java.io.Serializable;
import java.util.List;

/**
 * Planning rule header with its detail, product, category and organisation rows.
 */
public class PlRulePO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String ruleCode;
    private Integer status;
    private List<PlRuleDetailPO> detailList;
    private List<PlRuleMpPO> mpList;
    private List<PlRuleCategoryPO> categoryList;
    private List<PlRuleOrgPO> orgList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<PlRuleDetailPO> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<PlRuleDetailPO> detailList) {
        this.detailList = detailList;
    }

    public List<PlRuleMpPO> getMpList() {
        return mpList;
    }

    public void setMpList(List<PlRuleMpPO> mpList) {
        this.mpList = mpList;
    }

    public List<PlRuleCategoryPO> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<PlRuleCategoryPO> categoryList) {
        this.categoryList = categoryList;
    }

    public List<PlRuleOrgPO> getOrgList() {
        return orgList;
    }

    public void setOrgList(List<PlRuleOrgPO> orgList) {
        this.orgList = orgList;
    }
}
