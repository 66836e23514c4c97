/*
 * Builds a dependency-injection component that fills a LoyaltyDetailsFragment with a logger, a
 * presenter and an account list adapter. Every outside dependency comes from one
 * HasLoyaltyDetailsFrDepends object given to the Builder. Small Provider classes wrap its
 * accessors and reject null results. initialize feeds those providers into the LoyaltiesModule
 * factory, and DoubleCheck wraps that factory, so the loyalty-details use case is created once per
 * component and shared. Callers must call builder(), set the dependency object, and call build()
 * before calling inject.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.LoyaltiesModule;
import com.welrador.denovo.di.modules.LoyaltiesModule_ProvideGetLoyaltyDetailsFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.ui.model.mapper.LoyaltyDomainMapper;
import com.welrador.denovo.ui.presenter.LoyaltyDetailsPresenter;
import com.welrador.denovo.ui.view.adapter.LoyaltyAccountListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LoyaltyDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LoyaltyDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoyaltyDetailsFrComponent implements LoyaltyDetailsFrComponent {
  /**
   * Single source of every outside dependency, copied from the builder in initialize and read
   * again on each injection.
   */
  private LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the use case and every later get() on this
   * component returns that same instance.
   */
  private Provider<UseCase> provideGetLoyaltyDetailsProvider;

  /**
   * These six provider fields hold no values of their own; each get() calls the matching accessor
   * on hasLoyaltyDetailsFrDepends at that moment.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private LoyaltyRepositoryProvider loyaltyRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing dependency object.
   */
  private DaggerLoyaltyDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter on every call with a new mapper. It shares the single cached use case.
   * Logger and user service are fetched fresh, and a null from either throws NullPointerException
   * with the given message.
   */
  private LoyaltyDetailsPresenter getLoyaltyDetailsPresenter() {
    return new LoyaltyDetailsPresenter(
        provideGetLoyaltyDetailsProvider.get(),
        new LoyaltyDomainMapper(),
        Preconditions.checkNotNull(
            hasLoyaltyDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLoyaltyDetailsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a new adapter per call, bound to whatever context the dependency object returns at
   * that time.
   */
  private LoyaltyAccountListAdapter getLoyaltyAccountListAdapter() {
    return new LoyaltyAccountListAdapter(
        Preconditions.checkNotNull(
            hasLoyaltyDetailsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The six providers must exist before the factory's create call below, because that call
   * receives them as arguments.
   */
  private void initialize(final Builder builder) {
    this.hasLoyaltyDetailsFrDepends = builder.hasLoyaltyDetailsFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasLoyaltyDetailsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLoyaltyDetailsFrDepends);
    this.loyaltyRepositoryProvider = new LoyaltyRepositoryProvider(builder.hasLoyaltyDetailsFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasLoyaltyDetailsFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasLoyaltyDetailsFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasLoyaltyDetailsFrDepends);
    // Until the first get(), the module method does not run and no dependency accessors are
    // called.
    this.provideGetLoyaltyDetailsProvider =
        DoubleCheck.provider(
            LoyaltiesModule_ProvideGetLoyaltyDetailsFactory.create(
                builder.loyaltiesModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                loyaltyRepositoryProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerServiceProvider));
  }

  @Override
  public void inject(LoyaltyDetailsFragment loyaltyDetailsFragment) {
    injectLoyaltyDetailsFragment(loyaltyDetailsFragment);
  }

  /**
   * Returns the same instance that the presenter from getLoyaltyDetailsPresenter received, because
   * both read the DoubleCheck provider.
   */
  @Override
  public UseCase getLoyaltyDetailsUseCase() {
    return provideGetLoyaltyDetailsProvider.get();
  }

  /**
   * Sets the logger field from the base fragment first, then the presenter from the loadable base,
   * then this fragment's adapter. Injecting two fragments gives each one its own presenter and
   * adapter, but both share the use case.
   */
  private LoyaltyDetailsFragment injectLoyaltyDetailsFragment(
      LoyaltyDetailsFragment loyaltyDetailsFragment) {
    BaseFragment_MembersInjector.injectLogger(loyaltyDetailsFragment,
        Preconditions.checkNotNull(
            hasLoyaltyDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        loyaltyDetailsFragment, getLoyaltyDetailsPresenter());
    LoyaltyDetailsFragment_MembersInjector.injectAccountListAdapter(
        loyaltyDetailsFragment, getLoyaltyAccountListAdapter());
    return loyaltyDetailsFragment;
  }

  /**
   * Holds the module and the dependency object until build(); each setter can be called again and
   * the last value wins.
   */
  public static final class Builder {
    private LoyaltiesModule loyaltiesModule;

    private LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced by a default instance, while a missing dependency object is an
     * error. Example: builder().build() with nothing set throws IllegalStateException whose
     * message is the interface's canonical name followed by "must be set".
     */
    public LoyaltyDetailsFrComponent build() {
      if (loyaltiesModule == null) {
        this.loyaltiesModule = new LoyaltiesModule();
      }
      if (hasLoyaltyDetailsFrDepends == null) {
        throw new IllegalStateException(
            HasLoyaltyDetailsFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerLoyaltyDetailsFrComponent(this);
    }

    /**
     * Passing null here fails at once with NullPointerException instead of falling back to the
     * default in build().
     */
    public Builder loyaltiesModule(LoyaltiesModule loyaltiesModule) {
      this.loyaltiesModule = Preconditions.checkNotNull(loyaltiesModule);
      return this;
    }

    /**
     * The only required setting; build() refuses to run without it.
     */
    public Builder hasLoyaltyDetailsFrDepends(HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = Preconditions.checkNotNull(hasLoyaltyDetailsFrDepends);
      return this;
    }
  }

  /**
   * Adapts the threadExecutor() accessor to a Provider for the module factory. Each get() calls
   * the accessor again and caches nothing. A null return throws NullPointerException.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    ThreadExecutorProvider(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = hasLoyaltyDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasLoyaltyDetailsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for postExecutionThread(): it is queried on every get() and a null result is
   * rejected.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    PostExecutionThreadProvider(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = hasLoyaltyDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasLoyaltyDetailsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for loyaltyRepository(); the use case factory reads the repository through this
   * wrapper.
   */
  private static class LoyaltyRepositoryProvider implements Provider<ILoyaltyRepository> {
    private final LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    LoyaltyRepositoryProvider(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = hasLoyaltyDetailsFrDepends;
    }

    @Override
    public ILoyaltyRepository get() {
      return Preconditions.checkNotNull(
          hasLoyaltyDetailsFrDepends.loyaltyRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for errorHandlerService(); only the use case factory uses this provider.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    ErrorHandlerServiceProvider(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = hasLoyaltyDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasLoyaltyDetailsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for userService(). getLoyaltyDetailsPresenter calls that accessor directly rather
   * than through this provider.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    UserServiceProvider(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = hasLoyaltyDetailsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasLoyaltyDetailsFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for loggerService(). Both the presenter and the fragment's logger field call that
   * accessor directly, so it may be invoked several times per injection.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends;

    LoggerServiceProvider(LoyaltyDetailsFrComponent.HasLoyaltyDetailsFrDepends hasLoyaltyDetailsFrDepends) {
      this.hasLoyaltyDetailsFrDepends = hasLoyaltyDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasLoyaltyDetailsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
