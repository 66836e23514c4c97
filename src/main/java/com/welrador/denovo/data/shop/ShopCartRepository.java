/*
 * Keeps shopping carts in SQLite through StorIO, looked up by merchant and inventory id, and
 * converts between stored ShopCartEntity rows and domain ShopCart objects with ShopCartDataMapper.
 * getCart is the base the other cart operations build on: it returns the stored cart, or creates,
 * stores and returns a new empty one. clearCart and addInventoryItemToCart then work on the cart
 * it emits. saveCart writes a domain cart back, and getCartsByMerchantId lists the stored carts of
 * one merchant.
 */
package com.welrador.denovo.data.shop;

import com.welrador.denovo.data.shop.db.ShopCartTableMeta;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.data.shop.mapper.ShopCartDataMapper;
import com.welrador.denovo.data.shop.sources.ShopDataStoreFactory;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.utils.GuidUtils;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;
import com.pushtorefresh.storio.sqlite.operations.put.PutResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

@Singleton
public class ShopCartRepository implements IShopCartRepository {

    private final StorIOSQLite dbStorage;

    private final ShopDataStoreFactory dataStoreFactory;

    private final InventoryDataMapper inventoryDataMapper;

    private final ShopCartDataMapper cartDataMapper;

    @Inject
    public ShopCartRepository(StorIOSQLite dbStorage, ShopDataStoreFactory dataStoreFactory, InventoryDataMapper inventoryDataMapper, ShopCartDataMapper cartDataMapper) {
        this.dbStorage = dbStorage;
        this.dataStoreFactory = dataStoreFactory;
        this.inventoryDataMapper = inventoryDataMapper;
        this.cartDataMapper = cartDataMapper;
    }

    @Override
    public Observable<ShopCart> getCart(final int merchantId, final long inventoryId) {
        // The work runs on subscription, not when getCart is called. It uses blocking StorIO calls
        // on whatever thread subscribes, and each subscription repeats the lookup.
        return Observable.create(new Observable.OnSubscribe<ShopCart>() {
            @Override
            public void call(Subscriber<? super ShopCart> subscriber) {
                // The count decides the path: 0 creates a new cart, and any positive count reads
                // one object with the same query.
                boolean cartExists = dbStorage.get()
                        .numberOfResults()
                        .withQuery(ShopCartTableMeta.getByMerchantAndInventoryId(merchantId, inventoryId))
                        .prepare()
                        .executeAsBlocking() > 0;

                if (cartExists) {
                    ShopCartEntity entity = dbStorage.get()
                            .object(ShopCartEntity.class)
                            .withQuery(ShopCartTableMeta.getByMerchantAndInventoryId(merchantId, inventoryId))
                            .prepare()
                            .executeAsBlocking();

                    subscriber.onNext(cartDataMapper.fromCartEntity(entity));
                    subscriber.onCompleted();
                } else {
                    // No cart stored yet for this merchant and inventory: create and persist a new one
                    ShopCartEntity cartEntity = new ShopCartEntity();
                    cartEntity.setId(-1L);
                    cartEntity.setGuid(GuidUtils.generate());
                    cartEntity.setMerchantId(merchantId);
                    cartEntity.setDateTime(new Date());
                    cartEntity.setPOSId(1L);
                    cartEntity.setStatus(ShopCart.Status.New.getValue());
                    cartEntity.setInventoryId(inventoryId);
                    cartEntity.setCreatedAt(new Date().getTime());
                    cartEntity.setUpdatedAt(new Date().getTime());
                    cartEntity.setItems(new ArrayList<>());

                    // The new cart is stored before it is emitted, so a later subscription for the
                    // same merchant and inventory takes the read path.
                    dbStorage.put().object(cartEntity).prepare().executeAsBlocking();

                    subscriber.onNext(cartDataMapper.fromCartEntity(cartEntity));
                    subscriber.onCompleted();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> clearCart(final int merchantId, final long inventoryId) {
        // Because getCart creates a missing cart, clearing a pair that has none first stores a new
        // empty cart and then saves it again with deletedAt set.
        return getCart(merchantId, inventoryId)
                .flatMap(new Func1<ShopCart, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> call(ShopCart cart) {
                        // Items are emptied and deletedAt is stamped on the emitted cart object
                        // before saveCart is called on it.
                        cart.getItems().clear();
                        cart.setDeletedAt(new Date());

                        return saveCart(cart)
                                .map(new Func1<ShopCart, Boolean>() {
                                    @Override
                                    public Boolean call(ShopCart shopCart) {
                                        // True is emitted only once the save's PutResult arrives;
                                        // a failed put reaches the subscriber as an error instead.
                                        return true;
                                    }
                                });
                    }
                });
    }

    @Override
    public Observable<ShopCartItem> addInventoryItemToCart(int merchantId, long inventoryId, final InventoryItem item) {
        return getCart(merchantId, inventoryId)
                .flatMap(new Func1<ShopCart, Observable<ShopCartItem>>() {
                    @Override
                    public Observable<ShopCartItem> call(ShopCart cart) {
                        // The new item goes into the list held by the emitted cart. This method
                        // does not call saveCart itself, so the caller decides when the cart is
                        // written.
                        List<ShopCartItem> cartItems = cart.getItems();

                        ShopCartItem newItem = new ShopCartItem();
                        newItem.setGuid(GuidUtils.generate());
                        // Each call adds a separate line with quantity 1 and its own guid, even
                        // when the same inventory item is already in the cart.
                        newItem.setQuantity(1);
                        newItem.setInventoryItem(item);

                        cartItems.add(newItem);

                        return Observable.just(newItem);
                    }
                });
    }

    @Override
    public Observable<ShopCart> saveCart(final ShopCart cart) {
        // The write happens on subscription; the single result from asRxSingle is turned into an
        // Observable that emits once.
        return dbStorage.put()
                .object(cartDataMapper.toCartEntity(cart))
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(new Func1<PutResult, ShopCart>() {
                    @Override
                    public ShopCart call(PutResult putResult) {
                        // Emits the same cart object that was passed in, not a copy read back from
                        // the database.
                        return cart;
                    }
                });
    }

    @Override
    public Observable<List<ShopCart>> getCartsByMerchantId(final int merchantId) {
        // Every stored cart is loaded and then filtered by merchantId in memory, so no match gives
        // an empty list. Example: stored carts for merchants 3, 7 and 3 with merchantId 3 give a
        // two-element list in the order loaded.
        return dbStorage.get()
                .listOfObjects(ShopCartEntity.class)
                .withQuery(ShopCartTableMeta.all())
                .prepare()
                .asRxSingle()
                .toObservable()
                .map(new Func1<List<ShopCartEntity>, List<ShopCart>>() {
                    @Override
                    public List<ShopCart> call(List<ShopCartEntity> cartEntities) {
                        List<ShopCart> cartList = new ArrayList<ShopCart>();
                        for (ShopCartEntity entity : cartEntities) {
                            if (entity.getMerchantId() == merchantId) {
                                cartList.add(cartDataMapper.fromCartEntity(entity));
                            }
                        }

                        return cartList;
                    }
                });
    }
}
