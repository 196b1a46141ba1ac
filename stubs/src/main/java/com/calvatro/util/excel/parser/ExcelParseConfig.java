// Stand-in for the platform's Excel import settings (library code): sheets to read and header -> property mapping.
package com.calvatro.util.excel.parser;

import java.util.LinkedHashMap;
import java.util.Map;

public class ExcelParseConfig {
    private boolean autoMapColName = true;
    private int[] sheetIndexes = {0};
    private final Map<String, String> colNameMap = new LinkedHashMap<>();

    public boolean isAutoMapColName() {
        return autoMapColName;
    }

    public void setAutoMapColName(boolean autoMapColName) {
        this.autoMapColName = autoMapColName;
    }

    public int[] getSheetIndexes() {
        return sheetIndexes;
    }

    public ExcelParseConfig withSheetIndexes(int... sheetIndexes) {
        this.sheetIndexes = sheetIndexes;
        return this;
    }

    public Map<String, String> getColNameMap() {
        return colNameMap;
    }

    public ExcelParseConfig mapColName(String header, String property) {
        colNameMap.put(header, property);
        return this;
    }
}
