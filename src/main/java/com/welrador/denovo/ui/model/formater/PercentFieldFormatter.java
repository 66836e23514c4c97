/*
 * Drives a percentage field that fills from the right. Each edit loses its "%" suffix, is parsed
 * and rescaled so the last typed digit lands in the hundredths place. It is then checked against
 * the range 0 to 100 and shown with two decimals plus "%".
 */
package com.welrador.denovo.ui.model.formater;

import java.text.DecimalFormat;

public class PercentFieldFormatter implements IFieldFormatter<Double> {

    public static final String PERCENT_SUFFIX = "%";


    @Override
    public String transformText(String oldText, String newText) {

        if (newText.isEmpty()) {
            return "";
        }

        final String text;
        if (newText.contains(PERCENT_SUFFIX)) {
            text = newText.replace(PERCENT_SUFFIX, "");
        } else {
            // Without "%", the edit deleted the suffix itself, so the character before it is
            // dropped too. From "12.34%" this leaves "12.3", which becomes 1.23.
            text = newText.substring(0, newText.length() - 1);
        }

        Double price = parse(text);
        if (price == null) {
            // Unparseable text resets the field to "0.00%".
            return format(0d);
        }

        // shift the decimal point so that typed digits fill the fraction from the right
        if (text.contains(".")) {

            // For example, typing 4 after "1.23%" gives "1.234": three decimals, so 1.234 * 10 =
            // 12.34, shown as "12.34%".
            final String decimal = text.substring(text.indexOf('.') + 1, text.length());

            final int length = decimal.length();

            if (length == 0) {
                // A trailing point with no digits, as in "12.", gives 0.12.
                price = price / 100;
            } else if (length == 1) {
                price = price / 10;
            } else if (length == 3) {
                price = price * 10;
            }
        } else {
            // Without a point, all digits are hundredths, so "5" gives 0.05.
            price = price / 100;
        }

        // A result above 100 or below 0 keeps the previous text.
        if(price>100 || price<0){
            return oldText;
        }

        return format(price);
    }

    @Override
    public String format(Double value) {
        if (value == null) {
            return "";
        }

        if (value == 0) {
            return "0.00" + PERCENT_SUFFIX;
        }

        final DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setMinimumIntegerDigits(1);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        // The DecimalFormat uses the default locale's symbols, so a comma decimal separator is
        // turned into "." to keep the output readable by parse.
        return decimalFormat.format(value).replace(",", ".") + PERCENT_SUFFIX;
    }

    @Override
    public Double parse(String text) {
        // Every "%" is removed; empty or non-numeric text gives null.
        final String intpart = text.replace(PERCENT_SUFFIX, "");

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
