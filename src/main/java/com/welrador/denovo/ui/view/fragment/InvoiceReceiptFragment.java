/*
 * Displays an invoice receipt as a bitmap page in a pinch-zoom image view and lets the user share
 * it. initializeInjector takes the invoice id from the arguments, and the presenter loads with
 * that id on first creation, retry or a storage grant. It asks for storage access through
 * hasStorageGrants and requestStorageGrants, then delivers the page through renderPdfPage. The
 * share button calls presenter.exportInvoice; the presenter answers with onExportReceipt, whose
 * email intent is handed to the host to send.
 */
package com.welrador.denovo.ui.view.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;

import com.welrador.denovo.R;
import com.welrador.denovo.di.components.fragments.DaggerInvoiceReceiptFrComponent;
import com.welrador.denovo.di.components.fragments.InvoiceReceiptFrComponent;
import com.welrador.denovo.ui.presenter.InvoiceReceiptPresenter;
import com.welrador.denovo.ui.view.ActionBarModel;
import com.welrador.denovo.ui.view.PinchZoomImageView;
import com.welrador.denovo.ui.view.presenter.IInvoiceReceiptView;
import com.welrador.denovo.utils.MailUtils;

public class InvoiceReceiptFragment extends BaseLoadableFragment<InvoiceReceiptPresenter> implements IInvoiceReceiptView {
    /**
     * Same key string as InvoiceDetailsFragment uses; written by newInstance and read in
     * initializeInjector.
     */
    private static final String ARGUMENT_INVOICE_ID = "org.example.ARGUMENT_INVOICE_ID";
    private static final String ARGUMENT_INVOICE_PATH = "org.example.ARGUMENT_INVOICE_PATH";

    /**
     * Filled by InvoiceReceiptFragment_ViewBinding from the layout named in resLayout, not by
     * Dagger.
     */
    @BindView(R.id.imgInvoicePage)
    PinchZoomImageView imgInvoicePage;

    private int invoiceId;
    PdfRenderer pdfRenderer;
    /**
     * Host callbacks, set in fragmentAttached; permission, email and navigation calls dereference
     * it unchecked, so the host must implement IInvoiceReceiptListener.
     */
    private IInvoiceReceiptListener controllerListener;

    /**
     * Everything the fragment cannot do itself: runtime permissions, starting the email activity
     * and navigating to the payment invoice.
     */
    public interface IInvoiceReceiptListener {
        boolean hasStoragePermissions();

        void requestStoragePermissions();

        void onSendEmailWithIntent(Intent intent);

        void showPaymentInvoice(int invoiceId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InvoiceReceiptFragment() {
        setRetainInstance(true);
    }

    /**
     * Required entry point: initializeInjector reads the argument bundle and would throw
     * NullPointerException if none was set.
     */
    public static InvoiceReceiptFragment newInstance(int invoiceId) {
        InvoiceReceiptFragment invoiceReceiptFragment = new InvoiceReceiptFragment();

        Bundle arguments = new Bundle();
        arguments.putInt(ARGUMENT_INVOICE_ID, invoiceId);
        invoiceReceiptFragment.setArguments(arguments);

        return invoiceReceiptFragment;
    }

    @Override
    protected int resLayout() {
        return R.layout.fragment_invoice_receipt;
    }

    @Override
    public void renderPdfPage(Bitmap pageBitmap) {
        imgInvoicePage.setImageBitmap(pageBitmap);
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
    public void storageGranted(boolean isGranted) {
        if (isGranted) {
            presenter.initialize(invoiceId);
        } else {
            showError(getString(R.string.exception_message_DenyStorageGrant));
        }
    }

    @Override
    public void onExportReceipt(String to, String subject, String body, String filePath) {
        Intent email = MailUtils.sendEmailWithAttachment(getContext(), to, subject, body, filePath);
        controllerListener.onSendEmailWithIntent(email);
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        presenter.setView(this);
        if (savedInstanceState == null) {
            presenter.initialize(invoiceId);
        }
    }

    @Override
    protected void setupUI() {
        showActionButton(R.drawable.ic_share_white_48dp, view -> {
            presenter.exportInvoice();
        });

        tvRetryText.setText(getString(R.string.invoices_details_notLoad));
    }

    @Override
    protected void handleClickedRetry() {
        presenter.initialize(invoiceId);
    }

    @Override
    protected boolean initializeInjector() {
        Bundle args = getArguments();
        invoiceId = args.getInt(ARGUMENT_INVOICE_ID);

        InvoiceReceiptFrComponent.HasInvoiceReceiptFrDepends depends = getComponent(InvoiceReceiptFrComponent.HasInvoiceReceiptFrDepends.class);
        if (depends != null) {
            DaggerInvoiceReceiptFrComponent.builder()
                    .hasInvoiceReceiptFrDepends(depends)
                    .build()
                    .inject(this);
            return true;
        }

        return false;
    }

    @Override
    public void fragmentAttached(Context context) {
        if (context instanceof IInvoiceReceiptListener) {
            controllerListener = ((IInvoiceReceiptListener)context);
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


}
