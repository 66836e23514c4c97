/*
 * Binds location use cases under string names so injection sites can choose among several UseCase
 * bindings. Three are assembled here from a repository, an error handler, a logger and the two
 * thread abstractions; the address and details ones also receive the location id stored in this
 * module, so that id is fixed when the module is constructed. The list and new-location cases
 * arrive as ready objects and are only re-exposed under their names. All five carry @PerFragment.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.di.PerFragment;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.ILoggerService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.GetLocationAddress;
import com.welrador.denovo.domain.interactor.GetLocationDetails;
import com.welrador.denovo.domain.interactor.GetLocationList;
import com.welrador.denovo.domain.interactor.PrepareNewLocation;
import com.welrador.denovo.domain.interactor.SaveLocation;
import com.welrador.denovo.domain.interactor.UseCase;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class LocationsModule {
    /**
     * The value -1 is kept when the no-argument constructor is used, and it is passed unchanged to
     * GetLocationAddress and GetLocationDetails.
     */
    private int locationId = -1;

    public LocationsModule(){}

    /**
     * Auto-unboxes the Integer, so a null argument throws NullPointerException here.
     */
    public LocationsModule(Integer locationId) {
        this.locationId = locationId;
    }

    @PerFragment
    @Provides @Named("saveLocation")
    UseCase provideSaveLocation(
            ILocationsRepository repository,
            IErrorHandlerService errorHandlerService,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ILoggerService logger) {
        return new SaveLocation(
                repository,
                errorHandlerService,
                threadExecutor,
                postExecutionThread,
                logger
        );
    }

    @PerFragment
    @Provides @Named("getLocationAddress")
    UseCase provideGetLocationAddress(
            ILocationsRepository repository,
            IErrorHandlerService errorHandlerService,
            ILoggerService logger,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetLocationAddress(
                locationId,
                repository,
                errorHandlerService,
                logger,
                threadExecutor,
                postExecutionThread
        );
    }

    /**
     * This is the only binding here typed as UseCase<Boolean>; the others use the raw UseCase
     * type, so consumers must request this generic type together with the name.
     */
    @PerFragment
    @Provides @Named("getLocationDetails")
    UseCase<Boolean> provideGetLocationDetails(
            ILocationsRepository repository,
            IErrorHandlerService errorHandlerService,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ILoggerService logger) {
        return new GetLocationDetails(
                locationId, repository,
                errorHandlerService,
                threadExecutor,
                postExecutionThread,
                logger
        );
    }

    /**
     * Rebinds an interactor the graph already builds elsewhere, adding only the name and the
     * fragment scope.
     */
    @PerFragment
    @Provides @Named("getLocationList")
    UseCase provideGetLocationList(GetLocationList interactor) {
        return interactor;
    }

    @PerFragment
    @Provides @Named("prepareNewLocation")
    UseCase providePrepareNewLocation(PrepareNewLocation interactor) {
        return interactor;
    }
}
