/*
 * Provides a messages screen with its dependencies entirely by forwarding: every accessor calls
 * the ApplicationComponent supplied to the Builder and throws NullPointerException if it returns
 * null, and no Activity is offered. Construction goes builder(), applicationComponent(...),
 * build(); the ActivityModule setter may be called but changes nothing.
 */
package com.welrador.denovo.di.components;

import android.content.Context;

import com.welrador.denovo.di.modules.ActivityModule;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IMessagesRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.IDateTimeFormat;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class DaggerMessagesComponent implements MessagesComponent {
  /**
   * The only state; set once in initialize and read by every accessor.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed
   * applicationComponent is set.
   */
  private DaggerMessagesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // No module-derived providers exist here, so initialize only copies this reference.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Context context() {
    // Each call goes back to the ApplicationComponent; nothing is stored here, and a null result
    // throws with this message.
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    // Forwards to the application's logger(); the two sides name it differently.
    return Preconditions.checkNotNull(
        applicationComponent.logger(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IUserService userService() {
    return Preconditions.checkNotNull(
        applicationComponent.userService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ThreadExecutor threadExecutor() {
    return Preconditions.checkNotNull(
        applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public PostExecutionThread postExecutionThread() {
    return Preconditions.checkNotNull(
        applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IErrorHandlerService errorHandlerService() {
    return Preconditions.checkNotNull(
        applicationComponent.errorHandlerService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public StateManager stateManager() {
    return Preconditions.checkNotNull(
        applicationComponent.stateManager(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public EventBus eventBus() {
    return Preconditions.checkNotNull(
        applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAccessService accessService() {
    return Preconditions.checkNotNull(
        applicationComponent.accessService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IReportRepository reportRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.reportRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPaymentRepository paymentRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.paymentRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDataCoder base64Coder() {
    return Preconditions.checkNotNull(
        applicationComponent.base64Coder(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IAnalyticService analyticService() {
    return Preconditions.checkNotNull(
        applicationComponent.analyticService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public INumberFormat numberFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.numberFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat dateFormat() {
    // dateFormat() maps to the application's shortDateFormat(), while fullDateFormat() below maps
    // to fullDateFormat(); both return the same IDateTimeFormat type, so only this mapping tells
    // them apart.
    return Preconditions.checkNotNull(
        applicationComponent.shortDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IMessagesRepository messagesRepository() {
    // Repository accessor specific to this component, following the same forward-and-null-check
    // rule.
    return Preconditions.checkNotNull(
        applicationComponent.messagesRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Needs only the ApplicationComponent; the field is not cleared by build(), so a Builder can be
   * reused.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MessagesComponent build() {
      // The single required input; without it build() throws IllegalStateException naming
      // ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each successful call creates a new component over the current reference.
      return new DaggerMessagesComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a
     * no-op.
     */
    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      // Even though the module is discarded, a null argument still throws NullPointerException
      // here.
      Preconditions.checkNotNull(activityModule);
      // Returns the same Builder untouched, so chained calls keep working.
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected immediately; calling again replaces the earlier component, and the stored
      // reference is what every accessor reads.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
