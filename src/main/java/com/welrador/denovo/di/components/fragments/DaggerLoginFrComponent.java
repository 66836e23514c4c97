/*
 * Builds and injects the object graph for a LoginFragment, reading every outside dependency from
 * one HasLoginFrDepends object given to the Builder. build() fills in default AuthorizationModule
 * and DialogsModule instances and refuses a missing depends object. The constructor then runs
 * initialize, which feeds eight Provider classes into AuthorizeUser_Factory and wraps the module's
 * use-case factory in DoubleCheck, so one UseCase is shared by authorizeUserUseCase and every
 * LoginPresenter made here. inject sets the logger, a new presenter, the preference service and a
 * progress dialog, in that order. Values from the depends object are null-checked only when asked
 * for, so a null shows up as a NullPointerException at first use.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideAuthorizeUserUseCaseFactory;
import com.welrador.denovo.di.modules.DialogsModule;
import com.welrador.denovo.di.modules.DialogsModule_ProgressDialogFactory;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.AuthorizeUser_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.dialogs.IProgressDialog;
import com.welrador.denovo.ui.presenter.LoginPresenter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LoginFragment;
import com.welrador.denovo.ui.view.fragment.LoginFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginFrComponent implements LoginFrComponent {
  /**
   * Set once in initialize and read on every presenter, dialog and injection call.
   */
  private LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

  /**
   * The eight provider fields that follow each wrap the same depends object and re-read it on
   * every get. They exist only to feed AuthorizeUser_Factory.
   */
  private AuthRepositoryProvider authRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private UserServiceProvider userServiceProvider;

  private PushServiceProvider pushServiceProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private AnalyticServiceProvider analyticServiceProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  /**
   * After the first get, the same UseCase is returned for the life of this component, across
   * threads.
   */
  private Provider<UseCase> provideAuthorizeUserUseCaseProvider;

  /**
   * Unscoped: each get would make a new AuthorizeUser, so it is used only through the wrapped
   * module factory.
   */
  private AuthorizeUser_Factory authorizeUserProvider;

  /**
   * Kept on the component, not just on the builder, because getIProgressDialog needs it on every
   * injection after the builder is gone.
   */
  private DialogsModule dialogsModule;

  private DaggerLoginFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public UseCase authorizeUserUseCase() {
    return provideAuthorizeUserUseCaseProvider.get();
  }

  /**
   * A new presenter per call, sharing the single UseCase. The user service and logger are
   * null-checked in that order, so the first null one stops construction.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        provideAuthorizeUserUseCaseProvider.get(),
        Preconditions.checkNotNull(
            hasLoginFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasLoginFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * No caching: each call goes through DialogsModule_ProgressDialogFactory with the stored module
   * and the activity, which is null-checked first.
   */
  private IProgressDialog getIProgressDialog() {
    return DialogsModule_ProgressDialogFactory.proxyProgressDialog(
        dialogsModule,
        Preconditions.checkNotNull(
            hasLoginFrDepends.activity(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The providers must be assigned before AuthorizeUser_Factory.create captures them, and that
   * factory must exist before the module factory that wraps it. Both module fields are non-null
   * because build supplies defaults.
   */
  private void initialize(final Builder builder) {
    this.hasLoginFrDepends = builder.hasLoginFrDepends;
    this.authRepositoryProvider =
        new AuthRepositoryProvider(builder.hasLoginFrDepends);
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasLoginFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLoginFrDepends);
    this.userServiceProvider =
        new UserServiceProvider(builder.hasLoginFrDepends);
    this.pushServiceProvider =
        new PushServiceProvider(builder.hasLoginFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasLoginFrDepends);
    this.analyticServiceProvider =
        new AnalyticServiceProvider(builder.hasLoginFrDepends);
    this.preferenceServiceProvider =
        new PreferenceServiceProvider(builder.hasLoginFrDepends);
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
    // Copied last because no other step in this method depends on it.
    this.dialogsModule = builder.dialogsModule;
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    // The returned instance is not needed because the caller holds the fragment.
    injectLoginFragment(loginFragment);
  }

  /**
   * The logger goes in first and the dialog last. The presenter and dialog are newly made on each
   * call, while the logger and preference service are whatever the depends object returns at that
   * moment.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLoginFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getLoginPresenter());
    LoginFragment_MembersInjector.injectPreferenceStorage(
        instance,
        Preconditions.checkNotNull(
            hasLoginFrDepends.preferenceService(),
            "Cannot return null from a non-@Nullable component method"));
    LoginFragment_MembersInjector.injectProgressDialog(instance, getIProgressDialog());
    return instance;
  }

  public static final class Builder {
    private LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    private AuthorizationModule authorizationModule;

    private DialogsModule dialogsModule;

    private Builder() {
    }

    public LoginFrComponent build() {
      // Both modules get defaults when not set, so only the depends object is required.
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (dialogsModule == null) {
        this.dialogsModule = new DialogsModule();
      }
      // Fails with an IllegalStateException whose message is the interface's canonical name
      // followed by " must be set".
      if (hasLoginFrDepends == null) {
        throw new IllegalStateException(
            LoginFrComponent.HasLoginFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginFrComponent(this);
    }

    /**
     * A null argument throws immediately instead of leaving the default in place.
     */
    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder dialogsModule(DialogsModule dialogsModule) {
      this.dialogsModule = Preconditions.checkNotNull(dialogsModule);
      return this;
    }

    public Builder hasLoginFrDepends(
        LoginFrComponent.HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = Preconditions.checkNotNull(hasLoginFrDepends);
      return this;
    }
  }

  /**
   * Each nested provider below holds the depends object and calls its matching accessor on every
   * get, turning a null result into a NullPointerException with the shared message.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    ThreadExecutorProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    PostExecutionThreadProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the thread, repository and analytic providers, this value reaches only AuthorizeUser
   * through the factory; injectLoginFragment never asks for it.
   */
  private static class PushServiceProvider implements Provider<IPushService> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    PushServiceProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public IPushService get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.pushService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    LoggerServiceProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    UserServiceProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AnalyticServiceProvider implements Provider<IAnalyticService> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    AnalyticServiceProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public IAnalyticService get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.analyticService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The preference service is read by two paths: through this provider for the use case, and
   * directly by injectLoginFragment for the fragment. Each receives what preferenceService()
   * returns at the time it asks.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    PreferenceServiceProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Passed first to AuthorizeUser_Factory.create even though it is declared last here; the
   * declaration order of these classes has no effect.
   */
  private static class AuthRepositoryProvider implements Provider<IAuthRepository> {
    private final LoginFrComponent.HasLoginFrDepends hasLoginFrDepends;

    AuthRepositoryProvider(HasLoginFrDepends hasLoginFrDepends) {
      this.hasLoginFrDepends = hasLoginFrDepends;
    }

    @Override
    public IAuthRepository get() {
      return Preconditions.checkNotNull(
          hasLoginFrDepends.authRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
