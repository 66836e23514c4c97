/*
 * Fills a MessageDetailsFragment's injected fields from three providers. The base-class logger and
 * presenter are set first through the base injectors' static helpers, then the fragment's own
 * details adapter. Each injectMembers call takes a fresh get() from every provider, so whether the
 * same objects are shared depends on the provider bindings.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.MessageDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.MessageDetailsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailsFragment_MembersInjector implements MembersInjector<MessageDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<MessageDetailsPresenter> presenterProvider;

  private final Provider<MessageDetailsAdapter> messageDetailsAdapterProvider;

  public MessageDetailsFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<MessageDetailsPresenter> presenterProvider,
      Provider<MessageDetailsAdapter> messageDetailsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.messageDetailsAdapterProvider = messageDetailsAdapterProvider;
  }

  public static MembersInjector<MessageDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<MessageDetailsPresenter> presenterProvider,
      Provider<MessageDetailsAdapter> messageDetailsAdapterProvider) {
    return new MessageDetailsFragment_MembersInjector(loggerProvider, presenterProvider, messageDetailsAdapterProvider);
  }

  @Override
  public void injectMembers(MessageDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The presenter field is declared in the loadable base class, so that class's injector helper
    // assigns it.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMessageDetailsAdapter(instance, messageDetailsAdapterProvider.get());
  }

  public static void injectMessageDetailsAdapter(MessageDetailsFragment instance,
      MessageDetailsAdapter messageDetailsAdapter) {
    // Writes the package-visible field directly, which requires this class to stay in the
    // fragment's package.
    instance.messageDetailsAdapter = messageDetailsAdapter;
  }
}
