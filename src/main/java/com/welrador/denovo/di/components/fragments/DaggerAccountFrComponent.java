/*
 * Implements AccountFrComponent by building every object on demand from a single dependency
 * holder. The builder stores the holder, build checks that it was set, and inject then fills
 * AccountFragment with a logger, an account presenter, a field adapter and a report summary
 * presenter. Each holder call is wrapped in a null check, so a holder that returns null fails with
 * NullPointerException at injection time. Nothing is cached, so every inject call constructs fresh
 * presenters, a fresh adapter and a fresh use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.ui.presenter.AccountPresenter;
import com.welrador.denovo.ui.reports.presenter.ReportSummaryPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.AccountFragment;
import com.welrador.denovo.ui.view.fragment.AccountFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAccountFrComponent implements AccountFrComponent {
  /**
   * Set once in initialize and then read by every provider method; it cannot be null because build
   * rejects a missing holder.
   */
  private HasAccountFrDepends hasAccountFrDepends;

  private DaggerAccountFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(
        Preconditions.checkNotNull(
            hasAccountFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasAccountFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasAccountFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private GetReportUseCase getGetReportUseCase() {
    return new GetReportUseCase(
        Preconditions.checkNotNull(
            hasAccountFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasAccountFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasAccountFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasAccountFrDepends.reportRepository(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasAccountFrDepends.userService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private ReportSummaryPresenter getReportSummaryPresenter() {
    return new ReportSummaryPresenter(getGetReportUseCase());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasAccountFrDepends = builder.hasAccountFrDepends;
  }

  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  @SuppressWarnings("unchecked")
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasAccountFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getAccountPresenter());
    AccountFragment_MembersInjector.injectFieldsAdapter(instance, getFieldListAdapter());
    AccountFragment_MembersInjector.injectReportPresenter(instance, getReportSummaryPresenter());
    return instance;
  }

  public static final class Builder {
    private HasAccountFrDepends hasAccountFrDepends;

    private Builder() {}

    public AccountFrComponent build() {
      // Fails fast here so that provider methods never dereference a null holder later.
      if (hasAccountFrDepends == null) {
        throw new IllegalStateException(
            HasAccountFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountFrComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. Instead,
     *     remove the call for this type.
     */
    @Deprecated
    public Builder accountModule(AccountModule accountModule) {
      Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder hasAccountFrDepends(HasAccountFrDepends hasAccountFrDepends) {
      // Null is rejected at once, so a missing holder surfaces either here or in build.
      this.hasAccountFrDepends = Preconditions.checkNotNull(hasAccountFrDepends);
      return this;
    }
  }
}
