/*
 * Bundles the paging, filtering and time-range inputs of an operation log search. Every instance
 * field is an object type that stays null until set. The setters keep the references they are
 * given, so later changes to a passed map or list show through here.
 */
package com.calvatro.opms.model.vo.common.log;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Operation log query: paging, model or relation filters, time range in epoch milliseconds.
 */
public class LogQueryVO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer page;
    private Integer limit;
    /**
     * Values are untyped Objects, so readers must cast each filter value to the type they expect.
     */
    private Map<String, Object> filters;
    private List<String> relationIds;
    private String model;
    private String modelId;
    /**
     * Both bounds are epoch milliseconds, so a one-day window has endDate - startDate =
     * 86,400,000. Nothing checks that startDate is not after endDate.
     */
    private Long startDate;
    private Long endDate;

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Map<String, Object> getFilters() {
        return filters;
    }

    public void setFilters(Map<String, Object> filters) {
        this.filters = filters;
    }

    public List<String> getRelationIds() {
        return relationIds;
    }

    public void setRelationIds(List<String> relationIds) {
        this.relationIds = relationIds;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getEndDate() {
        return endDate;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }
}
