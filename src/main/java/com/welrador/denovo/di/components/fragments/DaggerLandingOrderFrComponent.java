/*
 * Builds the object graph for the landing order fragment with Dagger, taking every outside service
 * from a HasLandingOrderFrDepends instance supplied through the Builder. The Builder must receive
 * that dependency object before build(). initialize then wraps each needed service method in a
 * small Provider and passes six of them to the MerchantsModule factory for the merchant-summary
 * UseCase, which DoubleCheck caches for each component. inject() fills a LandingOrderFragment with
 * a logger, a fresh presenter and a fresh adapter, and getMerchantSummaryUseCase() returns the
 * cached UseCase. Each value taken from the dependency object is null-checked on every fetch, so a
 * null return fails with a NullPointerException.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantSummaryFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.LandingOrderPresenter;
import com.welrador.denovo.ui.view.adapter.LandingOrderAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LandingOrderFragment;
import com.welrador.denovo.ui.view.fragment.LandingOrderFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLandingOrderFrComponent implements LandingOrderFrComponent {
  /**
   * Each of these six providers holds the dependency object and calls it again on every get(),
   * with no caching of its own.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private UserServiceProvider userServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the MerchantsModule factory runs at most once per component and
   * every later get() returns that same UseCase.
   */
  private Provider<UseCase> provideGetMerchantSummaryProvider;

  /**
   * Shared source for the presenter, the adapter and the logger that inject() builds directly. It
   * is never null once build() succeeds.
   */
  private LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

  private DaggerLandingOrderFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasLandingOrderFrDepends = builder.hasLandingOrderFrDepends;
    // Providers are only created here. The dependency object is not queried until a provider's
    // get() runs, so a null return surfaces at first use rather than at build time.
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasLandingOrderFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLandingOrderFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasLandingOrderFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasLandingOrderFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasLandingOrderFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasLandingOrderFrDepends);
    // The arguments are positional and must follow the factory's create signature: the module
    // first, then executor, post-execution thread, repository, error handler, logger and user
    // service.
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
  public void inject(LandingOrderFragment landingOrderFragment) {
    injectLandingOrderFragment(landingOrderFragment);
  }

  @Override
  public UseCase getMerchantSummaryUseCase() {
    // The first call runs the factory, which asks the dependency object for all six services.
    // Later calls return the cached instance without touching them.
    return provideGetMerchantSummaryProvider.get();
  }

  /**
   * Builds a new presenter on each call, so each injected fragment gets its own. loggerService()
   * and accessService() are queried again here rather than shared with the logger or the adapter.
   */
  private LandingOrderPresenter getLandingOrderPresenter() {
    return new LandingOrderPresenter(
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also rebuilt on each inject() call. context() is fetched only here.
   */
  private LandingOrderAdapter getLandingOrderAdapter() {
    return new LandingOrderAdapter(
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Injects base-class members before the fragment's own: the logger for BaseFragment, the
   * presenter for BaseLoadableFragment, then the adapter. A null from any dependency method throws
   * partway through, and any earlier members stay set on the fragment.
   */
  private LandingOrderFragment injectLandingOrderFragment(
      LandingOrderFragment landingOrderFragment) {
    BaseFragment_MembersInjector.injectLogger(
        landingOrderFragment,
        Preconditions.checkNotNull(
            hasLandingOrderFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        landingOrderFragment, getLandingOrderPresenter());
    LandingOrderFragment_MembersInjector.injectAdapter(
        landingOrderFragment, getLandingOrderAdapter());
    return landingOrderFragment;
  }

  public static final class Builder {
    private MerchantsModule merchantsModule;

    private LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    private Builder() {
    }

    /**
     * Example: builder().hasLandingOrderFrDepends(d).build() succeeds with a default
     * MerchantsModule. builder().build() throws IllegalStateException naming the missing
     * interface.
     */
    public LandingOrderFrComponent build() {
      if (merchantsModule == null) {
       this.merchantsModule = new MerchantsModule();
      }
      if (hasLandingOrderFrDepends == null) {
        throw new IllegalStateException(
            LandingOrderFrComponent.HasLandingOrderFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerLandingOrderFrComponent(this);
    }

    public Builder merchantsModule(MerchantsModule merchantsModule) {
      // Passing null throws at once instead of later falling back to the default module.
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    public Builder hasLandingOrderFrDepends(
        LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = Preconditions.checkNotNull(hasLandingOrderFrDepends);
      return this;
    }
  }

  /**
   * The null check in get() runs on every call. A dependency method that later starts returning
   * null therefore fails at that fetch.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    ThreadExecutorProvider(LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = hasLandingOrderFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasLandingOrderFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    PostExecutionThreadProvider(LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = hasLandingOrderFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasLandingOrderFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    MerchantsRepositoryProvider(LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = hasLandingOrderFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasLandingOrderFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    ErrorHandlerServiceProvider(LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = hasLandingOrderFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasLandingOrderFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the UseCase factory. inject() calls loggerService() directly instead of going
   * through this provider.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    LoggerServiceProvider(LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = hasLandingOrderFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasLandingOrderFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the UseCase factory. The presenter gets userService() by a separate direct call, so the
   * two may hold different instances if the dependency object returns new ones each time.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends;

    UserServiceProvider(LandingOrderFrComponent.HasLandingOrderFrDepends hasLandingOrderFrDepends) {
      this.hasLandingOrderFrDepends = hasLandingOrderFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasLandingOrderFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
