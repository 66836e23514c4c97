/*
 * Dagger component that injects InvoiceReceiptFragment. It installs PaymentsModule and draws date
 * and price formats, the invoice repository and the file manager from HasInvoiceReceiptFrDepends.
 * It exposes the receipt use case beside inject.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.InvoiceReceiptFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = InvoiceReceiptFrComponent.HasInvoiceReceiptFrDepends.class, modules = PaymentsModule.class)
public interface InvoiceReceiptFrComponent {

  /**
   * Same four extra bindings as the invoice details interface; the two stay separate types, so one
   * implementation can serve both only by implementing each.
   */
  interface HasInvoiceReceiptFrDepends extends HasBaseDepends {

    /**
     * Exposes the IDateTimeFormat qualified "shortDate"; the method name does not change which
     * binding is supplied.
     */
    @Named("shortDate")
    IDateTimeFormat fullDateFormat();

    IPriceFormat priceFormat();

    IInvoiceRepository invoiceRepository();

    IFileManager fileManager();
  }

  /**
   * Matches only a UseCase<Integer> binding qualified "getInvoiceReceipt".
   */
  @Named("getInvoiceReceipt") UseCase<Integer> getInvoiceReceiptUseCase();

  void inject(InvoiceReceiptFragment invoiceReceiptFragment);
}
