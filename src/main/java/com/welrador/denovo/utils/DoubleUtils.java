/*
 * Converts numbers to and from short strings with a K, M or G suffix for thousands, millions and
 * billions, and reads loosely typed values as doubles. The suffix comes from the count of decimal
 * digits, capped at G, and parse undoes it using the suffix's position in the same prefixes array.
 */
package com.welrador.denovo.utils;

import android.util.Log;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;

public class DoubleUtils {
    static String prefixes[] = {"K","M","G"};

    public static String formatWithPrefix(double value) {
        boolean negative = (value < 0);
        value = Math.abs(value);
        // Digit count minus one, grouped in threes: 1234567 has log10 about 6.09, so 6 / 3 gives
        // 2, prefix M and value 1.234567, printed as 1M; for 0 the log is negative infinity and no
        // prefix is used.
        int nibble = (int)(Math.log10(value)/Math.log10(10)) / 3;
        if (nibble > prefixes.length) { nibble = prefixes.length; }
        String prefix = "";
        if (nibble>0) {
            prefix = prefixes[nibble-1];
            value /= Math.pow(10, nibble*3);
        }
        return String.format(Locale.getDefault(), "%s%d%s", (negative?"-":""), (int)(value+0.5), prefix);
    }

    public static String formatPriceWithPrefix(double value, Locale locale) {
        boolean negative = (value < 0);
        value = Math.abs(value);
        int nibble = (int)(Math.log10(value)/Math.log10(10)) / 3;
        if (nibble > prefixes.length) { nibble = prefixes.length; }
        String prefix = "";
        if (nibble>0) {
            prefix = prefixes[nibble-1];
            value /= Math.pow(10, nibble*3);
        }
        if (negative) {
            value = -value;
        }
        // Always two fraction digits, with the suffix after the currency text: 2500 with Locale.US
        // gives $2.50K.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(locale);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setMinimumFractionDigits(2);
        return numberFormat.format(value) + prefix;
    }

    public static double parse(String s) {
        // The last character is always dropped as the suffix, and an empty string throws; 2.5K
        // reads 2.5, K is at index 0, so nibble 1 scales by 1000.
        double value = Double.parseDouble(s.substring(0,s.length()-1));
        int nibble = Arrays.asList(prefixes).indexOf(s.substring(s.length()-1)) + 1;
        if (nibble > 0 )
            value *= Math.pow(10, nibble * 3);
        return value;
    }

    public static double valueOf(Object value) {
        // Null yields Integer.MIN_VALUE, while unparsable text or an unknown type yields
        // Double.MIN_VALUE, the smallest positive double.
        if (value == null)
            return Integer.MIN_VALUE;

        if (value instanceof Float) {
            return (double)(Float) value;
        }

        if (value instanceof String) {
            return valueOf((String)value, Double.MIN_VALUE);
        }

        if (value instanceof Integer) {
            return (double)(Integer)value;
        }

        if (value instanceof Double) {
            return (Double) value;
        }
        return Double.MIN_VALUE;
    }

    public static double valueOf(String item, double defaultValue) {
        try {
            return Double.valueOf(item);
        } catch (NumberFormatException ex) {
            Log.e("DoubleUtils", "Parse valueOf failed", ex);
            return defaultValue;
        }
    }

    public static Float toFloat(Double value) {
        if (value == null)
            return 0F;

        return value.floatValue();
    }
}
