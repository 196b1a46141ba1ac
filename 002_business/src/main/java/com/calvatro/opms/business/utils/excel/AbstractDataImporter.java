package com.calvatro.opms.business.utils.excel;

import com.calvatro.exception.factory.OdyBusinessException;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.business.utils.I18nUtils;
import com.calvatro.opms.model.exception.OpmsException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * Excel导入模板: reads the first sheet row by row (header -> cell text) and runs validate, batchQuery and
 * importOneRow, collecting one error message per failed row instead of stopping.
 */
public abstract class AbstractDataImporter {
    private static final Logger logger = LoggerFactory.getLogger(AbstractDataImporter.class);

    /** Checks one row before anything is looked up; an exception rejects the row. */
    public void validate(Map<String, String> row) {
    }

    /** Loads, once for all rows that passed validate, what importOneRow needs. */
    public abstract void batchQuery(List<Map<String, String>> rowList);

    /** Imports one row that passed validate; an exception rejects the row. */
    public abstract void importOneRow(Map<String, String> row);

    /**
     * Imports the file and returns the error messages, each prefixed with its Excel row number; an
     * empty list means every row was imported.
     */
    public List<String> importExcelFile(MultipartFile file, List<String> headers) {
        List<String> errors = new ArrayList<>();
        // rowNums runs parallel to rows, so the same index gives the Excel row number of a row.
        List<Integer> rowNums = new ArrayList<>();
        List<Map<String, String>> rows;
        try {
            rows = readFirstSheet(file, headers, rowNums);
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            // An unreadable file yields a single message without a row number, and nothing is
            // imported.
            errors.add(getErrorMessage(e));
            return errors;
        }

        List<Map<String, String>> validRows = new ArrayList<>();
        // This list is kept parallel to validRows so that import errors still name the original
        // Excel row.
        List<Integer> validRowNums = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            try {
                validate(rows.get(i));
                validRows.add(rows.get(i));
                validRowNums.add(rowNums.get(i));
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                errors.add(getRowErrorMessage(rowNums.get(i), e));
            }
        }

        try {
            // This is called even when no row passed validate, and it only ever sees rows that
            // passed.
            batchQuery(validRows);
        } catch (Exception e) {
            // Without the looked-up data no row can be imported.
            OdyExceptionFactory.log(e);
            errors.add(getErrorMessage(e));
            return errors;
        }

        for (int i = 0; i < validRows.size(); i++) {
            try {
                importOneRow(validRows.get(i));
            } catch (Exception e) {
                OdyExceptionFactory.log(e);
                errors.add(getRowErrorMessage(validRowNums.get(i), e));
            }
        }
        // A row that fails importOneRow does not stop the later rows; earlier rows stay imported.
        return errors;
    }

    /** Fails with one message naming every mandatory field that is blank; each field is {key, label}. */
    protected void checkMandotoryFields(Map<String, String> row, String[][] fields) {
        List<String[]> fieldList = new ArrayList<>();
        Collections.addAll(fieldList, fields);
        checkMandotoryFields(row, fieldList);
    }

    protected void checkMandotoryFields(Map<String, String> row, List<String[]> fields) {
        List<String> missing = new ArrayList<>();
        for (String[] field : fields) {
            // A key missing from the row counts as blank, as does whitespace-only text, because
            // readFirstSheet leaves blank cells out of the map.
            if (StringUtils.isBlank(row.get(field[0]))) {
                missing.add(field[1]);
            }
        }
        if (!missing.isEmpty()) {
            throw new OpmsException(StringUtils.join(missing, "、") + "不能为空");
        }
    }

    /**
     * The first sheet's rows as header -> cell text, only non-blank cells; an unreadable file gives an
     * empty list.
     */
    public static List<Map<String, Object>> parseExcelFile(List<String> headers, MultipartFile file) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, String> row : parseExcelFile(file, headers)) {
            // The rows are copied into Object-valued maps with the column order kept.
            result.add(new LinkedHashMap<String, Object>(row));
        }
        return result;
    }

    public static List<Map<String, String>> parseExcelFile(MultipartFile file, List<String> headers) {
        try {
            // Row numbers are not needed here, so a throwaway list receives them.
            return readFirstSheet(file, headers, new ArrayList<Integer>());
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            logger.error("Excel解析失败: " + e.getMessage(), e);
            return new ArrayList<>();
        }
    }

    /**
     * Row 1 is the title row and is skipped; the columns of the later rows are mapped by position
     * to headers. Empty rows are left out; rowNums receives the 1-based Excel row number of each row.
     */
    private static List<Map<String, String>> readFirstSheet(MultipartFile file, List<String> headers,
                                                            List<Integer> rowNums) throws IOException {
        List<Map<String, String>> rows = new ArrayList<>();
        try (Workbook workbook = ExcelUtils.getWorkbook(file)) {
            if (workbook.getNumberOfSheets() == 0) {
                return rows;
            }
            Sheet sheet = workbook.getSheetAt(0);
            // Index 0 (Excel row 1) is skipped. getLastRowNum is a 0-based inclusive index, hence
            // the <=.
            for (int rowNum = 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
                Row row = sheet.getRow(rowNum);
                // Rows that were never written come back as null from POI.
                if (row == null) {
                    continue;
                }
                Map<String, String> values = new LinkedHashMap<>();
                for (int column = 0; column < headers.size(); column++) {
                    // Columns beyond headers.size() are ignored. The text is trimmed, and blank
                    // cells become absent keys rather than empty strings.
                    String text = StringUtils.trimToNull(ExcelUtils.getCellText(row.getCell(column)));
                    if (text != null) {
                        values.put(headers.get(column), text);
                    }
                }
                if (!values.isEmpty()) {
                    rows.add(values);
                    // The +1 turns POI's 0-based index into the number Excel shows, e.g. index 1
                    // is row 2.
                    rowNums.add(rowNum + 1);
                }
            }
        }
        return rows;
    }

    private static String getRowErrorMessage(int rowNum, Exception e) {
        return "第" + rowNum + "行: " + getErrorMessage(e);
    }

    /** Business errors carry a message code, which is looked up in the language files. */
    private static String getErrorMessage(Exception e) {
        if (e instanceof OdyBusinessException) {
            OdyBusinessException be = (OdyBusinessException) e;
            return I18nUtils.getDefaultMessage(be.getCode(), be.getArgs());
        }
        // Exceptions without a message still give readable text: the class name.
        return StringUtils.defaultIfBlank(e.getMessage(), e.getClass().getSimpleName());
    }
}
