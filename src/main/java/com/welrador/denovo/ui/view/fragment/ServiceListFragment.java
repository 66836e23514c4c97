/*
 * Lists the services of one terminal, identified by the id passed to newInstance.
 * initializeInjector reads the id and uses it twice: to build a TerminalsModule for the component,
 * and in initialize to start the presenter on a fresh start. The presenter delivers service view
 * models through renderServices to the injected adapter. A retry click reruns the same presenter
 * initialization with the stored id.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerServiceListFrComponent;
import com.welrador.denovo.di.components.fragments.ServiceListFrComponent;
import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.ui.model.TerminalServiceViewModel;
import com.welrador.denovo.ui.presenter.TerminalServiceListPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.ServiceListAdapter;
import com.welrador.denovo.ui.view.presenter.ITerminalServiceListView;

import java.util.List;

import javax.inject.Inject;

public class ServiceListFragment extends BaseLoadableListFragment<TerminalServiceListPresenter> implements ITerminalServiceListView {

    private static final String ARGUMENT_TERMINAL_ID = "example.app.ARGUMENT_TERMINAL_ID";

    @Inject
    ServiceListAdapter serviceListAdapter;

    /**
     * Terminal id from the arguments; it feeds the module, the first presenter initialization and
     * every retry.
     */
    private String tpn;

    public ServiceListFragment() {
        setRetainInstance(true);
    }

    public static ServiceListFragment newInstance(String tpn) {
        ServiceListFragment fragment = new ServiceListFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_TERMINAL_ID, tpn);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void renderServices(List<TerminalServiceViewModel> services) {
        serviceListAdapter.setServices(services);
    }

    @Override
    protected boolean initializeInjector() {
        // Read before the component is built, because TerminalsModule takes the id as a
        // constructor argument.
        tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);

        ServiceListFrComponent.HasServiceListFrDepends hasDepends = getComponent(ServiceListFrComponent.HasServiceListFrDepends.class);
        // If the host's component is missing, returning false tells the base class that nothing
        // was injected.
        if (hasDepends != null) {
            DaggerServiceListFrComponent.builder()
                    .hasServiceListFrDepends(hasDepends)
                    .terminalsModule(new TerminalsModule(tpn))
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        // On restore the retained presenter keeps its services and is only bound to this view
        // again.
        if (savedInstanceState == null) {
            presenter.initialize(tpn);
        }
    }

    @Override
    protected void handleClickedRetry() {
        // Unlike initialize, a retry re-initializes the presenter whatever the saved state is.
        presenter.initialize(tpn);
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(llm);

        rvList.setAdapter(serviceListAdapter);
        // Adds a divider between service rows.
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
    }

    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel actionBarModel = new ActionBarModel();
        // Set on every resume so the title returns after navigating back.
        actionBarModel.setTitle(getString(R.string.terminals_services_actionBarTitle));

        configureActionBar(actionBarModel);
    }

}
