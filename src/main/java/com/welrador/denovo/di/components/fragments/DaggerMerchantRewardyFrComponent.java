/*
 * Wires a MerchantRewardyFragment with a logger, a RewardyPresenter and a FieldListAdapter, taking
 * every outside service from one HasMerchantRewardyFrDepends object passed in through the Builder.
 * initialize builds a chain of providers. Small nested classes expose each dependency method as a
 * Provider, and those feed the SendRewardy and PrepareRewardy factories. MerchantsModule then
 * wraps each factory in a DoubleCheck provider, so each use case is built at most once per
 * component. inject runs the members injectors in a fixed order, building a new presenter and
 * adapter on every call.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvidePrepareRewardyFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideSendRewardyFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.PrepareRewardy_Factory;
import com.welrador.denovo.domain.interactor.SendRewardy_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Rewardy;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.RewardyPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.MerchantRewardyFragment;
import com.welrador.denovo.ui.view.fragment.MerchantRewardyFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMerchantRewardyFrComponent implements MerchantRewardyFrComponent {
  /**
   * The single source of outside services. The providers and getters below call its methods on
   * each request, so nothing read from it is cached here.
   */
  private HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private SendRewardy_Factory sendRewardyProvider;

  /**
   * DoubleCheck memoizes this provider. The first get builds the send use case through the module,
   * and later gets return that same instance. Every presenter made by this component therefore
   * shares one send use case.
   */
  private Provider<UseCase<Rewardy>> provideSendRewardyProvider;

  private UserServiceProvider userServiceProvider;

  private PrepareRewardy_Factory prepareRewardyProvider;

  /**
   * Declared with the raw UseCase type, unlike the send provider. It is memoized the same way, so
   * all presenters share one prepare use case.
   */
  private Provider<UseCase> providePrepareRewardyProvider;

  /**
   * Only Builder.build calls this, and only after it has checked that the dependency holder is
   * set.
   */
  private DaggerMerchantRewardyFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. The user and logger services are read straight from the
   * holder and null-checked. The two use cases come from the memoized providers, so two injections
   * get two presenters that share the same use cases.
   */
  private RewardyPresenter getRewardyPresenter() {
    return new RewardyPresenter(
        Preconditions.checkNotNull(
            hasMerchantRewardyFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasMerchantRewardyFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        provideSendRewardyProvider.get(),
        providePrepareRewardyProvider.get());
  }

  /**
   * A null context from the holder makes Preconditions.checkNotNull throw a NullPointerException
   * here, during injection rather than at build time. A new adapter and view model factory are
   * made per call.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasMerchantRewardyFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Order matters here: the holder-backed providers must exist before the use case factories
   * receive them, and those factories must exist before the module wraps them. Moving a step
   * earlier would hand a null provider to create. No service is fetched yet, because each provider
   * reads the holder only when get is called.
   */
  private void initialize(final Builder builder) {
    this.hasMerchantRewardyFrDepends = builder.hasMerchantRewardyFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasMerchantRewardyFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasMerchantRewardyFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasMerchantRewardyFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasMerchantRewardyFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasMerchantRewardyFrDepends);
    // Five providers are passed, in the parameter order SendRewardy_Factory.create expects. The
    // user service provider is not needed here.
    this.sendRewardyProvider =
        SendRewardy_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    this.provideSendRewardyProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideSendRewardyFactory.create(
                builder.merchantsModule, sendRewardyProvider));
    // Created only here, because only the prepare use case takes the user service.
    this.userServiceProvider = new UserServiceProvider(builder.hasMerchantRewardyFrDepends);
    // Six providers, in a different order from the send factory: the user service comes fourth and
    // the error handler last. This must match PrepareRewardy_Factory.create argument by argument.
    this.prepareRewardyProvider =
        PrepareRewardy_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            userServiceProvider,
            loggerServiceProvider,
            errorHandlerServiceProvider);
    this.providePrepareRewardyProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvidePrepareRewardyFactory.create(
                builder.merchantsModule, prepareRewardyProvider));
  }

  @Override
  public void inject(MerchantRewardyFragment fragment) {
    injectMerchantRewardyFragment(fragment);
  }

  /**
   * Injects in a fixed order: the logger into the BaseFragment field, then the presenter into the
   * BaseLoadableFragment field, then the adapter. Both getters build new objects, so injecting the
   * same fragment twice replaces its presenter and adapter, while the use cases inside stay the
   * same.
   */
  private MerchantRewardyFragment injectMerchantRewardyFragment(
      MerchantRewardyFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasMerchantRewardyFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getRewardyPresenter());
    MerchantRewardyFragment_MembersInjector.injectFieldsAdapter(instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Each of these nested providers adapts one holder method to Provider and null-checks the result
   * on every get. A holder that returns null fails only when a use case is first built, not when
   * the component is built.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    ThreadExecutorProvider(HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      this.hasMerchantRewardyFrDepends = hasMerchantRewardyFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasMerchantRewardyFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    PostExecutionThreadProvider(HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      this.hasMerchantRewardyFrDepends = hasMerchantRewardyFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasMerchantRewardyFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    MerchantsRepositoryProvider(HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      this.hasMerchantRewardyFrDepends = hasMerchantRewardyFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasMerchantRewardyFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    ErrorHandlerServiceProvider(HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      this.hasMerchantRewardyFrDepends = hasMerchantRewardyFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasMerchantRewardyFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    LoggerServiceProvider(HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      this.hasMerchantRewardyFrDepends = hasMerchantRewardyFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasMerchantRewardyFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    UserServiceProvider(HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      this.hasMerchantRewardyFrDepends = hasMerchantRewardyFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasMerchantRewardyFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The only way to create the component. The holder must be supplied, while the module is
   * optional.
   */
  public static final class Builder {
    private MerchantsModule merchantsModule;

    private HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced with a default MerchantsModule. A missing holder has no
     * default, and build fails with an IllegalStateException naming the
     * HasMerchantRewardyFrDepends interface.
     */
    public MerchantRewardyFrComponent build() {
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      if (hasMerchantRewardyFrDepends == null) {
        throw new IllegalStateException(
            HasMerchantRewardyFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantRewardyFrComponent(this);
    }

    public Builder merchantsModule(MerchantsModule merchantsModule) {
      // Passing null throws at once, so the null check in build only catches a module that was
      // never set.
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    public Builder hasMerchantRewardyFrDepends(
        HasMerchantRewardyFrDepends hasMerchantRewardyFrDepends) {
      // Null is rejected here at once. Calling this again replaces the earlier holder, and only
      // the last one set before build is used.
      this.hasMerchantRewardyFrDepends = Preconditions.checkNotNull(hasMerchantRewardyFrDepends);
      return this;
    }
  }
}
