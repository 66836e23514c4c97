/*
 * Drives the terminal index screen: initialize asks the view to show its index page with an empty
 * string. setView must be called first, because initialize reads the view field directly and this
 * class keeps its own view reference instead of extending BasePresenter.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.ui.view.presenter.IPaymentTerminalIndexView;

import javax.inject.Inject;

public class PaymentTerminalIndexPresenter implements Presenter {
    private final IPaymentService paymentService;

    private IPaymentTerminalIndexView view;

    @Inject
    PaymentTerminalIndexPresenter(IPaymentService paymentService) {
        this.paymentService = paymentService;
    }

    public void initialize() {
        this.view.showIndexPage("");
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

    public void setView(IPaymentTerminalIndexView view) {
        this.view = view;
    }
}
