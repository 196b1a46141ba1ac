// Stand-in for the platform's remote cache client: an in-memory map whose entries expire after their time to live.
package com.calvatro.common.oredis.client.impl;

import com.calvatro.cache.RedisCacheProxy;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InterceptorRedisProxy implements RedisCacheProxy {

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public InterceptorRedisProxy() {
    }

    @Override
    public void add(String key, Object value) {
        add(key, value, null);
    }

    @Override
    public void add(String key, Object value, Integer ttlSeconds) {
        Entry entry = new Entry(value, ttlSeconds);
        entries.compute(key, (k, old) -> old == null || old.isExpired() ? entry : old);
    }

    @Override
    public void put(String key, Object value) {
        put(key, value, null);
    }

    @Override
    public void put(String key, Object value, Integer ttlSeconds) {
        entries.put(key, new Entry(value, ttlSeconds));
    }

    @Override
    public Object get(String key) {
        Entry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (entry.isExpired()) {
            entries.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    @Override
    public void putByCompanyId(String companyId, String key, Object value, Integer ttlSeconds) {
        put(companyKey(companyId, key), value, ttlSeconds);
    }

    @Override
    public Object getByCompanyId(String companyId, String key) {
        return get(companyKey(companyId, key));
    }

    @Override
    public void remove(String key) {
        entries.remove(key);
    }

    private static String companyKey(String companyId, String key) {
        return companyId + "_" + key;
    }

    private static final class Entry {
        private final Object value;
        /** Expiry time in epoch milliseconds; 0 means no expiry. */
        private final long expireAt;

        private Entry(Object value, Integer ttlSeconds) {
            this.value = value;
            this.expireAt = ttlSeconds != null && ttlSeconds > 0 ? System.currentTimeMillis() + ttlSeconds * 1000L : 0L;
        }

        private boolean isExpired() {
            return expireAt != 0L && System.currentTimeMillis() >= expireAt;
        }
    }
}
