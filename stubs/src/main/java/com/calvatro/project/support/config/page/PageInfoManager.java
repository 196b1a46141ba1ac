// Stand-in for the config centre's page settings: values of the "pageInfo" section of the platform data file.
package com.calvatro.project.support.config.page;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.project.support.config.PlatformData;

import org.springframework.stereotype.Component;

@Component
public class PageInfoManager {

    public String getStringByKey(String key) {
        JSONObject pageInfo = PlatformData.get().getJSONObject("pageInfo");
        return pageInfo == null ? null : pageInfo.getString(key);
    }
}
