/*
 * Assigns an EditContactFragment's logger, presenter and field adapter from three providers. Each
 * injectMembers call takes one value from each provider. It sets the logger and presenter through
 * the BaseFragment and BaseLoadableFragment helpers, then the adapter through
 * injectEditContactAdapter.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.EditContactPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditContactFragment_MembersInjector implements MembersInjector<EditContactFragment> {
  /**
   * Providers are only stored here and asked inside injectMembers, so each injection gets whatever
   * they return at that moment.
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EditContactPresenter> presenterProvider;

  private final Provider<FieldListAdapter> editContactAdapterProvider;

  public EditContactFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<EditContactPresenter> presenterProvider,
      Provider<FieldListAdapter> editContactAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.editContactAdapterProvider = editContactAdapterProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<EditContactFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<EditContactPresenter> presenterProvider,
      Provider<FieldListAdapter> editContactAdapterProvider) {
    return new EditContactFragment_MembersInjector(
        loggerProvider, presenterProvider, editContactAdapterProvider);
  }

  @Override
  public void injectMembers(EditContactFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEditContactAdapter(instance, editContactAdapterProvider.get());
  }

  /**
   * Writes the package-private editContactAdapter field directly, which works only because this
   * class shares the fragment's package.
   */
  public static void injectEditContactAdapter(
      EditContactFragment instance, FieldListAdapter editContactAdapter) {
    instance.editContactAdapter = editContactAdapter;
  }
}
