package com.bradara.mps.sdk.util;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * The value followed by the separator, or an empty string for an empty value, so that
     * {@code addSeparator(a, "&") + b} joins b onto a.
     */
    public static String addSeparator(String value, String separator) {
        return isEmpty(value) ? "" : value + separator;
    }

    /** The number in the text, or 0 when it is none. */
    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
