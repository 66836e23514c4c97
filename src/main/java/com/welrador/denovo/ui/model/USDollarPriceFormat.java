/*
 * Renders a price as a US-locale currency string with exactly two fraction digits, so 1234.5
 * becomes $1,234.50.
 */
package com.welrador.denovo.ui.model;

import java.text.NumberFormat;
import java.util.Locale;

public class USDollarPriceFormat implements IPriceFormat {
    @Override
    public String toString(double price) {
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(2);
        return format.format(price);
    }
}
