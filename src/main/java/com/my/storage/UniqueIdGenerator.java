/*
 * Hands out ids from one static counter under the class lock.
 */
package com.my.storage;

/**
 * Epoch-millisecond ids, strictly increasing within the process.
 */
public class UniqueIdGenerator {
    private static long lastId;

    /**
     * A call within the same millisecond as the last one gets the last id plus one.
     */
    public static synchronized long generate() {
        long id = System.currentTimeMillis();
        // Example: with last 1000 and the clock at 1000 the id is 1001; if the clock then reads
        // 999, the next id is 1002.
        if (id <= lastId) {
            id = lastId + 1;
        }
        lastId = id;
        return id;
    }
}
