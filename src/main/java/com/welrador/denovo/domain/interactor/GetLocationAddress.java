/*
 * Loads one location and emits either its shipping or its billing address, chosen by the
 * LocationAddressType given when the use case runs. The location id is fixed at construction, so
 * one instance always serves the same location. createObservable requests the location with the
 * flag true and maps it to an address, and buildUseCaseObservable adds the error handler's
 * fallback.
 */
package com.welrador.denovo.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class GetLocationAddress extends UseCase<LocationAddressType> {
    /**
     * Set once per instance; running the use case with another type still targets this location.
     */
    private final int locationId;
    private final ILocationsRepository repository;
    private final IErrorHandlerService errorHandlerService;
    private final ILoggerService logger;

    @Inject
    public GetLocationAddress(int locationId,
                              ILocationsRepository repository,
                              IErrorHandlerService errorHandlerService,
                              ILoggerService logger,
                              ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.locationId = locationId;
        this.repository = repository;
        this.errorHandlerService = errorHandlerService;
        this.logger = logger;
    }

    @Override
    protected Observable buildUseCaseObservable(LocationAddressType locationAddressType) {
        Observable<LocationAddress> observable = this.createObservable(locationAddressType);
        // The error handler gets the original address stream and supplies the replacement used if
        // it fails.
        return observable.onErrorResumeNext(errorHandlerService.handle(observable));
    }

    private Observable<LocationAddress> createObservable(LocationAddressType locationAddressType) {
        // Calling name() on the parameter means a null type throws a NullPointerException here,
        // while building, before any repository call.
        logger.d("Get location '%s' address for location_id='%d'",
                locationAddressType.name(), locationId);
        // Passes true as the flag that GetLocationDetails calls checkCache.
        return repository.getLocation(locationId, true).map(new Func1<Location, LocationAddress>() {
            @Override
            public LocationAddress call(Location location) {
                // Every type other than Shipping yields the billing address.
                if (locationAddressType == LocationAddressType.Shipping) {
                    return location.shippingAddress();
                }
                return location.billingAddress();
            }
        });
    }

}
