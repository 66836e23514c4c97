/*
 * Wires a TransactionDetailsFragment from an externally supplied HasTransactionDetailsFrDepends
 * object and a TransactionsModule. Five small Provider adapters pull the repository, thread
 * executor, post-execution thread, error handler and logger from that dependency object. The
 * TransactionsModule factory combines them into one transaction-details UseCase, cached for the
 * component's lifetime. Injection gives the fragment a logger, a new presenter built on that
 * shared UseCase plus a fresh TransactionDomainMapper, and a new FieldListAdapter. A component can
 * only be obtained through Builder.build(), which requires the dependency object to be set first.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideTransactionDetailsFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.mapper.TransactionDomainMapper;
import com.welrador.denovo.ui.presenter.TransactionDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.TransactionDetailsFragment;
import com.welrador.denovo.ui.view.fragment.TransactionDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransactionDetailsFrComponent implements TransactionDetailsFrComponent {
  /**
   * Source of every external object this component hands out; set once in initialize and read on
   * each provision, so its methods are called again for every presenter, mapper or adapter built.
   */
  private HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

  /**
   * These adapters exist so the module factory can take Provider arguments; each forwards to the
   * matching method on the dependency object without caching.
   */
  private TransactionsRepositoryProvider transactionsRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the UseCase and every later get() returns
   * that same object, both for getTransactionDetailsUseCase and for each presenter.
   */
  private Provider<UseCase> provideTransactionDetailsProvider;

  private DaggerTransactionDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TransactionDomainMapper getTransactionDomainMapper() {
    // Built anew on each call from context, fullDateFormat and priceFormat; if any of these
    // methods returns null, checkNotNull throws a NullPointerException carrying the message shown.
    return new TransactionDomainMapper(Preconditions.checkNotNull(hasTransactionDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionDetailsFrDepends.fullDateFormat(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionDetailsFrDepends.priceFormat(), "Cannot return null from a non-@Nullable component method"));
  }

  private TransactionDetailsPresenter getTransactionDetailsPresenter() {
    // A new presenter per call, but its UseCase comes from the cached provider, so two fragments
    // injected by one component share one UseCase.
    return new TransactionDetailsPresenter(provideTransactionDetailsProvider.get(), getTransactionDomainMapper(), Preconditions.checkNotNull(hasTransactionDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionDetailsFrDepends.stateManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionDetailsFrDepends.accessService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(hasTransactionDetailsFrDepends.userService(), "Cannot return null from a non-@Nullable component method"));
  }

  private FieldListAdapter getFieldListAdapter() {
    // A fresh adapter and a fresh FieldViewModelFactory on every call; nothing is reused between
    // injections.
    return new FieldListAdapter(Preconditions.checkNotNull(hasTransactionDetailsFrDepends.context(), "Cannot return null from a non-@Nullable component method"), new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasTransactionDetailsFrDepends = builder.hasTransactionDetailsFrDepends;
    // The five adapters must exist before the factory on the next step is created, since they are
    // passed into it as constructor arguments.
    this.transactionsRepositoryProvider = new TransactionsRepositoryProvider(builder.hasTransactionDetailsFrDepends);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasTransactionDetailsFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasTransactionDetailsFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasTransactionDetailsFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasTransactionDetailsFrDepends);
    // builder.transactionsModule is never null here because build() fills in a default module when
    // none was given.
    this.provideTransactionDetailsProvider = DoubleCheck.provider(TransactionsModule_ProvideTransactionDetailsFactory.create(builder.transactionsModule, transactionsRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, errorHandlerServiceProvider, loggerServiceProvider));
  }

  @Override
  public void inject(TransactionDetailsFragment to) {
    injectTransactionDetailsFragment(to);
  }

  @Override
  public UseCase getTransactionDetailsUseCase() {
    // Returns the same cached UseCase on every call for this component instance, identical to the
    // one held by injected presenters.
    return provideTransactionDetailsProvider.get();
  }

  private TransactionDetailsFragment injectTransactionDetailsFragment(TransactionDetailsFragment instance) {
    // Fields are set in this order: base-fragment logger, then the loadable-fragment presenter,
    // then the details adapter; each call builds a new presenter and adapter.
    BaseFragment_MembersInjector.injectLogger(instance, Preconditions.checkNotNull(hasTransactionDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getTransactionDetailsPresenter());
    TransactionDetailsFragment_MembersInjector.injectFieldListAdapter(instance, getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private TransactionsModule transactionsModule;

    private HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

    private Builder() {
    }

    public TransactionDetailsFrComponent build() {
      // The module is optional; a default TransactionsModule is used when the caller supplied
      // none.
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      // The dependency object has no default, so building without it fails here with an
      // IllegalStateException naming the missing type.
      if (hasTransactionDetailsFrDepends == null) {
        throw new IllegalStateException(HasTransactionDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionDetailsFrComponent(this);
    }

    public Builder transactionsModule(TransactionsModule transactionsModule) {
      // Passing null is rejected at once with a NullPointerException, rather than later in
      // build().
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    public Builder hasTransactionDetailsFrDepends(HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends) {
      this.hasTransactionDetailsFrDepends = Preconditions.checkNotNull(hasTransactionDetailsFrDepends);
      return this;
    }
  }

  /**
   * Re-queries loggerService() on every get(), so any caching depends entirely on the dependency
   * object; the other four adapters below follow the same pattern for their own type.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

    LoggerServiceProvider(HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends) {
      this.hasTransactionDetailsFrDepends = hasTransactionDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(hasTransactionDetailsFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

    ErrorHandlerServiceProvider(HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends) {
      this.hasTransactionDetailsFrDepends = hasTransactionDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(hasTransactionDetailsFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

    PostExecutionThreadProvider(HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends) {
      this.hasTransactionDetailsFrDepends = hasTransactionDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(hasTransactionDetailsFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

    ThreadExecutorProvider(HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends) {
      this.hasTransactionDetailsFrDepends = hasTransactionDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(hasTransactionDetailsFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionsRepositoryProvider implements Provider<ITransactionsRepository> {
    private final HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends;

    TransactionsRepositoryProvider(HasTransactionDetailsFrDepends hasTransactionDetailsFrDepends) {
      this.hasTransactionDetailsFrDepends = hasTransactionDetailsFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(hasTransactionDetailsFrDepends.transactionsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
