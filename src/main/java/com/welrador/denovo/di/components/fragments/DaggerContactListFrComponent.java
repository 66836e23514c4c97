/*
 * Assembles the contact-list screen from a dependency object given to the Builder: it injects a
 * logger, a presenter holding two use cases (load list and remove contact), and a list adapter
 * into a ContactListFragment. initialize() wraps each dependency accessor in a Provider. The list
 * use case comes straight from a module factory, while the remove use case is first built by
 * RemoveContact_Factory and then passed through a module factory. Both are cached per component
 * with DoubleCheck, so every presenter this component creates, and the two public getters, share
 * the same two instances.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetContactListFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideRemoveContactFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.RemoveContact_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.ContactListPresenter;
import com.welrador.denovo.ui.view.adapter.ContactListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ContactListFragment;
import com.welrador.denovo.ui.view.fragment.ContactListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerContactListFrComponent implements ContactListFrComponent {
  /**
   * Cached provider for the list-loading use case. One instance per component, created on first
   * get().
   */
  private Provider<UseCase> provideGetContactListProvider;

  /**
   * Cached provider for the remove-contact use case, typed on Contact. Its value comes from the
   * module method applied to removeContactProvider's output.
   */
  private Provider<UseCase<Contact>> provideRemoveContactProvider;

  /**
   * Unscoped factory for the remove-contact interactor. On its own it would build a new object per
   * get(), but its only consumer sits behind DoubleCheck, so it runs at most once.
   */
  private RemoveContact_Factory removeContactProvider;

  /**
   * These providers ask the dependency object again on each get(). Their values are fixed only
   * inside the cached use cases.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private UserServiceProvider userServiceProvider;

  /**
   * Set once in initialize() and never null, because Builder.build() refuses a missing dependency
   * object.
   */
  private ContactListFrComponent.HasContactListFrDepends hasContactListFrDepends;

  private DaggerContactListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call that receives both cached use cases plus four services read from the
   * dependency object. Any null among those services throws NullPointerException with the given
   * message.
   */
  private ContactListPresenter getContactListPresenter() {
    return new ContactListPresenter(
        provideGetContactListProvider.get(),
        provideRemoveContactProvider.get(),
        Preconditions.checkNotNull(
            hasContactListFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactListFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactListFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Unlike the details adapter, this one also takes accessService, so the dependency object is
   * asked for it both here and in getContactListPresenter().
   */
  private ContactListAdapter getContactListAdapter() {
    return new ContactListAdapter(
        Preconditions.checkNotNull(
            hasContactListFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasContactListFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept for the direct accessor calls in the presenter, adapter and injector methods.
    this.hasContactListFrDepends = builder.hasContactListFrDepends;

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasContactListFrDepends);

    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasContactListFrDepends);

    this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(builder.hasContactListFrDepends);

    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasContactListFrDepends);

    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasContactListFrDepends);

    // The list factory takes five providers and no user service, so this can be wired before
    // userServiceProvider exists.
    this.provideGetContactListProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideGetContactListFactory.create(
                builder.merchantsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider));

    // Created here because only RemoveContact_Factory below needs it.
    this.userServiceProvider = new UserServiceProvider(builder.hasContactListFrDepends);

    // This argument order (logger before error handler) differs from the module factories. Each
    // list must match its own create() signature.
    this.removeContactProvider =
        RemoveContact_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            loggerServiceProvider,
            errorHandlerServiceProvider,
            userServiceProvider);

    // The module method receives the interactor from removeContactProvider. DoubleCheck then calls
    // it once and reuses the result for every later get().
    this.provideRemoveContactProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideRemoveContactFactory.create(builder.merchantsModule, removeContactProvider));
  }

  @Override
  public void inject(ContactListFragment contactListFragment) {
    // Delegates to the private injector and discards its return value.
    injectContactListFragment(contactListFragment);
  }

  @Override
  public UseCase getContactListUseCase() {
    // The same cached list use case that presenters from this component hold.
    return provideGetContactListProvider.get();
  }

  @Override
  public UseCase<Contact> removeContactUseCase() {
    // The same cached remove-contact use case passed to each presenter.
    return provideRemoveContactProvider.get();
  }

  /**
   * Injects in a fixed order: logger, then presenter, then adapter. A null from the dependency
   * object stops at that step and leaves the remaining fields unset.
   */
  private ContactListFragment injectContactListFragment(ContactListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(
        hasContactListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getContactListPresenter());
    ContactListFragment_MembersInjector.injectAdapter(instance, getContactListAdapter());
    return instance;
  }

  /**
   * Bridges one dependency accessor to Provider for the factories. A null result becomes a
   * NullPointerException.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasContactListFrDepends hasContactListFrDepends;

    ThreadExecutorProvider(HasContactListFrDepends hasContactListFrDepends) {
      this.hasContactListFrDepends = hasContactListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasContactListFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasContactListFrDepends hasContactListFrDepends;

    PostExecutionThreadProvider(HasContactListFrDepends hasContactListFrDepends) {
      this.hasContactListFrDepends = hasContactListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasContactListFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use-case factories. Each calls get() on it only when its own cached use case is
   * first created.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasContactListFrDepends hasContactListFrDepends;

    MerchantsRepositoryProvider(HasContactListFrDepends hasContactListFrDepends) {
      this.hasContactListFrDepends = hasContactListFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasContactListFrDepends.merchantsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasContactListFrDepends hasContactListFrDepends;

    ErrorHandlerServiceProvider(HasContactListFrDepends hasContactListFrDepends) {
      this.hasContactListFrDepends = hasContactListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasContactListFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also used by both factories. The injector and getContactListPresenter() instead call
   * loggerService() directly.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasContactListFrDepends hasContactListFrDepends;

    LoggerServiceProvider(HasContactListFrDepends hasContactListFrDepends) {
      this.hasContactListFrDepends = hasContactListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasContactListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasContactListFrDepends hasContactListFrDepends;

    UserServiceProvider(HasContactListFrDepends hasContactListFrDepends) {
      this.hasContactListFrDepends = hasContactListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasContactListFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the optional module and the required dependency object until build() creates the
   * component.
   */
  public static final class Builder {
    private MerchantsModule merchantsModule;

    private ContactListFrComponent.HasContactListFrDepends hasContactListFrDepends;

    private Builder() {}

    public ContactListFrComponent build() {
      // Without a caller-supplied module, a default instance is created, so callers need only set
      // the dependency object.
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      // A missing dependency object fails here, naming the required interface, before any wiring
      // happens.
      if (hasContactListFrDepends == null) {
        throw new IllegalStateException(
            ContactListFrComponent.HasContactListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactListFrComponent(this);
    }

    public Builder merchantsModule(MerchantsModule merchantsModule) {
      // Null fails immediately, so build()'s default applies only when this setter is never
      // called.
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    public Builder hasContactListFrDepends(
        ContactListFrComponent.HasContactListFrDepends hasContactListFrDepends) {
      // Rejecting null here means build() sees null only when this setter was skipped.
      this.hasContactListFrDepends = Preconditions.checkNotNull(hasContactListFrDepends);
      return this;
    }
  }
}
