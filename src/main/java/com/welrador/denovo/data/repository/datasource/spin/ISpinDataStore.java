/*
 * Declares one query: the proxy authorized routes for a given tpn, emitted as an Observable list.
 */
package com.welrador.denovo.data.repository.datasource.spin;

import com.welrador.denovo.data.entity.ProxyAuthorizedRouteEntity;

import java.util.List;

import rx.Observable;

public interface ISpinDataStore {

    Observable<List<ProxyAuthorizedRouteEntity>> getRoutes(String tpn);
}
