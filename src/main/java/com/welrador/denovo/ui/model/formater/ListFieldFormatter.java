package com.welrador.denovo.ui.model.formater;

import java.util.Map;

/**
 * Formats a key of a list field as its label, and parses a label back to its key.
 */
public class ListFieldFormatter implements IFieldFormatter<Object>, IListFieldFormatter {

    private Map<Object, String> possibleValues;

    public ListFieldFormatter(Map<Object, String> possibleValues) {
        this.possibleValues = possibleValues;
    }

    @Override
    public void setPossibleValues(Map<Object, String> possibleValues) {
        this.possibleValues = possibleValues;
    }

    @Override
    public String transformText(String oldText, String newText) {
        return newText;
    }

    /**
     * A key that is not in the map shows as "".
     */
    @Override
    public String format(Object key) {
        if (key == null || possibleValues == null) return "";
        String label = possibleValues.get(key);
        return label == null ? "" : label;
    }

    /**
     * Null when no entry has this label.
     */
    @Override
    public Object parse(String text) {
        if (text == null || possibleValues == null) return null;
        for (Map.Entry<Object, String> entry : possibleValues.entrySet()) {
            if (text.equals(entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }
}
