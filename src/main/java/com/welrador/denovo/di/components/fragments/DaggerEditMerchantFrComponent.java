/*
 * Assembles the object graph that an EditMerchantFragment needs, taking context, services,
 * repository and event bus from a HasEditMerchantFrDepends parent and the three merchant use cases
 * from a MerchantsModule. The Builder must receive the parent before build(); the module falls
 * back to a default instance. initialize() wraps each parent accessor in a small Provider that
 * forwards to the parent on every get(), then feeds those Providers into use-case factories whose
 * results DoubleCheck caches per component. inject() then fills the fragment with the logger, a
 * freshly built presenter that shares those cached use cases, and a new field adapter.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantDetailsFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvidePrepareNewMerchantFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideSaveMerchantFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.PrepareNewMerchant_Factory;
import com.welrador.denovo.domain.interactor.SaveMerchant_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.model.mapper.MerchantDomainMapper;
import com.welrador.denovo.ui.presenter.EditMerchantPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.EditMerchantFragment;
import com.welrador.denovo.ui.view.fragment.EditMerchantFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), so the parent dependency is never null once
 * initialize() has run.
 */
public final class DaggerEditMerchantFrComponent implements EditMerchantFrComponent {
  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  /**
   * Source of every external dependency; the component reads it on each lookup rather than copying
   * its values.
   */
  private HasEditMerchantFrDepends hasEditMerchantFrDepends;

  private LoggerServiceProvider loggerServiceProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Uncached factory that would build a new interactor per get(); it is reached only through the
   * DoubleCheck wrapper below.
   */
  private PrepareNewMerchant_Factory prepareNewMerchantProvider;

  /**
   * The three use-case Providers are DoubleCheck-wrapped, so the first get() builds the object and
   * every later get() on this component returns that same instance.
   */
  private Provider<UseCase<Boolean>> provideGetMerchantDetailsProvider;

  private Provider<UseCase> providePrepareNewMerchantProvider;

  private Provider<UseCase<Merchant>> provideSaveMerchantProvider;

  private SaveMerchant_Factory saveMerchantProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private UserServiceProvider userServiceProvider;

  private DaggerEditMerchantFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new mapper on every call; a null context() from the parent fails here with a
   * NullPointerException carrying the message below.
   */
  private MerchantDomainMapper getMerchantDomainMapper() {
    return new MerchantDomainMapper(
        Preconditions.checkNotNull(
            hasEditMerchantFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new presenter is built per call, but its three use cases come from the cached Providers, so
   * two fragments injected by one component share the same use-case objects. The user service,
   * logger and event bus are read from the parent at call time.
   */
  private EditMerchantPresenter getEditMerchantPresenter() {
    return new EditMerchantPresenter(
        provideGetMerchantDetailsProvider.get(),
        provideSaveMerchantProvider.get(),
        providePrepareNewMerchantProvider.get(),
        getMerchantDomainMapper(),
        Preconditions.checkNotNull(
            hasEditMerchantFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasEditMerchantFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasEditMerchantFrDepends.eventBus(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each call creates a separate adapter and its own FieldViewModelFactory, so injected fragments
   * never share an adapter.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasEditMerchantFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The parent and the five service Providers are assigned first because the use-case factories
    // below receive these Provider objects as arguments; moving a factory above them would hand it
    // a null field.
    this.hasEditMerchantFrDepends = builder.hasEditMerchantFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasEditMerchantFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasEditMerchantFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasEditMerchantFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasEditMerchantFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasEditMerchantFrDepends);
    // The details use case is built straight from the module with the five service Providers,
    // while save and prepare go through their own interactor factories first.
    this.provideGetMerchantDetailsProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideGetMerchantDetailsFactory.create(
                builder.merchantsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider));
    this.saveMerchantProvider =
        SaveMerchant_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider);
    this.provideSaveMerchantProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideSaveMerchantFactory.create(
                builder.merchantsModule, saveMerchantProvider));
    // Only the prepare-new-merchant interactor consumes the user service.
    this.userServiceProvider = new UserServiceProvider(builder.hasEditMerchantFrDepends);
    // Arguments are positional and run user service, logger, error handler, which differs from the
    // save factory's order; keep this order when editing.
    this.prepareNewMerchantProvider =
        PrepareNewMerchant_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            userServiceProvider,
            loggerServiceProvider,
            errorHandlerServiceProvider);
    this.providePrepareNewMerchantProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvidePrepareNewMerchantFactory.create(
                builder.merchantsModule, prepareNewMerchantProvider));
  }

  @Override
  public void inject(EditMerchantFragment editMerchantFragment) {
    injectEditMerchantFragment(editMerchantFragment);
  }

  /**
   * Returns the same cached instance the presenter received, not a new one.
   */
  @Override
  public UseCase<Boolean> getMerchantDetailsUseCase() {
    return provideGetMerchantDetailsProvider.get();
  }

  @Override
  public UseCase<Merchant> saveMerchantUseCase() {
    return provideSaveMerchantProvider.get();
  }

  @Override
  public UseCase prepareNewMerchantUseCase() {
    return providePrepareNewMerchantProvider.get();
  }

  /**
   * Sets the logger, then a new presenter, then a new adapter, and returns the same fragment it
   * was given; a null logger stops injection before the presenter is built.
   */
  private EditMerchantFragment injectEditMerchantFragment(EditMerchantFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasEditMerchantFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getEditMerchantPresenter());
    EditMerchantFragment_MembersInjector.injectFieldsAdapter(instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Forwards to the parent on every get() with no caching; a null result becomes a
   * NullPointerException with the fixed message. The five Providers below follow this same
   * pattern.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasEditMerchantFrDepends hasEditMerchantFrDepends;

    ErrorHandlerServiceProvider(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = hasEditMerchantFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasEditMerchantFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the logger to all three use-case factories.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasEditMerchantFrDepends hasEditMerchantFrDepends;

    LoggerServiceProvider(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = hasEditMerchantFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasEditMerchantFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the repository that all three use-case factories receive.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasEditMerchantFrDepends hasEditMerchantFrDepends;

    MerchantsRepositoryProvider(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = hasEditMerchantFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasEditMerchantFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the post-execution thread to all three use-case factories.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasEditMerchantFrDepends hasEditMerchantFrDepends;

    PostExecutionThreadProvider(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = hasEditMerchantFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasEditMerchantFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the thread executor to all three use-case factories.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasEditMerchantFrDepends hasEditMerchantFrDepends;

    ThreadExecutorProvider(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = hasEditMerchantFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasEditMerchantFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the prepare-new-merchant factory.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasEditMerchantFrDepends hasEditMerchantFrDepends;

    UserServiceProvider(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = hasEditMerchantFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasEditMerchantFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Holds the two inputs until build(); each setter rejects null straight away, so a null can only
   * reach build() for an input that was never set.
   */
  public static final class Builder {
    private HasEditMerchantFrDepends hasEditMerchantFrDepends;

    private MerchantsModule merchantsModule;

    private Builder() {}

    /**
     * The module is defaulted before the parent is checked; for example, calling builder().build()
     * with only merchantsModule set throws IllegalStateException naming HasEditMerchantFrDepends,
     * while setting only the parent succeeds with a new MerchantsModule.
     */
    public EditMerchantFrComponent build() {
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      if (hasEditMerchantFrDepends == null) {
        throw new IllegalStateException(
            HasEditMerchantFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditMerchantFrComponent(this);
    }

    /**
     * Optional; a later call replaces the earlier module, and null throws NullPointerException
     * here rather than at build().
     */
    public Builder merchantsModule(MerchantsModule merchantsModule) {
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    /**
     * Required before build(); a repeated call replaces the earlier parent.
     */
    public Builder hasEditMerchantFrDepends(HasEditMerchantFrDepends hasEditMerchantFrDepends) {
      this.hasEditMerchantFrDepends = Preconditions.checkNotNull(hasEditMerchantFrDepends);
      return this;
    }
  }
}
