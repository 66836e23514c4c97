/*
 * Declares a fragment-scoped Dagger component that injects CurrentPaymentsFragment and exposes the
 * current-payments use case from PaymentsModule. It relies on the nested interface for the payment
 * repository, both named date formats and the price format.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.CurrentPaymentsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(
        modules = {
                PaymentsModule.class
        },
        dependencies = {
                CurrentPaymentsFrComponent.HasCurrentPaymentsFrDepends.class
        }
)
public interface CurrentPaymentsFrComponent {
    void inject(CurrentPaymentsFragment fragment);

    // Declared as UseCase<Void>, so the matching binding must use that exact type together with
    // the getCurrentPayments name.
    @Named("getCurrentPayments")
    UseCase<Void> getCurrentPaymentsUseCase();

    public interface HasCurrentPaymentsFrDepends extends HasBaseDepends {
        @Named("shortDate")
        IDateTimeFormat shortDateFormat();
        @Named("fullDate")
        IDateTimeFormat fullDateFormat();
        IPriceFormat priceFormat();
        @Override
        IPaymentRepository paymentRepository();
    }
}
