// Stand-in for the stock centre request "StockListMpWarehouseStockByPramRequest" sent through SoaSdk.invoke; answers PageResponse<StockListMpWarehouseStockByPramResponse>.
package ody.soa.product.request;

import ody.soa.SoaSdkRequest;
import ody.soa.product.response.StockListMpWarehouseStockByPramResponse;
import ody.soa.util.PageResponse;

import java.io.Serializable;
import java.util.List;

public class StockListMpWarehouseStockByPramRequest extends SoaSdkRequest<StockListMpWarehouseStockByPramRequest, PageResponse<StockListMpWarehouseStockByPramResponse>> implements Serializable {
    private Integer currentPage;
    private Integer itemsPerPage;
    private List<Long> mpIds;
    private List<Long> storeIds;
    private List<Long> warehouseIds;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public List<Long> getStoreIds() {
        return storeIds;
    }

    public void setStoreIds(List<Long> storeIds) {
        this.storeIds = storeIds;
    }

    public List<Long> getWarehouseIds() {
        return warehouseIds;
    }

    public void setWarehouseIds(List<Long> warehouseIds) {
        this.warehouseIds = warehouseIds;
    }
}
