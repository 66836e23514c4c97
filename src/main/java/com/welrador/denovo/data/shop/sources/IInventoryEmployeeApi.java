/*
 * Retrofit endpoints for inventory employees: credentials are posted as the request body to check
 * a password, and employees are listed by merchant and inventory id.
 */
package com.welrador.denovo.data.shop.sources;

import com.welrador.denovo.data.shop.entity.EmployeeCheckPasswordEntity;
import com.welrador.denovo.data.shop.entity.InventoryEmployeeEntity;
import com.squareup.okhttp.Response;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface IInventoryEmployeeApi {
  @POST("api/Employee/CheckPassword")
  Observable<Response> checkPassword(@Body EmployeeCheckPasswordEntity employeeCredentials);

  /**
   * Both ids are primitives, so both query parameters are always sent and can never be null.
   */
  @GET("api/Employee")
  Observable<List<InventoryEmployeeEntity>> getEmployees(@Query("merchantId") int merchantId,
      @Query("inventoryId") long inventoryId);
}
