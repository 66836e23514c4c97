/*
 * Implements ISpinDataStore by passing the tpn straight to ISpinApi.routes and returning its
 * Observable unchanged, with no filtering, caching or error mapping in between.
 */
package com.welrador.denovo.data.repository.datasource.spin;

import com.welrador.denovo.data.entity.ProxyAuthorizedRouteEntity;
import com.welrador.denovo.data.network.ISpinApi;

import java.util.List;

import rx.Observable;

public class WebSpinDataStore implements ISpinDataStore {

    private final ISpinApi api;

    public WebSpinDataStore(ISpinApi api) {
        this.api = api;
    }

    @Override
    public Observable<List<ProxyAuthorizedRouteEntity>> getRoutes(String tpn) {
        return api.routes(tpn);
    }
}
