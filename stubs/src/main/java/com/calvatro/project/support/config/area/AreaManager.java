// Stand-in for the config centre's area service: areas of the "areas" section of the platform data file, by parent code.
package com.calvatro.project.support.config.area;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AreaManager {

    public List<Area> list(AreaQuery query) {
        List<Area> result = new ArrayList<>();
        JSONArray areas = PlatformData.get().getJSONArray("areas");
        for (int i = 0; areas != null && i < areas.size(); i++) {
            JSONObject area = areas.getJSONObject(i);
            if (query.getParentCode() == null || String.valueOf(query.getParentCode()).equals(area.getString("parentCode"))) {
                result.add(area.toJavaObject(Area.class));
            }
        }
        return result;
    }
}
