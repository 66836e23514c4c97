/*
 * Dagger component scoped with @PerFragment for the receipt screen. The transactions repository,
 * file manager and PDF renderer come from the dependency interface, and TransactionsModule adds
 * bindings. Named use cases for getting and exporting a transaction receipt are exposed, and
 * inject fills ReceiptFragment.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.view.fragment.ReceiptFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = ReceiptFrComponent.HasReceiptFrDepends.class,
           modules = {TransactionsModule.class})
public interface ReceiptFrComponent {

    interface HasReceiptFrDepends extends HasBaseDepends {
        ITransactionsRepository transactionsRepository();

        IFileManager fileManager();

        IPdfRender pdfRender();
    }

    @Named("getTransactionReceipt")
    UseCase getTransactionReceiptUseCase();

    // Raw UseCase type; the annotation suppresses the raw-type warning for this declaration only.
    @SuppressWarnings("rawtypes")
    @Named("exportTransactionReceipt")
    UseCase exportTransactionReceiptUseCase();

    void inject(ReceiptFragment receiptFragment);
}
