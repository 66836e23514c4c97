/*
 * Builds the application list screen's object graph from one external dependency source plus a
 * TerminalsModule. The Builder checks that the source was supplied. Each service the use case
 * needs is wrapped in a small provider that reads it from that source on demand. Those providers
 * feed one lazily built, cached use case. Injecting a fragment gives it a logger, a freshly built
 * presenter and a fresh adapter, and every presenter built by the same component shares the single
 * use case. Services are null-checked only when they are requested, so a null from the source
 * throws NullPointerException during injection or use-case creation, not at build time.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TerminalsModule;
import com.welrador.denovo.di.modules.TerminalsModule_ProvideGetApplicationListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITerminalRepository;
import com.welrador.denovo.ui.model.mapper.TerminalDomainMapper;
import com.welrador.denovo.ui.presenter.ApplicationListPresenter;
import com.welrador.denovo.ui.view.adapter.ApplicationListAdapter;
import com.welrador.denovo.ui.view.fragment.ApplicationListFragment;
import com.welrador.denovo.ui.view.fragment.ApplicationListFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationListFrComponent implements ApplicationListFrComponent {
  /**
   * Supplies the context and every service used here; it is set once in initialize and read again
   * on every request, so nothing except the use case is cached.
   */
  private ApplicationListFrComponent.HasApplicationListFrDepends hasApplicationListFrDepends;

  /**
   * Wrapped with DoubleCheck, so the module's factory runs at most once per component instance.
   * Later calls return that same UseCase to every presenter and to getApplicationListUseCase.
   */
  private Provider<UseCase> provideGetApplicationListProvider;

  private TerminalsRepositoryProvider terminalsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Only Builder.build calls this, and only after confirming the dependency source is non-null.
   */
  private DaggerApplicationListFrComponent(Builder builder) {  initialize(builder);}

  public static Builder builder() {  return new Builder();}

  /**
   * Creates a new mapper on each call from the source's context; a null context throws
   * NullPointerException here.
   */
  private TerminalDomainMapper getTerminalDomainMapper() {
    return new TerminalDomainMapper(Preconditions.checkNotNull(hasApplicationListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call yields a new presenter. The presenter gets the shared use case, a fresh mapper, and
   * the logger and user service read from the source at this moment.
   */
  private ApplicationListPresenter getApplicationListPresenter() {
    return new ApplicationListPresenter(provideGetApplicationListProvider.get(),getTerminalDomainMapper(), Preconditions.checkNotNull(hasApplicationListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasApplicationListFrDepends.userService(), "Cannot return null from a non-@Nullable component method"));
  }

  private ApplicationListAdapter getApplicationListAdapter() {
    return new ApplicationListAdapter(Preconditions.checkNotNull(hasApplicationListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The six providers must be assigned before the last step, because that step passes these fields
   * to the factory; moving it earlier would hand it null providers.
   */
  private void initialize(final Builder builder) {
    this.hasApplicationListFrDepends = builder.hasApplicationListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasApplicationListFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasApplicationListFrDepends);
    this.terminalsRepositoryProvider = new TerminalsRepositoryProvider(builder.hasApplicationListFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasApplicationListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasApplicationListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasApplicationListFrDepends);
    // DoubleCheck delays the factory call until the first get() and keeps its result, so no
    // repository, executor or service is fetched from the source while the component is built.
    this.provideGetApplicationListProvider = DoubleCheck.provider(TerminalsModule_ProvideGetApplicationListFactory.create(builder.terminalsModule, threadExecutorProvider, postExecutionThreadProvider, terminalsRepositoryProvider, errorHandlerServiceProvider, userServiceProvider, loggerServiceProvider));
  }

  @Override
  public void inject(ApplicationListFragment applicationListFragment) {
    // Repeated injection of the same fragment replaces its presenter and adapter with new ones,
    // while the use case behind the presenter stays the same.
    injectApplicationListFragment(applicationListFragment);
  }

  @Override
  public UseCase getApplicationListUseCase() {
    // Returns the same instance the presenters receive, creating it on the first call from any
    // path.
    return provideGetApplicationListProvider.get();
  }

  /**
   * The logger is set first, then the presenter, then the adapter. Building the presenter may
   * trigger the first creation of the use case, and a null from the source aborts the injection
   * midway.
   */
  private ApplicationListFragment injectApplicationListFragment(ApplicationListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasApplicationListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getApplicationListPresenter());
    ApplicationListFragment_MembersInjector.injectApplicationListAdapter(instance, getApplicationListAdapter());
    return instance;
  }

  public static final class Builder {
    private ApplicationListFrComponent.HasApplicationListFrDepends hasApplicationListFrDepends;

    private TerminalsModule terminalsModule;

    private Builder() {  
    }

    /**
     * A missing TerminalsModule is replaced with a default instance. A missing dependency source
     * throws IllegalStateException naming that interface, because nothing could be resolved
     * without it.
     */
    public ApplicationListFrComponent build() {
      if (terminalsModule == null) {
        this.terminalsModule = new TerminalsModule();
      }
      if (hasApplicationListFrDepends == null) {
        throw new IllegalStateException(ApplicationListFrComponent.HasApplicationListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationListFrComponent(this);
    }

    public Builder terminalsModule(TerminalsModule terminalsModule) {
      // Null is rejected immediately with NullPointerException. A second call overwrites the
      // earlier module.
      this.terminalsModule = Preconditions.checkNotNull(terminalsModule);
      return this;
    }

    public Builder hasApplicationListFrDepends(ApplicationListFrComponent.HasApplicationListFrDepends hasApplicationListFrDepends) {
      // Null is rejected here, so build only fails for this argument when the setter was never
      // called.
      this.hasApplicationListFrDepends = Preconditions.checkNotNull(hasApplicationListFrDepends);
      return this;
    }
  }

  /**
   * Each get() asks the source again and does not cache the result, so the source decides whether
   * instances are shared. A null result throws NullPointerException.
   */
  private static class TerminalsRepositoryProvider implements Provider<ITerminalRepository> {
    private final HasApplicationListFrDepends hasApplicationListFrDepends;

    TerminalsRepositoryProvider(HasApplicationListFrDepends hasApplicationListFrDepends) {
      this.hasApplicationListFrDepends = hasApplicationListFrDepends;
    }

    @Override
    public ITerminalRepository get() {
      return Preconditions.checkNotNull(hasApplicationListFrDepends.terminalsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup as the repository provider, for the error handler service.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasApplicationListFrDepends hasApplicationListFrDepends;

    ErrorHandlerServiceProvider(HasApplicationListFrDepends hasApplicationListFrDepends) {
      this.hasApplicationListFrDepends = hasApplicationListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(hasApplicationListFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup for the user service. The presenter reads the user service directly from
   * the source rather than through this provider.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasApplicationListFrDepends hasApplicationListFrDepends;

    UserServiceProvider(HasApplicationListFrDepends hasApplicationListFrDepends) {
      this.hasApplicationListFrDepends = hasApplicationListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(hasApplicationListFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup for the logger. The fragment and presenter also read the logger straight
   * from the source.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasApplicationListFrDepends hasApplicationListFrDepends;

    LoggerServiceProvider(HasApplicationListFrDepends hasApplicationListFrDepends) {
      this.hasApplicationListFrDepends = hasApplicationListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(hasApplicationListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup for the executor that the use case factory receives.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasApplicationListFrDepends hasApplicationListFrDepends;

    ThreadExecutorProvider(HasApplicationListFrDepends hasApplicationListFrDepends) {
      this.hasApplicationListFrDepends = hasApplicationListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(hasApplicationListFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same on-demand lookup for the post-execution thread, the last of the six providers handed to
   * the factory.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasApplicationListFrDepends hasApplicationListFrDepends;

    PostExecutionThreadProvider(HasApplicationListFrDepends hasApplicationListFrDepends) {
      this.hasApplicationListFrDepends = hasApplicationListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(hasApplicationListFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
