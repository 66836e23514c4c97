/*
 * Shows a two-button confirmation alert over an Activity and keeps a reference to the last dialog,
 * so that a new show or hide dismisses it first. The short show overload fills in the app name as
 * title and fixed "No"/"Yes" buttons.
 */
package com.welrador.denovo.ui.dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.welrador.denovo.R;
import com.welrador.denovo.ui.view.ICallback;

public class ConfirmDialog implements IConfirmDialog {

    final Activity activity;
    AlertDialog dialog;

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void show(String title, String message, String negativeTitle, ICallback negativeCallback, String positiveTitle, ICallback positiveCallback) {
        // Dismissing first keeps at most one dialog from this instance on screen.
        hide();

        // Because the dialog is cancelable, closing it with back runs neither callback.
        dialog = new AlertDialog
                .Builder(activity, R.style.AppDialogTheme)
                .setCancelable(true)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeTitle, (dialog, which) -> {
                    // A null callback is allowed; the button still closes the dialog.
                    if (negativeCallback != null) negativeCallback.call();
                })
                .setPositiveButton(positiveTitle, (dialog, which) -> {
                    if (positiveCallback != null) positiveCallback.call();
                }).show();
    }

    @Override
    public void show(String message, ICallback positiveCallback) {
        // The "No" button gets no callback and only closes the dialog.
        show(activity.getString(R.string.app_name), message, "No", null, "Yes", positiveCallback);
    }

    @Override
    public void hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
