/*
 * Lists the accounts of one loyalty entry, identified by a terminal id and a phone value passed in
 * as fragment arguments. initializeInjector reads both arguments and hands them to a
 * LoyaltiesModule when building the Dagger component, which injects the presenter and the account
 * adapter. On a fresh start, initialize passes the same pair to the presenter. The presenter
 * delivers account view models through renderDetails, which hands them to the adapter bound to the
 * RecyclerView in setupUI.
 */
package com.welrador.denovo.ui.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerLoyaltyDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.LoyaltyDetailsFrComponent;
import com.welrador.denovo.di.modules.LoyaltiesModule;
import com.welrador.denovo.ui.model.LoyaltyAccountViewModel;
import com.welrador.denovo.ui.presenter.LoyaltyDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.LoyaltyAccountListAdapter;
import com.welrador.denovo.ui.view.presenter.ILoyaltyDetailsView;

import java.util.List;

import javax.inject.Inject;

public class LoyaltyDetailsFragment extends BaseLoadableListFragment<LoyaltyDetailsPresenter> implements ILoyaltyDetailsView {

    private static final String ARGUMENT_TERMINAL_ID = "com.example.ARGUMENT_TERMINAL_ID";
    private static final String ARGUMENT_PHONE = "com.example.ARGUMENT_PHONE";

    private String tpn;
    private String phone;

    @Inject
    LoyaltyAccountListAdapter accountListAdapter;

    public LoyaltyDetailsFragment() {
        // A retained instance keeps tpn, phone and the injected adapter across configuration
        // changes.
        setRetainInstance(true);
    }

    /**
     * The second parameter is stored under the phone key and read back into phone.
     */
    public static LoyaltyDetailsFragment newInstance(String tpn, String externalId) {
        LoyaltyDetailsFragment fragment = new LoyaltyDetailsFragment();
        Bundle params = new Bundle();
        params.putString(ARGUMENT_TERMINAL_ID, tpn);
        params.putString(ARGUMENT_PHONE, externalId);
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected boolean initializeInjector() {
        this.tpn = getArguments().getString(ARGUMENT_TERMINAL_ID);
        this.phone = getArguments().getString(ARGUMENT_PHONE);

        LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends component = getComponent(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends.class);
        if (component != null) {

            // The arguments reach the object graph through the module, so they must be read before
            // this build.
            DaggerLoyaltyDetailsFrComponent.builder()
                    .hasLoyaltyDetailsFrDepends(component)
                    .loyaltiesModule(new LoyaltiesModule(tpn, phone))
                    .build()
                    .inject(this);

            return true;
        }
        return false;
    }

    @Override
    protected void initialize(Bundle savedInstance) {
        presenter.setView(this);

        // Skipped on restore, so the presenter is not initialized a second time.
        if (savedInstance == null) {
            presenter.initialize(tpn, phone);
        }
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Vertical list with divider lines; the adapter set here is the same instance
        // renderDetails later fills.
        rvList.setLayoutManager(layoutManager);
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(accountListAdapter);

        hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBarModel actionBarModel = new ActionBarModel();
        actionBarModel.setTitle(getString(R.string.loyalties_details_actionBarTitle));
        configureActionBar(actionBarModel);
    }

    @Override
    public void renderDetails(List<LoyaltyAccountViewModel> accounts) {
        accountListAdapter.setAccounts(accounts);
    }
}
