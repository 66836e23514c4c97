/*
 * Builds the object graph for the request-message screen using Dagger. A Builder collects a
 * messages module and a dependency source. The constructor then builds providers that forward each
 * request to that source, and combines them into two use cases that are cached once per component.
 * Injecting a fragment gives it a logger, a newly built presenter and a newly built field list
 * adapter. Presenters and adapters are new on every injection, while the use cases inside them are
 * shared with the two public accessors.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.di.modules.MessagesModule_ProvideGetReasonListFactory;
import com.welrador.denovo.di.modules.MessagesModule_ProvideSendMessageRequestFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetReasonList_Factory;
import com.welrador.denovo.domain.interactor.SendMessageRequest_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.MessageRequest;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.ui.presenter.RequestMessagePresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.RequestMessageFragment;
import com.welrador.denovo.ui.view.fragment.RequestMessageFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRequestMessageFrComponent implements RequestMessageFrComponent {
  /**
   * Unscoped factory for the reason-list use case; it is only passed into the module provider
   * below, which decides what is actually handed out.
   */
  private GetReasonList_Factory getReasonListProvider;

  /**
   * Wrapped in DoubleCheck, so getReasonListUseCase and every presenter built here receive the
   * same instance for this component's lifetime.
   */
  private Provider<UseCase> provideGetReasonListProvider;

  private SendMessageRequest_Factory sendMessageRequestProvider;

  /**
   * Cached the same way as the reason-list provider, so every presenter and
   * sendMessageRequestUseCase share one send-message use case.
   */
  private Provider<UseCase<MessageRequest>> provideSendMessageRequestProvider;

  /**
   * Read directly for context, logger and user service at each injection, so a null from it
   * surfaces as NullPointerException only when that accessor is called, not at build time.
   */
  private RequestMessageFrComponent.HasRequestMessageFrDepends hasRequestMessageFrDepends;

  /**
   * Each forwarding provider here asks the dependency source again on every get() instead of
   * remembering the first result; both use case factories receive the same six instances.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MessagesRepositoryProvider messagesRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing
   * dependency source and filled in a default module.
   */
  private DaggerRequestMessageFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new presenter per call, but both use cases come from the cached providers; two
   * injected fragments therefore get different presenters holding identical use case instances.
   */
  private RequestMessagePresenter getRequestMessagePresenter() {
    return new RequestMessagePresenter(
        provideGetReasonListProvider.get(),
        provideSendMessageRequestProvider.get(),
        Preconditions.checkNotNull(
            hasRequestMessageFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasRequestMessageFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Returns a new adapter, with its own FieldViewModelFactory, on each call; a null context makes
   * checkNotNull throw NullPointerException with the message shown.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasRequestMessageFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The field and the providers below refer to the same builder object, so the component and its
    // providers always read one dependency source.
    this.hasRequestMessageFrDepends = builder.hasRequestMessageFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasRequestMessageFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasRequestMessageFrDepends);
    this.messagesRepositoryProvider =
        new MessagesRepositoryProvider(builder.hasRequestMessageFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasRequestMessageFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasRequestMessageFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasRequestMessageFrDepends);
    // The factories must exist before the module providers that take them as arguments are
    // created; swapping these steps would pass null into the module factory.
    this.getReasonListProvider =
        GetReasonList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            messagesRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);
    // DoubleCheck runs the module's provide step at most once, even if the first calls race, and
    // returns that cached result afterwards.
    this.provideGetReasonListProvider =
        DoubleCheck.provider(
            MessagesModule_ProvideGetReasonListFactory.create(
                builder.messagesModule, getReasonListProvider));
    this.sendMessageRequestProvider =
        SendMessageRequest_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            messagesRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);
    // Built from its own factory but the same six forwarding providers, so both use cases see the
    // same executor, thread, repository and services as the source returns them.
    this.provideSendMessageRequestProvider =
        DoubleCheck.provider(
            MessagesModule_ProvideSendMessageRequestFactory.create(
                builder.messagesModule, sendMessageRequestProvider));
  }

  @Override
  public void inject(RequestMessageFragment requestMessageFragment) {
    injectRequestMessageFragment(requestMessageFragment);
  }

  @Override
  public UseCase getReasonListUseCase() {
    return provideGetReasonListProvider.get();
  }

  @Override
  public UseCase<MessageRequest> sendMessageRequestUseCase() {
    return provideSendMessageRequestProvider.get();
  }

  private RequestMessageFragment injectRequestMessageFragment(
      RequestMessageFragment requestMessageFragment) {
    // The logger is fetched afresh from the dependency source on each injection rather than cached
    // in the component.
    BaseFragment_MembersInjector.injectLogger(
        requestMessageFragment,
        Preconditions.checkNotNull(
            hasRequestMessageFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    // Presenter injection builds the presenter here, which is when the cached use cases are first
    // created if no accessor was called earlier.
    BaseLoadableFragment_MembersInjector.injectPresenter(
        requestMessageFragment, getRequestMessagePresenter());
    RequestMessageFragment_MembersInjector.injectFieldListAdapter(
        requestMessageFragment, getFieldListAdapter());
    // inject ignores this return value; it only lets the fragment be chained.
    return requestMessageFragment;
  }

  public static final class Builder {
    private MessagesModule messagesModule;

    private HasRequestMessageFrDepends hasRequestMessageFrDepends;

    private Builder() {}

    /**
     * A missing module falls back to a default MessagesModule, whereas a missing dependency source
     * throws IllegalStateException naming that interface; for example builder().build() fails
     * before any provider exists.
     */
    public RequestMessageFrComponent build() {
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      if (hasRequestMessageFrDepends == null) {
        throw new IllegalStateException(
            HasRequestMessageFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerRequestMessageFrComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException immediately on a null module, so only the unset
     * case reaches the default in build.
     */
    public Builder messagesModule(MessagesModule messagesModule) {
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    /**
     * A null argument throws here instead of deferring the failure to build.
     */
    public Builder hasRequestMessageFrDepends(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = Preconditions.checkNotNull(hasRequestMessageFrDepends);
      return this;
    }
  }

  /**
   * Adapts one accessor of the dependency source into a Provider so the use case factories can
   * request it lazily.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasRequestMessageFrDepends hasRequestMessageFrDepends;

    ThreadExecutorProvider(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = hasRequestMessageFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      // A null result throws NullPointerException with this message when a use case is being
      // created, not when the component is built.
      return Preconditions.checkNotNull(
          hasRequestMessageFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasRequestMessageFrDepends hasRequestMessageFrDepends;

    PostExecutionThreadProvider(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = hasRequestMessageFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasRequestMessageFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the repository; each use case creation triggers a fresh messagesRepository()
   * call.
   */
  private static class MessagesRepositoryProvider implements Provider<IMessagesRepository> {
    private final HasRequestMessageFrDepends hasRequestMessageFrDepends;

    MessagesRepositoryProvider(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = hasRequestMessageFrDepends;
    }

    @Override
    public IMessagesRepository get() {
      return Preconditions.checkNotNull(
          hasRequestMessageFrDepends.messagesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasRequestMessageFrDepends hasRequestMessageFrDepends;

    ErrorHandlerServiceProvider(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = hasRequestMessageFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasRequestMessageFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasRequestMessageFrDepends hasRequestMessageFrDepends;

    UserServiceProvider(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = hasRequestMessageFrDepends;
    }

    @Override
    public IUserService get() {
      // Reads the same accessor the presenter reads directly, so use cases and presenter get the
      // user service the source returns for each separate call.
      return Preconditions.checkNotNull(
          hasRequestMessageFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasRequestMessageFrDepends hasRequestMessageFrDepends;

    LoggerServiceProvider(HasRequestMessageFrDepends hasRequestMessageFrDepends) {
      this.hasRequestMessageFrDepends = hasRequestMessageFrDepends;
    }

    /**
     * Shares the accessor used for fragment logger injection; a null from it fails whichever of
     * those paths runs first.
     */
    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasRequestMessageFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
