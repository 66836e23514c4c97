/*
 * Supplies PaymentHistoryFragment with the getCurrentPaymentsByReferenceId use case, typed on
 * String and built from PaymentsModule over the parent's payment repository, price formatter and
 * two date formatters.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.PaymentHistoryFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentHistoryFrComponent.HasPaymentHistoryFrDepends.class, modules = {PaymentsModule.class})
public interface PaymentHistoryFrComponent {
    void inject(PaymentHistoryFragment fragment);

    @Named("getCurrentPaymentsByReferenceId")
    UseCase<String> getCurrentPaymentsByReferenceIdUseCase();

    interface HasPaymentHistoryFrDepends extends HasBaseDepends {
        /**
         * Repeats paymentRepository from HasBaseDepends and adds no binding of its own.
         */
        @Override
        IPaymentRepository paymentRepository();

        IPriceFormat priceFormat();

        /**
         * The two IDateTimeFormat methods differ only by their name qualifier, which is what keeps
         * their bindings apart.
         */
        @Named("fullDate")
        IDateTimeFormat fullDateFormat();

        @Named("shortDate")
        IDateTimeFormat shortDateFormat();
    }
}
