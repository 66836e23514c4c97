/*
 * Dagger component that injects InvoiceListFragment. It installs PaymentsModule and takes date and
 * price formats and the invoice repository from HasInvoiceListFrDepends. The caller builds it with
 * that dependency and calls inject.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.view.fragment.InvoiceListFragment;

import dagger.Component;

import javax.inject.Named;

@PerFragment
@Component(dependencies = InvoiceListFrComponent.HasInvoiceListFrDepends.class, modules = PaymentsModule.class)
public interface InvoiceListFrComponent {

  /**
   * Unlike the invoice details and receipt interfaces, this one exposes no file manager, so
   * PaymentsModule bindings reached from this component cannot require one.
   */
  interface HasInvoiceListFrDepends extends HasBaseDepends {

    @Named("shortDate")
    IDateTimeFormat shortDateFormat();

    IPriceFormat priceFormat();

    IInvoiceRepository invoiceRepository();
  }

  /**
   * Object is part of the key here, so the binding must be declared as UseCase<Object> under
   * "getInvoiceList", not as a raw UseCase.
   */
  @Named("getInvoiceList") UseCase<Object> getInvoiceListUseCase();

  void inject(InvoiceListFragment invoiceListFragment);
}
