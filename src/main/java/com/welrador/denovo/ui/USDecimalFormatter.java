/*
 * Formats a whole sum with US digit grouping, so 1234567 becomes "1,234,567"; a new formatter is
 * made on each call.
 */
package com.welrador.denovo.ui;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class USDecimalFormatter implements IDecimalFormatter {

    @Override
    public String format(long sum) {
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);

        return formatter.format(sum);
    }
}
