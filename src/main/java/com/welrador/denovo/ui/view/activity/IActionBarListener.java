/*
 * Contract for receiving an ActionBarModel that configures the action bar.
 */
package com.welrador.denovo.ui.view.activity;

import com.welrador.denovo.ui.view.ActionBarModel;

public interface IActionBarListener {

    void configureActionBar(ActionBarModel actionBarModel);
}
