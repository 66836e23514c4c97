/*
 * Drives a view that pays an invoice. initialize runs the use case injected under the name
 * payInvoice for an invoice id and shows loading, then hands the returned payment URL to the view.
 * On failure it logs the error and shows retry together with a message built from the view's
 * context and the error. pause cancels a running request and shows retry, so the view can call
 * initialize again. Unlike the billing-service presenter, it keeps no result after showing the
 * URL.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PayInvoiceResult;
import com.welrador.denovo.ui.exception.ErrorMessageFactory;
import com.welrador.denovo.ui.view.presenter.IPaymentInvoiceView;

import javax.inject.Inject;
import javax.inject.Named;

public class PaymentInvoicePresenter extends BasePresenter<IPaymentInvoiceView> implements Presenter {
    private final UseCase<Integer> payInvoiceUseCase;

    @Inject
    public PaymentInvoicePresenter(
            @Named("payInvoice") UseCase<Integer> payInvoiceUseCase,
            ILoggerService loggerService) {
        super(loggerService);
        this.payInvoiceUseCase = payInvoiceUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Checked before unsubscribing so that retry only appears when a running request is being
        // cancelled.
        if (payInvoiceUseCase.isExecuting()) {
            view.showRetry();
        }
        payInvoiceUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void initialize(Integer invoiceId) {
        // Ignores the call while a request is in flight, so a second payment is not started in
        // parallel.
        if (!payInvoiceUseCase.isExecuting()) {
            view.hideRetry();
            view.showLoading();
            payInvoiceUseCase.execute(new DefaultSubscriber<PayInvoiceResult>() {
                @Override
                public void onNext(PayInvoiceResult result) {
                    view.showUrl(result.getUrl());
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Failed pay invoice");
                    // The message is built before the view is updated, using the view's context
                    // together with the error.
                    String errorMessage = ErrorMessageFactory.create(view.context(), e);
                    view.hideLoading();
                    view.showRetry();
                    view.showError(errorMessage);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Loading is hidden only here or in onError; after onNext it stays visible
                    // until the use case completes.
                    view.hideLoading();
                }
            }, invoiceId);
        }
    }

    public void onSuccessPayment() {

    }

    public void onCancelPayment() {

    }
}
