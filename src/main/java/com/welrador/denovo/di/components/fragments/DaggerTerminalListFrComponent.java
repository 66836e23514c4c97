/*
 * Builds the dependency graph for the terminal list screen. A Builder collects an optional
 * TerminalsModule and a required HasTerminalListFrDepends, and initialization wraps each accessor
 * of that depends object in a small provider. Those providers feed GetTerminalList_Factory, whose
 * output passes through the module and is cached once per component. inject then fills a
 * TerminalListFragment's logger, presenter and adapter. The presenter shares the cached use case
 * that getTerminalListUseCase returns, while the mapper, presenter and adapter are built fresh on
 * every injection.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetTerminalListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetTerminalList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TerminalsFilter;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.TerminalListPresenter;
import com.welrador.denovo.ui.view.adapter.TerminalListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment;
import com.welrador.denovo.ui.view.fragment.TerminalListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTerminalListFrComponent implements TerminalListFrComponent {
  /**
   * Holds the one use case instance for this component; every caller, including each injected
   * presenter, gets the same object.
   */
  private Provider<UseCase<TerminalsFilter>> provideGetTerminalListProvider;

  /**
   * Supplies all external dependencies; it is read on demand rather than copied, so its accessors
   * run again on every lookup.
   */
  private HasTerminalListFrDepends hasTerminalListFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private LocationsRepositoryProvider locationsRepositoryProvider;

  /**
   * Yields a new GetTerminalList on each get(); it is reached only through the caching wrapper in
   * provideGetTerminalListProvider.
   */
  private GetTerminalList_Factory getTerminalListProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing depends object, so
   * initialize can rely on it being non-null.
   */
  private DaggerTerminalListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetches the context anew on each call, so every injection gets its own mapper.
   */
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only the use case is shared; the mapper and every service argument are fetched again on each
   * call, and a null from any depends accessor throws NullPointerException before the presenter is
   * built.
   */
  private TerminalListPresenter getTerminalListPresenter() {
    return new TerminalListPresenter(
        provideGetTerminalListProvider.get(),
        getTerminalDomainMapper(),
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh adapter from the context and user service, so two injections never share an
   * adapter.
   */
  private TerminalListAdapter getTerminalListAdapter() {
    return new TerminalListAdapter(
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The providers below only keep this reference and call nothing yet, so no dependency is
    // requested while the component is being built; the first request happens when the use case is
    // first needed.
    this.hasTerminalListFrDepends = builder.hasTerminalListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasTerminalListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasTerminalListFrDepends);
    this.terminalsRepositoryProvider =
        new TerminalsRepositoryProvider(builder.hasTerminalListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasTerminalListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasTerminalListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasTerminalListFrDepends);
    this.locationsRepositoryProvider =
        new LocationsRepositoryProvider(builder.hasTerminalListFrDepends);
    // The seven providers are passed in the order the factory's create method declares, and this
    // order decides which dependency fills which constructor parameter.
    this.getTerminalListProvider =
        GetTerminalList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            terminalsRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider,
            locationsRepositoryProvider);
    // DoubleCheck runs the module's provide step on the first get() and returns the stored result
    // afterwards. For example, injecting two fragments and then calling getTerminalListUseCase
    // asks the module once and hands out one instance three times.
    this.provideGetTerminalListProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideGetTerminalListFactory.create(
                builder.terminalsModule, getTerminalListProvider));
  }

  /**
   * Can be called repeatedly, and each call replaces the fragment's presenter and adapter with new
   * objects.
   */
  @Override
  public void inject(TerminalListFragment fragment) {
    injectTerminalListFragment(fragment);
  }

  /**
   * Returns the same instance already given to any injected presenter, so work started here and
   * work started in the fragment share one use case.
   */
  @Override
  public UseCase<TerminalsFilter> getTerminalListUseCase() {
    return provideGetTerminalListProvider.get();
  }

  /**
   * The base-class fields are filled first, then the fragment's own adapter. Each step looks up
   * its dependencies again, and a null from the depends object stops the injection partway with
   * NullPointerException.
   */
  private TerminalListFragment injectTerminalListFragment(TerminalListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasTerminalListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getTerminalListPresenter());
    TerminalListFragment_MembersInjector.injectTerminalListAdapter(
        instance, getTerminalListAdapter());
    return instance;
  }

  /**
   * Collects the inputs before the component exists; both setters return the builder so calls can
   * be chained before build().
   */
  public static final class Builder {
    private TerminalsModule terminalsModule;

    private HasTerminalListFrDepends hasTerminalListFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced with a default one, but a missing depends object has no default
     * and fails with IllegalStateException naming the interface.
     */
    public TerminalListFrComponent build() {
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      if (hasTerminalListFrDepends == null) {
        throw new IllegalStateException(
            HasTerminalListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalListFrComponent(this);
    }

    /**
     * A null argument throws at once instead of falling back to the default module that build()
     * would create.
     */
    public Builder terminalsModule(TerminalsModule terminalsModule) {
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    /**
     * The depends object must be set before build(), and passing null throws here rather than
     * later in build().
     */
    public Builder hasTerminalListFrDepends(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = Preconditions.checkNotNull(hasTerminalListFrDepends);
      return this;
    }
  }

  /**
   * Each get() calls the depends object again without caching, so whether repeated calls return
   * one repository depends on that object.
   */
  private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    LocationsRepositoryProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public ILocationsRepository get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.locationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the use case factory; the fragment's logger is read directly from the depends
   * object during injection.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    LoggerServiceProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the use case factory, and the presenter and adapter read the user service directly, so
   * all three can receive separate lookups.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    UserServiceProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the error handler to the use case factory; no other object built here receives it.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    ErrorHandlerServiceProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gives the use case factory its terminal repository, checked for null on every lookup.
   */
  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    TerminalsRepositoryProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.terminalsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the thread the use case's results are delivered on, read from the depends object at
   * each lookup.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    PostExecutionThreadProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the executor the use case runs its work on, looked up without caching just like the
   * other providers.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasTerminalListFrDepends hasTerminalListFrDepends;

    ThreadExecutorProvider(HasTerminalListFrDepends hasTerminalListFrDepends) {
      this.hasTerminalListFrDepends = hasTerminalListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasTerminalListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
