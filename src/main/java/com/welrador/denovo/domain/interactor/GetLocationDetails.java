/*
 * Loads one location, whose id is fixed at construction, and passes it through unchanged. The
 * Boolean given when the use case runs is handed to the repository as the cache flag. Each emitted
 * location is logged, and buildUseCaseObservable adds the error handler's fallback.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.repository.ILocationsRepository;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;

import rx.Observable;

public class GetLocationDetails extends UseCase<Boolean> {
    /**
     * Fixed per instance; only the cache flag varies between runs.
     */
    private final int locationId;
    private final ILocationsRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public GetLocationDetails(int locationId, ILocationsRepository repository, IErrorHandlerService errorHandlerService,
                              ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.locationId = locationId;
        this.repository = repository;
        this.errorHandlerService = errorHandlerService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Boolean checkCache) {
        Observable<Location> observable = this.createObservable(checkCache);
        // The handler receives the same unwrapped stream and returns the replacement used after an
        // error.
        return observable
                .onErrorResumeNext(errorHandlerService.handle(observable));
    }

    private Observable<Location> createObservable(Boolean checkCache) {
        // Logging is in doOnNext, so it happens once per emitted location at subscription time,
        // after the load, not when the observable is built.
        return repository.getLocation(locationId, checkCache)
                .doOnNext(location -> logger.d("Get location details (check cache='%s')= %s",
                        StringUtils.fromBoolean(checkCache), location));
    }
}
