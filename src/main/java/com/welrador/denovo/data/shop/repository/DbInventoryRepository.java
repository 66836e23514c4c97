/*
 * Implements the inventory repository on a local SQLite database through StorIO, returning each
 * read and write as an RxJava Observable. Reads turn stored entities into domain models through
 * InventoryDataMapper, and payments go through ShopPaymentMapper. Writes convert models the other
 * way and usually emit the input back once the put completes. Employees and the last sync time are
 * each stored as a single row in a key-value table, under keys that keyInventory builds from the
 * inventory id and a fixed suffix. The single-id removals reuse the list-based delete methods.
 */
package com.welrador.denovo.data.shop.repository;

import com.welrador.denovo.data.shop.ShopPaymentMapper;
import com.welrador.denovo.data.shop.db.InventoryCategoryTableMeta;
import com.welrador.denovo.data.shop.db.InventoryItemTableMeta;
import com.welrador.denovo.data.shop.db.InventoryTableMeta;
import com.welrador.denovo.data.shop.db.InventoryTransactionTableMeta;
import com.welrador.denovo.data.shop.entity.InventoryCategoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryEntity;
import com.welrador.denovo.data.shop.entity.InventoryItemEntity;
import com.welrador.denovo.data.shop.entity.InventoryTransactionEntity;
import com.welrador.denovo.data.shop.mapper.InventoryDataMapper;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.shop.data.entities.InventoryKeyValueEntity;
import com.welrador.denovo.shop.data.tables.InventoryKeyValueTableMeta;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.utils.GsonUtilities;
import com.welrador.denovo.utils.LongUtils;
import com.pushtorefresh.storio.sqlite.StorIOSQLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DbInventoryRepository implements IInventoryRepository {

	/**
	 * Key suffixes for the key-value table, combined with the inventory id by keyInventory.
	 */
	private static final String KEY_OPERATORS = "operators";
	private static final String KEY_SYNCED = "synced";

	private final StorIOSQLite dbStorage;
	private final InventoryDataMapper inventoryDataMapper;
    private final IPreferenceService preferenceService;
	final ShopPaymentMapper paymentMapper;

	@Inject
	public DbInventoryRepository(
			StorIOSQLite dbStorage, InventoryDataMapper inventoryDataMapper, IPreferenceService preferenceService, ShopPaymentMapper paymentMapper) {
		this.dbStorage = dbStorage;
		this.inventoryDataMapper = inventoryDataMapper;
        this.preferenceService = preferenceService;
		this.paymentMapper = paymentMapper;
	}

	/**
	 * Rows that come back null are dropped, so the list may be shorter than the row count; an
	 * empty table yields an empty list.
	 */
	@Override
	public Observable<List<Inventory>> getInventories() {
		return this.dbStorage.get()
				.listOfObjects(InventoryEntity.class)
				.withQuery(InventoryTableMeta.all())
				.prepare()
				.asRxSingle()
				.toObservable()
				.flatMap((i) -> {
					List<Inventory> inventories = new ArrayList<>();
					for (InventoryEntity entity : i) {
						if (entity != null) {
							inventories.add(inventoryDataMapper.fromInventoryEntity(entity));
						}
					}
					return Observable.just(inventories);
				});
	}

	@Override
	public Observable<Inventory> getInventory(Long inventoryId) {
		return this.dbStorage.get()
				.object(InventoryEntity.class)
				.withQuery(InventoryTableMeta.getById(inventoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(inventoryDataMapper::fromInventoryEntity);
	}

	/**
	 * Emits true only when at least one row was deleted, so an unknown id gives false rather than
	 * an error.
	 */
	@Override
	public Observable<Boolean> removeInventory(Long inventoryId) {
		return this.dbStorage.delete()
				.byQuery(InventoryTableMeta.removeById(inventoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> r.numberOfRowsDeleted() > 0);
	}

	/**
	 * StorIO put inserts or updates the row; the emitted value is the same model object that was
	 * passed in, not a re-read of the stored row.
	 */
	@Override
	public Observable<Inventory> updateInventory(Inventory inventory) {
		return this.dbStorage.put()
				.object(inventoryDataMapper.toInventoryEntity(inventory))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> inventory);
	}

	/**
	 * Emits true whenever the delete completes, even if no row matched, unlike removeInventory.
	 */
	@Override
	public Observable<Boolean> removeCategories(List<Long> categoryIds) {
		return this.dbStorage.delete()
				.byQuery(InventoryCategoryTableMeta.removeByIds(categoryIds))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> true);
	}

	@Override
	public Observable<Boolean> removeItems(List<Long> itemIds) {
		return this.dbStorage.delete()
				.byQuery(InventoryItemTableMeta.removeByIds(itemIds))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> true);
	}

	/**
	 * An empty input list skips the storage call and emits true at once; otherwise all categories
	 * are written in one put of the whole list.
	 */
	@Override
	public Observable<Boolean> updateCategories(List<InventoryCategory> categories) {
		List<InventoryCategoryEntity> entities = new ArrayList<>();
		for (InventoryCategory category : categories) {
			entities.add(inventoryDataMapper.toCategoryEntity(category));
		}
		if (entities.size() > 0) {
			return this.dbStorage.put()
					.objects(entities)
					.prepare()
					.asRxSingle()
					.toObservable()
					.map(r -> true);
		}
		return Observable.just(true);
	}

	/**
	 * Uses the same empty-list short-circuit as updateCategories; here the put is turned into an
	 * Observable directly with asRxObservable.
	 */
	@Override
	public Observable<Boolean> updateItems(List<InventoryItem> items) {
		List<InventoryItemEntity> entities = new ArrayList<>();
		for (InventoryItem item : items) {
			entities.add(inventoryDataMapper.toInventoryItemEntity(item));
		}
		if (entities.size() > 0) {
			return this.dbStorage.put()
					.objects(entities)
					.prepare()
					.asRxObservable()
					.map(r -> true);
		}
		return Observable.just(true);
	}

	/**
	 * Each matching category row is mapped in query order; no matches give an empty list.
	 */
	@Override
	public Observable<List<InventoryCategory>> getCategoriesByInventoryId(Long inventoryId) {
		return this.dbStorage.get()
				.listOfObjects(InventoryCategoryEntity.class)
				.withQuery(InventoryCategoryTableMeta.getByInventoryId(inventoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(entities -> {
					List<InventoryCategory> categories = new ArrayList<>();
					for (InventoryCategoryEntity entity : entities) {
						categories.add(inventoryDataMapper.fromCategoryEntity(entity));
					}
					return categories;
				});
	}

	@Override
	public Observable<InventoryCategory> getCategory(Long categoryId) {
		return this.dbStorage.get()
				.object(InventoryCategoryEntity.class)
				.withQuery(InventoryCategoryTableMeta.getById(categoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(inventoryDataMapper::fromCategoryEntity);
	}

	@Override
	public Observable<InventoryCategory> updateCategory(InventoryCategory category) {
		return this.dbStorage.put()
				.object(inventoryDataMapper.toCategoryEntity(category))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> category);
	}

	/**
	 * Delegates to the list version with a one-element list, so it also emits true when nothing
	 * was deleted.
	 */
	@Override
	public Observable<Boolean> removeCategory(Long categoryId) {
		return removeCategories(Collections.singletonList(categoryId));
	}

	@Override
	public Observable<List<InventoryItem>> getItemsByCategoryId(Long categoryId) {
		return this.dbStorage.get()
				.listOfObjects(InventoryItemEntity.class)
				.withQuery(InventoryItemTableMeta.getByCategoryId(categoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(entities -> {
					List<InventoryItem> items = new ArrayList<>();
					for (InventoryItemEntity entity : entities) {
						items.add(inventoryDataMapper.fromInventoryItemEntity(entity));
					}
					return items;
				});
	}

	@Override
	public Observable<List<InventoryItem>> getItemsByInventoryId(long inventoryId) {
		return this.dbStorage.get()
				.listOfObjects(InventoryItemEntity.class)
				.withQuery(InventoryItemTableMeta.getByInventoryId(inventoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(entities -> {
					List<InventoryItem> items = new ArrayList<>();
					for (InventoryItemEntity entity : entities) {
						items.add(inventoryDataMapper.fromInventoryItemEntity(entity));
					}
					return items;
				});
	}

	@Override
	public Observable<InventoryItem> getItem(Long id) {
		return this.dbStorage.get()
				.object(InventoryItemEntity.class)
				.withQuery(InventoryItemTableMeta.getById(id))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(inventoryDataMapper::fromInventoryItemEntity);
	}

	@Override
	public Observable<InventoryItem> updateItem(InventoryItem item) {
		return this.dbStorage.put()
				.object(inventoryDataMapper.toInventoryItemEntity(item))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> item);
	}

	@Override
	public Observable<Boolean> removeItem(Long itemId) {
		return removeItems(Collections.singletonList(itemId));
	}

	/**
	 * Converts the transaction with ShopPaymentMapper and emits the input once the put finishes.
	 */
	@Override
	public Observable<InventoryTransaction> savePayment(InventoryTransaction payment) {
		return this.dbStorage.put()
				.object(paymentMapper.toTransactionEntity(payment))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> payment);
	}

	/**
	 * Flattens the result list, maps each row and collects the results back with toList, so no
	 * matching rows still produce one empty list rather than no emission.
	 */
	@Override
	public Observable<List<InventoryTransaction>> getPaymentByGuid(String guid) {
		return this.dbStorage.get()
				.listOfObjects(InventoryTransactionEntity.class)
				.withQuery(InventoryTransactionTableMeta.getByParentGuid(guid))
				.prepare()
				.asRxSingle()
				.toObservable()
				.flatMapIterable(x -> x)
				.map(paymentMapper::fromTransactionEntity)
				.toList();
	}

	/**
	 * After the rows are mapped to transactions, the whole list goes to paymentMapper.toPayments
	 * to become payment models.
	 */
	@Override
	public Observable<List<InventoryPayment>> getPayments(long inventoryId) {
		return this.dbStorage.get()
				.listOfObjects(InventoryTransactionEntity.class)
				.withQuery(InventoryTransactionTableMeta.getByInventoryId(inventoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.flatMapIterable(x -> x)
				.map(paymentMapper::fromTransactionEntity)
				.toList()
				.map(paymentMapper::toPayments);
	}

	@Override
	public Observable<Boolean> closeBatch(long inventoryId) {
		// Marks every transaction of the inventory as deleted
		return this.dbStorage.get()
				.listOfObjects(InventoryTransactionEntity.class)
				.withQuery(InventoryTransactionTableMeta.getByInventoryId(inventoryId))
				.prepare()
				.asRxSingle()
				.toObservable()
				.flatMapIterable(x -> x)
				.flatMap(x -> {
					// Each row gets its own new Date, so rows closed in one call may carry
					// slightly different times.
					x.setDeletedAt(new Date());
					return Observable.just(x);
				})
				.flatMap(x -> dbStorage.put()
						.object(x)
						.prepare()
						.asRxSingle()
						.toObservable())
				.toList()
				.flatMap(x -> Observable.just(true));
	}

	/**
	 * Reads the JSON list stored under the operators key; any error during lookup or parsing is
	 * turned into an empty list, so callers never see a failure here.
	 */
	@Override
	public Observable<List<Employee>> getEmployees(long inventoryId) {
		String key = keyInventory(inventoryId, KEY_OPERATORS);
		return this.dbStorage.get()
				.object(InventoryKeyValueEntity.class)
				.withQuery(InventoryKeyValueTableMeta.getByKey(key))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(entity -> GsonUtilities.deserializeList(entity.getValue(), Employee.class))
				.onErrorReturn(e -> Collections.emptyList());
	}

	/**
	 * Serializes the whole list to JSON and stores it under one key, replacing any earlier list
	 * for this inventory.
	 */
	@Override
	public Observable<List<Employee>> saveEmployees(long inventoryId, List<Employee> employees) {
		String key = keyInventory(inventoryId, KEY_OPERATORS);
		InventoryKeyValueEntity entity = new InventoryKeyValueEntity(key, GsonUtilities.serialize(employees));
		return this.dbStorage.put()
				.object(entity)
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> employees);
	}

	/**
	 * The stored value is parsed as a long with null as the fallback, and any error also yields
	 * null, so null means no usable timestamp.
	 */
	@Override
	public Observable<Long> getLastSyncedTimestamp(long inventoryId) {
		String key = keyInventory(inventoryId, KEY_SYNCED);
		return this.dbStorage.get()
				.object(InventoryKeyValueEntity.class)
				.withQuery(InventoryKeyValueTableMeta.getByKey(key))
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(entity -> LongUtils.parse(entity.getValue(), null))
				.onErrorReturn(e -> null);
	}

	/**
	 * Stores the timestamp as a decimal string, the form that getLastSyncedTimestamp parses back.
	 */
	@Override
	public Observable<Long> saveSyncTimestamp(long inventoryId, long timestamp) {
		String key = keyInventory(inventoryId, KEY_SYNCED);
		InventoryKeyValueEntity entity = new InventoryKeyValueEntity(key, String.valueOf(timestamp));
		return this.dbStorage.put()
				.object(entity)
				.prepare()
				.asRxSingle()
				.toObservable()
				.map(r -> timestamp);
	}

	/**
	 * Builds keys such as "inventory42::synced" for inventory 42 and the suffix synced.
	 */
	private String keyInventory(long inventoryId, String key) {
		return String.format("inventory%d::%s", inventoryId, key);
	}

	private String keyAuth(String key) {
		return key;
	}
}
