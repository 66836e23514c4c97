/*
 * Drives a dollar price field that fills from the right. Each edit has "$" removed and is parsed.
 * Its decimal point is then shifted by the number of fraction digits typed, so the value keeps two
 * decimals, and it is shown as "$" plus a two-decimal number. No range is checked.
 */
package com.welrador.denovo.ui.model.formater;

import java.text.DecimalFormat;

public class PriceFieldFormatter implements IFieldFormatter<Double> {

    public static final String PRICE_PREFIX = "$";

    @Override
    public String transformText(String oldText, String newText) {

        if (newText.isEmpty()) {
            return "";
        }

        Double price = parse(newText);
        if (price == null) {
            // Text that doesn't parse resets the field to "$0.00".
            return format(0d);
        }

        // shift the decimal point so that typed digits fill the cents from the right
        if (newText.contains(".")) {

            // For example, typing 5 after "$1.23" gives "$1.235": three decimals, so 1.235 * 10 =
            // 12.35, shown as "$12.35".
            final String decimal = newText.substring(newText.indexOf('.') + 1, newText.length());

            final int n_decimals = decimal.length();

            if (n_decimals == 0) {
                // A trailing point with no digits, as in "$12.", gives 0.12.
                price = price / 100;
            } else if (n_decimals == 1) {
                // Deleting the last digit of "$1.23" gives "$1.2": one decimal, so 1.2 / 10 =
                // 0.12.
                price = price / 10;
            } else if (n_decimals == 3) {
                price = price * 10;
            } else if (n_decimals == 4) {
                // "$1.2345" becomes 1.2345 * 100 = 123.45.
                price = price * 100;
            }
        } else {
            // Without a point, all digits are cents, so "$5" gives 0.05.
            price = price / 100;
        }

        return format(price);
    }

    @Override
    public String format(Double value) {

        if (value == null) {
            return "";
        }

        if (value == 0) {
            return PRICE_PREFIX + "0.00";
        }

        final DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setMinimumIntegerDigits(1);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        // The DecimalFormat uses the default locale's symbols, so a comma is replaced to keep the
        // output readable by parse.
        return PRICE_PREFIX + decimalFormat.format(value).replace(",", ".");
    }

    @Override
    public Double parse(String text) {
        // Text is accepted with or without "$", since every "$" is removed.
        final String intpart = text.replace(PRICE_PREFIX, "");

        if (!intpart.isEmpty()) {
            try {
                return Double.parseDouble(intpart);
            } catch (NumberFormatException exception) {
                return null;
            }

        }
        return null;
    }
}
