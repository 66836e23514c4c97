/*
 * Builds and injects the object graph for the merchant details fragment, taking every outside
 * service from one HasMerchantDetailsFrDepends instance set through the Builder. initialize wraps
 * five dependency methods in small Provider adapters. It passes those adapters and the
 * MerchantsModule to the merchant-details use case factory, which is memoized with DoubleCheck.
 * inject fills the fragment's logger, presenter and field adapter, and the presenter gets the same
 * use case object that getMerchantDetailsUseCase returns. Builder.build has to succeed before any
 * of this, and it throws if the dependencies object was never set.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantDetailsFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.presenter.MerchantDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MerchantDetailsFragment;
import com.welrador.denovo.ui.view.fragment.MerchantDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMerchantDetailsFrComponent implements MerchantDetailsFrComponent {
    private ErrorHandlerServiceProvider errorHandlerServiceProvider;
    /**
     * Memoized by DoubleCheck: the first get() builds the use case and every later get() returns
     * that same object.
     */
    private Provider<UseCase<Boolean>> provideGetMerchantDetailsProvider;
    private MerchantsRepositoryProvider merchantsRepositoryProvider;
    /**
     * Kept after initialize because the mapper, presenter, adapter and logger injection read
     * services from it directly each time they are built.
     */
    private HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;
    private LoggerServiceProvider loggerServiceProvider;
    private PostExecutionThreadProvider postExecutionThreadProvider;
    private ThreadExecutorProvider threadExecutorProvider;

    private DaggerMerchantDetailsFrComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A new mapper on each call; if the dependencies return a null context, checkNotNull throws
     * NullPointerException with the given message.
     */
    private MerchantDomainMapper getMerchantDomainMapper() {
        return new MerchantDomainMapper(
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new presenter on each injection, but its use case comes from the memoized provider, so two
     * injected fragments share one use case. Every service argument is null-checked in the order
     * the constructor takes them.
     */
    private MerchantDetailsPresenter getMerchantDetailsPresenter() {
        return new MerchantDetailsPresenter(
                provideGetMerchantDetailsProvider.get(),
                getMerchantDomainMapper(),
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.stateManager(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.accessService(), "Cannot return null from a non-@Nullable component method")
        );
    }

    /**
     * Nothing here is cached: each call makes a new adapter and a new FieldViewModelFactory.
     */
    private FieldListAdapter getFieldListAdapter() {
        return new FieldListAdapter(
                Preconditions.checkNotNull(
                        hasMerchantDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
                new FieldViewModelFactory()
        );
    }

    /**
     * The five adapters are assigned before the factory call because they are its arguments;
     * reordering would pass null fields. Each adapter asks the dependencies on every get() rather
     * than at construction.
     */
    private void initialize(final Builder builder) {
        this.hasMerchantDetailsFrDepends = builder.hasMerchantDetailsFrDepends;
        this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasMerchantDetailsFrDepends);
        this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasMerchantDetailsFrDepends);
        this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(builder.hasMerchantDetailsFrDepends);
        this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasMerchantDetailsFrDepends);
        this.loggerServiceProvider = new LoggerServiceProvider(builder.hasMerchantDetailsFrDepends);

        // The factory gets the builder's module, which build() has already defaulted, so it is
        // never null here.
        this.provideGetMerchantDetailsProvider = DoubleCheck.provider(MerchantsModule_ProvideGetMerchantDetailsFactory.create(
                builder.merchantsModule, this.threadExecutorProvider, this.postExecutionThreadProvider,
                this.merchantsRepositoryProvider, this.errorHandlerServiceProvider, this.loggerServiceProvider));
    }

    @Override
    public void inject(MerchantDetailsFragment merchantDetailsFragment) {
        // The returned instance is discarded; the fragment is filled in place.
        injectMerchantDetailsFragment(merchantDetailsFragment);
    }

    @Override
    public UseCase<Boolean> getMerchantDetailsUseCase() {
        // Whichever call comes first, this one or a fragment injection, builds the use case; later
        // calls reuse it.
        return provideGetMerchantDetailsProvider.get();
    }

    /**
     * Fields are set base class first: the BaseFragment logger, then the BaseLoadableFragment
     * presenter, then the fragment's own adapter. The logger is read straight from the
     * dependencies, not through loggerServiceProvider, and has the same null check.
     */
    private MerchantDetailsFragment injectMerchantDetailsFragment(MerchantDetailsFragment instance) {
        BaseFragment_MembersInjector.injectLogger(
                instance,
                Preconditions.checkNotNull(
                        this.hasMerchantDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method")
        );
        BaseLoadableFragment_MembersInjector.injectPresenter(
                instance,
                getMerchantDetailsPresenter()
        );
        MerchantDetailsFragment_MembersInjector.injectFieldsAdapter(
                instance,
                getFieldListAdapter()
        );
        return instance;
    }

    /**
     * Fluent setup object: set the dependencies, optionally a module, then call build().
     */
    public static final class Builder {
        private HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;
        private MerchantsModule merchantsModule;

        private Builder() {
        }

        /**
         * Two rules apply: a missing module becomes a default MerchantsModule, while a missing
         * dependencies object is an error. For example, builder().build() with no
         * hasMerchantDetailsFrDepends call throws IllegalStateException naming that interface
         * followed by " must be set".
         */
        public MerchantDetailsFrComponent build() {
            if (merchantsModule == null) {
                this.merchantsModule = new MerchantsModule();
            }
            if (hasMerchantDetailsFrDepends == null) {
                throw new IllegalStateException(HasMerchantDetailsFrDepends.class.getCanonicalName() + " must be set");
            }
            return new DaggerMerchantDetailsFrComponent(this);
        }

        /**
         * A null argument throws NullPointerException at once instead of falling back to the
         * default module; a second call replaces the first.
         */
        public Builder merchantsModule(MerchantsModule merchantsModule) {
            this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
            return this;
        }

        /**
         * Null is rejected here, so build() only reports the case where this setter was never
         * called.
         */
        public Builder hasMerchantDetailsFrDepends(HasMerchantDetailsFrDepends depends) {
            this.hasMerchantDetailsFrDepends = Preconditions.checkNotNull(depends);
            return this;
        }
    }

    /**
     * Each of these adapter classes turns one method of the dependencies into a Provider so the
     * module factory can take it as an argument.
     */
    private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
        private final HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;

        ErrorHandlerServiceProvider(HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends) {
            this.hasMerchantDetailsFrDepends = hasMerchantDetailsFrDepends;
        }

        @Override
        public IErrorHandlerService get() {
            // The value is fetched again on each get(), so a null error handler fails only when
            // the factory asks for it, not at build time.
            return Preconditions.checkNotNull(
                    hasMerchantDetailsFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This logger adapter is used only for the use case factory.
     */
    private static class LoggerServiceProvider implements Provider<ILoggerService> {
        private final HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;

        LoggerServiceProvider(HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends) {
            this.hasMerchantDetailsFrDepends = hasMerchantDetailsFrDepends;
        }

        @Override
        public ILoggerService get() {
            // A null logger throws NullPointerException here with the component message.
            return Preconditions.checkNotNull(
                    hasMerchantDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the repository the merchant-details use case is built from.
     */
    private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
        private final HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;

        MerchantsRepositoryProvider(HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends) {
            this.hasMerchantDetailsFrDepends = hasMerchantDetailsFrDepends;
        }

        @Override
        public IMerchantsRepository get() {
            return Preconditions.checkNotNull(
                    hasMerchantDetailsFrDepends.merchantsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the dependencies' post-execution thread for the factory.
     */
    private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
        private final HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;

        PostExecutionThreadProvider(HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends) {
            this.hasMerchantDetailsFrDepends = hasMerchantDetailsFrDepends;
        }

        @Override
        public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                    hasMerchantDetailsFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts the dependencies' thread executor; like the others it keeps only the dependencies
     * reference and holds no cached value.
     */
    private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
        private final HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends;

        ThreadExecutorProvider(HasMerchantDetailsFrDepends hasMerchantDetailsFrDepends) {
            this.hasMerchantDetailsFrDepends = hasMerchantDetailsFrDepends;
        }

        @Override
        public ThreadExecutor get() {
            // A null executor fails here only when the factory calls get().
            return Preconditions.checkNotNull(
                    hasMerchantDetailsFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
