/*
 * Builds the merchant list screen's objects from a dependency object and a merchants module, then
 * injects them into a MerchantListFragment. Builder collects both inputs, the constructor runs
 * initialize, and initialize chains small providers that read from the dependency object into the
 * two use-case factories. The use cases are wrapped so that each component instance creates them
 * once, while the presenter, mapper and adapter are rebuilt on every call. inject(...) sets the
 * fragment's logger, presenter and adapter in that order.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantListFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideRemoveMerchantFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetMerchantList_Factory;
import com.welrador.denovo.domain.interactor.RemoveMerchant_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.filter.MerchantsFilter;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.presenter.MerchantListPresenter;
import com.welrador.denovo.ui.view.adapter.MerchantListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment;
import com.welrador.denovo.ui.view.fragment.MerchantListFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only reachable through builder(), so every instance has passed the Builder's checks and has a
 * non-null dependency object and module.
 */
public final class DaggerMerchantListFrComponent implements MerchantListFrComponent {
  /**
   * Memoized through DoubleCheck, so getMerchantListUseCase() and each presenter built by this
   * component receive the same use-case instance.
   */
  private Provider<UseCase<MerchantsFilter>> provideGetMerchantListProvider;

  /**
   * Unwrapped factory consumed by the module's provide method; initialize assigns the memoized
   * wrapper in provideGetMerchantListProvider, not this.
   */
  private GetMerchantList_Factory getMerchantListProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Source of every external dependency; the presenter, adapter and mapper builders query it on
   * each call instead of keeping the values.
   */
  private HasMerchantListFrDepends hasMerchantListFrDepends;

  /**
   * Memoized like provideGetMerchantListProvider, so the remove use case is shared between
   * removeMerchantUseCase() and the presenters.
   */
  private Provider<UseCase<Merchant>> provideRemoveMerchantProvider;

  private RemoveMerchant_Factory removeMerchantProvider;

  private UserServiceProvider userServiceProvider;

  private DaggerMerchantListFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new mapper is made on each call with the context from the dependency object; a null context
   * throws NullPointerException with the given message.
   */
  private MerchantDomainMapper getMerchantDomainMapper() {
    return new MerchantDomainMapper(
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.context(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Makes a new presenter on each call, yet the two use cases come from memoized providers, so
   * presenters from repeated inject calls on one component share them. Each value taken from the
   * dependency object is null-checked and fails with NullPointerException instead of passing null
   * on.
   */
  private MerchantListPresenter getMerchantListPresenter() {
    return new MerchantListPresenter(
        provideGetMerchantListProvider.get(),
        provideRemoveMerchantProvider.get(),
        getMerchantDomainMapper(),
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.userService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.eventBus(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilt per call from the context and access service, so each injected fragment gets its own
   * adapter.
   */
  private MerchantListAdapter getMerchantListAdapter() {
    return new MerchantListAdapter(
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.context(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.accessService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Order matters: the factory create calls take the provider fields as arguments, so every
   * provider must be assigned before the factory that uses it, or a null would be captured.
   */
  private void initialize(final Builder builder) {
    this.hasMerchantListFrDepends = builder.hasMerchantListFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasMerchantListFrDepends);
    this.postExecutionThreadProvider = new PostExecutionThreadProvider(builder.hasMerchantListFrDepends);
    this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(builder.hasMerchantListFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasMerchantListFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasMerchantListFrDepends);
    // Argument order follows this factory's create signature: executor, post-execution thread,
    // repository, error handler, logger.
    this.getMerchantListProvider =
        GetMerchantList_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    // DoubleCheck runs the module's provide method on the first get() and returns the cached
    // result afterward, for the lifetime of this component.
    this.provideGetMerchantListProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideGetMerchantListFactory.create(builder.merchantsModule, getMerchantListProvider));
    // Assigned here, ahead of removeMerchantProvider, because only the remove use case takes the
    // user service through a provider.
    this.userServiceProvider = new UserServiceProvider(builder.hasMerchantListFrDepends);
    // Unlike the list factory, this one takes the logger before the error handler; swapping them
    // would not match the create signature.
    this.removeMerchantProvider =
        RemoveMerchant_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            loggerServiceProvider,
            errorHandlerServiceProvider,
            userServiceProvider);
    // Same memoization as the list use case; both wrappers share the single module instance from
    // the Builder.
    this.provideRemoveMerchantProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideRemoveMerchantFactory.create(builder.merchantsModule, removeMerchantProvider));
  }

  @Override
  public void inject(MerchantListFragment merchantListFragment) {
    injectMerchantListFragment(merchantListFragment);
  }

  @Override
  public UseCase<MerchantsFilter> getMerchantListUseCase() {
    return provideGetMerchantListProvider.get();
  }

  @Override
  public UseCase<Merchant> removeMerchantUseCase() {
    return provideRemoveMerchantProvider.get();
  }

  /**
   * The logger goes in first, then the presenter, then the adapter. Each injected value is built
   * or fetched at this moment, so calling inject twice gives the fragment a new presenter and
   * adapter but the same use cases.
   */
  private MerchantListFragment injectMerchantListFragment(MerchantListFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasMerchantListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getMerchantListPresenter());
    MerchantListFragment_MembersInjector.injectAdapter(instance, getMerchantListAdapter());
    return instance;
  }

  public static final class Builder {
    private MerchantsModule merchantsModule;

    private HasMerchantListFrDepends hasMerchantListFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced by a default MerchantsModule, but a missing dependency object
     * throws IllegalStateException. Calling build again yields a separate component with its own
     * memoized use cases.
     */
    public MerchantListFrComponent build() {
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      if (hasMerchantListFrDepends == null) {
        throw new IllegalStateException(HasMerchantListFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantListFrComponent(this);
    }

    /**
     * Null is rejected at once, so build never sees a null that was passed in explicitly.
     */
    public Builder merchantsModule(MerchantsModule merchantsModule) {
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    /**
     * Required before build(); a null argument throws at this call rather than later.
     */
    public Builder hasMerchantListFrDepends(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = Preconditions.checkNotNull(hasMerchantListFrDepends);
      return this;
    }
  }

  /**
   * Adapts one accessor of the dependency object to a Provider. Each get() calls the accessor
   * again and caches nothing, and a null result throws NullPointerException.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasMerchantListFrDepends hasMerchantListFrDepends;

    ThreadExecutorProvider(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = hasMerchantListFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasMerchantListFrDepends.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasMerchantListFrDepends hasMerchantListFrDepends;

    PostExecutionThreadProvider(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = hasMerchantListFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasMerchantListFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One provider instance is passed to both use-case factories, so both ask the same dependency
   * object for the repository.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasMerchantListFrDepends hasMerchantListFrDepends;

    MerchantsRepositoryProvider(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = hasMerchantListFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasMerchantListFrDepends.merchantsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasMerchantListFrDepends hasMerchantListFrDepends;

    ErrorHandlerServiceProvider(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = hasMerchantListFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasMerchantListFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both use-case factories; the fragment's logger and the presenter's logger are instead
   * read straight from the dependency object.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasMerchantListFrDepends hasMerchantListFrDepends;

    LoggerServiceProvider(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = hasMerchantListFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasMerchantListFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the remove-merchant factory; the presenter gets the user service directly from
   * the dependency object instead.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasMerchantListFrDepends hasMerchantListFrDepends;

    UserServiceProvider(HasMerchantListFrDepends hasMerchantListFrDepends) {
      this.hasMerchantListFrDepends = hasMerchantListFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasMerchantListFrDepends.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
