/*
 * Wires the edit-parameter fragment: a Builder collects a TerminalsModule and a
 * HasEditParameterFrDepends object, and the component keeps the latter as the one source of the
 * executor, repository, error handler, user and logger services. Six small Provider classes
 * forward to that object on each get and reject null. The TerminalsModule factories combine them
 * into the get and save parameter-list use cases, each wrapped in DoubleCheck so it is built once
 * per component. inject then fills the fragment's logger, a new EditParameterListPresenter and a
 * new FieldListAdapter, in that order.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetParameterListFactory;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideSaveParameterListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.TerminalParameter;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.EditParameterListPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.EditParameterFragment;
import com.welrador.denovo.ui.view.fragment.EditParameterFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Each instance holds one cached get use case and one cached save use case, so building two
 * components yields two separate sets.
 */
@SuppressWarnings("unchecked")
public final class DaggerEditParameterFrComponent implements EditParameterFrComponent {
  private EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Memoizing provider: the first get runs the module factory, and later gets return that same
   * UseCase, so every presenter from inject and getParameterListUseCase share one instance.
   */
  private javax.inject.Provider<UseCase<String>> provideGetParameterListProvider;

  /**
   * Cached the same way as the get use case, but independently of it.
   */
  private javax.inject.Provider<UseCase<List<com.welrador.denovo.domain.models.TerminalParameter>>>
      provideSaveParameterListProvider;

  private DaggerEditParameterFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh mapper on every call and reads context() each time; a null context throws
   * NullPointerException with the message below when a fragment is injected, not when the
   * component is built.
   */
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(
        Preconditions.checkNotNull(
            hasEditParameterFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter per call, but its two use cases come from the cached providers, so injecting
   * two fragments gives two presenters that share the same get and save use cases. The mapper,
   * logger, user service and event bus are fetched at this moment.
   */
  private EditParameterListPresenter getEditParameterListPresenter() {
    return new EditParameterListPresenter(
        provideGetParameterListProvider.get(),
        provideSaveParameterListProvider.get(),
        getTerminalDomainMapper(),
        Preconditions.checkNotNull(
            hasEditParameterFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasEditParameterFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasEditParameterFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New adapter per call with its own FieldViewModelFactory; context() is read again here, apart
   * from the mapper's read.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasEditParameterFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept so the private getters above can query the depends object directly, outside the
    // provider wrappers.
    this.hasEditParameterFrDepends = builder.hasEditParameterFrDepends;
    // The six forwarding providers must exist before the factories below, because create receives
    // these fields and would otherwise get null.
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasEditParameterFrDepends);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasEditParameterFrDepends);

    this.terminalsRepositoryProvider =
        new TerminalsRepositoryProvider(builder.hasEditParameterFrDepends);

    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasEditParameterFrDepends);

    this.userServiceProvider = new UserServiceProvider(builder.hasEditParameterFrDepends);

    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasEditParameterFrDepends);

    // DoubleCheck defers the module's provide method until the first get and then hands back that
    // one result for the life of this component.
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

    // Takes the same six providers and module as the get use case.
    this.provideSaveParameterListProvider =
        DoubleCheck.provider(
            TerminalsModule_ProvideSaveParameterListFactory.create(
                builder.terminalsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                terminalsRepositoryProvider,
                errorHandlerServiceProvider,
                userServiceProvider,
                loggerServiceProvider));
  }

  /**
   * The fragment is changed in place, so the returned reference is dropped.
   */
  @Override
  public void inject(EditParameterFragment editParameterFragment) {
    injectEditParameterFragment(editParameterFragment);
  }

  /**
   * Returns the cached instance, the same one given to any presenter built by inject.
   */
  @Override
  public UseCase<String> getParameterListUseCase() {
    return provideGetParameterListProvider.get();
  }

  @Override
  public UseCase<List<TerminalParameter>> saveParameterListUseCase() {
    return provideSaveParameterListProvider.get();
  }

  private EditParameterFragment injectEditParameterFragment(
      EditParameterFragment editParameterFragment) {
    // The logger goes in first through the BaseFragment injector, then the presenter, then the
    // fragment's own adapter field; a null logger throws before any later field is set.
    BaseFragment_MembersInjector.injectLogger(
        editParameterFragment,
        Preconditions.checkNotNull(
            hasEditParameterFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        editParameterFragment, getEditParameterListPresenter());
    EditParameterFragment_MembersInjector.injectFieldsAdapter(
        editParameterFragment, getFieldListAdapter());
    return editParameterFragment;
  }

  public static final class Builder {
    private TerminalsModule terminalsModule;

    private EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    private Builder() {}

    /**
     * Example: builder().hasEditParameterFrDepends(d).build() succeeds with a default
     * TerminalsModule, while builder().build() throws IllegalStateException naming the depends
     * interface.
     */
    public EditParameterFrComponent build() {
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      // Only the depends object is required; the module is filled in above when missing.
      if (hasEditParameterFrDepends == null) {
        throw new IllegalStateException(
            EditParameterFrComponent.HasEditParameterFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerEditParameterFrComponent(this);
    }

    public Builder terminalsModule(TerminalsModule terminalsModule) {
      // Passing null throws NullPointerException at once instead of falling back to the default
      // module.
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    public Builder hasEditParameterFrDepends(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = Preconditions.checkNotNull(hasEditParameterFrDepends);
      return this;
    }
  }

  /**
   * Reads threadExecutor() from the depends object on every get and keeps no copy of its own.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    ThreadExecutorProvider(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = hasEditParameterFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasEditParameterFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the post-execution thread.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    PostExecutionThreadProvider(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = hasEditParameterFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasEditParameterFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards terminalsRepository(), the repository both parameter-list use cases receive.
   */
  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    TerminalsRepositoryProvider(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = hasEditParameterFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(
          hasEditParameterFrDepends.terminalsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandlerService(); a null result throws NullPointerException with the shared
   * message.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    ErrorHandlerServiceProvider(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = hasEditParameterFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasEditParameterFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards userService(), which getEditParameterListPresenter also reads directly.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    UserServiceProvider(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = hasEditParameterFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasEditParameterFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards loggerService(), which the fragment's logger injection also reads directly.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends;

    LoggerServiceProvider(
        EditParameterFrComponent.HasEditParameterFrDepends hasEditParameterFrDepends) {
      this.hasEditParameterFrDepends = hasEditParameterFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasEditParameterFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
