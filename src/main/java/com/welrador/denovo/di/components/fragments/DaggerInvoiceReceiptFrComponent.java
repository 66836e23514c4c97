/*
 * Builds the objects InvoiceReceiptFragment needs from one HasInvoiceReceiptFrDepends object and a
 * PaymentsModule. After the Builder validates them, initialize wraps six of the depends object's
 * services in lazy Provider wrappers and feeds them to GetInvoiceReceipt_Factory. That factory
 * goes to the PaymentsModule factory, whose result DoubleCheck memoizes. inject sets the
 * fragment's logger and a fresh presenter, and getInvoiceReceiptUseCase returns the same memoized
 * UseCase<Integer> that every presenter gets. Services are requested from the depends object only
 * when needed, so a null one fails with NullPointerException at that point rather than in build().
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.PaymentsModule;
import com.welrador.denovo.di.modules.PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetInvoiceReceipt_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IInvoiceRepository;
import com.welrador.denovo.ui.presenter.InvoiceReceiptPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.InvoiceReceiptFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceReceiptFrComponent implements InvoiceReceiptFrComponent {
  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  /**
   * Wraps the depends object's fileManager(); within this component it is passed only to
   * GetInvoiceReceipt_Factory.
   */
  private FileManagerProvider fileManagerProvider;

  private GetInvoiceReceipt_Factory getInvoiceReceiptProvider;

  /**
   * Used directly for the presenter's logger, fullDateFormat and priceFormat and for logger
   * injection, each looked up again on every call.
   */
  private HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

  private InvoiceRepositoryProvider invoiceRepositoryProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Memoized by DoubleCheck, so all get() calls in this component return the single use case
   * created by the first one.
   */
  private Provider<UseCase<Integer>> provideGetInvoiceReceiptUseCaseProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private DaggerInvoiceReceiptFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter on every call. The argument order is use case, logger, full date
   * format, price format, and a null from any depends accessor throws NullPointerException with
   * the shown message.
   */
  private InvoiceReceiptPresenter getInvoiceReceiptPresenter() {
    return new InvoiceReceiptPresenter(
        provideGetInvoiceReceiptUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasInvoiceReceiptFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasInvoiceReceiptFrDepends.fullDateFormat(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasInvoiceReceiptFrDepends.priceFormat(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The wrappers must be assigned before GetInvoiceReceipt_Factory.create reads these fields;
   * moving that call up would pass it nulls. Nothing is fetched from the depends object here.
   */
  private void initialize(final Builder builder) {
    this.hasInvoiceReceiptFrDepends = builder.hasInvoiceReceiptFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasInvoiceReceiptFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasInvoiceReceiptFrDepends);
    this.fileManagerProvider = new FileManagerProvider(builder.hasInvoiceReceiptFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasInvoiceReceiptFrDepends);
    this.invoiceRepositoryProvider =
        new InvoiceRepositoryProvider(builder.hasInvoiceReceiptFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasInvoiceReceiptFrDepends);
    // The arguments follow the create method's parameter order: file manager third, and the
    // repository after the error handler.
    this.getInvoiceReceiptProvider =
        GetInvoiceReceipt_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            fileManagerProvider,
            errorHandlerServiceProvider,
            invoiceRepositoryProvider,
            loggerServiceProvider);
    // DoubleCheck makes the module's provide step run at most once for this component, including
    // under concurrent get() calls.
    this.provideGetInvoiceReceiptUseCaseProvider =
        DoubleCheck.provider(
            PaymentsModule_ProvideGetInvoiceReceiptUseCaseFactory.create(
                builder.paymentsModule, getInvoiceReceiptProvider));
  }

  @Override
  public void inject(InvoiceReceiptFragment fragment) {
    injectInvoiceReceiptFragment(fragment);
  }

  /**
   * Returns the same instance that each presenter from getInvoiceReceiptPresenter receives.
   * Whichever asks first triggers its creation.
   */
  @Override
  public UseCase<Integer> getInvoiceReceiptUseCase() {
    return provideGetInvoiceReceiptUseCaseProvider.get();
  }

  /**
   * Injects only the logger and then the presenter. Injecting the same fragment again gives it a
   * new presenter that shares the existing use case.
   */
  private InvoiceReceiptFragment injectInvoiceReceiptFragment(
      InvoiceReceiptFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasInvoiceReceiptFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getInvoiceReceiptPresenter());
    return instance;
  }

  public static final class Builder {
    private HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    private PaymentsModule paymentsModule;

    private Builder() {}

    /**
     * The PaymentsModule falls back to a new instance, but the depends object has no default.
     * Calling build() without it throws IllegalStateException with the interface's canonical name.
     */
    public InvoiceReceiptFrComponent build() {
      if (paymentsModule == null) {
        this.paymentsModule = new PaymentsModule();
      }
      if (hasInvoiceReceiptFrDepends == null) {
        throw new IllegalStateException(
            HasInvoiceReceiptFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceReceiptFrComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so null can never reach the default
     * check in build().
     */
    public Builder paymentsModule(PaymentsModule paymentsModule) {
      this.paymentsModule = Preconditions.checkNotNull(paymentsModule);
      return this;
    }

    /**
     * The same null rejection applies here, which makes the null check in build() catch only the
     * case where this setter was never called.
     */
    public Builder hasInvoiceReceiptFrDepends(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = Preconditions.checkNotNull(hasInvoiceReceiptFrDepends);
      return this;
    }
  }

  /**
   * Holds the depends object and asks it for the repository on each get(). Nothing is cached, and
   * a null result throws NullPointerException.
   */
  private static class InvoiceRepositoryProvider implements Provider<IInvoiceRepository> {
    private final HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    InvoiceRepositoryProvider(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = hasInvoiceReceiptFrDepends;
    }

    @Override
    public IInvoiceRepository get() {
      return Preconditions.checkNotNull(
          hasInvoiceReceiptFrDepends.invoiceRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    ErrorHandlerServiceProvider(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = hasInvoiceReceiptFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasInvoiceReceiptFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Calls fileManager() on every get() rather than keeping the first result, so each use of this
   * wrapper reaches the depends object again.
   */
  private static class FileManagerProvider implements Provider<IFileManager> {
    private final HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    FileManagerProvider(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = hasInvoiceReceiptFrDepends;
    }

    @Override
    public IFileManager get() {
      return Preconditions.checkNotNull(
          hasInvoiceReceiptFrDepends.fileManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    LoggerServiceProvider(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = hasInvoiceReceiptFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasInvoiceReceiptFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    PostExecutionThreadProvider(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = hasInvoiceReceiptFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasInvoiceReceiptFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other wrappers, holds only the depends object, which the constructor stores as given.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends;

    ThreadExecutorProvider(
        HasInvoiceReceiptFrDepends hasInvoiceReceiptFrDepends) {
      this.hasInvoiceReceiptFrDepends = hasInvoiceReceiptFrDepends;
    }

    /**
     * Returns whatever threadExecutor() yields at this call. A null result throws
     * NullPointerException with the shown message.
     */
    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasInvoiceReceiptFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
