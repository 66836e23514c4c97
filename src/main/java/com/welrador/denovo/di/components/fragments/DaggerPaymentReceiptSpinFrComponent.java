/*
 * Wires a PaymentReceiptSpinFragment and exposes two receipt use cases, taking every outside
 * service from a HasPaymentReceiptSpinFrDepends object. Builder collects that dependency object
 * and a TransactionsModule. initialize then turns them into a provider graph once: small providers
 * that ask the dependency object on each get, factories that feed those providers into the two
 * interactors, and TransactionsModule factories wrapped in DoubleCheck so each use case is built
 * at most once per component. inject and the two accessor methods only read from that graph. A
 * null returned by the dependency object shows up when a provider or injection asks for it, not at
 * build time.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_GetReceiptFromSpinUseCaseFactory;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideExportTransactionReceiptFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExportTransactionReceipt_Factory;
import com.welrador.denovo.domain.interactor.GetReceiptFromSpin_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ReceiptSpin;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.presenter.PaymentReceiptSpinPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.PaymentReceiptSpinFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaymentReceiptSpinFrComponent implements PaymentReceiptSpinFrComponent {
  /**
   * Set once in initialize and never null after a successful build. The presenter and the
   * fragment's logger read from it directly at injection time, bypassing the providers below.
   */
  private HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

  /**
   * Cached provider: the first get builds the export use case, and every later get returns that
   * same instance, whether it comes from the accessor or from each new presenter.
   */
  private Provider<UseCase> provideExportTransactionReceiptProvider;

  /**
   * Unscoped factory for the receipt interactor, handed to the module factory when the cached
   * receipt use case provider is built.
   */
  private GetReceiptFromSpin_Factory getReceiptFromSpinProvider;

  /**
   * Cached like the export provider, so getReceiptFromSpinUseCase returns one shared instance for
   * the life of this component.
   */
  private Provider<UseCase<ReceiptSpin>> getReceiptFromSpinUseCaseProvider;

  private DaggerPaymentReceiptSpinFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a fresh presenter on every call, so each injected fragment gets its own presenter,
   * while the export use case inside it is the single cached instance. A null logger from the
   * dependency object throws NullPointerException here.
   */
  private PaymentReceiptSpinPresenter getPaymentReceiptSpinPresenter() {
    return new PaymentReceiptSpinPresenter(
        Preconditions.checkNotNull(
            hasPaymentReceiptSpinFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        provideExportTransactionReceiptProvider.get());
  }

  /**
   * Runs once from the constructor. Each factory must be created after the providers passed to it.
   * Nothing is fetched from the dependency object yet, because every provider defers that work to
   * its get.
   */
  private void initialize(final Builder builder) {
    this.hasPaymentReceiptSpinFrDepends = builder.hasPaymentReceiptSpinFrDepends;
    // The thread executor, post-execution thread and logger providers are shared by both
    // interactor factories below, and each one still calls the dependency object again on every
    // get.
    ThreadExecutorProvider threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasPaymentReceiptSpinFrDepends);
    PostExecutionThreadProvider postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasPaymentReceiptSpinFrDepends);
    PdfRenderProvider pdfRenderProvider = new PdfRenderProvider(builder.hasPaymentReceiptSpinFrDepends);
    FileManagerProvider fileManagerProvider =
        new FileManagerProvider(builder.hasPaymentReceiptSpinFrDepends);
    LoggerServiceProvider loggerServiceProvider =
        new LoggerServiceProvider(builder.hasPaymentReceiptSpinFrDepends);
    ExportTransactionReceipt_Factory exportTransactionReceiptProvider =
        ExportTransactionReceipt_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider,
            pdfRenderProvider,
            fileManagerProvider,
            loggerServiceProvider);
    // Passing the module instance lets a caller-supplied TransactionsModule decide how the use
    // case is produced. DoubleCheck then makes that production happen once.
    this.provideExportTransactionReceiptProvider =
        DoubleCheck.provider(
            TransactionsModule_ProvideExportTransactionReceiptFactory.create(
                builder.transactionsModule, exportTransactionReceiptProvider));
    // The repository and error handler feed only the receipt lookup, not the export.
    TransactionsRepositoryProvider transactionsRepositoryProvider =
        new TransactionsRepositoryProvider(builder.hasPaymentReceiptSpinFrDepends);
    ErrorHandlerServiceProvider errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasPaymentReceiptSpinFrDepends);
    this.getReceiptFromSpinProvider =
        GetReceiptFromSpin_Factory.create(threadExecutorProvider,
            postExecutionThreadProvider,
            transactionsRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    this.getReceiptFromSpinUseCaseProvider =
        DoubleCheck.provider(
            TransactionsModule_GetReceiptFromSpinUseCaseFactory.create(
                builder.transactionsModule, getReceiptFromSpinProvider));
  }

  @Override
  public void inject(PaymentReceiptSpinFragment fragment) {
    injectPaymentReceiptSpinFragment(fragment);
  }

  /**
   * Returns the cached instance. The first call runs the module and interactor factories, which
   * pull the thread executor, post-execution thread, repository, error handler and logger from the
   * dependency object.
   */
  @Override
  public UseCase<ReceiptSpin> getReceiptFromSpinUseCase() {
    return getReceiptFromSpinUseCaseProvider.get();
  }

  @Override
  public UseCase exportTransactionReceiptUseCase() {
    return provideExportTransactionReceiptProvider.get();
  }

  /**
   * Sets the base fragment's logger before its presenter. Each inject call re-reads the logger and
   * hands the fragment a newly built presenter.
   */
  private PaymentReceiptSpinFragment injectPaymentReceiptSpinFragment(
      PaymentReceiptSpinFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance,
        Preconditions.checkNotNull(
            hasPaymentReceiptSpinFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getPaymentReceiptSpinPresenter());
    return instance;
  }

  /**
   * Collects inputs for build. The dependency object is required; the module is optional and
   * defaults to a new TransactionsModule.
   */
  public static final class Builder {
    private HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    private TransactionsModule transactionsModule;

    private Builder() {
    }

    /**
     * Fills in the default module first, then rejects a missing dependency object with an
     * IllegalStateException naming its interface. The default module is assigned even when that
     * check then fails.
     */
    public PaymentReceiptSpinFrComponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      if (hasPaymentReceiptSpinFrDepends == null) {
        throw new IllegalStateException(HasPaymentReceiptSpinFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentReceiptSpinFrComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so the only way to get the default module is
     * to skip this call.
     */
    public Builder transactionsModule(TransactionsModule transactionsModule) {
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    public Builder hasPaymentReceiptSpinFrDepends(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = Preconditions.checkNotNull(hasPaymentReceiptSpinFrDepends);
      return this;
    }
  }

  /**
   * Each of these providers holds the dependency object and asks it again on every get, with no
   * caching. A null result becomes a NullPointerException carrying the message shown.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    ThreadExecutorProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.threadExecutor(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    PostExecutionThreadProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.postExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The PDF renderer and file manager providers feed only the export interactor.
   */
  private static class PdfRenderProvider implements Provider<IPdfRender> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    PdfRenderProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public IPdfRender get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.pdfRender(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FileManagerProvider implements Provider<IFileManager> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    FileManagerProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public IFileManager get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.fileManager(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance of this provider serves both interactor factories, while the presenter and the
   * fragment logger call the dependency object directly.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    LoggerServiceProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.loggerService(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the receipt lookup factory.
   */
  private static class TransactionsRepositoryProvider implements Provider<ITransactionsRepository> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    TransactionsRepositoryProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.transactionsRepository(),
        "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends;

    ErrorHandlerServiceProvider(HasPaymentReceiptSpinFrDepends hasPaymentReceiptSpinFrDepends) {
      this.hasPaymentReceiptSpinFrDepends = hasPaymentReceiptSpinFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
        hasPaymentReceiptSpinFrDepends.errorHandlerService(),
        "Cannot return null from a non-@Nullable component method");
    }
  }
}
