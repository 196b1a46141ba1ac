// Stand-in for the remote stock centre: warehouses from the platform data file, and the stock held per merchant product
// and warehouse (starting from the file's stock section, kept in memory) that stock in/out/freeze/unfreeze/deduction change.
package ody.soa;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ody.soa.product.request.StockListMpWarehouseStockByPramRequest;
import ody.soa.product.request.StockListRealStockSumRequest;
import ody.soa.product.request.StockListRealWarehouseByAreaCodeRequest;
import ody.soa.product.request.StockListStoreMpStockByItemIdsRequest;
import ody.soa.product.request.StockListStoreWarehouseByPageRequest;
import ody.soa.product.request.StockStockDeductionRequest;
import ody.soa.product.request.StockStockFreezeRequest;
import ody.soa.product.request.StockStockInRequest;
import ody.soa.product.request.StockStockOutRequest;
import ody.soa.product.request.StockStockUnFreezeRequest;
import ody.soa.product.request.model.StockStockDeductionDTO;
import ody.soa.product.request.model.StockStockFreezeDTO;
import ody.soa.product.request.model.StockStockInDTO;
import ody.soa.product.request.model.StockStockOutDTO;
import ody.soa.product.request.model.StockStockUnFreezeDTO;
import ody.soa.product.response.StockListMpWarehouseStockByPramResponse;
import ody.soa.product.response.StockListRealStockSumResponse;
import ody.soa.product.response.StockListRealWarehouseByAreaCodeResponse;
import ody.soa.product.response.StockListStoreMpStockByItemIdsResponse;
import ody.soa.product.response.StockListStoreWarehouseByPageResponse;
import ody.soa.util.PageResponse;

import static ody.soa.CentreData.beans;
import static ody.soa.CentreData.eq;
import static ody.soa.CentreData.error;
import static ody.soa.CentreData.in;
import static ody.soa.CentreData.like;
import static ody.soa.CentreData.page;
import static ody.soa.CentreData.required;
import static ody.soa.CentreData.row;
import static ody.soa.CentreData.rows;
import static ody.soa.CentreData.same;
import static ody.soa.CentreData.slice;

final class StockCentre {

    /** Held stock by "mpId/warehouseId", in the order first seen. */
    private static final Map<String, Held> HELD = new LinkedHashMap<>();
    /** Message ids already handled, per kind of stock move. */
    private static final Map<String, Set<String>> HANDLED = new HashMap<>();
    private static JSONObject source;

    private StockCentre() {
    }

    private enum Move { IN, OUT, FREEZE, UNFREEZE, DEDUCTION }

    private static final class Held {
        private Long mpId;
        private Long warehouseId;
        private BigDecimal real = BigDecimal.ZERO;
        private BigDecimal available = BigDecimal.ZERO;
        private BigDecimal frozen = BigDecimal.ZERO;

        private Held copy() {
            Held h = new Held();
            h.mpId = mpId;
            h.warehouseId = warehouseId;
            h.real = real;
            h.available = available;
            h.frozen = frozen;
            return h;
        }
    }

    static void register() {
        SoaSdk.serve(StockListStoreWarehouseByPageRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject w : rows("warehouses")) {
                if (in(q.getIds(), w.get("id")) && eq(q.getInventoryId(), w.get("storeId")) && eq(q.getStoreId(), w.get("storeId"))
                        && eq(q.getMerchantId(), w.get("merchantId")) && eq(q.getIsVirtualWarehouse(), w.get("isVirtualWarehouse"))
                        && eq(q.getWarehouseCode(), w.get("warehouseCode")) && in(q.getWarehouseCodes(), w.get("warehouseCode"))
                        && like(q.getWarehouseName(), w.getString("warehouseName"))) {
                    w.put("invnetoryId", w.get("storeId"));
                    found.add(w);
                }
            }
            return page(found, q.getCurrentPage(), q.getItemsPerPage(), StockListStoreWarehouseByPageResponse.class);
        });
        SoaSdk.serve(StockListRealWarehouseByAreaCodeRequest.class, q -> {
            String scene = required(q.getSceneType(), "sceneType");
            if (!"1".equals(scene) && !"2".equals(scene)) {
                throw error("PARAM_ERROR", "unknown sceneType " + scene);
            }
            if ("2".equals(scene)) {
                required(q.getStoreId(), "storeId");
            }
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject w : rows("warehouses")) {
                JSONObject store = row("storeDetails", "storeId", w.get("storeId"));
                if (eq(q.getMerchantId(), w.get("merchantId")) && ("1".equals(scene) || same(q.getStoreId(), w.get("storeId")))
                        && eq(q.getAreaCode(), w.get("areaCode")) && eq(q.getIsAvailable(), w.get("isAvailable"))
                        && eq(q.getIsRealWarehouse(), w.get("isRealWarehouse")) && eq(q.getIsSelfWarehouse(), w.get("isSelfWarehouse"))
                        && (q.getChannelCode() == null || (store != null && hasChannel(store, q.getChannelCode())))) {
                    found.add(w);
                }
            }
            return beans(found, StockListRealWarehouseByAreaCodeResponse.class);
        });
        SoaSdk.serve(StockListRealStockSumRequest.class, q -> {
            List<StockListRealStockSumResponse> sums = new ArrayList<>();
            for (Long mpId : new HashSet<>(required(q.getMpIds(), "mpIds"))) {
                if (row("products", "mpId", mpId) == null) {
                    continue;
                }
                StockListRealStockSumResponse r = new StockListRealStockSumResponse();
                r.setMerchantProductId(mpId);
                r.setRealStockSum(BigDecimal.ZERO);
                r.setAvailableStockSum(BigDecimal.ZERO);
                for (Held h : held()) {
                    JSONObject w = row("warehouses", "id", h.warehouseId);
                    if (same(mpId, h.mpId) && w != null && eq(q.getMerchantId(), w.get("merchantId"))) {
                        r.setRealStockSum(r.getRealStockSum().add(h.real));
                        r.setAvailableStockSum(r.getAvailableStockSum().add(h.available));
                    }
                }
                sums.add(r);
            }
            return sums;
        });
        SoaSdk.serve(StockListMpWarehouseStockByPramRequest.class, q -> {
            List<StockListMpWarehouseStockByPramResponse> found = new ArrayList<>();
            for (Held h : held()) {
                JSONObject w = row("warehouses", "id", h.warehouseId);
                if (w != null && in(q.getMpIds(), h.mpId) && in(q.getWarehouseIds(), h.warehouseId) && in(q.getStoreIds(), w.get("storeId"))) {
                    StockListMpWarehouseStockByPramResponse r = new StockListMpWarehouseStockByPramResponse();
                    r.setMpId(h.mpId);
                    r.setTargetWarehouseId(h.warehouseId);
                    r.setTargetStoreId(w.getLong("storeId"));
                    r.setRealStockNum(h.real);
                    r.setAvailableStockNum(h.available);
                    r.setFrozenStockNum(h.frozen);
                    found.add(r);
                }
            }
            return new PageResponse<>(slice(found, q.getCurrentPage(), q.getItemsPerPage()), found.size());
        });
        SoaSdk.serve(StockListStoreMpStockByItemIdsRequest.class, q -> {
            required(q.getType(), "type");
            List<StockListStoreMpStockByItemIdsResponse> found = new ArrayList<>();
            for (JSONObject p : rows("products")) {
                // without a storeId each item is answered from the stock of its own store
                Long storeId = q.getStoreId() == null ? p.getLong("storeId") : q.getStoreId();
                if (same(storeId, p.get("storeId")) && in(q.getItemIds(), p.get("id")) && in(q.getMerchantProductIds(), p.get("mpId"))) {
                    StockListStoreMpStockByItemIdsResponse r = new StockListStoreMpStockByItemIdsResponse();
                    r.setItemId(p.getLong("id"));
                    r.setMerchantProductId(p.getLong("mpId"));
                    r.setStoreId(storeId);
                    r.setVirtualAvailableStockNum(BigDecimal.ZERO);
                    for (Held h : held()) {
                        JSONObject w = row("warehouses", "id", h.warehouseId);
                        if (w != null && same(h.mpId, p.get("mpId")) && same(storeId, w.get("storeId"))) {
                            r.setVirtualAvailableStockNum(r.getVirtualAvailableStockNum().add(h.available));
                        }
                    }
                    found.add(r);
                }
            }
            return found;
        });
        SoaSdk.serve(StockStockInRequest.class, q -> {
            List<Object[]> lines = new ArrayList<>();
            for (StockStockInDTO d : required(q.getValue(), "value")) {
                lines.add(new Object[]{d.getMerchantProductId(), d.getWarehouseId(), d.getStockNum(), d.getMessageId()});
            }
            return move(Move.IN, lines);
        });
        SoaSdk.serve(StockStockOutRequest.class, q -> {
            List<Object[]> lines = new ArrayList<>();
            for (StockStockOutDTO d : required(q.getValue(), "value")) {
                lines.add(new Object[]{d.getMerchantProductId(), d.getWarehouseId(), d.getStockNum(), d.getMessageId()});
            }
            return move(Move.OUT, lines);
        });
        SoaSdk.serve(StockStockFreezeRequest.class, q -> {
            List<Object[]> lines = new ArrayList<>();
            for (StockStockFreezeDTO d : required(q.getValue(), "value")) {
                lines.add(new Object[]{d.getMerchantProductId(), d.getWarehouseId(), d.getStockNum(), d.getMessageId()});
            }
            return move(Move.FREEZE, lines);
        });
        SoaSdk.serve(StockStockUnFreezeRequest.class, q -> {
            List<Object[]> lines = new ArrayList<>();
            for (StockStockUnFreezeDTO d : required(q.getValue(), "value")) {
                lines.add(new Object[]{d.getMerchantProductId(), d.getWarehouseId(), d.getStockNum(), d.getMessageId()});
            }
            return move(Move.UNFREEZE, lines);
        });
        SoaSdk.serve(StockStockDeductionRequest.class, q -> {
            List<Object[]> lines = new ArrayList<>();
            for (StockStockDeductionDTO d : required(q.getValue(), "value")) {
                lines.add(new Object[]{d.getMerchantProductId(), d.getWarehouseId(), d.getStockNum(), d.getMessageId()});
            }
            return move(Move.DEDUCTION, lines);
        });
    }

    /**
     * Applies all lines (mpId, warehouseId, stockNum, messageId) or none. In adds to real and available stock, out takes
     * from both, freeze moves available to frozen, unfreeze moves frozen back, deduction takes frozen (then available)
     * stock out of real stock. A message id already handled for the same move fails with MESSAGE_ID_EXIST.
     */
    private static synchronized Void move(Move move, List<Object[]> lines) {
        held();
        Set<String> handled = HANDLED.computeIfAbsent(move.name(), k -> new HashSet<>());
        Map<String, Held> changed = new LinkedHashMap<>();
        Set<String> messages = new HashSet<>();
        for (Object[] line : lines) {
            Long mpId = (Long) required(line[0], "merchantProductId");
            Long warehouseId = (Long) required(line[1], "warehouseId");
            BigDecimal num = (BigDecimal) required(line[2], "stockNum");
            String messageId = (String) line[3];
            if (num.signum() < 0) {
                throw error("PARAM_ERROR", "stockNum must not be negative: " + num);
            }
            if (messageId != null && (handled.contains(messageId) || !messages.add(messageId))) {
                throw error("MESSAGE_ID_EXIST", "message " + messageId + " was already handled");
            }
            if (row("warehouses", "id", warehouseId) == null) {
                throw error("WAREHOUSE_NOT_EXIST", "no warehouse " + warehouseId);
            }
            if (row("products", "mpId", mpId) == null) {
                throw error("PRODUCT_NOT_EXIST", "no merchant product " + mpId);
            }
            String key = mpId + "/" + warehouseId;
            Held h = changed.get(key);
            if (h == null) {
                h = HELD.containsKey(key) ? HELD.get(key).copy() : new Held();
                h.mpId = mpId;
                h.warehouseId = warehouseId;
                changed.put(key, h);
            }
            apply(move, h, num);
        }
        HELD.putAll(changed);
        handled.addAll(messages);
        return null;
    }

    private static void apply(Move move, Held h, BigDecimal num) {
        switch (move) {
            case IN:
                h.real = h.real.add(num);
                h.available = h.available.add(num);
                break;
            case OUT:
                enough(h, h.available, num);
                h.real = h.real.subtract(num);
                h.available = h.available.subtract(num);
                break;
            case FREEZE:
                enough(h, h.available, num);
                h.available = h.available.subtract(num);
                h.frozen = h.frozen.add(num);
                break;
            case UNFREEZE:
                enough(h, h.frozen, num);
                h.frozen = h.frozen.subtract(num);
                h.available = h.available.add(num);
                break;
            default:
                BigDecimal fromFrozen = h.frozen.min(num);
                enough(h, h.available, num.subtract(fromFrozen));
                h.frozen = h.frozen.subtract(fromFrozen);
                h.available = h.available.subtract(num.subtract(fromFrozen));
                h.real = h.real.subtract(num);
                break;
        }
    }

    private static void enough(Held h, BigDecimal have, BigDecimal need) {
        if (have.compareTo(need) < 0) {
            throw error("STOCK_NOT_ENOUGH", "product " + h.mpId + " in warehouse " + h.warehouseId + " has " + have + ", needs " + need);
        }
    }

    /** The held stock; (re)started from the stock section whenever the platform data file is (re)read. */
    private static synchronized List<Held> held() {
        JSONObject data = PlatformData.get();
        if (data != source) {
            source = data;
            HELD.clear();
            HANDLED.clear();
            for (JSONObject s : rows("stock")) {
                Held h = new Held();
                h.mpId = s.getLong("mpId");
                h.warehouseId = s.getLong("warehouseId");
                h.real = s.getBigDecimal("realStockNum");
                h.available = s.getBigDecimal("availableStockNum");
                h.frozen = s.getBigDecimal("frozenStockNum");
                HELD.put(h.mpId + "/" + h.warehouseId, h);
            }
        }
        return new ArrayList<>(HELD.values());
    }

    private static boolean hasChannel(JSONObject store, Long channelCode) {
        JSONArray channels = store.getJSONArray("channels");
        for (int i = 0; channels != null && i < channels.size(); i++) {
            if (same(channelCode, channels.getJSONObject(i).get("channelCode"))) {
                return true;
            }
        }
        return false;
    }
}
