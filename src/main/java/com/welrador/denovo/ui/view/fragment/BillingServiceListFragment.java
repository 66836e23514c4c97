/*
 * Shows a list of billing services and turns a tap on one into a payment request to the host
 * activity. initialize attaches the fragment to its presenter and starts it only on a first
 * creation. The presenter then pushes results through renderViewModels into the adapter. setupUI
 * connects the list, the adapter callbacks and swipe-to-refresh, where a refresh reruns
 * presenter.initialize. The host listener is optional: if the attached context does not implement
 * IBillingServiceListListener, taps are dropped.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.BillingServiceListFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerBillingServiceListFrComponent;
import com.welrador.denovo.ui.model.BillingServiceViewModel;
import com.welrador.denovo.ui.presenter.BillingServiceListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.BillingServiceAdapter;
import com.welrador.denovo.ui.view.presenter.IBillingServiceListView;

import java.util.List;

import javax.inject.Inject;

public class BillingServiceListFragment extends BaseRefreshableListFragment<BillingServiceListPresenter> implements IBillingServiceListView, BillingServiceAdapter.IBillingServiceAdapterListener {

    @Inject
    BillingServiceAdapter adapter;

    /**
     * Null unless the attaching context implements the listener, which is why
     * onClickedBillingService checks it before use.
     */
    IBillingServiceListListener controllerListener;

    /**
     * Retaining the instance keeps the injected presenter and adapter across activity recreation.
     */
    public BillingServiceListFragment() {
        // Required empty public constructor
        setRetainInstance(true);
    }

    public static BillingServiceListFragment newInstance() {
        return new BillingServiceListFragment();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        this.presenter.setView(this);

        if (savedInstanceState == null) {
            this.presenter.initialize();
        }
    }

    @Override
    protected void setupUI() {
        this.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        this.adapter.setListener(this);
        this.rvList.setAdapter(this.adapter);

        this.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats the initial load rather than calling a separate refresh
                // method.
                presenter.initialize();
            }
        });

        // Hides the base fragment's action button, which this screen does not use.
        this.hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel model = new ActionBarModel();
        model.setTitle(getString(R.string.payments_billing_actionBarTitle));

        configureActionBar(model);
    }

    @Override
    protected boolean initializeInjector() {
        // If the host cannot supply the dependencies, the fragment is left without its presenter
        // and adapter.
        BillingServiceListFrComponent.HasBillingServiceListFrDepends dependencies = getComponent(BillingServiceListFrComponent.HasBillingServiceListFrDepends.class);

        if (dependencies != null) {
            DaggerBillingServiceListFrComponent.builder()
                    .hasBillingServiceListFrDepends(dependencies)
                    .build()
                    .inject(this);
        }

        return false;
    }

    /*
     * IBillingServiceListView implementation
     */

    @Override
    public void renderViewModels(List<BillingServiceViewModel> billingServices) {
        this.adapter.setBillingServices(billingServices);
    }

    /*
     * BillingServiceAdapter.IBillingServiceAdapterListener implementation
     */

    @Override
    public void onClickedBillingService(BillingServiceViewModel billingService) {
        if (this.controllerListener != null) {
            // Only the billing service id reaches the host; it is read from the model the view
            // model wraps.
            this.controllerListener.showPayment(billingService.getModel().getId());
        }
    }

    /*
     * Fragment lifecycle
     */

    @Override
    public void fragmentAttached(Context activity) {
        super.fragmentAttached(activity);

        if (activity instanceof IBillingServiceListListener) {
            this.controllerListener = (IBillingServiceListListener) activity;
        }
    }

    /*
     * INTERFACES
     */
    public interface IBillingServiceListListener {
        void showPayment(int billingServiceId);
    }

}
