/*
 * Declares a single asynchronous lookup of the proxy-authorized routes for a user name.
 */
package com.welrador.denovo.domain.repository;

import com.welrador.denovo.domain.models.ProxyAuthorizedRoute;

import java.util.List;

import rx.Observable;

public interface ISpinRepository {
    Observable<List<ProxyAuthorizedRoute>> getRoutes(String userName);
}
