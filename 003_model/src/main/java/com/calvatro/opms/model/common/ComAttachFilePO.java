/*
 * Adds an attached file's name, extension, url and size, plus objectType, objectId and objectCode,
 * as plain fields on top of BasePO.
 */
package com.calvatro.opms.model.common;

import com.calvatro.project.support.base.model.BasePO;

import java.io.Serializable;

/**
 * Row of an attached file (com_attach_file).
 */
public class ComAttachFilePO extends BasePO {
    private static final long serialVersionUID = 1L;

    /**
     * name and extName are kept apart; the class neither joins nor splits them, so an extension
     * inside name is not moved to extName.
     */
    private String name;
    private String extName;
    private String url;
    /**
     * size is a Long, so an unset value is null; the class sets no unit or range.
     */
    private Long size;
    /**
     * objectType, objectId and objectCode are set independently; nothing here checks that they
     * agree.
     */
    private Integer objectType;
    private Long objectId;
    private String objectCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtName() {
        return extName;
    }

    public void setExtName(String extName) {
        this.extName = extName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public void setObjectType(Integer objectType) {
        this.objectType = objectType;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getObjectCode() {
        return objectCode;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }
}
