/*
 * Wires PaymentReceiptSpinFragment to TransactionsModule and exposes two use cases: one typed on
 * ReceiptSpin that gets a receipt, and one that exports a transaction receipt. A PDF renderer, the
 * transactions repository and a file manager are drawn from the parent.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;

import dagger.Component;

import javax.inject.Named;

/** A component whose lifetime is the lifetime of the fragment. */
@PerFragment
@Component(dependencies = PaymentReceiptSpinFrComponent.HasPaymentReceiptSpinFrDepends.class, modules = {TransactionsModule.class})
public interface PaymentReceiptSpinFrComponent {
    void inject(PaymentReceiptSpinFragment fragment);

    @Named("getReceiptFromSpin")
    UseCase<ReceiptSpin> getReceiptFromSpinUseCase();

    // This is a raw UseCase, unlike the typed one above, so their keys differ in type as well as
    // in name.
    @Named("exportTransactionReceipt")
    UseCase exportTransactionReceiptUseCase();

    // These three methods plus the base ones are everything this graph can take from outside, and
    // any module binding that needs something else fails at compile time.
    interface HasPaymentReceiptSpinFrDepends extends HasBaseDepends {
        IPdfRender pdfRender();

        ITransactionsRepository transactionsRepository();

        IFileManager fileManager();
    }
}
