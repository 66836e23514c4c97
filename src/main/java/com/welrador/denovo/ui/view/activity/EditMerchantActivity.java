/*
 * Hosts the edit form for a merchant, identified by an id passed through getCallingIntent. The id
 * is given to an EditMerchantFragment on first launch, and the fragment is found again by tag
 * after recreation. A saved-merchant callback closes the screen by going back. It builds a
 * MerchantsComponent and exposes it through HasComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.ui.view.fragment.EditMerchantFragment;

public class EditMerchantActivity extends AbstractActionBarActivity
        implements HasComponent<MerchantsComponent>, EditMerchantFragment.IEditMerchantListener {

    private static final String INTENT_EXTRA_PARAM_MERCHANT_ID = "com.example.INTENT_MERCHANT_ID";
    private static final String INSTANCE_STATE_PARAM_MERCHANT_ID = "com.example.INSTANCE_MERCHANT_ID";

    private static final String FRAGMENT_TAG = EditMerchantActivity.class.getSimpleName();

    private MerchantsComponent component;

    private int merchantId;
    private EditMerchantFragment editMerchantFragment;

    @Override
    protected void initializeInjector() {
        component = DaggerMerchantsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing extra gives -1 through the getIntExtra default.
            this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
            this.editMerchantFragment = EditMerchantFragment.newInstance(merchantId);
            setFragmentWithTag(editMerchantFragment, FRAGMENT_TAG);
        } else {
            // No fragment is created in this branch. The id is read again from the launching
            // intent rather than from the saved bundle.
            this.merchantId = getIntent().getIntExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, -1);
            this.editMerchantFragment = (EditMerchantFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        outState.putInt(INSTANCE_STATE_PARAM_MERCHANT_ID, merchantId);
    }

    @Override
    public MerchantsComponent getComponent() {
        return component;
    }

    @Override
    protected int resActivityTitle() {
        // The title is fixed, whatever the merchant id.
        return R.string.account_edit_actionBarTitle;
    }

    public static Intent getCallingIntent(Context context, int merchantId) {
        Intent intent = new Intent(context, EditMerchantActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_MERCHANT_ID, merchantId);
        return intent;
    }

    @Override
    public void onSavedMerchant() {
        // Saving finishes the screen by acting as a back press.
        onBackPressed();
    }
}
