/*
 * Builds error-recovery functions for Rx streams: the returned Func1 maps a failure of a given
 * observable to a replacement observable. For HTTP 401 it either re-authorizes with stored
 * credentials and subscribes to the original observable again, or logs the session out. HTTP 500
 * becomes InternalServerErrorException, and other HTTP codes become ApiRequestException built from
 * the JSON error body. Anything else is re-emitted unchanged. Login settings come from the
 * preference service, and the session is ended through the session service.
 */
package com.welrador.denovo.data;

import com.welrador.denovo.data.entity.ErrorEntity;
import com.welrador.denovo.data.exception.ApiRequestException;
import com.welrador.denovo.data.exception.InternalServerErrorException;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.User;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit.HttpException;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ErrorHandlerService implements IErrorHandlerService {

    final ISessionService sessionService;
    final ILoggerService logger;
    final IPreferenceService preferenceService;
    final IAuthRepository authRepository;
    final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    @Inject
    public ErrorHandlerService(ISessionService sessionService,
                               ILoggerService logger,
                               IPreferenceService preferenceService,
                               IAuthRepository authRepository,
                               ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread) {
        this.sessionService = sessionService;
        this.logger = logger;
        this.preferenceService = preferenceService;
        this.authRepository = authRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public <T> Func1<Throwable, ? extends Observable<? extends T>> handle(Observable<T> observable) {
        return new Func1<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(Throwable error) {

                // Every error is logged first, whichever branch follows.
                logger.e(error, "ErrorHandler handle error");

                if (error instanceof HttpException) {
                    HttpException httpException = ((HttpException)error);
                    if (httpException.code() == 401) {
                        logger.e("Authorization failed");
                        if(preferenceService.getBoolean("prefs:autologin")) {

                            String username = preferenceService.getString("prefs:username");
                            String password = preferenceService.getString("prefs:password");

                            // re-authorize, then retry the original request
                            return authRepository.authorize(username, password)
                                    .flatMap(new Func1<User, Observable<? extends T>>() {
                                        @Override
                                        public Observable<? extends T> call(User userWithToken) {
                                            // Success of authorize only triggers the retry; the
                                            // returned User is not read, and the original request
                                            // is resubscribed on a scheduler built from
                                            // threadExecutor.
                                            return observable.subscribeOn(Schedulers.from(threadExecutor));
                                        }
                                    })
                                    .doOnError(error1 -> {
                                        sessionService.logout();
                                    });
                        } else {
                            // Without autologin the session ends here and control falls through to
                            // the last line, so subscribers still receive the original
                            // HttpException.
                            sessionService.logout();
                        }
                    } else if(httpException.code() == 500) {
                        return  Observable.error(new InternalServerErrorException());
                    } else {
                        // For any other code the error body is parsed as ErrorEntity. If Gson
                        // yields null, as with an empty body, or reading the body throws
                        // IOException, the original HttpException is re-emitted below.
                        Gson gson = new Gson();
                        try {
                            ErrorEntity err = gson.fromJson(httpException.response().errorBody().string(), ErrorEntity.class);
                            if (err != null) {
                                return Observable.error(new ApiRequestException(err.message(), httpException.code(), err.modelState()));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }


                // Reached for non-HTTP errors, for 401 without autologin, and for HTTP errors
                // whose body gives no ErrorEntity.
                return Observable.error(error);
            }
        };
    }
}
