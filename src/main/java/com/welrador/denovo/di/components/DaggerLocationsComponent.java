/*
 * Supplies the objects a locations screen depends on: the Activity comes from an ActivityModule
 * and is built at most once per component, while every other accessor forwards to the
 * ApplicationComponent given to the Builder and throws instead of returning null. Callers get a
 * Builder from builder(), set both the ActivityModule and the ApplicationComponent, then call
 * build(), which fails with IllegalStateException if either was never set.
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
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.domain.repository.IMerchantsRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerLocationsComponent implements LocationsComponent {
  private ApplicationComponent applicationComponent;

  /**
   * DoubleCheck makes the first get() ask the module's factory and every later get() return that
   * same Activity, with locking so two threads racing on the first call still see one instance.
   */
  private Provider<Activity> activityProvider;

  private DaggerLocationsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, as its constructor is private; each call returns a fresh,
   * empty one.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck.provider does not call the factory yet, so no Activity is produced until
    // activity() is first called.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Context context() {
    // Nothing is cached here: each call asks the ApplicationComponent again, so whether the same
    // Context comes back depends on that component, and a null answer throws NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    // The application side names this accessor logger(), not loggerService().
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
  public ILocationsRepository locationsRepository() {
    // Like the other forwarding accessors, this can never hand back null; it throws instead.
    return Preconditions.checkNotNull(
        applicationComponent.locationsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Holds plain unsynchronised fields and does not reset them in build(), so one Builder can build
   * several components over the same inputs.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public LocationsComponent build() {
      // Checks run in this order, so when both inputs are missing the message names
      // ActivityModule, not ApplicationComponent.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is refused here with NullPointerException rather than later in build(); a second call
      // replaces the earlier module.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      // Returning the Builder allows chaining, e.g.
      // builder().activityModule(m).applicationComponent(c).build().
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // The reference itself is kept, so every accessor of the built component reads from this
      // same ApplicationComponent instance.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
