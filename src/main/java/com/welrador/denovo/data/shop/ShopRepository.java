/*
 * Implements the shop repository over remote data sources. Each call asks ShopDataStoreFactory for
 * a web data source, converts the domain model to an entity with InventoryDataMapper or
 * ShopCartDataMapper, and maps the emitted entity back. Callers therefore receive the server's
 * copy rather than what they passed in. List results are converted element by element inside map,
 * which keeps their order. getToken caches the inventory token and its expiry in preferences, and
 * on an HTTP 401 it re-authorizes with stored credentials through AuthDataStoreFactory before
 * retrying once. The only scheduler set here is for that re-authorization step.
 */
package com.welrador.denovo.data.shop;

import android.graphics.Bitmap;

import com.welrador.denovo.data.entity.InventoryPaymentToolEntity;
import com.welrador.denovo.data.repository.datasource.auth.AuthDataStoreFactory;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemPropertyEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemUnitEntity;
import com.welrador.denovo.data.shop.entity.ShopCartEntity;
import com.welrador.denovo.data.shop.entity.ShopPOSEntity;
import com.welrador.denovo.data.shop.entity.ShopSaleEntity;
import com.welrador.denovo.data.shop.entity.ShopScheduleEntity;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.data.shop.mapper.ShopCartDataMapper;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.data.shop.sources.ShopDataStoreFactory;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.shop.domain.IShopRepository;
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
import com.welrador.denovo.utils.DateUtils;
import com.welrador.denovo.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit.HttpException;

import rx.Observable;
import rx.schedulers.Schedulers;

public class ShopRepository implements IShopRepository {

    /**
     * Requested for a fresh web data source inside every method instead of holding one in a field.
     */
    private final ShopDataStoreFactory dataStoreFactory;
    /**
     * Only getToken uses this, to re-authorize after a 401.
     */
    private final AuthDataStoreFactory authDataStoreFactory;
    private final InventoryDataMapper inventoryDataMapper;
    private final ShopCartDataMapper cartDataMapper;
    /**
     * Backs the token cache and the login settings and credentials that getToken reads.
     */
    private final IPreferenceService preferenceService;
    /**
     * getToken wraps this as an Rx scheduler for the work that follows re-authorization.
     */
    private final ThreadExecutor threadExecutor;

    @Inject
    public ShopRepository(ShopDataStoreFactory dataStoreFactory,
                          AuthDataStoreFactory authDataStoreFactory,
                          InventoryDataMapper inventoryDataMapper,
                          ShopCartDataMapper cartDataMapper,
                          IPreferenceService preferenceService,
                          ThreadExecutor threadExecutor) {
        this.dataStoreFactory = dataStoreFactory;
        this.authDataStoreFactory = authDataStoreFactory;
        this.inventoryDataMapper = inventoryDataMapper;
        this.cartDataMapper = cartDataMapper;
        this.preferenceService = preferenceService;
        this.threadExecutor = threadExecutor;
    }

    @Override
    public Observable<Inventory> updateInventory(Inventory value) {
        return dataStoreFactory.createWebDataSource()
                .updateInventory(inventoryDataMapper.toInventoryEntity(value))
                .map(inventoryDataMapper::fromInventoryEntity);
    }

    @Override
    public Observable<List<Inventory>> getInventories() {
        return dataStoreFactory.createWebDataSource()
                .getInventories()
                .map(inventories -> {
                    List<Inventory> list = new ArrayList<>();
                    for (InventoryEntity inventory : inventories) {
                        list.add(inventoryDataMapper.fromInventoryEntity(inventory));
                    }
                    return list;
                });
    }

    @Override
    public Observable<Inventory> getInventory(Long inventoryId) {
        return dataStoreFactory.createWebDataSource()
                .getInventory(inventoryId)
                .map(inventoryDataMapper::fromInventoryEntity);
    }

    @Override
    public Observable<Boolean> removeInventory(Long inventoryId) {
        return dataStoreFactory.createWebDataSource().removeInventory(inventoryId);
    }

    @Override
    public Observable<InventorySync> getInventorySync(Long inventoryId, Long syncId) {
        return dataStoreFactory.createWebDataSource()
                .getInventorySync(inventoryId, syncId)
                .map(inventoryDataMapper::fromInventorySyncEntity);
    }

    @Override
    public Observable<InventoryItem> updateInventoryItem(InventoryItem value) {
        return dataStoreFactory.createWebDataSource()
                .updateInventoryItem(inventoryDataMapper.toInventoryItemEntity(value))
                .map(inventoryDataMapper::fromInventoryItemEntity);
    }

    @Override
    public Observable<InventoryItem> getInventoryItem(Long itemId) {
        return dataStoreFactory.createWebDataSource().getInventoryItem(itemId)
                .map(inventoryDataMapper::fromInventoryItemEntity);
    }

    @Override
    public Observable<Boolean> removeInventoryItem(Long itemId) {
        return dataStoreFactory.createWebDataSource().removeInventoryItem(itemId);
    }

    @Override
    public Observable<InventoryCategory> updateCategory(InventoryCategory value) {
        return dataStoreFactory.createWebDataSource()
                .updateCategory(inventoryDataMapper.toCategoryEntity(value))
                .map(inventoryDataMapper::fromCategoryEntity);
    }

    @Override
    public Observable<InventoryCategory> getCategory(Long categoryId) {
        return dataStoreFactory.createWebDataSource()
                .getCategory(categoryId)
                .map(inventoryDataMapper::fromCategoryEntity);
    }

    @Override
    public Observable<Boolean> removeCategory(Long categoryId) {
        return dataStoreFactory.createWebDataSource().removeCategory(categoryId);
    }

    @Override
    public Observable<ShopCart> updateCart(ShopCart value) {
        return dataStoreFactory.createWebDataSource()
                .updateCart(cartDataMapper.toCartEntity(value))
                .map(cartDataMapper::fromCartEntity);
    }

    @Override
    public Observable<List<ShopCart>> getCartsByPOS(Long posId, Long state) {
        return dataStoreFactory.createWebDataSource()
                .getCartsByPOS(posId, state)
                .map(shopCarts -> {
                    List<ShopCart> list = new ArrayList<>();
                    for (ShopCartEntity shopCart : shopCarts) {
                        list.add(cartDataMapper.fromCartEntity(shopCart));
                    }
                    return list;
                });
    }

    @Override
    public Observable<List<ShopCart>> getCarts() {
        return dataStoreFactory.createMockDataSource()
                .getCarts()
                .map(shopCarts -> {
                    List<ShopCart> list = new ArrayList<>();
                    for (ShopCartEntity shopCart : shopCarts) {
                        list.add(cartDataMapper.fromCartEntity(shopCart));
                    }
                    return list;
                });
    }

    @Override
    public Observable<ShopCartItem> updateCartItem(ShopCartItem value) {
        return dataStoreFactory.createWebDataSource()
                .updateCartItem(cartDataMapper.toCartItemEntity(value))
                .map(cartDataMapper::fromCartItemEntity);
    }

    @Override
    public Observable<ShopSale> createSaleForCart(ShopSaleInitialize value) {
        return dataStoreFactory.createWebDataSource()
                .createSaleForCart(cartDataMapper.toCreateSaleEntity(value))
                .map(cartDataMapper::fromSaleEntity);
    }

    @Override
    public Observable<ShopCart> repeatSale(Long saleId) {
        return dataStoreFactory.createWebDataSource()
                .repeatSale(saleId)
                .map(cartDataMapper::fromCartEntity);
    }

    @Override
    public Observable<ShopSale> updateSale(ShopSale value) {
        return dataStoreFactory.createWebDataSource()
                .updateSale(cartDataMapper.toSaleEntity(value))
                .map(cartDataMapper::fromSaleEntity);
    }

    @Override
    public Observable<ShopSaleItem> updateSaleItem(ShopSaleItem value) {
        return dataStoreFactory.createWebDataSource()
                .updateSaleItem(cartDataMapper.toSaleItemEntity(value))
                .map(cartDataMapper::fromSaleItemEntity);
    }

    @Override
    public Observable<ShopSchedule> updateSchedule(ShopSchedule value) {
        return dataStoreFactory.createWebDataSource()
                .updateSchedule(cartDataMapper.toScheduleEntity(value))
                .map(cartDataMapper::fromScheduleEntity);
    }

    @Override
    public Observable<ShopSchedule> getSchedule(Long scheduleId) {
        return dataStoreFactory.createWebDataSource()
                .getSchedule(scheduleId)
                .map(cartDataMapper::fromScheduleEntity);
    }

    @Override
    public Observable<List<ShopSchedule>> getSchedules() {
        return dataStoreFactory.createWebDataSource()
                .getSchedules()
                .map(shopSchedules -> {
                    List<ShopSchedule> list = new ArrayList<>();
                    for (ShopScheduleEntity shopSchedule : shopSchedules) {
                        list.add(cartDataMapper.fromScheduleEntity(shopSchedule));
                    }
                    return list;
                });
    }

    @Override
    public Observable<Boolean> removeSchedule(Long scheduleId) {
        return dataStoreFactory.createWebDataSource().removeSchedule(scheduleId);
    }

    @Override
    public Observable<InventoryUnit> updateUnit(InventoryUnit value) {
        // Emits the unit the server returns, mapped to the domain model, so fields set on the
        // server side are reflected.
        return dataStoreFactory.createWebDataSource()
                .updateUnit(inventoryDataMapper.toUnitEntity(value))
                .map(inventoryDataMapper::fromUnitEntity);
    }

    @Override
    public Observable<InventoryUnit> getUnit(Long unitId) {
        return dataStoreFactory.createWebDataSource()
                .getUnit(unitId)
                .map(inventoryDataMapper::fromUnitEntity);
    }

    @Override
    public Observable<List<InventoryUnit>> getUnits() {
        return dataStoreFactory.createWebDataSource()
                .getUnits()
                .map(inventoryItemUnits -> {
                    List<InventoryUnit> list = new ArrayList<>();
                    for (InventoryItemUnitEntity inventoryItemUnit : inventoryItemUnits) {
                        list.add(inventoryDataMapper.fromUnitEntity(inventoryItemUnit));
                    }
                    return list;
                });
    }

    @Override
    public Observable<Boolean> removeUnit(Long unitId) {
        return dataStoreFactory.createWebDataSource().removeUnit(unitId);
    }

    @Override
    public Observable<InventoryItemProperty> updateProperty(InventoryItemProperty value) {
        return dataStoreFactory.createWebDataSource()
                .updateProperty(inventoryDataMapper.toPropertyEntity(value))
                .map(inventoryDataMapper::fromPropertyEntity);
    }

    @Override
    public Observable<List<InventoryItemProperty>> getPropertiesByInventoryItem(Long itemId) {
        return dataStoreFactory.createWebDataSource()
                .getPropertiesByInventoryItem(itemId)
                .map(inventoryItemProperties -> {
                    List<InventoryItemProperty> list = new ArrayList<>();
                    for (InventoryItemPropertyEntity inventoryItemProperty : inventoryItemProperties) {
                        list.add(inventoryDataMapper.fromPropertyEntity(inventoryItemProperty));
                    }
                    return list;
                });
    }

    @Override
    public Observable<InventoryItemProperty> getProperty(Long propertyId) {
        return dataStoreFactory.createWebDataSource()
                .getProperty(propertyId)
                .map(inventoryDataMapper::fromPropertyEntity);
    }

    @Override
    public Observable<Boolean> removeProperty(Long propertyId) {
        return dataStoreFactory.createWebDataSource().removeProperty(propertyId);
    }

    @Override
    public Observable<ShopCart> getCart(Long cartId) {
        return dataStoreFactory.createWebDataSource()
                .getCart(cartId)
                .map(cartDataMapper::fromCartEntity);
    }

    @Override
    public Observable<List<InventoryPOS>> getInventoryPOSes() {
        return dataStoreFactory.createWebDataSource()
                .getPOSs()
                .map(posEntities -> {
                    List<InventoryPOS> poses = new ArrayList<>();
                    for (ShopPOSEntity pos : posEntities) {
                        poses.add(inventoryDataMapper.fromInventoryPOSEntity(pos));
                    }
                    return poses;
                });
    }

    @Override
    public Observable<InventoryPOS> createPOS(InventoryPOS value) {
        return dataStoreFactory.createWebDataSource()
                .updatePOS(inventoryDataMapper.toInventoryPOSEntity(value))
                .map(inventoryDataMapper::fromInventoryPOSEntity);
    }

    @Override
    public Observable<InventoryImage> uploadInventoryItemImage(Long inventoryId, Long itemId, Bitmap bitmap) {
        return dataStoreFactory.createWebDataSource()
                .uploadInventoryItemImage(inventoryId, itemId, bitmap)
                .map(inventoryDataMapper::fromInventoryImageEntity);
    }

    @Override
    public Observable<Bitmap> downloadImage(String imageId) {
        return dataStoreFactory.createWebDataSource().downloadImage(imageId);
    }

    @Override
    public Observable<Boolean> removeImage(long imageId) {
        return dataStoreFactory.createWebDataSource().removeImage(imageId);
    }

    @Override
    public Observable<String> getToken() {
        Date value = preferenceService.getDate("inventory_authentication_expired");
        String token = preferenceService.getString("inventory_authentication");
        if (DateUtils.isExpired(value) || StringUtils.isEmptyOrNull(token)) {
            return dataStoreFactory.createWebDataSource().getToken()
                    .onErrorResumeNext(e -> {
                        // Recovery applies only to HTTP errors and only while the autologin
                        // preference is true, which is its default when unset. Every other error,
                        // and any HTTP code other than 401, is re-emitted unchanged.
                        if (e instanceof HttpException && preferenceService.getBoolean("prefs:autologin", true)) {
                            HttpException ex = (HttpException) e;
                            String username = preferenceService.getString("prefs:username");
                            String password = preferenceService.getString("prefs:password");
                            switch (ex.code()) {
                                case 401:
                                    // Re-authorize with the stored credentials and request the token again
                                    return authDataStoreFactory.createWebDataSource().authorize(username, password)
                                            .observeOn(Schedulers.from(threadExecutor))
                                            .flatMap(v -> {
                                                // Runs on the threadExecutor scheduler set by
                                                // observeOn just above, so this save and the retried
                                                // token request start there.
                                                preferenceService.saveData("authentication", v);
                                                return dataStoreFactory.createWebDataSource().getToken();
                                            });
                                default:
                                    return Observable.error(e);
                            }
                        } else {
                            return Observable.error(e);
                        }
                    })
                    .flatMap(v -> {
                        preferenceService.saveDate("inventory_authentication_expired", v.getExpiredToken());
                        preferenceService.saveString("inventory_authentication", v.getToken());
                        return Observable.just(v.getToken());
                    });
        } else {
            // An Observable that is kept and subscribed later still emits this token, even if it
            // has since expired.
            return Observable.just(token);
        }
    }

    @Override
    public Observable<Boolean> registerInInventory() {
        return dataStoreFactory.createWebDataSource().registerInInventory();
    }

    @Override
    public Observable<List<ShopSale>> getSales(SalesFilter filter) {
        return dataStoreFactory.createWebDataSource()
                .getSales(filter)
                .map(shopSales -> {
                    List<ShopSale> list = new ArrayList<>();
                    for (ShopSaleEntity shopSale : shopSales) {
                        list.add(cartDataMapper.fromSaleEntity(shopSale));
                    }
                    return list;
                });
    }

    @Override
    public Observable<ShopSale> getSale(long saleId) {
        return dataStoreFactory.createWebDataSource()
                .getSale(saleId)
                .map(cartDataMapper::fromSaleEntity);
    }

    @Override
    public Observable<List<InventoryPaymentTool>> getPaymentTools() {
        return dataStoreFactory.createWebDataSource()
                .getPaymentTools()
                .map(inventoryPaymentToolEntities -> {
                    List<InventoryPaymentTool> list = new ArrayList<>();
                    for (InventoryPaymentToolEntity inventoryPaymentToolEntity : inventoryPaymentToolEntities) {
                        list.add(inventoryDataMapper.fromPaymentToolEntity(inventoryPaymentToolEntity));
                    }
                    return list;
                });
    }

    @Override
    public Observable<List<Employee>> getOperators(int role, long posId) {
        return dataStoreFactory.createWebDataSource()
                .getEmployees(role, posId)
                .flatMapIterable(v -> v)
                .map(inventoryDataMapper::fromEmployee)
                .toList();
    }

    @Override
    public Observable<Boolean> removeCart(long cartId) {
        return dataStoreFactory.createWebDataSource().removeCart(cartId);
    }
}
