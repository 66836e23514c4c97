/*
 * Side-menu contract: attach and detach bind it to an activity, and toggle, show, hide and
 * setSelection operate on it.
 */
package com.welrador.denovo.ui.view;

import androidx.appcompat.app.AppCompatActivity;

public interface ISideMenuView {
    void setSelection(Integer position);

    void attach(AppCompatActivity activity);

    void detach(AppCompatActivity activity);

    void toggle();

    void hide();

    void show();
}
