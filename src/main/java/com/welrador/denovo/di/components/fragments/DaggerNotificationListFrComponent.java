/*
 * Builds the object graph for the notification list screen and injects a NotificationListFragment
 * with a logger, a presenter and an adapter. A Builder collects two modules, which default to new
 * instances, and a required HasNotificationListFrDepends, whose accessor methods supply every
 * outside object. Each accessor is wrapped in a small Provider that rejects null, and initialize()
 * chains these providers into factories for three use cases. Each use case is cached with
 * DoubleCheck, so one component hands out one instance of each, shared by the presenters that
 * inject() builds and by the two use-case getters.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AccountModule_ProvideGetNotificationListFactory;
import com.welrador.denovo.di.modules.AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory;
import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideTransactionBatchListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetNotificationList_Factory;
import com.welrador.denovo.domain.interactor.GetTransactionBatchList_Factory;
import com.welrador.denovo.domain.interactor.MarkNotificationAsRead_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.presenter.NotificationListPresenter;
import com.welrador.denovo.ui.view.adapter.NotificationListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment;
import com.welrador.denovo.ui.view.fragment.NotificationListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance holds its own cached use cases, so two components built from the same depends
 * object still hold separate use-case instances.
 */
public final class DaggerNotificationListFrComponent implements NotificationListFrComponent {
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<INotificationsRepository> notificationsRepositoryProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<ILoggerService> loggerServiceProvider;

  /**
   * Not cached, so every get() on this factory builds a new GetNotificationList; callers go
   * through the cached provider below instead.
   */
  private GetNotificationList_Factory getNotificationListProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the AccountModule method and every later get()
   * returns that same UseCase object.
   */
  private Provider<UseCase> provideGetNotificationListProvider;

  private Provider<ITransactionsRepository> transactionsRepositoryProvider;

  private Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private GetTransactionBatchList_Factory getTransactionBatchListProvider;

  private Provider<UseCase> provideTransactionBatchListProvider;

  private MarkNotificationAsRead_Factory markNotificationAsReadProvider;

  /**
   * Carries the RemoteNotification type argument, unlike the two raw UseCase providers above.
   */
  private Provider<UseCase<RemoteNotification>>
      provideMarkNotificationAsReadByNotificationIdProvider;

  /**
   * Kept so the presenter, the adapter and the logger injection can call its accessors directly at
   * injection time, without going through the Provider wrappers.
   */
  private HasNotificationListFrDepends hasNotificationListFrDepends;

  /**
   * Only Builder.build() calls this, after it has checked that the depends object is set and
   * filled in default modules.
   */
  private DaggerNotificationListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call, reading the depends accessors again each time; a null
   * from any of them throws NullPointerException with the message shown. Arguments must stay in
   * the order of NotificationListPresenter's constructor, and the three use cases come from the
   * cached providers, so every presenter shares them.
   */
  private NotificationListPresenter getNotificationListPresenter() {
    return new NotificationListPresenter(
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.notificationPreferenceService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        provideGetNotificationListProvider.get(),
        provideTransactionBatchListProvider.get(),
        provideMarkNotificationAsReadByNotificationIdProvider.get(),
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.notificationsRepository(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Also built fresh per call, from whatever context() returns at that moment.
   */
  private NotificationListAdapter getNotificationListAdapter() {
    return new NotificationListAdapter(
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasNotificationListFrDepends = builder.hasNotificationListFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasNotificationListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasNotificationListFrDepends);
    this.notificationsRepositoryProvider =
        new NotificationsRepositoryProvider(builder.hasNotificationListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasNotificationListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasNotificationListFrDepends);
    // Receives the same five shared provider instances that MarkNotificationAsRead_Factory gets
    // further down.
    this.getNotificationListProvider =
        GetNotificationList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationsRepositoryProvider,
            userServiceProvider,
            loggerServiceProvider);
    // builder.accountModule is never null here, because build() supplies a new AccountModule when
    // none was set.
    this.provideGetNotificationListProvider =
        DoubleCheck.provider(
            AccountModule_ProvideGetNotificationListFactory.create(
                builder.accountModule, getNotificationListProvider));
    this.transactionsRepositoryProvider =
        new TransactionsRepositoryProvider(builder.hasNotificationListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasNotificationListFrDepends);
    // Uses six inputs, adding the transactions repository and the error handler service to the
    // providers the notification use cases share.
    this.getTransactionBatchListProvider =
        GetTransactionBatchList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            transactionsRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);
    this.provideTransactionBatchListProvider =
        DoubleCheck.provider(
            TransactionsModule_ProvideTransactionBatchListFactory.create(
                builder.transactionsModule, getTransactionBatchListProvider));
    this.markNotificationAsReadProvider =
        MarkNotificationAsRead_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationsRepositoryProvider,
            userServiceProvider,
            loggerServiceProvider);
    this.provideMarkNotificationAsReadByNotificationIdProvider =
        DoubleCheck.provider(
            AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory.create(
                builder.accountModule, markNotificationAsReadProvider));
  }

  @Override
  public void inject(NotificationListFragment notificationListFragment) {
    injectNotificationListFragment(notificationListFragment);
  }

  @Override
  public UseCase getNotificationListUseCase() {
    return provideGetNotificationListProvider.get();
  }

  @Override
  public UseCase getTransactionBatchListUseCase() {
    return provideTransactionBatchListProvider.get();
  }

  /**
   * Sets the logger through BaseFragment's injector, then the presenter through
   * BaseLoadableFragment's injector, then the adapter. Injecting a second fragment gives it its
   * own presenter and adapter but the same use-case objects.
   */
  private NotificationListFragment injectNotificationListFragment(
      NotificationListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasNotificationListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getNotificationListPresenter());
    NotificationListFragment_MembersInjector.injectAdapter(instance, getNotificationListAdapter());
    return instance;
  }

  /**
   * Both modules are optional; the depends object is the only required input.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private TransactionsModule transactionsModule;

    private HasNotificationListFrDepends hasNotificationListFrDepends;

    private Builder() {}

    /**
     * Defaults are stored back into the builder, so a second build() reuses those module instances
     * while still creating a new component. A missing depends object throws IllegalStateException
     * naming the interface's canonical name.
     */
    public NotificationListFrComponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      if (hasNotificationListFrDepends == null) {
        throw new IllegalStateException(
            HasNotificationListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationListFrComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once rather than at build(); calling a setter
     * twice keeps the last value.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder transactionsModule(TransactionsModule transactionsModule) {
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    public Builder hasNotificationListFrDepends(
        HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = Preconditions.checkNotNull(hasNotificationListFrDepends);
      return this;
    }
  }

  /**
   * Each of these wrappers calls its accessor on every get() and caches nothing, so the depends
   * object decides whether repeated calls return the same instance. A null result throws
   * NullPointerException.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    PostExecutionThreadProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The first argument of all three use-case factories, which run their work through this
   * executor.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    ThreadExecutorProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the notification list and the mark-as-read use cases; the presenter's own
   * repository argument bypasses this wrapper but calls the same accessor.
   */
  private static class NotificationsRepositoryProvider
      implements Provider<INotificationsRepository> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    NotificationsRepositoryProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public INotificationsRepository get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.notificationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by all three use-case factories, while the presenter gets userService() directly from
   * the depends object.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    UserServiceProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the logger to the three use-case factories; the fragment's logger and the presenter's
   * logger are read separately from the depends object.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    LoggerServiceProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the transaction batch list use case.
   */
  private static class TransactionsRepositoryProvider
      implements Provider<ITransactionsRepository> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    TransactionsRepositoryProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.transactionsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the transactions repository wrapper, only the transaction batch list factory takes this
   * provider.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasNotificationListFrDepends hasNotificationListFrDepends;

    ErrorHandlerServiceProvider(HasNotificationListFrDepends hasNotificationListFrDepends) {
      this.hasNotificationListFrDepends = hasNotificationListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasNotificationListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
