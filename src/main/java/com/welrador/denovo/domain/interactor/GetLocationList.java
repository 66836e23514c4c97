/*
 * Loads a list of locations matching the LocationsFilter given when the use case runs, and emits
 * it unchanged. The filter is logged while the observable is built. The count and each location
 * are logged as every list arrives. buildUseCaseObservable wraps the stream with the error
 * handler's fallback.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.filter.LocationsFilter;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetLocationList extends UseCase<LocationsFilter> {
    private final ILocationsRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public GetLocationList(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           ILocationsRepository repository, IErrorHandlerService errorHandlerService,
                           ILoggerService logger) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandlerService = errorHandlerService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(LocationsFilter filter) {
        Observable<List<Location>> observable = this.createObservable(filter);
        // The handler receives the same unwrapped list stream and supplies the replacement used on
        // error.
        return observable
                .onErrorResumeNext(errorHandlerService.handle(observable));
    }

    private Observable<List<Location>> createObservable(LocationsFilter filter) {
        // String concatenation uses the filter's toString, and a null filter is logged as "null"
        // instead of throwing here.
        logger.d("Get location list with filter=" + filter);
        // An exception inside this callback, such as from a null list, turns into an error that
        // reaches the fallback.
        return repository.getLocations(filter).doOnNext(locations -> {
            // Count goes to debug level, while each location is logged separately at verbose
            // level.
            logger.d("Locations loaded: '%d'", locations.size());
            for (Location location : locations) {
                logger.v("Location loaded=" + location);
            }
        });
    }

}
