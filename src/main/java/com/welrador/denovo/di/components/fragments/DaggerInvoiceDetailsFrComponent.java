/*
 * Wires the invoice-details screen from an optional PaymentsModule and a required
 * HasInvoiceDetailsFrDepends object collected by Builder. initialize() wraps six of the depends
 * object's getters in Provider adapters and shares them between two interactor factories, receipt
 * and details. Each factory's output goes through a PaymentsModule factory and DoubleCheck, so
 * each yields one cached UseCase<Integer> per component. Injection gives the presenter the receipt
 * use case only; the details use case is reached solely through getInvoiceDetailsUseCase().
 * Depends values are null-checked only when read, so a null getter result throws
 * NullPointerException at injection or get() time.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideGetInvoiceDetailsUseCaseFactory;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetInvoiceDetails_Factory;
import com.welrador.denovo.domain.interactor.GetInvoiceReceipt_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.presenter.InvoiceDetailsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.InvoiceDetailsFragment;
import com.welrador.denovo.ui.view.fragment.InvoiceDetailsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceDetailsFrComponent implements InvoiceDetailsFrComponent {
  /**
   * Cached receipt use case; every presenter built by this component receives this same instance.
   */
  private Provider<UseCase<Integer>> provideGetInvoiceReceiptUseCaseProvider;

  /**
   * Cached details use case; nothing in injection reads it, only getInvoiceDetailsUseCase().
   */
  private Provider<UseCase<Integer>> provideGetInvoiceDetailsUseCaseProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private FileManagerProvider fileManagerProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private InvoiceRepositoryProvider invoiceRepositoryProvider;

  /**
   * Unscoped factories that would build a new interactor on each get(); each is only reached
   * through its DoubleCheck wrapper, so it runs at most once per component.
   */
  private GetInvoiceReceipt_Factory getInvoiceReceiptProvider;

  private GetInvoiceDetails_Factory getInvoiceDetailsProvider;

  /**
   * Used for direct getter calls in the presenter, adapter and injection methods; the six adapters
   * hold their own reference to the same object.
   */
  private HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

  private DaggerInvoiceDetailsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter per call, built from the logger, the shared receipt use case and the two
   * formatters, all but the use case taken straight from the depends object.
   */
  private InvoiceDetailsPresenter getInvoiceDetailsPresenter() {
    return new InvoiceDetailsPresenter(
        Preconditions.checkNotNull(
            hasInvoiceDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        provideGetInvoiceReceiptUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasInvoiceDetailsFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasInvoiceDetailsFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter per call, bound to the context the depends object returns when injection runs,
   * with a fresh FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasInvoiceDetailsFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Order matters: every adapter must exist before either interactor factory receives it, and each
   * interactor factory must exist before its module factory wraps it, or null fields would be
   * handed on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasInvoiceDetailsFrDepends = builder.hasInvoiceDetailsFrDepends;
    // Adapters only store the reference, so build() calls no getter on the depends object.
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasInvoiceDetailsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasInvoiceDetailsFrDepends);
    this.fileManagerProvider = new FileManagerProvider(builder.hasInvoiceDetailsFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasInvoiceDetailsFrDepends);
    this.invoiceRepositoryProvider =
        new InvoiceRepositoryProvider(builder.hasInvoiceDetailsFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasInvoiceDetailsFrDepends);
    // The receipt interactor takes the file manager as well as the common executors, repository,
    // error handler and logger.
    this.getInvoiceReceiptProvider =
        GetInvoiceReceipt_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            fileManagerProvider,
            errorHandlerServiceProvider,
            invoiceRepositoryProvider,
            loggerServiceProvider);
    // Combines builder.paymentsModule with the receipt provider into a UseCase<Integer>;
    // DoubleCheck keeps the first result for every later get().
    this.provideGetInvoiceReceiptUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory.create(
                builder.paymentsModule, getInvoiceReceiptProvider));
    // Shares the same adapter instances as the receipt factory but takes no file manager and lists
    // the repository before the error handler.
    this.getInvoiceDetailsProvider =
        GetInvoiceDetails_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            invoiceRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // Same pattern as the receipt wrapper, through the module's details factory, giving a second
    // independent cached use case.
    this.provideGetInvoiceDetailsUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideGetInvoiceDetailsUseCaseFactory.create(
                builder.paymentsModule, getInvoiceDetailsProvider));
  }

  @Override
  public void inject(InvoiceDetailsFragment invoiceDetailsFragment) {
    injectInvoiceDetailsFragment(invoiceDetailsFragment);
  }

  /**
   * Returns the same instance on every call, since the provider is DoubleCheck-wrapped.
   */
  @Override
  public UseCase<Integer> getInvoiceDetailsUseCase() {
    return provideGetInvoiceDetailsUseCaseProvider.get();
  }

  /**
   * Injects the logger, then a new presenter, then a new adapter through the fragment's own
   * injectAdapter; the instance is returned only for chaining.
   */
  private InvoiceDetailsFragment injectInvoiceDetailsFragment(
      InvoiceDetailsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasInvoiceDetailsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getInvoiceDetailsPresenter());
    InvoiceDetailsFragment_MembersInjector.injectAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private PaymentsModule paymentsModule;

    private HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    private Builder() {}

    /**
     * An absent module is defaulted, but the depends object is mandatory: builder().build()
     * without hasInvoiceDetailsFrDepends throws IllegalStateException naming that interface's
     * canonical class name.
     */
    public InvoiceDetailsFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasInvoiceDetailsFrDepends == null) {
        throw new IllegalStateException(
            HasInvoiceDetailsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceDetailsFrComponent(this);
    }

    /**
     * Passing null throws at once rather than falling back to the default module in build().
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    public Builder hasInvoiceDetailsFrDepends(
        HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends =
          Preconditions.checkNotNull(hasInvoiceDetailsFrDepends);
      return this;
    }
  }

  /**
   * Every adapter below follows one rule: each get() calls its getter anew with no caching and
   * throws NullPointerException if the result is null.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    LoggerServiceProvider(HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends = hasInvoiceDetailsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasInvoiceDetailsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    ThreadExecutorProvider(HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends = hasInvoiceDetailsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasInvoiceDetailsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider
      implements Provider<PostExecutionThread> {
    private final HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    PostExecutionThreadProvider(HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends = hasInvoiceDetailsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasInvoiceDetailsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the receipt interactor factory, so a null file manager surfaces only when the
   * receipt use case is first built.
   */
  private static class FileManagerProvider implements Provider<IFileManager> {
    private final HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    FileManagerProvider(HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends = hasInvoiceDetailsFrDepends;
    }

    @Override
    public IFileManager get() {
      return Preconditions.checkNotNull(
          hasInvoiceDetailsFrDepends.fileManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider
      implements Provider<IErrorHandlerService> {
    private final HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    ErrorHandlerServiceProvider(HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends = hasInvoiceDetailsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasInvoiceDetailsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both interactor factories, so it is read once for each of the two use cases when
   * each is first built.
   */
  private static class InvoiceRepositoryProvider implements Provider<IInvoiceRepository> {
    private final HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends;

    InvoiceRepositoryProvider(HasInvoiceDetailsFrDepends hasInvoiceDetailsFrDepends) {
      this.hasInvoiceDetailsFrDepends = hasInvoiceDetailsFrDepends;
    }

    @Override
    public IInvoiceRepository get() {
      return Preconditions.checkNotNull(
          hasInvoiceDetailsFrDepends.invoiceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
