/*
 * Converts between Date values and text with one SimpleDateFormat, built from a pattern and locale
 * when the object is constructed. Typed text passes through unchanged. A null date formats to
 * empty text and a failed parse returns null; both are logged instead of thrown.
 */
package com.welrador.denovo.ui.model.formater;

import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFieldFormatter implements IFieldFormatter<Date> {
    private static final String TAG = "DateFieldFormatter";

    private final Locale locale;
    private final DateFormat dateFormat;

    /**
     * Defaults to English, so month and day names don't follow the device locale.
     */
    public DateFieldFormatter(String pattern) {
        this(pattern, Locale.ENGLISH);
    }

    public DateFieldFormatter(String pattern, Locale locale) {
        this.locale = locale;
        dateFormat = new SimpleDateFormat(pattern, locale);
    }

    @Override
    public String transformText(String oldText, String newText) {
        return newText;
    }

    @Override
    public String format(Date value) {
        if (value == null) {
            Log.w(TAG, "Value is null for format");
            // Empty text lets the field show a blank instead of failing when no date is set.
            return "";
        }

        return dateFormat.format(value);
    }

    @Override
    public Date parse(String text) {
        try {
            // Any exception, including ParseException for text that doesn't fit the pattern,
            // yields null.
            return dateFormat.parse(text);
        } catch (Exception e) {
            Log.e(TAG, "Parse date failed", e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "DateFieldFormatter{" +
                "locale=" + locale +
                ", dateFormat=" + dateFormat +
                '}';
    }
}
