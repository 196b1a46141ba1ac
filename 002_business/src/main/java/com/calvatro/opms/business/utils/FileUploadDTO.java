package com.calvatro.opms.business.utils;

import java.io.Serializable;

/**
 * Result of a file upload: code 0 with the stored file's URL and name, or a failure code and message.
 */
public class FileUploadDTO implements Serializable {
    /**
     * A fixed id keeps the serialized form readable when fields are added.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 0 on success. Any other code goes with a message.
     */
    private Integer code;
    private String message;
    private String fileURL;
    private String fileName;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFileURL() {
        return fileURL;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
