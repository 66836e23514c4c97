/*
 * Wraps the Location given at construction; location() returns that same reference without copying
 * or checks.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.Location;

public class LocationAddedEvent {
    private final Location location;

    public LocationAddedEvent(final Location location) {
        this.location = location;
    }

    public Location location() {
        return location;
    }
}
