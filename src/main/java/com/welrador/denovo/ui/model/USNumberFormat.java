/*
 * Formats int, double and float values with US digit grouping and exactly two fraction digits.
 * Each overload builds its own NumberFormat, so calls share no formatter state.
 */
package com.welrador.denovo.ui.model;

import java.text.NumberFormat;
import java.util.Locale;

public class USNumberFormat implements INumberFormat {
    @Override
    public String format(int number) {
        final NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        // An int always gains a zero fraction, so 1500 renders as 1,500.00.
        return format.format(number);
    }

    @Override
    public String format(double number) {
        final NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        return format.format(number);
    }

    @Override
    public String format(float number) {
        final NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        // The float is widened to double before formatting, and rounding to two digits hides the
        // widening error.
        return format.format(number);
    }
}
