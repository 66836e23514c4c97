/*
 * Builds the object graph for a message-details fragment with Dagger from two inputs: a
 * MessagesModule, made with its default constructor if none is given, and a required
 * HasMessageDetailsFrDepends that supplies every outside service. Each service the depends object
 * exposes is wrapped in a small Provider that rechecks for null on every get. Those providers feed
 * the module factories and the SaveComment and RemoveComment factories set up in initialize. The
 * three use-case providers are wrapped in DoubleCheck, so each use case is built once per
 * component and shared by the presenter and the public getters. Injecting a fragment sets its
 * logger, a new presenter and a new adapter, in that order.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.di.modules.MessagesModule_ProvideGetMessageDetailsFactory;
import com.welrador.denovo.di.modules.MessagesModule_ProvideRemoveCommentFactory;
import com.welrador.denovo.di.modules.MessagesModule_ProvideSaveCommentFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.RemoveComment_Factory;
import com.welrador.denovo.domain.interactor.SaveComment_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.ui.model.mapper.CommentDomainMapper;
import com.welrador.denovo.ui.model.mapper.MessageDomainMapper;
import com.welrador.denovo.ui.presenter.MessageDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.adapter.MessageDetailsAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MessageDetailsFragment;
import com.welrador.denovo.ui.view.fragment.MessageDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMessageDetailsFrComponent implements MessageDetailsFrComponent {
  /**
   * Like the two fields below it, this is wrapped in DoubleCheck in initialize, so every get after
   * the first returns the same use case for the life of this component.
   */
  private Provider<UseCase> provideGetMessageDetailsProvider;

  private Provider<UseCase> provideSaveCommentProvider;

  private Provider<UseCase> provideRemoveCommentProvider;

  /**
   * These six providers read from the depends object lazily: nothing is fetched until a factory
   * calls get, and each get asks again.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MessagesRepositoryProvider messagesRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Used only as inputs to the save and remove module factories, whose DoubleCheck wrappers are
   * what the presenter and getters actually read.
   */
  private SaveComment_Factory saveCommentProvider;

  private RemoveComment_Factory removeCommentProvider;

  /**
   * Set once in initialize and never null after build succeeds; read directly by the mapper,
   * presenter, adapter and injector methods.
   */
  private HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

  /**
   * Only reached through Builder.build, which ensures the depends object is set before initialize
   * runs.
   */
  private DaggerMessageDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a fresh mapper around the depends object's full date format; a null format
   * throws NullPointerException with this message here rather than failing later inside the
   * mapper.
   */
  private MessageDomainMapper getMessageDomainMapper() {
    return new MessageDomainMapper(Preconditions
        .checkNotNull(
            hasMessageDetailsFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Uses the same date format source as the message mapper, but a separate mapper instance on
   * every call.
   */
  private CommentDomainMapper getCommentDomainMapper() {
    return new CommentDomainMapper(Preconditions
        .checkNotNull(
            hasMessageDetailsFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Combines the three memoized use cases with two fresh mappers and with the user, logger and
   * access services read straight from the depends object instead of through the provider classes;
   * the presenter is new each time, but its use cases are the same instances the public getters
   * return.
   */
  private MessageDetailsPresenter getMessageDetailsPresenter() {
    return new MessageDetailsPresenter(
      provideGetMessageDetailsProvider.get(),
      provideSaveCommentProvider.get(),
      provideRemoveCommentProvider.get(),
      getMessageDomainMapper(),
      getCommentDomainMapper(),
      Preconditions.checkNotNull(
        hasMessageDetailsFrDepends.userService(),
        "Cannot return null from a non-@Nullable component method"),
      Preconditions.checkNotNull(
        hasMessageDetailsFrDepends.loggerService(),
        "Cannot return null from a non-@Nullable component method"),
      Preconditions.checkNotNull(
        hasMessageDetailsFrDepends.accessService(),
        "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a field list adapter on the depends object's context with a new FieldViewModelFactory;
   * its only caller nests it inside the message details adapter.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
      Preconditions.checkNotNull(
        hasMessageDetailsFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"),
      new FieldViewModelFactory());
  }

  /**
   * The nested field adapter is built as an argument, so both the details adapter and its field
   * adapter are new on each injection.
   */
  private MessageDetailsAdapter getMessageDetailsAdapter() {
    return new MessageDetailsAdapter(
      Preconditions.checkNotNull(
        hasMessageDetailsFrDepends.context(),
        "Cannot return null from a non-@Nullable component method"),
      getFieldListAdapter(),
      Preconditions.checkNotNull(
        hasMessageDetailsFrDepends.accessService(),
        "Cannot return null from a non-@Nullable component method")
      );
  }

  /**
   * Order matters: the six service providers must exist before the factories that take them, and
   * saveCommentProvider and removeCommentProvider must be assigned before the module factories
   * that wrap them, or those factories would receive null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The provider classes below keep their own reference to the same depends object, taken from
    // the builder.
    this.hasMessageDetailsFrDepends = builder.hasMessageDetailsFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasMessageDetailsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasMessageDetailsFrDepends);
    this.messagesRepositoryProvider =
        new MessagesRepositoryProvider(builder.hasMessageDetailsFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasMessageDetailsFrDepends);
    this.userServiceProvider =
        new UserServiceProvider(builder.hasMessageDetailsFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasMessageDetailsFrDepends);
    // DoubleCheck makes the first get build the use case through the module and every later get
    // return that same instance.
    this.provideGetMessageDetailsProvider =
        DoubleCheck.provider(
          MessagesModule_ProvideGetMessageDetailsFactory.create(
            builder.messagesModule,
            threadExecutorProvider,
            postExecutionThreadProvider,
            messagesRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider));
    this.saveCommentProvider =
        SaveComment_Factory.create(
          threadExecutorProvider,
          postExecutionThreadProvider,
          messagesRepositoryProvider,
          errorHandlerServiceProvider,
          userServiceProvider,
          loggerServiceProvider);
    this.provideSaveCommentProvider =
        DoubleCheck.provider(MessagesModule_ProvideSaveCommentFactory.create(
        builder.messagesModule, saveCommentProvider));
    this.removeCommentProvider =
        RemoveComment_Factory.create(
          threadExecutorProvider,
          postExecutionThreadProvider,
          messagesRepositoryProvider,
          errorHandlerServiceProvider,
          userServiceProvider,
          loggerServiceProvider);
    this.provideRemoveCommentProvider =
        DoubleCheck.provider(MessagesModule_ProvideRemoveCommentFactory.create(
        builder.messagesModule, removeCommentProvider));
  }

  /**
   * The fragment is changed in place, so the instance returned by the injector is not needed here.
   */
  @Override
  public void inject(MessageDetailsFragment fragment) {
    injectMessageDetailsFragment(fragment);
  }

  /**
   * Returns the same memoized instance the presenter was given, so callers and the fragment's
   * presenter share one use case.
   */
  @Override
  public UseCase getMessageDetailsUseCase() {
    return provideGetMessageDetailsProvider.get();
  }

  @Override
  public UseCase saveCommentUseCase() {
    return provideSaveCommentProvider.get();
  }

  @Override
  public UseCase removeCommentUseCase() {
    return provideRemoveCommentProvider.get();
  }

  /**
   * A null from the depends object throws at the step that reads it, leaving any members set by
   * earlier steps on the fragment.
   */
  private MessageDetailsFragment injectMessageDetailsFragment(
      MessageDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            this.hasMessageDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, this.getMessageDetailsPresenter());

    MessageDetailsFragment_MembersInjector.injectMessageDetailsAdapter(
        instance, this.getMessageDetailsAdapter());

    return instance;
  }

  /**
   * Collects the two inputs; only the depends object is mandatory.
   */
  public static final class Builder {
    private MessagesModule messagesModule;

    private HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    private Builder() {}

    public MessageDetailsFrComponent build() {
      // A missing module is replaced with a default one, so callers may skip messagesModule().
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      // Fails fast, naming the interface by its canonical name, since every binding in the
      // component reads from this object.
      if (hasMessageDetailsFrDepends == null) {
        throw new IllegalStateException(
            HasMessageDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageDetailsFrComponent(this);
    }

    public Builder messagesModule(MessagesModule messagesModule) {
      // Null is rejected at the setter instead of falling back to the default module in build.
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }

    public Builder hasMessageDetailsFrDepends(
        HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = Preconditions.checkNotNull(hasMessageDetailsFrDepends);
      return this;
    }
  }

  /**
   * Adapts one depends method to a Provider so factories can take it; nothing is cached, each get
   * asks the depends object again and rejects null.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    ThreadExecutorProvider(HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = hasMessageDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasMessageDetailsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as ThreadExecutorProvider, for the post-execution thread.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    PostExecutionThreadProvider(HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = hasMessageDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasMessageDetailsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the messages repository passed to all three use-case factories.
   */
  private static class MessagesRepositoryProvider implements Provider<IMessagesRepository> {
    private final HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    MessagesRepositoryProvider(HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = hasMessageDetailsFrDepends;
    }

    @Override
    public IMessagesRepository get() {
      return Preconditions.checkNotNull(
          hasMessageDetailsFrDepends.messagesRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the error handler service.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    ErrorHandlerServiceProvider(HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = hasMessageDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasMessageDetailsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the user service; the presenter reads this service directly instead of
   * through here.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    UserServiceProvider(HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = hasMessageDetailsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasMessageDetailsFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern, for the logger service, which the injector also reads directly for the
   * fragment's logger.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasMessageDetailsFrDepends hasMessageDetailsFrDepends;

    LoggerServiceProvider(HasMessageDetailsFrDepends hasMessageDetailsFrDepends) {
      this.hasMessageDetailsFrDepends = hasMessageDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasMessageDetailsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
