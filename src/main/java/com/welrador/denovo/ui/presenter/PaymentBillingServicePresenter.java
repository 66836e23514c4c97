/*
 * Drives a view that pays for a billing service. initialize runs the use case injected under the
 * name payBillingService for an outlet id, shows a loading state, hands the returned payment URL
 * to the view and keeps the result. checkResultUrl later compares a URL reported by the view
 * against that result's return URL to decide between success and failure. pause cancels a running
 * request and shows retry, so calling initialize again restarts it. The inherited view must be
 * attached before any of these methods run.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PayInvoiceResult;
import com.welrador.denovo.ui.exception.ErrorMessageFactory;
import com.welrador.denovo.ui.view.presenter.IPaymentBillingServiceView;

import javax.inject.Inject;
import javax.inject.Named;

public class PaymentBillingServicePresenter extends BasePresenter<IPaymentBillingServiceView> implements Presenter {
    private final UseCase<Integer> payBillingServiceUseCase;
    /**
     * Null until onNext delivers a result; until then checkResultUrl does nothing.
     */
    private PayInvoiceResult result;

    @Inject
    public PaymentBillingServicePresenter(
            @Named("payBillingService") UseCase<Integer> payBillingServiceUseCase,
            ILoggerService loggerService) {
        super(loggerService);
        this.payBillingServiceUseCase = payBillingServiceUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // Checked before unsubscribing so that retry only appears when an in-flight payment
        // request is actually being cut off.
        if (payBillingServiceUseCase.isExecuting()) {
            view.showRetry();
        }
        payBillingServiceUseCase.unsubscribe();
    }

    @Override
    public void destroy() {

    }

    public void initialize(Integer outletId) {
        // Ignores the call while a request is still running, so repeated calls neither start
        // parallel payments nor reset the loading state.
        if (!payBillingServiceUseCase.isExecuting()) {
            view.hideRetry();
            view.showLoading();
            payBillingServiceUseCase.execute(new DefaultSubscriber<PayInvoiceResult>() {
                @Override
                public void onNext(PayInvoiceResult result) {
                    // Stored before the URL is shown, so any URL the view reports from that page
                    // can already be checked against this result.
                    PaymentBillingServicePresenter.this.result = result;
                    view.showUrl(result.getUrl());
                }

                @Override
                public void onError(Throwable e) {
                    logger.e(e, "Failed pay invoice");
                    String errorMessage = ErrorMessageFactory.create(view.context(), e);
                    view.hideLoading();
                    view.showRetry();
                    view.showError(errorMessage);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Loading is hidden only on completion or error; onNext leaves it visible.
                    view.hideLoading();
                }
            }, outletId);
        }
    }

    public void checkResultUrl(String url) {
        if (result != null) {
            // Case-insensitive whole-string match: a URL differing from the return URL only in
            // letter case counts as success, while any other difference, such as an added query
            // string, shows the failure message.
            if (url.equalsIgnoreCase(result.getReturnUrl())) {
                view.showSuccess();
            } else {
                view.showError("Payment failed");
            }
        }
    }
}
