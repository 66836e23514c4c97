/*
 * Fills a constructed EditParameterFragment with its logger, presenter and field list adapter,
 * taken from three providers. create and the constructor only store the providers, and nothing is
 * fetched until injectMembers runs. Each injectMembers call pulls one value from each provider and
 * writes them in order: the inherited logger, the inherited presenter, then the fragment's own
 * adapter.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.EditParameterListPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class EditParameterFragment_MembersInjector implements MembersInjector<EditParameterFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<EditParameterListPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  public EditParameterFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<EditParameterListPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
  }

  public static MembersInjector<EditParameterFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<EditParameterListPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider) {
    return new EditParameterFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider);
  }

  @Override
  public void injectMembers(EditParameterFragment instance) {
    // Base-class members go through the base injectors' static helpers, so the logger and
    // presenter slots are set the same way for every subclass.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The adapter field has no access modifier, so this injector in the same package can assign it
    // directly.
    instance.fieldsAdapter = fieldsAdapterProvider.get();
  }

  public static void injectFieldsAdapter(
      EditParameterFragment instance, FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }
}
