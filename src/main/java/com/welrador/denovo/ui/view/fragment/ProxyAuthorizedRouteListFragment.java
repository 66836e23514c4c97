/*
 * Shows the list of routes for one recipient, identified by tpn, inside the pull-to-refresh list
 * inherited from BaseRefreshableListFragment. newInstance stores tpn in the arguments.
 * initializeInjector fills the presenter and adapter through
 * DaggerProxyAuthorizedRouteListFrComponent. initialize attaches the view and loads routes for
 * tpn, and setupUI wires the inherited rvList and refresh views to the adapter and presenter.
 * renderRoutes and onClickedRoute are the view callbacks: the first fills the adapter, and the
 * second forwards the chosen route to the host context stored in fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerProxyAuthorizedRouteListFrComponent;
import com.welrador.denovo.di.components.fragments.ProxyAuthorizedRouteListFrComponent;
import com.welrador.denovo.ui.model.ProxyRouteViewModel;
import com.welrador.denovo.ui.presenter.ProxyAuthorizedRouteListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.ProxyRouteListAdapter;
import com.welrador.denovo.ui.view.presenter.IProxyAuthorizedRouteListView;

import java.util.List;

import javax.inject.Inject;

/**
 * Маршруты перевода
 */

public class ProxyAuthorizedRouteListFragment extends BaseRefreshableListFragment<ProxyAuthorizedRouteListPresenter> implements IProxyAuthorizedRouteListView {
    /** Аргумент, номер получателя */
    private final static String ARGUMENT_TPN = "com.example.TPN";

    /** Номер получателя */
    String tpn;

    /** Отображем массив маршрутов */
    @Inject
    ProxyRouteListAdapter proxyRouteListAdapter;

    /** Обработчик событий Fragment */
    IProxyAuthorizedRouteListListener controllerListener;

    /**
     * Retaining the instance keeps tpn and the injected fields across a configuration change. In
     * that case initialize sees saved state and skips loading.
     */
    public ProxyAuthorizedRouteListFragment() {
        // To call setRetainInstance
        setRetainInstance(true);
    }

    /**
     * Create the fragment through this method, not the constructor: tpn travels in the arguments
     * bundle under ARGUMENT_TPN, and initialize reads it back from there.
     */
    public static ProxyAuthorizedRouteListFragment newInstance(String tpn) {
        ProxyAuthorizedRouteListFragment fragment = new ProxyAuthorizedRouteListFragment();

        final Bundle args = new Bundle();
        args.putString(ARGUMENT_TPN, tpn);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected boolean initializeInjector() {
        // When getComponent yields null, this returns false and presenter and adapter stay unset.
        // Otherwise the built component injects the fields that the members injector lists.
        final ProxyAuthorizedRouteListFrComponent.HasProxyAuthorizedRouteListFrDepends component = getComponent(ProxyAuthorizedRouteListFrComponent.HasProxyAuthorizedRouteListFrDepends.class);
        if (component != null) {
            DaggerProxyAuthorizedRouteListFrComponent.builder().hasProxyAuthorizedRouteListFrDepends(component).build().inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The view is attached before presenter.initialize is called.
        presenter.setView(this);


        // Loads only on a fresh start, because a retained instance still holds tpn. getArguments
        // must be non-null here, so the fragment has to be created with newInstance.
        if (savedInstanceState == null) {
            final Bundle args = getArguments();

            tpn = args.getString(ARGUMENT_TPN);

            presenter.initialize(tpn);
        }
    }

    @Override
    protected void setupUI() {
        // Row clicks go to the presenter rather than straight to the host listener.
        proxyRouteListAdapter.setOnItemClickListener(transaction -> presenter.clickedProxyRoute(transaction));
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(proxyRouteListAdapter);

        // Pull-to-refresh asks the presenter to reload the list; it does not repeat initialize.
        refresh.setOnRefreshListener(() -> presenter.doRefreshList());
    }

    @Override
    public void renderRoutes(List<ProxyRouteViewModel> routes) {
        proxyRouteListAdapter.setRoutes(routes);
    }

    @Override
    public void onClickedRoute(ProxyRouteViewModel routeViewModel) {
        // controllerListener is set only when the host context implements
        // IProxyAuthorizedRouteListListener.
        controllerListener.onClickedProxyRoute(routeViewModel);
    }

    @Override
    protected void handleClickedRetry() {
        // Retry reruns the initial load with the tpn kept in the field.
        presenter.initialize(tpn);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on each resume, so this screen's title is applied every time it returns to the
        // foreground.
        final ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.payments_proxy_routes_actionBarTitle));
        configureActionBar(actionBarModel);
    }

    @Override
    public void fragmentAttached(Context context) {
        // Only a host that implements the listener is stored; otherwise the field keeps its
        // previous value.
        if (context instanceof IProxyAuthorizedRouteListListener) {
            this.controllerListener = (IProxyAuthorizedRouteListListener) context;
        }

    }

    public interface IProxyAuthorizedRouteListListener {
        void onClickedProxyRoute(ProxyRouteViewModel routeViewModel);
    }
}
