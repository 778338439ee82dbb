/*
 * getLevelExp builds on getLevel to give the progress within the current level.
 */
package com.my.storage;

/**
 * Level from total experience: level n needs n * 100 more points to reach level n + 1.
 */
public class LevelUtils {
    private static final long STEP = 100;

    public static long getLevel(long exp) {
        // Example: exp 250 spends 100 on level 1 and keeps 150, which is below the 200 for level
        // 2, so the result is level 2.
        long level = 1;
        while (exp >= level * STEP) {
            exp -= level * STEP;
            level++;
        }
        return level;
    }

    /**
     * {points gained in the current level, points the current level needs}; [1] is never 0.
     */
    public static long[] getLevelExp(long exp) {
        long level = getLevel(exp);
        // Points used up by reaching level n are 100 * (n - 1) * n / 2; for 250 at level 2 that is
        // 100, giving {150, 200}.
        long spent = STEP * (level - 1) * level / 2;
        return new long[]{exp - spent, level * STEP};
    }
}
