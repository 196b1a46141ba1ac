// Stand-in for the platform's sequence-service client: unique ids from a local generator (milliseconds since 2020 << 12 | counter).
package com.calvatro.architecture.oseq.client;

public final class SEQUtil {
    private static final long EPOCH = 1577836800000L;
    private static final int COUNTER_BITS = 12;
    private static long lastId;

    private SEQUtil() {
    }

    public static synchronized long getUUID() {
        long id = (System.currentTimeMillis() - EPOCH) << COUNTER_BITS;
        // Within the same millisecond (or if the clock steps back) the next free number is taken.
        if (id <= lastId) {
            id = lastId + 1;
        }
        lastId = id;
        return id;
    }
}
