/*
 * Fills the injectable fields of ShopCheckoutFragment from three providers: logger, presenter and
 * list adapter. Each injectMembers call asks every provider for a value once and assigns it. The
 * logger and presenter are set through the base classes' injectors, and the adapter is written
 * straight into the fragment's package-visible field.
 */
package com.welrador.denovo.shop.ui.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.shop.ui.presenter.ShopCheckoutPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Built once with its providers and reused for every fragment instance it injects.
 */
public final class ShopCheckoutFragment_MembersInjector implements MembersInjector<ShopCheckoutFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ShopCheckoutPresenter> presenterProvider;

  private final Provider<FieldListAdapter> adapterProvider;

  public ShopCheckoutFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ShopCheckoutPresenter> presenterProvider, Provider<FieldListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ShopCheckoutFragment> create(Provider<ILoggerService> loggerProvider,
      Provider<ShopCheckoutPresenter> presenterProvider, Provider<FieldListAdapter> adapterProvider) {
    // Static factory taking the same providers as the constructor.
    return new ShopCheckoutFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ShopCheckoutFragment instance) {
    // Superclass fields are filled first, base fragment then loadable fragment, before this
    // class's own adapter field.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static so the component can assign the adapter without building an injector; it needs the
   * field to be reachable from this package.
   */
  public static void injectAdapter(ShopCheckoutFragment instance, FieldListAdapter adapter) {
    instance.adapter = adapter;
  }
}
