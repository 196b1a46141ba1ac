/*
 * Static wrappers over a Redis cache proxy that Spring injects into a static field through the
 * instance setter. The field is null, so every static call fails, until the bean named "cache" has
 * been set. getOpmsCacheKey builds company-scoped keys, but all other methods use whatever key
 * they are given unchanged.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.architecture.caddy.SystemContext;
import com.calvatro.cache.RedisCacheProxy;
import com.calvatro.common.oredis.client.impl.InterceptorRedisProxy;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.stereotype.Component;

/**
 * @description: 缓存工具类
 **/
@Component
public class OpmsCacheUtils {

    private static final Log logger = LogFactory.getLog(OpmsCacheUtils.class);

    private static RedisCacheProxy cache;

    public static String getOpmsCacheKey(String cacheKey) {
        // Company 12 and key "sku" give "opms_12_sku"; callers must apply this themselves before
        // add, put or get.
        return "opms_" + SystemContext.getCompanyId() + "_" + cacheKey;
    }

    public static void addCache(String cacheKey, Object value) {
        cache.add(cacheKey, value);
    }

    public static void addCache(String cacheKey, Object value, Integer timeOut) {
        cache.add(cacheKey, value, timeOut);
    }

    public static void putCache(String cacheKey, Object value, Integer timeOut) {
        cache.put(cacheKey, value, timeOut);
    }

    public static void putCache(String cacheKey, Object value) {
        cache.put(cacheKey, value);
    }

    public static Object getCache(String cacheKey) {
        return cache.get(cacheKey);
    }

    /**
     * Here the company id is passed explicitly rather than built into the key.
     */
    public static void putByCompanyId(String companyId, String cacheKey, Object value, Integer timeOut) {
        cache.putByCompanyId(companyId, cacheKey, value, timeOut);
    }

    public static Object getByCompanyId(String companyId, String cacheKey) {
        return cache.getByCompanyId(companyId, cacheKey);
    }

    public static void removeCache(String cacheKey) {
        cache.remove(cacheKey);
    }

    public static RedisCacheProxy getCache() {
        return cache;
    }

    /**
     * An instance setter writes the static field, so the bean injected last is the one all static
     * callers share.
     */
    @Resource(name = "cache")
    public void setCache(InterceptorRedisProxy proxy) {
        cache = proxy;
    }
}
