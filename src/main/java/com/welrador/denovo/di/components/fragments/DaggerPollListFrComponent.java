/*
 * Wires the poll list fragment from one dependency source object held by the builder. build
 * defaults the PollsModule and insists the dependency source is set, then initialize chains six
 * lookup wrappers into GetPollList_Factory and wraps the module's list use case in a DoubleCheck.
 * That cached use case, which takes a Void parameter type, is shared by every presenter this
 * component creates and by getPollListUseCase. inject sets the fragment's logger, a fresh
 * presenter and a fresh adapter, checking each looked-up value for null as it is fetched.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PollsModule;
import com.welrador.denovo.di.modules.PollsModule_ProvideGetPollListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetPollList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IPollRepository;
import com.welrador.denovo.ui.presenter.PollListPresenter;
import com.welrador.denovo.ui.view.adapter.PollListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PollListFragment;
import com.welrador.denovo.ui.view.fragment.PollListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPollListFrComponent implements PollListFrComponent {
  /**
   * These six wrappers exist only to feed GetPollList_Factory; nothing outside initialize reads
   * them.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private PollRepositoryProvider pollRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private GetPollList_Factory getPollListProvider;

  /**
   * Stored so presenter, adapter and logger lookups can reach the dependency source on each
   * injection.
   */
  private HasPollListFrDepends hasPollListFrDepends;

  /**
   * Caches the use case after its first creation; every later get, whether from a presenter or
   * getPollListUseCase, returns that object.
   */
  private Provider<UseCase<Void>> provideGetPollListProvider;

  private DaggerPollListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New presenter per call around the shared use case; user, access and logger services are
   * fetched each time, and any null throws NullPointerException.
   */
  private PollListPresenter getPollListPresenter() {
    return new PollListPresenter(
        provideGetPollListProvider.get(),
        Preconditions.checkNotNull(
            hasPollListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPollListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasPollListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * New adapter per call; a null context from the dependency source stops injection with
   * NullPointerException.
   */
  private PollListAdapter getPollListAdapter() {
    return new PollListAdapter(
        Preconditions.checkNotNull(
            hasPollListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wrappers are created before the list factory that receives them, and that factory before the
   * module factory wrapping it; reversing the order would pass null providers.
   */
  private void initialize(final Builder builder) {
    this.hasPollListFrDepends = builder.hasPollListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasPollListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPollListFrDepends);
    this.pollRepositoryProvider = new PollRepositoryProvider(builder.hasPollListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasPollListFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasPollListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasPollListFrDepends);
    this.getPollListProvider =
        GetPollList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            pollRepositoryProvider,
            userServiceProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // The module's provision is wrapped so it runs at most once per component, not once per
    // presenter.
    this.provideGetPollListProvider =
        DoubleCheck.provider(
            PollsModule_ProvideGetPollListFactory.create(
                builder.pollsModule, getPollListProvider));
  }

  @Override
  public void inject(PollListFragment fragment) {
    injectPollListFragment(fragment);
  }

  @Override
  public UseCase<Void> getPollListUseCase() {
    return provideGetPollListProvider.get();
  }

  /**
   * Sets logger, then presenter, then adapter; the return value is unused by inject.
   */
  private PollListFragment injectPollListFragment(PollListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasPollListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPollListPresenter());
    PollListFragment_MembersInjector.injectAdapter(instance, getPollListAdapter());
    return instance;
  }

  public static final class Builder {
    private PollsModule pollsModule;

    private HasPollListFrDepends hasPollListFrDepends;

    private Builder() {}

    public PollListFrComponent build() {
      // Defaults the module so callers need to supply one only when overriding it.
      if (pollsModule == null) {
        this.pollsModule = new PollsModule();
      }
      // Without the dependency source no lookup could succeed, so construction is refused with
      // IllegalStateException naming the type.
      if (hasPollListFrDepends == null) {
        throw new IllegalStateException(
                HasPollListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPollListFrComponent(this);
    }

    public Builder pollsModule(PollsModule pollsModule) {
      // Null is rejected here rather than silently replaced by the default module.
      this.pollsModule = Preconditions.checkNotNull(pollsModule);
      return this;
    }

    public Builder hasPollListFrDepends(HasPollListFrDepends hasPollListFrDepends) {
      // Required before build; null is rejected immediately.
      this.hasPollListFrDepends = Preconditions.checkNotNull(hasPollListFrDepends);
      return this;
    }
  }

  /**
   * Each wrapper below repeats one pattern: store the dependency source, and on every get call one
   * of its methods and throw if the result is null, with no caching.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasPollListFrDepends hasPollListFrDepends;

    LoggerServiceProvider(HasPollListFrDepends hasPollListFrDepends) {
      this.hasPollListFrDepends = hasPollListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasPollListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasPollListFrDepends hasPollListFrDepends;

    ErrorHandlerServiceProvider(HasPollListFrDepends hasPollListFrDepends) {
      this.hasPollListFrDepends = hasPollListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasPollListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasPollListFrDepends hasPollListFrDepends;

    UserServiceProvider(HasPollListFrDepends hasPollListFrDepends) {
      this.hasPollListFrDepends = hasPollListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasPollListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PollRepositoryProvider implements Provider<IPollRepository> {
    private final HasPollListFrDepends hasPollListFrDepends;

    PollRepositoryProvider(HasPollListFrDepends hasPollListFrDepends) {
      this.hasPollListFrDepends = hasPollListFrDepends;
    }

    @Override
    public IPollRepository get() {
      return Preconditions.checkNotNull(
          hasPollListFrDepends.pollRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasPollListFrDepends hasPollListFrDepends;

    PostExecutionThreadProvider(HasPollListFrDepends hasPollListFrDepends) {
      this.hasPollListFrDepends = hasPollListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasPollListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasPollListFrDepends hasPollListFrDepends;

    ThreadExecutorProvider(HasPollListFrDepends hasPollListFrDepends) {
      this.hasPollListFrDepends = hasPollListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasPollListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
