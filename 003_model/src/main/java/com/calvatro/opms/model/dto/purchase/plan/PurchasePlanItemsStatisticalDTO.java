package com.calvatro.opms.model.dto.purchase.plan;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Purchase plan item statistics row.
 */
public class PurchasePlanItemsStatisticalDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String executionStatusText;
    private String planTypeText;
    private Integer executionStatus;
    private Integer planType;
    private BigDecimal storageCount;
    private Long id;

    public String getExecutionStatusText() {
        return executionStatusText;
    }

    public void setExecutionStatusText(String executionStatusText) {
        this.executionStatusText = executionStatusText;
    }

    public String getPlanTypeText() {
        return planTypeText;
    }

    public void setPlanTypeText(String planTypeText) {
        this.planTypeText = planTypeText;
    }

    public Integer getExecutionStatus() {
        return executionStatus;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    public Integer getPlanType() {
        return planType;
    }

    public void setPlanType(Integer planType) {
        this.planType = planType;
    }

    public BigDecimal getStorageCount() {
        return storageCount;
    }

    public void setStorageCount(BigDecimal storageCount) {
        this.storageCount = storageCount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
