package com.app.main.utils;

public final class FormatUtils {
    /**
     * Gives the decimal text with a leading minus for negatives, so -5 gives "-5".
     */
    public static String format(int value) {
        return String.valueOf(value);
    }
}
