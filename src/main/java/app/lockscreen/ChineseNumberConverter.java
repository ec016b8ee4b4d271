package app.lockscreen;

/**
 * 中文数字转换器
 */
public class ChineseNumberConverter {
    public static final java.lang.String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    public static final java.lang.String[] CAPITAL_DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    public static final java.lang.String[] UNITS = {"", "十", "百", "千"};
    public static final java.lang.String[] BIG_UNITS = {"", "拾", "佰", "仟"};
    
    /**
     * 将阿拉伯数字转换为中文格式
     *
     * @param number 要转换的数字
     * @param capital 是否使用大写
     */
    public static java.lang.String toChinese(double number, boolean capital) {
        return toChineseNumber(number, capital, false);
    }
    
    /**
     * 将阿拉伯数字转换为中文格式
     *
     * @param number 要转换的数字
     * @param capital 是否使用大写
     * @param currency 是否显示人民币单位
     */
    public static java.lang.String toChineseNumber(double number, boolean capital, boolean currency) {
        java.lang.String[] digits;
        if (capital) {
            digits = CAPITAL_DIGITS;
        } else {
            digits = DIGITS;
        }
        // Rejects magnitudes above about 10^14 so the rounded value in cents fits safely in a
        // long.
        if (number > 9.999999999999998E13 || number < -9.999999999999998E13) {
            throw new IllegalArgumentException("Number support only: (-99999999999999.99 ～ 99999999999999.99)！");
        }
        boolean negative;
        if (number < 0.0) {
            number = -number;
            negative = true;
        } else {
            negative = false;
        }
        // Rounds to cents; e.g. 12.34 gives 1234, so fen is 4, jiao 3 and the integer part 12.
        long round = Math.round(number * 100.0);
        int fen = (int) (round % 10L);
        long rest = round / 10L;
        int jiao = (int) (rest % 10L);
        long integerPart = rest / 10L;
        // Integer part split into sections of four digits, lowest first
        int[] sections = new int[20];
        int sectionCount = 0;
        while (integerPart != 0L) {
            sections[sectionCount] = (int) (integerPart % 10000L);
            sectionCount++;
            integerPart /= 10000L;
        }
        StringBuilder builder = new StringBuilder();
        boolean evenSectionEmpty = true;
        for (int index = 0; index < sectionCount; index++) {
            java.lang.String sectionText = sectionToChinese(sections[index], capital);
            int parity = index % 2;
            if (parity == 0) {
                // Remembers whether the last even section was empty, used to decide if a zero is
                // needed before an empty odd section.
                evenSectionEmpty = sectionText == null || sectionText.length() == 0;
            }
            if (index != 0) {
                if (parity == 0) {
                    // Even sections above the first add the 亿 unit; odd ones add 万, with a 零 when
                    // the lower section has fewer than four digits.
                    builder.insert(0, "亿");
                } else if ("".equals(sectionText) && !evenSectionEmpty) {
                    builder.insert(0, "零");
                } else {
                    int previous = index - 1;
                    if (sections[previous] < 1000 && sections[previous] > 0) {
                        builder.insert(0, "零");
                    }
                    if (sections[index] > 0) {
                        builder.insert(0, "万");
                    }
                }
            }
            builder.insert(0, sectionText);
        }
        // A zero integer part yields nothing from the loop, so the zero digit is written instead.
        if ("".equals(builder.toString())) {
            builder = new StringBuilder(digits[0]);
        }
        if (negative) {
            builder.insert(0, "负");
        }
        if (fen == 0 && jiao == 0) {
            if (currency) {
                builder.append("元整");
            }
        } else {
            if (fen == 0) {
                builder.append(!currency ? "点" : "元");
                builder.append(digits[jiao]);
                builder.append(currency ? "角" : "");
            } else if (jiao == 0) {
                builder.append(currency ? "元零" : "点零");
                builder.append(digits[fen]);
                builder.append(currency ? "分" : "");
            } else {
                builder.append(!currency ? "点" : "元");
                builder.append(digits[jiao]);
                builder.append(!currency ? "" : "角");
                builder.append(digits[fen]);
                builder.append(currency ? "分" : "");
            }
        }
        return builder.toString();
    }
    
    /**
     * Converts 0 to 9999 from the lowest digit up; runs of zeros collapse to one 零 and trailing
     * zeros add none, e.g. 1002 gives 一千零二. Zero yields an empty string.
     */
    public static java.lang.String sectionToChinese(int section, boolean capital) {
        java.lang.String[] digits = capital ? CAPITAL_DIGITS : DIGITS;
        java.lang.String[] units = capital ? BIG_UNITS : UNITS;
        StringBuilder builder = new StringBuilder();
        int position = 0;
        boolean lastWasZero = true;
        while (section > 0) {
            int digit = section % 10;
            if (digit == 0) {
                if (!lastWasZero) {
                    builder.insert(0, "零");
                }
                lastWasZero = true;
            } else {
                builder.insert(0, digits[digit] + units[position]);
                lastWasZero = false;
            }
            section /= 10;
            position++;
        }
        return builder.toString();
    }
}
