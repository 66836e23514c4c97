/*
 * Builds the object graph for the location-editing fragment from a single dependency source and an
 * optional LocationsModule. The Builder validates those inputs, then initialize wires small
 * provider classes that read each service from the source into module and use-case factories. The
 * three use cases are wrapped in DoubleCheck, so each is created once per component and shared by
 * the accessor methods and every presenter. Each inject call builds a fresh presenter, mapper and
 * field adapter, and sets them on the fragment together with the logger.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.LocationsModule;
import com.welrador.denovo.di.modules.LocationsModule_ProvideGetLocationDetailsFactory;
import com.welrador.denovo.di.modules.LocationsModule_ProvidePrepareNewLocationFactory;
import com.welrador.denovo.di.modules.LocationsModule_ProvideSaveLocationFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.PrepareNewLocation_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.model.mapper.LocationDomainMapper;
import com.welrador.denovo.ui.presenter.EditLocationPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.EditLocationFragment;
import com.welrador.denovo.ui.view.fragment.EditLocationFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements EditLocationFrComponent; one instance owns the cached use cases, so creating a second
 * component yields separate use-case instances.
 */
public final class DaggerEditLocationFrComponent implements EditLocationFrComponent {
    /**
     * Memoized by DoubleCheck in initialize, so every get after the first returns the same details
     * use case.
     */
    private Provider<UseCase<Boolean>> provideGetLocationDetailsProvider;
    /**
     * Raw UseCase, as returned by the module factory; also memoized, like the prepare-new-location
     * provider below.
     */
    private Provider<UseCase> provideSaveLocationProvider;
    /**
     * Source of every external dependency; also read directly by the mapper, presenter, adapter
     * and injection methods, not only through the provider wrappers.
     */
    private HasEditLocationFrDepends hasEditLocationFrDepends;
    /**
     * These wrapper providers are created once in initialize and passed into the factories; each
     * get re-reads the dependency source.
     */
    private LocationsRepositoryProvider locationsRepositoryProvider;
    private ErrorHandlerServiceProvider errorHandlerServiceProvider;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThreadProvider postExecutionThreadProvider;
    private LoggerServiceProvider loggerServiceProvider;
    private MerchantsRepositoryProvider merchantsRepositoryProvider;
    private UserServiceProvider userServiceProvider;
    /**
     * Not wrapped in DoubleCheck itself; it only feeds providePrepareNewLocationProvider, whose
     * memoization means the module method runs at most once.
     */
    private PrepareNewLocation_Factory prepareNewLocationProvider;
    private Provider<UseCase> providePrepareNewLocationProvider;

    /**
     * Private so the only path is Builder.build, which guarantees hasEditLocationFrDepends is
     * non-null before initialize runs.
     */
    private DaggerEditLocationFrComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new mapper on every call; a null context from the source throws NullPointerException with
     * the given message instead of reaching the constructor.
     */
    private LocationDomainMapper getLocationDomainMapper() {
        return new LocationDomainMapper(Preconditions.checkNotNull(
                hasEditLocationFrDepends.context(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Creates a new presenter per call, but the three use cases come from memoized providers, so
     * two presenters built by the same component share the same use-case objects; the logger,
     * state manager, user service and event bus are read straight from the source and
     * null-checked.
     */
    private EditLocationPresenter getEditLocationPresenter() {
        return new EditLocationPresenter(
                provideGetLocationDetailsProvider.get(),
                providePrepareNewLocationProvider.get(),
                provideSaveLocationProvider.get(),
                getLocationDomainMapper(),
                Preconditions.checkNotNull(
                        hasEditLocationFrDepends.loggerService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasEditLocationFrDepends.stateManager(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasEditLocationFrDepends.userService(),
                        "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasEditLocationFrDepends.eventBus(),
                        "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new adapter per call, built with the source's context and a fresh FieldViewModelFactory.
     */
    private FieldListAdapter getFieldListAdapter() {
        return new FieldListAdapter(Preconditions.checkNotNull(
                hasEditLocationFrDepends.context(),
                "Cannot return null from a non-@Nullable component method"),
                new FieldViewModelFactory());
    }

    /**
     * Order matters: each create call receives the provider fields as they are at that moment, so
     * the wrapper providers must be assigned before the factories that take them. For example,
     * moving the merchantsRepositoryProvider assignment below PrepareNewLocation_Factory.create
     * would hand that factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.hasEditLocationFrDepends = builder.hasEditLocationFrDepends;
        this.locationsRepositoryProvider = new LocationsRepositoryProvider(
                builder.hasEditLocationFrDepends);
        this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(
                builder.hasEditLocationFrDepends);
        this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasEditLocationFrDepends);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(
                builder.hasEditLocationFrDepends);
        this.loggerServiceProvider = new LoggerServiceProvider(builder.hasEditLocationFrDepends);
        // The details and save use cases take the same five wrapper providers; DoubleCheck makes
        // the first get build the use case and later gets return that instance.
        this.provideGetLocationDetailsProvider = DoubleCheck
                .provider(LocationsModule_ProvideGetLocationDetailsFactory.create(
                        builder.locationsModule,
                        locationsRepositoryProvider,
                        errorHandlerServiceProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        loggerServiceProvider));
        // Merchants repository and user service are only needed by the prepare-new-location
        // factory, so they are set just before it.
        this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(
                builder.hasEditLocationFrDepends);
        this.userServiceProvider = new UserServiceProvider(builder.hasEditLocationFrDepends);
        this.prepareNewLocationProvider = PrepareNewLocation_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                userServiceProvider,
                loggerServiceProvider,
                errorHandlerServiceProvider);
        // Module-level provider for preparing a new location, built over the factory above and
        // cached for the component's lifetime.
        this.providePrepareNewLocationProvider = DoubleCheck
                .provider(LocationsModule_ProvidePrepareNewLocationFactory.create(
                        builder.locationsModule,
                        prepareNewLocationProvider));
        // Same inputs as the details use case but a different module method, giving a separate
        // cached instance.
        this.provideSaveLocationProvider = DoubleCheck
                .provider(LocationsModule_ProvideSaveLocationFactory.create(
                        builder.locationsModule,
                        locationsRepositoryProvider,
                        errorHandlerServiceProvider,
                        threadExecutorProvider,
                        postExecutionThreadProvider,
                        loggerServiceProvider));
    }

    /**
     * Fills the fragment's injected members; calling it twice gives the fragment a second
     * presenter and adapter but the same use cases.
     */
    @Override
    public void inject(final EditLocationFragment fragment) {
        injectEditLocationFragment(fragment);
    }

    /**
     * Returns the same instance the presenter receives, because the provider is memoized.
     */
    @Override
    public UseCase<Boolean> getLocationDetailsUseCase() {
        return provideGetLocationDetailsProvider.get();
    }

    @Override
    public UseCase saveLocationUseCase() {
        return provideSaveLocationProvider.get();
    }

    @Override
    public UseCase prepareNewLocationUseCase() {
        return providePrepareNewLocationProvider.get();
    }

    /**
     * Sets the base logger first, then a newly built presenter, then a newly built adapter; any
     * null from the dependency source stops injection with NullPointerException partway through.
     */
    private EditLocationFragment injectEditLocationFragment(final EditLocationFragment instance) {
        BaseFragment_MembersInjector
                .injectLogger(instance, Preconditions.checkNotNull(
                        hasEditLocationFrDepends.loggerService(),
                        "Cannot return null from a non-@Nullable component method"));
        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getEditLocationPresenter());
        EditLocationFragment_MembersInjector.injectFieldsAdapter(instance, getFieldListAdapter());
        return instance;
    }

    /**
     * Collects the two inputs; setters reject null immediately, so build only has to detect the
     * unset case.
     */
    public static final class Builder {
        private HasEditLocationFrDepends hasEditLocationFrDepends;
        private LocationsModule locationsModule;

        private Builder() { }

        /**
         * A missing LocationsModule is replaced by a default instance, but a missing dependency
         * source throws IllegalStateException naming HasEditLocationFrDepends, because every
         * provider reads from it.
         */
        public EditLocationFrComponent build() {
            if (locationsModule == null) {
                locationsModule = new LocationsModule();
            }
            if (hasEditLocationFrDepends == null) {
                throw new IllegalStateException(
                        HasEditLocationFrDepends.class.getCanonicalName() + " must be set");
            }
            return new DaggerEditLocationFrComponent(this);
        }

        /**
         * Optional; calling it replaces the default module that build would otherwise create.
         */
        public Builder locationsModule(final LocationsModule locationsModule) {
            this.locationsModule = Preconditions.checkNotNull(locationsModule);
            return this;
        }

        /**
         * Required before build; passing null throws at once rather than at build time.
         */
        public Builder hasEditLocationFrDepends(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = Preconditions.checkNotNull(hasEditLocationFrDepends);
            return this;
        }
    }

    /**
     * Each get reads the repository from the source again without caching, and throws
     * NullPointerException if the source returns null.
     */
    private static class LocationsRepositoryProvider implements Provider<ILocationsRepository> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        LocationsRepositoryProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public ILocationsRepository get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.locationsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as the repository provider, here for the error handler service.
     */
    private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        ErrorHandlerServiceProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public IErrorHandlerService get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.errorHandlerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the thread executor handed to the use-case factories.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        ThreadExecutorProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, for the post-execution thread.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        PostExecutionThreadProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.postExecutionThread(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the logger; the presenter and fragment injection read the logger directly
     * instead of through this wrapper.
     */
    private static class LoggerServiceProvider implements Provider<ILoggerService> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        LoggerServiceProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public ILoggerService get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.loggerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, used only by the prepare-new-location factory.
     */
    private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        MerchantsRepositoryProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public IMerchantsRepository get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.merchantsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern, used by the prepare-new-location factory; the presenter reads the user service
     * directly.
     */
    private static class UserServiceProvider implements Provider<IUserService> {
        private final HasEditLocationFrDepends hasEditLocationFrDepends;

        UserServiceProvider(final HasEditLocationFrDepends hasEditLocationFrDepends) {
            this.hasEditLocationFrDepends = hasEditLocationFrDepends;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(hasEditLocationFrDepends.userService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
