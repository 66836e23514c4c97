/*
 * Dagger component that injects InvoiceDetailsFragment. Outside bindings come from
 * HasInvoiceDetailsFrDepends, which adds formatting, invoice repository and file-manager bindings
 * to the base set. The invoice-details use case comes from PaymentsModule.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.InvoiceDetailsFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = InvoiceDetailsFrComponent.HasInvoiceDetailsFrDepends.class, modules = PaymentsModule.class)
public interface InvoiceDetailsFrComponent {

  interface HasInvoiceDetailsFrDepends extends HasBaseDepends {

    @Named("shortDate")
    IDateTimeFormat fullDateFormat();

    IPriceFormat priceFormat();

    IInvoiceRepository invoiceRepository();

    /**
     * The file manager is exposed to this component but not to InvoiceListFrComponent, which
     * shares the same module.
     */
    IFileManager fileManager();
  }

  /**
   * Matches only a UseCase<Integer> binding qualified "getInvoiceDetails".
   */
  @Named("getInvoiceDetails") UseCase<Integer> getInvoiceDetailsUseCase();

  void inject(InvoiceDetailsFragment invoiceDetailsFragment);
}
