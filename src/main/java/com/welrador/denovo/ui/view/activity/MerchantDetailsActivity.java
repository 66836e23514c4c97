/*
 * Hosts MerchantDetailsFragment for one merchant and turns the fragment's callbacks into navigator
 * calls. The merchant id is read from the launching intent, which getCallingIntent fills. It is
 * passed to the fragment only when the fragment is first created. initializeInjector builds the
 * MerchantsComponent that getComponent hands out.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.ui.view.fragment.MerchantDetailsFragment;

/**
 * Shows the merchant whose id is passed in the launching intent. The related lists read the filter
 * the fragment saved before calling back, so they are opened without arguments.
 */
public class MerchantDetailsActivity extends AbstractActionBarActivity
        implements HasComponent<MerchantsComponent>, MerchantDetailsFragment.IMerchantDetailsListener {

    /**
     * getCallingIntent writes this key and initializeActivity reads it. If the two used different
     * keys, the id would always fall back to -1.
     */
    private static final String INTENT_EXTRA_PARAM_MERCHANT_ID = "com.example.INTENT_MERCHANT_ID";

    private static final String FRAGMENT_TAG = MerchantDetailsActivity.class.getSimpleName();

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
        // The launching intent stays with the activity across recreation, so the id is always
        // read from it.
        this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
        // Only a fresh start creates the fragment. After recreation the fragment restored under
        // FRAGMENT_TAG is kept, so no second copy is added.
        if (savedInstanceState == null) {
            setFragmentWithTag(MerchantDetailsFragment.newInstance(merchantId), FRAGMENT_TAG);
        }
    }

    /**
     * Nothing needs saving, because merchantId is read again from the intent on every start.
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
        return R.string.merchants_details_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context, int merchantId) {
        Intent intent = new Intent(context, MerchantDetailsActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, merchantId);
        return intent;
    }

    /**
     * Uses the id of the merchant the fragment passes in, not the merchantId field.
     */
    @Override
    public void onEditMerchantClicked(Merchant merchant) {
        navigator.navigateToEditMerchant(this, merchant.id());
    }

    /**
     * The three list callbacks send no merchant id and pass the same false flag to the navigator.
     */
    @Override
    public void onLocationListClicked() {
        navigator.navigateToLocationList(this, false);
    }

    @Override
    public void onBatchListClicked() {
        navigator.navigateToBatchList(this, false);
    }

    @Override
    public void onTerminalListClicked() {
        navigator.navigateToTerminalList(this, false);
    }

    /**
     * The contacts screen gets the id the fragment supplies, which need not equal the merchantId
     * field.
     */
    @Override
    public void onContactListClicked(int merchantId) {
        navigator.navigateToMerchantContacts(this, merchantId);
    }
}
