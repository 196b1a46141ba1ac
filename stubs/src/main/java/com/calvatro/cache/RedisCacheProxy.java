// Stand-in for the platform's remote cache client interface: keyed values with an optional time to live in seconds.
package com.calvatro.cache;

public interface RedisCacheProxy {

    /** Stores the value only when the key holds no live value. */
    void add(String key, Object value);

    void add(String key, Object value, Integer ttlSeconds);

    /** Stores the value, replacing any earlier one. */
    void put(String key, Object value);

    void put(String key, Object value, Integer ttlSeconds);

    Object get(String key);

    void putByCompanyId(String companyId, String key, Object value, Integer ttlSeconds);

    Object getByCompanyId(String companyId, String key);

    void remove(String key);
}
