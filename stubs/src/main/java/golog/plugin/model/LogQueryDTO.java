// Stand-in for the log centre's query: filters on model, refid, related ids, context entries and a date range, with paging.
package golog.plugin.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LogQueryDTO implements Serializable {
    private Integer pageNo;
    private Integer pageSize;
    private Map<String, ?> context;
    private List<?> relationIds;
    private String model;
    private String refid;
    private Date startDate;
    private Date endDate;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Map<String, ?> getContext() {
        return context;
    }

    public void setContext(Map<String, ?> context) {
        this.context = context;
    }

    public List<?> getRelationIds() {
        return relationIds;
    }

    public void setRelationIds(List<?> relationIds) {
        this.relationIds = relationIds;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }
}
