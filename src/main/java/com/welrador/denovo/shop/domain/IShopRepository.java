/*
 * Declares every remote shop operation as an Rx Observable: the token, registration, operators,
 * inventories, categories, items and their images and properties, units, carts, sales, schedules,
 * payment tools and points of sale. Getters take ids and emit models, update methods take a model
 * and emit one of the same type, and remove methods emit a Boolean.
 */
package com.welrador.denovo.shop.domain;

import android.graphics.Bitmap;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryImage;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryItemProperty;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.domain.model.InventorySync;
import com.welrador.denovo.shop.domain.model.InventoryUnit;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.model.ShopSale;
import com.welrador.denovo.shop.domain.model.ShopSaleInitialize;
import com.welrador.denovo.shop.domain.model.ShopSaleItem;
import com.welrador.denovo.shop.domain.model.ShopSchedule;
import com.welrador.denovo.shop.ui.model.SalesFilter;

import java.util.List;

import rx.Observable;

public interface IShopRepository {
    /**
     * Emits the token as a plain string; nothing here fixes how long it stays valid.
     */
    Observable<String> getToken();

    Observable<Boolean> registerInInventory();

    /**
     * Operators are looked up by a register id together with a point-of-sale id, not by the
     * inventory.
     */
    Observable<List<Employee>> getOperators(int regId, long posId);

    Observable<List<Inventory>> getInventories();

    Observable<Inventory> updateInventory(Inventory inventory);

    /**
     * Ids here are boxed Long, so a null id compiles and its handling is left to the
     * implementation.
     */
    Observable<Inventory> getInventory(Long inventoryId);

    Observable<Boolean> removeInventory(Long inventoryId);

    Observable<InventoryCategory> updateCategory(InventoryCategory category);

    Observable<InventoryCategory> getCategory(Long categoryId);

    Observable<Boolean> removeCategory(Long categoryId);

    Observable<List<InventoryPOS>> getInventoryPOSes();

    Observable<InventoryItem> getInventoryItem(Long inventoryItemId);

    Observable<InventoryItem> updateInventoryItem(InventoryItem inventoryItem);

    Observable<Boolean> removeInventoryItem(Long inventoryItemId);

    /**
     * Takes a raw Bitmap and emits the created image record, so callers get the image metadata
     * back rather than the bitmap.
     */
    Observable<InventoryImage> uploadInventoryItemImage(Long inventoryId, Long itemId, Bitmap bitmap);

    /**
     * Takes the image's URL string rather than an image id, so it pairs with a URL held on an
     * image record.
     */
    Observable<Bitmap> downloadImage(String s3ImageUrl);

    /**
     * Unlike most removals this takes a primitive long, so a null id cannot be passed.
     */
    Observable<Boolean> removeImage(long imageId);

    Observable<List<ShopCart>> getCarts();

    /**
     * Filters carts by both inventory and point of sale; getCarts returns them without that
     * filter.
     */
    Observable<List<ShopCart>> getCartsByPOS(Long inventoryId, Long posId);

    Observable<ShopCart> getCart(Long cartId);

    Observable<ShopCart> updateCart(ShopCart shopCart);

    Observable<ShopCartItem> updateCartItem(ShopCartItem shopCartItem);

    /**
     * Takes a primitive long id, so null cannot be passed, unlike the boxed ids of getCart and
     * most other removals.
     */
    Observable<Boolean> removeCart(long cartId);

    /**
     * Needs both an inventory id and an account id to identify the sync state.
     */
    Observable<InventorySync> getInventorySync(Long inventoryId, Long accountId);

    Observable<List<InventoryUnit>> getUnits();

    Observable<InventoryUnit> getUnit(Long unitId);

    Observable<InventoryUnit> updateUnit(InventoryUnit unit);

    Observable<Boolean> removeUnit(Long unitId);

    Observable<List<InventoryItemProperty>> getPropertiesByInventoryItem(Long inventoryItemId);

    Observable<InventoryItemProperty> getProperty(Long propertyId);

    Observable<InventoryItemProperty> updateProperty(InventoryItemProperty property);

    Observable<Boolean> removeProperty(Long propertyId);

    /**
     * Takes a filter object instead of separate parameters, so adding a criterion changes
     * SalesFilter rather than this signature.
     */
    Observable<List<ShopSale>> getSales(SalesFilter filter);

    Observable<ShopSale> updateSale(ShopSale sale);

    /**
     * Primitive long id, unlike the boxed ids of the other getters.
     */
    Observable<ShopSale> getSale(long saleId);

    Observable<ShopSaleItem> updateSaleItem(ShopSaleItem saleItem);

    /**
     * Emits a cart built from a past sale, not a new sale, so the result still has to go through
     * the cart-to-sale flow.
     */
    Observable<ShopCart> repeatSale(Long saleId);

    Observable<List<ShopSchedule>> getSchedules();

    Observable<ShopSchedule> getSchedule(Long scheduleId);

    Observable<ShopSchedule> updateSchedule(ShopSchedule schedule);

    Observable<Boolean> removeSchedule(Long scheduleId);

    Observable<List<InventoryPaymentTool>> getPaymentTools();

    Observable<InventoryPOS> createPOS(InventoryPOS pos);

    /**
     * Starts a sale from an initialization object rather than from a ShopCart, and emits the
     * created sale.
     */
    Observable<ShopSale> createSaleForCart(ShopSaleInitialize saleInitialize);
}
