/*
 * Builds and injects the objects a terminal details fragment needs, taking every outside service
 * from one HasTerminalDetailsFrDepends instance passed in through the Builder. The Builder
 * requires that dependency source before build(), and it creates a default TerminalsModule when
 * none is given. initialize wraps seven accessors of the dependency source in small Provider
 * classes and feeds them to the factories for the two terminal use cases. Each use case is wrapped
 * in DoubleCheck, so it is built once per component. inject gives the fragment a logger, a fresh
 * presenter and a fresh adapter, and getTerminalDetailsUseCase returns the same cached use case
 * that the presenter receives.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetTerminalDetailsFactory;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideUpdateTerminalDescriptionFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UpdateTerminalDescription_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalDescription;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.TerminalDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.TerminalDetailsFragment;
import com.welrador.denovo.ui.view.fragment.TerminalDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerTerminalDetailsFrComponent implements TerminalDetailsFrComponent {
  /**
   * Kept so that the presenter, mapper, adapter and logger injection can read context,
   * loggerService, userService, stateManager, eventBus and accessService directly at injection
   * time, outside the Provider wrappers.
   */
  private HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * A DoubleCheck-wrapped provider. Its first get() builds the use case from the seven wrapped
   * providers plus the module, and every later get() on this component returns that same instance.
   */
  private Provider<UseCase> provideGetTerminalDetailsProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private Provider<UseCase<TerminalDescription>> provideUpdateTerminalDescriptionProvider;

  /**
   * An unscoped factory that is read only by the update-description module factory in initialize.
   * Callers get the cached result through provideUpdateTerminalDescriptionProvider.
   */
  private UpdateTerminalDescription_Factory updateTerminalDescriptionProvider;

  private DaggerTerminalDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on each call. If context() returns null, checkNotNull throws a
   * NullPointerException with the given message instead of passing null on.
   */
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new presenter on each injection, so every fragment gets its own presenter. Both use
   * cases come from DoubleCheck providers, so all presenters from one component share the same two
   * use case instances. The argument order must match the presenter constructor.
   */
  private TerminalDetailsPresenter getTerminalDetailsPresenter() {
    return new TerminalDetailsPresenter(
        provideGetTerminalDetailsProvider.get(),
        provideUpdateTerminalDescriptionProvider.get(),
        getTerminalDomainMapper(),
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new adapter and a new FieldViewModelFactory on each call, so adapters are never
   * shared between injected fragments.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * The Provider wrappers only store the dependency source and do not call it yet. Their lookups
   * run on each get(), so a null returned by the source shows up at first use rather than at build
   * time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasTerminalDetailsFrDepends = builder.hasTerminalDetailsFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasTerminalDetailsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasTerminalDetailsFrDepends);
    this.terminalsRepositoryProvider =
        new TerminalsRepositoryProvider(builder.hasTerminalDetailsFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasTerminalDetailsFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasTerminalDetailsFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasTerminalDetailsFrDepends);
    this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(builder.hasTerminalDetailsFrDepends);
    // For example, the first getTerminalDetailsUseCase() or inject() call runs the module factory
    // once. After that, DoubleCheck returns the stored instance, including when called from
    // several threads.
    this.provideGetTerminalDetailsProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideGetTerminalDetailsFactory.create(
                builder.terminalsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                terminalsRepositoryProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerServiceProvider,
                merchantsRepositoryProvider));
    // Must be assigned before the module factory below is created, because that factory receives
    // this field's current value; if the two steps were swapped, it would be given null.
    this.updateTerminalDescriptionProvider =
        UpdateTerminalDescription_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider,
            terminalsRepositoryProvider);
    this.provideUpdateTerminalDescriptionProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideUpdateTerminalDescriptionFactory.create(
                builder.terminalsModule, updateTerminalDescriptionProvider));
  }

  /**
   * Can be called more than once for the same or different fragments, and each call replaces the
   * presenter and adapter with new instances.
   */
  @Override
  public void inject(TerminalDetailsFragment fragment) {
    injectTerminalDetailsFragment(fragment);
  }

  /**
   * Returns the same instance the presenters receive, because it reads the same DoubleCheck
   * provider.
   */
  @Override
  public UseCase getTerminalDetailsUseCase() {
    return provideGetTerminalDetailsProvider.get();
  }

  /**
   * Sets base-class members first, then the fragment's own adapter. If building the presenter
   * throws, the logger is already set but the adapter is not.
   */
  private TerminalDetailsFragment injectTerminalDetailsFragment(TerminalDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasTerminalDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getTerminalDetailsPresenter());
    TerminalDetailsFragment_MembersInjector.injectFieldListAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Looks up the repository again on every get() with no caching of its own; caching happens only
   * where the result is wrapped in DoubleCheck. A null from the dependency source causes a
   * NullPointerException.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    MerchantsRepositoryProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy per-call lookup as the repository provider, applied to the logger service.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    LoggerServiceProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy per-call lookup, applied to the user service.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    UserServiceProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy per-call lookup, applied to the error handler service.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    ErrorHandlerServiceProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy per-call lookup, applied to the terminal repository.
   */
  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    TerminalsRepositoryProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.terminalsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy per-call lookup, applied to the post-execution thread.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    PostExecutionThreadProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same lazy per-call lookup, applied to the thread executor. It is the first of the seven
   * providers passed to both use case factories.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    ThreadExecutorProvider(HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = hasTerminalDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasTerminalDetailsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two inputs for a component. A module left unset is replaced with a default in
   * build(), while the dependency source has no default.
   */
  public static final class Builder {
    private TerminalsModule terminalsModule;

    private HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends;

    private Builder() {}

    /**
     * If build() is called twice on one Builder, both components share the same module object but
     * each has its own DoubleCheck caches, so their use cases are separate instances.
     */
    public TerminalDetailsFrComponent build() {
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      if (hasTerminalDetailsFrDepends == null) {
        // Thrown at build time with the dependency type's canonical name, so a missing source is
        // caught before any injection is attempted.
        throw new IllegalStateException(
            HasTerminalDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerTerminalDetailsFrComponent(this);
    }

    /**
     * A null argument throws a NullPointerException here, immediately, rather than falling through
     * to the default module in build().
     */
    public Builder terminalsModule(TerminalsModule terminalsModule) {
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    /**
     * Null is rejected here with a NullPointerException. Calling this again replaces the earlier
     * source, and build() then uses the last one set.
     */
    public Builder hasTerminalDetailsFrDepends(
        HasTerminalDetailsFrDepends hasTerminalDetailsFrDepends) {
      this.hasTerminalDetailsFrDepends = Preconditions.checkNotNull(hasTerminalDetailsFrDepends);
      return this;
    }
  }
}
