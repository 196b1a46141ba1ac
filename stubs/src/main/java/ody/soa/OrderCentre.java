// Stand-in for the remote order centre (OMS): creates sales orders, split into one child order per store of the items,
// and keeps them in memory.
package ody.soa;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import ody.soa.oms.request.CreateOrderCreateOrderWithSplitOrderRequest;
import ody.soa.oms.response.CreateOrderCreateOrderWithSplitOrderResponse;
import ody.soa.util.DeepCopier;

import static ody.soa.CentreData.error;
import static ody.soa.CentreData.required;

final class OrderCentre {

    /** Orders created, by order code (the parent and each child order). */
    private static final Map<String, CreateOrderCreateOrderWithSplitOrderRequest> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private OrderCentre() {
    }

    static void register() {
        SoaSdk.serve(CreateOrderCreateOrderWithSplitOrderRequest.class, q -> {
            required(q.getMerchantId(), "merchantId");
            required(q.getCustomerId(), "customerId");
            Map<String, List<CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO>> byStore = new LinkedHashMap<>();
            for (CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO item : required(q.getOrderItemList(), "orderItemList")) {
                required(item.getMpId(), "mpId");
                BigDecimal num = required(item.getProductItemNum(), "productItemNum");
                if (num.signum() <= 0) {
                    throw error("PARAM_ERROR", "productItemNum must be positive for product " + item.getMpId());
                }
                byStore.computeIfAbsent(String.valueOf(item.getStoreId()), k -> new ArrayList<>()).add(item);
            }
            CreateOrderCreateOrderWithSplitOrderResponse out = new CreateOrderCreateOrderWithSplitOrderResponse();
            out.setOrderCode(keep(q, q.getOrderItemList()));
            List<String> children = new ArrayList<>();
            if (byStore.size() > 1) {
                for (List<CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO> items : byStore.values()) {
                    children.add(keep(q, items));
                }
            }
            out.setChildOrderCodeList(children);
            return out;
        });
    }

    private static String keep(CreateOrderCreateOrderWithSplitOrderRequest order,
                               List<CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO> items) {
        String code = "SO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", SEQUENCE.incrementAndGet());
        CreateOrderCreateOrderWithSplitOrderRequest kept = DeepCopier.copy(order, CreateOrderCreateOrderWithSplitOrderRequest.class);
        kept.setOrderItemList(DeepCopier.copy(items, CreateOrderCreateOrderWithSplitOrderRequest.CreateSoItemDTO.class));
        ORDERS.put(code, kept);
        return code;
    }
}
