/*
 * Argument-less callback whose implementer runs its action on call.
 */
package com.welrador.denovo.ui.view;

public interface ICallback {
    void call();
}
