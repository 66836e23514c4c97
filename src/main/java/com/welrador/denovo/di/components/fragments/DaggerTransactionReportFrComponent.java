/*
 * Wires a TransactionReportFragment to its logger and presenter, following the same layout as the
 * list component with fewer parts. build() requires a HasTransactionReportFrDepends and defaults
 * the TransactionsModule. initialize chains five pass-through providers into the
 * GetTransactionReport factory, then wraps the module's use-case factory in DoubleCheck so one
 * UseCase<Integer> is cached per component. inject sets the logger and a freshly built presenter;
 * no accessor exposes the cached use case, so it is created on the first injection.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_GetTransactionReportUseCaseFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetTransactionReport_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.presenter.TransactionReportPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.TransactionReportFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTransactionReportFrComponent implements TransactionReportFrComponent {
  /**
   * Source of every value used below; read lazily by the providers and directly on each injection.
   */
  private HasTransactionReportFrDepends hasTransactionReportFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private TransactionsRepositoryProvider transactionsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Consumed only as the input to the module factory in initialize.
   */
  private GetTransactionReport_Factory getTransactionReportProvider;

  /**
   * Cached by DoubleCheck after the first get(), so every presenter this component builds receives
   * the same UseCase<Integer> instance.
   */
  private Provider<UseCase<Integer>> getTransactionReportUseCaseProvider;

  private DaggerTransactionReportFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call from the cached use case and the logger read now from the
   * dependency object; argument order must match the TransactionReportPresenter constructor.
   */
  private TransactionReportPresenter getTransactionReportPresenter() {
    return new TransactionReportPresenter(
        getTransactionReportUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasTransactionReportFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creation order is fixed by use: the five providers come before
   * GetTransactionReport_Factory.create, and that factory comes before the DoubleCheck wrapper,
   * since each call receives the fields as they stand at that point. Unlike the list component
   * there is no user-service provider; this interactor factory takes five inputs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasTransactionReportFrDepends = builder.hasTransactionReportFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasTransactionReportFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasTransactionReportFrDepends);
    this.transactionsRepositoryProvider =
        new TransactionsRepositoryProvider(builder.hasTransactionReportFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasTransactionReportFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasTransactionReportFrDepends);
    this.getTransactionReportProvider =
        GetTransactionReport_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            transactionsRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // builder.transactionsModule is non-null here because build() defaults it.
    this.getTransactionReportUseCaseProvider =
        DoubleCheck.provider(
            TransactionsModule_GetTransactionReportUseCaseFactory.create(
                builder.transactionsModule, getTransactionReportProvider));
  }

  @Override
  public void inject(TransactionReportFragment fragment) {
    injectTransactionReportFragment(fragment);
  }

  /**
   * Logger first, then presenter; if loggerService() returns null the presenter is never built,
   * and if building the presenter fails the logger is already set.
   */
  private TransactionReportFragment injectTransactionReportFragment(
      TransactionReportFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasTransactionReportFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getTransactionReportPresenter());
    return instance;
  }

  public static final class Builder {
    private TransactionsModule transactionsModule;

    private HasTransactionReportFrDepends hasTransactionReportFrDepends;

    private Builder() {}

    /**
     * Omitting the dependency object throws IllegalStateException naming
     * HasTransactionReportFrDepends; omitting the module just creates a default one. Each build()
     * yields a component with its own use-case cache.
     */
    public TransactionReportFrComponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      if (hasTransactionReportFrDepends == null) {
        throw new IllegalStateException(
            HasTransactionReportFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionReportFrComponent(this);
    }

    /**
     * Null throws NullPointerException here rather than falling back to the default module.
     */
    public Builder transactionsModule(TransactionsModule transactionsModule) {
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    public Builder hasTransactionReportFrDepends(
        HasTransactionReportFrDepends hasTransactionReportFrDepends) {
      this.hasTransactionReportFrDepends = Preconditions.checkNotNull(hasTransactionReportFrDepends);
      return this;
    }
  }

  /**
   * Each nested provider calls its matching method on the dependency object on every get(), so
   * nothing is fetched until the interactor factory asks for it.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasTransactionReportFrDepends hasTransactionReportFrDepends;

    ThreadExecutorProvider(HasTransactionReportFrDepends hasTransactionReportFrDepends) {
      this.hasTransactionReportFrDepends = hasTransactionReportFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      // A null result throws NullPointerException with this message instead of reaching the
      // interactor.
      return Preconditions.checkNotNull(
          hasTransactionReportFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasTransactionReportFrDepends hasTransactionReportFrDepends;

    PostExecutionThreadProvider(HasTransactionReportFrDepends hasTransactionReportFrDepends) {
      this.hasTransactionReportFrDepends = hasTransactionReportFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasTransactionReportFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class TransactionsRepositoryProvider implements Provider<ITransactionsRepository> {
    private final HasTransactionReportFrDepends hasTransactionReportFrDepends;

    TransactionsRepositoryProvider(HasTransactionReportFrDepends hasTransactionReportFrDepends) {
      this.hasTransactionReportFrDepends = hasTransactionReportFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(
          hasTransactionReportFrDepends.transactionsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasTransactionReportFrDepends hasTransactionReportFrDepends;

    ErrorHandlerServiceProvider(HasTransactionReportFrDepends hasTransactionReportFrDepends) {
      this.hasTransactionReportFrDepends = hasTransactionReportFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasTransactionReportFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasTransactionReportFrDepends hasTransactionReportFrDepends;

    LoggerServiceProvider(HasTransactionReportFrDepends hasTransactionReportFrDepends) {
      this.hasTransactionReportFrDepends = hasTransactionReportFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasTransactionReportFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
