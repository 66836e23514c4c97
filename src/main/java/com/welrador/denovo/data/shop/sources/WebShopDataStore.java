/*
 * Implements the shop data store by passing each call to one of three injected API interfaces and
 * reshaping the reply into the type the store interface returns. Most save methods pick a create
 * or an update endpoint from the entity's id. Most remove methods turn any reply into true. Paged
 * responses are unwrapped to their item lists. Image upload encodes a Bitmap as a PNG multipart
 * part under a random file name, and image download decodes the response stream back into a
 * Bitmap. No state is kept beyond the three API references.
 */
package com.welrador.denovo.data.shop.sources;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welrador.denovo.data.ParserQueryParameters;
import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventorySyncEntity;
import com.welrador.denovo.data.entity.InventoryTokenEntity;
import com.welrador.denovo.data.entity.ResourcePageEntity;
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
import com.welrador.denovo.utils.StringUtils;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class WebShopDataStore implements IShopDataStore {

    /**
     * Main endpoint, used for inventories, items, categories, carts, sales, POS, units, images and
     * payment tools.
     */
    private final IShopApi api;
    /**
     * Used only for the inventory token and for registration.
     */
    private final IAuthInventoryApi authInventoryApi;
    /**
     * Used only to fetch the employee list.
     */
    private final IInventoryEmployeeApi employeeApi;

    public WebShopDataStore(IShopApi api, IAuthInventoryApi authInventoryApi, IInventoryEmployeeApi employeeApi) {
        this.api = api;
        this.authInventoryApi = authInventoryApi;
        this.employeeApi = employeeApi;
    }

    @Override
    public Observable<InventoryEntity> updateInventory(InventoryEntity inventory) {
        // A null id means a new inventory; any non-null id, even 0 or a negative one, is sent to
        // updateInventory.
        if (inventory.getId() == null) return api.createInventory(inventory);
        else return api.updateInventory(inventory.getId(), inventory);
    }

    @Override
    public Observable<List<InventoryEntity>> getInventories() {
        // The page is unwrapped to its items and copied into a new ArrayList, so callers get a
        // list that is separate from the page object.
        return api.getInventories().map(ResourcePageEntity::items).map(ArrayList::new);
    }

    @Override
    public Observable<InventoryEntity> getInventory(Long inventoryId) {
        return api.getInventory(inventoryId);
    }

    @Override
    public Observable<Boolean> removeInventory(Long inventoryId) {
        // Whatever the API emits is mapped to true, so success carries no payload; a failed
        // request still arrives as an error, not as false.
        return api.removeInventory(inventoryId).map((m) -> true);
    }

    @Override
    public Observable<InventorySyncEntity> getInventorySync(Long inventoryId, Long timestamp) {
        return api.inventorySync(inventoryId, timestamp);
    }

    @Override
    public Observable<InventoryItemEntity> updateInventoryItem(InventoryItemEntity item) {
        // A null or non-positive id marks a new item and is cleared to null on the caller's own
        // object before createInventoryItem. So an id of -3 is sent as null, while 42 goes to
        // updateInventoryItem(42, item).
        if (item.getId() == null || item.getId() <= 0) {
            item.setId(null);
            return api.createInventoryItem(item);
        } else return api.updateInventoryItem(item.getId(), item);
    }

    @Override
    public Observable<InventoryItemEntity> getInventoryItem(Long itemId) {
        return api.getInventoryItem(itemId);
    }

    @Override
    public Observable<Boolean> removeInventoryItem(Long itemId) {
        return api.removeInventoryItem(itemId).map((m) -> true);
    }

    @Override
    public Observable<InventoryCategoryEntity> updateCategory(InventoryCategoryEntity category) {
        // Same rule as for inventories: only a null id creates.
        if (category.getId() == null) return api.createCategory(category);
        else return api.updateCategory(category.getId(), category);
    }

    @Override
    public Observable<InventoryCategoryEntity> getCategory(Long categoryId) {
        return api.getCategory(categoryId);
    }

    @Override
    public Observable<Boolean> removeCategory(Long categoryId) {
        return api.removeCategory(categoryId).map((m) -> true);
    }

    @Override
    public Observable<ShopCartEntity> updateCart(ShopCartEntity cart) {
        // Only null and exactly -1 count as a new cart, and -1 is cleared to null on the caller's
        // object before createCart. An id of 0 or -2 is treated as existing and sent to
        // updateCart.
        if (cart.getId() == null || cart.getId() == -1) {
            cart.setId(null);
            return api.createCart(cart);
        } else return api.updateCart(cart.getId(), cart);
    }

    @Override
    public Observable<List<ShopCartEntity>> getCartsByPOS(Long posId, Long lastId) {
        return api.getCartsByPOS(posId, lastId);
    }

    @Override
    public Observable<ShopCartEntity> getCart(Long cartId) {
        return api.getCart(cartId);
    }

    @Override
    public Observable<ShopSaleEntity> createSaleForCart(CreateSaleEntity cart) {
        return api.createSaleForCart(cart);
    }

    @Override
    public Observable<ShopCartEntity> repeatSale(Long saleId) {
        return api.repeatSale(saleId);
    }

    @Override
    public Observable<ShopPOSEntity> updatePOS(ShopPOSEntity pos) {
        // Every call goes to createPOS, whatever id the POS carries.
        return api.createPOS(pos);
    }

    @Override
    public Observable<List<ShopPOSEntity>> getPOSs() {
        return api.getPOSs();
    }

    @Override
    public Observable<InventoryItemUnitEntity> updateUnit(InventoryItemUnitEntity unit) {
        // Null or non-positive ids go to createUnit, but the id is not cleared as it is for items
        // and carts, so a unit with id 0 reaches createUnit still holding 0.
        if (unit.getId() == null || unit.getId() <= 0)
            return api.createUnit(unit);
        else return api.updateUnit(unit.getId(), unit);
    }

    @Override
    public Observable<InventoryItemUnitEntity> getUnit(Long unitId) {
        return api.getUnit(unitId);
    }

    @Override
    public Observable<List<InventoryItemUnitEntity>> getUnits() {
        return api.getUnits();
    }

    @Override
    public Observable<Boolean> removeUnit(Long unitId) {
        return api.removeUnit(unitId).map((m) -> true);
    }

    @Override
    public Observable<InventoryImageEntity> uploadInventoryItemImage(Long inventoryId, Long itemId, Bitmap photo) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The whole image is encoded into memory and held as one byte array before the request
        // body is built.
        photo.compress(Bitmap.CompressFormat.PNG, 70, stream);
        byte[] byteArray = stream.toByteArray();
        // A random 10-character string, lowercased, becomes the upload's file name, giving for
        // example abcdefghij.png.
        String name = StringUtils.randomString(10).toLowerCase();
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), byteArray);
        // When this key is used as the multipart part name, the embedded quotes close the name and
        // append a filename attribute, so the part header carries name "file" and filename
        // "<random>.png".
        map.put("file\"; filename=\"" + name + ".png", body);
        // Only the first entity of the returned list is emitted. An empty list makes get(0) throw
        // inside flatMap, and that reaches the subscriber as an error.
        return api.uploadItemImage(itemId, map).flatMap(e -> Observable.just(e.get(0)));
    }

    @Override
    public Observable<InventoryItemPropertyEntity> getProperty(Long propertyId) {
        return null;
    }

    @Override
    public Observable<List<InventoryItemPropertyEntity>> getPropertiesByInventoryItem(Long itemId) {
        return null;
    }

    @Override
    public Observable<InventoryItemPropertyEntity> updateProperty(InventoryItemPropertyEntity property) {
        return null;
    }

    @Override
    public Observable<Boolean> removeProperty(Long propertyId) {
        return null;
    }

    @Override
    public Observable<ShopSaleItemEntity> updateSaleItem(ShopSaleItemEntity saleItem) {
        return null;
    }

    @Override
    public Observable<List<InventoryCategoryEntity>> getCategoriesByInventory(Long inventoryId) {
        return null;
    }

    @Override
    public Observable<ShopCartItemEntity> updateCartItem(ShopCartItemEntity cartItem) {
        return null;
    }

    @Override
    public Observable<Boolean> removeCart(long cartId) {
        // Same true-on-any-reply mapping as the other removals. The id here is a primitive long,
        // so it can never be null.
        return api.removeCart(cartId).map((m) -> true);
    }

    @Override
    public Observable<List<ShopCartEntity>> getCarts() {
        return null;
    }

    @Override
    public Observable<List<InventoryItemEntity>> getInventoryItemsByInventory(Long inventoryId) {
        return null;
    }

    @Override
    public Observable<ShopScheduleEntity> updateSchedule(ShopScheduleEntity schedule) {
        return null;
    }

    @Override
    public Observable<ShopScheduleEntity> getSchedule(Long scheduleId) {
        return null;
    }

    @Override
    public Observable<Boolean> removeSchedule(Long scheduleId) {
        return null;
    }

    @Override
    public Observable<List<ShopScheduleEntity>> getSchedules() {
        return null;
    }

    @Override
    public Observable<ShopPOSEntity> getPOS(Long posId) {
        return null;
    }

    @Override
    public Observable<ShopSaleEntity> updateSale(ShopSaleEntity sale) {
        return null;
    }

    @Override
    public Observable<Bitmap> downloadImage(String url) {
        // A null body becomes a "Not found" error, and an IOException from opening the byte stream
        // is turned into an error instead of escaping the lambda. BitmapFactory.decodeStream
        // returns null for bytes it cannot decode, and that null is emitted as the value.
        return api.downloadFile(url).flatMap(body -> {
            try {
                if (body != null) {
                    return Observable.just(BitmapFactory.decodeStream(body.byteStream()));
                } else return Observable.error(new Exception("Not found"));
            } catch (IOException e) {
                return Observable.error(e);
            }
        });
    }

    @Override
    public Observable<Boolean> removeImage(long id) {
        return api.removeImage(id).map((m) -> true);
    }

    @Override
    public Observable<InventoryTokenEntity> getToken() {
        return authInventoryApi.getToken();
    }

    @Override
    public Observable<Boolean> registerInInventory() {
        // Any registration reply is reduced to true; failures still come through as errors.
        return authInventoryApi.registerInInventory().map((m) -> true);
    }

    @Override
    public Observable<List<ShopSaleEntity>> getSales(SalesFilter filter) {
        // The filter goes through ParserQueryParameters.parse before the request. The page's items
        // list is returned as it is, without the ArrayList copy that getInventories makes.
        return api.getSales(ParserQueryParameters.parse(filter)).map(ResourcePageEntity::items);
    }

    @Override
    public Observable<ShopSaleEntity> getSale(long id) {
        return api.getSale(id);
    }

    @Override
    public Observable<List<InventoryPaymentToolEntity>> getPaymentTools() {
        return api.getPaymentTools();
    }

    @Override
    public Observable<List<InventoryEmployeeEntity>> getEmployees(int type, long merchantId) {
        return employeeApi.getEmployees(type, merchantId);
    }
}
