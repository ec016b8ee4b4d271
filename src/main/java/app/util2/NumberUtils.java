/*
 * Formats doubles with a capped number of decimals and computes whole-number percentages.
 */
package app.util2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 数字工具类
 */
public class NumberUtils {
    public static String formatDecimal(double num) {
        // Keeps at most two decimals, always rounding down: 3.456 gives "3.45", and -1.231 gives
        // "-1.24".
        return formatNumber(num, 2, false, 0);
    }

    public static String formatNumber(double num, int decimalDigitsCount, boolean needRounding, int groupingUsedSize) {
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(decimalDigitsCount);
        // Negative grouping sizes are clamped to 0.
        df.setGroupingSize(groupingUsedSize < 0 ? 0 : groupingUsedSize);
        if (!needRounding) {
            df.setRoundingMode(RoundingMode.FLOOR);
        }
        return df.format(num);
    }

    /**
     * 获取所占百分比
     * 保留 0 位小数，即四舍五入为整数。如果需要保留小数，参考上面数字位数处理
     */
    public static int percent(int childCount, int parentCount) {
        // Order matters: a child above the parent returns 100 before the zero check, so (5, 0)
        // gives 100 and (0, 0) gives 0.
        if (childCount > parentCount) return 100;
        if (parentCount == 0) return 0;
        NumberFormat percentFmt = NumberFormat.getInstance();
        percentFmt.setMaximumFractionDigits(0);
        // Example: 1 of 3 is 33.33, formatted as "33"; 2 of 3 is 66.67, formatted as "67".
        return Integer.parseInt(percentFmt.format((float) childCount / (float) parentCount * 100f));
    }

    public static double toTenThousand(double value) {
        return value / 10000;
    }
}
