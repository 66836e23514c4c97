/*
 * Hosts the payment terminal index page. On first creation it adds a single
 * PaymentTerminalIndexFragment under a fixed tag, and it builds the PaymentsComponent that the
 * fragment obtains through getComponent; no state is saved across recreation.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.R;
import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.ui.view.fragment.PaymentTerminalIndexFragment;

public class PaymentTerminalIndexActivity extends AbstractActionBarActivity implements HasComponent<PaymentsComponent> {


    private PaymentsComponent component;
    private String FRAGMENT_TAG = PaymentActivity.class.getSimpleName();

    PaymentTerminalIndexFragment paymentFragment;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        // Skipped on recreation so that a second copy of the fragment is not stacked over the one
        // the fragment manager restores.
        if (savedInstanceState == null) {
            paymentFragment = PaymentTerminalIndexFragment.newInstance();

            setFragmentWithTag(paymentFragment, FRAGMENT_TAG);

        }
    }

    @Override
    protected int resActivityTitle() {
        return R.string.payments_index_page_actionBarTitle;
    }

    @Override
    protected void saveInstanceState(Bundle saveInstanceState) {

    }

    @Override
    public PaymentsComponent getComponent() {
        return this.component;
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PaymentTerminalIndexActivity.class);
    }
}
