package com.welrador.denovo.data.repository;

import com.welrador.denovo.data.cache.ILocationCache;
import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.mapper.LocationEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.MerchantEntityDataMapper;
import com.welrador.denovo.data.entity.mapper.TerminalEntityDataMapper;
import com.welrador.denovo.data.repository.datasource.location.LocationDataStoreFactory;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.filter.LocationsFilter;
import com.welrador.denovo.domain.repository.ILocationsRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link ILocationsRepository} for retrieving and saving location data. Lists, creates and
 * updates go to the web store; a single location may come from the cache, which the web store
 * fills on every read and write.
 */
public class LocationsRepository implements ILocationsRepository {

    private final LocationDataStoreFactory dataStoreFactory;
    private final LocationEntityDataMapper locationDataMapper;
    private final MerchantEntityDataMapper merchantDataMapper;
    private final TerminalEntityDataMapper terminalDataMapper;
    private final ILocationCache cache;

    @Inject
    public LocationsRepository(LocationDataStoreFactory dataStoreFactory,
                               LocationEntityDataMapper locationDataMapper,
                               MerchantEntityDataMapper merchantDataMapper,
                               TerminalEntityDataMapper terminalDataMapper,
                               ILocationCache cache) {
        this.dataStoreFactory = dataStoreFactory;
        this.locationDataMapper = locationDataMapper;
        this.merchantDataMapper = merchantDataMapper;
        this.terminalDataMapper = terminalDataMapper;
        this.cache = cache;
    }

    /**
     * Sends the location and emits it with the id given by the server.
     */
    @Override
    public Observable<Location> createLocation(Location location) {
        return dataStoreFactory.createWebDataSource()
                .createLocation(locationDataMapper.fromLocation(location))
                .map(locationDataMapper::transformToLocation);
    }

    /**
     * With full set, dataStoreFactory.create(id) chooses the store for this id, so a cached
     * location is served without the network. Otherwise the web store is always used.
     */
    @Override
    public Observable<Location> getLocation(int id, boolean full) {
        if (full) {
            return dataStoreFactory.create(id).getLocation(id)
                    .map(locationDataMapper::transformToLocation);
        }
        return dataStoreFactory.createWebDataSource().getLocation(id)
                .map(locationDataMapper::transformToLocation);
    }

    /**
     * The merchant embedded in the location. A location without one emits nothing.
     */
    @Override
    public Observable<Merchant> getLocationMerchant(int id) {
        return dataStoreFactory.create(id).getLocation(id)
                .filter(entity -> entity.merchant() != null)
                .map(entity -> merchantDataMapper.transformToMerchant(entity.merchant()));
    }

    @Override
    public Observable<List<Location>> getLocations(LocationsFilter filter) {
        return dataStoreFactory.createWebDataSource()
                .getLocationsWithFilter(filter)
                .map(locationDataMapper::transformToLocation);
    }

    /**
     * Reads the location from the web store, so the terminal list is current. A location without
     * terminals gives an empty list.
     */
    @Override
    public Observable<List<Terminal>> getLocationTerminals(int id) {
        return dataStoreFactory.createWebDataSource().getLocation(id)
                .map((LocationEntity entity) -> entity.terminals() == null
                        ? new ArrayList<Terminal>()
                        : terminalDataMapper.transformToTerminal(entity.terminals()));
    }

    @Override
    public Observable<Location> updateLocation(Location location) {
        return dataStoreFactory.createWebDataSource()
                .updateLocation(locationDataMapper.fromLocation(location))
                .map(locationDataMapper::transformToLocation);
    }
}
