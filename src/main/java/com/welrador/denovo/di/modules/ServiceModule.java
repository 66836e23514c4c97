/*
 * Declares how the app's service interfaces are built. Each @Provides method takes its
 * dependencies as parameters and returns a concrete implementation behind an interface. Dagger
 * reads the parameter types to work out the build order: Context feeds the preference service, the
 * preference service feeds the logger, and most other services take one or both. Methods marked
 * @Singleton are called once per component and their result is reused. providePaymentService has
 * no scope, so every injection builds a new PaymentService.
 */
package com.welrador.denovo.di.modules;

import android.content.Context;

import com.welrador.denovo.data.ErrorHandlerService;
import com.welrador.denovo.data.SharedPreferenceService;
import com.welrador.denovo.data.SimpleLogger;
import com.welrador.denovo.data.payment.PaymentService;
import com.welrador.denovo.data.shop.InventoryErrorHandlerService;
import com.welrador.denovo.domain.AccessService;
import com.welrador.denovo.domain.GoogleAnalyticService;
import com.welrador.denovo.domain.IAccessService;
import com.welrador.denovo.domain.IAnalyticService;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.INotificationPreferenceService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IPushService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.payment.IPaymentService;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.ui.PushService;
import com.welrador.denovo.ui.SessionService;
import com.welrador.denovo.ui.UserService;
import com.welrador.denovo.ui.gcm.GcmNotificationPreferenceService;
import com.welrador.denovo.ui.navigation.Navigator;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ServiceModule {

    /**
     * GcmNotificationPreferenceService receives the shared IPreferenceService instead of opening
     * its own preference store.
     */
    @Provides @Singleton
    INotificationPreferenceService provideNotificationPreferenceService(IPreferenceService preferenceService) {
        return new GcmNotificationPreferenceService(preferenceService);
    }

    /**
     * Asks for the concrete SessionService, not ISessionService. Dagger therefore fills it from
     * whatever binding exists for SessionService. The instance built by provideSessionService
     * below is registered only under the ISessionService key.
     */
    @Provides @Singleton
    IErrorHandlerService provideErrorHandlerService(SessionService sessionService,
                                                    ILoggerService loggerService,
                                                    IPreferenceService preferenceService,
                                                    IAuthRepository authRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new ErrorHandlerService(sessionService, loggerService, preferenceService, authRepository, threadExecutor, postExecutionThread);
    }

    @Provides @Named("Inventory") @Singleton
    IErrorHandlerService provideInventoryErrorHandlerService(SessionService sessionService,
                                                    ILoggerService loggerService,
                                                    IPreferenceService preferenceService,
                                                    IAuthRepository authRepository,
                                                    ThreadExecutor threadExecutor,
                                                    PostExecutionThread postExecutionThread) {
        return new InventoryErrorHandlerService(sessionService, loggerService, preferenceService, authRepository, threadExecutor, postExecutionThread);
    }

    @Provides @Singleton
    IUserService provideUserService(ILoggerService loggerService,
                                    IPreferenceService preferenceService,
                                    IAuthRepository authRepository) {
        return new UserService(loggerService, preferenceService, authRepository);
    }

    /**
     * Because the logger needs IPreferenceService, requesting any logger-dependent service forces
     * the preference service to be built first. IPreferenceService must not in turn require
     * ILoggerService, or Dagger would reject the cycle.
     */
    @Provides
    @Singleton
    ILoggerService provideLoggerService(IPreferenceService preferenceService) {
        return new SimpleLogger(preferenceService);
    }

    /**
     * Root of the preference chain; Context must be bound by another module in the component,
     * since nothing here provides it.
     */
    @Provides
    @Singleton
    IPreferenceService providePreferenceService(Context context) {
        return new SharedPreferenceService(context);
    }

    @Provides @Singleton
    ISessionService provideSessionService(Context context, Navigator navigator,
                                          IPreferenceService preferenceService,
                                          ILoggerService loggerService) {
        return new SessionService(context, navigator, preferenceService, loggerService);
    }

    @Provides @Singleton
    IAccessService provideAccessService(IUserService userService, ILoggerService loggerService) {
        return new AccessService(userService, loggerService);
    }

    /**
     * Without a scope, each IPaymentService injection calls this method again and gets a new
     * PaymentService. The logger, preference and user services passed in are still the shared
     * singletons.
     */
    @Provides
    IPaymentService providePaymentService(Context context, ILoggerService loggerService,
                                          IPreferenceService preferenceService, IUserService userService,
                                          IPaymentRepository paymentRepository) {
        return new PaymentService(context, loggerService, preferenceService, userService, paymentRepository);
    }

    @Provides @Singleton
    IAnalyticService provideAnalyticService(Context context) {
        return new GoogleAnalyticService(context);
    }

    @Provides @Singleton
    IPushService providePushService(PushService service) {
        return service;
    }
}
