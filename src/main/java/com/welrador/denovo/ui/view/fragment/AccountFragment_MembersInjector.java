/*
 * Fills the @Inject fields of AccountFragment from four providers. injectMembers first writes the
 * fields declared by the base classes, the logger and the presenter, through those classes' own
 * injectors. It then sets this class's adapter and report presenter. Each provider is asked once
 * per injected instance, and whether that yields a shared or a fresh object depends on the
 * provider's scope.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.ui.presenter.AccountPresenter;
import com.welrador.denovo.ui.reports.presenter.ReportSummaryPresenter;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<AccountPresenter> presenterProvider;

  private final Provider<FieldListAdapter> fieldsAdapterProvider;

  private final Provider<ReportSummaryPresenter> reportPresenterProvider;

  public AccountFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<AccountPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider,
      Provider<ReportSummaryPresenter> reportPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.fieldsAdapterProvider = fieldsAdapterProvider;
    this.reportPresenterProvider = reportPresenterProvider;
  }

  /**
   * Static factory taking the same providers as the constructor, for callers that need the
   * injector as a MembersInjector value.
   */
  public static MembersInjector<AccountFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<AccountPresenter> presenterProvider,
      Provider<FieldListAdapter> fieldsAdapterProvider,
      Provider<ReportSummaryPresenter> reportPresenterProvider) {
    return new AccountFragment_MembersInjector(
        loggerProvider, presenterProvider, fieldsAdapterProvider, reportPresenterProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFieldsAdapter(instance, fieldsAdapterProvider.get());
    injectReportPresenter(instance, reportPresenterProvider.get());
  }

  /**
   * Static so that it can run without an injector instance. The field is package-private, so this
   * class must stay in the fragment's package.
   */
  public static void injectFieldsAdapter(AccountFragment instance,
      FieldListAdapter fieldsAdapter) {
    instance.fieldsAdapter = fieldsAdapter;
  }

  public static void injectReportPresenter(AccountFragment instance,
      ReportSummaryPresenter reportPresenter) {
    instance.reportPresenter = reportPresenter;
  }
}
