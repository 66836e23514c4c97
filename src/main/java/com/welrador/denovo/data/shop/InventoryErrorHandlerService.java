/*
 * Turns failures from API Observables into domain errors. handle returns a function that logs the
 * throwable and maps an HTTP 500 to InternalServerErrorException. For other HTTP errors it reads
 * the error body as JSON into ErrorEntity and wraps its message, status code and modelState in
 * ApiRequestException. Otherwise it re-emits the original throwable. Every return path yields
 * Observable.error, so the stream still ends with an error.
 */
package com.welrador.denovo.data.shop;

import com.welrador.denovo.data.entity.ErrorEntity;
import com.welrador.denovo.data.exception.ApiRequestException;
import com.welrador.denovo.data.exception.InternalServerErrorException;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.ISessionService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.repository.IAuthRepository;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit.HttpException;

import rx.Observable;
import rx.functions.Func1;

public class InventoryErrorHandlerService implements IErrorHandlerService {
    private final ISessionService sessionService;

    private final ILoggerService logger;

    private final IPreferenceService preferenceService;

    private final IAuthRepository authRepository;

    private final ThreadExecutor threadExecutor;

    private final PostExecutionThread postExecutionThread;

    @Inject
    public InventoryErrorHandlerService(ISessionService sessionService, ILoggerService logger, IPreferenceService preferenceService, IAuthRepository authRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.sessionService = sessionService;
        this.logger = logger;
        this.preferenceService = preferenceService;
        this.authRepository = authRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }


    @Override
    public <T> Func1<Throwable, ? extends Observable<? extends T>> handle(final Observable<T> resumeObservable) {
        return new Func1<Throwable, Observable<? extends T>>() {
            @Override
            public Observable<? extends T> call(Throwable throwable) {
                logger.e(throwable, "ErrorHandler handle error");

                if (throwable instanceof HttpException) {
                    HttpException ex = (HttpException)throwable;

                    // A 500 is mapped before the body is read, so its error body is never parsed.
                    if (ex.code() == 500) {
                        return Observable.error(new InternalServerErrorException());
                    }


                    Gson gson = new Gson();

                    String errorBody = null;
                    try {
                        // Example: a 400 whose body parses to an ErrorEntity becomes
                        // ApiRequestException(message, 400, modelState). If parsing yields null,
                        // or reading the body throws IOException, control falls through and the
                        // original HttpException is re-emitted.
                        errorBody = ex.response().errorBody().string();
                        ErrorEntity errorEntity = gson.fromJson(errorBody, ErrorEntity.class);

                        if (errorEntity != null) {
                            return Observable.error(new ApiRequestException(errorEntity.message(), ex.code(), errorEntity.modelState()));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // Non-HTTP throwables come straight here and are passed on unchanged after
                // logging.
                return Observable.error(throwable);
            }
        };
    }
}
