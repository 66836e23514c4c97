/*
 * Assembles the objects a merchant summary fragment needs and injects them into it. The Builder
 * takes a required HasMerchantSummaryFrDepends and an optional MerchantsModule, and the
 * constructor wires small provider objects around that dependency object. Calling inject sets the
 * fragment's logger, presenter and summary adapter. The presenter, adapter, mapper, report use
 * case and period dialog are built anew on every injection. The merchant summary UseCase is
 * cached, so inject and getMerchantSummaryUseCase share one instance per component. Each value
 * read from the dependency object passes through checkNotNull, so a null fails with a
 * NullPointerException when it is used, not when the component is built.
 */
package com.welrador.denovo.di.components.fragments;

import static dagger.internal.Preconditions.checkNotNull;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantSummaryFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.reports.interactor.GetReportUseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.plots.ui.dialogs.SelectReportPeriodDialog;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.presenter.MerchantSummaryPresenter;
import com.welrador.denovo.ui.view.adapter.MerchantSummaryAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MerchantSummaryFragment;
import com.welrador.denovo.ui.view.fragment.MerchantSummaryFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerMerchantSummaryFrComponent implements MerchantSummaryFrComponent {
  /**
   * The only source of outside values; every provider and factory method below reads from it each
   * time it is called instead of keeping its own copy.
   */
  private HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private UserServiceProvider userServiceProvider;

  /**
   * Wrapped in DoubleCheck during initialize, so the first get builds the use case and every later
   * get returns that same object.
   */
  private Provider<UseCase> provideGetMerchantSummaryProvider;

  private DaggerMerchantSummaryFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new mapper on each call, built from the dependency object's context.
   */
  private MerchantDomainMapper getMerchantDomainMapper() {
    return new MerchantDomainMapper(checkNotNull(
        hasMerchantSummaryFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter on each injection, but its first argument comes from the cached provider, so
   * presenters from the same component share one merchant summary UseCase.
   */
  private MerchantSummaryPresenter getMerchantSummaryPresenter() {
    return new MerchantSummaryPresenter(
        provideGetMerchantSummaryProvider.get(),
        getMerchantDomainMapper(),
        checkNotNull(
            hasMerchantSummaryFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the merchant summary use case, this one is not cached: each call, and so each adapter,
   * gets its own instance, built straight from the dependency object's methods rather than through
   * the provider fields.
   */
  private GetReportUseCase getGetReportUseCase() {
    return new GetReportUseCase(
        checkNotNull(
            hasMerchantSummaryFrDepends.threadExecutor(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.postExecutionThread(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.errorHandlerService(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.reportRepository(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The dialog is built from the dependency object's activity, not its context.
   */
  private SelectReportPeriodDialog getSelectReportPeriodDialog() {
    return new SelectReportPeriodDialog(
        checkNotNull(
            hasMerchantSummaryFrDepends.activity(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds its report use case and period dialog through the two methods above, so each adapter
   * owns fresh ones.
   */
  private MerchantSummaryAdapter getMerchantSummaryAdapter() {
    return new MerchantSummaryAdapter(
        checkNotNull(
            hasMerchantSummaryFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasMerchantSummaryFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        getGetReportUseCase(),
        getSelectReportPeriodDialog());
  }

  /**
   * The provider objects only store the dependency reference, so nothing is read from it here;
   * values are fetched on the first get. The six providers must be assigned before the factory
   * call below, which takes them as arguments.
   */
  private void initialize(final Builder builder) {

    this.hasMerchantSummaryFrDepends = builder.hasMerchantSummaryFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasMerchantSummaryFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasMerchantSummaryFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasMerchantSummaryFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasMerchantSummaryFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasMerchantSummaryFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasMerchantSummaryFrDepends);
    // The module's factory is given providers rather than values, so the thread executor,
    // repository and services are read only when the cached provider first builds the use case.
    this.provideGetMerchantSummaryProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideGetMerchantSummaryFactory.create(
                builder.merchantsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider,
                userServiceProvider));
  }

  @Override
  public void inject(MerchantSummaryFragment fragment) {
    // Each call injects fresh presenter and adapter objects; only the merchant summary use case is
    // shared between calls.
    injectMerchantSummaryFragment(fragment);
  }

  @Override
  public UseCase getMerchantSummaryUseCase() {
    // Returns the same cached instance that injected presenters receive.
    return provideGetMerchantSummaryProvider.get();
  }

  /**
   * Sets the logger through the base fragment's injector, then the presenter through the loadable
   * fragment's injector, then the adapter through the fragment's own injector, and returns the
   * same instance it was given.
   */
  private MerchantSummaryFragment injectMerchantSummaryFragment(MerchantSummaryFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        checkNotNull(
            hasMerchantSummaryFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getMerchantSummaryPresenter());
    MerchantSummaryFragment_MembersInjector.injectSummaryAdapter(
        instance, getMerchantSummaryAdapter());
    return instance;
  }

  public static final class Builder {
    /**
     * Optional; build supplies a default MerchantsModule when none was set.
     */
    private MerchantsModule merchantsModule;

    /**
     * Required; build refuses to create a component without it.
     */
    private HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced with a new MerchantsModule, while a missing dependency object
     * throws IllegalStateException naming the interface's canonical name.
     */
    public MerchantSummaryFrComponent build() {
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      if (hasMerchantSummaryFrDepends == null) {
        throw new IllegalStateException(
            HasMerchantSummaryFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantSummaryFrComponent(this);
    }

    public Builder merchantsModule(MerchantsModule merchantsModule) {
      // Passing null here throws at once rather than falling back to the default, which happens
      // only when this setter is never called.
      this.merchantsModule = checkNotNull(merchantsModule);
      return this;
    }

    public Builder hasMerchantSummaryFrDepends(
        HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      // Null is rejected here, so the null check in build catches only the case where this setter
      // was never called.
      this.hasMerchantSummaryFrDepends = checkNotNull(hasMerchantSummaryFrDepends);
      return this;
    }
  }

  /**
   * This and the provider classes below each forward get to one method of the dependency object.
   * They read it again on every call and throw a NullPointerException with the fixed message if it
   * returns null.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    MerchantsRepositoryProvider(HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      this.hasMerchantSummaryFrDepends = hasMerchantSummaryFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return checkNotNull(
          hasMerchantSummaryFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    ThreadExecutorProvider(HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      this.hasMerchantSummaryFrDepends = hasMerchantSummaryFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return checkNotNull(
          hasMerchantSummaryFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    PostExecutionThreadProvider(HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      this.hasMerchantSummaryFrDepends = hasMerchantSummaryFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return checkNotNull(
          hasMerchantSummaryFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    ErrorHandlerServiceProvider(HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      this.hasMerchantSummaryFrDepends = hasMerchantSummaryFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return checkNotNull(
          hasMerchantSummaryFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    LoggerServiceProvider(HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      this.hasMerchantSummaryFrDepends = hasMerchantSummaryFrDepends;
    }

    @Override
    public ILoggerService get() {
      return checkNotNull(
          hasMerchantSummaryFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends;

    UserServiceProvider(HasMerchantSummaryFrDepends hasMerchantSummaryFrDepends) {
      this.hasMerchantSummaryFrDepends = hasMerchantSummaryFrDepends;
    }

    @Override
    public IUserService get() {
      return checkNotNull(
          hasMerchantSummaryFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
