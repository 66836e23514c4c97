/*
 * Wires the feedback fragment: a Builder takes an AccountModule, made with its no-argument
 * constructor when absent, and a required HasFeedbackFrDepends object that supplies every outside
 * service. Six forwarding Provider classes read that object on each get and reject null.
 * SendFeedback_Factory combines them, and the AccountModule turns that factory into a
 * UseCase<String> wrapped in DoubleCheck, so it is built once per component. inject sets the
 * fragment's logger and then a new FeedbackPresenter holding that cached use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AccountModule_ProvideSendFeebackFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.SendFeedback_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAdvertisementRepository;
import com.welrador.denovo.ui.presenter.FeedbackPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.FeedbackFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One cached send-feedback use case per instance; a second component builds its own.
 */
@SuppressWarnings("unchecked")
public final class DaggerFeedbackFrComponent implements FeedbackFrComponent {
  private FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private AdvertisementRepositoryProvider advertisementRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Unlike the field below, this one is not wrapped in DoubleCheck.
   */
  private SendFeedback_Factory sendFeedbackProvider;

  /**
   * Memoizing provider: the first get runs the module method, and later gets return the same
   * UseCase.
   */
  private javax.inject.Provider<UseCase<String>> provideSendFeebackProvider;

  private DaggerFeedbackFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * New presenter per call with the shared cached use case; userService, loggerService and
   * accessService are read now, and any null throws NullPointerException with the message shown.
   * accessService is read only here, with no forwarding provider of its own.
   */
  private FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(
        provideSendFeebackProvider.get(),
        Preconditions.checkNotNull(
            hasFeedbackFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasFeedbackFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasFeedbackFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept so the presenter and injector can query the depends object directly.
    this.hasFeedbackFrDepends = builder.hasFeedbackFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasFeedbackFrDepends);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasFeedbackFrDepends);

    this.advertisementRepositoryProvider =
        new AdvertisementRepositoryProvider(builder.hasFeedbackFrDepends);

    this.userServiceProvider = new UserServiceProvider(builder.hasFeedbackFrDepends);

    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasFeedbackFrDepends);

    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasFeedbackFrDepends);

    // Built after the six forwarding providers, which it receives as arguments; moving this
    // earlier would pass null fields.
    this.sendFeedbackProvider =
        SendFeedback_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            advertisementRepositoryProvider,
            userServiceProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);

    // The module method receives the factory itself; DoubleCheck defers calling it until the first
    // get.
    this.provideSendFeebackProvider =
        DoubleCheck.provider(
            AccountModule_ProvideSendFeebackFactory.create(
                builder.accountModule, sendFeedbackProvider));
  }

  /**
   * The fragment is changed in place, so the returned reference is dropped.
   */
  @Override
  public void inject(FeedbackFragment feedbackFragment) {
    injectFeedbackFragment(feedbackFragment);
  }

  /**
   * Same instance that inject passes to FeedbackPresenter.
   */
  @Override
  public UseCase<String> sendFeedbackUseCase() {
    return provideSendFeebackProvider.get();
  }

  private FeedbackFragment injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    // The logger is set before the presenter, so a null logger throws before any presenter is
    // built or injected.
    BaseFragment_MembersInjector.injectLogger(
        feedbackFragment,
        Preconditions.checkNotNull(
            hasFeedbackFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        feedbackFragment, getFeedbackPresenter());
    return feedbackFragment;
  }

  public static final class Builder {
    private AccountModule accountModule;

    private FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    private Builder() {}

    /**
     * Example: builder().hasFeedbackFrDepends(d).build() succeeds with a default AccountModule,
     * while builder().build() throws IllegalStateException naming the depends interface.
     */
    public FeedbackFrComponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      // Only the depends object is required.
      if (hasFeedbackFrDepends == null) {
        throw new IllegalStateException(
            FeedbackFrComponent.HasFeedbackFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackFrComponent(this);
    }

    public Builder accountModule(AccountModule accountModule) {
      // Passing null throws NullPointerException at once instead of falling back to the default
      // module.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder hasFeedbackFrDepends(
        FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = Preconditions.checkNotNull(hasFeedbackFrDepends);
      return this;
    }
  }

  /**
   * Reads threadExecutor() on every get and keeps no copy of its own.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    ThreadExecutorProvider(FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = hasFeedbackFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasFeedbackFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern, for the post-execution thread.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    PostExecutionThreadProvider(FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = hasFeedbackFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasFeedbackFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards advertisementRepository(), the repository that SendFeedback_Factory receives.
   */
  private static class AdvertisementRepositoryProvider
      implements Provider<IAdvertisementRepository> {
    private final FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    AdvertisementRepositoryProvider(FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = hasFeedbackFrDepends;
    }

    @Override
    public IAdvertisementRepository get() {
      return Preconditions.checkNotNull(
          hasFeedbackFrDepends.advertisementRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards userService(), which getFeedbackPresenter also reads directly.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    UserServiceProvider(FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = hasFeedbackFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasFeedbackFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards errorHandlerService(); a null result throws NullPointerException with the shared
   * message.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    ErrorHandlerServiceProvider(
        FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = hasFeedbackFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasFeedbackFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards loggerService(), which the fragment's logger injection also reads directly.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends;

    LoggerServiceProvider(FeedbackFrComponent.HasFeedbackFrDepends hasFeedbackFrDepends) {
      this.hasFeedbackFrDepends = hasFeedbackFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasFeedbackFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
