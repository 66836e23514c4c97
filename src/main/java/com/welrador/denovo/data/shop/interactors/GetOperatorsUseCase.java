/*
 * Loads the employees of the current inventory from the locally stored inventory repository and
 * emits them as one list from which disabled employees have been removed. The inventory id is
 * taken from the shop service, so an inventory must already be set there.
 */
package com.welrador.denovo.data.shop.interactors;

import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ObservableUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetOperatorsUseCase extends ObservableUseCase<List<Employee>> {

    /**
     * Injected with the "InventoryDB" name, so this is the locally stored repository and not the
     * web one.
     */
    private final IInventoryRepository inventoryDbRepository;
    final IShopRepository shopRepository;
    final IShopService shopService;
    final IUserService userService;

    @Inject
    public GetOperatorsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               IShopRepository shopRepository, IShopService shopService, IUserService userService,
                               @Named("InventoryDB") IInventoryRepository inventoryDbRepository) {
        super(threadExecutor, postExecutionThread);
        this.shopRepository = shopRepository;
        this.shopService = shopService;
        this.userService = userService;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<List<Employee>> buildUseCaseObservable() {
        // getEmployees emits a list, flatMapIterable splits it into single employees, filter drops
        // those with status Disabled, and toList gathers the rest again; for example, A active, B
        // disabled and C active gives a list of A and C. toList emits only after the source
        // completes, and getInventory() is read while building, so a null inventory throws at
        // build time.
        return inventoryDbRepository.getEmployees(shopService.getInventory().getId())
                .flatMapIterable(l -> l)
                .filter(e -> e.getStatus() != Employee.Status.Disabled)
                .toList();
    }
}
