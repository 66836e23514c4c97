/*
 * Immutable carrier for the chosen ProxyAuthorizedRoute; route() returns exactly the object passed
 * in.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.ProxyAuthorizedRoute;

public class ProxyAuthorizedRouteSelectedEvent {

    private final ProxyAuthorizedRoute route;

    public ProxyAuthorizedRouteSelectedEvent(final ProxyAuthorizedRoute route) {
        this.route = route;
    }

    public ProxyAuthorizedRoute route() {
        return route;
    }
}
