/*
 * Shows the detail fields of one invoice in a list, using the invoice id passed in through the
 * argument bundle. initializeInjector reads that id and then injects the presenter and adapter.
 * The id then drives each presenter.initialize call (first creation, retry, storage granted) and
 * the action bar title. The presenter reports back through renderFields,
 * showPdfInExternalPdfViewer and storageGranted. Storage permission checks and navigation to the
 * payment invoice go to the host context, which fragmentAttached captures as
 * IInvoiceDetailsListener.
 */
package com.welrador.denovo.ui.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerInvoiceDetailsFrComponent;
import com.welrador.denovo.di.components.fragments.InvoiceDetailsFrComponent;
import com.welrador.denovo.ui.presenter.InvoiceDetailsPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.field.BaseFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IInvoiceDetailsView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class InvoiceDetailsFragment extends BaseLoadableListFragment<InvoiceDetailsPresenter> implements IInvoiceDetailsView {
    /**
     * Bundle key written by newInstance and read by initializeInjector; both sides must use this
     * same constant or the id is lost.
     */
    private static final String ARGUMENT_INVOICE_ID = "org.example.ARGUMENT_INVOICE_ID";

    /**
     * Stays 0 until initializeInjector copies it from the arguments; Bundle.getInt also yields 0
     * when the key is absent.
     */
    private int invoiceId;

    /**
     * Set by InvoiceDetailsFragment_MembersInjector; setupUI attaches it to rvList, so injection
     * has to happen before setupUI runs.
     */
    @Inject
    FieldListAdapter adapter;

    /**
     * Host callbacks, set only in fragmentAttached; hasStorageGrants (API 23+),
     * requestStorageGrants and the action bar button dereference it without a null check, so the
     * host must implement IInvoiceDetailsListener.
     */
    IInvoiceDetailsListener controllerListener;

    /**
     * Contract the hosting context fulfils: it owns runtime permission handling and navigation to
     * the payment invoice screen.
     */
    public interface IInvoiceDetailsListener {
        void showPaymentInvoice(int invoiceId);

        void requestStoragePermissions();

        boolean hasStoragePermissions();
    }

    /**
     * Retaining the instance keeps invoiceId and the injected presenter and adapter across
     * configuration changes instead of rebuilding the fragment.
     */
    public InvoiceDetailsFragment() {
        setRetainInstance(true);
    }

    /**
     * Use this factory rather than the bare constructor: initializeInjector calls getInt on
     * getArguments(), which throws NullPointerException if no bundle was set.
     */
    public static InvoiceDetailsFragment newInstance(int invoiceId) {
        InvoiceDetailsFragment invoiceDetailsFragment = new InvoiceDetailsFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_INVOICE_ID, invoiceId);
        invoiceDetailsFragment.setArguments(arguments);

        return invoiceDetailsFragment;
    }

    @Override
    public void showPdfInExternalPdfViewer(final String path) {
        File file = new File(path);
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.setDataAndType(Uri.fromFile(file), "application/pdf");
        // setFlags replaces every flag while addFlags ORs one in, so this order matters: swapping
        // the two lines would wipe out the read-permission grant.
        target.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent intent = Intent.createChooser(target, "Open File");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showError("PDF Viewer is not found");
        }
    }

    @Override
    public boolean hasStorageGrants() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            return controllerListener.hasStoragePermissions();
        }
        return true;
    }

    @Override
    public void requestStorageGrants() {
        controllerListener.requestStoragePermissions();
    }

    @Override
    public void storageGranted(boolean granted) {
        if (granted) {
            presenter.initialize(invoiceId);
        } else {
            showError(getString(R.string.exception_message_DenyStorageGrant));
        }
    }

    @Override
    public void renderFields(final List<BaseFieldViewModel> fields) {
        adapter.setFields(fields);
    }

    @Override
    protected boolean initializeInjector() {
        Bundle args = getArguments();
        invoiceId = args.getInt(ARGUMENT_INVOICE_ID);

        InvoiceDetailsFrComponent.HasInvoiceDetailsFrDepends depends = getComponent(InvoiceDetailsFrComponent.HasInvoiceDetailsFrDepends.class);
        if (depends != null) {
            DaggerInvoiceDetailsFrComponent.builder()
                    .hasInvoiceDetailsFrDepends(depends)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    protected void setupUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);

        hideActionButton();

        tvRetryText.setText(getString(R.string.invoices_details_notLoad));
    }

    @Override
    protected void handleClickedRetry() {
        presenter.initialize(invoiceId);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);

        if (savedInstanceState == null) {
            presenter.initialize(invoiceId);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        ActionBarModel configuration = new ActionBarModel();
        configuration.setTitle(getString(R.string.invoices_details_actionBarTitle, invoiceId));
        configuration.addButton(new ActionBarModel.ButtonBarModel(R.drawable.ic_navigation_button_receipt, view -> {
            controllerListener.showPaymentInvoice(invoiceId);
        }));
        configureActionBar(configuration);
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IInvoiceDetailsListener) {
            controllerListener = ((IInvoiceDetailsListener)context);
        }
    }
}
