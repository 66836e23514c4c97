/*
 * Wires the billing service list screen using Dagger. A Builder takes a required dependency source
 * and an optional PaymentsModule, and the private constructor runs initialize once to assemble a
 * chain of providers. inject then fills a BillingServiceListFragment from that chain. Each service
 * the use case needs is read from the dependency source through a small Provider whose null check
 * runs only on get, so a missing service fails on first use rather than at build time. The use
 * case is memoized per component, while the presenter and adapter are created anew on each
 * injection.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideGetBillingServiceListUseCaseFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetBillingServiceList_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.presenter.BillingServiceListPresenter;
import com.welrador.denovo.ui.view.adapter.BillingServiceAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BillingServiceListFragment;
import com.welrador.denovo.ui.view.fragment.BillingServiceListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBillingServiceListFrComponent implements BillingServiceListFrComponent {
  /**
   * Wrapped in DoubleCheck, so the module's provide method runs at most once per component and
   * every later get returns that first result.
   */
  private Provider<UseCase<Object>> provideGetBillingServiceListUseCaseProvider;

  private GetBillingServiceList_Factory getBillingServiceListProvider;

  /**
   * The one required input; the service providers and the presenter, adapter and logger injections
   * all read from it on demand.
   */
  private HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private InvoiceRepositoryProvider invoiceRepositoryProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private DaggerBillingServiceListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on each call. The logger is read straight from the dependency source
   * here rather than through loggerServiceProvider, with the same check, so a null logger throws
   * NullPointerException carrying the non-Nullable message.
   */
  private BillingServiceListPresenter getBillingServiceListPresenter() {
    return new BillingServiceListPresenter(
        Preconditions.checkNotNull(hasBillingServiceListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        provideGetBillingServiceListUseCaseProvider.get());
  }

  private BillingServiceAdapter getBillingServiceAdapter() {
    return new BillingServiceAdapter(Preconditions.checkNotNull(hasBillingServiceListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: the service providers must exist before the factory captures them, and the
    // factory before the DoubleCheck wrapper captures it; reordering would pass null providers
    // along.
    this.hasBillingServiceListFrDepends = builder.hasBillingServiceListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasBillingServiceListFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasBillingServiceListFrDepends);
    this.invoiceRepositoryProvider = new InvoiceRepositoryProvider(builder.hasBillingServiceListFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasBillingServiceListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasBillingServiceListFrDepends);
    this.getBillingServiceListProvider =
        GetBillingServiceList_Factory.create(
            this.threadExecutorProvider,
            this.postExecutionThreadProvider,
            this.invoiceRepositoryProvider,
            this.errorHandlerServiceProvider,
            this.loggerServiceProvider);

    // builder.paymentsModule cannot be null here because build() substitutes a default before
    // calling the constructor.
    this.provideGetBillingServiceListUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideGetBillingServiceListUseCaseFactory.create(
                builder.paymentsModule, getBillingServiceListProvider));
  }

  @Override
  public void inject(BillingServiceListFragment fragment) {
    // Injects the logger first, then the presenter, then the adapter. Each injection makes a new
    // presenter and adapter but reuses the single memoized use case.
    injectBillingServiceListFragment(fragment);
  }

  @Override
  public UseCase<Object> getBillingServiceListUseCase() {
    // Returns the same instance on every call once created, which is also the instance each
    // presenter receives.
    return provideGetBillingServiceListUseCaseProvider.get();
  }

  private BillingServiceListFragment injectBillingServiceListFragment(
      BillingServiceListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(hasBillingServiceListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getBillingServiceListPresenter());
    BillingServiceListFragment_MembersInjector.injectAdapter(instance, getBillingServiceAdapter());
    return instance;
  }

  public static final class Builder {
    private PaymentsModule paymentsModule;

    private HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

    private Builder() {}

    /**
     * Each call creates a separate component with its own memoized use case. For example,
     * builder().build() without hasBillingServiceListFrDepends throws IllegalStateException naming
     * that type, while omitting paymentsModule just uses new PaymentsModule().
     */
    public BillingServiceListFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasBillingServiceListFrDepends == null) {
        throw new IllegalStateException(HasBillingServiceListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerBillingServiceListFrComponent(this);
    }

    public Builder paymentsModule(PaymentsModule paymentsModule) {
      // Rejects null eagerly, so the default in build() applies only when this setter was never
      // called.
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasBillingServiceListFrDepends(HasBillingServiceListFrDepends hasBillingServiceListFrDepends) {
      this.hasBillingServiceListFrDepends = Preconditions.checkNotNull(hasBillingServiceListFrDepends);
      return this;
    }
  }

  /**
   * Adapts the errorHandlerService accessor to a Provider. The accessor call and its null check
   * repeat on every get, not at construction.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

    ErrorHandlerServiceProvider(HasBillingServiceListFrDepends hasBillingServiceListFrDepends) {
      this.hasBillingServiceListFrDepends = hasBillingServiceListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasBillingServiceListFrDepends.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class InvoiceRepositoryProvider implements Provider<IInvoiceRepository> {
    private final HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

    InvoiceRepositoryProvider(HasBillingServiceListFrDepends hasBillingServiceListFrDepends) {
      this.hasBillingServiceListFrDepends = hasBillingServiceListFrDepends;
    }

    @Override
    public IInvoiceRepository get() {
      return Preconditions.checkNotNull(
          hasBillingServiceListFrDepends.invoiceRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

    LoggerServiceProvider(HasBillingServiceListFrDepends hasBillingServiceListFrDepends) {
      this.hasBillingServiceListFrDepends = hasBillingServiceListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasBillingServiceListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

    PostExecutionThreadProvider(HasBillingServiceListFrDepends hasBillingServiceListFrDepends) {
      this.hasBillingServiceListFrDepends = hasBillingServiceListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasBillingServiceListFrDepends.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same lazy pattern as the other providers: the executor is fetched afresh on each
   * get, so the component itself stores no executor.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasBillingServiceListFrDepends hasBillingServiceListFrDepends;

    ThreadExecutorProvider(HasBillingServiceListFrDepends hasBillingServiceListFrDepends) {
      this.hasBillingServiceListFrDepends = hasBillingServiceListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasBillingServiceListFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
