/*
 * Starts the inventory flow. The fragment uses a loadable list layout, builds its injection from
 * the shop dependencies the host provides, and starts its presenter only on first creation. It
 * then sends the presenter's two outcomes to the navigator: the inventory settings screen or the
 * current inventory.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.presenter.InventoryLauncherPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryLauncherView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment;

import javax.inject.Inject;

/**
 * Fragment to launch inventory.
 */
public class InventoryLauncherFragment extends BaseLoadableFragment<InventoryLauncherPresenter>
    implements IInventoryLauncherView {

  @Inject
  IShopNavigator navigator;

  @Override
  public void onShowSettings() {
    navigator.showInventorySettings();
  }

  @Override
  public void onInventoryInitialized() {
    navigator.showCurrentInventory();
  }

  @Override
  protected boolean initializeInjector() {
    // getComponent gives null when the host does not supply these dependencies. In that case
    // nothing is injected and false is returned.
    ShopsFrComponent.HasShopsFrDepends hasShopsFrDepends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
    if (hasShopsFrDepends != null) {
      DaggerShopsFrComponent.builder().hasShopsFrDepends(hasShopsFrDepends).build().inject(this);
      return true;
    }
    return false;
  }

  @Override
  protected int resLayout() {
    return R.layout.fragment_loadable_list;
  }

  /**
   * Nothing is wired here, because this screen acts only on presenter callbacks.
   */
  @Override
  protected void setupUI() {

  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    // The view is attached on every call. initialize runs only when there is no saved state, so a
    // recreated fragment does not start the presenter a second time.
    if (savedInstanceState == null) {
      presenter.initialize();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // The title is set on every resume, not once at creation.
    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle("Inventory");
    configureActionBar(actionBarModel);
  }

  /**
   *
   * @return - instance of InventoryLauncherFragment
   */
  public static InventoryLauncherFragment newInstance() {
    return new InventoryLauncherFragment();
  }
}
