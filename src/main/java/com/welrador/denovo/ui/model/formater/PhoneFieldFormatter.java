/*
 * Masks typed phone digits as "(AAA) BBB-CCCC". Brackets, spaces and hyphens are stripped from
 * each edit, and at most ten remaining characters are regrouped. parse and format pass values
 * through as plain strings.
 */
package com.welrador.denovo.ui.model.formater;

public class PhoneFieldFormatter implements IFieldFormatter {
    public PhoneFieldFormatter() {
    }

    public String transformText(String oldText, String newText) {
        // Stripping first rebuilds the mask from scratch on every edit, so old punctuation never
        // piles up.
        newText = newText.replaceAll("[\\(\\) \\-]", "");
        String result = "";
        if (newText.isEmpty()) {
            result = "";
        } else {
            // For "5551234567" this gives "(555) 123-4567"; for "5551" it gives "(555) 1".
            int iterator = Math.min(3, newText.length());
            String subSequence = newText.substring(0, iterator);
            result = result + "(" + subSequence;
            if (3 < newText.length()) {
                iterator = Math.min(6, newText.length());
                subSequence = newText.substring(3, iterator);
                result = result + ") " + subSequence;
                if (6 < newText.length()) {
                    // Characters after the tenth are dropped.
                    iterator = Math.min(10, newText.length());
                    subSequence = newText.substring(6, iterator);
                    result = result + "-" + subSequence;
                }
            }
        }

        return result;
    }

    public Object parse(String text) {
        return text;
    }

    public String format(Object value) {
        // A value that isn't a String throws ClassCastException.
        return (String) value;
    }
}
