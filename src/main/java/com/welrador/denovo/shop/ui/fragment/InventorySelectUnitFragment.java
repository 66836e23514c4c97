/*
 * Shows a paged, pull-to-refresh list of inventory units for one id and hands the unit the user
 * picks to an IListener before navigating back. initializeInjector builds the shops component from
 * the host's dependencies and fills the injected fields. setupUI wires the list, swipe refresh,
 * endless scrolling and adapter clicks to the presenter. initialize restores the id and starts the
 * presenter only on first creation. The presenter then calls back through the view methods to
 * render units, report a selection, open the unit editor, or confirm a save or removal. After a
 * save or removal the fragment turns edit mode off and re-initializes the presenter with the same
 * id to reload the list.
 */
package com.welrador.denovo.shop.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerShopsFrComponent;
import com.welrador.denovo.di.components.fragments.ShopsFrComponent;
import com.welrador.denovo.shop.ui.IShopNavigator;
import com.welrador.denovo.shop.ui.adapter.InventoryUnitsAdapter;
import com.welrador.denovo.shop.ui.model.InventoryUnitViewModel;
import com.welrador.denovo.shop.ui.presenter.InventorySelectUnitPresenter;
import com.welrador.denovo.shop.ui.view.IInventorySelectUnitView;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.EndlessRecyclerOnScrollListener;
import com.welrador.denovo.ui.view.fragment.BaseRefreshableListFragment;

import java.util.List;

import javax.inject.Inject;

public class InventorySelectUnitFragment extends BaseRefreshableListFragment<InventorySelectUnitPresenter> implements IInventorySelectUnitView {
    /**
     * Set by the caller of newInstance to receive the chosen unit.
     */
    public interface IListener {
        void onSelectedUnit(InventoryUnitViewModel unit);
    }

    private IListener mListener;

    @Inject
    IShopNavigator          navigator;
    @Inject
    InventoryUnitsAdapter   adapter;

    private static final String ARG_ID = "id";

    /**
     * Set through newInstance and kept in the arguments bundle, so a re-created fragment gets it
     * back. mListener is not kept and is null in a fragment re-created by the system.
     */
    private long            mID;

    /**
     * Both the field and the bundle get the id: the field serves this instance, and the bundle
     * lets initialize restore it after re-creation, e.g. newInstance(42, l) gives mID 0 in a
     * re-created fragment until initialize reads 42 back.
     */
    public static InventorySelectUnitFragment newInstance(long id, IListener listener) {
        InventorySelectUnitFragment result =  new InventorySelectUnitFragment();

        result.mListener = listener;
        result.mID = id;

        Bundle args = new Bundle();
        args.putLong(ARG_ID, id);
        result.setArguments(args);

        return result;
    }

    /**
     * Returns false without injecting when the host provides no HasShopsFrDepends, leaving
     * presenter, adapter and navigator unset.
     */
    @Override
    protected boolean initializeInjector() {
        ShopsFrComponent.HasShopsFrDepends depends = getComponent(ShopsFrComponent.HasShopsFrDepends.class);

        if (depends != null) {
            ShopsFrComponent component = DaggerShopsFrComponent
                                              .builder()
                                              .hasShopsFrDepends(depends)
                                              .build();
            component.injectInventorySelectUnit(this);

            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());

        rvList.setLayoutManager(llManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);
        // A pull-down asks the presenter to reload the list from the start.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.doRefreshList();
            }
        });
        // The page number passed in is ignored; the presenter decides which page comes next.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(llManager) {
            @Override
            public void onLoadMore(int i) {
                presenter.loadNextPage();
            }
        });

        // A tapped row goes to presenter.selectUnit, not straight to the listener.
        adapter.setAdapterListener(new InventoryUnitsAdapter.AdapterListener() {
            @Override
            public void onClickedInventoryUnit(InventoryUnitViewModel unit) {
                presenter.selectUnit(unit);
            }
        });
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        InventorySelectUnitPresenter selectUnitPresenter = presenter;

        if (getArguments() != null) {
            // Keeps the current mID as the fallback if the bundle has no id; with arguments from
            // newInstance the key is always present.
            mID = getArguments().getLong(ARG_ID, mID);
        }

        selectUnitPresenter.setView(this);

        // On restore from saved state the presenter is not re-initialized here, so no load is
        // started by this call.
        if (savedInstanceState == null) {
            presenter.initialize(mID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The action bar is rebuilt on every resume, with an edit button and an add button.
        ActionBarModel abModel = new ActionBarModel();

        abModel.setTitle("Select Inventory Unit");
        // Switches both the navigator and the presenter into edit mode.
        abModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_mode_edit_white_48dp, v -> {
            navigator.showEditMode();
            presenter.setEditMode(true);
        }));
        abModel.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_add_white_48dp, v -> presenter.clickedAddUnit()));

        configureActionBar(abModel);

        // Runs on every resume, so the presenter is out of edit mode whenever the fragment comes
        // back to the front.
        presenter.setEditMode(false);
    }

    @Override
    public void renderUnits(List<InventoryUnitViewModel> units) {
        adapter.setUnits(units);
    }

    /**
     * With no listener, as after system re-creation, the selection is dropped and the screen still
     * goes back.
     */
    @Override
    public void onSelectedUnit(InventoryUnitViewModel unit) {
        if (mListener != null) {
            mListener.onSelectedUnit(unit);
        }

        navigator.back();
    }

    /**
     * Leaves edit mode and reloads the units for the same id so the saved change is shown.
     */
    @Override
    public void onSavedUnit() {
        showToast("Unit saved");

        navigator.hideEditMode();

        presenter.setEditMode(false);
        presenter.initialize(mID);
    }

    @Override
    public void onRemovedUnit() {
        showToast("Unit removed");

        navigator.hideEditMode();

        presenter.setEditMode(false);
        presenter.initialize(mID);
    }

    /**
     * Save and Remove pass dialog.getUnit() to the presenter before dismissing; Cancel only
     * dismisses. The dialog is added to the child fragment manager under the tag "EditUnit".
     */
    @Override
    public void onEditUnit(InventoryUnitViewModel unit) {
        InventoryUnitEditorDialogFragment
                .newInstance(unit, new InventoryUnitEditorDialogFragment.IDialogListener() {
                    @Override
                    public void onClickedSave(InventoryUnitEditorDialogFragment dialog) {
                        presenter.saveUnit(dialog.getUnit());

                        dialog.dismiss();
                    }

                    @Override
                    public void onClickedCancel(InventoryUnitEditorDialogFragment dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickedRemove(InventoryUnitEditorDialogFragment dialog) {
                        presenter.removeUnit(dialog.getUnit());

                        dialog.dismiss();
                    }
                })
                .show(getChildFragmentManager(), "EditUnit");
    }
}
