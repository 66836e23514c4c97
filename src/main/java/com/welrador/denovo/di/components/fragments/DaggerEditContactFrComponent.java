/*
 * Builds a Dagger component that injects an EditContactFragment and exposes three contact use
 * cases, taking every outside service from one HasEditContactFrDepends instance. initialize()
 * first wraps six of the dependency's accessors in small Provider adapters. It then feeds those
 * adapters into three use-case chains, each cached by DoubleCheck, so each use case is built once
 * per component. The fragment's presenter receives those same cached instances, while the
 * presenter and field adapter themselves are rebuilt on every inject call. The Builder insists on
 * the dependency and defaults the MerchantsModule.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.MerchantsModule;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideGetMerchantContactDetailsFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvidePrepareNewContactFactory;
import com.welrador.denovo.di.modules.MerchantsModule_ProvideSaveContactFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.PrepareNewContact_Factory;
import com.welrador.denovo.domain.interactor.SaveContact_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Contact;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.EditContactPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.EditContactFragment;
import com.welrador.denovo.ui.view.fragment.EditContactFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditContactFrComponent implements EditContactFrComponent {
  /**
   * Cached through DoubleCheck; the contact-details use case is built directly by a
   * MerchantsModule factory from the six service providers.
   */
  private Provider<UseCase> provideGetMerchantContactDetailsProvider;

  /**
   * Cached save-contact use case, built by SaveContact_Factory and then passed through
   * MerchantsModule.
   */
  private Provider<UseCase<Contact>> provideSaveContactProvider;

  /**
   * Cached prepare-new-contact use case, built by PrepareNewContact_Factory and then passed
   * through MerchantsModule.
   */
  private Provider<UseCase> providePrepareNewContactProvider;

  /**
   * This and the five providers below hold only the dependency reference and query it again on
   * every get().
   */
  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  /**
   * Unscoped factory that the cached save provider wraps; nothing else reads it after
   * initialize().
   */
  private SaveContact_Factory saveContactProvider;

  private PrepareNewContact_Factory prepareNewContactProvider;

  private EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

  /**
   * Reached only from Builder.build(), so the dependency is known to be non-null when initialize()
   * runs.
   */
  private DaggerEditContactFrComponent(Builder builder) {
    initialize(builder);
  }

  public static DaggerEditContactFrComponent.Builder builder() {
    return new DaggerEditContactFrComponent.Builder();
  }

  /**
   * A new presenter on each call, holding the three shared cached use cases plus services read
   * directly from the dependency. The event bus is taken only here, with no provider, and any null
   * from the dependency throws NullPointerException.
   */
  private EditContactPresenter getEditContactPresenter() {
    return new EditContactPresenter(
        provideGetMerchantContactDetailsProvider.get(),
        provideSaveContactProvider.get(),
        providePrepareNewContactProvider.get(),
        Preconditions.checkNotNull(
            hasEditContactFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
                hasEditContactFrDepends.loggerService(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
          hasEditContactFrDepends.eventBus(),
          "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Each injection gets its own adapter and its own new FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasEditContactFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * The provider adapters are built first because all three use-case chains below take them as
   * arguments; each concrete factory must exist before DoubleCheck wraps the module factory that
   * uses it.
   */
  private void initialize(final Builder builder) {

    this.hasEditContactFrDepends = builder.hasEditContactFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasEditContactFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasEditContactFrDepends);
    this.merchantsRepositoryProvider =
        new MerchantsRepositoryProvider(builder.hasEditContactFrDepends);
    this.errorHandlerServiceProvider =
            new ErrorHandlerServiceProvider(builder.hasEditContactFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasEditContactFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasEditContactFrDepends);
    // builder.merchantsModule is non-null here because build() has already supplied a default.
    this.provideGetMerchantContactDetailsProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideGetMerchantContactDetailsFactory.create(
                builder.merchantsModule,
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider,
                userServiceProvider));
    this.saveContactProvider =
        SaveContact_Factory.create(
                threadExecutorProvider,
                postExecutionThreadProvider,
                merchantsRepositoryProvider,
                errorHandlerServiceProvider,
                loggerServiceProvider,
                userServiceProvider);
    this.provideSaveContactProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvideSaveContactFactory.create(
                builder.merchantsModule, saveContactProvider));
    // The service arguments here come in the order user, logger, error handler, the reverse of the
    // save-contact factory above, so keep each list in step with its own factory.
    this.prepareNewContactProvider =
        PrepareNewContact_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            merchantsRepositoryProvider,
            userServiceProvider,
            loggerServiceProvider,
            errorHandlerServiceProvider);
    this.providePrepareNewContactProvider =
        DoubleCheck.provider(
            MerchantsModule_ProvidePrepareNewContactFactory.create(
                builder.merchantsModule, prepareNewContactProvider));
  }

  @Override
  public void inject(EditContactFragment fragment) {
    injectEditContactFragment(fragment);
  }

  /**
   * Returns the same cached instance the injected presenter received, not a new use case.
   */
  @Override
  public UseCase getContactDetailsUseCase() {
    return provideGetMerchantContactDetailsProvider.get();
  }

  @Override
  public UseCase<Contact> saveContactUseCase() {
    return provideSaveContactProvider.get();
  }

  @Override
  public UseCase prepareNewContactUseCase() {
    return providePrepareNewContactProvider.get();
  }

  /**
   * Sets the logger, then the presenter, then the adapter; building the presenter is what first
   * materialises any cached use case not yet requested.
   */
  private EditContactFragment injectEditContactFragment(EditContactFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasEditContactFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getEditContactPresenter());
    EditContactFragment_MembersInjector.injectEditContactAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  /**
   * hasEditContactFrDepends is required and merchantsModule is optional, with the default applied
   * in build().
   */
  public static final class Builder {
    private MerchantsModule merchantsModule;

    private EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    private Builder() {}
    /**
     * Throws IllegalStateException naming the dependency interface if it was never set, and
     * creates a MerchantsModule only when none was given.
     */
    public EditContactFrComponent build() {
      if (merchantsModule == null) {
        this.merchantsModule = new MerchantsModule();
      }
      if (hasEditContactFrDepends == null) {
        throw new IllegalStateException(
            EditContactFrComponent.HasEditContactFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerEditContactFrComponent(this);
    }
    /**
     * A null argument fails at once with NullPointerException rather than falling back to the
     * default module.
     */
    public DaggerEditContactFrComponent.Builder merchantsModule(MerchantsModule merchantsModule) {
      this.merchantsModule = Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    public DaggerEditContactFrComponent.Builder hasEditContactFrDepends(
        EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = Preconditions.checkNotNull(hasEditContactFrDepends);
      return this;
    }
  }

  /**
   * Each adapter class below has the same form: a Provider view of one dependency accessor that
   * turns a null return into an immediate NullPointerException.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    MerchantsRepositoryProvider(
        EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = hasEditContactFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(
          hasEditContactFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    ErrorHandlerServiceProvider(
        EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = hasEditContactFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasEditContactFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the use-case factories; the presenter and fragment read the logger from the
   * dependency directly.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    LoggerServiceProvider(EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = hasEditContactFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasEditContactFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    ThreadExecutorProvider(
        EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = hasEditContactFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasEditContactFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    PostExecutionThreadProvider(
        EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = hasEditContactFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasEditContactFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by all three use-case chains; the presenter reads the user service from the dependency
   * directly instead of through this provider.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends;

    UserServiceProvider(
            EditContactFrComponent.HasEditContactFrDepends hasEditContactFrDepends) {
      this.hasEditContactFrDepends = hasEditContactFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
              hasEditContactFrDepends.userService(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
