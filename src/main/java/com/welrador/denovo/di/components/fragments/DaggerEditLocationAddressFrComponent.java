/*
 * Wires what the edit-location-address fragment needs from an outside dependencies object and a
 * LocationsModule. The Builder demands the dependencies object and creates a default module if
 * none is given. Construction runs initialize, which wraps each repository or service lookup in a
 * small provider and feeds them to the module's factory to get one cached use case. inject then
 * puts a logger, a fresh presenter built on that shared use case, and a fresh field adapter into
 * the fragment, and getLocationAddressUseCase hands out the same cached use case.
 */
package com.welrador.denovo.di.components.fragments;

import static dagger.internal.Preconditions.checkNotNull;

import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.di.modules.LocationsModule_ProvideGetLocationAddressFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.ui.model.mapper.LocationAddressDomainMapper;
import com.welrador.denovo.ui.presenter.EditLocationAddressPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.EditLocationAddressFragment;
import com.welrador.denovo.ui.view.fragment.EditLocationAddressFragment_MembersInjector;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerEditLocationAddressFrComponent implements EditLocationAddressFrComponent {
  /**
   * Source of the context, logger, state manager, event bus and every object the nested providers
   * look up; set once in initialize and read on each later injection.
   */
  private EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
      hasEditLocationAddressFrDepends;

  /**
   * These providers do not hold values; each get() asks the dependencies object again, so the
   * lookup happens only when the use case factory requests it.
   */
  private LocationsRepositoryProvider locationsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Wrapped by DoubleCheck in initialize, so the first get() creates the use case and every later
   * call, from presenters or getLocationAddressUseCase, returns that same instance.
   */
  private Provider<UseCase> provideGetLocationAddressProvider;

  /**
   * Reached only through Builder.build, which has already ensured the dependencies object is
   * non-null.
   */
  private DaggerEditLocationAddressFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on every call; a null context from the dependencies object makes
   * checkNotNull throw NullPointerException with the given message.
   */
  private LocationAddressDomainMapper getLocationAddressDomainMapper() {
    return new LocationAddressDomainMapper(
        checkNotNull(
            hasEditLocationAddressFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per call, so two injections give two presenters, but both receive the same
   * cached use case; any of the logger, state manager or event bus returning null throws
   * NullPointerException.
   */
  private EditLocationAddressPresenter getEditLocationAddressPresenter() {
    return new EditLocationAddressPresenter(
        provideGetLocationAddressProvider.get(),
        getLocationAddressDomainMapper(),
        checkNotNull(
            hasEditLocationAddressFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasEditLocationAddressFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            hasEditLocationAddressFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter and a new FieldViewModelFactory on every call; only the context comes from the
   * dependencies object.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        checkNotNull(
            hasEditLocationAddressFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasEditLocationAddressFrDepends = builder.hasEditLocationAddressFrDepends;
    this.locationsRepositoryProvider =
        new LocationsRepositoryProvider(builder.hasEditLocationAddressFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasEditLocationAddressFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasEditLocationAddressFrDepends);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasEditLocationAddressFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasEditLocationAddressFrDepends);
    // The factory receives providers rather than values, so nothing is fetched from the
    // dependencies object until the first get().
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

  @Override
  public void inject(EditLocationAddressFragment editLocationAddressFragment) {
    injectEditLocationAddressFragment(editLocationAddressFragment);
  }

  @Override
  public UseCase getLocationAddressUseCase() {
    return provideGetLocationAddressProvider.get();
  }

  /**
   * Fields are set in order logger, presenter, adapter; if a lookup returns null,
   * NullPointerException stops the sequence and earlier fields stay set on the fragment.
   */
  private EditLocationAddressFragment injectEditLocationAddressFragment(
      EditLocationAddressFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        checkNotNull(
            hasEditLocationAddressFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getEditLocationAddressPresenter());
    EditLocationAddressFragment_MembersInjector.injectFieldsAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Each setter rejects null at once and returns the builder for chaining; calling a setter twice
   * keeps only the last value.
   */
  public static final class Builder {
    private LocationsModule locationsModule;

    private EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
        hasEditLocationAddressFrDepends;

    private Builder() {}

    public EditLocationAddressFrComponent build() {
      // A missing module is not an error; build falls back to a new LocationsModule.
      if (locationsModule == null) {
        this.locationsModule = new LocationsModule();
      }
      // The dependencies object has no default, so build fails with IllegalStateException naming
      // its type when it was never set.
      if (hasEditLocationAddressFrDepends == null) {
        throw new IllegalStateException(
            EditLocationAddressFrComponent.HasEditLocationAddressFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerEditLocationAddressFrComponent(this);
    }

    public Builder locationsModule(LocationsModule locationsModule) {
      this.locationsModule = checkNotNull(locationsModule);
      return this;
    }

    public Builder hasEditLocationAddressFrDepends(
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
            hasEditLocationAddressFrDepends) {
      this.hasEditLocationAddressFrDepends =
          checkNotNull(hasEditLocationAddressFrDepends);
      return this;
    }
  }

  /**
   * Adapts one dependencies-object method to Provider; the four classes below follow the same
   * pattern for the error handler, logger, thread executor and post-execution thread.
   */
  private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
    private final EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
        hasEditLocationAddressFrDepends;

    LocationsRepositoryProvider(
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
            hasEditLocationAddressFrDepends) {
      this.hasEditLocationAddressFrDepends = hasEditLocationAddressFrDepends;
    }

    @Override
    public ILocationsRepository get() {
      // No caching here: each get() calls locationsRepository() again, and a null result throws
      // NullPointerException.
      return checkNotNull(
          hasEditLocationAddressFrDepends.locationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
        hasEditLocationAddressFrDepends;

    ErrorHandlerServiceProvider(
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
            hasEditLocationAddressFrDepends) {
      this.hasEditLocationAddressFrDepends = hasEditLocationAddressFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      // Queried only when the use case factory runs, which DoubleCheck limits to the first use
      // case request.
      return checkNotNull(
          hasEditLocationAddressFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
        hasEditLocationAddressFrDepends;

    LoggerServiceProvider(
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
            hasEditLocationAddressFrDepends) {
      this.hasEditLocationAddressFrDepends = hasEditLocationAddressFrDepends;
    }

    @Override
    public ILoggerService get() {
      // Separate from the logger lookups in the presenter and fragment injection, which call
      // loggerService() directly.
      return checkNotNull(
          hasEditLocationAddressFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
        hasEditLocationAddressFrDepends;

    ThreadExecutorProvider(
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
            hasEditLocationAddressFrDepends) {
      this.hasEditLocationAddressFrDepends = hasEditLocationAddressFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      // A null executor from the dependencies object surfaces here as NullPointerException during
      // use case creation.
      return checkNotNull(
          hasEditLocationAddressFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
        hasEditLocationAddressFrDepends;

    PostExecutionThreadProvider(
        EditLocationAddressFrComponent.HasEditLocationAddressFrDepends
            hasEditLocationAddressFrDepends) {
      this.hasEditLocationAddressFrDepends = hasEditLocationAddressFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      // Same lookup-and-check as the other providers, so a null post-execution thread also fails
      // only when the use case is first built.
      return checkNotNull(
          hasEditLocationAddressFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
