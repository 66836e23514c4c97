/*
 * Filters edits to a numeric factor field that accepts "." or "," as the separator. A lone
 * separator gains a leading zero. An edit that isn't a number, is above 100 or has more than two
 * decimals is rejected by returning the previous text.
 */
package com.welrador.denovo.ui.model.formater;

public class FactorFieldFormater implements IFieldFormatter<String> {
    @Override
    public String transformText(String oldText, String newText) {
        // Typing only "." or "," becomes "0." or "0,", which then parses.
        if (newText.length() == 1 && (newText.equalsIgnoreCase(".") || newText.equalsIgnoreCase(","))) {
            newText = "0" + newText;
        }

        if (!newText.isEmpty()) {
            // split on the decimal separator, treating , as .
            final String[] parts = newText.replace(",", ".").split("\\.");

            Double val;
            try {
                val = Double.parseDouble(newText.replace(",", "."));
            } catch (NumberFormatException ex) {
                return oldText;
            }

            if (val > 100) {
                return oldText;
            }

            // For example "12,345" splits into "12" and "345"; three decimals keep oldText.
            if (parts.length == 2 && parts[1].length() > 2) {
                return oldText;
            }
        }

        return newText;
    }

    @Override
    public String format(String value) {
        return value;
    }

    @Override
    public String parse(String text) {
        // Other text, such as "5.", is returned as typed.
        if (text.equalsIgnoreCase("0.") || text.equalsIgnoreCase("0,")) {
            return "0";
        } else {
            return text;
        }
    }
}
