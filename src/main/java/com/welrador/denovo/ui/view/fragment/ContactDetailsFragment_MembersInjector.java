/*
 * Injects a ContactDetailsFragment from three providers: the logger and presenter through the
 * base-class helpers, then the FieldListAdapter into the contactDetailsAdapter field. Each
 * provider yields one value per injectMembers call.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.ContactDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactDetailsFragment_MembersInjector implements MembersInjector<ContactDetailsFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ContactDetailsPresenter> presenterProvider;

  private final Provider<FieldListAdapter> contactDetailsAdapterProvider;

  public ContactDetailsFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ContactDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> contactDetailsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.contactDetailsAdapterProvider = contactDetailsAdapterProvider;
  }

  public static MembersInjector<ContactDetailsFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ContactDetailsPresenter> presenterProvider,
      Provider<FieldListAdapter> contactDetailsAdapterProvider) {
    // Only stores the providers; no dependency is created until injectMembers runs.
    return new ContactDetailsFragment_MembersInjector(loggerProvider, presenterProvider, contactDetailsAdapterProvider);
  }

  @Override
  public void injectMembers(ContactDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Base-class fields are set first and this fragment's own adapter last, the same order the
    // other fragment injectors here use.
    injectContactDetailsAdapter(instance, contactDetailsAdapterProvider.get());
  }

  /**
   * Static so the field can be set on an existing instance without an injector; it assigns the
   * value without any checks.
   */
  public static void injectContactDetailsAdapter(ContactDetailsFragment instance,
      FieldListAdapter contactDetailsAdapter) {
    instance.contactDetailsAdapter = contactDetailsAdapter;
  }
}
