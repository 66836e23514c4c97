/*
 * Hosts MerchantSummaryFragment for the merchant id carried by the launching intent and maps each
 * card callback to one navigator call. The id is read from the intent on every start and defaults
 * to -1 when absent. It reaches the fragment only when the fragment is first created. When the
 * activity is the root of its stack, onResume marks the home entry of the side menu.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.ui.view.fragment.MerchantSummaryFragment;

/**
 * Home screen of a merchant user, and a merchant's dashboard for staff: hosts the summary cards
 * of the merchant whose id is passed in the launching intent and turns their clicks into
 * navigator calls.
 */
public class MerchantSummaryActivity extends AbstractActionBarActivity
        implements HasComponent<MerchantsComponent>, MerchantSummaryFragment.IMerchantSummaryListener {

    /**
     * getCallingIntent and initializeActivity must share this key, or the id reads back as -1.
     */
    private static final String INTENT_EXTRA_PARAM_MERCHANT_ID = "com.example.INTENT_MERCHANT_ID";

    private static final String FRAGMENT_TAG = MerchantSummaryActivity.class.getSimpleName();

    private MerchantsComponent component;

    private int merchantId;

    @Override
    protected void initializeInjector() {
        component = DaggerMerchantsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // The id is read before the check, so the field is also set after a restore; the launching
        // intent stays with a recreated activity.
        this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
        if (savedInstanceState == null) {
            setFragmentWithTag(MerchantSummaryFragment.newInstance(merchantId), FRAGMENT_TAG);
        }
    }

    /**
     * Nothing needs saving, because merchantId comes back from the intent.
     */
    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    public MerchantsComponent getComponent() {
        return component;
    }

    @Override
    protected void onResume() {
        // Android requires an onResume override to call super.
        super.onResume();
        if (isRootedStack) {
            // highlight the account (home) entry in the side menu
            sideMenu.setSelection(1);
        }
    }

    @Override
    protected int resActivityTitle() {
        return R.string.merchants_summary_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context, int merchantId) {
        Intent intent = new Intent(context, MerchantSummaryActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, merchantId);
        return intent;
    }

    @Override
    public void onRewardyClicked() {
        navigator.navigateToRewardy(this);
    }

    /**
     * List screens are opened with false for the navigator's flag and no merchant id.
     */
    @Override
    public void onLoyaltyListClicked() {
        navigator.navigateToLoyaltyList(this, false);
    }

    @Override
    public void onBatchListClicked() {
        navigator.navigateToBatchList(this, false);
    }

    /**
     * Opens the details for the id the fragment passes, not for the merchantId field.
     */
    @Override
    public void onMerchantClicked(int id) {
        navigator.navigateToMerchantDetails(this, id);
    }

    @Override
    public void onAccountSettingsClicked() {
        navigator.navigateToSettings(this);
    }

    /**
     * Payment also takes the false flag, as the list screens do.
     */
    @Override
    public void onPaymentClicked() {
        navigator.navigateToPayment(this, false);
    }

    @Override
    public void onInvoicesClicked() {
        navigator.navigateToInvoiceList(this);
    }

    @Override
    public void onPollsClicked() {
        navigator.navigateToPollList(this);
    }

    @Override
    public void onShowReports() {
        // The summary belongs to a merchant, so the reports open in the merchant's role.
        navigator.navigateToReports(this, User.Role.Merchant);
    }
}
