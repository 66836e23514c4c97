package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.Location;

/**
 * Carries the updated location. The reference is stored as given, with no null check.
 */
public class LocationUpdatedEvent {
    private final Location location;

    public LocationUpdatedEvent(final Location location) {
        this.location = location;
    }

    public Location location() {
        return location;
    }
}
