/*
 * Holds one operation log entry ready for display. It carries a preformatted time, the acting user
 * by name and id, the operation type, and the note both as text and as a key-value map, all stored
 * as given.
 */
package com.calvatro.opms.model.vo.common.log;

import java.io.Serializable;
import java.util.Map;

/**
 * One operation log entry as shown in the log list.
 */
public class LogVO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The time is already a formatted String, so it cannot be sorted or compared as a date without
     * parsing.
     */
    private String timeStr;
    private String userName;
    private Long operatorUserId;
    private String operatorType;
    /**
     * note and noteMap are set independently, and nothing keeps them in step.
     */
    private String note;
    private Map<String, String> noteMap;

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(Long operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public String getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(String operatorType) {
        this.operatorType = operatorType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Map<String, String> getNoteMap() {
        return noteMap;
    }

    public void setNoteMap(Map<String, String> noteMap) {
        this.noteMap = noteMap;
    }
}
