// Stand-in for the outside WMS client: the warehouse-system client interface the purchase documents are sent through.
package com.calvatro.opms.plugin.wms.interfaces;

import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptInPeriodDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptInPeriodResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryReceiptResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentInPeriodDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentInPeriodResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.QueryShipmentResultDTO;
import com.calvatro.opms.plugin.wms.owms.model.ReceiptDTO;
import com.calvatro.opms.plugin.wms.owms.model.ShipmentDTO;

import java.util.List;

public interface WmsService {

    void sendReceiptDoc(List<ReceiptDTO> receiptDtoList);

    void sendShipmentDoc(List<ShipmentDTO> shipmentDtoList);

    Boolean cancelShipmentDoc(List<ShipmentDTO> shipmentDtoList);

    List<QueryReceiptResultDTO> queryReceiptResult(QueryReceiptDTO dto);

    List<QueryShipmentResultDTO> queryShipmentResult(QueryShipmentDTO dto);

    List<QueryReceiptInPeriodResultDTO> queryReceiptResultForPeriod(QueryReceiptInPeriodDTO dto);

    List<QueryShipmentInPeriodResultDTO> queryShipmentResultForPeriod(QueryShipmentInPeriodDTO dto);
}
