// Stand-in data source for the platform's remote centres: the platform data file (JSON), read once from
// setting/system property stubs.platform-data (a file path or classpath: resource; default classpath:platform-data.json).
package com.calvatro.project.support.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;

@Component
public class PlatformData implements EnvironmentAware {
    public static final String SETTING = "stubs.platform-data";
    private static final String DEFAULT_LOCATION = "classpath:platform-data.json";

    private static String location;
    private static JSONObject data;

    /** Spring's setting (which also sees system properties) decides; a new location is read on the next get(). */
    @Override
    public void setEnvironment(Environment environment) {
        String configured = environment.getProperty(SETTING, DEFAULT_LOCATION);
        synchronized (PlatformData.class) {
            if (!configured.equals(location)) {
                location = configured;
                data = null;
            }
        }
    }

    public static synchronized JSONObject get() {
        if (data == null) {
            if (location == null) {
                location = System.getProperty(SETTING, DEFAULT_LOCATION);
            }
            data = read(location);
        }
        return data;
    }

    private static JSONObject read(String where) {
        Resource resource = where.startsWith("classpath:")
                ? new ClassPathResource(where.substring("classpath:".length()))
                : new FileSystemResource(where.startsWith("file:") ? where.substring("file:".length()) : where);
        try (InputStream in = resource.getInputStream()) {
            return JSON.parseObject(StreamUtils.copyToString(in, StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read platform data from " + where, e);
        }
    }
}
