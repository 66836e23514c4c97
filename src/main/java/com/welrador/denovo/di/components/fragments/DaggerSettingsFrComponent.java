/*
 * Builds and wires the settings screen's dependencies from a HasSettingsFrDepends object supplied
 * from outside, plus two modules. Builder.build fills in default modules, requires the dependency
 * object and passes itself to the private constructor. The constructor's initialize step chains
 * small adapter providers into the logout and setting-details use case factories and wraps each
 * factory in a caching provider. inject then gives a SettingsFragment a logger, a newly built
 * SettingsPresenter and a newly built FieldListAdapter. Each value read from HasSettingsFrDepends
 * is checked for null when it is requested, not when the component is built.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AccountModule_ProvideGetSettingDetailsFactory;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideLogoutUserUseCaseFactory;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetSettingDetails_Factory;
import com.welrador.denovo.domain.interactor.LogoutUser_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.ui.presenter.SettingsPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.SettingsFragment;
import com.welrador.denovo.ui.view.fragment.SettingsFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only through builder(). The two DoubleCheck-wrapped use case providers make the
 * logout and setting-details use cases single instances per component. Everything else is fetched
 * or constructed again on each request.
 */
public final class DaggerSettingsFrComponent implements SettingsFrComponent {
  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private NotificationPreferenceServiceProvider notificationPreferenceServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private AccessServiceProvider accessServiceProvider;

  private MerchantsRepositoryProvider merchantsRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  private GetSettingDetails_Factory getSettingDetailsProvider;

  /**
   * Caching wrapper around getSettingDetailsProvider; presenters receive the object held here, not
   * the raw factory.
   */
  private Provider<UseCase<Object>> provideGetSettingDetailsProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  private PushServiceProvider pushServiceProvider;

  private LogoutUser_Factory logoutUserProvider;

  /**
   * Plays the same caching role for the logout use case, so logoutUserUseCase() and every
   * presenter built by this component share one instance.
   */
  private Provider<UseCase<Object>> provideLogoutUserUseCaseProvider;

  /**
   * Kept for the direct lookups in the injection methods, which bypass the adapter providers.
   */
  private HasSettingsFrDepends hasSettingsFrDepends;

  private DaggerSettingsFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasSettingsFrDepends = builder.hasSettingsFrDepends;
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.hasSettingsFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasSettingsFrDepends);
    this.preferenceServiceProvider = new PreferenceServiceProvider(builder.hasSettingsFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasSettingsFrDepends);
    this.pushServiceProvider = new PushServiceProvider(builder.hasSettingsFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasSettingsFrDepends);
    this.notificationPreferenceServiceProvider =
        new NotificationPreferenceServiceProvider(builder.hasSettingsFrDepends);
    this.logoutUserProvider =
        LogoutUser_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            preferenceServiceProvider,
            userServiceProvider,
            pushServiceProvider,
            loggerServiceProvider,
            notificationPreferenceServiceProvider);
    // DoubleCheck.provider memoizes the first get() result, so the module's provide method runs at
    // most once per component even when several presenters are built.
    this.provideLogoutUserUseCaseProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideLogoutUserUseCaseFactory.create(
                builder.authorizationModule, logoutUserProvider));
    this.accessServiceProvider = new AccessServiceProvider(builder.hasSettingsFrDepends);
    this.errorHandlerServiceProvider = new ErrorHandlerServiceProvider(builder.hasSettingsFrDepends);
    this.merchantsRepositoryProvider = new MerchantsRepositoryProvider(builder.hasSettingsFrDepends);
    // Needs the access, error handler and merchants repository adapters created just above, plus
    // the shared adapters assigned at the start of this method.
    this.getSettingDetailsProvider =
        GetSettingDetails_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            userServiceProvider,
            accessServiceProvider,
            errorHandlerServiceProvider,
            loggerServiceProvider,
            merchantsRepositoryProvider);
    // Cached the same way as the logout use case, so every presenter from this component gets the
    // same setting-details instance.
    this.provideGetSettingDetailsProvider =
        DoubleCheck.provider(
            AccountModule_ProvideGetSettingDetailsFactory.create(
                builder.accountModule, getSettingDetailsProvider));
  }

  /**
   * Returns the cached logout use case, so repeated calls on one component yield the same object.
   */
  @SuppressWarnings("unchecked")
  @Override
  public UseCase<Object> logoutUserUseCase() {
    return provideLogoutUserUseCaseProvider.get();
  }

  /**
   * Delegates so the private helper can return the instance; the returned value is discarded here.
   */
  @Override
  public void inject(SettingsFragment fragment) {
    injectSettingsFragment(fragment);
  }

  /**
   * Fills members from base class to subclass: BaseFragment's logger, then BaseLoadableFragment's
   * presenter, then SettingsFragment's adapter.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // Reads the logger straight from the dependency object. A null return throws
    // NullPointerException with the given message, as in every checkNotNull call below.
    BaseFragment_MembersInjector.injectLogger(
        instance, Preconditions.checkNotNull(hasSettingsFrDepends.loggerService(),
                                             "Cannot return null from a non-@Nullable component method"));
    // Builds a new presenter for each injection. Two fragments injected by the same component get
    // separate presenters that share the cached use cases.
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getSettingsPresenter());
    SettingsFragment_MembersInjector.injectAdapter(instance, getFieldListAdapter());
    return instance;
  }

  /**
   * Unlike the use cases, the logger, preference service, user service and event bus are fetched
   * from the dependency object on each call without caching. Any of them returning null aborts
   * construction.
   */
  private SettingsPresenter getSettingsPresenter() {
    return new SettingsPresenter(
        Preconditions.checkNotNull(hasSettingsFrDepends.loggerService(),
                                   "Cannot return null from a non-@Nullable component method"),
        provideLogoutUserUseCaseProvider.get(),
        provideGetSettingDetailsProvider.get(),
        Preconditions.checkNotNull(hasSettingsFrDepends.preferenceService(),
                                   "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(hasSettingsFrDepends.userService(),
                                   "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(hasSettingsFrDepends.eventBus(),
                                   "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a new adapter on each call, using the context from the dependency object and a new
   * FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(hasSettingsFrDepends.context(),
                                   "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Collects the two modules and the dependency object; only the dependency object is mandatory.
   */
  public static final class Builder {
    private AuthorizationModule authorizationModule;

    private AccountModule accountModule;

    private HasSettingsFrDepends hasSettingsFrDepends;

    private Builder() {}

    /**
     * Missing modules are replaced by default instances. A missing dependency object fails with
     * IllegalStateException naming the HasSettingsFrDepends type, for example after
     * builder().build() with no setters called.
     */
    public SettingsFrComponent build() {
      if (this.authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (this.accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (this.hasSettingsFrDepends == null) {
        throw new IllegalStateException(
            HasSettingsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingsFrComponent(this);
    }

    /**
     * Passing null throws NullPointerException immediately instead of falling back to the default
     * in build. The other two setters behave the same way.
     */
    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder hasSettingsFrDepends(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = Preconditions.checkNotNull(hasSettingsFrDepends);
      return this;
    }
  }

  /**
   * Adapts one HasSettingsFrDepends method to the Provider interface the use case factories take.
   * get() queries the dependency object on every call and caches nothing, so a null return is
   * reported when get() is called, not when the component is built. The classes below follow the
   * same pattern for their own method.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    ErrorHandlerServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies notificationPreferenceService() to the logout use case factory only.
   */
  private static class NotificationPreferenceServiceProvider
      implements Provider<INotificationPreferenceService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    NotificationPreferenceServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public INotificationPreferenceService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.notificationPreferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both use case factories; the injection methods read loggerService() directly instead.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    LoggerServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies accessService() to the setting-details use case factory only.
   */
  private static class AccessServiceProvider implements Provider<IAccessService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    AccessServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public IAccessService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.accessService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * merchantsRepository() is read only through this provider, by the setting-details factory.
   */
  private static class MerchantsRepositoryProvider implements Provider<IMerchantsRepository> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    MerchantsRepositoryProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public IMerchantsRepository get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.merchantsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use case factories; the presenter reads userService() directly instead.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    UserServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use case factories, together with PostExecutionThreadProvider.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    ThreadExecutorProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    PostExecutionThreadProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the logout factory; the presenter reads preferenceService() directly.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    PreferenceServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * pushService() reaches the logout factory only through here.
   */
  private static class PushServiceProvider implements Provider<IPushService> {
    private final HasSettingsFrDepends hasSettingsFrDepends;

    PushServiceProvider(HasSettingsFrDepends hasSettingsFrDepends) {
      this.hasSettingsFrDepends = hasSettingsFrDepends;
    }

    @Override
    public IPushService get() {
      return Preconditions.checkNotNull(hasSettingsFrDepends.pushService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
