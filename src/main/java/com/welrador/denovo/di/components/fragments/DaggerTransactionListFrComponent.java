/*
 * Wires a TransactionListFragment to its collaborators using Dagger's runtime helpers.
 * Builder.build checks that a HasTransactionListFrDepends is set and supplies a default
 * TransactionsModule. The constructor then calls initialize, which chains small Provider classes
 * reading from that dependency object into the GetTransactionListByBatch factory. It wraps the
 * module's use-case factory in DoubleCheck so the use case is created once per component. inject
 * then fills the fragment's fields, building a fresh presenter, mappers and adapter on every call,
 * while getTransactionListUseCase and every presenter share the one cached use case. Every value
 * read from the dependency object goes through Preconditions.checkNotNull, so a null result fails
 * with a NullPointerException at the point of use.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideTransactionListByBatchFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetTransactionListByBatch_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.filter.TransactionsByBatchFilter;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.mapper.TransactionBatchDomainMapper;
import com.welrador.denovo.ui.model.mapper.TransactionBatchesFilterMapper;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.presenter.TransactionListPresenter;
import com.welrador.denovo.ui.view.adapter.TransactionListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.TransactionListFragment;
import com.welrador.denovo.ui.view.fragment.TransactionListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransactionListFrComponent implements TransactionListFrComponent {
  /**
   * The object that every other value in this component ultimately comes from; set once in
   * initialize and read again on each injection, so it must stay usable for the component's
   * lifetime.
   */
  private HasTransactionListFrDepends hasTransactionListFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TransactionsRepositoryProvider transactionsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Consumed only as the input to the module factory that builds the cached provider below.
   */
  private GetTransactionListByBatch_Factory getTransactionListByBatchProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() runs the module's provide method and later calls
   * return that same UseCase; presenters built by successive inject calls therefore share one use
   * case.
   */
  private Provider<UseCase<TransactionsByBatchFilter>> provideTransactionListByBatchProvider;

  private DaggerTransactionListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new adapter per call, built from the dependency object's context; nothing is cached, so each
   * injected fragment gets its own adapter.
   */
  private TransactionListAdapter getTransactionListAdapter() {
    return new TransactionListAdapter(
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new mapper for each presenter from the context, the full date format and the price
   * format, each fetched afresh from the dependency object.
   */
  private TransactionDomainMapper getTransactionDomainMapper() {
    return new TransactionDomainMapper(
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.dateFullFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same pattern as the domain mapper but with the short date format; the argument order (context,
   * price format, short date format) differs from TransactionDomainMapper and must match this
   * mapper's constructor.
   */
  private TransactionBatchDomainMapper getTransactionBatchDomainMapper() {
    return new TransactionBatchDomainMapper(
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.dateShortFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Needs only the context and is built new for each presenter.
   */
  private TransactionBatchesFilterMapper getTransactionBatchesFilterMapper() {
    return new TransactionBatchesFilterMapper(
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Positional arguments must line up with the TransactionListPresenter constructor. Only the use
   * case is shared, coming from the DoubleCheck provider; the three mappers are built new, and the
   * services and formats are read from the dependency object at this moment. Calling inject twice
   * therefore yields two presenters with separate mappers but one use case.
   */
  private TransactionListPresenter getTransactionListPresenter() {
    return new TransactionListPresenter(
        provideTransactionListByBatchProvider.get(),
        getTransactionDomainMapper(),
        getTransactionBatchDomainMapper(),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.dateShortFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"),
        getTransactionBatchesFilterMapper(),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Assignment order matters: each provider must exist before it is passed to
   * GetTransactionListByBatch_Factory.create, and that factory before the DoubleCheck wrapper,
   * because each call receives the fields as they stand at that point and an earlier call would be
   * handed null. Nothing is read from the dependency object here; each provider defers its call
   * until get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasTransactionListFrDepends = builder.hasTransactionListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasTransactionListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasTransactionListFrDepends);
    this.transactionsRepositoryProvider =
        new TransactionsRepositoryProvider(builder.hasTransactionListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasTransactionListFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasTransactionListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasTransactionListFrDepends);
    this.getTransactionListByBatchProvider =
        GetTransactionListByBatch_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            transactionsRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);
    // builder.transactionsModule is never null here, because build() substitutes a default module
    // before constructing the component.
    this.provideTransactionListByBatchProvider =
        DoubleCheck.provider(
            TransactionsModule_ProvideTransactionListByBatchFactory.create(
                builder.transactionsModule, getTransactionListByBatchProvider));
  }

  @Override
  public void inject(TransactionListFragment fragment) {
    injectTransactionListFragment(fragment);
  }

  /**
   * Returns the same cached instance the presenters receive, creating it on first use if no
   * fragment has been injected yet.
   */
  @Override
  public UseCase<TransactionsByBatchFilter> getTransactionListUseCase() {
    return provideTransactionListByBatchProvider.get();
  }

  /**
   * Fills fields base class first: the BaseFragment logger, then the BaseLoadableFragment
   * presenter, then this fragment's adapter and user service. A null from the dependency object
   * throws partway through, leaving the fields set before it already assigned on the fragment.
   */
  private TransactionListFragment injectTransactionListFragment(
      TransactionListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getTransactionListPresenter());
    TransactionListFragment_MembersInjector.injectTransactionListAdapter(
        instance, getTransactionListAdapter());
    TransactionListFragment_MembersInjector.injectUserService(
        instance,
        Preconditions.checkNotNull(
            hasTransactionListFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs; the module is optional and the dependency object is required.
   */
  public static final class Builder {
    private TransactionsModule transactionsModule;

    private HasTransactionListFrDepends hasTransactionListFrDepends;

    private Builder() {}

    /**
     * For example, builder().hasTransactionListFrDepends(d).build() gets a default
     * TransactionsModule, while builder().build() with no dependency object throws
     * IllegalStateException naming HasTransactionListFrDepends. The builder keeps its fields, so
     * calling build() again yields a new component with its own cached use case.
     */
    public TransactionListFrComponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      if (hasTransactionListFrDepends == null) {
        throw new IllegalStateException(
            HasTransactionListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionListFrComponent(this);
    }

    /**
     * Passing null throws NullPointerException here instead of falling back to the default module
     * in build().
     */
    public Builder transactionsModule(TransactionsModule transactionsModule) {
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    /**
     * Null is rejected here, so the only way to reach build() without a dependency object is never
     * to call this setter.
     */
    public Builder hasTransactionListFrDepends(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = Preconditions.checkNotNull(hasTransactionListFrDepends);
      return this;
    }
  }

  /**
   * Adapts threadExecutor() on the dependency object to a Provider; the call is made on each
   * get(), not at construction. The other nested providers follow the same pattern, each with its
   * own method.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasTransactionListFrDepends hasTransactionListFrDepends;

    ThreadExecutorProvider(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = hasTransactionListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      // A null result fails here with a NullPointerException carrying this message rather than
      // reaching the interactor.
      return Preconditions.checkNotNull(
          hasTransactionListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasTransactionListFrDepends hasTransactionListFrDepends;

    PostExecutionThreadProvider(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = hasTransactionListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasTransactionListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionsRepositoryProvider implements Provider<ITransactionsRepository> {
    private final HasTransactionListFrDepends hasTransactionListFrDepends;

    TransactionsRepositoryProvider(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = hasTransactionListFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(
          hasTransactionListFrDepends.transactionsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasTransactionListFrDepends hasTransactionListFrDepends;

    ErrorHandlerServiceProvider(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = hasTransactionListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasTransactionListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The user service is read through this provider for the interactor and read directly again for
   * the presenter and the fragment.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasTransactionListFrDepends hasTransactionListFrDepends;

    UserServiceProvider(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = hasTransactionListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasTransactionListFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Logger source for the interactor; the fragment and presenter read loggerService() directly
   * instead of through this provider.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasTransactionListFrDepends hasTransactionListFrDepends;

    LoggerServiceProvider(HasTransactionListFrDepends hasTransactionListFrDepends) {
      this.hasTransactionListFrDepends = hasTransactionListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasTransactionListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
