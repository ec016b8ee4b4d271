/*
 * Formats millisecond durations as zero-padded clock strings, and checks strings for blank
 * content.
 */
package app.util2;

import java.util.Formatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 时间工具类
 */
public class TimeUtils2 {

    /**
     * Example: 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s, giving "01:02:05". Under an
     * hour the hour part is dropped, so 65,000 ms gives "01:05". Leftover milliseconds are cut
     * off.
     */
    public static String formatDuration(int durationInMilliSeconds) {
        int seconds = durationInMilliSeconds / 1000;
        int hour = seconds / 3600;
        seconds = seconds % 3600;
        int minute = seconds / 60;
        seconds = seconds % 60;

        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, seconds);
        }

        return String.format(Locale.CHINA, "%02d:%02d", minute, seconds);
    }

    public static boolean isEmpty(String string) {
        // A whitespace-only string counts as empty.
        return string == null || string.trim().length() == 0;
    }

    /**
     * Minutes are not carried into hours, so 3,725,000 ms gives "62:05".
     */
    public static String formatSeconds(long millis) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        long minute = 0;
        long second = seconds;
        if (seconds >= 60) {
            minute = seconds / 60;
            second = seconds - 60 * minute;
        }
        Formatter formatter = new Formatter(new StringBuilder(8),
                Locale.getDefault());

        return formatter.format("%1$02d:%2$02d", minute, second).toString();
    }
}
