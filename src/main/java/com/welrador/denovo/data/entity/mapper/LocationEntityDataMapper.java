/*
 * Converts locations between the stored entity form and the domain model in both directions, and
 * maps the address-priority enum between the two layers by matching integer values. Reading a
 * location also converts its addresses, merchant and terminals through the address, merchant and
 * terminal mappers held in fields. The merchant mapper is injected and also handed to the terminal
 * mapper built here, while the address and terminal mappers are created in the constructor.
 */
package com.welrador.denovo.data.entity.mapper;

import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.MerchantEntity;
import com.welrador.denovo.domain.models.Location;
import com.welrador.denovo.domain.models.LocationAddressPriority;
import com.welrador.denovo.domain.models.Merchant;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class LocationEntityDataMapper {

    /**
     * Injected; used directly for a location's merchant and also passed to the terminal mapper, so
     * merchants inside terminals go through the same instance.
     */
    private final MerchantEntityDataMapper merchantDataMapper;
    private final LocationAddressEntityDataMapper locationAddressDataMapper;
    private final TerminalEntityDataMapper terminalEntityDataMapper;

    /**
     * Constructs a {@link LocationEntityDataMapper}.
     */
    @Inject
    public LocationEntityDataMapper(MerchantEntityDataMapper merchantEntityDataMapper) {
        merchantDataMapper = merchantEntityDataMapper;
        locationAddressDataMapper = new LocationAddressEntityDataMapper();
        // The terminal mapper receives this location mapper and the injected merchant mapper, so
        // locations and merchants nested in terminals are converted by these same instances.
        terminalEntityDataMapper = new TerminalEntityDataMapper(
                new CompanyEntityDataMapper(),
                merchantEntityDataMapper,
                this,
                new LoyaltyEntityDataMapper(),
                new CallMeEntityDataMapper());
    }

    /**
     * The entity's address priority must be non-null, since its getValue() is read, and must match
     * a domain priority value, or a RuntimeException is thrown.
     */
    public Location transformToLocation(LocationEntity entity) {
        Location location = new Location(entity.id());
        location.setName(entity.name());
        location.setIsPrimary(entity.isPrimary());
        location.setAddressPriority(addressPriorityFromAddressPriorityEntity(entity.addressPriority()));

        // Billing address
        if (entity.billingAddress() != null) {
            location.setBillingAddress(locationAddressDataMapper.transformToLocationAddress(entity.billingAddress()));
        }

        // Shipping address
        if (entity.addressPriority() != LocationEntity.LocationAddressPriorityEntity.AreSame
                && entity.shippingAddress() != null) {
            // With AreSame the shipping address is forced to null even when the entity holds one;
            // otherwise it is converted only if present.
            location.setShippingAddress(locationAddressDataMapper.transformToLocationAddress(entity.shippingAddress()));
        } else
            location.setShippingAddress(null);

        // Merchant
        if (entity.merchant() != null) {
            // A single merchant on the entity takes precedence over the merchants list.
            location.setMerchant(merchantDataMapper.transformToMerchant(entity.merchant()));
        } else {
            // Every merchant in the list is converted but only the first is set, so a list of
            // three yields the first; a null or empty list leaves the merchant unset.
            List<Merchant> merchants = new ArrayList<>();
            if (entity.merchants() != null && entity.merchants().size() > 0) {
                for (MerchantEntity merchantEntity : entity.merchants()) {
                    merchants.add(merchantDataMapper.transformToMerchant(merchantEntity));
                }
                location.setMerchant(merchants.get(0));
            }
        }

        // Terminal
        if (entity.terminals() != null) {
            // The count is the entity list size; a null list gives a count of 0 and leaves
            // terminals unset.
            location.setNumberTerminals(entity.terminals().size());
            location.setTerminals(terminalEntityDataMapper.transformToTerminal(entity.terminals()));
        } else {
            location.setNumberTerminals(0);
        }

        return location;
    }

    /**
     * One location per entity, in iteration order; an empty collection gives an empty list.
     */
    public List<Location> transformToLocation(Collection<LocationEntity> allLocations) {
        List<Location> locations = new ArrayList<>();
        for (LocationEntity locationEntity : allLocations) {
            final Location location = transformToLocation(locationEntity);
            locations.add(location);
        }
        return locations;
    }

    /**
     * The billing address is always passed to the address mapper, even when null, whereas the
     * shipping address is skipped for AreSame, matching the read side.
     */
    public LocationEntity fromLocation(Location location) {
        LocationEntity locationEntity = new LocationEntity();

        locationEntity.setId(location.id());
        locationEntity.setName(location.name());
        locationEntity.setIsPrimary(location.isPrimary());
        locationEntity.setAddressPriority(addressPriorityEntityFromAddressPriority(location.addressPriority()));

        // Billing Address
        locationEntity.setBillingAddress(locationAddressDataMapper.fromLocationAddress(location.billingAddress()));
        // Shipping Address
        if (location.addressPriority() != LocationAddressPriority.AreSame) {
            locationEntity.setShippingAddress(locationAddressDataMapper.fromLocationAddress(location.shippingAddress()));
        }

        // Merchant
        if (location.merchant() != null)
            locationEntity.setMerchant(merchantDataMapper.fromMerchant(location.merchant()));

        return locationEntity;
    }

    public List< LocationEntity > fromLocation( List< Location > locations ) {
        List < LocationEntity > locationEntities = new ArrayList<>();
        for ( Location _location : locations ) {
            LocationEntity _locationEntity = fromLocation( _location );
            locationEntities.add( _locationEntity );
        }
        return locationEntities;
    }

    /**
     * Picks the domain priority whose getValue() equals the entity's, e.g. entity value 2 selects
     * the domain constant with value 2; no match throws RuntimeException.
     */
    private LocationAddressPriority addressPriorityFromAddressPriorityEntity( LocationEntity.LocationAddressPriorityEntity value ) {
        int intValue = value.getValue();
        for ( LocationAddressPriority addressPriority : LocationAddressPriority.values() ) {
            if ( addressPriority.getValue() == intValue ) {
                return addressPriority;
            }
        }
        throw new RuntimeException();
    }

    /**
     * Same value matching in the other direction, with the same exception when nothing matches.
     */
    private LocationEntity.LocationAddressPriorityEntity addressPriorityEntityFromAddressPriority( LocationAddressPriority value ) {
        int intValue = value.getValue();
        for ( LocationEntity.LocationAddressPriorityEntity addressPriority : LocationEntity.LocationAddressPriorityEntity.values() ) {
            if ( addressPriority.getValue() == intValue ) {
                return addressPriority;
            }
        }
        throw new RuntimeException();
    }
}
