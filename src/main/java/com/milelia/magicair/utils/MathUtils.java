/*
 * Rounds to a multiple of nearest, going up when the remainder is at least 5: round(37, 10) gives
 * 40 and round(34, 10) gives 30.
 */
package com.milelia.magicair.utils;

public class MathUtils {
    public static int round(int number, int nearest) {
        int remainder = number % nearest;
        int num = (number / nearest) * nearest;
        if (remainder >= 5) {
            num += nearest;
        }
        return num;
    }
}
