/*
 * Read-only view of a ProxyAuthorizedRoute. Each string it returns goes through
 * StringUtils.escapeNull, and model() hands back the wrapped route.
 */
package com.welrador.denovo.ui.model;

import com.welrador.denovo.domain.models.ProxyAuthorizedRoute;
import com.welrador.denovo.utils.StringUtils;

public class ProxyRouteViewModel {
    private final ProxyAuthorizedRoute model;

    public ProxyRouteViewModel(ProxyAuthorizedRoute model) {
        this.model = model;
    }

    public String authKey(){
        return StringUtils.escapeNull(model.authKey());
    }

    public String registerId() {
        return StringUtils.escapeNull(model.registerId());
    }

    /**
     * The display name comes from the route's description field.
     */
    public String name() {
        return StringUtils.escapeNull(model.description());
    }

    public ProxyAuthorizedRoute model() {
        return model;
    }
}
