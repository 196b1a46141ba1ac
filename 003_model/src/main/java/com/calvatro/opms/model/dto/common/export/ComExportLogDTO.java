/*
 * Serves as an export task log row, recording type, file location, creator, status, timings and
 * row count, and also as the query for such rows. Values go straight through setters and getters
 * with no derivation. typeText is not computed from type, and totalCount is not counted here.
 */
package com.calvatro.opms.model.dto.common.export;

import java.io.Serializable;
import java.util.Date;

/**
 * Export task log row and its query.
 */
public class ComExportLogDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer type;
    private String typeText;
    private String fileUrl;
    /**
     * Creator id and name are kept apart; nothing checks that they belong to the same user.
     */
    private Long createUserid;
    /**
     * A separate Date beside createTime; nothing here ties the two together or checks their order.
     */
    private Date endCreateTime;
    private Long id;
    private Integer status;
    /**
     * startTime and finishTime are independent mutable Dates held by reference. A missing
     * finishTime reads as null, and nothing checks that it is not before startTime.
     */
    private Date startTime;
    private Date finishTime;
    /**
     * Integer, so counts above 2147483647 cannot be held.
     */
    private Integer totalCount;
    private Date createTime;
    private String createUsername;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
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

    public Date getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(Date endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
