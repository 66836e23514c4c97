/*
 * Fetches an invoice by id through an injected use case, then opens the invoice's PDF file and
 * draws its first page into a bitmap for the view. initialize checks storage grants first; without
 * them the view is asked to request them and no fetch starts. The subscriber's onNext stores the
 * file path and a view model, then loadPdf opens a read-only descriptor and a PdfRenderer, which
 * stay in fields until closePdf releases them, including from destroy. exportInvoice reuses the
 * stored path and view model to give the view a subject, body and attachment.
 */
package com.welrador.denovo.ui.presenter;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.view.presenter.IInvoiceReceiptView;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

public class InvoiceReceiptPresenter extends BasePresenter<IInvoiceReceiptView> implements Presenter {

    /**
     * Takes the invoice id as its parameter and emits the Invoice to GetInvoiceReceiptSubscriber.
     */
    private final UseCase<Integer> getInvoiceReceiptUseCase;

    private InvoiceViewModel viewModel;
    private int invoiceId;
    private IDateTimeFormat dateFormat;
    private IPriceFormat priceFormat;
    /**
     * Renderer and descriptor are opened together by loadPdf and are both null when no PDF is
     * open; closePdf closes the renderer before the descriptor it reads from.
     */
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor fileDescriptor;
    private String filePathPdf;

    @Inject
    public InvoiceReceiptPresenter(@Named("getInvoiceReceipt") UseCase<Integer> getInvoiceReceiptUseCase, ILoggerService logger,
                                   @Named("shortDate") IDateTimeFormat dateFormat, IPriceFormat priceFormat) {
        super(logger);
        this.getInvoiceReceiptUseCase = getInvoiceReceiptUseCase;
        this.dateFormat = dateFormat;
        this.priceFormat = priceFormat;
    }

    @Override
    public void destroy() {
        // Stops the fetch first, then releases any open PDF file.
        getInvoiceReceiptUseCase.unsubscribe();
        closePdf();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * invoiceId is stored even when grants are missing, because subjectForInvoice reads it later.
     */
    public void initialize(int invoiceId) {
        // Clears a retry prompt left by an earlier failed attempt.
        hideViewRetry();
        this.invoiceId = invoiceId;

        if (view.hasStorageGrants()) {
            this.showViewLoading();
            this.getInvoiceReceiptUseCase.execute(new GetInvoiceReceiptSubscriber(), invoiceId);
        } else {
            view.requestStorageGrants();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void showPdfPage(int index) {
        // PdfRenderer allows only one open page at a time, so the page is closed below before
        // another can be opened.
        PdfRenderer.Page page = pdfRenderer.openPage(index);

        // Page sizes are in points, so an A4 page of 595 by 842 points gives a 595 by 842 pixel
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        // Null clip and null transform render the whole page scaled to fill the bitmap.
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        view.renderPdfPage(bitmap);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void closePdf() {
        // Fields are nulled after closing, so a second call, as from destroy after a reload, does
        // nothing.
        if (pdfRenderer != null) {
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if (fileDescriptor != null) {
            try {
                fileDescriptor.close();
            } catch (IOException exc) {
                logger.e(exc, "Closing PDF failed");
            }
            fileDescriptor = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void loadPdf(String filePath) {
        try {
            logger.d("Loading PDF='%s'", filePath);
            // Releases a PDF from an earlier fetch before opening the new one.
            closePdf();
            fileDescriptor = ParcelFileDescriptor.open(new File(filePath), ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
            // Only page 0 is ever shown.
            showPdfPage(0);
        } catch (IOException exc) {
            // A failure is logged and the view is offered a retry.
            logger.e(exc, "Loading PDF failed");
            showViewRetry();
        }
    }

    /**
     * Ignored while the fetch runs or before one has succeeded, because the subject needs
     * viewModel and the attachment needs filePathPdf, and onNext sets both.
     */
    public void exportInvoice() {
        if (!getInvoiceReceiptUseCase.isExecuting() && viewModel != null) {
            view.onExportReceipt(view.context().getString(R.string.receipt_export_to), subjectForInvoice(), bodyForInvoice(), filePathPdf);
        }
    }

    private String subjectForInvoice() {
        // The subject is formatted from the stored invoice id and the date taken from the view
        // model.
        return view.context().getString(R.string.invoices_details_exportSubject, invoiceId, viewModel.date());
    }

    private String bodyForInvoice() {
        return view.context().getString(R.string.invoices_details_exportBody);
    }

    private class GetInvoiceReceiptSubscriber extends DefaultSubscriber<Invoice> {
        @Override
        public void onNext(Invoice invoice) {
            // Path and view model are set before loading, so exportInvoice has both even when the
            // PDF fails to open.
            filePathPdf = invoice.filePathPdf();
            InvoiceReceiptPresenter.this.viewModel = new InvoiceViewModel(view.context(), invoice, dateFormat, priceFormat);
            loadPdf(filePathPdf);
        }

        @Override
        public void onError(Throwable exc) {
            logger.e(exc, "Can not get invoice receipt");
            // Loading is hidden here because a failed fetch does not reach onCompleted.
            hideViewLoading();
            showViewRetry();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }
}
