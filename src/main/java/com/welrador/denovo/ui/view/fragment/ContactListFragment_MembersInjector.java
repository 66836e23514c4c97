/*
 * Injects a ContactListFragment from three providers: the logger and presenter through the
 * base-class helpers, then the ContactListAdapter into the adapter field.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ContactListPresenter;
import com.welrador.denovo.ui.view.adapter.ContactListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactListFragment_MembersInjector implements MembersInjector<ContactListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ContactListPresenter> presenterProvider;

  private final Provider<ContactListAdapter> adapterProvider;

  public ContactListFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ContactListPresenter> presenterProvider,
      Provider<ContactListAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ContactListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ContactListPresenter> presenterProvider,
      Provider<ContactListAdapter> adapterProvider) {
    // The providers are only stored here; get() is first called in injectMembers.
    return new ContactListFragment_MembersInjector(loggerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ContactListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Each get() runs once per call, so injecting the same fragment twice asks the providers again
    // and replaces the earlier values.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static setter that writes the field directly, with no check for null or for an adapter already
   * set.
   */
  public static void injectAdapter(ContactListFragment instance, ContactListAdapter adapter) {
    instance.adapter = adapter;
  }
}
