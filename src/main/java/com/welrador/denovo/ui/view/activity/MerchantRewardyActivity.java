/*
 * Hosts MerchantRewardyFragment and answers its four callbacks. Two open a web screen with a
 * localized title, one plays the video through the navigator, and a sent form leaves the screen
 * through the back handling. The fragment is created only on a fresh start and takes no arguments.
 * The MerchantsComponent built in initializeInjector is handed out by getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.ui.view.fragment.MerchantRewardyFragment;

/**
 * Hosts the Rewardy sign-up form of the current merchant. Its links open in the web screen or the
 * video player; a sent form closes the screen.
 */
public class MerchantRewardyActivity extends AbstractActionBarActivity
        implements HasComponent<MerchantsComponent>, MerchantRewardyFragment.IRewardyListener {

    private static final String FRAGMENT_TAG = MerchantRewardyActivity.class.getSimpleName();

    private MerchantsComponent component;

    @Override
    protected void initializeInjector() {
        component = DaggerMerchantsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Only a fresh start adds the fragment; a recreated activity keeps the fragment that was
        // restored.
        if (savedInstanceState == null) {
            setFragmentWithTag(MerchantRewardyFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    /**
     * Nothing needs saving, since the screen takes no arguments.
     */
    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    public MerchantsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        return R.string.merchants_rewardy_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MerchantRewardyActivity.class);
    }

    @Override
    public void onRewardyConditionsClicked(String info) {
        // The fragment's info string goes to navigateToWebUrl unchanged, with the merchant-terms
        // title.
        navigator.navigateToWebUrl(this, getString(R.string.merchants_rewardy_merchantTerms), info);
    }

    @Override
    public void onTermsFreeTrialClicked(String info) {
        // Works like the conditions callback, but calls navigateToWebHtml and uses the free-trial
        // title.
        navigator.navigateToWebHtml(this, getString(R.string.merchants_rewardy_conditionFreeTrial), info);
    }

    @Override
    public void onSentRewardy() {
        // Uses onBackPressed rather than finish, so any override of onBackPressed in the base
        // classes also runs.
        onBackPressed();
    }

    @Override
    public void onRewardyVideoClicked() {
        navigator.navigateToRewardyVideo(this);
    }
}
