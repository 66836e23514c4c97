/*
 * Wires LoginTermsFragment's dependencies with Dagger. A Builder gathers a required
 * HasLoginTermsFrDepends object and an AuthorizationModule, which is created if not supplied, and
 * the constructor passes both to initialize. initialize wraps each method of the dependency object
 * in a small null-checking provider and feeds those providers into the AcceptDisclaimer and
 * AuthorizeUser factories. AuthorizationModule turns each result into a use case, and DoubleCheck
 * caches it once per component. inject then gives the fragment a logger and a new
 * LoginTermsPresenter that holds the two cached use cases.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideAcceptDisclaimerUseCaseFactory;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideAuthorizeUserUseCaseFactory;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.AcceptDisclaimer_Factory;
import com.welrador.denovo.domain.interactor.AuthorizeUser_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.Login;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.presenter.LoginTermsPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LoginTermsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is set once, either in initialize or in a nested provider's constructor, so the
 * component must not be used before its constructor has returned.
 */
@SuppressWarnings("ConstantConditions")
public final class DaggerLoginTermsFrComponent implements LoginTermsFrComponent {
  /**
   * The eight nested-class provider fields all wrap the same dependency object. None of them
   * caches anything; each get() call goes back to that object.
   */
  private LoggerServiceProvider loggerServiceProvider;

  private UserServiceProvider userServiceProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private AuthRepositoryProvider authRepositoryProvider;

  private AcceptDisclaimer_Factory acceptDisclaimerProvider;

  /**
   * DoubleCheck makes this provider return one instance for the life of the component.
   * acceptDisclaimerUseCase() and every presenter therefore share that one use case.
   */
  private Provider<UseCase<Login>> provideAcceptDisclaimerUseCaseProvider;

  private PushServiceProvider pushServiceProvider;

  private AnalyticServiceProvider analyticServiceProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  private AuthorizeUser_Factory authorizeUserProvider;

  /**
   * This provider uses the raw UseCase type, unlike the accept-disclaimer provider, because that
   * is the type the matching module factory supplies.
   */
  private Provider<UseCase> provideAuthorizeUserUseCaseProvider;

  /**
   * getLoginTermsPresenter and injectLoginTermsFragment read the logger and user service through
   * this object directly, not through the wrapping providers.
   */
  private LoginTermsFrComponent.HasLoginTermsFrDepends hasLoginTermsFrDepends;

  /**
   * The constructor is only reached through Builder.build, which has already ensured the
   * dependency object is non-null.
   */
  private DaggerLoginTermsFrComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every call builds a new presenter, but the two use cases come from the DoubleCheck caches. For
   * example, two inject calls give two presenters that hold the same AcceptDisclaimer-based use
   * case. If the dependency object returns null for the logger or user service, checkNotNull
   * throws NullPointerException with the given message.
   */
  private LoginTermsPresenter getLoginTermsPresenter() {
    return new LoginTermsPresenter(
        provideAcceptDisclaimerUseCaseProvider.get(),
        provideAuthorizeUserUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasLoginTermsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLoginTermsFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasLoginTermsFrDepends = builder.defLoginTermsFragmentComponent;
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.defLoginTermsFragmentComponent);
    this.userServiceProvider =
        new UserServiceProvider(builder.defLoginTermsFragmentComponent);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.defLoginTermsFragmentComponent);
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.defLoginTermsFragmentComponent);
    this.authRepositoryProvider =
        new AuthRepositoryProvider(builder.defLoginTermsFragmentComponent);
    // The five providers must be assigned before this call because create captures the current
    // field values. Moving it above them would pass null references into the factory.
    this.acceptDisclaimerProvider =
        AcceptDisclaimer_Factory.create(
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            userServiceProvider,
            loggerServiceProvider);
    // The module method runs on the first get() and receives a freshly built AcceptDisclaimer.
    // Later get() calls return the stored result without calling the factory again.
    this.provideAcceptDisclaimerUseCaseProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideAcceptDisclaimerUseCaseFactory.create(
                builder.authorizationModule, acceptDisclaimerProvider));
    // The push, analytics and preference providers are used only by AuthorizeUser, so they are
    // created just before its factory.
    this.pushServiceProvider =
        new PushServiceProvider(builder.defLoginTermsFragmentComponent);
    this.analyticServiceProvider =
        new AnalyticServiceProvider(builder.defLoginTermsFragmentComponent);
    this.preferenceServiceProvider =
        new PreferenceServiceProvider(builder.defLoginTermsFragmentComponent);
    // AuthorizeUser takes the five providers shared with AcceptDisclaimer plus the three created
    // just above, eight in all, passed in constructor order.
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
    // As with the disclaimer use case, the module is asked once and the result is reused for the
    // life of this component.
    this.provideAuthorizeUserUseCaseProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideAuthorizeUserUseCaseFactory.create(
                builder.authorizationModule, authorizeUserProvider));
  }

  @Override
  public void inject(LoginTermsFragment LoginTermsFragment) {
    injectLoginTermsFragment(LoginTermsFragment);
  }

  @Override
  public UseCase<Login> acceptDisclaimerUseCase() {
    return provideAcceptDisclaimerUseCaseProvider.get();
  }

  /**
   * The logger is set first, then a new presenter is built and set, so each injection replaces any
   * presenter the fragment held before.
   */
  private LoginTermsFragment injectLoginTermsFragment(LoginTermsFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLoginTermsFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(instance, getLoginTermsPresenter());
    return instance;
  }

  /**
   * A Builder can call build more than once. Each call makes a separate component with its own
   * use-case caches.
   */
  public static final class Builder {
    private AuthorizationModule authorizationModule;

    private LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    private Builder() {}

    /**
     * A missing module is quietly replaced with a new AuthorizationModule, but a missing
     * dependency object stops the build with IllegalStateException naming the interface.
     */
    public LoginTermsFrComponent build() {
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (defLoginTermsFragmentComponent == null) {
        throw new IllegalStateException(LoginTermsFrComponent.HasLoginTermsFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginTermsFrComponent(this);
    }

    /**
     * Passing null throws NullPointerException here, so an explicit null can never fall back to
     * the default module.
     */
    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    /**
     * Passing null fails immediately with NullPointerException, before build's
     * IllegalStateException check is reached.
     */
    public Builder hasLoginTermsFrDepends(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = Preconditions.checkNotNull(defLoginTermsFragmentComponent);
      return this;
    }
  }

  /**
   * Each call asks the dependency object again, so whatever it returns at that moment reaches the
   * factories. A null result throws NullPointerException at that call, not at build time.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    LoggerServiceProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both use-case factories receive this provider, while the presenter reads the user service from
   * the dependency object directly.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    UserServiceProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both use-case factories receive this provider, in third position, after the repository and
   * executor providers.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    PostExecutionThreadProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both use-case factories receive this provider, in second position.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    ThreadExecutorProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This provider is the first argument to both the AcceptDisclaimer and AuthorizeUser factories.
   */
  private static class AuthRepositoryProvider implements Provider<IAuthRepository> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    AuthRepositoryProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public IAuthRepository get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.authRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the AuthorizeUser factory uses this provider.
   */
  private static class PushServiceProvider implements Provider<IPushService> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    PushServiceProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public IPushService get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.pushService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the AuthorizeUser factory uses this provider, after the logger provider.
   */
  private static class AnalyticServiceProvider implements Provider<IAnalyticService> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    AnalyticServiceProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public IAnalyticService get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.analyticService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the AuthorizeUser factory uses this provider, as its last argument.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent;

    PreferenceServiceProvider(LoginTermsFrComponent.HasLoginTermsFrDepends defLoginTermsFragmentComponent) {
      this.defLoginTermsFragmentComponent = defLoginTermsFragmentComponent;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(
          defLoginTermsFragmentComponent.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
