/*
 * Pairs a head map with the rows of one export, both stored exactly as set. dataList is a raw
 * List, so any element type compiles. A mismatch between row properties and headMap keys shows up
 * only where the rows are read.
 */
package com.calvatro.opms.model.dto.common.export;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Data of one export: column head map (property -> title key) and rows.
 */
public class ExportDataDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Map<String, String> headMap;
    private List dataList;

    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public void setHeadMap(Map<String, String> headMap) {
        this.headMap = headMap;
    }

    public List getDataList() {
        return dataList;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }
}
