/*
 * Builds the object graph for the notifications screens from an ActivityModule and a parent
 * ApplicationComponent, both collected by the Builder. The activity comes from the module's
 * factory wrapped in DoubleCheck, so it is created on first request and reused for the life of
 * this component. Every other accessor forwards to the parent component and rejects a null result.
 * The only state is that cached activity provider and the parent reference, both fixed once the
 * constructor has run.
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
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.INotificationsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.domain.repository.ITransactionsRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.model.IPriceFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerNotificationsComponent implements NotificationsComponent {
  /**
   * Parent graph that every accessor except activity() delegates to. It is assigned once in
   * initialize and never reassigned.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Wrapped in DoubleCheck, so the first get() asks the module's factory for the activity and
   * every later get() returns that same instance.
   */
  private Provider<Activity> activityProvider;

  /**
   * Private, so the only path here is Builder.build, which has already checked that both required
   * inputs are set; initialize can copy them without null checks.
   */
  private DaggerNotificationsComponent(Builder builder) {

    initialize(builder);

  }

  /**
   * Returns an empty builder. Both activityModule and applicationComponent must be supplied before
   * build() or it throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies what it needs out of the builder and keeps no reference to it. Setter calls made on the
   * builder after build() therefore do not affect this component.
   */
  private void initialize(final Builder builder) {
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Returns the memoized activity. Repeated calls on one component yield the same object, but a
   * second component built from the same builder gets its own cache.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Same pattern for each forwarding accessor below: ask the parent, and if it returns null,
   * checkNotNull throws NullPointerException with this message. Callers of this component never
   * receive null.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    return Preconditions.checkNotNull(
        applicationComponent.logger(),
        "Cannot return null from a non-@Nullable component method");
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
        applicationComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method");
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
  public INotificationPreferenceService notificationPreferenceService() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationPreferenceService(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INotificationsRepository notificationsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.notificationsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * shortDateFormat and fullDateFormat share the type IDateTimeFormat and differ only in which
   * parent method they call. Swapping the two calls would compile but change formatting silently.
   */
  @Override
  public IDateTimeFormat shortDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.shortDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPriceFormat priceFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.priceFormat(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITransactionsRepository transactionsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.transactionsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Collects the two required inputs; neither has a default.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Checks the inputs in order and throws on the first one missing. With no module set, the
     * message is the ActivityModule canonical name followed by " must be set". Each call
     * constructs an independent component.
     */
    public NotificationsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotificationsComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so build() only has to detect a value that
     * was never set. Calling it again replaces the earlier module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same null rejection and replacement rule as activityModule.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
