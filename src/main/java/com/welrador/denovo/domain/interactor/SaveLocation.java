/*
 * Saves a location through the locations repository. It picks an update or a create from the
 * location's id and logs both the request and each result. Failures in either path are replaced by
 * a stream from the error handler. The constructor takes the repository and the error handler
 * before the two executors, which it forwards to the UseCase superclass.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import javax.inject.Inject;

import rx.Observable;

public class SaveLocation extends UseCase<Location> {

    private final ILocationsRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public SaveLocation(ILocationsRepository repository, IErrorHandlerService errorHandlerService,
                        ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        ILoggerService logger)
    {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.errorHandlerService = errorHandlerService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(Location location) {
        Observable<Location> result = this.createObservable(location);
        // handle is called now, with the unwrapped stream of whichever path was chosen. Its stream
        // is used only if that path errors.
        return result.onErrorResumeNext(this.errorHandlerService.handle(result));
    }

    /**
     * The path is fixed once, while building. For example, an id() of 12 calls updateLocation and
     * logs the id, while an id of 0 or -1 calls createLocation. The comparison is strict, so 0
     * counts as new.
     */
    private Observable<Location> createObservable(Location location){
        // A positive id means the location already exists
        if(location.id() > 0){
            this.logger.d("Update location(id=%d)= %s", location.id(), location);
            return this.repository.updateLocation(location)
                    .doOnNext(result -> logger.d("Location updated=" + result));
        }

        this.logger.d("Create location=" + location);
        return this.repository.createLocation(location)
                .doOnNext(result -> logger.d("Location created="+ result));
    }
}
