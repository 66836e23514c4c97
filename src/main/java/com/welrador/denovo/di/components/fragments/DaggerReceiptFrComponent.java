/*
 * Wires a ReceiptFragment with its logger and a ReceiptPresenter, taking every outside object from
 * the HasReceiptFrDepends instance given to the Builder. initialize wraps each needed dependency
 * in a Provider that reads the depends object on each get. It then feeds those providers to
 * TransactionsModule factories whose results are cached with DoubleCheck, so each of the two
 * receipt use cases is built once per component. inject creates a fresh presenter for each
 * fragment but hands it those same two cached use cases, which the public use-case getters also
 * return. The Builder must receive the depends object before build is called.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.TransactionsModule;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideExportTransactionReceiptFactory;
import com.welrador.denovo.di.modules.TransactionsModule_ProvideTransactionReceiptFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExportTransactionReceipt_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.presenter.ReceiptPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ReceiptFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReceiptFrComponent implements ReceiptFrComponent {
  /**
   * Kept after initialize so getReceiptPresenter and injectReceiptFragment can read the logger,
   * user service and state manager directly at injection time rather than through a Provider.
   */
  private ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

  private TransactionsRepositoryProvider transactionsRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Cached by DoubleCheck: the first get() runs the module factory with the five providers, and
   * every later get() returns that same UseCase, including the one returned by
   * getTransactionReceiptUseCase.
   */
  private Provider<UseCase> provideTransactionReceiptProvider;

  private PdfRenderProvider pdfRenderProvider;

  private FileManagerProvider fileManagerProvider;

  /**
   * Not cached by itself; it is only passed into the module factory for
   * provideExportTransactionReceiptProvider, whose DoubleCheck wrapper does the caching.
   */
  private ExportTransactionReceipt_Factory exportTransactionReceiptProvider;

  private Provider<UseCase> provideExportTransactionReceiptProvider;

  private DaggerReceiptFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. The two use cases come from the cached providers, while
   * the logger, user service and state manager are fetched from the depends object. A null from
   * any of them throws NullPointerException with the message shown.
   */
  private ReceiptPresenter getReceiptPresenter() {
    return new ReceiptPresenter(
        provideTransactionReceiptProvider.get(),
        provideExportTransactionReceiptProvider.get(),
        Preconditions.checkNotNull(
            hasReceiptFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasReceiptFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasReceiptFrDepends.stateManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: each wrapper provider must exist before the create call that receives it, or
   * the factory would capture a still-null field. The depends object is only wrapped here, so a
   * null it returns surfaces only when a get() first asks for it.
   */
  private void initialize(final Builder builder) {
    this.hasReceiptFrDepends = builder.hasReceiptFrDepends;
    this.transactionsRepositoryProvider =
        new TransactionsRepositoryProvider(builder.hasReceiptFrDepends);
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasReceiptFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasReceiptFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasReceiptFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasReceiptFrDepends);
    // builder.transactionsModule is never null here because build() substitutes a default module
    // when none was set.
    this.provideTransactionReceiptProvider =
        DoubleCheck.provider(
            TransactionsModule_ProvideTransactionReceiptFactory.create(
                builder.transactionsModule,
                transactionsRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider));
    this.pdfRenderProvider = new PdfRenderProvider(builder.hasReceiptFrDepends);
    this.fileManagerProvider = new FileManagerProvider(builder.hasReceiptFrDepends);
    // The export use case takes no repository or error handler, only the two threading objects,
    // the PDF renderer, the file manager and the logger.
    this.exportTransactionReceiptProvider =
        ExportTransactionReceipt_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            pdfRenderProvider,
            fileManagerProvider,
            loggerServiceProvider);
    this.provideExportTransactionReceiptProvider =
        DoubleCheck.provider(
            TransactionsModule_ProvideExportTransactionReceiptFactory.create(
                builder.transactionsModule, exportTransactionReceiptProvider));
  }

  @Override
  public void inject(ReceiptFragment fragment) {
    injectReceiptFragment(fragment);
  }

  @Override
  public UseCase getTransactionReceiptUseCase() {
    return provideTransactionReceiptProvider.get();
  }

  @Override
  public UseCase exportTransactionReceiptUseCase() {
    return provideExportTransactionReceiptProvider.get();
  }

  /**
   * The logger is set before the presenter, and the returned instance is the same fragment passed
   * in, which inject discards.
   */
  private ReceiptFragment injectReceiptFragment(ReceiptFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasReceiptFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    // Each injected fragment gets its own presenter, but all fragments injected by one component
    // share the cached use cases.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getReceiptPresenter());
    return instance;
  }

  public static final class Builder {
    private TransactionsModule transactionsModule;

    private ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    private Builder() {
    }

    /**
     * Example: builder().hasReceiptFrDepends(d).build() succeeds with a new TransactionsModule,
     * while calling build() without d throws IllegalStateException naming HasReceiptFrDepends.
     */
    public ReceiptFrComponent build() {
      if (transactionsModule == null) {
        this.transactionsModule = new TransactionsModule();
      }
      if (hasReceiptFrDepends == null) {
        throw new IllegalStateException(
            ReceiptFrComponent.HasReceiptFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptFrComponent(this);
    }

    public Builder transactionsModule(TransactionsModule transactionsModule) {
      // Null is rejected here with NullPointerException, so the only way to get the default module
      // is to leave this setter uncalled.
      this.transactionsModule = Preconditions.checkNotNull(transactionsModule);
      return this;
    }

    public Builder hasReceiptFrDepends(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = Preconditions.checkNotNull(hasReceiptFrDepends);
      return this;
    }
  }

  /**
   * Looks the repository up on every get() with no caching of its own; only the
   * transaction-receipt use case factory receives it.
   */
  private static class TransactionsRepositoryProvider
      implements Provider<ITransactionsRepository> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    TransactionsRepositoryProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public ITransactionsRepository get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.transactionsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use case factories, as are PostExecutionThreadProvider and
   * LoggerServiceProvider.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    ThreadExecutorProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    PostExecutionThreadProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed only to the transaction-receipt factory; the export use case has no error handler.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    ErrorHandlerServiceProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by both use case factories, while getReceiptPresenter and injectReceiptFragment call
   * loggerService() directly instead of through this provider.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    LoggerServiceProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the export use case, together with FileManagerProvider.
   */
  private static class PdfRenderProvider implements Provider<IPdfRender> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    PdfRenderProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public IPdfRender get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.pdfRender(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FileManagerProvider implements Provider<IFileManager> {
    private final ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends;

    FileManagerProvider(ReceiptFrComponent.HasReceiptFrDepends hasReceiptFrDepends) {
      this.hasReceiptFrDepends = hasReceiptFrDepends;
    }

    @Override
    public IFileManager get() {
      return Preconditions.checkNotNull(
          hasReceiptFrDepends.fileManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
