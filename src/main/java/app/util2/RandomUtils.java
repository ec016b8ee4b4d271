/*
 * Returns values in [0, max) from one shared Random; max must be positive.
 */
package app.util2;

import java.util.Random;

/**
 * 随机数工具类
 */
public class RandomUtils {
    public static final Random RANDOM = new Random();

    public static int nextInt(int max) {
        return RANDOM.nextInt(max);
    }
}
