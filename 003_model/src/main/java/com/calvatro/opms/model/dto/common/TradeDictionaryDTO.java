/*
 * Holds one trade method dictionary entry: code, two names, remark and status. It also has its own
 * currentPage and itemsPerPage, so the same object can act as a paged query. Because it does not
 * extend Pagination, paging relies on these two Integers alone. Null means a value was not given,
 * and nothing here sets defaults.
 */
package com.calvatro.opms.model.dto.common;

import java.io.Serializable;

/**
 * Trade method dictionary entry and its query.
 */
public class TradeDictionaryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String tradeMethodCode;
    /**
     * The two names are independent strings; neither falls back to the other when empty.
     */
    private String tradeMethodCnName;
    private String tradeMethodEnName;
    private String remark;
    private Integer status;
    /**
     * currentPage and itemsPerPage are null unless set, and zero or negative values are not
     * rejected here.
     */
    private Integer currentPage;
    private Integer itemsPerPage;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }
}
