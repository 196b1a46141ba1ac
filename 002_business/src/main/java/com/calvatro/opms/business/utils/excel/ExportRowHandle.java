package com.calvatro.opms.business.utils.excel;

import org.apache.poi.ss.usermodel.Cell;

/**
 * Lets an export write a cell itself: return true when the cell is written, false to leave it to the default.
 */
@FunctionalInterface
public interface ExportRowHandle {

    /**
     * This is called for every cell of every data row, including those whose value is null.
     */
    boolean handle(String field, Object value, Cell cell);
}
