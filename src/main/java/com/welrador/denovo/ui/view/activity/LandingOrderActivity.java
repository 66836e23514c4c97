/*
 * Hosts a LandingOrderFragment under its title string resource. When the fragment reports a
 * landing order saved for a merchant user, the activity moves on to that merchant's summary. A
 * MerchantsComponent from initializeInjector is handed out by getComponent. The fragment is added
 * only on first creation, because the framework restores it after recreation.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.ui.view.fragment.LandingOrderFragment;

public class LandingOrderActivity extends AbstractActionBarActivity
    implements HasComponent<MerchantsComponent>,
                LandingOrderFragment.ILandingOrderListener {

    private final static String FRAGMENT_TAG = LandingOrderActivity.class.getSimpleName();
    private MerchantsComponent component;

    @Override
    protected int resActivityTitle() {
        return R.string.merchants_summary_actionBarTitle;
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerMerchantsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            setFragmentWithTag(LandingOrderFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    /**
     * No state of its own to keep.
     */
    @Override
    protected void saveInstanceState(Bundle out) {

    }

    @Override
    public MerchantsComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, LandingOrderActivity.class);
    }

    @Override
    public void onSavedLandingOrderForMerchantUser(int merchantId) {
        // Hands the merchant id reported by the fragment to the navigator with the flag set to
        // true; this activity is not finished here.
        navigator.navigateToMerchantSummary(this, merchantId, true);
    }
}
