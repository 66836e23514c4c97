/*
 * Assembles the objects a message list fragment needs from one dependency source given to the
 * builder, plus an optional messages module. The builder checks its inputs and passes itself to
 * the constructor. The initialize step wires six lazy providers into the use-case factory and
 * wraps the module's use-case provision in a memoizing DoubleCheck. Injecting a fragment then sets
 * its logger, a new presenter and a new adapter, and the getter exposes the same cached use case
 * the presenter receives. Every read from the dependency source is null-checked and throws rather
 * than passing null on.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MessagesModule;
import com.welrador.denovo.di.modules.MessagesModule_ProvideGetMessageListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetMessageList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.ui.model.mapper.MessageDomainMapper;
import com.welrador.denovo.ui.model.mapper.MessagesFilterMapper;
import com.welrador.denovo.ui.presenter.MessageListPresenter;
import com.welrador.denovo.ui.view.adapter.MessageListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MessageListFragment;
import com.welrador.denovo.ui.view.fragment.MessageListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the dependency source and the provider chain. All fields are private and set only in
 * initialize, so using a different dependency source means building a new component.
 */
public final class DaggerMessageListFrComponent implements MessageListFrComponent {
  /**
   * Memoized by DoubleCheck, so every get on one component returns the same use case, both for
   * getMessageListUseCase and for each presenter built.
   */
  private Provider<UseCase> provideGetMessageListProvider;
  /**
   * Unscoped factory that is reached here only through the cached provider above, which limits
   * use-case construction to one per component.
   */
  private GetMessageList_Factory getMessageListProvider;
  /**
   * Source of every external dependency. It is read on demand rather than copied, so each getter
   * or provider receives whatever it returns at the moment of the call.
   */
  private HasMessageListFrDepends hasMessageListFrDepends;
  private ErrorHandlerServiceProvider errorHandlerServiceProvider;
  private LoggerServiceProvider loggerServiceProvider;
  private MessagesRepositoryProvider messagesRepositoryProvider;
  private PostExecutionThreadProvider postExecutionThreadProvider;
  private ThreadExecutorProvider threadExecutorProvider;
  private UserServiceProvider userServiceProvider;
  
  private DaggerMessageListFrComponent(Builder builder) {  
    initialize(builder);
  }
  
  public static Builder builder() {  
    return new Builder();
  }
  
  /**
   * Builds a new mapper on each call from the full date format. A null format fails fast with
   * NullPointerException carrying the message below.
   */
  private MessageDomainMapper getMessageDomainMapper() {  
    return new MessageDomainMapper(Preconditions.checkNotNull(
        hasMessageListFrDepends.fullDateFormat(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Builds a new filter mapper on each call. The context is fetched again here rather than shared
   * with the adapter, so each gets what the dependency source returns at that time.
   */
  private MessagesFilterMapper getMessagesFilterMapper() {  
    return new MessagesFilterMapper(Preconditions.checkNotNull(
        hasMessageListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Builds a new presenter on each call, so two injected fragments never share one, though both
   * get the cached use case. The nine arguments are positional and follow the presenter
   * constructor's order. A null from the dependency source aborts construction with
   * NullPointerException.
   */
  private MessageListPresenter getMessageListPresenter() {  
    return new MessageListPresenter(
        provideGetMessageListProvider.get(),
        getMessageDomainMapper(),
        Preconditions.checkNotNull(
            hasMessageListFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMessageListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMessageListFrDepends.dateFormat(), "Cannot return null from a non-@Nullable component method"),
        getMessagesFilterMapper(),
        Preconditions.checkNotNull(
            hasMessageListFrDepends.stateManager(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMessageListFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMessageListFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * New adapter per injection, built from the same context accessor as the filter mapper.
   */
  private MessageListAdapter getMessageListAdapter() {  
    return new MessageListAdapter(Preconditions.checkNotNull(
        hasMessageListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }
  
  /**
   * Order matters: the dependency field and the six leaf providers must exist before
   * GetMessageList_Factory.create captures them, and that factory must exist before the module
   * provision wraps it. The leaf providers only hold the dependency source, so nothing is fetched
   * from it during initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    this.hasMessageListFrDepends = builder.hasMessageListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasMessageListFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasMessageListFrDepends);
    this.messagesRepositoryProvider = new MessagesRepositoryProvider(builder.hasMessageListFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasMessageListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasMessageListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasMessageListFrDepends);
    this.getMessageListProvider =
      GetMessageList_Factory.create(
          threadExecutorProvider,
          postExecutionThreadProvider,
          messagesRepositoryProvider,
          errorHandlerServiceProvider,
          userServiceProvider,
          loggerServiceProvider);
    // DoubleCheck caches the first result, so the module's provision runs at most once per
    // component instance, even when first requested from several threads.
    this.provideGetMessageListProvider =
        DoubleCheck.provider(
            MessagesModule_ProvideGetMessageListFactory.create(
                builder.messagesModule, getMessageListProvider));
  }
  
  @Override
  public void inject(MessageListFragment loginActivity) {  
    injectMessageListFragment(loginActivity);
  }
  
  @Override
  public UseCase getMessageListUseCase() {
    return provideGetMessageListProvider.get();
  }
  
  /**
   * Sets fields in base-to-subclass order: the base fragment logger, then the loadable fragment
   * presenter, then the message list adapter. Each call creates a new presenter and adapter, so
   * injecting the same fragment twice replaces both.
   */
  private MessageListFragment injectMessageListFragment(MessageListFragment instance) {  
    BaseFragment_MembersInjector.injectLogger(
        instance, Preconditions.checkNotNull(
            hasMessageListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getMessageListPresenter());
    MessageListFragment_MembersInjector.injectMessageListAdapter(
        instance, getMessageListAdapter());
    return instance;
  }
  
  /**
   * Collects the two inputs. The dependency source must be set before build, while the module is
   * optional.
   */
  public static final class Builder {
    private MessagesModule messagesModule;
    private HasMessageListFrDepends hasMessageListFrDepends;
    
    private Builder() {  
    }
    
    /**
     * A missing module is replaced by a default-constructed one, while a missing dependency source
     * throws IllegalStateException naming the interface. Calling build again yields a separate
     * component with its own cached use case.
     */
    public MessageListFrComponent build() {  
      if (messagesModule == null) {
        this.messagesModule = new MessagesModule();
      }
      if (hasMessageListFrDepends == null) {
        throw new IllegalStateException(HasMessageListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageListFrComponent(this);
    }
    
    /**
     * Passing null throws NullPointerException immediately rather than falling back to the default
     * module in build.
     */
    public Builder messagesModule(MessagesModule messagesModule) {  
      this.messagesModule = Preconditions.checkNotNull(messagesModule);
      return this;
    }
    
    /**
     * Null is rejected here with NullPointerException, so the IllegalStateException in build
     * covers only the case where this setter was never called.
     */
    public Builder hasMessageListFrDepends(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = Preconditions.checkNotNull(hasMessageListFrDepends);
      return this;
    }
  }
  
  /**
   * Each leaf provider below keeps only the dependency source and reads it on every get, with no
   * caching of its own, turning a null result into NullPointerException.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasMessageListFrDepends hasMessageListFrDepends;
    
    ErrorHandlerServiceProvider(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = hasMessageListFrDepends;
    }
    
    @Override
    public IErrorHandlerService get() {  
      return Preconditions.checkNotNull(
          hasMessageListFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * The logger is also read directly for the fragment and the presenter, so these receive it
   * through separate calls to the dependency source.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasMessageListFrDepends hasMessageListFrDepends;
    
    LoggerServiceProvider(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = hasMessageListFrDepends;
    }
    
    @Override
    public ILoggerService get() {  
      return Preconditions.checkNotNull(
          hasMessageListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class MessagesRepositoryProvider implements Provider<IMessagesRepository> {
    private final HasMessageListFrDepends hasMessageListFrDepends;
    
    MessagesRepositoryProvider(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = hasMessageListFrDepends;
    }
    
    @Override
    public IMessagesRepository get() {  
      return Preconditions.checkNotNull(
          hasMessageListFrDepends.messagesRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasMessageListFrDepends hasMessageListFrDepends;
    
    PostExecutionThreadProvider(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = hasMessageListFrDepends;
    }
    
    @Override
    public PostExecutionThread get() {  
      return Preconditions.checkNotNull(
          hasMessageListFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasMessageListFrDepends hasMessageListFrDepends;
    
    ThreadExecutorProvider(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = hasMessageListFrDepends;
    }
    
    @Override
    public ThreadExecutor get() {  
      return Preconditions.checkNotNull(
          hasMessageListFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
  
  /**
   * The user service is read both here for the use case and directly in getMessageListPresenter,
   * so the presenter and the use case obtain it through separate calls to the dependency source.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasMessageListFrDepends hasMessageListFrDepends;
    
    UserServiceProvider(HasMessageListFrDepends hasMessageListFrDepends) {  
      this.hasMessageListFrDepends = hasMessageListFrDepends;
    }
    
    @Override
    public IUserService get() {  
      return Preconditions.checkNotNull(
          hasMessageListFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
