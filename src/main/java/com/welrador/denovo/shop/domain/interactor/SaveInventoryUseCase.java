/*
 * Use case that saves an inventory through the shop repository, then through the "InventoryDB"
 * repository, and emits the locally saved result. A new inventory gets the current user as
 * merchant holder and, if no default is set, becomes the user's default in the payment settings.
 * Every successful run copies the print-items-in-receipt flag into the shop service. An error in
 * an earlier step skips all later ones.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SaveInventoryUseCase
        extends ExtendUseCase<Inventory, Inventory> {

    private final IShopRepository repository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;
    private final IPaymentRepository paymentRepository;
    final IShopService shopService;

    @Inject
    public SaveInventoryUseCase(
            ThreadExecutor executor, PostExecutionThread thread,
            IErrorHandlerService errorHandlerService,
            IShopRepository repository,
            IUserService userService,
            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
            IPaymentRepository paymentRepository,
            IShopService shopService) {

        super(executor, thread, errorHandlerService);

        this.repository = repository;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
        this.paymentRepository = paymentRepository;
        this.shopService = shopService;
    }

    @Override
    protected Observable<Inventory> buildUseCaseObservable(Inventory inventory) {

        // Holder fields are filled before the first save so both repositories receive them;
        // existing inventories keep their holder.
        if (inventory.isNew()) {
            inventory.setHolderId(userService.user().userId());
            inventory.setHolder(Inventory.HolderType.Merchant.getValue());
        }

        // The local save receives the value emitted by the shop repository, not the original
        // argument.
        return repository.updateInventory(inventory).
                flatMap(inventoryDbRepository::updateInventory).
                flatMap(savedInventory -> {
                    // This re-reads isNew on the original argument after both saves. The payment
                    // settings calls run synchronously inside the stream.
                    if (inventory.isNew()) {
                        final PaymentSettings paymentSettings = paymentRepository.getSettings(userService.user().userId());
                        if (paymentSettings != null) {
                            // Make the new inventory the default one if none is set yet
                            if (paymentSettings.parameterLong(PaymentSettings.Parameter.InventoryId, -1L) < 0) {
                                paymentSettings.setParameterLong(PaymentSettings.Parameter.InventoryId, savedInventory.getId());
                                paymentRepository.saveSettings(userService.user().userId(), paymentSettings);
                            }
                        }
                    }
                    // The flag comes from the argument rather than from savedInventory, and it is
                    // set for new and existing inventories alike.
                    shopService.setPrintItemsInReceipt(inventory.isPrintItemsInReceipt());
                    return Observable.just(savedInventory);
                });
    }
}
