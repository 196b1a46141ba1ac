package com.calvatro.opms.business.utils.excel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.business.utils.OpmsDateUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.NestedNullException;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Excel导出工具: writes beans to a sheet, one column per head-map entry (property -> column title).
 */
@Component
public class ExcelExportUtils {
    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /** Setting prefix of configured head maps, each a JSON object of property -> column title. */
    private static final String HEAD_MAP_SETTING = "opms.export.head-map.";

    @Autowired
    private Environment environment;

    /** The head map configured under the export's name, or null when none is configured. */
    public Map<String, String> getExportHeadMap(String exportName) {
        String json = environment.getProperty(HEAD_MAP_SETTING + exportName);
        if (StringUtils.isBlank(json)) {
            return null;
        }
        // LinkedHashMap keeps the JSON order, so the columns appear as configured.
        return JSON.parseObject(json, new TypeReference<LinkedHashMap<String, String>>() {
        });
    }

    /** The same columns in the same order, with each title (a message key) in the current language. */
    public static Map<String, String> getTranslatedHeadMap(Map<String, String> headMap) {
        Map<String, String> translated = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : headMap.entrySet()) {
            // Keys stay unchanged, so the property lookup is unaffected; only the titles are
            // translated.
            translated.put(entry.getKey(), I18nUtils.getDefaultMessage(entry.getValue()));
        }
        return translated;
    }

    public static SXSSFWorkbook getWorkbookWithTranslate(Map<String, String> headMap, List<?> dataList) {
        return getWorkbook(getTranslatedHeadMap(headMap), dataList);
    }

    public static SXSSFWorkbook getWorkbookWithTranslate(Map<String, String> headMap, List<?> dataList, ExportRowHandle rowHandle) {
        return getWorkbook(getTranslatedHeadMap(headMap), dataList, rowHandle);
    }

    public static SXSSFWorkbook getWorkbook(Map<String, String> headMap, List<?> dataList) {
        return getWorkbook(headMap, dataList, null);
    }

    public static SXSSFWorkbook getWorkbook(Map<String, String> headMap, List<?> dataList, ExportRowHandle rowHandle) {
        return getWorkbook(headMap, dataList, null, null, null, rowHandle, null);
    }

    /**
     * Adds a sheet to workbook (a new workbook when null): a title row, then one row per bean with the
     * head map's properties in order. rowHandle may write a cell itself; otherwise numbers become
     * numeric cells (in numberFormat when given), dates text in dateFormat (default yyyy-MM-dd HH:mm:ss)
     * and other values their text. Missing properties and null values leave the cell empty.
     */
    public static SXSSFWorkbook getWorkbook(Map<String, String> headMap, List<?> dataList, String sheetName,
                                            SXSSFWorkbook workbook, String dateFormat, ExportRowHandle rowHandle,
                                            String numberFormat) {
        if (workbook == null) {
            workbook = new SXSSFWorkbook();
        }
        // A null sheetName lets POI choose its default name.
        Sheet sheet = sheetName == null ? workbook.createSheet() : workbook.createSheet(sheetName);
        String datePattern = dateFormat == null ? DEFAULT_DATE_FORMAT : dateFormat;
        CellStyle numberStyle = null;
        if (numberFormat != null) {
            // A single style is created per call and shared by every numeric cell of this sheet.
            numberStyle = workbook.createCellStyle();
            numberStyle.setDataFormat(workbook.createDataFormat().getFormat(numberFormat));
        }

        // The titles follow values() order and the cells follow keySet() order below; both iterate
        // the same map, so each title sits above its property.
        Row headRow = sheet.createRow(0);
        int column = 0;
        for (String title : headMap.values()) {
            headRow.createCell(column++).setCellValue(title);
        }
        // A null dataList gives a sheet with only the title row.
        if (dataList == null) {
            return workbook;
        }
        int rowNum = 1;
        for (Object data : dataList) {
            Row row = sheet.createRow(rowNum++);
            column = 0;
            for (String field : headMap.keySet()) {
                Cell cell = row.createCell(column++);
                Object value = getValue(data, field);
                // The handler also sees null values and runs before the default writing; returning
                // true leaves the cell as the handler wrote it.
                if (rowHandle != null && rowHandle.handle(field, value, cell)) {
                    continue;
                }
                if (value == null) {
                    continue;
                }
                if (value instanceof Number) {
                    // Every number is written as a double, so long or BigDecimal values beyond
                    // about 15 digits are rounded, e.g. 12345678901234567 becomes
                    // 1.2345678901234568E16.
                    cell.setCellValue(((Number) value).doubleValue());
                    if (numberStyle != null) {
                        cell.setCellStyle(numberStyle);
                    }
                } else if (value instanceof Date) {
                    // Dates are written as text, not as Excel date cells.
                    cell.setCellValue(OpmsDateUtils.formatDateByFormat((Date) value, datePattern));
                } else if (value instanceof Boolean) {
                    cell.setCellValue((Boolean) value);
                } else {
                    cell.setCellValue(value.toString());
                }
            }
        }
        return workbook;
    }

    /** The property of a bean (or the key of a map); null when the bean has no such property. */
    private static Object getValue(Object data, String field) {
        if (data == null) {
            return null;
        }
        try {
            // PropertyUtils also reads Map keys and nested paths such as a.b; a null in the middle
            // of a path throws NestedNullException and leaves the cell empty.
            return PropertyUtils.getProperty(data, field);
        } catch (NoSuchMethodException | NestedNullException e) {
            return null;
        } catch (Exception e) {
            // Any other read failure aborts the whole export.
            throw new IllegalStateException("导出字段读取失败: " + field, e);
        }
    }
}
