// Stand-in for the remote promotion centre: the products of each promotion theme, answered from the promotions and
// products sections of the platform data file.
package ody.soa;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import ody.soa.promotion.request.PromotionGetPromotionCommodityInfoRequest;
import ody.soa.promotion.response.PromotionGetPromotionCommodityInfoResponse;

import static ody.soa.CentreData.eq;
import static ody.soa.CentreData.in;
import static ody.soa.CentreData.like;
import static ody.soa.CentreData.page;
import static ody.soa.CentreData.row;
import static ody.soa.CentreData.rows;

final class PromotionCentre {

    private PromotionCentre() {
    }

    static void register() {
        SoaSdk.serve(PromotionGetPromotionCommodityInfoRequest.class, q -> {
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject t : rows("promotions")) {
                Date start = t.getDate("startTime");
                Date end = t.getDate("endTime");
                if (!(eq(q.getThemeId(), t.get("themeId")) && like(q.getThemeName(), t.getString("themeName"))
                        && eq(q.getType(), t.get("type")) && eq(q.getPromotionType(), t.get("promotionType"))
                        && eq(q.getChannelCode(), t.get("channelCode")) && in(q.getMerchantIds(), t.get("merchantId"))
                        && in(q.getStoreIds(), t.get("storeId"))
                        && (q.getStartTime() == null || end == null || !end.before(q.getStartTime()))
                        && (q.getEndTime() == null || start == null || !start.after(q.getEndTime())))) {
                    continue;
                }
                for (Object mmpId : t.getJSONArray("mmpIds")) {
                    JSONObject p = row("products", "mpId", mmpId);
                    if (p != null && in(q.getMmpIds(), mmpId)) {
                        JSONObject line = new JSONObject(new LinkedHashMap<>(t));
                        line.put("mmpId", mmpId);
                        line.put("mpId", p.get("id"));
                        line.put("mpCode", p.get("code"));
                        line.put("mpName", p.get("chineseName"));
                        found.add(line);
                    }
                }
            }
            return page(found, q.getCurrentPage(), q.getItemsPerPage(), PromotionGetPromotionCommodityInfoResponse.class);
        });
    }
}
