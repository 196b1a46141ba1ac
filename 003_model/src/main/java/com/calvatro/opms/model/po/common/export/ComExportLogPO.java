/*
 * Records one export job: its numeric type and status, start and finish times, record count, file
 * location, and the creating user and time. It implements Serializable directly instead of
 * extending BasePO, so it declares its own id and creator columns.
 */
package com.calvatro.opms.model.po.common.export;

import java.io.Serializable;
import java.util.Date;

/**
 * Row of the export task log: task type, status, timing and the resulting file.
 */
public class ComExportLogPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private Integer type;
    private Integer status;
    /**
     * startTime and finishTime are independent: finishTime stays null until it is set, and nothing
     * checks that it falls after startTime. Any duration must be computed by the caller.
     */
    private Date startTime;
    private Date finishTime;
    /**
     * totalCount is a boxed Integer, so null stays distinct from 0.
     */
    private Integer totalCount;
    private String fileUrl;
    /**
     * createUserid and createUsername are separate values, and no link between them is kept here.
     */
    private Long createUserid;
    private Date createTime;
    private String createUsername;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(Date finishTime) {
        this.finishTime = finishTime;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Long getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Long createUserid) {
        this.createUserid = createUserid;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(String createUsername) {
        this.createUsername = createUsername;
    }
}
