package com.welrador.denovo.utils;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;

/**
 * Small null-tolerant string helpers. Number formatting always uses Locale.US, so a decimal point
 * is never a comma.
 */
public class StringUtils {
    private static final String RANDOM_CHARS =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final Random RANDOM = new SecureRandom();

    /**
     * True for null and for "" (whitespace is not empty).
     */
    public static boolean isEmptyOrNull(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Null becomes "", anything else is returned as is.
     */
    public static String escapeNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * "yes" or "no", for log lines.
     */
    public static String fromBoolean(boolean value) {
        return value ? "yes" : "no";
    }

    /**
     * A null value gives "".
     */
    public static String fromInteger(Integer value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The value with exactly the given number of decimals, e.g. (2.5, 2) gives "2.50". Null gives "".
     */
    public static String fromDouble(Double value, int decimals) {
        if (value == null) {
            return "";
        }
        return String.format(Locale.US, "%." + decimals + "f", value);
    }

    public static String fromFloat(Float value, int decimals) {
        return value == null ? "" : fromDouble(value.doubleValue(), decimals);
    }

    /**
     * Letters and digits, the given count of them.
     */
    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(RANDOM_CHARS.charAt(RANDOM.nextInt(RANDOM_CHARS.length())));
        }
        return builder.toString();
    }

    /**
     * At most length characters from start; a shorter string is cut at its end instead of failing.
     */
    public static String substringWithLength(String value, int start, int length) {
        if (value == null || start >= value.length()) {
            return "";
        }
        return value.substring(start, Math.min(value.length(), start + length));
    }
}
