package com.welrador.denovo.ui.model.formater;

/**
 * Plain text: shown as it is stored, every edit accepted.
 */
public class TextFieldFormatter implements IFieldFormatter<String> {

    @Override
    public String transformText(String oldText, String newText) {
        return newText;
    }

    @Override
    public String format(String value) {
        return value == null ? "" : value;
    }

    @Override
    public String parse(String text) {
        return text;
    }
}
