/*
 * A single check that answers whether a value of type T is acceptable.
 */
package com.welrador.denovo.ui.model.formater;

public interface IValidator<T> {
    boolean validate(T value);
}
