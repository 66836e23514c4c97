/*
 * Fills a MessageFilterFragment's injected fields from three providers. The base-class logger and
 * presenter are set first, then the fragment's own field list adapter. Each injectMembers call
 * takes a new get() from every provider, so instance sharing depends on how the providers are
 * bound.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.MessagesFilterPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFilterFragment_MembersInjector implements MembersInjector<MessageFilterFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<MessagesFilterPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldListAdapterProvider;

  public MessageFilterFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<MessagesFilterPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldListAdapterProvider = fieldListAdapterProvider;
  }

  public static MembersInjector<MessageFilterFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<MessagesFilterPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldListAdapterProvider) {
    return new MessageFilterFragment_MembersInjector(loggerProvider, presenterProvider, fieldListAdapterProvider);
  }

  @Override
  public void injectMembers(MessageFilterFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The presenter field lives in the loadable base class, so that class's injector helper
    // assigns it.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldListAdapter(instance, fieldListAdapterProvider.get());
  }

  public static void injectFieldListAdapter(MessageFilterFragment instance,
      FieldListAdapter fieldListAdapter) {
    // Assigns the package-visible field directly; this only compiles while both classes share the
    // package.
    instance.fieldListAdapter = fieldListAdapter;
  }
}
