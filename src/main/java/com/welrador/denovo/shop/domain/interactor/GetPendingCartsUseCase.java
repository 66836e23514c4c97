/*
 * Builds the observable that loads the carts for the shop's current point of sale and inventory
 * from the shop repository. ExtendUseCase receives the executor, post-execution thread and error
 * handler from the constructor and calls buildUseCaseObservable with a Void argument, so callers
 * pass nothing and get one stream of cart lists.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.ShopCart;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class GetPendingCartsUseCase
        extends ExtendUseCase<Void, List<ShopCart>> {
    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    final IShopService shopService;

    /**
     * The InventoryDB qualifier picks which IInventoryRepository binding is injected here; the
     * other arguments are injected without a qualifier.
     */
    @Inject
    public GetPendingCartsUseCase(final ThreadExecutor threadExecutor,
                                  final PostExecutionThread postExecutionThread,
                                  final IErrorHandlerService errorHandlerService,
                                  final IShopRepository webRepository,
                                  @Named("InventoryDB")
                                  final IInventoryRepository inventoryDbRepository,
                                  final IUserService userService,
                                  final IShopService shopService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.shopService = shopService;
    }

    @Override
    protected Observable<List<ShopCart>> buildUseCaseObservable(Void parameters) {
        // Both ids are read from shopService each time the observable is built, not at
        // construction, so a change of POS or inventory takes effect on the next build. A null
        // getPOS() or getInventory() throws a NullPointerException here, before anything
        // subscribes.
        return webRepository.getCartsByPOS(shopService.getPOS().getId(),shopService.getInventory().getId());
    }
}
