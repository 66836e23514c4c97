/*
 * Opens the loyalty account details for a tpn and a phone carried in its calling intent. On first
 * creation the two strings are read back and given to a LoyaltyDetailsFragment. After recreation
 * the existing fragment stays and nothing is read. The LoyaltiesComponent built from the
 * application component and the activity module is returned by getComponent for the fragment's
 * use.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerLoyaltiesComponent;
import com.welrador.denovo.di.components.LoyaltiesComponent;
import com.welrador.denovo.ui.view.fragment.LoyaltyDetailsFragment;

/**
 * Shows the loyalty accounts of one customer phone on one terminal.
 */
public class LoyaltyDetailsActivity extends AbstractActionBarActivity implements HasComponent<LoyaltiesComponent> {

    /**
     * Extra keys written by getCallingIntent and read in initializeActivity.
     */
    private static final String INTENT_EXTRA_PARAM_TPN = "com.welrador.denovo.INTENT_PARAM_TPN";
    private static final String INTENT_EXTRA_PARAM_PHONE = "com.welrador.denovo.INTENT_PARAM_PHONE";
    private static final String FRAGMENT_TAG = LoyaltyDetailsActivity.class.getSimpleName();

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
        if (savedInstanceState == null) {
            // Either value is null if its extra is absent; no check happens before the fragment
            // gets it.
            String tpn = getIntent().getStringExtra(INTENT_EXTRA_PARAM_TPN);
            String phone = getIntent().getStringExtra(INTENT_EXTRA_PARAM_PHONE);
            setFragmentWithTag(LoyaltyDetailsFragment.newInstance(tpn, phone), FRAGMENT_TAG);
        }
    }

    /**
     * Left empty because the only input, the two extras, stays in the intent.
     */
    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    protected int resActivityTitle() {
        return R.string.loyalties_details_actionBarTitle;
    }

    @Override
    public LoyaltiesComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context, String tpn, String phone) {
        Intent intent = new Intent(context, LoyaltyDetailsActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_TPN, tpn);
        intent.putExtra(INTENT_EXTRA_PARAM_PHONE, phone);
        return intent;
    }
}
