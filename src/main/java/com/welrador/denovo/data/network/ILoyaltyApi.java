/*
 * Declares Retrofit endpoints that list loyalty programs with caller-supplied query parameters and
 * look up loyalty accounts by phone and tpn.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.LoyaltyAccountEntity;
import com.welrador.denovo.data.entity.LoyaltyEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;

import java.util.List;
import java.util.Map;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import rx.Observable;

public interface ILoyaltyApi {

    @GET("api/loyalty")
    Observable<ResourcePageEntity<LoyaltyEntity>> loyalties(@QueryMap Map<String, String> listRequest);

    /**
     * Placeholders are bound by name, so tpn fills its own slot even though it is the first
     * argument and phone comes first in the path.
     */
    @GET("api/loyalty/account/phone={phone}/tpn={tpn}")
    Observable<List<LoyaltyAccountEntity>> loyalty(@Path("tpn") String tpn, @Path("phone") String phonenumber);

}
