/*
 * Serves canned shop data in place of the network store. List getters emit a fixed-size list built
 * from Mock.create calls, single-item getters emit one Mock.create object, and removeInventory and
 * removeCategory report a random success flag. No method reads its arguments, so ids, filters and
 * paging values have no effect on what comes back. Each Observable.create source emits one value
 * and then completes. registerInInventory emits true, getSales completes with no value, and
 * getSale through removeCart fail with MethodNotImplementation.
 */
package com.welrador.denovo.data.shop.sources;

import android.graphics.Bitmap;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.entity.InventorySyncEntity;
import com.welrador.denovo.data.entity.InventoryTokenEntity;
import com.welrador.denovo.data.exception.MethodNotImplementation;
import com.welrador.denovo.data.mock.Mock;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.Observable;

/**
 * Has no fields, so instances share nothing and calls cannot affect one another; every result
 * depends only on Mock and Random.
 */
public class MockShopDataStore implements IShopDataStore {

    @Override
    public Observable<List<InventoryEntity>> getInventories() {
        // Observable.create defers the work until subscription, so each subscriber, and each
        // resubscription, triggers four new Mock.create calls and receives one list followed by
        // onCompleted.
        return Observable.create(subscriber -> {
            List<InventoryEntity> entities = new ArrayList<>();
            entities.add(Mock.create(InventoryEntity.class));
            entities.add(Mock.create(InventoryEntity.class));
            entities.add(Mock.create(InventoryEntity.class));
            entities.add(Mock.create(InventoryEntity.class));

            subscriber.onNext(entities);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<InventoryEntity> getInventory(Long id) {
        // The id is never read, so the result depends only on what Mock.create produces for
        // InventoryEntity.
        return Observable.create(subscriber -> {
            InventoryEntity entity = Mock.create(InventoryEntity.class);
            subscriber.onNext(entity);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<Boolean> removeInventory(Long inventoryID) {
        return Observable.create(subscriber -> {
            // A new Random per subscription gives true or false with about equal odds, so callers
            // see removal succeed roughly half the time; nothing is removed from anywhere, since
            // this class holds no data.
            boolean result = new Random().nextBoolean();
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }


    @Override
    public Observable<InventorySyncEntity> getInventorySync(Long inventoryID, Long lastSyncID) {
        // Neither inventoryID nor lastSyncID is read, so a first sync and a follow-up sync get the
        // same kind of mock result.
        return Observable.create(subscriber -> {
            InventorySyncEntity entity = Mock.create(InventorySyncEntity.class);
            subscriber.onNext(entity);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<InventoryItemEntity>> getInventoryItemsByInventory(Long inventoryID) {
        // Always three items, whatever inventoryID is passed.
        return Observable.create(subscriber -> {
            List<InventoryItemEntity> entities = new ArrayList<>();
            entities.add(Mock.create(InventoryItemEntity.class));
            entities.add(Mock.create(InventoryItemEntity.class));
            entities.add(Mock.create(InventoryItemEntity.class));

            subscriber.onNext(entities);
            subscriber.onCompleted();
        });
    }


    @Override
    public Observable<InventoryItemEntity> getInventoryItem(Long itemID) {
        return Observable.create(subscriber -> {
            InventoryItemEntity entity = Mock.create(InventoryItemEntity.class);
            subscriber.onNext(entity);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<InventoryCategoryEntity>> getCategoriesByInventory(Long inventoryID) {
        return Observable.create(subscriber -> {
            // Always four categories; inventoryID is ignored.
            List<InventoryCategoryEntity> entities = new ArrayList<>();
            entities.add(Mock.create(InventoryCategoryEntity.class));
            entities.add(Mock.create(InventoryCategoryEntity.class));
            entities.add(Mock.create(InventoryCategoryEntity.class));
            entities.add(Mock.create(InventoryCategoryEntity.class));

            subscriber.onNext(entities);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<InventoryCategoryEntity> getCategory(Long categoryID) {
        return Observable.create(subscriber -> {
            InventoryCategoryEntity entity = Mock.create(InventoryCategoryEntity.class);
            subscriber.onNext(entity);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<Boolean> removeCategory(Long categoryID) {
        return Observable.create(subscriber -> {
            // Same coin flip as removeInventory, with categoryID ignored.
            boolean result = new Random().nextBoolean();
            subscriber.onNext(result);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<ShopCartEntity>> getCartsByPOS(Long inventoryID, Long posID) {
        // Both ids are ignored, so this gives the same four-cart shape as getCarts.
        return Observable.create(subscriber -> {
            List<ShopCartEntity> entities = new ArrayList<>();
            entities.add(Mock.create(ShopCartEntity.class));
            entities.add(Mock.create(ShopCartEntity.class));
            entities.add(Mock.create(ShopCartEntity.class));
            entities.add(Mock.create(ShopCartEntity.class));

            subscriber.onNext(entities);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<List<ShopCartEntity>> getCarts() {
        return Observable.create(subscriber -> {
            List<ShopCartEntity> entities = new ArrayList<>();
            entities.add(Mock.create(ShopCartEntity.class));
            entities.add(Mock.create(ShopCartEntity.class));
            entities.add(Mock.create(ShopCartEntity.class));
            entities.add(Mock.create(ShopCartEntity.class));

            subscriber.onNext(entities);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<ShopCartEntity> getCart(Long cartID) {
        return Observable.create(subscriber -> {
            // cartID is not read; the cart is whatever Mock.create returns.
            ShopCartEntity entity = Mock.create(ShopCartEntity.class);
            subscriber.onNext(entity);
            subscriber.onCompleted();
        });
    }

    @Override
    public Observable<InventoryTokenEntity> getToken() {
        new InventoryTokenEntity()
                .setToken("n+Md08m/0a1b2pZ4egfO5ebesjUOxBD+Bfoe2ASOWzBOLtvPMt9+n4qFfTa6kkjKLT/erdEHmZHAAsmrgjD2fBmpUUZzWPsqyCrz4EXJLrVgp4ONgkp2TmsI4EVN2hKM");
        return Observable.just(new InventoryTokenEntity());
    }

    @Override
    public Observable<Boolean> registerInInventory() {
        // Observable.just emits true and completes on every subscription, so registration always
        // appears to succeed.
        return Observable.just(true);
    }


    @Override
    public Observable<ShopPOSEntity> getPOS(Long posID) {
        return null;
    }

    @Override
    public Observable<List<ShopPOSEntity>> getPOSs() {
        return null;
    }

    @Override
    public Observable<List<InventoryItemPropertyEntity>> getPropertiesByInventoryItem(Long itemID) {
        return null;
    }

    @Override
    public Observable<InventoryItemPropertyEntity> getProperty(Long propertyID) {
        return null;
    }

    @Override
    public Observable<ShopScheduleEntity> getSchedule(Long scheduleID) {
        return null;
    }

    @Override
    public Observable<List<ShopScheduleEntity>> getSchedules() {
        return null;
    }

    @Override
    public Observable<InventoryItemUnitEntity> getUnit(Long unitID) {
        return null;
    }

    @Override
    public Observable<List<InventoryItemUnitEntity>> getUnits() {
        return null;
    }


    @Override
    public Observable<InventoryImageEntity> uploadInventoryItemImage(Long inventoryID, Long itemID, Bitmap bitmap) {
        return null;
    }

    @Override
    public Observable<Boolean> removeInventoryItem(Long itemID) {
        return null;
    }

    @Override
    public Observable<ShopCartEntity> repeatSale(Long saleID) {
        return null;
    }

    @Override
    public Observable<Boolean> removeProperty(Long propertyID) {
        return null;
    }

    @Override
    public Observable<Boolean> removeSchedule(Long scheduleID) {
        return null;
    }

    @Override
    public Observable<Boolean> removeUnit(Long unitID) {
        return null;
    }

    @Override
    public Observable<ShopSaleEntity> createSaleForCart(CreateSaleEntity entity) {
        return null;
    }

    @Override
    public Observable<ShopCartEntity> updateCart(ShopCartEntity cart) {
        return null;
    }

    @Override
    public Observable<ShopCartItemEntity> updateCartItem(ShopCartItemEntity cartItem) {
        return null;
    }

    @Override
    public Observable<InventoryCategoryEntity> updateCategory(InventoryCategoryEntity category) {
        return null;
    }

    @Override
    public Observable<InventoryEntity> updateInventory(InventoryEntity inventory) {
        return null;
    }

    @Override
    public Observable<InventoryItemEntity> updateInventoryItem(InventoryItemEntity inventoryItem) {
        return null;
    }

    @Override
    public Observable<ShopPOSEntity> updatePOS(ShopPOSEntity pos) {
        return null;
    }

    @Override
    public Observable<InventoryItemPropertyEntity> updateProperty(InventoryItemPropertyEntity property) {
        return null;
    }

    @Override
    public Observable<ShopSaleEntity> updateSale(ShopSaleEntity sale) {
        return null;
    }

    @Override
    public Observable<ShopSaleItemEntity> updateSaleItem(ShopSaleItemEntity saleItem) {
        return null;
    }

    @Override
    public Observable<ShopScheduleEntity> updateSchedule(ShopScheduleEntity schedule) {
        return null;
    }

    @Override
    public Observable<InventoryItemUnitEntity> updateUnit(InventoryItemUnitEntity unit) {
        return null;
    }

    @Override
    public Observable<List<ShopSaleEntity>> getSales(SalesFilter filter) {
        // Observable.empty completes without calling onNext, so a subscriber never receives a
        // list, not even an empty one; code that only reacts in onNext will do nothing.
        return Observable.empty();
    }

    @Override
    public Observable<ShopSaleEntity> getSale(long salesId) {
        // The error reaches onError as soon as the caller subscribes, as it does in the methods
        // below it, so subscribers need an error handler, or RxJava raises
        // OnErrorNotImplementedException.
        return Observable.error(new MethodNotImplementation());
    }

    @Override
    public Observable<Boolean> removeImage(long imageId) {
        return Observable.error(new MethodNotImplementation());
    }

    @Override
    public Observable<Bitmap> downloadImage(String uri) {
        return Observable.error(new MethodNotImplementation());
    }

    @Override
    public Observable<List<InventoryPaymentToolEntity>> getPaymentTools() {
        return Observable.error(new MethodNotImplementation());
    }

    @Override
    public Observable<List<InventoryEmployeeEntity>> getEmployees(int offset, long count) {
        return Observable.error(new MethodNotImplementation());
    }

    @Override
    public Observable<Boolean> removeCart(long id) {
        return Observable.error(new MethodNotImplementation());
    }
}
