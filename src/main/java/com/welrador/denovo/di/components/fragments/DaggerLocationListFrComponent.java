/*
 * Builds and injects the object graph for a LocationListFragment, taking every outside dependency
 * from one HasLocationListFrDepends object given to the Builder. build() fills in a default
 * LocationsModule and refuses a missing depends object. The constructor then runs initialize,
 * which chains five small Provider classes into GetLocationList_Factory and wraps the module's
 * use-case factory in DoubleCheck. Because of that wrapper, one UseCase is shared by
 * getLocationListUseCase and every presenter made here, while inject builds a new presenter,
 * mapper and adapter on each call. Each value read from the depends object is null-checked only
 * when it is asked for, so a null surfaces as a NullPointerException at first use, not at build
 * time.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.di.modules.LocationsModule_ProvideGetLocationListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetLocationList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.presenter.LocationListPresenter;
import com.welrador.denovo.ui.view.adapter.LocationListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LocationListFragment;
import com.welrador.denovo.ui.view.fragment.LocationListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationListFrComponent implements LocationListFrComponent {
  /**
   * Set once in initialize. The mapper, presenter, adapter and injector methods read from it on
   * every call instead of keeping their own copies.
   */
  private LocationListFrComponent.HasLocationListFrDepends hasLocationListFrDepends;

  /**
   * Each of the five provider fields that follow wraps the same depends object and calls it again
   * on every get, so nothing is cached at this level. They exist only to feed
   * GetLocationList_Factory.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private LocationsRepositoryProvider locationsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * DoubleCheck wrapper: the first get builds the UseCase through the module, and every later get,
   * from any thread, returns that same object for as long as this component lives.
   */
  private Provider<UseCase> provideGetLocationListProvider;

  /**
   * Unscoped factory: a get here would make a new GetLocationList each time, so it is reached only
   * through the module factory wrapped above.
   */
  private GetLocationList_Factory getLocationListProvider;

  /**
   * Only Builder.build calls this, after it has made sure the depends object is set and a module
   * exists.
   */
  private DaggerLocationListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public UseCase getLocationListUseCase() {
    return provideGetLocationListProvider.get();
  }

  /**
   * The context is null-checked on each call, and a new mapper is made each time.
   */
  private LocationDomainMapper getLocationDomainMapper() {
    return new LocationDomainMapper(Preconditions.checkNotNull(
        hasLocationListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called once per inject. The presenter is new, but its first argument is the shared UseCase, so
   * two fragments injected by the same component drive one use-case object. The remaining values
   * come straight from the depends object, each checked for null in argument order, so the first
   * null one stops construction.
   */
  private LocationListPresenter getLocationListPresenter() {
    return new LocationListPresenter(provideGetLocationListProvider.get(),
        getLocationDomainMapper(),
        Preconditions.checkNotNull(
            hasLocationListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLocationListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLocationListFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(hasLocationListFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(hasLocationListFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"));
  }

    /**
     * A new adapter per injection, built from the context, user service and access service, each
     * null-checked.
     */
    private LocationListAdapter getLocationListAdapter() {
        return new LocationListAdapter(Preconditions.checkNotNull(
                hasLocationListFrDepends.context(),
                "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasLocationListFrDepends.userService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(hasLocationListFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"));
    }

  /**
   * Order matters here: the five providers must be assigned before GetLocationList_Factory.create
   * captures them, and that factory must exist before the module factory that takes it.
   * builder.locationsModule is never null here because build supplies a default.
   */
  private void initialize(final Builder builder) {
    this.hasLocationListFrDepends = builder.hasLocationListFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasLocationListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLocationListFrDepends);
    this.locationsRepositoryProvider =
        new LocationsRepositoryProvider(builder.hasLocationListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasLocationListFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasLocationListFrDepends);
    this.getLocationListProvider =
        GetLocationList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            locationsRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    this.provideGetLocationListProvider =
        DoubleCheck.provider(
            LocationsModule_ProvideGetLocationListFactory.create(
                builder.locationsModule, getLocationListProvider));
  }

  @Override
  public void inject(LocationListFragment locationListFragment) {
    // The returned instance is dropped because the caller already holds the fragment.
    injectLocationListFragment(locationListFragment);
  }

  /**
   * Sets the logger first, then the presenter, then the adapter. Each call creates a fresh
   * presenter and adapter, so injecting the same fragment twice hands it new ones.
   */
  private LocationListFragment injectLocationListFragment(
      LocationListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLocationListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getLocationListPresenter());
    LocationListFragment_MembersInjector.injectAdapter(
        instance, getLocationListAdapter());
    return instance;
  }

  public static final class Builder {
    private LocationsModule locationsModule;

    private LocationListFrComponent.HasLocationListFrDepends hasLocationListFrDepends;

    private Builder() {
    }

    public LocationListFrComponent build() {
      // A missing module is not an error: a default LocationsModule is made here, unlike the
      // depends object below.
      if (locationsModule == null) {
          this.locationsModule = new LocationsModule();
      }
      // The depends object has no default. Without it the build stops with an
      // IllegalStateException naming the interface's canonical name.
      if (hasLocationListFrDepends == null) {
        throw new IllegalStateException(
            ""
                + LocationListFrComponent.HasLocationListFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerLocationListFrComponent(this);
    }

    /**
     * Passing null throws at once rather than falling back to the default module.
     */
    public Builder locationsModule(LocationsModule locationsModule) {
      this.locationsModule = Preconditions.checkNotNull(locationsModule);
      return this;
    }

    public Builder hasLocationListFrDepends(
        LocationListFrComponent.HasLocationListFrDepends hasLocationListFrDepends) {
      this.hasLocationListFrDepends = Preconditions.checkNotNull(hasLocationListFrDepends);
      return this;
    }
  }

  /**
   * Each nested provider below holds the depends object and calls the matching accessor on every
   * get, null-checking the result. For example, a threadExecutor() that returns null becomes a
   * NullPointerException carrying the shared message whenever this provider is asked.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LocationListFrComponent.HasLocationListFrDepends
        hasLocationListFrDepends;

    ThreadExecutorProvider(
        HasLocationListFrDepends hasLocationListFrDepends) {
      this.hasLocationListFrDepends = hasLocationListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasLocationListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LocationListFrComponent.HasLocationListFrDepends
        hasLocationListFrDepends;

    PostExecutionThreadProvider(
        HasLocationListFrDepends hasLocationListFrDepends) {
      this.hasLocationListFrDepends = hasLocationListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasLocationListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
    private final LocationListFrComponent.HasLocationListFrDepends
        hasLocationListFrDepends;

    LocationsRepositoryProvider(
        HasLocationListFrDepends hasLocationListFrDepends) {
      this.hasLocationListFrDepends = hasLocationListFrDepends;
    }

    @Override
    public ILocationsRepository get() {
      return Preconditions.checkNotNull(
          hasLocationListFrDepends.locationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final LocationListFrComponent.HasLocationListFrDepends
        hasLocationListFrDepends;

    ErrorHandlerServiceProvider(
        HasLocationListFrDepends hasLocationListFrDepends) {
      this.hasLocationListFrDepends = hasLocationListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasLocationListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LocationListFrComponent.HasLocationListFrDepends
        hasLocationListFrDepends;

    LoggerServiceProvider(
        HasLocationListFrDepends hasLocationListFrDepends) {
      this.hasLocationListFrDepends = hasLocationListFrDepends;
    }

    @Override
    public ILoggerService get() {
      // This is the same accessor the injector uses for the fragment's logger, so the use case and
      // the fragment each get whatever loggerService() returns at the moment they ask.
      return Preconditions.checkNotNull(
          hasLocationListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
