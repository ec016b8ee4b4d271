/*
 * Turns raw numbers into display text: colour ids into colour ints, durations in milliseconds into
 * clock strings, and coin counts into scaled decimals. It also gives today's timestamp at a given
 * hour.
 */
package app.util;

import androidx.core.content.ContextCompat;

import app.core.util.AppContextHolder;
import app.util2.NumberUtils;

import java.util.Arrays;
import java.util.Calendar;

public final class FormatKt {
    public static final int getColor(int colorRes) {
        return ContextCompat.getColor(AppContextHolder.getContext(), colorRes);
    }

    // Below one minute only the seconds are shown.
    public static final String formatHoursMinutesSeconds(long millis) {
        // Integer division drops the remainder, so 59,999 ms is 59 s and prints as "59秒".
        long seconds = millis / 1000;
        String str;
        if (seconds / 60 >= 1) {
            // Example: 3,725,000 ms is 3725 s, which prints "01:02:05"; hours have no upper bound,
            // so 100 hours prints with three digits.
            str = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 3600), Long.valueOf((seconds % 3600) / 60), Long.valueOf(seconds % 60)}, 3));
        } else {
            str = seconds + "秒";
        }
        return str;
    }

    // Below one minute only the seconds are shown.
    public static final String formatMinutesSeconds(long millis) {
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        String str;
        if (minutes >= 1) {
            // Minutes do not wrap into hours, so 3725 s prints "62:05".
            str = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds % 60)}, 2));
        } else {
            str = seconds + "秒";
        }
        return str;
    }

    public static final String formatCoin(long coin) {
        // The coin count is converted to double, scaled by toTenThousand, then formatted.
        return NumberUtils.formatDecimal(NumberUtils.toTenThousand((double) coin));
    }

    public static final long getTimeAtHour(int hour) {
        Calendar instance = Calendar.getInstance();
        // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND on today's local date; the
        // millisecond field keeps its current value.
        instance.set(11, hour);
        instance.set(12, 0);
        instance.set(13, 0);
        return instance.getTimeInMillis();
    }
}
