/*
 * Supplies the authorization screens with their dependencies. A Builder gathers an ActivityModule
 * and an ApplicationComponent, build() refuses to proceed without both, and initialize stores
 * them. The Activity is produced lazily by the module and cached per component. Each of the
 * remaining accessors asks the parent ApplicationComponent on every call and throws if the answer
 * is null.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;
import android.content.Context;

import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.ActivityModule_ActivityFactory;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AuthorizationComponent. It can only be created by Builder.build(), which guarantees
 * both stored inputs are non-null.
 */
public final class DaggerAuthorizationComponent implements AuthorizationComponent {

  /**
   * Source of every binding except the Activity; each accessor below reads through this field on
   * every call.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Cached provider. The first activity() call asks the module, and later calls reuse that result
   * for the life of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Private constructor; Builder.build() has already validated the builder it receives.
   */
  private DaggerAuthorizationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two assignments are independent, so their order has no effect. Both values are taken from
   * the builder once, at construction.
   */
  private void initialize(final Builder builder) {

    this.applicationComponent = builder.applicationComponent;

    // DoubleCheck delays the factory until first use and keeps its result, so the module is asked
    // for the Activity at most once per component.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
  }

  /**
   * Delegates to the parent. A null answer becomes a NullPointerException with the fixed message
   * instead of a null return.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Maps to the parent's logger() accessor, whose name differs from this one.
   */
  @Override
  public ILoggerService loggerService() {
    return Preconditions.checkNotNull(
        applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Nothing is stored here; a repeated call asks the parent again, so instance sharing is decided
   * by ApplicationComponent.
   */
  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(
        applicationComponent.userService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return Preconditions.checkNotNull(
        applicationComponent.threadExecutor(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IErrorHandlerService errorHandlerService() {
    return Preconditions.checkNotNull(
        applicationComponent.errorHandlerService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StateManager stateManager() {
    return Preconditions.checkNotNull(
        applicationComponent.stateManager(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBus eventBus() {
    return Preconditions.checkNotNull(
        applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAccessService accessService() {
    return Preconditions.checkNotNull(
        applicationComponent.accessService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IReportRepository reportRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.reportRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPaymentRepository paymentRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.paymentRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataCoder base64Coder() {
    return Preconditions.checkNotNull(
        applicationComponent.base64Coder(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAnalyticService analyticService() {
    return Preconditions.checkNotNull(
        applicationComponent.analyticService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INumberFormat numberFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.numberFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Unlike the forwarding accessors, this one has no null check and returns the cached value from
   * activityProvider.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public INotificationPreferenceService notificationPreferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationPreferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPreferenceService preferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.preferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAuthRepository authRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.authRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPushService pushService() {
    return Preconditions.checkNotNull(
        applicationComponent.pushService(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Holds the two inputs until build(). Setters can be called in any order, and the last value set
   * wins.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private; use DaggerAuthorizationComponent.builder().
     */
    private Builder() {}

    /**
     * Checks ActivityModule before ApplicationComponent, so if both are missing the exception
     * names the module. Calling build() twice gives two components, each with its own Activity
     * cache.
     */
    public AuthorizationComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAuthorizationComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so build() only ever sees a missing
     * module, never a null one.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same immediate null check as activityModule; returns this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
