/*
 * Assembles the objects behind the reset-password fragment. A Builder takes a required
 * HasResetPasswordFrDepends and an optional AuthorizationModule, and the private constructor runs
 * initialize once to link provider objects into a chain. Each outside service is fetched from the
 * dependency source only when a provider's get is called, and a null result is rejected there. The
 * reset-password and logout use cases are wrapped in DoubleCheck, so each is built once per
 * component and then shared. inject fills a fragment's logger, a fresh presenter and a fresh field
 * adapter, and logoutUserUseCase hands outside callers the same cached logout use case.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideLogoutUserUseCaseFactory;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideResetPasswordFactory;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.LogoutUser_Factory;
import com.welrador.denovo.domain.interactor.ResetPassword_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.ResetPasswordModel;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.presenter.ResetPasswordPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ResetPasswordFragment;
import com.welrador.denovo.ui.view.fragment.ResetPasswordFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerResetPasswordFrComponent implements ResetPasswordFrComponent {
  private AuthRepositoryProvider authRepositoryProvider;

  private ErrorHandlerServiceProvider errorHandlerServiceProvider;

  private Provider<UseCase<Object>> provideLogoutUserUseCaseProvider;

  private Provider<UseCase<ResetPasswordModel>> provideResetPasswordProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private PreferenceServiceProvider preferenceServiceProvider;

  private PushServiceProvider pushServiceProvider;

  private ResetPassword_Factory resetPasswordProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private UserServiceProvider userServiceProvider;

  private LogoutUser_Factory logoutUserProvider;

  private NotificationPreferenceServiceProvider notificationPreferenceServiceProvider;

  /**
   * Kept directly, as well as inside the providers, because the presenter, adapter and logger
   * lookups below call it without going through a Provider.
   */
  private HasResetPasswordFrDepends hasResetPasswordFrDepends;

  private DaggerResetPasswordFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on every call, so two injected fragments get separate presenters. The
   * logger and user service are read straight from the dependency source each time, while both use
   * cases come from the DoubleCheck providers, so those two instances are shared by every
   * presenter this component creates.
   */
  private ResetPasswordPresenter getResetPasswordPresenter() {
    return new ResetPasswordPresenter(
        Preconditions.checkNotNull(
            hasResetPasswordFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasResetPasswordFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"),
        provideResetPasswordProvider.get(),
        provideLogoutUserUseCaseProvider.get());
  }

  /**
   * A new adapter per call, each with its own FieldViewModelFactory; if the dependency source
   * returns a null context, checkNotNull throws NullPointerException carrying the message shown.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasResetPasswordFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Order matters: every plain provider must exist before the factory that takes it, and each
   * factory must exist before the DoubleCheck wrapper around it. Nothing is fetched from the
   * dependency source here; only provider objects are created, so a missing service surfaces
   * later, on the first get.
   */
  private void initialize(final Builder builder) {
    this.hasResetPasswordFrDepends = builder.hasResetPasswordFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasResetPasswordFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasResetPasswordFrDepends);
    this.authRepositoryProvider =
        new AuthRepositoryProvider(builder.hasResetPasswordFrDepends);
    this.errorHandlerServiceProvider =
        new ErrorHandlerServiceProvider(builder.hasResetPasswordFrDepends);
    this.userServiceProvider = new UserServiceProvider(builder.hasResetPasswordFrDepends);
    this.loggerServiceProvider = new LoggerServiceProvider(builder.hasResetPasswordFrDepends);
    // The factory is handed providers rather than instances, so the six services are obtained when
    // a ResetPassword is actually built, not at this point.
    this.resetPasswordProvider =
        ResetPassword_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            authRepositoryProvider,
            errorHandlerServiceProvider,
            userServiceProvider,
            loggerServiceProvider);
    // DoubleCheck memoizes: the first get runs the module's provide method with a ResetPassword
    // from the factory, and every later get on this component returns that same object, guarded by
    // double-checked locking so concurrent first calls still build only one.
    this.provideResetPasswordProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideResetPasswordFactory.create(
                builder.authorizationModule, resetPasswordProvider));
    this.preferenceServiceProvider =
        new PreferenceServiceProvider(builder.hasResetPasswordFrDepends);
    this.pushServiceProvider = new PushServiceProvider(builder.hasResetPasswordFrDepends);
    this.notificationPreferenceServiceProvider =
        new NotificationPreferenceServiceProvider(builder.hasResetPasswordFrDepends);
    // Reuses the thread executor, post-execution thread, user service and logger providers already
    // made for the reset-password factory, and adds the preference, push and
    // notification-preference providers that only the logout use case needs.
    this.logoutUserProvider =
        LogoutUser_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            preferenceServiceProvider,
            userServiceProvider,
            pushServiceProvider,
            loggerServiceProvider,
            notificationPreferenceServiceProvider);
    // Memoized the same way, so the presenter built during inject and the logoutUserUseCase method
    // below both receive one shared instance.
    this.provideLogoutUserUseCaseProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideLogoutUserUseCaseFactory.create(
                builder.authorizationModule, logoutUserProvider));
  }

  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    // The fragment returned by the helper is ignored; injection works by mutating the passed
    // fragment.
    injectResetPasswordFragment(resetPasswordFragment);
  }

  @Override
  public UseCase<Object> logoutUserUseCase() {
    // The first call here, or the first presenter built, triggers construction of the logout use
    // case; every later call returns that cached object.
    return provideLogoutUserUseCaseProvider.get();
  }

  /**
   * Fills the base fragment's logger first, then the loadable base's presenter, then this
   * fragment's adapter; building the presenter is what first pulls the two use cases from their
   * DoubleCheck providers.
   */
  private ResetPasswordFragment injectResetPasswordFragment(
      ResetPasswordFragment resetPasswordFragment) {
    BaseFragment_MembersInjector.injectLogger(
        resetPasswordFragment,
        Preconditions.checkNotNull(
            hasResetPasswordFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        resetPasswordFragment, getResetPasswordPresenter());
    ResetPasswordFragment_MembersInjector.injectFieldsAdapter(
        resetPasswordFragment, getFieldListAdapter());
    return resetPasswordFragment;
  }

  public static final class Builder {
    private AuthorizationModule authorizationModule;

    private HasResetPasswordFrDepends hasResetPasswordFrDepends;

    private Builder() {}

    /**
     * A missing module is replaced by a new AuthorizationModule, but a missing dependency source
     * fails with IllegalStateException naming that interface. Each build creates a separate
     * component with its own cached use cases, even when it comes from the same Builder.
     */
    public ResetPasswordFrComponent build() {
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (hasResetPasswordFrDepends == null) {
        throw new IllegalStateException(
            HasResetPasswordFrDepends.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordFrComponent(this);
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      // Passing null fails immediately with NullPointerException rather than falling back to the
      // default module at build time.
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder hasResetPasswordFrDepends(
        HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      // Null is rejected here, so build's IllegalStateException only fires when this setter was
      // never called.
      this.hasResetPasswordFrDepends = Preconditions.checkNotNull(hasResetPasswordFrDepends);
      return this;
    }
  }

  /**
   * Every provider class below follows one pattern: get asks the dependency source again on each
   * call, caching nothing, and turns a null answer into a NullPointerException carrying the
   * message shown.
   */
  private static class AuthRepositoryProvider implements Provider<IAuthRepository> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    AuthRepositoryProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public IAuthRepository get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.authRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the reset-password factory receives this provider.
   */
  private static class ErrorHandlerServiceProvider implements Provider<IErrorHandlerService> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    ErrorHandlerServiceProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public IErrorHandlerService get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.errorHandlerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The logout and reset-password factories use this provider, while the fragment's logger and the
   * presenter read loggerService directly.
   */
  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    LoggerServiceProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the logout factory.
   */
  private static class NotificationPreferenceServiceProvider
      implements Provider<INotificationPreferenceService> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    NotificationPreferenceServiceProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public INotificationPreferenceService get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.notificationPreferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use-case factories.
   */
  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    PostExecutionThreadProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the logout factory.
   */
  private static class PreferenceServiceProvider implements Provider<IPreferenceService> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    PreferenceServiceProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public IPreferenceService get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.preferenceService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the logout factory.
   */
  private static class PushServiceProvider implements Provider<IPushService> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    PushServiceProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public IPushService get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.pushService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by both use-case factories, alongside the post-execution thread provider.
   */
  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    ThreadExecutorProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both use-case factories take this provider, and the presenter reads userService directly.
   */
  private static class UserServiceProvider implements Provider<IUserService> {
    private final HasResetPasswordFrDepends hasResetPasswordFrDepends;

    UserServiceProvider(HasResetPasswordFrDepends hasResetPasswordFrDepends) {
      this.hasResetPasswordFrDepends = hasResetPasswordFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(
          hasResetPasswordFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
