/*
 * Contract for the launcher screen: one callback for finished initialization and one to open
 * settings.
 */
package com.welrador.denovo.shop.ui.view;

import com.welrador.denovo.ui.view.presenter.ILoadDataView;

public interface IInventoryLauncherView extends ILoadDataView {
    void onInventoryInitialized();

    void onShowSettings();
}
