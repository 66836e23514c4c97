/*
 * Contract for showing a yes/no confirmation, either fully labelled or with default labels, and
 * for hiding it.
 */
package com.welrador.denovo.ui.dialogs;

import com.welrador.denovo.ui.view.ICallback;

public interface IConfirmDialog {
    void show(String title, String message, String negativeTitle, ICallback negativeCallback, String positiveTitle, ICallback positiveCallback);

    void show(String message, ICallback callback);

    void hide();
}
