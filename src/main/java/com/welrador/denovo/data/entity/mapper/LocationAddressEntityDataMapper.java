/*
 * Copies postal address data between the entity and the domain model in both directions. Each
 * method creates a new object and sets the same eleven fields one by one, so an address converted
 * one way and back holds the same field values.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.LocationAddressEntity;
import com.welrador.denovo.domain.models.LocationAddress;

import javax.inject.Inject;

public class LocationAddressEntityDataMapper {
    @Inject
    public LocationAddressEntityDataMapper() {
    }

    /**
     * There is no null check on the argument, so a null entity throws NullPointerException at the
     * first getter, while null fields pass through as null.
     */
    public LocationAddress transformToLocationAddress(LocationAddressEntity locationAddressEntity) {
        LocationAddress locationAddress = new LocationAddress();
        locationAddress.setFirstName(locationAddressEntity.firstName());
        locationAddress.setLastName(locationAddressEntity.lastName());
        locationAddress.setCompanyName(locationAddressEntity.companyName());
        locationAddress.setFirstAddress(locationAddressEntity.firstAddress());
        locationAddress.setSecondAddress(locationAddressEntity.secondAddress());
        locationAddress.setCity(locationAddressEntity.city());
        locationAddress.setCountryId(locationAddressEntity.countryId());
        locationAddress.setState(locationAddressEntity.state());
        locationAddress.setPostalCode(locationAddressEntity.postalCode());
        locationAddress.setPhone(locationAddressEntity.phone());
        locationAddress.setEmail(locationAddressEntity.email());
        return locationAddress;
    }

    /**
     * Mirror of transformToLocationAddress; a field added to one direction must be added to the
     * other as well, or its value is lost on a round trip.
     */
    public LocationAddressEntity fromLocationAddress(LocationAddress locationAddress) {
        LocationAddressEntity locationAddressEntity = new LocationAddressEntity();
        locationAddressEntity.setFirstName(locationAddress.firstName());
        locationAddressEntity.setLastName(locationAddress.lastName());
        locationAddressEntity.setCompanyName(locationAddress.companyName());
        locationAddressEntity.setFirstAddress(locationAddress.firstAddress());
        locationAddressEntity.setSecondAddress(locationAddress.secondAddress());
        locationAddressEntity.setCity(locationAddress.city());
        locationAddressEntity.setCountryId(locationAddress.countryId());
        locationAddressEntity.setState(locationAddress.state());
        locationAddressEntity.setPostalCode(locationAddress.postalCode());
        locationAddressEntity.setPhone(locationAddress.phone());
        locationAddressEntity.setEmail(locationAddress.email());
        return locationAddressEntity;
    }
}
