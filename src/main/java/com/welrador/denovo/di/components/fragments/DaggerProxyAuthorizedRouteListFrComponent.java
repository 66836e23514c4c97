/*
 * Wires a ProxyAuthorizedRouteListFragment with its logger, presenter and route list adapter,
 * taking every outside service from one HasProxyAuthorizedRouteListFrDepends object. Builder
 * collects that object and a PaymentsModule. The private constructor runs initialize, which chains
 * small providers into the use-case factory, and inject then fills the fragment's fields. The use
 * case is memoized through DoubleCheck, so one component instance hands the same UseCase to every
 * presenter it builds and to getProxyAuthorizedRouteListUseCase. Presenter and adapter are created
 * new on each injection.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideGetProxyAuthorizedRouteListUseCaseFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetProxyAuthorizedRouteList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ISpinRepository;
import com.welrador.denovo.ui.presenter.ProxyAuthorizedRouteListPresenter;
import com.welrador.denovo.ui.view.adapter.ProxyRouteListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ProxyAuthorizedRouteListFragment;
import com.welrador.denovo.ui.view.fragment.ProxyAuthorizedRouteListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProxyAuthorizedRouteListFrComponent implements ProxyAuthorizedRouteListFrComponent {
  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Kept only as input to the module factory that DoubleCheck wraps, so it is read through that
   * cached provider rather than directly.
   */
  private GetProxyAuthorizedRouteList_Factory getProxyAuthorizedRouteListProvider;

  /**
   * The only cached binding here: the first get builds the UseCase, and later calls on this
   * component return that same instance.
   */
  private Provider<UseCase<String>> provideGetProxyAuthorizedRouteListUseCaseProvider;

  /**
   * Source of every outside service. It is never null after build, because build throws when it is
   * missing.
   */
  private HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

  private SpinRepositoryProvider spinRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private DaggerProxyAuthorizedRouteListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call from the cached use case plus the logger and event bus
   * read straight from the depends object. A null from either throws NullPointerException before
   * the presenter is constructed.
   */
  private ProxyAuthorizedRouteListPresenter getProxyAuthorizedRouteListPresenter() {
    return new ProxyAuthorizedRouteListPresenter(
        provideGetProxyAuthorizedRouteListUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasProxyAuthorizedRouteListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasProxyAuthorizedRouteListFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new adapter on each call around the depends object's context. A null context throws
   * before construction.
   */
  private ProxyRouteListAdapter getProxyRouteListAdapter() {
    return new ProxyRouteListAdapter(
        Preconditions.checkNotNull(
            hasProxyAuthorizedRouteListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters here. The five providers must exist before
   * GetProxyAuthorizedRouteList_Factory.create receives them, and that factory must exist before
   * DoubleCheck wraps the module factory; moving a step earlier would pass null. The providers ask
   * the depends object for nothing until their get runs, so no service is requested during build.
   */
  private void initialize(final Builder builder) {
    this.hasProxyAuthorizedRouteListFrDepends = builder.hasProxyAuthorizedRouteListFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasProxyAuthorizedRouteListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasProxyAuthorizedRouteListFrDepends);
    this.spinRepositoryProvider =
        new SpinRepositoryProvider(builder.hasProxyAuthorizedRouteListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasProxyAuthorizedRouteListFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasProxyAuthorizedRouteListFrDepends);
    this.getProxyAuthorizedRouteListProvider =
        GetProxyAuthorizedRouteList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            spinRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // builder.paymentsModule cannot be null here, because build substitutes a new PaymentsModule
    // when none was set.
    this.provideGetProxyAuthorizedRouteListUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideGetProxyAuthorizedRouteListUseCaseFactory.create(
                builder.paymentsModule, getProxyAuthorizedRouteListProvider));
  }

  @Override
  public void inject(ProxyAuthorizedRouteListFragment proxyAuthorizedRouteListFragment) {
    // The fragment returned by the helper is ignored; injection works on the passed instance in
    // place.
    injectProxyAuthorizedRouteListFragment(proxyAuthorizedRouteListFragment);
  }

  @Override
  public UseCase<String> getProxyAuthorizedRouteListUseCase() {
    // The first call triggers creation. After that it returns the same UseCase the fragment's
    // presenter received, since both read the one DoubleCheck provider.
    return provideGetProxyAuthorizedRouteListUseCaseProvider.get();
  }

  /**
   * Fills fields from the base type downward: BaseFragment's logger, then BaseLoadableFragment's
   * presenter, then the fragment's own adapter. Each value is fetched at that moment, so a null
   * from the depends object stops injection partway and leaves the earlier fields already set.
   */
  private ProxyAuthorizedRouteListFragment injectProxyAuthorizedRouteListFragment(
      ProxyAuthorizedRouteListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasProxyAuthorizedRouteListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getProxyAuthorizedRouteListPresenter());
    ProxyAuthorizedRouteListFragment_MembersInjector.injectProxyRouteListAdapter(
        instance, getProxyRouteListAdapter());
    return instance;
  }

  /**
   * paymentsModule is optional and the depends object is required. Both setters reject null at
   * once, and each build call creates a separate component with its own cached use case.
   */
  public static final class Builder {
    private PaymentsModule paymentsModule;

    private HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

    private Builder() {}

    public ProxyAuthorizedRouteListFrComponent build() {
      // Defaults the module so callers may skip paymentsModule entirely.
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      // A missing depends object fails here with IllegalStateException naming the type, instead of
      // failing later during injection.
      if (hasProxyAuthorizedRouteListFrDepends == null) {
        throw new IllegalStateException(
            HasProxyAuthorizedRouteListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerProxyAuthorizedRouteListFrComponent(this);
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasProxyAuthorizedRouteListFrDepends(
        HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends) {
      this.hasProxyAuthorizedRouteListFrDepends =
          Preconditions.checkNotNull(hasProxyAuthorizedRouteListFrDepends);
      return this;
    }
  }

  /**
   * Adapts the depends object's errorHandlerService method to a Provider. It asks again on every
   * get, caches nothing, and throws NullPointerException on a null result.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

    ErrorHandlerServiceProvider(
        HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends) {
      this.hasProxyAuthorizedRouteListFrDepends = hasProxyAuthorizedRouteListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasProxyAuthorizedRouteListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy, uncached lookup for loggerService. The presenter and BaseFragment injection call
   * loggerService directly rather than through this provider.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

    LoggerServiceProvider(
        HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends) {
      this.hasProxyAuthorizedRouteListFrDepends = hasProxyAuthorizedRouteListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasProxyAuthorizedRouteListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy, uncached lookup of the repository. It is consulted only when the use-case factory asks
   * for it.
   */
  private static class SpinRepositoryProvider implements Provider<ISpinRepository> {
    private final HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

    SpinRepositoryProvider(
        HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends) {
      this.hasProxyAuthorizedRouteListFrDepends = hasProxyAuthorizedRouteListFrDepends;
    }

    @Override
    public ISpinRepository get() {
      return Preconditions.checkNotNull(
          hasProxyAuthorizedRouteListFrDepends.spinRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy lookup of the post-execution thread, passed to GetProxyAuthorizedRouteList_Factory.create
   * alongside the thread executor.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

    PostExecutionThreadProvider(
        HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends) {
      this.hasProxyAuthorizedRouteListFrDepends = hasProxyAuthorizedRouteListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasProxyAuthorizedRouteListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lazy lookup of the thread executor. Like the other four providers, it holds only the depends
   * reference given at construction.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends;

    ThreadExecutorProvider(
        HasProxyAuthorizedRouteListFrDepends hasProxyAuthorizedRouteListFrDepends) {
      this.hasProxyAuthorizedRouteListFrDepends = hasProxyAuthorizedRouteListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasProxyAuthorizedRouteListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
