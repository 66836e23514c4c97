/*
 * Wires the contacts screens to shared services. The Builder must receive both an ActivityModule
 * and an ApplicationComponent before build() will create the component. The Activity is cached per
 * component through a lazy provider. Every other accessor, merchantsRepository included, forwards
 * to the parent component on each call and rejects a null answer.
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

/**
 * Implements ContactsComponent. Only Builder.build() constructs it, so its fields are never null
 * when an accessor runs.
 */
public final class DaggerContactsComponent implements ContactsComponent {
  /**
   * Lazily filled once: the module is not consulted until activity() is first called.
   */
  private Provider<Activity> activityProvider;

  /**
   * Parent from which every non-Activity binding is read on each call.
   */
  private ApplicationComponent applicationComponent;

  private DaggerContactsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies the builder's inputs once, so later edits to the builder do not affect this component.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first result of the module's factory, so repeated activity() calls
    // return one instance.
    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));

    this.applicationComponent = builder.applicationComponent;
  }

  /**
   * Returns the cached Activity directly, without the null check the forwarding accessors apply.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Asks the parent for its Context. Preconditions.checkNotNull converts a null answer into a
   * NullPointerException with the message shown.
   */
  @Override
  public Context context() {
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwards to the parent's logger() accessor, whose name differs from this method's.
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

  /**
   * Follows the same forwarding pattern. The parent's merchantsRepository() must be available, or
   * this call fails at runtime with a null or missing binding.
   */
  @Override
  public IMerchantsRepository merchantsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.merchantsRepository(),
        "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Accumulates required inputs. Each setter overwrites any earlier value and returns the builder.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the first missing input, checking ActivityModule
     * first. Each successful call returns a new, independent component.
     */
    public ContactsComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactsComponent(this);
    }

    /**
     * Null is rejected here with a NullPointerException, before it can reach build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Applies the same null check and chaining as activityModule.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
