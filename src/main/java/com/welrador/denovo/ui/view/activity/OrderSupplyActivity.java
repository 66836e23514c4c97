/*
 * Hosts OrderSupplyFragment for one terminal, whose id arrives as an intent extra from
 * getCallingIntent. On first creation the id is read from the intent and a new fragment is added
 * under FRAGMENT_TAG. After recreation the id comes from the saved Bundle and the existing
 * fragment is looked up by that same tag. Once the fragment reports a sent order, the activity
 * goes back.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerTerminalsComponent;
import com.welrador.denovo.di.components.TerminalsComponent;
import com.welrador.denovo.ui.view.fragment.OrderSupplyFragment;

public class OrderSupplyActivity extends AbstractActionBarActivity
    implements HasComponent<TerminalsComponent>, OrderSupplyFragment.IOrderSupplyListener {
    private static final String INTENT_PARAM_TERMINAL_ID	= "ru.maluginp.INTENT_TERMINAL_ID";
    private static final String INSTANCE_PARAM_TERMINAL_ID	= "ru.maluginp.INSTANCE_TERMINAL_ID";

    private static final String FRAGMENT_TAG 	 	= ApplicationListActivity.class.getSimpleName();

    private TerminalsComponent component;
    private String tpn;
    private OrderSupplyFragment fragment;

    @Override
    protected void initializeInjector() {
        this.component = DaggerTerminalsComponent.builder()
            .applicationComponent(getApplicationComponent())
            .activityModule(getActivityModule())
            .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // A null Bundle means first creation. Otherwise no fragment is added; the existing one is
        // found by tag, so FRAGMENT_TAG must match on both paths.
        if (savedInstanceState == null) {
            this.tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);
            this.fragment = OrderSupplyFragment.newInstance(this.tpn);
            setFragmentWithTag(this.fragment, FRAGMENT_TAG);

        } else {
            this.tpn 		= savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
            this.fragment 	= (OrderSupplyFragment) getFragmentByTag(FRAGMENT_TAG);
        }
    }

    @Override
    protected void saveInstanceState(Bundle outState) {
        // Stores tpn under the instance key so the restore branch of initializeActivity can read
        // it back.
        outState.putString(INSTANCE_PARAM_TERMINAL_ID, this.tpn);
    }

    @Override
    protected int resActivityTitle() {
        return R.string.terminals_supply_actionBarTitle;
    }

    @Override
    public TerminalsComponent getComponent() {
        return this.component;
    }

    /**
     * Leaves the screen through the normal back handling once the order has been sent.
     */
    @Override
    public void onSentOrderSupply() {
        onBackPressed();
    }

    public static Intent getCallingIntent(Context context, String tpn) {
        Intent intent = new Intent(context, OrderSupplyActivity.class);
        intent.putExtra(INTENT_PARAM_TERMINAL_ID, tpn);
        return intent;
    }

}
