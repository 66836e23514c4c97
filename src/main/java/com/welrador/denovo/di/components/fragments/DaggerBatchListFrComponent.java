/*
 * Builds the objects a BatchListFragment needs from a HasBatchListFrDepends instance and a
 * TransactionsModule. The Builder collects both, and the constructor runs initialize. initialize
 * wraps individual HasBatchListFrDepends getters in small Provider classes and feeds them into
 * GetTransactionBatchList_Factory. It then passes that factory through TransactionsModule and
 * memoizes the result with DoubleCheck. inject fills the fragment's logger, presenter, adapter and
 * user service. Mappers, presenter and adapter are created anew on each call, while the batch-list
 * UseCase is one instance per component, shared by every inject call and by
 * getTransactionBatchListUseCase.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideTransactionBatchListFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetTransactionBatchList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.presenter.BatchListPresenter;
import com.welrador.denovo.ui.view.adapter.BatchListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BatchListFragment;
import com.welrador.denovo.ui.view.fragment.BatchListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one HasBatchListFrDepends reference and the provider chain built from it, so all fragments
 * injected by one instance share the same memoized UseCase.
 */
public final class DaggerBatchListFrComponent implements BatchListFrComponent {
  /**
   * Combines the six dependency providers below; it is handed to TransactionsModule rather than
   * used directly by the presenter.
   */
  private GetTransactionBatchList_Factory getTransactionBatchListProvider;

  /**
   * DoubleCheck memoizes: the first get() runs the module's factory and every later get() returns
   * that same UseCase, so the presenter from each inject and getTransactionBatchListUseCase see
   * one object.
   */
  private Provider<UseCase> provideTransactionBatchListProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TransactionsRepositoryProvider transactionsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Every getter on this object is checked with Preconditions.checkNotNull where it is used, so a
   * null return surfaces as a NullPointerException during injection or use-case creation, not at
   * build time.
   */
  private HasBatchListFrDepends hasBatchListFrDepends;

  /**
   * Reached only through Builder.build, which has already rejected a missing
   * HasBatchListFrDepends.
   */
  private DaggerBatchListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Constructor order here is context, priceFormat, shortDateFormat, whereas
   * TransactionDomainMapper takes context, fullDateFormat, priceFormat, so the two must not be
   * swapped when either constructor changes.
   */
  @SuppressWarnings("unchecked")
  private TransactionBatchDomainMapper getTransactionBatchDomainMapper() {
    return new TransactionBatchDomainMapper(
        Preconditions.checkNotNull(
            hasBatchListFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.shortDateFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private TransactionDomainMapper getTransactionDomainMapper() {
    return new TransactionDomainMapper(
        Preconditions.checkNotNull(
            hasBatchListFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only context is needed; a new mapper is built each time getBatchListPresenter runs.
   */
  @SuppressWarnings("unchecked")
  private TransactionBatchesFilterMapper getTransactionBatchesFilterMapper() {
    return new TransactionBatchesFilterMapper(
        Preconditions.checkNotNull(
            hasBatchListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates a new presenter with new mappers, but
   * provideTransactionBatchListProvider.get() returns the memoized UseCase. Argument positions
   * must match BatchListPresenter's constructor. shortDateFormat and priceFormat are queried again
   * here, so the presenter and the mappers get whatever the dependency object returns on each
   * call.
   */
  @SuppressWarnings("unchecked")
  private BatchListPresenter getBatchListPresenter() {
    return new BatchListPresenter(
        provideTransactionBatchListProvider.get(),
        getTransactionBatchDomainMapper(),
        getTransactionDomainMapper(),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.shortDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
                hasBatchListFrDepends.priceFormat(), "Cannot return null from a non-@Nullable component method"),
        getTransactionBatchesFilterMapper(),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
        hasBatchListFrDepends.stateManager(),
        "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }


  /**
   * Called once per inject, so each fragment gets its own adapter built from context and
   * userService.
   */
  @SuppressWarnings("unchecked")
  private BatchListAdapter getBatchListAdapter() {
    return new BatchListAdapter(
        Preconditions.checkNotNull(
            hasBatchListFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasBatchListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * hasBatchListFrDepends is stored first because the private getters read the field, not the
   * builder. The six providers must exist before GetTransactionBatchList_Factory.create receives
   * them, and the module wrapping comes last. No getter is invoked here; the providers call them
   * only when the UseCase is first built.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.hasBatchListFrDepends = builder.hasBatchListFrDepends;

    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasBatchListFrDepends);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasBatchListFrDepends);

    this.transactionsRepositoryProvider =
        new TransactionsRepositoryProvider(builder.hasBatchListFrDepends);

    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasBatchListFrDepends);

    this.userServiceProvider = new UserServiceProvider(builder.hasBatchListFrDepends);

    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasBatchListFrDepends);

    this.getTransactionBatchListProvider =
        GetTransactionBatchList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            transactionsRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);

    // builder.transactionsModule cannot be null at this point, because build substitutes a new
    // TransactionsModule when none was set.
    this.provideTransactionBatchListProvider =
        DoubleCheck.provider(
            TransactionsModule_ProvideTransactionBatchListFactory.create(
                builder.transactionsModule, getTransactionBatchListProvider));
  }

  @Override
  public void inject(BatchListFragment batchListFragment) {
    injectBatchListFragment(batchListFragment);
  }

  /**
   * Triggers UseCase creation if no inject has happened yet; afterwards it returns the same
   * instance the presenters hold.
   */
  @Override
  public UseCase getTransactionBatchListUseCase() {
    return provideTransactionBatchListProvider.get();
  }

  /**
   * Order: logger, then presenter, whose first build instantiates the UseCase and thus calls
   * threadExecutor, postExecutionThread and the other provider-backed getters, then adapter, then
   * userService. A null from any of those aborts injection partway, leaving earlier fields already
   * set.
   */
  private BatchListFragment injectBatchListFragment(BatchListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasBatchListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));

    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getBatchListPresenter());

    BatchListFragment_MembersInjector.injectBatchListAdapter(instance, getBatchListAdapter());

    BatchListFragment_MembersInjector.injectUserService(
        instance,
        Preconditions.checkNotNull(
            hasBatchListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  /**
   * Fluent setters return the same Builder; calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private TransactionsModule transactionsModule;

    private HasBatchListFrDepends hasBatchListFrDepends;

    private Builder() {}

    /**
     * Only HasBatchListFrDepends is mandatory; TransactionsModule falls back to a default
     * instance.
     */
    public BatchListFrComponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      // Failing here, rather than in initialize, gives a message naming the missing interface
      // instead of a NullPointerException from a provider later.
      if (hasBatchListFrDepends == null) {
        throw new IllegalStateException(
            HasBatchListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerBatchListFrComponent(this);
    }

    /**
     * checkNotNull rejects an explicit null at once, so a null argument cannot reach build's
     * defaulting branch.
     */
    public Builder transactionsModule(TransactionsModule transactionsModule) {
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    /**
     * Rejects null immediately; skipping this call entirely is caught instead by build's
     * IllegalStateException.
     */
    public Builder hasBatchListFrDepends(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = Preconditions.checkNotNull(hasBatchListFrDepends);
      return this;
    }
  }

  /**
   * Each provider class keeps no cache: every get() calls the getter again and null-checks it, so
   * any reuse of the returned object depends on the HasBatchListFrDepends implementation. Here the
   * logger is consumed by GetTransactionBatchList_Factory, while the fragment's own logger comes
   * from a direct call in injectBatchListFragment.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasBatchListFrDepends hasBatchListFrDepends;

    LoggerServiceProvider(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = hasBatchListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasBatchListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the use-case factory; the presenter, adapter and fragment each fetch userService
   * directly instead.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasBatchListFrDepends hasBatchListFrDepends;

    UserServiceProvider(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = hasBatchListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasBatchListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * errorHandlerService() is reached only through this provider, so a null from it appears only
   * when the UseCase is first created.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasBatchListFrDepends hasBatchListFrDepends;

    ErrorHandlerServiceProvider(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = hasBatchListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasBatchListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the error handler, the repository is requested only via this provider, at UseCase
   * creation.
   */
  private static class TransactionsRepositoryProvider implements Provider<ITransactionsRepository> {
    private final HasBatchListFrDepends hasBatchListFrDepends;

    TransactionsRepositoryProvider(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = hasBatchListFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(
          hasBatchListFrDepends.transactionsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed as the second argument to GetTransactionBatchList_Factory.create, matching that
   * factory's parameter order.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasBatchListFrDepends hasBatchListFrDepends;

    PostExecutionThreadProvider(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = hasBatchListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasBatchListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed first to GetTransactionBatchList_Factory.create; reordering the arguments in initialize
   * would break the correspondence with the factory's parameters.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasBatchListFrDepends hasBatchListFrDepends;

    ThreadExecutorProvider(HasBatchListFrDepends hasBatchListFrDepends) {
      this.hasBatchListFrDepends = hasBatchListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasBatchListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
