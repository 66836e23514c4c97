/*
 * Retrofit description of the shop backend's REST resources, including inventories, catalogue
 * data, images, points of sale, carts, sales and schedules. Retrofit builds the implementation at
 * runtime and resolves each relative path against the configured base URL. With its RxJava
 * adapter, the request for an endpoint is made only when its Observable is subscribed. Most
 * resources share one pattern: list, get by path id, create by POST body, update by PUT and delete
 * by path id. Where the update id goes differs by resource. downloadFile's @Url argument replaces
 * the route entirely, so it can point at any file URL.
 */
package com.welrador.denovo.data.shop.sources;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventorySyncEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
import com.welrador.denovo.data.shop.entity.CreateSaleEntity;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryImageEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemPropertyEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemUnitEntity;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.welrador.denovo.data.shop.entity.ShopCartItemEntity;
import com.welrador.denovo.data.shop.entity.ShopPOSEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleItemEntity;
import com.welrador.denovo.data.shop.entity.ShopScheduleEntity;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.PartMap;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.http.Url;

import rx.Observable;

/**
 * Every method returns an Observable, so callers consume each endpoint through RxJava rather than
 * blocking calls.
 */
public interface IShopApi {

  /** INVENTORY */
  @POST("api/inventory") Observable<InventoryEntity> createInventory(
      @Body InventoryEntity inventoryEntity);

  /**
   * Unlike the other list calls, the inventory list arrives wrapped in a ResourcePageEntity page
   * rather than as a bare List.
   */
  @GET("api/inventory") Observable<ResourcePageEntity<InventoryEntity>> getInventories();

  /**
   * The update id goes in the path here. Category, property, unit, item, cart item, sale, sale
   * item and schedule updates pass it as an id query parameter instead.
   */
  @PUT("api/inventory/{id}") Observable<InventoryEntity> updateInventory(@Path("id") Long id,
      @Body InventoryEntity inventoryEntity);

  /**
   * This delete, like most deletes here, returns the raw ResponseBody, leaving any interpretation
   * of the reply to the caller.
   */
  @DELETE("api/inventory/{id}") Observable<ResponseBody> removeInventory(@Path("id") Long id);

  @GET("api/inventory/{id}") Observable<InventoryEntity> getInventory(@Path("id") Long id);

  /** CATEGORY */
  @GET("api/category") Observable<List<InventoryCategoryEntity>> getCategoriesByInventory(
      @Query("inventoryId") Long inventoryId);

  @POST("api/category") Observable<InventoryCategoryEntity> createCategory(
      @Body InventoryCategoryEntity categoryEntity);

  /**
   * PUT goes to the collection path with the id as a query parameter, e.g. id 7 requests
   * api/category?id=7.
   */
  @PUT("api/category") Observable<InventoryCategoryEntity> updateCategory(@Query("id") Long id,
      @Body InventoryCategoryEntity categoryEntity);

  @DELETE("api/category/{id}") Observable<ResponseBody> removeCategory(@Path("id") Long id);

  @GET("api/category/{id}") Observable<InventoryCategoryEntity> getCategory(@Path("id") Long id);

  /** PROPERTY */
  @GET("api/property") Observable<List<InventoryItemPropertyEntity>> getPropertiesByInventoryItem(
      @Query("inventoryItemsId") Long inventoryItemId);

  @PUT("api/property") Observable<InventoryItemPropertyEntity> updateProperty(
      @Query("id") Long id, @Body InventoryItemPropertyEntity propertyEntity);

  @DELETE("api/property/{id}") Observable<ResponseBody> removeProperty(@Path("id") Long id);

  @POST("api/property") Observable<InventoryItemPropertyEntity> createProperty(
      @Body InventoryItemPropertyEntity propertyEntity);

  @GET("api/property/{id}") Observable<InventoryItemPropertyEntity> getProperty(
      @Path("id") Long id);

  /** UNIT */
  @GET("api/unit") Observable<List<InventoryItemUnitEntity>> getUnits();

  @PUT("api/unit") Observable<InventoryItemUnitEntity> updateUnit(@Query("id") Long id,
      @Body InventoryItemUnitEntity unitEntity);

  @DELETE("api/unit/{id}") Observable<ResponseBody> removeUnit(@Path("id") Long id);

  @POST("api/unit") Observable<InventoryItemUnitEntity> createUnit(
      @Body InventoryItemUnitEntity unitEntity);

  @GET("api/unit/{id}") Observable<InventoryItemUnitEntity> getUnit(@Path("id") Long id);

  /** INVENTORY ITEM */
  @GET("api/inventoryItem") Observable<List<InventoryItemEntity>> getInventoryItemsByInventory(
      @Query("inventoryId") Long inventoryId);

  @PUT("api/inventoryItem") Observable<InventoryItemEntity> updateInventoryItem(
      @Query("id") Long id, @Body InventoryItemEntity inventoryItemEntity);

  @DELETE("api/inventoryItem/{id}") Observable<ResponseBody> removeInventoryItem(
      @Path("id") Long id);

  @POST("api/inventoryItem") Observable<InventoryItemEntity> createInventoryItem(
      @Body InventoryItemEntity inventoryItemEntity);

  @GET("api/inventoryItem/{id}") Observable<InventoryItemEntity> getInventoryItem(
      @Path("id") Long id);

  /** IMAGE */
  @DELETE("api/image/{id}") Observable<ResponseBody> removeImage(@Path("id") long id);

  /**
   * Multipart upload: each map entry becomes one part named by its key, and the item id travels as
   * a query parameter. The reply is parsed as a list of image entities.
   */
  @Multipart @POST("api/image") Observable<List<InventoryImageEntity>> uploadItemImage(
      @Query("inventoryItemId") long inventoryItemId, @PartMap Map<String, RequestBody> avatar);

  /** DOWNLOAD FILE */
  @GET Observable<ResponseBody> downloadFile(@Url String fileUrl);

  /** POS */
  @GET("api/pos") Observable<List<ShopPOSEntity>> getPOSs();

  @GET("api/pos/{id}") Observable<ShopPOSEntity> getPOS(@Path("id") Long id);

  /**
   * POS has only list, get and create endpoints; no update or delete route is declared.
   */
  @POST("api/pos") Observable<ShopPOSEntity> createPOS(@Body ShopPOSEntity shopPOSEntity);

  /** CART */
  @GET("api/cart") Observable<List<ShopCartEntity>> getCarts();

  @POST("api/cart") Observable<ShopCartEntity> createCart(@Body ShopCartEntity entity);

  /**
   * Carts, like inventories, take the update id in the path rather than the query.
   */
  @PUT("api/cart/{id}") Observable<ShopCartEntity> updateCart(@Path("id") Long id,
      @Body ShopCartEntity entity);

  /**
   * Cart items are only updated here, with the id as a query parameter; no other cart-item route
   * is declared.
   */
  @PUT("api/cartItem") Observable<ShopCartItemEntity> updateCartItem(@Query("id") Long id,
      @Body ShopCartItemEntity entity);

  /**
   * Retrofit omits a query parameter whose value is null, so passing null for either Long drops
   * that filter from the URL.
   */
  @GET("api/cart/GetByFilters") Observable<List<ShopCartEntity>> getCartsByPOS(
      @Query("posid") Long posId,
      @Query("inventoryId") Long inventoryId);

  /**
   * The argument named posId fills the {id} path segment, so whatever value is passed becomes the
   * id in api/cart/{id}.
   */
  @GET("api/cart/{id}") Observable<ShopCartEntity> getCart(
      @Path("id") Long posId);

  @DELETE("api/cart/{id}") Observable<ResponseBody> removeCart(
      @Path("id") Long posId);

  /** SALE */
  @POST("api/sale/initialize") Observable<ShopSaleEntity> createSaleForCart(
      @Body CreateSaleEntity cartEntity);

  /**
   * Repeating a sale is a POST carrying only the saleId query parameter, and the reply is parsed
   * as a cart, not a sale.
   */
  @POST("api/sale/repeat") Observable<ShopCartEntity> repeatSale(@Query("saleId") Long saleId);

  @PUT("api/sale") Observable<ShopSaleEntity> updateSale(@Query("id") Long id,
      @Body ShopSaleEntity saleEntity);

  @POST("api/saleItem") Observable<ShopSaleItemEntity> createSaleItem(
      @Body ShopSaleItemEntity saleItemEntity);

  @PUT("api/saleItem") Observable<ShopSaleItemEntity> updateSaleItem(@Query("id") Long id,
      @Body ShopSaleItemEntity saleEntity);

  @GET("api/PaymentTool") Observable<List<InventoryPaymentToolEntity>> getPaymentTools();

  @GET("api/Sale/{id}") Observable<ShopSaleEntity> getSale(@Path("id") long id);

  /**
   * Each map entry becomes one query parameter, e.g. a map {k=v} requests api/Sale?k=v; the result
   * is paged like the inventory list.
   */
  @GET("api/Sale") Observable<ResourcePageEntity<ShopSaleEntity>> getSales(
      @QueryMap Map<String, String> filter);

  /** SCHEDULES*/
  @GET("api/shedule") Observable<List<ShopScheduleEntity>> getSchedules();

  /**
   * Every schedule route uses the path segment shedule exactly as written, so changing that
   * spelling changes the URL requested.
   */
  @GET("api/shedule/{id}") Observable<ShopScheduleEntity> getSchedule(@Path("id") Long id);

  @POST("api/shedule") Observable<ShopScheduleEntity> createSchedule(
      @Body ShopScheduleEntity shopScheduleEntity);

  @PUT("api/shedule") Observable<ShopScheduleEntity> updateSchedule(@Query("id") Long id,
      @Body ShopScheduleEntity shopScheduleEntity);

  /**
   * Unlike the other deletes, this one parses the response body into a Boolean through the
   * configured converter instead of returning it raw.
   */
  @DELETE("api/shedule/{id}") Observable<Boolean> removeSchedule(@Path("id") Long id);

  /**SYNC*/
  @GET("api/inventorySync") Observable<InventorySyncEntity> inventorySync(@Query("id") Long id,
      @Query("timestamp") Long timestamp);
}
