/*
 * Lists the proxy routes authorized for a payment terminal, identified by the terminal id passed
 * in the intent. The id is handed to ProxyAuthorizedRouteListFragment on first creation, and
 * picking a route from the list simply goes back. The PaymentsComponent built in
 * initializeInjector is exposed to fragments through getComponent.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.ui.model.ProxyRouteViewModel;
import com.welrador.denovo.ui.view.fragment.ProxyAuthorizedRouteListFragment;

public class ProxyAuthorizedRouteListActivity extends AbstractActionBarActivity implements HasComponent<PaymentsComponent>,
                                                                                          ProxyAuthorizedRouteListFragment.IProxyAuthorizedRouteListListener {

    private static final String INTENT_PARAM_TERMINAL_ID = "com.example.INTENT_TERMINAL_ID";
    private static final String INSTANCE_PARAM_TERMINAL_ID = "com.example.INSTANCE_TERMINAL_ID";

    private PaymentsComponent component;
    private String FRAGMENT_TAG = ProxyAuthorizedRouteListActivity.class.getSimpleName();

    private String tpn;

    @Override
    public void onClickedProxyRoute(ProxyRouteViewModel route) {

        // The chosen route is not used here; the click only triggers back navigation.
        this.onBackPressed();
    }

    @Override
    protected int resActivityTitle() {
        return R.string.payments_proxy_routes_actionBarTitle;
    }

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Null if the intent carries no terminal id extra; the value goes to the fragment as
            // it is.
            tpn = getIntent().getStringExtra(INTENT_PARAM_TERMINAL_ID);
            setFragmentWithTag(ProxyAuthorizedRouteListFragment.newInstance(tpn), FRAGMENT_TAG);
        } else {
            tpn = savedInstanceState.getString(INSTANCE_PARAM_TERMINAL_ID);
        }
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    public PaymentsComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context,
                                          String terminalId) {
        Intent result = new Intent(context, ProxyAuthorizedRouteListActivity.class);

        // Stored under the same key that initializeActivity reads on a fresh start.
        result.putExtra(INTENT_PARAM_TERMINAL_ID, terminalId);

        return result;
    }

}
