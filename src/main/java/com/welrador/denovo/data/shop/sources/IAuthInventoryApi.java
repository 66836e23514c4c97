/*
 * Retrofit endpoints for inventory authorization, covering registration and token retrieval;
 * neither method takes parameters, so neither request carries a body or query values of its own.
 */
package com.welrador.denovo.data.shop.sources;

import com.welrador.denovo.data.entity.InventoryTokenEntity;
import com.squareup.okhttp.ResponseBody;

import retrofit.http.GET;
import retrofit.http.POST;

import rx.Observable;

public interface IAuthInventoryApi {
  @POST("api/inventoryauth/registerininventory")
  Observable<ResponseBody> registerInInventory();

  @GET("api/inventoryauth/gettoken")
  Observable<InventoryTokenEntity> getToken();
}
