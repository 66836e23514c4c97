/*
 * Declares Retrofit endpoints that fetch, for a given tpn, the list of authorized proxy routes and
 * the list of vendor authorization keys, each passing tpn as a query parameter.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.ProxyAuthorizedRouteEntity;
import com.welrador.denovo.data.entity.ProxyVendorAuthKeyEntity;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

public interface ISpinApi {

    @GET("api/spin/GetRoutes")
    Observable<List<ProxyAuthorizedRouteEntity>> routes(@Query("tpn") String tpn);

    @GET("api/spin/GetKeys")
    Observable<List<ProxyVendorAuthKeyEntity>> vendorAuthKeys(@Query("tpn") String tpn);

}
