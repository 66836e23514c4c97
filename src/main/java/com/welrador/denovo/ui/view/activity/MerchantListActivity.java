/*
 * Hosts MerchantListFragment behind the search handling of AbstractSearchActivitiy and turns its
 * row callbacks into navigator calls. initializeActivity creates the fragment, or finds the
 * restored one, and keeps it in merchantListFragment so that doSearch and closeSearch can forward
 * to it. When the activity is the root of its stack, onResume marks its entry in the side menu.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerMerchantsComponent;
import com.welrador.denovo.di.components.MerchantsComponent;
import com.welrador.denovo.ui.model.MerchantViewModel;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment;

/**
 * A searchable merchant list. Search calls are forwarded to the fragment held in
 * merchantListFragment; taps open the merchant's summary or its editor.
 */
public class MerchantListActivity extends AbstractSearchActivitiy
        implements HasComponent<MerchantsComponent>, MerchantListFragment.IMerchantListListener {

    private static final String FRAGMENT_TAG = MerchantListActivity.class.getSimpleName();

    private MerchantsComponent component;

    /**
     * doSearch and closeSearch call through this field without a null check, so they depend on
     * initializeActivity having set it.
     */
    MerchantListFragment merchantListFragment;

    /**
     * The summary screen gets only the id from the view model, along with false for the
     * navigator's flag.
     */
    @Override
    public void onMerchantSummaryClicked(MerchantViewModel model) {
        navigator.navigateToMerchantSummary(this, model.id(), false);
    }

    @Override
    public void onEditMerchantClicked(MerchantViewModel model) {
        navigator.navigateToEditMerchant(this, model.id());
    }

    @Override
    public void onAddMerchantClicked() {
        // The editor takes -1 in place of a merchant id for a new merchant.
        navigator.navigateToEditMerchant(this, -1);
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
        // A fresh start creates and adds the fragment. After recreation the fragment manager has
        // already restored it, so it is looked up by FRAGMENT_TAG instead of being created a
        // second time.
        if (savedInstanceState == null) {
            merchantListFragment = MerchantListFragment.newInstance();
            setFragmentWithTag(merchantListFragment, FRAGMENT_TAG);
        } else {
            // The cast expects the fragment under this tag to be a MerchantListFragment. A null
            // lookup result is stored as it is.
            merchantListFragment = (MerchantListFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    /**
     * Nothing needs saving, because the fragment is found again by its tag.
     */
    @Override
    protected void saveInstanceState(Bundle outState) {
    }

    @Override
    protected void doSearch(String query) {
        merchantListFragment.doSearch(query);
    }

    @Override
    protected void closeSearch() {
        merchantListFragment.closeSearch();
    }

    @Override
    public MerchantsComponent getComponent() {
        return component;
    }

    @Override
    protected void onResume() {
        // Android requires an onResume override to call super, and it runs before the side menu is
        // touched.
        super.onResume();
        if (isRootedStack) {
            // highlight the merchants entry in the side menu
            sideMenu.setSelection(9);
        }
    }

    /**
     * The intent carries no extras.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MerchantListActivity.class);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.merchants_list_actionBarTitle;
    }
}
