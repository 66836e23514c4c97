/*
 * Fetches the invoice list through an injected use case and shows it as InvoiceViewModel rows,
 * each built with the view's context and the short-date and price formats. initialize and
 * doRefreshList share one path: hide retry, show loading, unsubscribe any earlier run, then
 * execute again. Tapping a row forwards its view model to the view, and destroy unsubscribes the
 * use case.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Invoice;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.model.InvoiceViewModel;
import com.welrador.denovo.ui.view.presenter.IInvoiceListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class InvoiceListPresenter extends BasePresenter<IInvoiceListView> implements Presenter {

    private final UseCase<Object> getInvoiceListUseCase;
    private final IDateTimeFormat dateFormat;
    private final IPriceFormat priceFormat;

    @Inject
    public InvoiceListPresenter(
            ILoggerService logger,
            @Named("getInvoiceList") UseCase<Object> getInvoiceListUseCase,
            @Named("shortDate") IDateTimeFormat dateFormat,
            IPriceFormat priceFormat
    ) {
        super(logger);
        this.getInvoiceListUseCase = getInvoiceListUseCase;
        this.dateFormat = dateFormat;
        this.priceFormat = priceFormat;
    }

    public void initialize() {
        hideViewRetry();
        showViewLoading();
        // Any earlier subscription is unsubscribed before executing again, so a refresh starts a
        // single new request instead of stacking another one.
        getInvoiceListUseCase.unsubscribe();
        getInvoiceListUseCase.execute(new InvoiceListSubscriber());
        view.hideActionButton();
    }

    public void doRefreshList() {
        initialize();
    }

    public void clickedInvoice(InvoiceViewModel invoiceViewModel) {
        view.showInvoice(invoiceViewModel);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        getInvoiceListUseCase.unsubscribe();
    }

    private class InvoiceListSubscriber extends DefaultSubscriber<List<Invoice>> {

        @Override
        public void onNext(List<Invoice> invoices) {
            List<InvoiceViewModel> viewModels = new ArrayList<>();
            for (Invoice invoice : invoices) {
                viewModels.add(new InvoiceViewModel(view.context(), invoice, dateFormat, priceFormat));
            }
            view.renderInvoices(viewModels);
        }

        @Override
        public void onError(Throwable e) {
            // On error only the loading state is hidden; no retry state is shown.
            logger.e(e, "Get invoices failed");
            hideViewLoading();
        }

        @Override
        public void onCompleted() {
            hideViewLoading();
        }
    }
}
