// Stand-in for the remote-service SDK entry point: each request class is answered by a handler of an in-process centre
// (product, stock, merchant/user, finance, order, promotion) working on the platform data file.
package ody.soa;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class SoaSdk {
    private static final Map<Class<?>, Function<Object, Object>> HANDLERS = new HashMap<>();

    static {
        ProductCentre.register();
        StockCentre.register();
        UserCentre.register();
        FinanceCentre.register();
        OrderCentre.register();
        PromotionCentre.register();
    }

    private SoaSdk() {
    }

    @SuppressWarnings("unchecked")
    public static <R> R invoke(SoaSdkRequest<?, R> request) {
        if (request == null) {
            throw CentreData.error("PARAM_ERROR", "request is null");
        }
        Function<Object, Object> handler = HANDLERS.get(request.getClass());
        if (handler == null) {
            throw CentreData.error("SERVICE_NOT_FOUND", "no remote service answers " + request.getClass().getSimpleName());
        }
        return (R) handler.apply(request);
    }

    @SuppressWarnings("unchecked")
    static <Q extends SoaSdkRequest<Q, R>, R> void serve(Class<Q> type, Function<Q, R> handler) {
        HANDLERS.put(type, request -> handler.apply((Q) request));
    }
}
