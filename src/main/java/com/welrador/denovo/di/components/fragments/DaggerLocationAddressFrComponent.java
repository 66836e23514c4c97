/*
 * Builds the object graph for the location address screens by taking every service from a
 * HasLocationAddressFrDepends object and injecting two fragment types. A caller gets a Builder,
 * supplies the depends object and optionally a LocationsModule, then calls build(), which runs
 * initialize once. After that, each inject call fills the fragment's logger, presenter and, for
 * LocationAddressFragment, its list adapter. Presenters, mappers and adapters are new on every
 * injection. The UseCase from LocationsModule is created once per component and shared by all of
 * them.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.di.modules.LocationsModule_ProvideGetLocationAddressFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.model.mapper.LocationAddressDomainMapper;
import com.welrador.denovo.ui.presenter.LocationAddressPresenter;
import com.welrador.denovo.ui.presenter.LocationAddressesPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LocationAddressDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LocationAddressFragment;
import com.welrador.denovo.ui.view.fragment.LocationAddressFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationAddressFrComponent implements LocationAddressFrComponent {
  /**
   * Each of the five adapter providers below reads its value from hasLocationAddressFrDepends on
   * every get() call, not once at build time, and throws a NullPointerException if the depends
   * method returns null.
   */
  private LocationsRepositoryProvider locationsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Memoizing provider: the first get() builds the UseCase through LocationsModule and later calls
   * return that same instance. Every presenter this component creates and every
   * getLocationAddressUseCase() caller therefore share one use case.
   */
  private Provider<UseCase> provideGetLocationAddressProvider;

  /**
   * Set in initialize before any getter can run, and never null because Builder.build rejects a
   * missing depends object.
   */
  private HasLocationAddressFrDepends hasLocationAddressFrDepends;

  private DaggerLocationAddressFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on each call; if context() returns null, checkNotNull throws a
   * NullPointerException with the message below.
   */
  private LocationAddressDomainMapper getLocationAddressDomainMapper() {
    return new LocationAddressDomainMapper(
    Preconditions.checkNotNull(
        hasLocationAddressFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the shared use case with a new mapper and the logger, so each injected
   * LocationAddressFragment gets its own presenter wrapped around one use case.
   */
  private LocationAddressPresenter getLocationAddressPresenter() {
    return new LocationAddressPresenter(
    provideGetLocationAddressProvider.get(),
    getLocationAddressDomainMapper(),
    Preconditions.checkNotNull(
        hasLocationAddressFrDepends.loggerService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new adapter on every call from the context and a new FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
    Preconditions.checkNotNull(
        hasLocationAddressFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"),
    new FieldViewModelFactory());
  }

  /**
   * Needs only the logger and never touches provideGetLocationAddressProvider, so injecting
   * LocationAddressDetailsFragment does not trigger creation of the use case.
   */
  private LocationAddressesPresenter getLocationAddressesPresenter() {
    return new LocationAddressesPresenter(
    Preconditions.checkNotNull(
        hasLocationAddressFrDepends.loggerService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Runs once, from the constructor. The depends field is assigned first because the private
   * getters read it. The five adapters are then handed to the module factory, and DoubleCheck
   * wraps it so the module's provide method runs at most once for this component.
   */
  private void initialize(final Builder builder) {
    this.hasLocationAddressFrDepends = builder.hasLocationAddressFrDepends;
    this.locationsRepositoryProvider =
        new LocationsRepositoryProvider(builder.hasLocationAddressFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasLocationAddressFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasLocationAddressFrDepends);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasLocationAddressFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLocationAddressFrDepends);
    this.provideGetLocationAddressProvider =
        DoubleCheck.provider(
            LocationsModule_ProvideGetLocationAddressFactory.create(
                builder.locationsModule,
                locationsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));
  }

  /**
   * Calling this twice on one fragment replaces its presenter and adapter with new instances; the
   * use case inside the presenter stays the same.
   */
  @Override
  public void inject(LocationAddressFragment target) {
    injectLocationAddressFragment(target);
  }

  @Override
  public void inject(LocationAddressDetailsFragment target) {
    injectLocationAddressDetailsFragment(target);
  }

  /**
   * Returns the memoized use case, the same object that presenters from this component receive.
   */
  @Override
  public UseCase getLocationAddressUseCase() {
    return provideGetLocationAddressProvider.get();
  }

  /**
   * Fields are set from the base class upward: the logger from BaseFragment, then the presenter
   * from BaseLoadableFragment, then the adapter declared by LocationAddressFragment. A null from a
   * depends method throws partway through, and any fields set before it stay set.
   */
  private LocationAddressFragment injectLocationAddressFragment(
      LocationAddressFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLocationAddressFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getLocationAddressPresenter());
    LocationAddressFragment_MembersInjector.injectFieldsAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Follows the same base-class steps as injectLocationAddressFragment but uses a
   * LocationAddressesPresenter and sets no adapter.
   */
  private LocationAddressDetailsFragment injectLocationAddressDetailsFragment(
      LocationAddressDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLocationAddressFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getLocationAddressesPresenter());
    return instance;
  }

  /**
   * This class and the four provider classes after it share one pattern: they hold the depends
   * object and turn one of its accessor methods into a Provider for the module factory, with a
   * null check on each get().
   */
  private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
    private final HasLocationAddressFrDepends hasLocationAddressFrDepends;

    LocationsRepositoryProvider(HasLocationAddressFrDepends hasLocationAddressFrDepends) {
      this.hasLocationAddressFrDepends = hasLocationAddressFrDepends;
    }

    @Override
    public ILocationsRepository get() {
      return Preconditions.checkNotNull(
          hasLocationAddressFrDepends.locationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasLocationAddressFrDepends hasLocationAddressFrDepends;

    ErrorHandlerServiceProvider(HasLocationAddressFrDepends hasLocationAddressFrDepends) {
      this.hasLocationAddressFrDepends = hasLocationAddressFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasLocationAddressFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasLocationAddressFrDepends hasLocationAddressFrDepends;

    LoggerServiceProvider(HasLocationAddressFrDepends hasLocationAddressFrDepends) {
      this.hasLocationAddressFrDepends = hasLocationAddressFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasLocationAddressFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasLocationAddressFrDepends hasLocationAddressFrDepends;

    ThreadExecutorProvider(HasLocationAddressFrDepends hasLocationAddressFrDepends) {
      this.hasLocationAddressFrDepends = hasLocationAddressFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasLocationAddressFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasLocationAddressFrDepends hasLocationAddressFrDepends;

    PostExecutionThreadProvider(HasLocationAddressFrDepends hasLocationAddressFrDepends) {
      this.hasLocationAddressFrDepends = hasLocationAddressFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasLocationAddressFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the inputs for build(); the module is optional and the depends object is required.
   */
  public static final class Builder {
    private LocationsModule locationsModule;

    private HasLocationAddressFrDepends hasLocationAddressFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced with a new LocationsModule. A missing depends object fails with
     * an IllegalStateException that names HasLocationAddressFrDepends, so a component is never
     * built without it.
     */
    public LocationAddressFrComponent build() {
      if (locationsModule == null) {
        this.locationsModule = new LocationsModule();
      }
      if (hasLocationAddressFrDepends == null) {
        throw new IllegalStateException(HasLocationAddressFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationAddressFrComponent(this);
    }

    /**
     * Rejects null at once through checkNotNull, so a null argument fails here rather than later
     * in build().
     */
    public Builder locationsModule(LocationsModule locationsModule) {
      this.locationsModule = Preconditions.checkNotNull(locationsModule);
      return this;
    }

    public Builder hasLocationAddressFrDepends(HasLocationAddressFrDepends hasLocationAddressFrDepends) {
      this.hasLocationAddressFrDepends = Preconditions.checkNotNull(hasLocationAddressFrDepends);
      return this;
    }
  }
}
