/*
 * Accepts edits to an IP address field only while they hold digits and dots. Any other character
 * brings back the previous text.
 */
package com.welrador.denovo.ui.model.formater;

public class IPFieldFormatter implements IFieldFormatter<String> {
    @Override
    public String transformText(String oldText, String newText) {
        // Clearing the field is always allowed.
        if (newText.isEmpty()) return "";

        final String[] parts = newText.split("\\.", -1);

        if (!newText.matches("[0-9\\.]*")) {
            return oldText;
        }

        return newText;
    }

    @Override
    public String format(String value) {
        // Null becomes empty text, so the field never shows "null".
        return value == null ? "" : value;
    }

    @Override
    public String parse(String text) {
        return text;
    }
}
