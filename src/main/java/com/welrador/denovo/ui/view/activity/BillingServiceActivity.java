/*
 * Shows a list of billing services and, when one is picked, a payment screen for it on top of the
 * list. The list is placed without a back stack entry and each payment screen with one.
 * onBackPressed pops those entries before falling back to the default behaviour. A
 * PaymentsComponent is built and exposed for the fragments.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.ui.view.fragment.BillingServiceListFragment;
import com.welrador.denovo.ui.view.fragment.PaymentBillingServiceFragment;

public class BillingServiceActivity extends AbstractActionBarActivity
        implements HasComponent<PaymentsComponent>, BillingServiceListFragment.IBillingServiceListListener {

    /**
     * The tag is the list fragment's simple class name.
     */
    private static final String FRAGMENT_TAG = BillingServiceListFragment.class.getSimpleName();

    private PaymentsComponent component;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder().applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Only on first creation; after recreation the fragment manager restores the list and any
        // pushed payment screens.
        if (savedInstanceState==null) {
            setFragmentWithTag(
                    BillingServiceListFragment.newInstance(),
                    FRAGMENT_TAG
            );
        }
    }

    @Override
    protected void saveInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public PaymentsComponent getComponent() {
        return component;
    }

    @Override
    public void showPayment(int billingServiceId) {
        // The payment screen replaces the list in R.id.flFragment and is recorded on the back
        // stack, so Back returns to the list.
        addFragmentToBackStack(
                PaymentBillingServiceFragment.newInstance(billingServiceId)
        );
    }

    @Override
    public void onBackPressed() {
        // Example: after showPayment(7) the count is 1, so Back pops to the list; the next Back
        // sees 0 and the superclass handles it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        } else {
            super.onBackPressed();
        }
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, BillingServiceActivity.class);
    }
}
