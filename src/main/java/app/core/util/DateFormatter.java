package app.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DateFormatter {

    public static String format(long millis, String pattern) {
        return app.util2.DateUtils.dateFormat(millis, pattern);
    }

    public static long parse(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /** Today moved by the given number of days, e.g. -1 gives yesterday. */
    public static String offsetDate(int days, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return format(calendar.getTimeInMillis(), pattern);
    }

    public static boolean isToday(long millis) {
        return format(millis, "yyyy-MM-dd").equals(format(System.currentTimeMillis(), "yyyy-MM-dd"));
    }

    /** Hours from the hour of day {@code hour} forward to {@code target}, on a clock of {@code hoursPerDay}. */
    public static long hoursUntil(long hour, long target, int hoursPerDay) {
        return ((target - hour) % hoursPerDay + hoursPerDay) % hoursPerDay;
    }

    public static boolean isWithinHours(int hour, long begin, long end) {
        return hour >= begin && hour < end;
    }
}
