/*
 * Maps a trade method code to a Chinese name and an English name, with an integer status and a
 * free-text remark, on top of the BasePO audit columns. All fields are stored and returned without
 * checks.
 */
package com.calvatro.opms.model.po.common;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;

/**
 * Row of the trade-method dictionary.
 */
public class TradeDictionaryPO extends BasePO {
    private static final long serialVersionUID = 1L;

    /**
     * Nothing here makes tradeMethodCode unique or non-null. The two names are set independently,
     * so either can be missing for a given code.
     */
    private String tradeMethodCode;
    private String tradeMethodCnName;
    private String tradeMethodEnName;
    private Integer status;
    private String remark;

    public String getTradeMethodCode() {
        return tradeMethodCode;
    }

    public void setTradeMethodCode(String tradeMethodCode) {
        this.tradeMethodCode = tradeMethodCode;
    }

    public String getTradeMethodCnName() {
        return tradeMethodCnName;
    }

    public void setTradeMethodCnName(String tradeMethodCnName) {
        this.tradeMethodCnName = tradeMethodCnName;
    }

    public String getTradeMethodEnName() {
        return tradeMethodEnName;
    }

    public void setTradeMethodEnName(String tradeMethodEnName) {
        this.tradeMethodEnName = tradeMethodEnName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
