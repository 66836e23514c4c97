/*
 * Declares Retrofit endpoints for terminals: paged listing, fetch by tpn, listing a merchant's
 * terminals with names and descriptions, reading and updating parameters, updating descriptions,
 * and sending or fetching supply orders. Each returns an RxJava Observable, and the tpn string
 * goes in the path or in a query parameter depending on the endpoint.
 */
package com.welrador.denovo.data.network;

import com.welrador.denovo.data.entity.GetParametersByTpnEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.entity.SoMenuEntity;
import com.welrador.denovo.data.entity.SupplyOrdersAddEntity;
import com.welrador.denovo.data.entity.TerminalDescriptionEntity;
import com.welrador.denovo.data.entity.TerminalEntity;
import com.welrador.denovo.data.entity.UpdateTerminalParametersEntity;
import com.squareup.okhttp.Response;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;

import rx.Observable;

public interface ITerminalsApi {

    @GET("api/terminals")
    Observable<ResourcePageEntity<TerminalEntity>> terminals(@QueryMap Map<String, String> parameters);

    /**
     * The tpn string is inserted into the path, and Retrofit URL-encodes it.
     */
    @GET("api/terminals/{tpn}")
    Observable<TerminalEntity> terminal(@Path("tpn") String tpn);

    /**
     * The int argument is sent under the merchantId query key, alongside the platform and version
     * strings.
     */
    @GET("api/terminals/merchanttpndesc")
    Observable<List<TerminalEntity>> getMerchantsNameDescription(@Query("merchantId") int locationId,
                                                                 @Query("platform") String platform,
                                                                 @Query("version") String version
    );

    @GET("api/terminals/getParametersByTpn")
    Observable<GetParametersByTpnEntity> getParametersByTpn(@Query("tpn") String tpn);

    @POST("api/terminals/updateParameters")
    Observable<Response> updateParameters(@Body UpdateTerminalParametersEntity terminalParametersEntity);

    @PUT("api/terminals/updateDescription")
    Observable<Response> updateDescription(@Body TerminalDescriptionEntity terminalDescriptionEntity);

    /**
     * Both supply order calls share one path. POST sends a new order and yields an Integer, and
     * GET fetches the menu for a tpn.
     */
    @POST("api/SupplyOrder")
    Observable<Integer> sendSupplyOrder(@Body SupplyOrdersAddEntity supplyOrdersAddEntity);

    @GET("api/SupplyOrder")
    Observable<SoMenuEntity> supplyOrder(@Query("tpn") String tpn);
}
