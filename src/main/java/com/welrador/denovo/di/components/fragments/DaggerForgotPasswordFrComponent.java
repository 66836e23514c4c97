/*
 * Wires the forgot-password screen from an optional AccountModule and a required
 * HasForgotPasswordFrDepends object collected by Builder. initialize() wraps the depends object's
 * getters in small Provider adapters, passes them to RecoveryPassword_Factory, and routes that
 * through the module factory and DoubleCheck. The result is one cached UseCase<String> shared by
 * the presenter and recoveryPasswordUseCase(). inject() fills a ForgotPasswordFragment with the
 * logger, a new presenter and a new field adapter, in that order. Values from the depends object
 * are null-checked only when they are read, so a null getter result throws NullPointerException at
 * injection or get() time, not in build().
 */
package com.welrador.denovo.di.components.fragments;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.AccountModule_ProvideRecoveryPasswordFactory;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.RecoveryPassword_Factory;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.ui.presenter.ForgotPasswordPresenter;
import com.welrador.denovo.ui.view.FieldViewModelFactory;
import com.welrador.denovo.ui.view.adapter.FieldListAdapter;
import com.welrador.denovo.ui.view.fragment.BaseFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.BaseLoadableFragment_MembersInjector;
import com.welrador.denovo.ui.view.fragment.ForgotPasswordFragment;
import com.welrador.denovo.ui.view.fragment.ForgotPasswordFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordFrComponent implements ForgotPasswordFrComponent {
  /**
   * Cached use case: the presenter and recoveryPasswordUseCase() both read it, so both receive the
   * same instance for the life of this component.
   */
  private Provider<UseCase<String>> provideRecoveryPasswordProvider;

  private AuthRepositoryProvider authRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  private PostExecutionThreadProvider postExecutionThreadProvider;

  private LoggerServiceProvider loggerServiceProvider;

  /**
   * Unscoped factory that would build a new RecoveryPassword on each get(); it is only reached
   * through the DoubleCheck wrapper, so it runs at most once per component.
   */
  private RecoveryPassword_Factory recoveryPasswordProvider;

  /**
   * Used for the direct getter calls in the presenter, adapter and injection methods; each
   * provider adapter keeps its own reference to this same object.
   */
  private HasForgotPasswordFrDepends hasForgotPasswordFrDepends;

  private DaggerForgotPasswordFrComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter on every call, so each injected fragment gets its own presenter while sharing
   * the cached recovery use case; the logger and user service come straight from the depends
   * object.
   */
  private ForgotPasswordPresenter getForgotPasswordPresenter() {
    return new ForgotPasswordPresenter(
        provideRecoveryPasswordProvider.get(),
        Preconditions.checkNotNull(
            hasForgotPasswordFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            hasForgotPasswordFrDepends.userService(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * A new adapter per call, bound to whatever context the depends object returns at that moment,
   * with a fresh FieldViewModelFactory.
   */
  private FieldListAdapter getFieldListAdapter() {
    return new FieldListAdapter(
        Preconditions.checkNotNull(
            hasForgotPasswordFrDepends.context(),
            "Cannot return null from a non-@Nullable component method"),
        new FieldViewModelFactory());
  }

  /**
   * Order matters: the four adapters must exist before RecoveryPassword_Factory.create receives
   * them, and that factory must exist before the module factory wraps it, or null fields would be
   * handed on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.hasForgotPasswordFrDepends = builder.hasForgotPasswordFrDepends;
    // The adapters only store the reference; no getter on the depends object is called until a
    // get() runs, so build() reads nothing from it.
    this.authRepositoryProvider =
        new AuthRepositoryProvider(builder.hasForgotPasswordFrDepends);
    this.threadExecutorProvider =
        new ThreadExecutorProvider(builder.hasForgotPasswordFrDepends);
    this.postExecutionThreadProvider =
        new PostExecutionThreadProvider(builder.hasForgotPasswordFrDepends);
    this.loggerServiceProvider =
        new LoggerServiceProvider(builder.hasForgotPasswordFrDepends);
    this.recoveryPasswordProvider =
        RecoveryPassword_Factory.create(
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider,
            loggerServiceProvider);
    // The module factory combines builder.accountModule with the RecoveryPassword provider to
    // yield a UseCase<String>; DoubleCheck keeps the first result and returns it on every later
    // get().
    this.provideRecoveryPasswordProvider =
        DoubleCheck.provider(
            AccountModule_ProvideRecoveryPasswordFactory.create(
                builder.accountModule, recoveryPasswordProvider));
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    injectForgotPasswordFragment(forgotPasswordFragment);
  }

  @Override
  public UseCase<String> recoveryPasswordUseCase() {
    return provideRecoveryPasswordProvider.get();
  }

  /**
   * The logger goes in through the BaseFragment injector, the presenter through the
   * BaseLoadableFragment injector, then the adapter through the fragment's own injector; the
   * instance is returned only for chaining.
   */
  private ForgotPasswordFragment injectForgotPasswordFragment(
      ForgotPasswordFragment instance) {
    BaseFragment_MembersInjector.injectLogger(
        instance,
        Preconditions.checkNotNull(
            hasForgotPasswordFrDepends.loggerService(),
            "Cannot return null from a non-@Nullable component method"));
    BaseLoadableFragment_MembersInjector.injectPresenter(
        instance, getForgotPasswordPresenter());
    ForgotPasswordFragment_MembersInjector.injectFieldsAdapter(
        instance, getFieldListAdapter());
    return instance;
  }

  public static final class Builder {
    private AccountModule accountModule;

    private HasForgotPasswordFrDepends hasForgotPasswordFrDepends;

    private Builder() {}

    /**
     * An absent module is defaulted, but the depends object is mandatory: builder().build() with
     * no hasForgotPasswordFrDepends call throws IllegalStateException naming that interface's
     * canonical class name.
     */
    public ForgotPasswordFrComponent build() {
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (hasForgotPasswordFrDepends == null) {
        throw new IllegalStateException(
            HasForgotPasswordFrDepends.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerForgotPasswordFrComponent(this);
    }

    /**
     * Passing null throws at once rather than falling back to the default module in build().
     */
    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder hasForgotPasswordFrDepends(
        HasForgotPasswordFrDepends hasForgotPasswordFrDepends) {
      this.hasForgotPasswordFrDepends =
          Preconditions.checkNotNull(hasForgotPasswordFrDepends);
      return this;
    }
  }

  /**
   * Reads authRepository() on every get() with no caching, so a later getter result is seen by any
   * later RecoveryPassword construction.
   */
  private static class AuthRepositoryProvider implements Provider<IAuthRepository> {
    private final HasForgotPasswordFrDepends hasForgotPasswordFrDepends;

    AuthRepositoryProvider(HasForgotPasswordFrDepends hasForgotPasswordFrDepends) {
      this.hasForgotPasswordFrDepends = hasForgotPasswordFrDepends;
    }

    @Override
    public IAuthRepository get() {
      return Preconditions.checkNotNull(
          hasForgotPasswordFrDepends.authRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final HasForgotPasswordFrDepends hasForgotPasswordFrDepends;

    ThreadExecutorProvider(HasForgotPasswordFrDepends hasForgotPasswordFrDepends) {
      this.hasForgotPasswordFrDepends = hasForgotPasswordFrDepends;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(
          hasForgotPasswordFrDepends.threadExecutor(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class PostExecutionThreadProvider
      implements Provider<PostExecutionThread> {
    private final HasForgotPasswordFrDepends hasForgotPasswordFrDepends;

    PostExecutionThreadProvider(HasForgotPasswordFrDepends hasForgotPasswordFrDepends) {
      this.hasForgotPasswordFrDepends = hasForgotPasswordFrDepends;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(
          hasForgotPasswordFrDepends.postExecutionThread(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LoggerServiceProvider implements Provider<ILoggerService> {
    private final HasForgotPasswordFrDepends hasForgotPasswordFrDepends;

    LoggerServiceProvider(HasForgotPasswordFrDepends hasForgotPasswordFrDepends) {
      this.hasForgotPasswordFrDepends = hasForgotPasswordFrDepends;
    }

    @Override
    public ILoggerService get() {
      return Preconditions.checkNotNull(
          hasForgotPasswordFrDepends.loggerService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
