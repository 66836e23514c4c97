/*
 * Brings the locally stored inventory with the given id up to date with the server. The last
 * synced timestamp is read from the inventory database and sent to the web repository. The sync
 * payload that comes back has two outcomes. It can delete the whole local inventory. Otherwise it
 * drives a set of merged updates: removed categories and items, the inventory record, the
 * categories, and the items, whose taxes are first filled in from the inventory's taxes. Before
 * the items are written, cart entries that point at deleted categories or items are dropped and
 * the cart is saved. The stream ends with Removed, or with Synced after the payload's timestamp is
 * stored.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopCartRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryItem;
import com.welrador.denovo.shop.domain.model.InventoryTax;
import com.welrador.denovo.shop.domain.model.ShopCartItem;
import com.welrador.denovo.shop.domain.model.SyncInventoryState;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

/**
 * Takes an inventory id and emits a SyncInventoryState; the executor, post-execution thread and
 * error handler are handed on to ExtendUseCase.
 */
public class SyncInventoryUseCase extends ExtendUseCase<Long, SyncInventoryState> {

    /**
     * Source of the incremental sync payload for an inventory id and a last synced timestamp.
     */
    private final IShopRepository webRepository;
    /**
     * Local inventory store bound by the InventoryDB qualifier; it is read for the last timestamp
     * and receives every change in the payload.
     */
    private final IInventoryRepository inventoryDbRepository;
    /**
     * Holds the per-merchant cart that is pruned when categories or items disappear.
     */
    private final IShopCartRepository cartRepository;
    /**
     * Supplies the merchant id used to look up the cart.
     */
    private final IUserService userService;
    private final IPreferenceService preferenceService;
    private final IPaymentRepository paymentRepository;

    @Inject
    public SyncInventoryUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                IErrorHandlerService errorHandlerService,
                                IShopRepository webRepository,
                                @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                IShopCartRepository cartRepository,
                                IUserService userService,
                                IPreferenceService preferenceService,
                                IPaymentRepository paymentRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.cartRepository = cartRepository;
        this.userService = userService;
        this.preferenceService = preferenceService;
        this.paymentRepository = paymentRepository;
    }

    @Override
    protected Observable<SyncInventoryState> buildUseCaseObservable(Long id) {
        // The timestamp is fetched first so the web repository can be asked only for changes since
        // the previous sync of this id.
        return inventoryDbRepository.getLastSyncedTimestamp(id)
                .flatMap(lastSynced -> webRepository.getInventorySync(id, lastSynced))
                .flatMap(inventorySync -> {
                    // A deleted flag replaces every other step: the local inventory is removed, no
                    // timestamp is saved, and the result is Removed.
                    if (inventorySync.getDeleted()) {
                        return inventoryDbRepository.removeInventory(id)
                                .map(result -> SyncInventoryState.Removed);
                    } else {
                        // merge subscribes to all five sources, so the deletions and updates are
                        // not ordered against each other. A null deletion list becomes a single
                        // true, so that branch still emits. Each value the merged stream emits
                        // leads to a saveSyncTimestamp call with the payload timestamp, followed
                        // by Synced.
                        return Observable.merge(
                                inventorySync.getDeletedCategories() != null
                                        ? inventoryDbRepository.removeCategories(inventorySync.getDeletedCategories())
                                        : Observable.just(true),
                                inventorySync.getDeletedItems() != null
                                        ? inventoryDbRepository.removeItems(inventorySync.getDeletedItems())
                                        : Observable.just(true),
                                inventoryDbRepository.updateInventory(inventorySync.getInventory()),
                                inventoryDbRepository.updateCategories(inventorySync.getCategories()),
                                Observable.just(inventorySync.getInventory())
                                        .flatMap(inventory -> {
                                            // These items are changed in place and the same list
                                            // is passed to updateItems at the end of this branch,
                                            // so the tax copy is finished before they are written.
                                            final List<InventoryItem> itemsVto = inventorySync.getItems();
                                            // Copy name, value and type of the inventory's taxes into the items' taxes
                                            for (InventoryItem inventoryItem : itemsVto) {
                                                for (InventoryTax inventoryTax : inventoryItem.getTaxableTaxes()) {
                                                    // Taxes are matched by id and the first match wins;
                                                    // an item tax whose id is not among the inventory's
                                                    // taxes keeps its own fields. Example: an item tax
                                                    // with id 3 and an inventory tax with id 3 and value
                                                    // 21 leave the item tax with value 21.
                                                    for (InventoryTax tax : inventory.getTaxes()) {
                                                        if (tax.getId().equals(inventoryTax.getId())) {
                                                            inventoryTax.setName(tax.getName());
                                                            inventoryTax.setValue(tax.getValue());
                                                            inventoryTax.setType(tax.getType());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            // The cart is pruned and saved before updateItems
                                            // runs, so no saved cart entry still refers to an item
                                            // or category this sync deleted.
                                            return cartRepository.getCart(userService.user().merchantId(), id)
                                                    .flatMap(shopCart -> {
                                                        // Drop cart entries whose category or item was deleted
                                                        ListIterator<ShopCartItem> shopCartItemIterator = shopCart.getItems().listIterator();

                                                        // Going through ListIterator.remove lets entries be
                                                        // dropped during the walk without a
                                                        // ConcurrentModificationException.
                                                        while (shopCartItemIterator.hasNext()) {
                                                            ShopCartItem shopCartItem = shopCartItemIterator.next();
                                                            boolean remove = false;
                                                            // An entry goes when its item's category id is in
                                                            // the deleted categories. Example: deleted
                                                            // categories [4, 9] and an entry in category 9 set
                                                            // remove to true.
                                                            if (inventorySync.getDeletedCategories() != null) {
                                                                for (Long deletedCategoryId : inventorySync.getDeletedCategories()) {
                                                                    if (shopCartItem.getItem().getCategoryId().equals(deletedCategoryId)) {
                                                                        remove = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            if (inventorySync.getDeletedItems() != null) {
                                                                for (Long deletedItemId : inventorySync.getDeletedItems()) {
                                                                    // An entry with a null item id is never matched
                                                                    // here, so it can only be removed through its
                                                                    // category.
                                                                    if (shopCartItem.getItemId() != null && shopCartItem.getItemId().equals(deletedItemId)) {
                                                                        remove = true;
                                                                        break;
                                                                    }
                                                                }
                                                            }
                                                            if (remove) {
                                                                shopCartItemIterator.remove();
                                                            }
                                                        }

                                                        // The saved cart is mapped to true because the next
                                                        // step needs only the signal that saving finished.
                                                        return cartRepository.saveCart(shopCart)
                                                                .map(cart -> true);
                                                    })
                                                    .flatMap(result -> inventoryDbRepository.updateItems(itemsVto));
                                        })
                        ).flatMap(results -> inventoryDbRepository.saveSyncTimestamp(id, inventorySync.getTimestamp()))
                                .map(result -> SyncInventoryState.Synced);
                    }
                });
    }
}
