package com.calvatro.opms.model.po.common;

import java.io.Serializable;

/**
 * Row of the trade-method dictionary.
 */
public class TradeDictionaryPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String tradeMethodCode;
    private String tradeMethodCnName;
    private String tradeMethodEnName;
    private Integer status;
    private String remark;
    private Integer isDeleted;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
