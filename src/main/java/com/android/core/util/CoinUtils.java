package com.android.core.util;

import app.util2.NumberUtils;

/**
 * Coins and their money value: 10000 coins make one yuan.
 */
public final class CoinUtils {

    public static double toYuan(long coins) {
        return NumberUtils.toTenThousand(coins);
    }

    public static String formatYuan(double yuan) {
        return NumberUtils.formatDecimal(yuan);
    }

    public static int limit(int coins, int max) {
        return Math.min(coins, max);
    }
}
