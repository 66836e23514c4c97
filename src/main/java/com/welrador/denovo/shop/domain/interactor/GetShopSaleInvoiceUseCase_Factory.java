/*
 * Supplies GetShopSaleInvoiceUseCase instances to Dagger from seven providers, matching the use
 * case constructor in order: the three base dependencies, then the template renderer, file
 * manager, user service and merchants repository. Nothing is resolved until get() is called.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ITemplateRender;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IMerchantsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShopSaleInvoiceUseCase_Factory implements Factory<GetShopSaleInvoiceUseCase> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IErrorHandlerService> errorHandlerServiceProvider;

  private final Provider<ITemplateRender> templateRenderProvider;

  private final Provider<IFileManager> fileManagerProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IMerchantsRepository> merchantsRepositoryProvider;

  /**
   * Only keeps the providers for later get() calls.
   */
  public GetShopSaleInvoiceUseCase_Factory(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ITemplateRender> templateRenderProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.errorHandlerServiceProvider = errorHandlerServiceProvider;
    this.templateRenderProvider = templateRenderProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.userServiceProvider = userServiceProvider;
    this.merchantsRepositoryProvider = merchantsRepositoryProvider;
  }

  /**
   * Builds a new use case per call and fetches a renderer from its provider each time; whether
   * instances share one renderer depends on that provider's scope.
   */
  @Override
  public GetShopSaleInvoiceUseCase get() {
    return new GetShopSaleInvoiceUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        errorHandlerServiceProvider.get(),
        templateRenderProvider.get(),
        fileManagerProvider.get(),
        userServiceProvider.get(),
        merchantsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static GetShopSaleInvoiceUseCase_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IErrorHandlerService> errorHandlerServiceProvider,
      Provider<ITemplateRender> templateRenderProvider,
      Provider<IFileManager> fileManagerProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMerchantsRepository> merchantsRepositoryProvider) {
    return new GetShopSaleInvoiceUseCase_Factory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        errorHandlerServiceProvider,
        templateRenderProvider,
        fileManagerProvider,
        userServiceProvider,
        merchantsRepositoryProvider);
  }
}
