/*
 * Provides the launcher screens with the Activity and application-wide services. A Builder takes
 * an ActivityModule and an ApplicationComponent, and build() insists on both. After construction,
 * the Activity comes from a cached, lazily created provider. All other accessors, including
 * notificationsRepository, are looked up in the parent component on each call, which also decides
 * whether instances are shared.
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
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LauncherComponent. Builder.build() is the only constructor path, and it guarantees
 * non-null inputs.
 */
public final class DaggerLauncherComponent implements LauncherComponent {
  /**
   * Per-component cache of the Activity. It is empty until the first activity() call triggers the
   * module's factory.
   */
  private Provider<Activity> activityProvider;

  /**
   * Parent graph queried afresh by every forwarding accessor.
   */
  private ApplicationComponent applicationComponent;

  private DaggerLauncherComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Captures both builder values once; later changes to the Builder are not seen here.
   */
  private void initialize(final Builder builder) {

    // Wrapping the factory in DoubleCheck makes creation lazy and one-time. For example, calling
    // activity() three times runs the factory once and returns one object three times.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Returns the cached Activity without a null check.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Delegates to the parent and throws NullPointerException with the given message if the parent
   * returns null.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Reads the parent's logger() accessor under a different method name.
   */
  @Override
  public ILoggerService loggerService() {
    return Preconditions.checkNotNull(
        applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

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
   * Forwards to the parent's notificationsRepository() with the same null check as the other
   * accessors.
   */
  @Override
  public INotificationsRepository notificationsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Stores inputs until build(). Setters may come in any order, and a repeated call overwrites the
   * earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * ActivityModule is checked before ApplicationComponent, so an empty builder reports the
     * module. Repeated calls create separate components with separate Activity caches.
     */
    public LauncherComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLauncherComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null, so only an unset module can reach the check
     * in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Applies the same null rule as activityModule; returns this for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
