package app.home;

import app.util.FormatKt;

public final class DayTimeChecker {
    
    /**
     * 当前是否在白天，即是否在6点到18点之间。
     */
    public static final boolean isDaytime() {
        // Reads the clock once so both bounds compare the same instant; 6:00 counts as daytime,
        // 18:00 does not.
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis >= FormatKt.getTimeAtHour(6)
                && currentTimeMillis < FormatKt.getTimeAtHour(18);
    }
}
