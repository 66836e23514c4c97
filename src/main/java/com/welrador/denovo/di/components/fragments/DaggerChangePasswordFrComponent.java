/*
 * Builds and wires the objects the change-password fragment needs, drawing services from one
 * outside dependency object plus two modules. A Builder collects those inputs, `build()` insists
 * the dependency object is set, and `initialize` links small providers into factories, then wraps
 * the module-provided use cases in caching providers. `inject` fills the fragment's logger,
 * presenter and list adapter from that graph. Each component instance holds exactly one
 * change-password use case and one authorize-user use case once first requested, while the
 * presenter, adapter and all other services are fetched anew on every call.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AccountModule_ProvideChangePasswordFactory;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideAuthorizeUserUseCaseFactory;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.AuthorizeUser_Factory;
import com.welrador.denovo.domain.interactor.ChangePassword_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.PasswordChange;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.presenter.ChangePasswordPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ChangePasswordFragment;
import com.welrador.denovo.ui.view.fragment.ChangePasswordFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the component contract by exposing the two cached use cases and by field-injecting a
 * `ChangePasswordFragment`.
 */
public final class DaggerChangePasswordFrComponent implements ChangePasswordFrComponent {
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private AuthRepositoryProvider authRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Feeds the account module's provide method; reached only through
   * `provideChangePasswordProvider`, never read directly elsewhere.
   */
  private ChangePassword_Factory changePasswordProvider;

  /**
   * Wrapped by `DoubleCheck`, so the module method runs on the first `get()` and every later call
   * returns that same use case for this component's lifetime.
   */
  private Provider<UseCase<PasswordChange>> provideChangePasswordProvider;

  private PushServiceProvider pushServiceProvider;

  private AnalyticServiceProvider analyticServiceProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  private AuthorizeUser_Factory authorizeUserProvider;

  /**
   * Same caching as the change-password provider: one authorize-user use case per component
   * instance.
   */
  private Provider<UseCase> provideAuthorizeUserUseCaseProvider;

  /**
   * The same object every inner provider wraps; also read directly when building the presenter,
   * the adapter and the fragment's logger.
   */
  private HasChangePasswordFrDepends hasChangePasswordFrDepends;

  /**
   * Only reachable from `Builder.build()`, which has already rejected a missing dependency object.
   */
  private DaggerChangePasswordFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh presenter per call, but both use cases come from the caching providers, so two
   * fragments injected by one component share the same use case objects. A null logger or user
   * service from the dependency object throws a `NullPointerException` carrying the quoted
   * message.
   */
  private ChangePasswordPresenter getChangePasswordPresenter() {
    return new ChangePasswordPresenter(
        provideChangePasswordProvider.get(),
        provideAuthorizeUserUseCaseProvider.get(),
        Preconditions.checkNotNull(hasChangePasswordFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(hasChangePasswordFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built new on every injection with its own `FieldViewModelFactory`; the context must be
   * non-null or the check throws.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(hasChangePasswordFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * The leaf providers are created first because the factory `create` calls below take them as
   * arguments; reordering would pass null fields into those factories. No dependency method is
   * called here, so a dependency object that returns null only fails later, at the first `get()`.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasChangePasswordFrDepends = builder.hasChangePasswordFrDepends;

    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasChangePasswordFrDepends);

    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasChangePasswordFrDepends);

    this.authRepositoryProvider =
        new AuthRepositoryProvider(builder.hasChangePasswordFrDepends);

    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasChangePasswordFrDepends);

    this.userServiceProvider =
        new UserServiceProvider(builder.hasChangePasswordFrDepends);

    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasChangePasswordFrDepends);

    // Argument order matches the factory's parameters; the same leaf provider objects are shared
    // with the authorize-user factory below.
    this.changePasswordProvider =
        ChangePassword_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            authRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);

    // `builder.accountModule` is never null here because `build()` substitutes a default module
    // when none was set.
    this.provideChangePasswordProvider =
        DoubleCheck.provider(
            AccountModule_ProvideChangePasswordFactory.create(
                builder.accountModule, changePasswordProvider));

    this.pushServiceProvider =
        new PushServiceProvider(builder.hasChangePasswordFrDepends);

    this.analyticServiceProvider =
        new AnalyticServiceProvider(builder.hasChangePasswordFrDepends);

    this.preferenceServiceProvider =
        new PreferenceServiceProvider(builder.hasChangePasswordFrDepends);

    // Uses eight services, including the push, analytics and preference providers created just
    // above, which the change-password use case does not need.
    this.authorizeUserProvider =
        AuthorizeUser_Factory.create(
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userServiceProvider,
            pushServiceProvider,
            loggerServiceProvider,
            analyticServiceProvider,
            preferenceServiceProvider);

    this.provideAuthorizeUserUseCaseProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideAuthorizeUserUseCaseFactory.create(
                builder.authorizationModule, authorizeUserProvider));
  }

  /**
   * Delegates so the injection steps live in one place; the returned fragment is ignored here.
   */
  @Override
  public void inject(ChangePasswordFragment changePasswordFragment) {
    injectChangePasswordFragment(changePasswordFragment);
  }

  /**
   * Returns the same instance on every call, and it is the one handed to any presenter this
   * component builds.
   */
  @Override
  public UseCase<PasswordChange> changePasswordUseCase() {
    return provideChangePasswordProvider.get();
  }

  @Override
  public UseCase authorizeUserUseCase() {
    return provideAuthorizeUserUseCaseProvider.get();
  }

  /**
   * The logger goes in through the base fragment's injector, the presenter through the loadable
   * base, then the adapter; each call builds a new presenter and adapter but reuses the cached use
   * cases. Returns the argument itself.
   */
  private ChangePasswordFragment injectChangePasswordFragment(
      ChangePasswordFragment changePasswordFragment) {
    BaseFragment_MembersInjector.injectLogger(
        changePasswordFragment,
        Preconditions.checkNotNull(hasChangePasswordFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        changePasswordFragment, getChangePasswordPresenter());
    ChangePasswordFragment_MembersInjector.injectFieldListAdapter(
        changePasswordFragment, getFieldListAdapter());
    return changePasswordFragment;
  }

  /**
   * Collects component inputs; setters may be called in any order and each returns the builder for
   * chaining.
   */
  public static final class Builder {
    private AccountModule accountModule;

    private AuthorizationModule authorizationModule;

    private HasChangePasswordFrDepends hasChangePasswordFrDepends;

    private Builder() {}

    /**
     * Modules are optional and default to new instances, but a missing dependency object throws
     * `IllegalStateException` naming its interface. Calling `build()` twice yields two components
     * with separate use case caches but shared module objects.
     */
    public ChangePasswordFrComponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (hasChangePasswordFrDepends == null) {
        throw new IllegalStateException(
            HasChangePasswordFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordFrComponent(this);
    }

    /**
     * A null argument throws at once instead of falling back to the default module, so leaving the
     * setter uncalled is the only way to get the default.
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    /**
     * Required input; without it `build()` fails.
     */
    public Builder hasChangePasswordFrDepends(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = Preconditions.checkNotNull(hasChangePasswordFrDepends);
      return this;
    }
  }

  /**
   * Every inner provider follows this shape: each `get()` asks the dependency object anew with no
   * caching, and a null result throws `NullPointerException` with the quoted message.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    PreferenceServiceProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticServiceProvider implements Provider<IAnalyticService> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    AnalyticServiceProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public IAnalyticService get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.analyticService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the authorize-user factory consumes this provider.
   */
  private static class PushServiceProvider implements Provider<IPushService> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    PushServiceProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public IPushService get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.pushService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Besides this provider, the logger is also fetched directly for the presenter and the fragment,
   * each fetch a separate call on the dependency object.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    LoggerServiceProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    UserServiceProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    ErrorHandlerServiceProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use case factories, so each use case build asks the dependency object for the
   * repository separately.
   */
  private static class AuthRepositoryProvider implements Provider<IAuthRepository> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    AuthRepositoryProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public IAuthRepository get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.authRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    PostExecutionThreadProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed first to the change-password factory but second to the authorize-user factory,
   * following each factory's own parameter order.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasChangePasswordFrDepends hasChangePasswordFrDepends;

    ThreadExecutorProvider(HasChangePasswordFrDepends hasChangePasswordFrDepends) {
      this.hasChangePasswordFrDepends = hasChangePasswordFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(hasChangePasswordFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
