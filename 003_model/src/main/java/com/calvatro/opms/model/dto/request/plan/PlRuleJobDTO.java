/*
 * Carries a single value, the execution batch number, through one getter and one setter.
 */
package com.calvatro.opms.model.dto.request.plan;

public class PlRuleJobDTO {
    private String execBatchNo;

    public String getExecBatchNo() {
        return execBatchNo;
    }

    public void setExecBatchNo(String execBatchNo) {
        this.execBatchNo = execBatchNo;
    }
}
