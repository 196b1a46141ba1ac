package com.calvatro.opms.business.manage.wms.gateway.owms;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.StreamUtils;

/**
 * Request helpers for the owms callbacks.
 */
public class OwmsUtils {

    /** The caller's address: the first X-Forwarded-For entry, then X-Real-IP, then the peer address. */
    public static String getClientIp(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        // "unknown" is a placeholder value, so it moves on to the next source.
        if (StringUtils.isNotBlank(forwarded) && !"unknown".equalsIgnoreCase(forwarded.trim())) {
            // Only the first comma-separated entry is used, which is the one furthest from this
            // server.
            return forwarded.split(",")[0].trim();
        }
        String realIp = request.getHeader("X-Real-IP");
        if (StringUtils.isNotBlank(realIp) && !"unknown".equalsIgnoreCase(realIp.trim())) {
            return realIp.trim();
        }
        return request.getRemoteAddr();
    }

    /** The whole request body as UTF-8 text. */
    public static String getJsonRequestBody(ServletInputStream inputStream) throws IOException {
        // The stream can be read only once, so callers must keep the returned text.
        return StreamUtils.copyToString(inputStream, StandardCharsets.UTF_8);
    }
}
