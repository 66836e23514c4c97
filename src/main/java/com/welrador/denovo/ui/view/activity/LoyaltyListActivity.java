/*
 * Lists loyalty entries in a LoyaltyListFragment and opens the details screen for the one clicked,
 * passing its tpn and phone. The fragment is added once under FRAGMENT_TAG. The LoyaltiesComponent
 * created in initializeInjector is shared with the fragment through getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLoyaltiesComponent;
import com.welrador.denovo.di.components.LoyaltiesComponent;
import com.welrador.denovo.ui.model.LoyaltyViewModel;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment;

/**
 * Lists loyalty programmes and opens the accounts of the one clicked.
 */
public class LoyaltyListActivity extends AbstractActionBarActivity implements HasComponent<LoyaltiesComponent>,
        LoyaltyListFragment.ILoyaltyListListener {

    private static final String FRAGMENT_TAG = LoyaltyListActivity.class.getSimpleName();

    private LoyaltiesComponent component;

    @Override
    protected void initializeInjector() {
        this.component = DaggerLoyaltiesComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // On recreation the fragment manager re-attaches the existing fragment.
        if (savedInstanceState == null) {
            setFragmentWithTag(LoyaltyListFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    protected int resActivityTitle() {
        return R.string.loyalties_list_actionBarTitle;
    }

    @Override
    public LoyaltiesComponent getComponent() {
        return this.component;
    }

    /**
     * Carries no extras, since the list needs no input to start.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LoyaltyListActivity.class);
    }

    @Override
    public void onLoyaltyClicked(LoyaltyViewModel viewModel) {
        // Only the tpn and phone of the clicked view model are handed to the navigator.
        navigator.navigationToLoyaltyDetails(this, viewModel.tpn(), viewModel.phone());
    }
}
