/*
 * Injects an AbstractReportFragment with a logger, a ReportDataPresenter, a reports navigator, a
 * ReportDetailsAdapter and a SelectReportPeriodDialog. Every outside object comes from
 * HasReportsFrDepends, plus a ReportsModule. Nothing is stored besides those two, so each
 * injection builds a new GetReportUseCase inside a new presenter and asks again for the navigator,
 * adapter and dialog. The Builder must receive the depends object, while the module falls back to
 * a default instance.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.ReportsModule;
import com.welrador.denovo.di.modules.ReportsModule_ReportsNavigatorFactory;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.plots.ui.dialogs.SelectReportPeriodDialog;
import com.welrador.denovo.ui.reports.AbstractReportFragment;
import com.welrador.denovo.ui.reports.AbstractReportFragment_MembersInjector;
import com.welrador.denovo.ui.reports.IReportsNavigator;
import com.welrador.denovo.ui.reports.adapter.ReportDetailsAdapter;
import com.welrador.denovo.ui.reports.presenter.ReportDataPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerReportFrComponent implements ReportFrComponent {
  private ReportsModule reportsModule;

  private ReportFrComponent.HasReportsFrDepends hasReportsFrDepends;

  private DaggerReportFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gathers threading, error handling, report repository and user service from the depends object
   * on each call, so every presenter gets its own use case.
   */
  private GetReportUseCase getGetReportUseCase() {
    return new GetReportUseCase(
        Preconditions.checkNotNull(
            hasReportsFrDepends.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasReportsFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasReportsFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasReportsFrDepends.reportRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasReportsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private ReportDataPresenter getReportDataPresenter() {
    return new ReportDataPresenter(
        Preconditions.checkNotNull(
            hasReportsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        getGetReportUseCase());
  }

  /**
   * The adapter takes the context, while the dialog and navigator take the activity; these come
   * from separate depends methods.
   */
  private ReportDetailsAdapter getReportDetailsAdapter() {
    return new ReportDetailsAdapter(
        Preconditions.checkNotNull(
            hasReportsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  private SelectReportPeriodDialog getSelectReportPeriodDialog() {
    return new SelectReportPeriodDialog(
        Preconditions.checkNotNull(
            hasReportsFrDepends.activity(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * reportsModule is non-null after build, which reportsNavigator relies on when passing it to the
   * module method.
   */
  private void initialize(final Builder builder) {
    this.reportsModule = builder.reportsModule;
    this.hasReportsFrDepends = builder.hasReportsFrDepends;
  }

  /**
   * Public and uncached: each call passes the module and the current activity to the module's
   * navigator method. injectAbstractReportFragment calls this same method, so the navigator is
   * requested again for each fragment rather than stored in the component.
   */
  @Override
  public IReportsNavigator reportsNavigator() {
    return ReportsModule_ReportsNavigatorFactory.proxyReportsNavigator(reportsModule,
        Preconditions.checkNotNull(
            hasReportsFrDepends.activity(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void injectReportData(AbstractReportFragment fragment) {
    injectAbstractReportFragment(fragment);
  }

  /**
   * The order is logger, presenter, navigator, adapter, then dialog. A null from any depends
   * method throws NullPointerException after the earlier injector calls have already run on the
   * fragment.
   */
  private AbstractReportFragment injectAbstractReportFragment(AbstractReportFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasReportsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getReportDataPresenter());
    AbstractReportFragment_MembersInjector.injectNavigator(instance, reportsNavigator());
    AbstractReportFragment_MembersInjector.injectAdapter(instance, getReportDetailsAdapter());
    AbstractReportFragment_MembersInjector.injectSelectReportPeriodDialog(instance, getSelectReportPeriodDialog());
    return instance;
  }

  public static final class Builder {
    private ReportsModule reportsModule;

    private ReportFrComponent.HasReportsFrDepends hasReportsFrDepends;

    private Builder() {
    }

    /**
     * Example: builder().hasReportsFrDepends(d).build() uses a new ReportsModule unless one was
     * given through reportsModule; omitting d throws IllegalStateException naming
     * HasReportsFrDepends.
     */
    public ReportFrComponent build() {
      if (reportsModule == null) {
        this.reportsModule = new ReportsModule();
      }
      if (hasReportsFrDepends == null) {
        throw new IllegalStateException(
            ReportFrComponent.HasReportsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerReportFrComponent(this);
    }

    public Builder reportsModule(ReportsModule reportsModule) {
      this.reportsModule = Preconditions.checkNotNull(reportsModule);
      return this;
    }

    public Builder hasReportsFrDepends(ReportFrComponent.HasReportsFrDepends hasReportsFrDepends) {
      this.hasReportsFrDepends = Preconditions.checkNotNull(hasReportsFrDepends);
      return this;
    }
  }
}
