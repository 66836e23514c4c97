/*
 * Contract for a field of type T: filter each edit, render a value and read text back.
 */
package com.welrador.denovo.ui.model.formater;

public interface IFieldFormatter<T> {
    String transformText(String oldText, String newText);

    String format(T t);

    T parse(String text);
}
