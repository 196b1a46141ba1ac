/*
 * Describes one export request by task type, user and query. jsonStr is held as an unparsed
 * string, so malformed JSON is caught not here but only where it is parsed. taskType and userId
 * are boxed and read as null when not set.
 */
package com.calvatro.opms.model.dto.common.export;

import java.io.Serializable;

/**
 * Export request: task type, user and the query JSON.
 */
public class ExportTaskDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer taskType;
    private Long userId;
    private String jsonStr;

    public Integer getTaskType() {
        return taskType;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getJsonStr() {
        return jsonStr;
    }

    public void setJsonStr(String jsonStr) {
        this.jsonStr = jsonStr;
    }
}
