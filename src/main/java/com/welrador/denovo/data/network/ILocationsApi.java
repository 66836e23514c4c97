/*
 * Declares Retrofit endpoints to list locations page by page, fetch one by id, create one and
 * update one, each returned as an RxJava Observable.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.LocationEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.ResultDataEntity;
import com.squareup.okhttp.Response;

import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.QueryMap;

import rx.Observable;

public interface ILocationsApi {

    /**
     * Each map entry becomes one query parameter, so the caller sets the paging and filter keys.
     */
    @GET("api/Locations")
    Observable<ResourcePageEntity<LocationEntity>> locations(@QueryMap Map<String, String> parameters);

    @GET("api/Locations/{id}")
    Observable<LocationEntity> location(@Path("id") int locationId);

    /**
     * Creation returns a result wrapper around an Integer, while update returns only the raw
     * response.
     */
    @POST("api/locations/create")
    Observable<ResultDataEntity<Integer>> createLocation(@Body LocationEntity location);

    @PUT("api/locations/update")
    Observable<Response> updateLocation(@Body LocationEntity location);

}
