/*
 * Shows the pending shop carts in a refreshable list that keeps loading as the user scrolls, and
 * forwards user actions to its presenter. It injects itself through a shops fragment component
 * when its host supplies the dependencies. setupUI wires the adapter, pull-to-refresh and paging,
 * and initialize binds the presenter to this view. The presenter calls back through
 * IShopCartListView to set the carts, to open a chosen cart through the navigator, and to show or
 * hide a progress dialog while a cart is removed. Opening or removing a cart first asks the user
 * for a yes/no confirmation.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.ui.ICartListNavigator;
import com.welrador.denovo.shop.ui.adapter.ShopCartsAdapter;
import com.welrador.denovo.shop.ui.model.ShopCartViewModel;
import com.welrador.denovo.shop.ui.presenter.ShopCartListPresenter;
import com.welrador.denovo.shop.ui.view.IShopCartListView;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFragment;

import java.util.List;

import javax.inject.Inject;

public class ShopCartListFragment extends BaseRefreshableListFragment<ShopCartListPresenter> implements IShopCartListView {

  @Inject
  IProgressDialog progressDialog;

  @Inject
  ICartListNavigator navigator;

  @Inject
  ShopCartsAdapter adapter;

  @Override
  public void onShowCart(final ShopCartViewModel vm) {
    navigator.showShopCartForInventory(vm.getInventoryId());
  }

  @Override
  public void setCarts(final List<ShopCartViewModel> carts) {
    // An empty list shows the empty state and any other list hides it; the adapter receives the
    // list in both cases.
    if (carts.isEmpty()) showEmpty();
    else hideEmpty();

    adapter.setCarts(carts);
  }

  @Override
  public void onStartRemoving() {
    progressDialog.show("Removing cart");
  }

  @Override
  public void onFinishRemoving() {
    progressDialog.hide();
  }

  @Override
  protected boolean initializeInjector() {
    // getComponent may return null when the host supplies no shop dependencies, and returning
    // false then reports that injection did not happen.
    ShopsFrComponent.HasShopsFrDepends hasDepends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);

    if (hasDepends != null) {
      DaggerShopsFrComponent.builder()
              .hasShopsFrDepends(hasDepends)
              .build()
              .injectShopCarts(this);
      return true;
    }

    return false;
  }

  @Override
  protected void setupUI() {
    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvList.setLayoutManager(layoutManager);
    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    rvList.setAdapter(adapter);
    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // The empty state is hidden before the refresh so it does not cover the list while data
        // loads; setCarts shows it again if the result is empty.
        hideEmpty();
        presenter.doRefreshList();
      }
    });

    // The listener works from the layout manager's scroll position and asks the presenter for the
    // next page, and the presenter decides which page that is.
    rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
      @Override
      public void onLoadMore(final int page) {
        presenter.loadNextPage();
      }
    });

    adapter.setAdapterListener(new ShopCartsAdapter.AdapterListener() {
      @Override
      public void onCartClicked(final ShopCartViewModel vm) {
        // The presenter acts only on "yes"; the null second action means "no" just closes the
        // prompt.
        showConfirmationYesNo("Pending Carts", "Set pending cart as current?", () -> {
          presenter.showCart(vm);
        }, null);
      }

      @Override
      public void onRemoveCart(final ShopCartViewModel vm) {
        showConfirmationYesNo("Pending Carts", "Are you sure to remove cart?", () -> {
          presenter.removeCart(vm);
        }, null);
      }
    });
  }

  @Override
  protected void initialize(final Bundle savedInstanceState) {
    presenter.setView(this);

    // setView runs on every creation, but presenter.initialize runs only on a fresh start, not
    // when the fragment is rebuilt from saved state.
    if (savedInstanceState == null) {
      presenter.initialize();
    }

  }

  @Override
  public void onResume() {
    super.onResume();

    final ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle("Pending carts");

    configureActionBar(actionBarModel);
  }

  public static ShopCartListFragment newInstance(final ShopCart.Status status) {
    return new ShopCartListFragment();
  }
}
