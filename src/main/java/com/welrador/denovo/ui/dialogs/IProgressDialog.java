/*
 * Contract for showing a progress indicator with a message and hiding it.
 */
package com.welrador.denovo.ui.dialogs;

public interface IProgressDialog {
    void show(String message);

    void hide();
}
