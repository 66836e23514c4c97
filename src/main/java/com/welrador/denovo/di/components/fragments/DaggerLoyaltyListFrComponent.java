/*
 * Wires the loyalty list screen: the Builder collects a dependency holder and an optional
 * LoyaltiesModule, initialize links providers that pull each service from that holder, and inject
 * fills a LoyaltyListFragment's logger, presenter and adapter. The loyalty-list use case is
 * created at most once per component and shared by getLoyaltyListUseCase and every presenter built
 * here. Presenters and adapters are new on each injection. Holder accessors are checked for null
 * only when a value is first needed, not when build runs.
 */
package com.welrador.denovo.di.components.fragments;

import static dagger.internal.Preconditions.checkNotNull;

import com.welrador.denovo.di.modules.LoyaltiesModule;
import com.welrador.denovo.di.modules.LoyaltiesModule_ProvideGetLoyaltyListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetLoyaltyList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.LoyaltyFilter;
import com.welrador.denovo.domain.repository.ILoyaltyRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.model.mapper.LoyaltyDomainMapper;
import com.welrador.denovo.ui.presenter.LoyaltyListPresenter;
import com.welrador.denovo.ui.view.adapter.LoyaltyListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment;
import com.welrador.denovo.ui.view.fragment.LoyaltyListFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerLoyaltyListFrComponent implements LoyaltyListFrComponent {
  /**
   * Kept after construction because presenter, adapter and logger lookups query the holder again
   * on every injection; the same instance is also handed to each nested provider.
   */
  private LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private LoyaltyRepositoryProvider loyaltyRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  /**
   * Creates a new GetLoyaltyList on each get(), asking the holder for all seven services through
   * the providers above each time.
   */
  private GetLoyaltyList_Factory getLoyaltyListProvider;

  /**
   * Filled by the module's provide method; the DoubleCheck wrapper makes every later get() return
   * that first result.
   */
  private Provider<UseCase<LoyaltyFilter>> provideGetLoyaltyListProvider;

  private DaggerLoyaltyListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the seven holder-backed providers must exist before
   * GetLoyaltyList_Factory.create receives them, and that factory before the module factory that
   * consumes it. The providers only capture the holder, so no service is fetched here and a null
   * accessor surfaces only at the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasLoyaltyListFrDepends = builder.hasLoyaltyListFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasLoyaltyListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLoyaltyListFrDepends);
    this.loyaltyRepositoryProvider =
        new LoyaltyRepositoryProvider(builder.hasLoyaltyListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasLoyaltyListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasLoyaltyListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasLoyaltyListFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasLoyaltyListFrDepends);
    this.getLoyaltyListProvider =
        GetLoyaltyList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            loyaltyRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider,
            merchantsRepositoryProvider);
    // DoubleCheck caches the first provided use case under a lock, so concurrent or repeated
    // callers get one instance for this component's lifetime.
    this.provideGetLoyaltyListProvider =
        DoubleCheck.provider(
            LoyaltiesModule_ProvideGetLoyaltyListFactory.create(
                builder.loyaltiesModule, getLoyaltyListProvider));
  }

  @Override
  public void inject(LoyaltyListFragment fragment) {
    // Does the field injection in place; the returned instance from the helper is not needed here.
    injectLoyaltyListFragment(fragment);
  }

  @Override
  public UseCase<LoyaltyFilter> getLoyaltyListUseCase() {
    // Returns the same cached use case that injected presenters receive, so state held in it is
    // shared with the fragment's presenter.
    return provideGetLoyaltyListProvider.get();
  }

  /**
   * Builds a fresh presenter per call around the shared use case and a new mapper; logger, user
   * service and state manager come straight from the holder, not through the provider fields. Any
   * of them returning null throws NullPointerException with the message shown.
   */
  private LoyaltyListPresenter getLoyaltyListPresenter() {
    return new LoyaltyListPresenter(
        provideGetLoyaltyListProvider.get(),
        new LoyaltyDomainMapper(),
        checkNotNull(hasLoyaltyListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasLoyaltyListFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        checkNotNull(hasLoyaltyListFrDepends.stateManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets logger, then presenter, then adapter; injecting the same fragment twice replaces its
   * presenter and adapter with new objects while the use case inside stays the same.
   */
  private LoyaltyListFragment injectLoyaltyListFragment(LoyaltyListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, checkNotNull(hasLoyaltyListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getLoyaltyListPresenter());
    LoyaltyListFragment_MembersInjector.injectLoyaltyListAdapter(instance, getLoyaltyListAdapter());
    return instance;
  }

  private LoyaltyListAdapter getLoyaltyListAdapter() {
    // The holder's context is read anew for each adapter, so a fragment gets whatever context the
    // holder returns at injection time.
    return new LoyaltyListAdapter(checkNotNull(hasLoyaltyListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    private LoyaltiesModule loyaltiesModule;

    private LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    private Builder() {}

    /**
     * The module is optional and defaults to a new LoyaltiesModule, while the holder is required:
     * builder().build() with no holder set throws IllegalStateException naming the holder
     * interface.
     */
    public LoyaltyListFrComponent build() {
      if (loyaltiesModule == null) {
        this.loyaltiesModule = new LoyaltiesModule();
      }
      if (hasLoyaltyListFrDepends == null) {
        throw new IllegalStateException(
            LoyaltyListFrComponent.HasLoyaltyListFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerLoyaltyListFrComponent(this);
    }

    public Builder loyaltiesModule(LoyaltiesModule loyaltiesModule) {
      // Rejects null at once with NullPointerException, so passing null cannot fall back to the
      // default module in build.
      this.loyaltiesModule = checkNotNull(loyaltiesModule);
      return this;
    }

    public Builder hasLoyaltyListFrDepends(
        LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      // Null is refused here as well, so the only way to reach the IllegalStateException in build
      // is never calling this setter.
      this.hasLoyaltyListFrDepends = checkNotNull(hasLoyaltyListFrDepends);
      return this;
    }
  }

  /**
   * Each get() asks the holder again with no caching, so the use case factory sees whatever the
   * holder returns at that moment, and a null result throws NullPointerException.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    ThreadExecutorProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return checkNotNull(hasLoyaltyListFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    PostExecutionThreadProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return checkNotNull(hasLoyaltyListFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other nested providers, this one only forwards to one holder accessor, here the
   * loyalty repository, adding the null check.
   */
  private static class LoyaltyRepositoryProvider implements Provider<ILoyaltyRepository> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    LoyaltyRepositoryProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public ILoyaltyRepository get() {
      return checkNotNull(hasLoyaltyListFrDepends.loyaltyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    ErrorHandlerServiceProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return checkNotNull(hasLoyaltyListFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    UserServiceProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public IUserService get() {
      return checkNotNull(hasLoyaltyListFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    LoggerServiceProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return checkNotNull(hasLoyaltyListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The merchants repository reaches the component only through this provider, consumed by the use
   * case factory and nowhere else in this class.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends;

    MerchantsRepositoryProvider(LoyaltyListFrComponent.HasLoyaltyListFrDepends hasLoyaltyListFrDepends) {
      this.hasLoyaltyListFrDepends = hasLoyaltyListFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return checkNotNull(hasLoyaltyListFrDepends.merchantsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
