package com.calvatro.opms.model.dto.common.export;

import java.io.File;
import java.io.Serializable;

/**
 * Result of one export run: the written file and the row count.
 */
public class ExportResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Serializing a File keeps only its path, not the file contents.
     */
    private File file;
    /**
     * Integer, so null means no count was set, not zero.
     */
    private Integer totalCount;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
