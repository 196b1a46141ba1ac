// Stand-in for the remote-service SDK's page answer: one page of rows and the total row count.
package ody.soa.util;

import com.calvatro.page.PageResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageResponse<T> implements Serializable {
    private List<T> listObj = new ArrayList<>();
    private int total;

    public PageResponse() {
    }

    public PageResponse(List<T> listObj, int total) {
        this.listObj = listObj;
        this.total = total;
    }

    public List<T> getListObj() {
        return listObj;
    }

    public void setListObj(List<T> listObj) {
        this.listObj = listObj;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /** Fills page with the rows (as type) and the total through the two setters, and returns it. */
    @SuppressWarnings("unchecked")
    public <P extends PageResult, E> P toPageResult(P page, Class<E> type, ListSetter<P, E> setList, TotalSetter<P> setTotal) {
        List<E> rows = new ArrayList<>();
        for (T row : listObj) {
            rows.add(row == null || type.isInstance(row) ? (E) row : DeepCopier.copy(row, type));
        }
        setList.set(page, rows);
        setTotal.set(page, total);
        return page;
    }

    /** Setter of the rows; its bound keeps method references such as PageResult::setListObj usable on a raw PageResponse. */
    public interface ListSetter<P extends PageResult, E> {
        void set(P page, List<E> rows);
    }

    /** Setter of the total, bound like ListSetter. */
    public interface TotalSetter<P extends PageResult> {
        void set(P page, Integer total);
    }
}
