/*
 * Callback with one method that receives a single value of type T.
 */
package com.welrador.denovo.ui;

public interface ICallbackModel<T> {
    void call(T data);
}
