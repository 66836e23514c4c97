/*
 * Fills an AbstractReportFragment's injected fields from five providers, calling get() once per
 * field on each injection. injectMembers first sets the logger and presenter through the base
 * fragment injectors, then the navigator, adapter and period dialog through the static helpers
 * below. The helpers assign the package-visible fields directly and can also be called on their
 * own. create is a static factory equivalent to the constructor.
 */
package com.welrador.denovo.ui.reports;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.plots.ui.dialogs.SelectReportPeriodDialog;
import com.welrador.denovo.ui.reports.adapter.ReportDetailsAdapter;
import com.welrador.denovo.ui.reports.presenter.ReportDataPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractReportFragment_MembersInjector implements MembersInjector<AbstractReportFragment> {
  /**
   * Providers are stored exactly as passed, with no null checks; a null one fails only when
   * injectMembers calls get().
   */
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<ReportDataPresenter> presenterProvider;

  private final Provider<IReportsNavigator> navigatorProvider;

  private final Provider<ReportDetailsAdapter> adapterProvider;

  private final Provider<SelectReportPeriodDialog> selectReportPeriodDialogProvider;

  public AbstractReportFragment_MembersInjector(Provider<ILoggerService> loggerProvider,
      Provider<ReportDataPresenter> presenterProvider,
      Provider<IReportsNavigator> navigatorProvider,
      Provider<ReportDetailsAdapter> adapterProvider,
      Provider<SelectReportPeriodDialog> selectReportPeriodDialogProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.selectReportPeriodDialogProvider = selectReportPeriodDialogProvider;
  }

  public static MembersInjector<AbstractReportFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<ReportDataPresenter> presenterProvider,
      Provider<IReportsNavigator> navigatorProvider,
      Provider<ReportDetailsAdapter> adapterProvider,
      Provider<SelectReportPeriodDialog> selectReportPeriodDialogProvider) {
    return new AbstractReportFragment_MembersInjector(loggerProvider, presenterProvider, navigatorProvider, adapterProvider, selectReportPeriodDialogProvider);
  }

  @Override
  public void injectMembers(AbstractReportFragment instance) {
    // Base-class fields are filled before this class's own fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSelectReportPeriodDialog(instance, selectReportPeriodDialogProvider.get());
  }

  /**
   * Direct field assignment works because navigator has package visibility in
   * AbstractReportFragment.
   */
  public static void injectNavigator(AbstractReportFragment instance,
      IReportsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAdapter(AbstractReportFragment instance, ReportDetailsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectSelectReportPeriodDialog(AbstractReportFragment instance,
      SelectReportPeriodDialog selectReportPeriodDialog) {
    instance.selectReportPeriodDialog = selectReportPeriodDialog;
  }
}
