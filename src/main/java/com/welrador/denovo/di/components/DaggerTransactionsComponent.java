/*
 * Implements TransactionsComponent by joining an ActivityModule with an ApplicationComponent that
 * is already built. The Builder collects both, refuses to build until both are set, and passes
 * itself to the private constructor, which copies them into fields once. activity() is the only
 * binding made here: it comes from the module through a memoizing provider. Every other accessor
 * forwards to the ApplicationComponent on each call and turns a null result into a
 * NullPointerException.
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
import com.welrador.denovo.domain.IFileManager;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPdfRender;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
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

public final class DaggerTransactionsComponent implements TransactionsComponent {
  /**
   * Wrapped by DoubleCheck, so the module is asked for the Activity at most once and the first
   * result is returned to every later caller of this component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Set once from the Builder and never replaced; nothing read from it is cached here, so each
   * accessor call reaches it again.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Private so instances come only from Builder.build(), which has already checked that both
   * inputs are set.
   */
  private DaggerTransactionsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The returned Builder starts empty; activityModule(...) and applicationComponent(...) must both
   * be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The factory captures the module reference read at this
   * moment, so changing the Builder's fields after build() does not affect this instance.
   */
  private void initialize(final Builder builder) {
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  @Override
  public Context context() {
    // Pattern shared by all accessors below: ask ApplicationComponent on every call, and if it
    // returns null, checkNotNull throws NullPointerException with this message, so a missing
    // service fails here rather than at its first use.
    return Preconditions.checkNotNull(
        applicationComponent.context(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ILoggerService loggerService() {
    // The ApplicationComponent accessor is named logger(), not loggerService(); renaming either
    // side must keep this mapping.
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
  public IDateTimeFormat shortDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.shortDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat fullDateFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat dateShortFormat() {
    // Calls applicationComponent.shortDateFormat(), the same accessor shortDateFormat() uses.
    return Preconditions.checkNotNull(
        applicationComponent.shortDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IDateTimeFormat dateFullFormat() {
    // Calls applicationComponent.fullDateFormat(), the same accessor fullDateFormat() uses.
    return Preconditions.checkNotNull(
        applicationComponent.fullDateFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPriceFormat priceFormat() {
    return Preconditions.checkNotNull(
        applicationComponent.priceFormat(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public ITransactionsRepository transactionsRepository() {
    return Preconditions.checkNotNull(
        applicationComponent.transactionsRepository(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IPdfRender pdfRender() {
    return Preconditions.checkNotNull(
        applicationComponent.pdfRender(), "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public IFileManager fileManager() {
    return Preconditions.checkNotNull(
        applicationComponent.fileManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Can be reused: each build() creates a separate component with its own cached Activity.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public TransactionsComponent build() {
      // Checks run in this order, so when both inputs are missing the error names ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransactionsComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected at once with a NullPointerException, so build() fails only for a setter
      // that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Returns this so calls chain, e.g.
      // builder().activityModule(m).applicationComponent(app).build().
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
