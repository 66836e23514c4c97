/*
 * Wires the poll answer list fragment's dependencies from one dependency source object supplied
 * through the builder. The builder substitutes a fresh PollsModule when none is given and refuses
 * to build without the dependency source. The constructor then runs initialize once, which hands
 * six thin providers to the GetPollAnswerList factory and wraps the module's use case provision in
 * a DoubleCheck, so one use case instance is kept per component. inject fills the fragment's
 * logger, presenter and adapter; the presenter receives the same cached use case that
 * getPollAnswerListUseCase returns. Each value read from the dependency source is null-checked at
 * the moment it is fetched.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PollsModule;
import com.welrador.denovo.di.modules.PollsModule_ProvideGetPollAnswerListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetPollAnswerList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.PollAnswersFilter;
import com.welrador.denovo.domain.repository.IPollRepository;
import com.welrador.denovo.ui.presenter.PollAnswerListPresenter;
import com.welrador.denovo.ui.view.adapter.PollAnswerListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PollAnswerListFragment;
import com.welrador.denovo.ui.view.fragment.PollAnswerListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPollAnswerListFrComponent implements PollAnswerListFrComponent {

  /**
   * The six wrapper fields from here down are assigned and read only inside initialize, where they
   * are handed to the use case factory.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private PollRepositoryProvider pollRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private GetPollAnswerList_Factory getPollAnswerListProvider;

  /**
   * Kept after construction because the presenter, adapter and logger lookups read it directly on
   * every injection.
   */
  private HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

  /**
   * Memoizing provider: the first get builds the use case, and later calls from the presenter or
   * from getPollAnswerListUseCase return that same object for this component.
   */
  private Provider<UseCase<PollAnswersFilter>> provideGetPollAnswerListProvider;

  /**
   * Reachable only through Builder.build, which has already ensured the dependency source is
   * non-null before initialize stores it.
   */
  private DaggerPollAnswerListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, so every injected fragment gets its own presenter while
   * sharing the one cached use case; the user, access and logger services are re-read each time,
   * and a null from any of them throws NullPointerException with the given message.
   */
  private PollAnswerListPresenter getPollAnswerListPresenter() {
    return new PollAnswerListPresenter(
        provideGetPollAnswerListProvider.get(),
        Preconditions.checkNotNull(
            hasPollAnswerListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPollAnswerListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPollAnswerListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter per call around the dependency source's context; a null context fails here,
   * during injection, rather than later inside the adapter.
   */
  private PollAnswerListAdapter getPollAnswerListAdapter() {
    return new PollAnswerListAdapter(
        Preconditions.checkNotNull(
            hasPollAnswerListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each wrapper must exist before GetPollAnswerList_Factory.create receives it,
   * and that factory must exist before the module factory wraps it. The wrappers only store the
   * dependency source here and read from it when get is called.
   */
  private void initialize(final Builder builder) {
    this.hasPollAnswerListFrDepends = builder.hasPollAnswerListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasPollAnswerListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPollAnswerListFrDepends);
    this.pollRepositoryProvider = new PollRepositoryProvider(builder.hasPollAnswerListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasPollAnswerListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasPollAnswerListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasPollAnswerListFrDepends);
    this.getPollAnswerListProvider =
        GetPollAnswerList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            pollRepositoryProvider,
            userServiceProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // DoubleCheck caches the first result, so the module's provision runs at most once per
    // component even though both the presenter and getPollAnswerListUseCase request it.
    this.provideGetPollAnswerListProvider =
        DoubleCheck.provider(
            PollsModule_ProvideGetPollAnswerListFactory.create(
                builder.pollsModule, getPollAnswerListProvider));
  }

  @Override
  public void inject(PollAnswerListFragment fragment) {
    injectPollAnswerListFragment(fragment);
  }

  @Override
  public UseCase<PollAnswersFilter> getPollAnswerListUseCase() {
    return provideGetPollAnswerListProvider.get();
  }

  /**
   * Logger first through the base fragment injector, then the presenter through the loadable base,
   * then the adapter; the returned instance is ignored by inject.
   */
  private PollAnswerListFragment injectPollAnswerListFragment(PollAnswerListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPollAnswerListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPollAnswerListPresenter());
    PollAnswerListFragment_MembersInjector.injectAdapter(instance, getPollAnswerListAdapter());
    return instance;
  }

  /**
   * Collects the optional module and the required dependency source before the component is
   * constructed.
   */
  public static final class Builder {
    private PollsModule pollsModule;

    private HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    private Builder() {}

    public PollAnswerListFrComponent build() {
      // A missing module is replaced by a default one, so setting it is needed only to override
      // its provisions.
      if (pollsModule == null) {
        this.pollsModule = new PollsModule();
      }
      // The dependency source has no default; its absence throws IllegalStateException naming the
      // required type.
      if (hasPollAnswerListFrDepends == null) {
        throw new IllegalStateException(
            HasPollAnswerListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPollAnswerListFrComponent(this);
    }

    public Builder pollsModule(PollsModule pollsModule) {
      // Null is rejected at once instead of letting build fall back to the default module.
      this.pollsModule = Preconditions.checkNotNull(pollsModule);
      return this;
    }

    public Builder hasPollAnswerListFrDepends(
        HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      // Null is rejected here; skipping this call altogether makes build throw instead.
      this.hasPollAnswerListFrDepends = Preconditions.checkNotNull(hasPollAnswerListFrDepends);
      return this;
    }
  }

  /**
   * Adapts the dependency source's logger to a Provider for the use case factory; each get
   * re-reads the source and throws if it returns null.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    LoggerServiceProvider(HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      this.hasPollAnswerListFrDepends = hasPollAnswerListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasPollAnswerListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the error handler: no caching, a fresh lookup and null check on each get.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    ErrorHandlerServiceProvider(HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      this.hasPollAnswerListFrDepends = hasPollAnswerListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasPollAnswerListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * User service wrapper; separate from the direct userService lookup in the presenter, but both
   * read the same source method.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    UserServiceProvider(HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      this.hasPollAnswerListFrDepends = hasPollAnswerListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasPollAnswerListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Repository wrapper used only by the use case factory; nothing else in this component reads the
   * repository.
   */
  private static class PollRepositoryProvider implements Provider<IPollRepository> {
    private final HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    PollRepositoryProvider(HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      this.hasPollAnswerListFrDepends = hasPollAnswerListFrDepends;
    }

    @Override
    public IPollRepository get() {
      return Preconditions.checkNotNull(
          hasPollAnswerListFrDepends.pollRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Post-execution thread wrapper, read lazily each time the factory asks for it.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    PostExecutionThreadProvider(HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      this.hasPollAnswerListFrDepends = hasPollAnswerListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasPollAnswerListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Thread executor wrapper; like the others, it holds the dependency source given at initialize
   * and never replaces it.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasPollAnswerListFrDepends hasPollAnswerListFrDepends;

    ThreadExecutorProvider(HasPollAnswerListFrDepends hasPollAnswerListFrDepends) {
      this.hasPollAnswerListFrDepends = hasPollAnswerListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasPollAnswerListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
