/*
 * Shows a list of payment view models in a RecyclerView and sends receipt requests on to the
 * hosting context. initializeInjector fills the presenter and adapter from a component built
 * around dependencies that getComponent finds. It must run before initialize and setupUI, since
 * both use those injected fields. The presenter sends data back through renderPayments and
 * showReceipt. Both receipt paths, and the adapter's row click, end in the listener captured in
 * fragmentAttached.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.di.components.fragments.CurrentPaymentsFrComponent;
import com.welrador.denovo.di.components.fragments.DaggerCurrentPaymentsFrComponent;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;
import com.welrador.denovo.ui.presenter.CurrentPaymentsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.DividerItemDecoration;
import com.welrador.denovo.ui.view.adapter.CurrentPaymentsAdapter;
import com.welrador.denovo.ui.view.presenter.ICurrentPaymentsView;

import java.util.List;

import javax.inject.Inject;

public class CurrentPaymentsFragment extends BaseLoadableListFragment<CurrentPaymentsPresenter> implements ICurrentPaymentsView {
    /**
     * Callbacks the host context implements; of the three, only showLocalPaymentReceipt is called
     * in this class.
     */
    public interface ICurrentPaymentsListener {
        void showReceipts(PaymentDejavoo paymentDejavoo);
        void showPaymentSetting();
        void showLocalPaymentReceipt(PaymentDejavoo paymentDejavoo);
    }

    /**
     * Host captured by fragmentAttached; stays null when the attached context does not implement
     * ICurrentPaymentsListener.
     */
    ICurrentPaymentsListener controllerListener;

    /**
     * Written by CurrentPaymentsFragment_MembersInjector.injectAdapter when initializeInjector
     * injects this fragment.
     */
    @Inject
    CurrentPaymentsAdapter adapter;

    public CurrentPaymentsFragment() {
        // A retained instance keeps this fragment object, and with it the injected adapter and
        // presenter, across activity recreation.
        this.setRetainInstance(true);
    }

    public static CurrentPaymentsFragment newInstance() {
        return new CurrentPaymentsFragment();
    }

    @Override
    protected boolean initializeInjector() {
        // Null means no host supplies these dependencies; returning false reports that nothing was
        // injected.
        CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends dependencies = getComponent(CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends.class);
        if (dependencies != null) {
            // A new component is built around the dependencies each time, and it injects the
            // logger, presenter and adapter into this fragment.
            DaggerCurrentPaymentsFrComponent
                    .builder()
                    .hasCurrentPaymentsFrDepends(dependencies)
                    .build()
                    .inject(this);
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The view is attached first, so that any result the presenter produces during initialize
        // has a view to reach.
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    protected void setupUI() {
        // A tapped row gives its view model, and getModel unwraps the PaymentDejavoo that the host
        // receives.
        adapter.setListener(paymentReceiptModel -> controllerListener.showLocalPaymentReceipt(paymentReceiptModel.getModel()));

        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new DividerItemDecoration(getActivity(), false));
        rvList.setAdapter(adapter);
        // This screen hides the base class's action button.
        hideActionButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The model is rebuilt on every resume, so the title is applied again whenever the
        // fragment comes back to the foreground.
        ActionBarModel actionBar = new ActionBarModel();
        actionBar.setTitle("Payment History");
        configureActionBar(actionBar);
    }

    @Override
    public void showReceipt(PaymentDejavoo paymentDejavoo) {
        // Presenter-driven route to the same host callback that a row tap uses.
        controllerListener.showLocalPaymentReceipt(paymentDejavoo);
    }

    @Override
    public void renderPayments(List<PaymentDejavooViewModel> payments) {
        // Replaces the adapter's rows with the presenter's view models.
        adapter.setPayments(payments);
    }

    @Override
    public void fragmentAttached(Context context) {
        // When the host does not implement the interface, controllerListener is left as it was.
        if (context instanceof ICurrentPaymentsListener) {
            controllerListener = (ICurrentPaymentsListener)context;
        }
    }
}
