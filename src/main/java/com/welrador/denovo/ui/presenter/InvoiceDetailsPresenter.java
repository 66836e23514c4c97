/*
 * Loads one invoice by id and shows it as labelled fields plus a button that opens the invoice's
 * PDF in an external viewer. The fetch starts only when the view reports storage grants; otherwise
 * the view is asked to request them, and nothing here fetches afterwards unless initialize runs
 * again. The subscriber renders the fields and records the PDF path in onNext, and switches to the
 * retry state on error. resume, pause and destroy are empty, so no subscription is cancelled by
 * this class.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.view.field.ButtonFieldViewModel;
import com.welrador.denovo.ui.view.field.LabelWithHeaderFieldViewModel;
import com.welrador.denovo.ui.view.presenter.IInvoiceDetailsView;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class InvoiceDetailsPresenter extends BasePresenter<IInvoiceDetailsView> implements Presenter {

    private final UseCase<Integer> getInvoiceReceiptUseCase;
    private final IDateTimeFormat dateFormat;
    private final IPriceFormat priceFormat;

    private int invoiceId;
    /**
     * Set only from a received invoice. Until then, or when the path is empty, showInvoiceReceipt
     * does nothing.
     */
    private String invoicePdfFile;


    @Inject
    public InvoiceDetailsPresenter(
            ILoggerService logger,
            @Named("getInvoiceReceipt") UseCase<Integer> getInvoiceReceiptUseCase,
            @Named("shortDate") IDateTimeFormat dateFormat,
            IPriceFormat priceFormat
    ) {
        super(logger);
        this.getInvoiceReceiptUseCase = getInvoiceReceiptUseCase;
        this.dateFormat = dateFormat;
        this.priceFormat = priceFormat;
    }

    public void initialize(int invoiceId) {
        this.invoiceId = invoiceId;

        if (view.hasStorageGrants()) {
            // Retry is hidden before a new attempt, so a previous failure's retry state does not
            // remain while loading is shown.
            hideViewRetry();
            showViewLoading();
            getInvoiceReceiptUseCase.execute(new DefaultSubscriber<Invoice>() {

                @Override
                public void onNext(Invoice invoice) {
                    renderInvoice(invoice);
                    invoicePdfFile = invoice.filePathPdf();
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "getInvoiceDetails failed");
                    hideViewLoading();
                    showViewRetry();
                }

                @Override
                public void onCompleted() {
                    hideViewLoading();
                }
            }, invoiceId);
        } else {
            view.requestStorageGrants();
        }
    }

    /**
     * Builds four labelled rows (invoice number, amount, status and date) from an InvoiceViewModel
     * that formats the invoice with the injected short-date and price formats. It then adds a
     * plain receipt button and passes all five models to renderFields in that order.
     */
    private void renderInvoice(Invoice invoice) {
        InvoiceViewModel invoiceViewModel = new InvoiceViewModel(
                view.context(), invoice, dateFormat, priceFormat);

        List invoiceFields = new ArrayList<>();
        invoiceFields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.invoices_details_invoiceNum))
                .data(invoiceViewModel.invoiceId())
                .build());
        invoiceFields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.invoices_details_amount))
                .data(invoiceViewModel.amount())
                .build());
        invoiceFields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.invoices_details_status))
                .data(invoiceViewModel.status())
                .build());
        invoiceFields.add(new LabelWithHeaderFieldViewModel.Builder()
                .title(view.context().getString(R.string.invoices_details_date))
                .data(invoiceViewModel.date())
                .build());
        invoiceFields.add(new ButtonFieldViewModel.Builder()
                .title(view.context().getString(R.string.invoices_details_showReceipt))
                .type(ButtonFieldViewModel.Type.Plain)
                .clickListener((viewModel, view) -> showInvoiceReceipt())
                .build());

        view.renderFields(invoiceFields);
    }

    public void showInvoiceReceipt() {
       if (!StringUtils.isEmptyOrNull(invoicePdfFile)) {
           view.showPdfInExternalPdfViewer(invoicePdfFile);
       }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
