/*
 * Loads the current payments without any input and shows them as a list. Each PaymentDejavoo
 * becomes a PaymentDejavooViewModel built with the view's context and the injected price and
 * full-date formats. It works like the reference-id history presenter, except its use case is
 * typed Void and runs with the subscriber alone. The lifecycle methods do nothing, so nothing
 * needs pairing with resume, pause or destroy.
 */
package com.welrador.denovo.ui.presenter;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.interactor.DefaultSubscriber;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PaymentDejavoo;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.payment.model.PaymentDejavooViewModel;
import com.welrador.denovo.ui.view.presenter.ICurrentPaymentsView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class CurrentPaymentsPresenter extends BasePresenter<ICurrentPaymentsView> implements Presenter {

  UseCase<Void> getCurrentPaymentUseCase;
  private final IDateTimeFormat dateTimeFormat;
  private final IPriceFormat priceFormat;

  @Inject
  public CurrentPaymentsPresenter(ILoggerService logger,
      @Named("getCurrentPayments") UseCase<Void> getCurrentPaymentUseCase,
      @Named("fullDate") IDateTimeFormat dateTimeFormat,
      IPriceFormat priceFormat) {
    super(logger);
    this.getCurrentPaymentUseCase = getCurrentPaymentUseCase;
    this.dateTimeFormat = dateTimeFormat;
    this.priceFormat = priceFormat;
  }


  @Override
  public void destroy() {

  }

  @Override
  public void pause() {

  }

  @Override
  public void resume() {

  }

  public void initialize() {
    logger.d("Initialize presenter");

    // The use case is executed with only the subscriber, matching its Void parameter type. The
    // view must be attached first, because onNext reads view.context().
    getCurrentPaymentUseCase.execute(new DefaultSubscriber<List<PaymentDejavoo>>() {
      @Override
      public void onNext(List<PaymentDejavoo> paymentDejavoos) {

        // Keeps the order in which the use case returned the payments. An empty result renders an
        // empty list.
        List<PaymentDejavooViewModel> payments = new ArrayList<PaymentDejavooViewModel>();
        for (PaymentDejavoo p : paymentDejavoos) {
          payments.add(new PaymentDejavooViewModel(p,  view.context(), priceFormat, dateTimeFormat  ));
        }
        view.renderPayments(payments);
      }

      @Override
      public void onError(Throwable e) {
        // The failure is logged, and the view is left as it was.
        logger.e(e, "Loading payments failed");

      }
    });

  }
}
