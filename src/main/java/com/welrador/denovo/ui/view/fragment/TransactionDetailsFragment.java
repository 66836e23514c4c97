/*
 * Shows one transaction as a list of labelled rows. The id comes from the fragment arguments and
 * is passed to injection, which builds the presenter and the adapter for that id. The presenter
 * then calls renderTransaction, which turns the model into label rows plus a print button. Print
 * and export requests go to the presenter first. The view callbacks onClickedPrintReceipt and
 * onExportDetails then hand them to the host activity, but only when it implements
 * ITransactionDetailsListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerTransactionDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.TransactionDetailsFrComponent;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.ui.model.TransactionViewModel;
import com.welrador.denovo.ui.presenter.TransactionDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.presenter.ITransactionDetailsView;
import com.welrador.denovo.utils.MailUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows the details of one transaction as label fields, with a button to open its receipt. The
 * details can be e-mailed as text through the host.
 */
public class TransactionDetailsFragment extends BaseLoadableListFragment<TransactionDetailsPresenter> implements ITransactionDetailsView {

    private static final String ARGUMENT_KEY_TRANSACTION_ID = "com.welrador.denovo.ARGUMENT_TRANSACTION_ID";

    /**
     * Read from the arguments in initializeInjector and reused for the print request.
     */
    private int transactionId;

    @Inject
    FieldListAdapter fieldListAdapter;

    /**
     * Stays null unless the attached context implements the interface, so every forward checks it
     * first.
     */
    ITransactionDetailsListener controllerListener;

    public interface ITransactionDetailsListener {
        void onPrintTransactionReceipt(int transactionId);

        void onSendEmailWithIntent(Intent intent);
    }

    public TransactionDetailsFragment() {
        // Keeps the instance across configuration changes, so transactionId, the injected adapter
        // and the presenter object survive.
        setRetainInstance(true);
    }

    /**
     * The id goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static TransactionDetailsFragment newInstance(int transactionId) {
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_KEY_TRANSACTION_ID, transactionId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected boolean initializeInjector() {
        // The id has to be known before injection: the details use case is built for it.
        transactionId = getArguments().getInt(ARGUMENT_KEY_TRANSACTION_ID);

        // When no component supplies the dependencies, this returns false and nothing is injected.
        TransactionDetailsFrComponent.HasTransactionDetailsFrDepends depends = getComponent(TransactionDetailsFrComponent.HasTransactionDetailsFrDepends.class);
        if (depends != null) {
            DaggerTransactionDetailsFrComponent.builder()
                    .hasTransactionDetailsFrDepends(depends)
                    .transactionsModule(TransactionsModule.forTransaction(transactionId))
                    .build()
                    .inject(this);
            return true;
        }
        return false;
    }

    @Override
    protected void setupUI() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.setAdapter(fieldListAdapter);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // The view is attached before loading starts, so the presenter has somewhere to deliver
        // results.
        presenter.setView(this);

        // A restore with saved state does not start a new load; the retry button calls
        // presenter.initialize again.
        if (savedInstanceState == null) {
            presenter.initialize();
        }
    }

    @Override
    protected void handleClickedRetry() {
        presenter.initialize();
    }

    @Override
    public void renderTransaction(TransactionViewModel transaction) {
        List<BaseFieldViewModel> fields = new ArrayList<>();
        // Without a batch the TPN row is left out. That gives 13 or 14 label rows, followed by the
        // print button.
        if (transaction.batch() != null) {
            addField(fields, "TPN", transaction.batch().terminal());
        }
        addField(fields, "Merchant", transaction.merchantName());
        addField(fields, "Date", transaction.date());
        addField(fields, "Batch Number", transaction.numberBatch());
        addField(fields, "Number", transaction.number());
        addField(fields, "Type", transaction.transactionType());
        addField(fields, "Card Number", transaction.cardNumber());
        addField(fields, "Card Type", transaction.cardType());
        addField(fields, "Source", transaction.accountSource());
        addField(fields, "Card Mode", transaction.cardMode());
        addField(fields, "Total Amount", transaction.totalAmount());
        addField(fields, "Surcharge Amount", transaction.surchargeAmount());
        addField(fields, "Status", transaction.status());
        addField(fields, "Card Holder", transaction.cardHolder());
        // The button asks the presenter and does not call the host directly.
        fields.add(new ButtonFieldViewModel.Builder()
                .title("Print receipt")
                .type(ButtonFieldViewModel.Type.Plain)
                .clickListener((viewModel, view) -> presenter.clickedPrintReceipt())
                .build());
        // Replaces the whole row list on each render.
        fieldListAdapter.setFields(fields);
    }

    /**
     * The data is passed as given, so a null value still gets a row with its header.
     */
    private void addField(List<BaseFieldViewModel> fields, String title, String data) {
        fields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(title)
                .data(data)
                .build());
    }

    @Override
    public void exportDetails() {
        presenter.exportDetails();
    }

    @Override
    public void onExportDetails(String fileName, String title, String content) {
        // The built intent is handed to the host to start. Without a host the intent is dropped.
        Intent intent = MailUtils.sendEmail(fileName, title, content);
        if (controllerListener != null) {
            controllerListener.onSendEmailWithIntent(intent);
        }
    }

    @Override
    public void onClickedPrintReceipt() {
        if (controllerListener != null) {
            // Sends the id taken from the arguments.
            controllerListener.onPrintTransactionReceipt(transactionId);
        }
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof ITransactionDetailsListener) {
            controllerListener = (ITransactionDetailsListener) context;
        }
    }
}
