// Stand-in for the outside WMS client: keeps the documents it is sent (per warehouse and document code) and answers queries and cancels from them.
package com.calvatro.opms.plugin.wms.owms.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.opms.plugin.wms.interfaces.WmsService;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OwmsV2ServiceImpl implements WmsService {

    /** The warehouse's documents, shared by every client instance, keyed by warehouse code and document code. */
    private static final Map<String, Kept<ReceiptDTO>> RECEIPTS = new LinkedHashMap<>();
    private static final Map<String, Kept<ShipmentDTO>> SHIPMENTS = new LinkedHashMap<>();

    private final Set<String> warehouseCodes = new HashSet<>();

    /** merchantId2WmsMap is a JSON object: merchant id to the codes of its warehouses run by this WMS. */
    public OwmsV2ServiceImpl(String merchantId2WmsMap) {
        JSONObject map = JSON.parseObject(merchantId2WmsMap);
        for (String merchantId : map.keySet()) {
            warehouseCodes.addAll(map.getJSONArray(merchantId).toJavaList(String.class));
        }
    }

    @Override
    public void sendReceiptDoc(List<ReceiptDTO> receiptDtoList) {
        for (ReceiptDTO doc : receiptDtoList) {
            checkServed(doc.getWarehouseCode(), doc.getRefCode());
        }
        long now = System.currentTimeMillis();
        synchronized (RECEIPTS) {
            for (ReceiptDTO doc : receiptDtoList) {
                RECEIPTS.put(key(doc.getWarehouseCode(), doc.getRefCode()), new Kept<>(doc, now));
            }
        }
    }

    @Override
    public void sendShipmentDoc(List<ShipmentDTO> shipmentDtoList) {
        for (ShipmentDTO doc : shipmentDtoList) {
            checkServed(doc.getWarehouseCode(), doc.getRefCode());
        }
        long now = System.currentTimeMillis();
        synchronized (SHIPMENTS) {
            for (ShipmentDTO doc : shipmentDtoList) {
                SHIPMENTS.put(key(doc.getWarehouseCode(), doc.getRefCode()), new Kept<>(doc, now));
            }
        }
    }

    /** Removes the shipments; the whole batch is refused if one of them is not held. */
    @Override
    public Boolean cancelShipmentDoc(List<ShipmentDTO> shipmentDtoList) {
        synchronized (SHIPMENTS) {
            for (ShipmentDTO doc : shipmentDtoList) {
                if (!SHIPMENTS.containsKey(key(doc.getWarehouseCode(), doc.getRefCode()))) {
                    throw new IllegalStateException("WMS refused the cancel: no shipment " + doc.getRefCode()
                            + " in warehouse " + doc.getWarehouseCode());
                }
            }
            for (ShipmentDTO doc : shipmentDtoList) {
                SHIPMENTS.remove(key(doc.getWarehouseCode(), doc.getRefCode()));
            }
        }
        return Boolean.TRUE;
    }

    @Override
    public List<QueryReceiptResultDTO> queryReceiptResult(QueryReceiptDTO dto) {
        List<QueryReceiptResultDTO> result = new ArrayList<>();
        synchronized (RECEIPTS) {
            for (Kept<ReceiptDTO> kept : RECEIPTS.values()) {
                if (dto.getRefCode() == null || dto.getRefCode().equals(kept.doc.getRefCode())) {
                    result.add(fill(new QueryReceiptResultDTO(), kept.doc));
                }
            }
        }
        return result;
    }

    @Override
    public List<QueryShipmentResultDTO> queryShipmentResult(QueryShipmentDTO dto) {
        List<QueryShipmentResultDTO> result = new ArrayList<>();
        synchronized (SHIPMENTS) {
            for (Kept<ShipmentDTO> kept : SHIPMENTS.values()) {
                if (dto.getRefCode() == null || dto.getRefCode().equals(kept.doc.getRefCode())) {
                    result.add(fill(new QueryShipmentResultDTO(), kept.doc));
                }
            }
        }
        return result;
    }

    @Override
    public List<QueryReceiptInPeriodResultDTO> queryReceiptResultForPeriod(QueryReceiptInPeriodDTO dto) {
        List<QueryReceiptInPeriodResultDTO> result = new ArrayList<>();
        synchronized (RECEIPTS) {
            for (Kept<ReceiptDTO> kept : RECEIPTS.values()) {
                if (kept.inPeriod(dto.getStartTimestamp(), dto.getEndTimestamp())) {
                    result.add(fill(new QueryReceiptInPeriodResultDTO(), kept.doc));
                }
            }
        }
        return result;
    }

    @Override
    public List<QueryShipmentInPeriodResultDTO> queryShipmentResultForPeriod(QueryShipmentInPeriodDTO dto) {
        List<QueryShipmentInPeriodResultDTO> result = new ArrayList<>();
        synchronized (SHIPMENTS) {
            for (Kept<ShipmentDTO> kept : SHIPMENTS.values()) {
                if (kept.inPeriod(dto.getStartTimestamp(), dto.getEndTimestamp())) {
                    result.add(fill(new QueryShipmentInPeriodResultDTO(), kept.doc));
                }
            }
        }
        return result;
    }

    private void checkServed(String warehouseCode, String refCode) {
        if (!warehouseCodes.contains(warehouseCode)) {
            throw new IllegalStateException("WMS refused document " + refCode + ": warehouse " + warehouseCode + " is not run by it");
        }
    }

    private static String key(String warehouseCode, String refCode) {
        return warehouseCode + "/" + refCode;
    }

    private static <R extends QueryReceiptResultDTO> R fill(R result, ReceiptDTO doc) {
        result.setRefId(doc.getRefId());
        result.setRefCode(doc.getRefCode());
        result.setWarehouseCode(doc.getWarehouseCode());
        result.setItemList(doc.getDocReceiptItemDTOList());
        return result;
    }

    private static <R extends QueryShipmentResultDTO> R fill(R result, ShipmentDTO doc) {
        result.setRefId(doc.getRefId());
        result.setRefCode(doc.getRefCode());
        result.setWarehouseCode(doc.getWarehouseCode());
        result.setItemList(doc.getItemList());
        return result;
    }

    /** A document as the warehouse holds it, with the time (epoch ms) it came in. */
    private static final class Kept<T> {
        private final T doc;
        private final long time;

        private Kept(T doc, long time) {
            this.doc = doc;
            this.time = time;
        }

        private boolean inPeriod(Long start, Long end) {
            return (start == null || time >= start) && (end == null || time <= end);
        }
    }
}
