/*
 * Produces a template Inventory for creating a new one. It fetches payment tools from the web
 * repository and, for each emission, builds an Inventory with id -1. That Inventory is held by the
 * current user as a Merchant holder and has those payment tools, an empty name and an empty tax
 * list. The Void input is ignored.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class PrepareNewInventoryUseCase extends ExtendUseCase<Void, Inventory> {

    private final IShopRepository webRepository;
    private final IUserService userService;
    private final IInventoryRepository inventoryDbRepository;

    @Inject
    public PrepareNewInventoryUseCase(ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread,
                                      IErrorHandlerService errorHandlerService,
                                      IShopRepository webRepository,
                                      IUserService userService,
                                      @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread, errorHandlerService);

        this.webRepository = webRepository;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<Inventory> buildUseCaseObservable(Void v) {
        final PrepareNewInventoryUseCase self = this;
        // Each emission of getPaymentTools yields one new Inventory. The user id is read when the
        // lambda runs, not when the observable is built.
        return webRepository.getPaymentTools()
                .flatMap(payments -> {
                    Inventory inventory = new Inventory(-1L);
                    inventory.setHolderId(self.userService.user().userId());
                    inventory.setHolder(Inventory.HolderType.Merchant.getValue());
                    // The currency is a fixed value here; nothing in this code derives it from the
                    // user or from the payment tools.
                    inventory.setCurrency(840);
                    inventory.setPaymentTools(payments);
                    // Name and taxes start as an empty string and an empty list rather than null.
                    inventory.setName("");
                    inventory.setTaxes(new ArrayList<>());

                    return Observable.just(inventory);
                });
    }
}
