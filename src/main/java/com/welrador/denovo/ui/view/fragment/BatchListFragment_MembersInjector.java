/*
 * Fills a batch list fragment's four injected members from providers. The logger and presenter go
 * through the base injectors' shared setters, then the adapter and user service go through this
 * class's static setters, which write the package-private fields directly. Each injectMembers call
 * asks every provider once, so whether instances are shared depends on how the providers are
 * scoped.
 */
package com.welrador.denovo.ui.view.fragment;

import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.ui.presenter.BatchListPresenter;
import com.welrador.denovo.ui.view.adapter.BatchListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchListFragment_MembersInjector implements MembersInjector<BatchListFragment> {
  private final Provider<ILoggerService> loggerProvider;

  private final Provider<BatchListPresenter> presenterProvider;

  private final Provider<BatchListAdapter> batchListAdapterProvider;

  private final Provider<IUserService> userServiceProvider;

  public BatchListFragment_MembersInjector(
      Provider<ILoggerService> loggerProvider,
      Provider<BatchListPresenter> presenterProvider,
      Provider<BatchListAdapter> batchListAdapterProvider,
      Provider<IUserService> userServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.presenterProvider = presenterProvider;
    this.batchListAdapterProvider = batchListAdapterProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<BatchListFragment> create(
      Provider<ILoggerService> loggerProvider,
      Provider<BatchListPresenter> presenterProvider,
      Provider<BatchListAdapter> batchListAdapterProvider,
      Provider<IUserService> userServiceProvider) {
    return new BatchListFragment_MembersInjector(
        loggerProvider, presenterProvider, batchListAdapterProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(BatchListFragment instance) {
    // Base-class members are set before the members this fragment declares.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectBatchListAdapter(instance, batchListAdapterProvider.get());
    injectUserService(instance, userServiceProvider.get());
  }

  /**
   * Static, so code that already holds an adapter can set the field without building an injector.
   */
  public static void injectBatchListAdapter(
      BatchListFragment instance, BatchListAdapter batchListAdapter) {
    instance.batchListAdapter = batchListAdapter;
  }

  /**
   * Same pattern as the adapter setter; the fragment itself never reads this field in the code
   * shown.
   */
  public static void injectUserService(BatchListFragment instance, IUserService userService) {
    instance.userService = userService;
  }
}
