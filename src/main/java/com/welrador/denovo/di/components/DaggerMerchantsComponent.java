/*
 * Assembles the dependencies of a merchants screen: one Activity per component, made on first
 * request from an ActivityModule, plus forwarding accessors that each read the
 * ApplicationComponent passed to the Builder, including preferenceService(), and throw rather than
 * return null. Use builder(), supply the ActivityModule and the ApplicationComponent, then
 * build(); build() refuses to proceed without both.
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
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerMerchantsComponent implements MerchantsComponent {
  /**
   * Source of every accessor but activity(); assigned once from the Builder.
   */
  private ApplicationComponent applicationComponent;

  /**
   * DoubleCheck-backed, so it produces the Activity once and returns that cached instance
   * thereafter, even when first called from two threads at once.
   */
  private Provider<Activity> activityProvider;

  private DaggerMerchantsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction, since the Builder's constructor is private; every call gives a
   * new empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Neither assignment reads the other field, so the order of these two lines has no effect.
    this.applicationComponent = builder.applicationComponent;
    // The factory is only wrapped here; it is not asked for an Activity until activity() is
    // called.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
  }

  @Override
  public Context context() {
    // The ApplicationComponent is asked on every call, nothing is cached locally, and a null reply
    // becomes a NullPointerException carrying this text.
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    // Note the name change: this reads the application's logger() accessor.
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
  public IMerchantsRepository merchantsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.merchantsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPreferenceService preferenceService() {
    // The one accessor in this component backed by the application's preferenceService(); it
    // follows the same null rule as the rest.
    return Preconditions.checkNotNull(
        applicationComponent.preferenceService(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity activity() {
    // Delegates to the memoising provider, so every call yields the Activity created on the first.
    return activityProvider.get();
  }

  /**
   * Unsynchronised holder for the two inputs; build() does not clear them, so the same Builder may
   * build more than one component.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MerchantsComponent build() {
      // Order matters only for the message: with both inputs unset, ActivityModule is the one
      // reported.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module fails here with NullPointerException instead of at build(); setting it again
      // replaces the old one.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Stores the reference, so all of the built component's forwarding calls go to this same
      // ApplicationComponent; returns the Builder for chaining.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
