/*
 * Pairs a LocationAddress with the LocationAddressType it belongs to. Both values are fixed at
 * construction and returned unchanged by their accessors.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.LocationAddress;
import com.welrador.denovo.domain.models.LocationAddressType;

public class LocationAddressUpdatedEvent {
    /**
     * Neither this nor address is checked for null, so a receiver gets whatever the sender passed.
     */
    private final LocationAddressType type;
    private final LocationAddress address;

    public LocationAddressUpdatedEvent(final LocationAddressType type,
                                       final LocationAddress address) {
        this.type = type;
        this.address = address;
    }

    public LocationAddressType type() {
        return type;
    }

    public LocationAddress address() {
        return address;
    }
}
