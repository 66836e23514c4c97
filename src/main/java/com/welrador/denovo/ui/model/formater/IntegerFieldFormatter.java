/*
 * Maps an Integer field to and from decimal text. A missing number gives empty text or null, and
 * an edit is kept only when it parses as an int.
 */
package com.welrador.denovo.ui.model.formater;

public class IntegerFieldFormatter implements IFieldFormatter<Integer> {
    @Override
    public String format(Integer integer) {
        return integer == null ? "" : String.valueOf(integer);
    }

    @Override
    public Integer parse(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException exception) {
            return null;
        }
    }

    @Override
    public String transformText(String oldText, String newText) {
        // Clearing the field is always allowed.
        if (newText.isEmpty()) return "";

        try {
            // Text such as "-", "1a" or digits beyond int range fails to parse, so the old text
            // stays.
            final int value = Integer.parseInt(newText);
            return newText;
        } catch (NumberFormatException exception) {
            return oldText;
        }
    }
}
