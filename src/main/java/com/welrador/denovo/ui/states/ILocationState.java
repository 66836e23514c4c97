/*
 * Contract for an object that holds a Location and lets callers replace it.
 */
package com.welrador.denovo.ui.states;

import com.welrador.denovo.domain.models.Location;

public interface ILocationState {
    Location getLocation();
    void setLocation(Location location);
}
