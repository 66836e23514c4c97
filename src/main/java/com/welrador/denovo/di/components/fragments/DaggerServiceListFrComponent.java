/*
 * Assembles the object graph for the service-list fragment with Dagger. A Builder takes a required
 * HasServiceListFrDepends and an optional TerminalsModule. The component wraps each dependency
 * accessor in a small Provider, and these feed the module's use-case factory. That factory is
 * wrapped in DoubleCheck, so one UseCase is created per component and shared by inject and
 * getServiceListUseCase. Injecting a fragment sets its logger, then a new presenter, then a new
 * adapter, so the presenter, mapper and adapter are rebuilt on every inject call.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetServiceListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.TerminalServiceListPresenter;
import com.welrador.denovo.ui.view.adapter.ServiceListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ServiceListFragment;
import com.welrador.denovo.ui.view.fragment.ServiceListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerServiceListFrComponent implements ServiceListFrComponent {
    /**
     * All non-module dependencies come from this object and are read each time they are needed,
     * not stored, so its accessors must return non-null values whenever they are asked.
     */
    private HasServiceListFrDepends hasServiceListFrDepends;

    private ThreadExecutorProvider threadExecutorProvider;

    private PostExecutionThreadProvider postExecutionThreadProvider;

    private TerminalsRepositoryProvider terminalsRepositoryProvider;

    private ErrorHandlerServiceProvider errorHandlerServiceProvider;

    private UserServiceProvider userServiceProvider;

    private LoggerServiceProvider loggerServiceProvider;

    /**
     * The first get() runs the module's provider method and every later get() returns that same
     * UseCase, so the presenter and getServiceListUseCase share one instance per component.
     */
    private Provider<UseCase> provideGetServiceListProvider;

    /**
     * Only Builder.build calls this, after it has checked that the dependency source is set.
     */
    private DaggerServiceListFrComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new mapper on each call; a null context from the dependency source throws
     * NullPointerException with the given message.
     */
    private TerminalDomainMapper getTerminalDomainMapper() {
        return new TerminalDomainMapper(Preconditions.checkNotNull(hasServiceListFrDepends.context(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments are evaluated left to right: the shared use case first (its first request runs the
     * module factory), then a new mapper, then the logger and user service, each null-checked.
     */
    private TerminalServiceListPresenter getTerminalServiceListPresenter() {
        return new TerminalServiceListPresenter(provideGetServiceListProvider.get(), getTerminalDomainMapper(), Preconditions.checkNotNull(hasServiceListFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasServiceListFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Returns a new adapter per call, so each injected fragment gets its own adapter built on the
     * shared context.
     */
    private ServiceListAdapter getServiceListAdapter() {
        return new ServiceListAdapter(Preconditions.checkNotNull(hasServiceListFrDepends.context(),
                "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The providers only keep a reference to the dependency source and call none of its accessors
     * here, so a dependency that is missing or null shows up only when something is first injected
     * or requested.
     */
    private void initialize(final Builder builder) {
        this.hasServiceListFrDepends = builder.hasServiceListFrDepends;
        this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasServiceListFrDepends);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasServiceListFrDepends);
        this.terminalsRepositoryProvider = new TerminalsRepositoryProvider(builder.hasServiceListFrDepends);
        this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasServiceListFrDepends);
        this.userServiceProvider = new UserServiceProvider(builder.hasServiceListFrDepends);
        this.loggerServiceProvider = new LoggerServiceProvider(builder.hasServiceListFrDepends);

        // builder.terminalsModule is never null here because build() supplies a default module
        // when none was set.
        this.provideGetServiceListProvider = DoubleCheck.provider(TerminalsModule_ProvideGetServiceListFactory.create(builder.terminalsModule, threadExecutorProvider, postExecutionThreadProvider, terminalsRepositoryProvider, errorHandlerServiceProvider, userServiceProvider, loggerServiceProvider));
    }

    @Override
    public void inject(ServiceListFragment serviceListFragment) {
        injectServiceListFragment(serviceListFragment);
    }

    @Override
    public UseCase getServiceListUseCase() {
        // Returns the same scoped instance on every call, including the one already handed to any
        // injected presenter.
        return provideGetServiceListProvider.get();
    }

    /**
     * Members are set from the base class downward: the BaseFragment logger, then the
     * BaseLoadableFragment presenter, then the ServiceListFragment adapter. The return value is
     * ignored by inject.
     */
    private ServiceListFragment injectServiceListFragment(ServiceListFragment instance) {
        BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasServiceListFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method"));

        BaseLoadableFragment_MembersInjector.injectPresenter(instance, getTerminalServiceListPresenter());

        ServiceListFragment_MembersInjector.injectServiceListAdapter(instance, getServiceListAdapter());

        return instance;
    }

    /**
     * This and the following providers each re-read one accessor on every get() and add no
     * caching; a null result throws NullPointerException carrying the message.
     */
    private static class LoggerServiceProvider implements Provider<ILoggerService> {
        private final HasServiceListFrDepends hasServiceListFrDepends;

        LoggerServiceProvider(HasServiceListFrDepends hasServiceListFrDepends) {
            this.hasServiceListFrDepends = hasServiceListFrDepends;
        }

        @Override
        public ILoggerService get() {
            return Preconditions.checkNotNull(hasServiceListFrDepends.loggerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Passed to the use-case factory; the presenter gets the user service straight from the
     * dependency source instead.
     */
    private static class UserServiceProvider implements Provider<IUserService> {
        private final HasServiceListFrDepends hasServiceListFrDepends;

        UserServiceProvider(HasServiceListFrDepends hasServiceListFrDepends) {
            this.hasServiceListFrDepends = hasServiceListFrDepends;
        }

        @Override
        public IUserService get() {
            return Preconditions.checkNotNull(hasServiceListFrDepends.userService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The error handler only reaches the use-case factory; nothing injected into the fragment uses
     * it directly.
     */
    private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
        private final HasServiceListFrDepends hasServiceListFrDepends;

        ErrorHandlerServiceProvider(HasServiceListFrDepends hasServiceListFrDepends) {
            this.hasServiceListFrDepends = hasServiceListFrDepends;
        }

        @Override
        public IErrorHandlerService get() {
            return Preconditions.checkNotNull(hasServiceListFrDepends.errorHandlerService(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository to the use-case factory; because of DoubleCheck it is read at most
     * once per component through that path.
     */
    private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
        private final HasServiceListFrDepends hasServiceListFrDepends;

        TerminalsRepositoryProvider(HasServiceListFrDepends hasServiceListFrDepends) {
            this.hasServiceListFrDepends = hasServiceListFrDepends;
        }

        @Override
        public ITerminalRepository get() {
            return Preconditions.checkNotNull(hasServiceListFrDepends.terminalsRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The post-execution thread goes only to the use-case factory, together with the thread
     * executor below.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final HasServiceListFrDepends hasServiceListFrDepends;

        PostExecutionThreadProvider(HasServiceListFrDepends hasServiceListFrDepends) {
            this.hasServiceListFrDepends = hasServiceListFrDepends;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(hasServiceListFrDepends.postExecutionThread(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The thread executor is the first argument after the module in the factory's create call; the
     * same null check applies.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final HasServiceListFrDepends hasServiceListFrDepends;

        ThreadExecutorProvider(HasServiceListFrDepends hasServiceListFrDepends) {
            this.hasServiceListFrDepends = hasServiceListFrDepends;
        }

        @Override
        public ThreadExecutor get() {
            return Preconditions.checkNotNull(hasServiceListFrDepends.threadExecutor(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Collects the inputs for one component; each setter returns the builder so calls can be
     * chained before build().
     */
    public static final class Builder {
        private TerminalsModule terminalsModule;

        private HasServiceListFrDepends hasServiceListFrDepends;

        private Builder() {
        }

        public ServiceListFrComponent build() {
            // Leaving out the module is allowed, and a new TerminalsModule is used instead.
            if (terminalsModule == null) {
                this.terminalsModule = new TerminalsModule();
            }
            // The dependency source has no default, so building without it throws
            // IllegalStateException naming the interface.
            if (hasServiceListFrDepends == null) {
                throw new IllegalStateException(HasServiceListFrDepends.class.getCanonicalName() + " must be set");
            }
            return new DaggerServiceListFrComponent(this);
        }

        public Builder terminalsModule(TerminalsModule terminalsModule) {
            // A null module is rejected right away; calling this setter again replaces the earlier
            // value.
            this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
            return this;
        }

        public Builder hasServiceListFrDepends(HasServiceListFrDepends hasServiceListFrDepends) {
            // Same rule as the module setter: null fails at once, and the last value set is the
            // one the component uses.
            this.hasServiceListFrDepends = Preconditions.checkNotNull(hasServiceListFrDepends);
            return this;
        }
    }
}
