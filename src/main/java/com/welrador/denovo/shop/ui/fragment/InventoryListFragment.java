/*
 * Shows a paged, refreshable list of inventories with an add button. The fragment sends every user
 * action to its presenter: pull-to-refresh, scrolling near the end, a row click, an edit click and
 * the add button. The presenter calls back with rows to render, or with an inventory to open or
 * edit. Those callbacks pass only the inventory's id to the navigator. Injection comes from the
 * host's shop dependencies through injectInventories, not inject.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoriesAdapter;
import com.welrador.denovo.shop.ui.model.InventoryViewModel;
import com.welrador.denovo.shop.ui.presenter.InventoryListPresenter;
import com.welrador.denovo.shop.ui.view.IInventoryListView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFABFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment to show and edit list of inventories.
 */
public class InventoryListFragment extends BaseRefreshableListFABFragment<InventoryListPresenter>
    implements IInventoryListView {

  @Inject
  InventoriesAdapter adapter;

  @Inject
  IShopNavigator navigator;

  @Override
  public void renderInventories(List<InventoryViewModel> inventories) {
    // Replaces the adapter's contents with the list the presenter supplies.
    adapter.setInventories(inventories);
  }

  @Override
  public void onEditInventory(InventoryViewModel viewModel) {
    // Only the id is passed on, so the editor screen receives no other data from this view model.
    navigator.showInventoryEditor(viewModel.getId());
  }

  @Override
  public void onShowInventory(InventoryViewModel viewModel) {
    navigator.showInventory(viewModel.getId());
  }

  @Override
  protected boolean initializeInjector() {
    ShopsFrComponent.HasShopsFrDepends hasShopsFrDepends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);
    if (hasShopsFrDepends != null) {
      // Uses the component's injectInventories method. When the host provides no dependencies,
      // false is returned and nothing is injected.
      DaggerShopsFrComponent.builder().hasShopsFrDepends(hasShopsFrDepends).build().injectInventories(this);
      return true;
    }
    return false;
  }

  @Override
  protected void setupUI() {

    // The same layout manager is given to the endless scroll listener below, which uses it to
    // detect when the list is near its end.
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    rvList.setLayoutManager(layoutManager);
    rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    rvList.setAdapter(adapter);

    // A pull gesture asks the presenter to reload the list. This fragment never stops the refresh
    // indicator itself.
    refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        presenter.doRefreshList();
      }
    });

    rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int currentPage) {
        // The page number from the listener is ignored, because the presenter chooses the next
        // page.
        presenter.loadNextPage();
      }
    });

    // Row clicks go to the presenter, not straight to navigation. The presenter then answers
    // through onShowInventory or onEditInventory.
    adapter.setAdapterListener(new InventoriesAdapter.AdapterListener() {
      @Override
      public void onInventoryClicked(InventoryViewModel model) {
        presenter.clickedInvetory(model);
      }

      @Override
      public void onEditInventoryClicked(InventoryViewModel model) {
        presenter.clickedEditInventory(model);
      }
    });

    // The floating button only informs the presenter. What adding an inventory does is left to the
    // presenter.
    showActionButton(R.drawable.ic_add_white_48dp, v -> {
      presenter.clickedAddInventory();
    });
  }

  @Override
  protected void initialize(Bundle savedInstanceState) {
    presenter.setView(this);
    // The presenter is initialized only when there is no saved state, so a recreated fragment does
    // not load its data again here.
    if (savedInstanceState == null) {
      presenter.initialize();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    ActionBarModel actionBarModel = new ActionBarModel();
    actionBarModel.setTitle("Inventories");
    configureActionBar(actionBarModel);
    // Edit mode is turned off on every resume.
    presenter.setEditMode(false);
  }

  /**
   *
   * @return - instance of InventoryListFragment
   */
  public static InventoryListFragment newInstance() {
    return new InventoryListFragment();
  }
}
