/*
 * Wraps a single indeterminate spinner ProgressDialog that is created once per instance. show
 * replaces the message and displays the dialog; hide dismisses it.
 */
package com.welrador.denovo.ui.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;

public class ProgressBarDialog implements IProgressDialog {

    private final ProgressDialog dialog;

    public ProgressBarDialog(Activity context) {
        dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
    }

    @Override
    public void show(String message) {
        // An already visible dialog is hidden, then shown again with the new message.
        if (dialog.isShowing())
            dialog.hide();
        dialog.setMessage(message);
        dialog.show();
    }

    @Override
    public void hide() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
