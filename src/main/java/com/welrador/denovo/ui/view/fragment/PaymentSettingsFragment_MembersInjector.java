/*
 * Gives a PaymentSettingsFragment its logger, presenter and field list adapter by taking one
 * object from each stored provider. The logger and presenter go through the base-class helpers,
 * and the adapter through this class's own static setter. A component gets an instance through
 * create and calls injectMembers for each fragment, so setupUI finds fieldListAdapter set only
 * once that call has run.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.PaymentSettingsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSettingsFragment_MembersInjector implements MembersInjector<PaymentSettingsFragment> {
  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  private final Provider<ILoggerService> loggerProvider;

  private final Provider<PaymentSettingsPresenter> presenterProvider;

  public PaymentSettingsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<PaymentSettingsPresenter> presenterProvider, Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<PaymentSettingsFragment> create(Provider<ILoggerService> loggerProvider, Provider<PaymentSettingsPresenter> presenterProvider, Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new PaymentSettingsFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(PaymentSettingsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter is set last, after the inherited fields, so the base-class fields are filled
    // first.
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can set the adapter without a full
   * injectMembers call.
   */
  public static void injectFieldListAdapter(PaymentSettingsFragment instance,
      FieldListAdapter fieldListAdapter) {
    instance.fieldListAdapter = fieldListAdapter;
  }
}
