package com.calvatro.opms.business.utils.excel;

import com.calvatro.opms.business.utils.OpmsDateUtils;
import com.calvatro.opms.model.exception.OpmsException;
import com.calvatro.opms.model.exception.OpmsExceptionEnum;
import com.calvatro.util.excel.parser.ExcelParseConfig;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.TypeMismatchException;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel读取工具: opens uploaded workbooks and reads cells and rows.
 */
public class ExcelUtils {

    /** Opens an uploaded .xls or .xlsx file. */
    public static Workbook getWorkbook(MultipartFile file) throws IOException {
        // Only the name's extension is checked here; openWorkbook rejects content that is not a
        // workbook.
        checkExcelFileName(file.getOriginalFilename());
        // The stream closes after the workbook is built from it.
        try (InputStream in = file.getInputStream()) {
            return openWorkbook(in);
        }
    }

    /** True when the row has no cell with content, so that it can be skipped. */
    public static boolean checkCell(Row row) {
        // Iterating a Row visits only cells that exist, so missing cells never reach this check.
        for (Cell cell : row) {
            if (StringUtils.isNotBlank(getCellText(cell))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The cell's value: String for text, Date for date-formatted numbers, Double for other numbers,
     * Boolean; formulas give their cached result. Missing, blank and error cells give null.
     */
    public static Object getCellData(Cell cell) {
        if (cell == null) {
            return null;
        }
        CellType type = cell.getCellType();
        if (type == CellType.FORMULA) {
            // The cached result is used and formulas are not recalculated; a cached error result
            // falls to default and gives null.
            type = cell.getCachedFormulaResultType();
        }
        switch (type) {
            case STRING:
                return cell.getStringCellValue();
            case NUMERIC:
                // POI can tell a date from a number only by the cell's number format.
                if (DateUtil.isCellDateFormatted(cell)) {
                    return cell.getDateCellValue();
                }
                return cell.getNumericCellValue();
            case BOOLEAN:
                return cell.getBooleanCellValue();
            default:
                return null;
        }
    }

    /**
     * Reads the configured sheets into beans of clz. The first row of a sheet holds the headers;
     * each header is mapped to a property through the config (or used as the property name when
     * auto mapping is on), and every later non-empty row becomes one bean, handed to rowHandler
     * when one is given.
     */
    public static <T> List<T> doImport(InputStream in, String fileName, Class<T> clz, ExcelParseConfig config,
                                       Consumer<T> rowHandler) {
        checkExcelFileName(fileName);
        Workbook workbook = openWorkbook(in);
        List<T> result = new ArrayList<>();
        // A configured index beyond the sheet count is skipped without error.
        for (int sheetIndex : config.getSheetIndexes()) {
            if (sheetIndex >= workbook.getNumberOfSheets()) {
                continue;
            }
            Sheet sheet = workbook.getSheetAt(sheetIndex);
            // The header row is the first row that exists, which is not necessarily Excel row 1.
            Row headRow = sheet.getRow(sheet.getFirstRowNum());
            if (headRow == null) {
                continue;
            }
            Map<Integer, String> column2Property = new HashMap<>();
            Map<Integer, String> column2Header = new HashMap<>();
            for (Cell cell : headRow) {
                String header = StringUtils.trimToEmpty(getCellText(cell));
                String property = config.getColNameMap().get(header);
                // An explicit mapping in the config wins over auto mapping, and a blank header is
                // never auto-mapped.
                if (property == null && config.isAutoMapColName() && !header.isEmpty()) {
                    property = header;
                }
                if (property != null) {
                    column2Property.put(cell.getColumnIndex(), property);
                    column2Header.put(cell.getColumnIndex(), header);
                }
            }
            // Data starts right after the header row, whatever its position.
            for (int rowNum = headRow.getRowNum() + 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                if (row == null || checkCell(row)) {
                    continue;
                }
                // This builds a new instance of clz for each row, so clz needs a no-argument
                // constructor.
                BeanWrapper bean = new BeanWrapperImpl(clz);
                for (Map.Entry<Integer, String> entry : column2Property.entrySet()) {
                    String text = getCellText(row.getCell(entry.getKey()));
                    // Blank cells and properties without a setter are skipped, leaving the bean's
                    // default value.
                    if (StringUtils.isBlank(text) || !bean.isWritableProperty(entry.getValue())) {
                        continue;
                    }
                    try {
                        // Spring converts the trimmed text to the property type.
                        bean.setPropertyValue(entry.getValue(), text.trim());
                    } catch (TypeMismatchException e) {
                        // One bad cell aborts the whole import; rowNum + 1 is the row number Excel
                        // shows.
                        throw new OpmsException("第" + (rowNum + 1) + "行" + column2Header.get(entry.getKey()) + "格式不正确: " + text, e);
                    }
                }
                T item = clz.cast(bean.getWrappedInstance());
                if (rowHandler != null) {
                    // The handler sees each bean before it is added; an exception from the handler
                    // stops the import.
                    rowHandler.accept(item);
                }
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The cell as text: numbers without a trailing ".0" and never in exponent form, dates as
     * yyyy-MM-dd, null for a missing or empty cell.
     */
    static String getCellText(Cell cell) {
        Object data = getCellData(cell);
        if (data instanceof Double) {
            // BigDecimal.valueOf uses the double's shortest text, e.g. 12.0 gives "12" and 1.0E7
            // gives "10000000".
            return BigDecimal.valueOf((Double) data).stripTrailingZeros().toPlainString();
        }
        if (data instanceof Date) {
            return OpmsDateUtils.formatDate((Date) data);
        }
        return data == null ? null : data.toString();
    }

    private static void checkExcelFileName(String fileName) {
        // Lower-casing first lets ".XLSX" pass; a null name is rejected.
        String lowerName = StringUtils.lowerCase(fileName);
        if (lowerName == null || !(lowerName.endsWith(".xls") || lowerName.endsWith(".xlsx"))) {
            throw new OpmsException(OpmsExceptionEnum.EXCEL_IMPORT_EXT);
        }
    }

    private static Workbook openWorkbook(InputStream in) {
        try {
            // WorkbookFactory tells .xls from .xlsx by content, not by the file name.
            return WorkbookFactory.create(in);
        } catch (Exception e) {
            // Content that is not a workbook, or cannot be read, is reported as a parse failure.
            throw new OpmsException(OpmsExceptionEnum.EXCEL_IMPORT_FAIL.getName(), e);
        }
    }
}
