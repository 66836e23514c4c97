/*
 * Handles a network port field as an Integer. An edit is kept only if it is a decimal number from
 * 1 to 65535 with no leading zero. Null or zero shows as empty text.
 */
package com.welrador.denovo.ui.model.formater;

public class PortFieldFormatter implements IFieldFormatter<Integer>{
    private static final Integer MIN_VALUE = 1;
    private static final Integer MAX_VALUE = 65535;

    @Override
    public String format(Integer integer) {

        // Zero shows as empty text, matching the rule that no edit may start with "0".
        return integer == null || integer == 0 ? "" : String.valueOf(integer);
    }

    @Override
    public Integer parse(String text) {
        try {
            if (text.isEmpty())
                return null;
            else
                return Integer.valueOf(text);
        } catch ( NumberFormatException exception) {
            return null;
        }
    }

    @Override
    public String transformText(String oldText, String newText) {
        // This runs before the empty test; "" doesn't start with "0", so it still reaches the
        // clear case. It blocks "0" and padded forms like "080".
        if (newText.startsWith("0"))
            return oldText;

        if (newText.isEmpty()) return "";

        try {
            // Text beyond int range throws and keeps oldText, and "-5" is kept out by MIN_VALUE.
            final Integer value = Integer.parseInt(newText);
            if (value < MIN_VALUE || value > MAX_VALUE) {
                return oldText;
            }
            return newText;
        } catch (NumberFormatException exception) {
            return oldText;
        }
    }
}
