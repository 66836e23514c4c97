/*
 * Base set of provision methods that each fragment-level dependency interface in this package
 * extends. A component whose dependency is one of those sub-interfaces can inject any of these
 * types into its fragment or use them in its modules' bindings. Whatever implements the
 * sub-interface must supply all of them.
 */
package com.welrador.denovo.di.components.fragments;

import android.content.Context;

import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.IDataCoder;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.reports.IReportRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.model.INumberFormat;
import com.welrador.denovo.ui.states.StateManager;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

/**
 * Adding a method here makes every implementer of every extending interface supply it, and
 * removing one takes that binding away from all fragment components at once.
 */
public interface HasBaseDepends {

  Context context();

  ILoggerService loggerService();

  IErrorHandlerService errorHandlerService();

  /**
   * Supplies the background executor and the post-execution thread to any use case that a fragment
   * module builds.
   */
  ThreadExecutor threadExecutor();

  PostExecutionThread postExecutionThread();

  StateManager stateManager();

  EventBus eventBus();

  IAccessService accessService();

  IUserService userService();

  IAnalyticService analyticService();

  INumberFormat numberFormat();

  IPaymentRepository paymentRepository();

  IReportRepository reportRepository();

  @Named("coderBase64")
  IDataCoder base64Coder();
}
