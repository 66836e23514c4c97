/*
 * Declares the storage operations for shops: employees per inventory, sync timestamps,
 * inventories, items, categories and payments. Every method returns an RxJava Observable, so
 * results arrive through subscription, and the interface fixes no threading or storage. Single
 * updates emit the updated object, while batch updates and all removals emit a Boolean.
 */
package com.welrador.denovo.shop.domain.repository;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryCategory;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryPayment;
import com.welrador.denovo.shop.domain.model.InventoryTransaction;

import java.util.List;

import rx.Observable;

public interface IInventoryRepository {

    /**
     * Both employee methods are keyed by inventory id. They use the data-layer Employee model
     * rather than a domain one.
     */
    Observable<List<Employee>> getEmployees(long inventoryId);

    Observable<List<Employee>> saveEmployees(long inventoryId, List<Employee> employees);

    Observable<Boolean> closeBatch(long batchId);

    Observable<Long> saveSyncTimestamp(long inventoryId, long timestamp);

    Observable<Long> getLastSyncedTimestamp(long inventoryId);

    Observable<List<Inventory>> getInventories();

    Observable<Inventory> updateInventory(Inventory inventory);

    Observable<Inventory> getInventory(Long itemId);

    Observable<Boolean> removeInventory(Long inventoryId);

    Observable<InventoryItem> getItem(Long itemId);

    Observable<InventoryItem> updateItem(InventoryItem inventoryItem);

    Observable<Boolean> updateItems(List<InventoryItem> inventoryItem);

    Observable<Boolean> removeItem(Long inventoryItemId);

    Observable<Boolean> removeItems(List<Long> inventoryItems);

    Observable<InventoryCategory> getCategory(Long itemId);

    Observable<List<InventoryCategory>> getCategoriesByInventoryId(Long inventoryId);

    Observable<InventoryCategory> updateCategory(InventoryCategory category);

    Observable<Boolean> updateCategories(List<InventoryCategory> categories);

    Observable<Boolean> removeCategory(Long itemId);

    Observable<Boolean> removeCategories(List<Long> itemIds);

    Observable<List<InventoryItem>> getItemsByInventoryId(long inventoryId);

    Observable<List<InventoryItem>> getItemsByCategoryId(Long categoryId);

    /**
     * Takes and emits an InventoryTransaction. getPayments emits InventoryPayment records by batch
     * id. getPaymentByGuid emits a list of transactions, so one guid may match several.
     */
    Observable<InventoryTransaction> savePayment(InventoryTransaction saleTransaction);

    Observable<List<InventoryPayment>> getPayments(long batchId);

    Observable<List<InventoryTransaction>> getPaymentByGuid(String guid);
}
