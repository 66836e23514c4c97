/*
 * Listener that onInvalid hands the IErrorableView being reported.
 */
package com.welrador.denovo.ui.view;

public interface IInvalidListener {
    void onInvalid(IErrorableView view);
}
