/*
 * Declares the purchase-order query operations. These are purchase-order product lists in paged,
 * unpaged and line forms, plus receive-and-return and not-received lists. Each list query is
 * paired with a totals method that takes the same DTO type, so one filter object can drive both
 * the list and its totals.
 */
package com.calvatro.opms.business.manage.query.purchaseOrderQuery;

import com.calvatro.opms.model.dto.common.export.ExportDataDTO;
import com.calvatro.opms.model.dto.common.export.ExportTaskDTO;
import com.calvatro.opms.model.dto.purchase.query.NotReceiveQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.PurchaseOrderQueryDTO;
import com.calvatro.opms.model.dto.purchase.query.ReceiveAndReturnQueryDTO;
import com.calvatro.opms.model.vo.PageRequestVO;
import com.calvatro.opms.model.vo.PageResponseVO;
import com.calvatro.page.PageResult;

import java.util.List;

public interface PurchaseOrderQueryManage {

    /**
     * Paged variant. It takes the filter wrapped in a PageRequestVO and returns a PageResponseVO,
     * while the overload below takes the bare DTO and returns a plain list.
     */
    PageResponseVO<PurchaseOrderQueryDTO> queryPoProductList(PageRequestVO<PurchaseOrderQueryDTO> pageRequestVO);

    List<PurchaseOrderQueryDTO> queryPoProductList(PurchaseOrderQueryDTO purchaseOrderQueryDTO);

    PurchaseOrderQueryDTO queryPoProductTotal(PurchaseOrderQueryDTO purchaseOrderQueryDTO);

    PageResult<ReceiveAndReturnQueryDTO> queryReceiveAndReturnList(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    ReceiveAndReturnQueryDTO queryReceiveAndReturnTotal(ReceiveAndReturnQueryDTO receiveAndReturnQueryDTO);

    PageResult<NotReceiveQueryDTO> queryNotReceiveList(NotReceiveQueryDTO notReceiveQueryDTO);

    NotReceiveQueryDTO queryNotReceiveTotal(NotReceiveQueryDTO notReceiveQueryDTO);

    /**
     * Returns a PageResult rather than a PageResponseVO, so callers read a different paging
     * wrapper here than from the paged queryPoProductList.
     */
    PageResult<PurchaseOrderQueryDTO> queryPoProductListLine(PurchaseOrderQueryDTO purchaseOrderQueryDTO);

    // 异步导出采购明细跟踪（导出任务类型3）
    ExportDataDTO queryPOProductListExport(ExportTaskDTO taskDTO);
}
