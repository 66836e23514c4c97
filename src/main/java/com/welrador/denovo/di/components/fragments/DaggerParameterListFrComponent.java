/*
 * Builds the object graph for the parameter list screen, taking every outside service from one
 * HasParameterListFrDepends object supplied through Builder. initialize wires six thin providers
 * over that object into the terminals module factory and caches the resulting UseCase<String>.
 * inject then fills a ParameterListFragment with a logger, a newly built presenter and a newly
 * built field list adapter. Each component keeps one use case for its lifetime, while the
 * presenter, mapper and adapter are created again on every injection. A null from any accessor on
 * the depends object throws NullPointerException at the point it is read.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetParameterListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.ParameterListPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ParameterListFragment;
import com.welrador.denovo.ui.view.fragment.ParameterListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerParameterListFrComponent implements ParameterListFrComponent {
  // Assigned once in initialize; the presenter, mapper, adapter and fragment injection call its
  // accessors directly on each use rather than going through the provider fields.
  private ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

  // This and the next five provider fields hold no instance of their own: each get() calls the
  // matching accessor on the depends object, which lets the module factory take Provider
  // arguments.
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  // DoubleCheck stores the first value the module factory builds and returns that same object from
  // every later get(), so every presenter made by this component and getParameterListUseCase()
  // share one UseCase<String>.
  private Provider<UseCase<String>> provideGetParameterListProvider;

  // Only reachable through Builder.build(), which has already rejected a missing depends object,
  // so initialize never sees null there.
  private DaggerParameterListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // A new mapper is built on each call; if context() returns null this throws NullPointerException
  // with the quoted message.
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(
        Preconditions.checkNotNull(
            hasParameterListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  // Only the use case is shared; the mapper is new and the logger, user service, event bus and
  // access service are fetched now, checked in argument order, so the first null one throws before
  // the presenter exists.
  private ParameterListPresenter getParameterListPresenter() {
    return new ParameterListPresenter(
        provideGetParameterListProvider.get(),
        getTerminalDomainMapper(),
        Preconditions.checkNotNull(
            hasParameterListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasParameterListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasParameterListFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasParameterListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  // Each call makes a new adapter with its own FieldViewModelFactory; a null context() throws
  // NullPointerException.
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasParameterListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must be set before any getX method runs, since they all dereference this field; the
    // providers below receive the builder's reference, which is the same object.
    this.hasParameterListFrDepends = builder.hasParameterListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasParameterListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasParameterListFrDepends);
    this.terminalsRepositoryProvider =
        new TerminalsRepositoryProvider(builder.hasParameterListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasParameterListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasParameterListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasParameterListFrDepends);
    // The providers above must already be assigned when they are passed here, or the factory would
    // hold nulls; with DoubleCheck the use case is created at most once, on the first get().
    this.provideGetParameterListProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideGetParameterListFactory.create(
                builder.terminalsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                terminalsRepositoryProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerServiceProvider));
  }

  // Every call injects a fresh presenter and adapter, so two fragments injected by one component
  // get separate presenters that share one use case.
  @Override
  public void inject(ParameterListFragment fragment) {
    injectParameterListFragment(fragment);
  }

  // Returns the same cached instance that is handed to presenters, creating it on the first call
  // if no injection has done so yet.
  @Override
  public UseCase<String> getParameterListUseCase() {
    return provideGetParameterListProvider.get();
  }

  // Injection runs logger, then presenter, then adapter; if building the presenter or adapter
  // throws, the fragment is left with the members injected before it.
  private ParameterListFragment injectParameterListFragment(ParameterListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasParameterListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getParameterListPresenter());
    ParameterListFragment_MembersInjector.injectFieldsAdapter(instance, getFieldListAdapter());
    return instance;
  }

  // Setters reject null immediately; build() copies the fields into a new component, so later
  // changes to the builder do not affect components already built.
  public static final class Builder {
    private TerminalsModule terminalsModule;

    private ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced by a default TerminalsModule stored back on the builder, so a
     * second build() reuses that same module; a missing depends object throws
     * IllegalStateException naming the interface.
     */
    public ParameterListFrComponent build() {
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      if (hasParameterListFrDepends == null) {
        throw new IllegalStateException(
            ParameterListFrComponent.HasParameterListFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerParameterListFrComponent(this);
    }

    public Builder terminalsModule(TerminalsModule terminalsModule) {
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    public Builder hasParameterListFrDepends(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = Preconditions.checkNotNull(hasParameterListFrDepends);
      return this;
    }
  }

  // Calls threadExecutor() afresh on each get() and throws NullPointerException if it returns
  // null; the other nested providers follow the same pattern with their own accessor.
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    ThreadExecutorProvider(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = hasParameterListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasParameterListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    PostExecutionThreadProvider(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = hasParameterListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasParameterListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    TerminalsRepositoryProvider(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = hasParameterListFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(
          hasParameterListFrDepends.terminalsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    ErrorHandlerServiceProvider(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = hasParameterListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasParameterListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only handed to the use case factory; the presenter reads userService() from the depends object
  // directly.
  private static class UserServiceProvider implements Provider<IUserService> {
    private final ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    UserServiceProvider(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = hasParameterListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasParameterListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only handed to the use case factory; the presenter and fragment injection call loggerService()
  // directly instead.
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends;

    LoggerServiceProvider(
        ParameterListFrComponent.HasParameterListFrDepends hasParameterListFrDepends) {
      this.hasParameterListFrDepends = hasParameterListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasParameterListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
