/*
 * Assembles the launcher fragment's dependencies from one external source of services plus two
 * modules. The Builder collects the modules and that source, and initialize wires providers that
 * read services from the source into the factories for the check-authorization and
 * mark-notification use cases. inject then gives the fragment a logger and a newly built
 * LauncherPresenter that holds both use cases. Each use case is wrapped in DoubleCheck, so one
 * component instance creates it at most once and shares it between every presenter it builds and
 * checkAuthorizationUserUseCase.
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory;
import com.welrador.denovo.di.modules.AuthorizationModule;
import com.welrador.denovo.di.modules.AuthorizationModule_ProvideCheckAuthorizationUserUseCaseFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.CheckAuthorizationUser_Factory;
import com.welrador.denovo.domain.interactor.MarkNotificationAsRead_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.models.RemoteNotification;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.ui.presenter.LauncherPresenter;
import com.welrador.denovo.ui.presenter.LauncherPresenter_Factory;
import com.welrador.denovo.ui.presenter.LauncherPresenter_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.LauncherFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLauncherFrComponent implements LauncherFrComponent {
  /**
   * Each of these source-backed providers reads its service from hasLauncherFrDepends on every
   * get() rather than keeping it. A service swapped in that source is therefore seen by later
   * calls.
   */
  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private AuthRepositoryProvider authRepositoryProvider;

  private UserServiceProvider userServiceProvider;

  private PushServiceProvider pushServiceProvider;

  /**
   * Unscoped factory that creates a new check-authorization use case on each get(). It is only
   * reached through the cached provider below.
   */
  private CheckAuthorizationUser_Factory checkAuthorizationUserProvider;

  /**
   * Memoized by DoubleCheck, so the first get() builds the use case and every later get() on this
   * component returns that same object.
   */
  private Provider<UseCase> provideCheckAuthorizationUserUseCaseProvider;

  /**
   * The one required dependency source; every service not made by a module or factory comes from
   * here, and it is read again on each request.
   */
  private LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

  private NotificationsRepositoryProvider notificationsRepositoryProvider;

  private LoggerServiceProvider loggerServiceProvider;

  private MarkNotificationAsRead_Factory markNotificationAsReadProvider;

  /**
   * Cached like the check-authorization provider; the presenter receives this shared instance
   * instead of a fresh one per injection.
   */
  private Provider<UseCase<RemoteNotification>> provideMarkNotificationAsReadByNotificationIdProvider;

  private DaggerLauncherFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is made on every call, but its two use cases come from the cached providers
   * and are shared. The logger and user service are fetched straight from the source and
   * null-checked; a null there throws NullPointerException.
   */
  private LauncherPresenter getLauncherPresenter() {
    // The presenter is constructed first, and only then is its analytic service assigned by
    // injectLauncherPresenter.
    return injectLauncherPresenter(
        LauncherPresenter_Factory.newLauncherPresenter(
            provideCheckAuthorizationUserUseCaseProvider.get(),
            Preconditions.checkNotNull(
                hasLauncherFrDepends.loggerService(),
                "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                hasLauncherFrDepends.userService(),
                "Cannot return null from a non-@Nullable component method"),
            provideMarkNotificationAsReadByNotificationIdProvider.get()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This is stored first because getLauncherPresenter and the inject helpers read the field
    // directly rather than through a provider.
    this.hasLauncherFrDepends = builder.hasLauncherFrDepends;
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasLauncherFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasLauncherFrDepends);
    this.authRepositoryProvider =
        new AuthRepositoryProvider(builder.hasLauncherFrDepends);
    this.userServiceProvider =
        new UserServiceProvider(builder.hasLauncherFrDepends);
    this.pushServiceProvider =
        new PushServiceProvider(builder.hasLauncherFrDepends);
    // Providers must exist before the factory that takes them is created, which fixes the order of
    // these assignments.
    this.checkAuthorizationUserProvider =
        CheckAuthorizationUser_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            authRepositoryProvider,
            userServiceProvider,
            pushServiceProvider);
    // A module left unset in the Builder arrives here as a default instance created by build, so
    // builder.authorizationModule is never null at this point.
    this.provideCheckAuthorizationUserUseCaseProvider =
        DoubleCheck.provider(
            AuthorizationModule_ProvideCheckAuthorizationUserUseCaseFactory.create(
                builder.authorizationModule, checkAuthorizationUserProvider));
    this.notificationsRepositoryProvider =
        new NotificationsRepositoryProvider(builder.hasLauncherFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasLauncherFrDepends);
    // The thread, post-execution and user-service providers are reused here rather than recreated,
    // so both use case factories read from the same source.
    this.markNotificationAsReadProvider =
        MarkNotificationAsRead_Factory.create(
            threadExecutorProvider,
            postExecutionThreadProvider,
            notificationsRepositoryProvider,
            userServiceProvider,
            loggerServiceProvider);
    this.provideMarkNotificationAsReadByNotificationIdProvider =
        DoubleCheck.provider(
            AccountModule_ProvideMarkNotificationAsReadByNotificationIdFactory
                .create(
                    builder.accountModule, markNotificationAsReadProvider));
  }

  @Override
  public void inject(LauncherFragment launcherFragment) {
    // The component must come from Builder.build before this is used. Each call assigns a new
    // presenter to the fragment.
    injectLauncherFragment(launcherFragment);
  }

  @Override
  public UseCase checkAuthorizationUserUseCase() {
    // Returns the same instance held by every presenter this component has built, since the
    // provider is memoized.
    return provideCheckAuthorizationUserUseCaseProvider.get();
  }

  private LauncherPresenter injectLauncherPresenter(
      LauncherPresenter instance) {
    // Field injection after construction; a null analytic service from the source throws
    // NullPointerException here.
    LauncherPresenter_MembersInjector.injectAnalyticService(
        instance,
        Preconditions.checkNotNull(
            hasLauncherFrDepends.analyticService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LauncherFragment injectLauncherFragment(LauncherFragment instance) {
    // The logger is assigned before the presenter is built. Building the presenter reads
    // loggerService from the source a second time.
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasLauncherFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getLauncherPresenter());
    return instance;
  }

  public static final class Builder {
    private AuthorizationModule authorizationModule;

    private AccountModule accountModule;

    private LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    private Builder() {}

    /**
     * Unset modules default to new instances, but the dependency source has no default, so
     * building without it fails.
     */
    public LauncherFrComponent build() {
      if (authorizationModule == null) {
        this.authorizationModule = new AuthorizationModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (hasLauncherFrDepends == null) {
        // The message names the missing type by its canonical class name.
        throw new IllegalStateException(
            LauncherFrComponent.HasLauncherFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerLauncherFrComponent(this);
    }

    public Builder authorizationModule(AuthorizationModule authorizationModule) {
      // Passing null is rejected at once with NullPointerException instead of silently falling
      // back to the default module in build.
      this.authorizationModule = Preconditions.checkNotNull(authorizationModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder hasLauncherFrDepends(HasLauncherFrDepends hasLauncherFrDepends) {
      // Must be called before build; a null argument throws here.
      this.hasLauncherFrDepends = Preconditions.checkNotNull(hasLauncherFrDepends);
      return this;
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    ThreadExecutorProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      // Fetches from the source on each call and never caches, so a null result fails at the
      // moment of use rather than when the component is built.
      return Preconditions.checkNotNull(hasLauncherFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider implements Provider<PostExecutionThread> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    PostExecutionThreadProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(hasLauncherFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AuthRepositoryProvider implements Provider<IAuthRepository> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    AuthRepositoryProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public IAuthRepository get() {
      // Same lazy, uncached lookup as the other source-backed providers; only the
      // check-authorization factory consumes this one.
      return Preconditions.checkNotNull(hasLauncherFrDepends.authRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserServiceProvider implements Provider<IUserService> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    UserServiceProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(hasLauncherFrDepends.userService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PushServiceProvider implements Provider<IPushService> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    PushServiceProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public IPushService get() {
      // Read only when a check-authorization use case is created, which the DoubleCheck wrapper
      // limits to once per component.
      return Preconditions.checkNotNull(hasLauncherFrDepends.pushService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class NotificationsRepositoryProvider implements Provider<INotificationsRepository> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    NotificationsRepositoryProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public INotificationsRepository get() {
      // Consumed only by the mark-notification factory, so it is read at most once per component.
      return Preconditions.checkNotNull(hasLauncherFrDepends.notificationsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends;

    LoggerServiceProvider(LauncherFrComponent.HasLauncherFrDepends hasLauncherFrDepends) {
      this.hasLauncherFrDepends = hasLauncherFrDepends;
    }

    @Override
    public ILoggerService get() {
      // Feeds only the mark-notification use case. The presenter and fragment fetch the logger
      // directly from the source instead of through this provider.
      return Preconditions.checkNotNull(hasLauncherFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
