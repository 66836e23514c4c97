/*
 * Wires the location details screen by drawing every service from a HasLocationDetailsFrDepends
 * object and injecting LocationDetailsFragment. Builder.build checks the inputs and the
 * constructor runs initialize, which wraps the depends accessors as providers and feeds them to
 * LocationsModule's details factory. Each injection creates a new presenter, mapper and adapter.
 * The UseCase<Boolean> is built once per component and shared by every presenter and by
 * getLocationDetailsUseCase().
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.di.modules.LocationsModule_ProvideGetLocationDetailsFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.presenter.LocationDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LocationDetailsFragment;
import com.welrador.denovo.ui.view.fragment.LocationDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLocationDetailsFrComponent implements LocationDetailsFrComponent {
  /**
   * The five adapter providers call into hasLocationDetailsFrDepends lazily on each get() and
   * reject a null result with a NullPointerException.
   */
  private LocationsRepositoryProvider locationsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Memoized on first get(), so every LocationDetailsPresenter from this component wraps the same
   * UseCase<Boolean> instance.
   */
  private Provider<UseCase<Boolean>> provideGetLocationDetailsProvider;

  /**
   * Assigned first in initialize; the private getters read it, so it must be set before any
   * injection.
   */
  private HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

  private DaggerLocationDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper per call from context(), which must not return null.
   */
  private LocationDomainMapper getLocationDomainMapper() {
    return new LocationDomainMapper(
    Preconditions.checkNotNull(
        hasLocationDetailsFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Besides the shared use case, a new mapper and the logger, this presenter also takes
   * stateManager(), eventBus() and accessService() from the depends object, each null-checked. A
   * null from any of them aborts construction with a NullPointerException before the presenter
   * exists.
   */
  private LocationDetailsPresenter getLocationDetailsPresenter() {
    return new LocationDetailsPresenter(
    provideGetLocationDetailsProvider.get(),
    getLocationDomainMapper(),
    Preconditions.checkNotNull(
        hasLocationDetailsFrDepends.loggerService(),
        "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(
        hasLocationDetailsFrDepends.stateManager(),
        "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(
        hasLocationDetailsFrDepends.eventBus(),
        "Cannot return null from a non-@Nullable component method"),
    Preconditions.checkNotNull(
        hasLocationDetailsFrDepends.accessService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new adapter on every call from the context and a new FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
    Preconditions.checkNotNull(
        hasLocationDetailsFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"),
    new FieldViewModelFactory());
  }

  /**
   * Runs once, from the constructor. Passing the logger provider last here differs from the
   * address component's order, and the order follows this factory's create parameters. DoubleCheck
   * ensures the module's provide method runs at most once per component.
   */
  private void initialize(final Builder builder) {
    this.hasLocationDetailsFrDepends = builder.hasLocationDetailsFrDepends;
    this.locationsRepositoryProvider =
        new LocationsRepositoryProvider(builder.hasLocationDetailsFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasLocationDetailsFrDepends);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasLocationDetailsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLocationDetailsFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasLocationDetailsFrDepends);
    this.provideGetLocationDetailsProvider =
        DoubleCheck.provider(
            LocationsModule_ProvideGetLocationDetailsFactory.create(
                builder.locationsModule,
                locationsRepositoryProvider,
                errorHandlerServiceProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                loggerServiceProvider));
  }

  /**
   * Re-injecting the same fragment swaps in a new presenter and adapter; the use case they hold
   * does not change.
   */
  @Override
  public void inject(LocationDetailsFragment target) {
    injectLocationDetailsFragment(target);
  }

  /**
   * Returns the memoized use case, identical to the one held by presenters this component creates.
   */
  @Override
  public UseCase<Boolean> getLocationDetailsUseCase() {
    return provideGetLocationDetailsProvider.get();
  }

  /**
   * Sets the logger on the BaseFragment level first, then the presenter on BaseLoadableFragment,
   * then the fragment's own adapter. A failed null check stops the sequence and leaves the earlier
   * fields assigned.
   */
  private LocationDetailsFragment injectLocationDetailsFragment(
      LocationDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLocationDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getLocationDetailsPresenter());
    LocationDetailsFragment_MembersInjector.injectFieldsAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Adapts locationsRepository() to a Provider for the module factory; the four classes below
   * repeat the same pattern for their own accessor.
   */
  private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
    private final HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

    LocationsRepositoryProvider(HasLocationDetailsFrDepends hasLocationDetailsFrDepends) {
      this.hasLocationDetailsFrDepends = hasLocationDetailsFrDepends;
    }

    @Override
    public ILocationsRepository get() {
      return Preconditions.checkNotNull(
          hasLocationDetailsFrDepends.locationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

    ErrorHandlerServiceProvider(HasLocationDetailsFrDepends hasLocationDetailsFrDepends) {
      this.hasLocationDetailsFrDepends = hasLocationDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasLocationDetailsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

    ThreadExecutorProvider(HasLocationDetailsFrDepends hasLocationDetailsFrDepends) {
      this.hasLocationDetailsFrDepends = hasLocationDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasLocationDetailsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

    PostExecutionThreadProvider(HasLocationDetailsFrDepends hasLocationDetailsFrDepends) {
      this.hasLocationDetailsFrDepends = hasLocationDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasLocationDetailsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

    LoggerServiceProvider(HasLocationDetailsFrDepends hasLocationDetailsFrDepends) {
      this.hasLocationDetailsFrDepends = hasLocationDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasLocationDetailsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The module may be omitted but the depends object may not.
   */
  public static final class Builder {
    private LocationsModule locationsModule;

    private HasLocationDetailsFrDepends hasLocationDetailsFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced with a new LocationsModule. A missing depends object throws an
     * IllegalStateException that names HasLocationDetailsFrDepends, so initialize never sees a
     * null depends object.
     */
    public LocationDetailsFrComponent build() {
      if (locationsModule == null) {
        this.locationsModule = new LocationsModule();
      }
      if (hasLocationDetailsFrDepends == null) {
        throw new IllegalStateException(HasLocationDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationDetailsFrComponent(this);
    }

    public Builder locationsModule(LocationsModule locationsModule) {
      this.locationsModule = Preconditions.checkNotNull(locationsModule);
      return this;
    }

    /**
     * Null is rejected here through checkNotNull, not deferred to build().
     */
    public Builder hasLocationDetailsFrDepends(HasLocationDetailsFrDepends hasLocationDetailsFrDepends) {
      this.hasLocationDetailsFrDepends = Preconditions.checkNotNull(hasLocationDetailsFrDepends);
      return this;
    }
  }
}
