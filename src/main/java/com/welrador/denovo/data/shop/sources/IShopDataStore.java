/*
 * Data-layer contract that the shop code works against. It gathers the inventory auth, employee
 * and shop endpoints behind one RxJava interface that speaks in entities, Bitmaps and a
 * SalesFilter rather than HTTP bodies. Where IShopApi returns a raw ResponseBody for a delete or
 * registration, this contract yields a Boolean. Paged endpoint results appear here as plain Lists.
 * There are no create methods, and each update method takes only the entity, with no separate id.
 */
package com.welrador.denovo.data.shop.sources;

import android.graphics.Bitmap;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventorySyncEntity;
import com.welrador.denovo.data.entity.InventoryTokenEntity;
import com.welrador.denovo.data.shop.entity.CreateSaleEntity;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryEmployeeEntity;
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
import com.welrador.denovo.shop.ui.model.SalesFilter;

import java.util.List;

import rx.Observable;

public interface IShopDataStore {
  Observable<Boolean> registerInInventory();

  Observable<InventoryTokenEntity> getToken();

  /**
   * The id and timestamp come in the same order as IShopApi's inventorySync query parameters.
   */
  Observable<InventorySyncEntity> getInventorySync(Long id, Long timestamp);

  Observable<List<InventoryCategoryEntity>> getCategoriesByInventory(Long inventoryId);

  Observable<InventoryCategoryEntity> getCategory(Long id);

  Observable<InventoryCategoryEntity> updateCategory(InventoryCategoryEntity categoryEntity);

  Observable<Boolean> removeCategory(Long id);

  Observable<Boolean> removeProperty(Long id);

  Observable<List<InventoryItemPropertyEntity>> getPropertiesByInventoryItem(Long inventoryItemId);

  Observable<InventoryItemPropertyEntity> updateProperty(
      InventoryItemPropertyEntity propertyEntity);

  Observable<InventoryItemPropertyEntity> getProperty(Long id);

  Observable<List<InventoryItemUnitEntity>> getUnits();

  Observable<InventoryItemUnitEntity> getUnit(Long id);

  Observable<Boolean> removeUnit(Long id);

  Observable<InventoryItemUnitEntity> updateUnit(InventoryItemUnitEntity unitEntity);

  Observable<List<InventoryItemEntity>> getInventoryItemsByInventory(Long inventoryId);

  Observable<InventoryItemEntity> updateInventoryItem(InventoryItemEntity inventoryItemEntity);

  Observable<Boolean> removeInventoryItem(Long id);

  Observable<InventoryItemEntity> getInventoryItem(Long id);

  /**
   * Takes two ids plus a Bitmap and yields a single image entity, whereas the upload endpoint
   * takes a multipart map and answers with a list.
   */
  Observable<InventoryImageEntity> uploadInventoryItemImage(Long id, Long inventoryItemId,
      Bitmap bitmap);

  /**
   * Returns a plain List, whereas the endpoint returns a ResourcePageEntity page.
   */
  Observable<List<InventoryEntity>> getInventories();

  Observable<InventoryEntity> getInventory(Long id);

  Observable<InventoryEntity> updateInventory(InventoryEntity inventoryEntity);

  Observable<Boolean> removeInventory(Long id);

  /**
   * Yields a Bitmap for a URL, where the download endpoint only gives the raw ResponseBody.
   */
  Observable<Bitmap> downloadImage(String url);

  Observable<Boolean> removeImage(long id);

  Observable<List<ShopPOSEntity>> getPOSs();

  Observable<ShopPOSEntity> getPOS(Long id);

  /**
   * The POS endpoints declare create but no update, and this is the only POS write in this
   * contract.
   */
  Observable<ShopPOSEntity> updatePOS(ShopPOSEntity shopPOSEntity);

  Observable<List<ShopCartEntity>> getCarts();

  Observable<ShopCartEntity> getCart(Long id);

  Observable<ShopCartEntity> updateCart(ShopCartEntity shopCartEntity);

  Observable<ShopCartItemEntity> updateCartItem(ShopCartItemEntity entity);

  Observable<ShopSaleEntity> createSaleForCart(CreateSaleEntity cartEntity);

  Observable<List<ShopCartEntity>> getCartsByPOS(Long posId, Long inventoryId);

  Observable<ShopSaleEntity> updateSale(ShopSaleEntity saleEntity);

  Observable<List<InventoryPaymentToolEntity>> getPaymentTools();

  /**
   * Both ids are primitives, so neither can be null, matching the employee endpoint's own
   * primitive query parameters.
   */
  Observable<List<InventoryEmployeeEntity>> getEmployees(int merchantId, long inventoryId);

  Observable<ShopSaleItemEntity> updateSaleItem(ShopSaleItemEntity saleEntity);

  Observable<ShopSaleEntity> getSale(long id);

  /**
   * Takes a SalesFilter instead of the endpoint's string query map, and returns a plain List
   * rather than a page.
   */
  Observable<List<ShopSaleEntity>> getSales(SalesFilter filters);

  Observable<ShopCartEntity> repeatSale(Long id);

  /**
   * Takes a primitive long, unlike most removes here, which take a nullable Long.
   */
  Observable<Boolean> removeCart(long id);

  Observable<List<ShopScheduleEntity>> getSchedules();

  Observable<ShopScheduleEntity> getSchedule(Long id);

  Observable<ShopScheduleEntity> updateSchedule(ShopScheduleEntity shopScheduleEntity);

  /**
   * Yields a Boolean, as the schedule delete endpoint does; that endpoint alone among the deletes
   * declares a Boolean body.
   */
  Observable<Boolean> removeSchedule(Long id);
}
