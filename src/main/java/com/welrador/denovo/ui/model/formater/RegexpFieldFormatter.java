/*
 * Keeps a text field unchanged, except that any non-empty edit must fully match the regex compiled
 * in the constructor. Otherwise the previous text stays. format also shows Integer values as
 * decimal text.
 */
package com.welrador.denovo.ui.model.formater;

import java.util.regex.Pattern;

public class RegexpFieldFormatter implements IFieldFormatter {
    private final Pattern pattern;

    public RegexpFieldFormatter(String regex) {
        // The pattern is compiled once; an invalid regex throws PatternSyntaxException here.
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public String format(Object value) {
        if (value == null) return "";
        if( value instanceof Integer) {
            return String.valueOf(value);
        }
        // Any other type that isn't a String throws ClassCastException.
        return (String) value;
    }

    @Override
    public Object parse(String text) {
        return text;
    }

    @Override
    public String transformText(String oldText, String newText) {
        // matches() needs the whole text to match, so the pattern must accept every partial input
        // typed on the way to a full value.
        if (!newText.isEmpty() && !pattern.matcher(newText).matches()) {
            return oldText;
        } else {
            return newText;
        }
    }
}
