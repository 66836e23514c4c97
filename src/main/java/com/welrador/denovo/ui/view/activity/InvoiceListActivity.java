/*
 * Lists invoices through an InvoiceListFragment and opens a details screen for whichever invoice
 * the fragment reports clicked. The PaymentsComponent built in initializeInjector is returned by
 * getComponent. The fragment is added only on first creation, since the framework restores it
 * afterwards.
 */
package com.welrador.denovo.ui.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welrador.denovo.di.HasComponent;
import com.welrador.denovo.di.components.DaggerPaymentsComponent;
import com.welrador.denovo.di.components.PaymentsComponent;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.view.fragment.InvoiceListFragment;

public class InvoiceListActivity extends AbstractActionBarActivity
        implements HasComponent<PaymentsComponent>, InvoiceListFragment.IInvoiceListListener {

    private final static String FRAGMENT_TAG = InvoiceListActivity.class.getSimpleName();
    private PaymentsComponent component;

    @Override
    protected void initializeInjector() {
        this.component = DaggerPaymentsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void initializeActivity(Bundle savedInstanceState) {
        if(savedInstanceState == null) {
            setFragmentWithTag(InvoiceListFragment.newInstance(), FRAGMENT_TAG);
        }
    }

    /**
     * Nothing extra to keep across recreation.
     */
    @Override
    protected void saveInstanceState(Bundle out) {

    }

    @Override
    public PaymentsComponent getComponent() {
        return component;
    }

    /**
     * Needs no extras; the list fragment takes no arguments.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, InvoiceListActivity.class);
    }

    @Override
    public void onInvoiceClicked(InvoiceViewModel viewModel) {
        // Only the id of the clicked invoice's model is passed on to the details screen.
        navigator.navigateToInvoiceDetails(this, viewModel.model().id());
    }
}
