/*
 * Declares asynchronous location operations: create, fetch, filtered listing and update, plus
 * lookup of a location's merchant and terminals by location id. Each result is emitted through an
 * RxJava Observable.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.Merchant;
import com.welrador.denovo.domain.models.Terminal;
import com.welrador.denovo.domain.models.filter.LocationsFilter;

import java.util.List;

import rx.Observable;

public interface ILocationsRepository {

    Observable<Location> createLocation(Location location);

    Observable<Location> getLocation(int id, boolean full);

    Observable<Merchant> getLocationMerchant(int id);

    Observable<List<Location>> getLocations(LocationsFilter filter);

    Observable<List<Terminal>> getLocationTerminals(int id);

    /**
     * Like createLocation, it takes a whole Location and emits a Location back.
     */
    Observable<Location> updateLocation(Location location);
}
