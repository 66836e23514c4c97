/*
 * Builds the objects InvoiceListFragment needs from one HasInvoiceListFrDepends object plus a
 * PaymentsModule. The Builder checks both inputs and passes them to initialize. initialize wraps
 * five of the depends object's services in small Provider wrappers, chains them into
 * GetInvoiceList_Factory and then into the PaymentsModule use-case factory, and memoizes the
 * result with DoubleCheck. inject fills the fragment's logger, presenter and adapter, and
 * getInvoiceListUseCase returns the same memoized use case. Services are read from the depends
 * object only when asked for, so a null one fails with NullPointerException at that moment, not in
 * build().
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideGetInvoiceListUseCaseFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetInvoiceList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.presenter.InvoiceListPresenter;
import com.welrador.denovo.ui.view.adapter.InvoiceListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.InvoiceListFragment;
import com.welrador.denovo.ui.view.fragment.InvoiceListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceListFrComponent implements InvoiceListFrComponent {
  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  /**
   * Read only in initialize, where it is handed to the module factory; callers reach the use case
   * through provideGetInvoiceListUseCaseProvider instead.
   */
  private GetInvoiceList_Factory getInvoiceListProvider;

  /**
   * Used for the services the presenter, adapter and logger injection take straight from the
   * depends object, looked up again on every call rather than through a Provider.
   */
  private HasInvoiceListFrDepends hasInvoiceListFrDepends;

  private InvoiceRepositoryProvider invoiceRepositoryProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * DoubleCheck memoizes this provider: the first get() creates the use case, and every later
   * get() in this component returns that same instance, whether it comes from the presenter or
   * from getInvoiceListUseCase.
   */
  private Provider<UseCase<Object>> provideGetInvoiceListUseCaseProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private DaggerInvoiceListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call. Only the use case is shared; the logger and both formats
   * are fetched again, and a null from any of them throws NullPointerException with the shown
   * message.
   */
  private InvoiceListPresenter getInvoiceListPresenter() {
    return new InvoiceListPresenter(
        Preconditions.checkNotNull(
            hasInvoiceListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        provideGetInvoiceListUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasInvoiceListFrDepends.shortDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasInvoiceListFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Creates a new adapter per call from the depends object's context and access service.
   */
  private InvoiceListAdapter getInvoiceListAdapter() {
    return new InvoiceListAdapter(
        Preconditions.checkNotNull(
            hasInvoiceListFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasInvoiceListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: the five wrappers must be assigned before GetInvoiceList_Factory.create reads
   * these fields, or it would receive nulls. No service is fetched here; the accessors are only
   * wrapped.
   */
  private void initialize(final Builder builder) {
    this.hasInvoiceListFrDepends = builder.hasInvoiceListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasInvoiceListFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasInvoiceListFrDepends);
    this.invoiceRepositoryProvider = new InvoiceRepositoryProvider(builder.hasInvoiceListFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasInvoiceListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasInvoiceListFrDepends);
    this.getInvoiceListProvider =
        GetInvoiceList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            invoiceRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // The module's provide step therefore runs at most once per component, even if get() is called
    // from several threads.
    this.provideGetInvoiceListUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideGetInvoiceListUseCaseFactory.create(
                builder.paymentsModule, getInvoiceListProvider));
  }

  @Override
  public void inject(InvoiceListFragment fragment) {
    injectInvoiceListFragment(fragment);
  }

  @Override
  public UseCase<Object> getInvoiceListUseCase() {
    return provideGetInvoiceListUseCaseProvider.get();
  }

  /**
   * Injects the logger, then the presenter, then the adapter. A second inject on the same fragment
   * replaces its presenter and adapter with new ones, but both presenters hold the same use case.
   */
  private InvoiceListFragment injectInvoiceListFragment(InvoiceListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasInvoiceListFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInvoiceListPresenter());
    InvoiceListFragment_MembersInjector.injectAdapter(instance, getInvoiceListAdapter());
    return instance;
  }

  public static final class Builder {
    private HasInvoiceListFrDepends hasInvoiceListFrDepends;

    private PaymentsModule paymentsModule;

    private Builder() {}

    /**
     * A missing PaymentsModule defaults to a new one, but a missing depends object is an error.
     * For example, builder().build() throws IllegalStateException naming the interface.
     */
    public InvoiceListFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasInvoiceListFrDepends == null) {
        throw new IllegalStateException(
            HasInvoiceListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceListFrComponent(this);
    }

    /**
     * A null argument throws NullPointerException, so the default in build() applies only when
     * this setter is never called.
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasInvoiceListFrDepends(
        HasInvoiceListFrDepends hasInvoiceListFrDepends) {
      this.hasInvoiceListFrDepends = Preconditions.checkNotNull(hasInvoiceListFrDepends);
      return this;
    }
  }

  /**
   * Like the wrappers below it, this one keeps the depends object and calls its accessor anew on
   * every get(), caching nothing. A null return throws NullPointerException.
   */
  private static class InvoiceRepositoryProvider implements Provider<IInvoiceRepository> {
    private final HasInvoiceListFrDepends hasInvoiceListFrDepends;

    InvoiceRepositoryProvider(
        HasInvoiceListFrDepends hasInvoiceListFrDepends) {
      this.hasInvoiceListFrDepends = hasInvoiceListFrDepends;
    }

    @Override
    public IInvoiceRepository get() {
      return Preconditions.checkNotNull(
          hasInvoiceListFrDepends.invoiceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasInvoiceListFrDepends hasInvoiceListFrDepends;

    ErrorHandlerServiceProvider(
        HasInvoiceListFrDepends hasInvoiceListFrDepends) {
      this.hasInvoiceListFrDepends = hasInvoiceListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasInvoiceListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasInvoiceListFrDepends hasInvoiceListFrDepends;

    LoggerServiceProvider(
        HasInvoiceListFrDepends hasInvoiceListFrDepends) {
      this.hasInvoiceListFrDepends = hasInvoiceListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasInvoiceListFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasInvoiceListFrDepends hasInvoiceListFrDepends;

    PostExecutionThreadProvider(
        HasInvoiceListFrDepends hasInvoiceListFrDepends) {
      this.hasInvoiceListFrDepends = hasInvoiceListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasInvoiceListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasInvoiceListFrDepends hasInvoiceListFrDepends;

    ThreadExecutorProvider(
        HasInvoiceListFrDepends hasInvoiceListFrDepends) {
      this.hasInvoiceListFrDepends = hasInvoiceListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasInvoiceListFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
