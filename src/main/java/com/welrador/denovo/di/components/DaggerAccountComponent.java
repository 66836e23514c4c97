/*
 * Builds the object graph for the account screens. A Builder collects an ActivityModule and an
 * ApplicationComponent, and build() rejects either one if it is missing. The private constructor
 * then copies both into fields through initialize. After that, the Activity comes from a cached
 * provider over the module. Every other accessor forwards to the ApplicationComponent and wraps
 * its answer in a null check. Only the Activity is held here, so each service call goes back to
 * the parent, and the parent decides whether instances are shared across calls.
 */
package com.welrador.denovo.di.components;

import android.app.Activity;
import android.content.Context;

import com.welrador.denovo.di.modules.AccountModule;
import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.di.modules.ActivityModule_ActivityFactory;
import com.welrador.denovo.di.modules.MerchantsModule;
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
import com.welrador.denovo.domain.repository.IAdvertisementRepository;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements AccountComponent. Instances exist only through Builder.build(), so both fields are
 * set before any accessor runs.
 */
public final class DaggerAccountComponent implements AccountComponent {
  /**
   * Wrapped in DoubleCheck, so the module's factory runs at most once per component, and later
   * calls to activity() return that same object.
   */
  private Provider<Activity> activityProvider;

  /**
   * Parent graph that supplies every binding except the Activity. It is never null after build(),
   * because the builder checks it.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already verified both inputs.
   */
  private DaggerAccountComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads the builder's fields once. Later changes to the same Builder do not reach this
   * component.
   */
  private void initialize(final Builder builder) {

    // The factory is only wrapped here, not called. The module is first asked for the Activity on
    // the first activity() call, and that result is reused afterwards.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * For example, two calls to activity() on one component yield the identical instance. A second
   * component built from a fresh builder gets its own cached Activity.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Forwards to the parent. If the parent answers null, Preconditions.checkNotNull throws a
   * NullPointerException carrying the message below instead of passing null to the caller.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The parent's accessor is named logger(), not loggerService(), so renaming either side breaks
   * this link.
   */
  @Override
  public ILoggerService loggerService() {
    return Preconditions.checkNotNull(
        applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Like the other forwarding accessors, nothing is cached here. Each call asks the parent again,
   * so whether two calls share an instance depends on how ApplicationComponent provides it.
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

  /**
   * Returns whatever IDataCoder the parent exposes under base64Coder(); this class adds only the
   * null check.
   */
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

  @Override
  public INotificationPreferenceService notificationPreferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationPreferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMerchantsRepository merchantsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.merchantsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPreferenceService preferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.preferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAdvertisementRepository advertisementRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.advertisementRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two required inputs. Setters may be called in any order, and a later call
   * replaces an earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private; get an instance through DaggerAccountComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the module first, so with both inputs missing the message names ActivityModule. Each
     * call creates a new component with its own Activity cache, even from the same builder.
     */
    public AccountComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, at the call site, rather than later in
     * build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder merchantsModule(MerchantsModule merchantsModule) {
      Preconditions.checkNotNull(merchantsModule);
      return this;
    }

    @Deprecated
    public Builder accountModule(AccountModule accountModule) {
      Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * Follows the same immediate null rule as activityModule and returns this so calls can be
     * chained.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
