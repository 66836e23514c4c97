/*
 * Creates a POS record through the web-facing shop repository after stamping it with the current
 * user's id, and emits whatever the repository returns. The incoming InventoryPOS object is
 * changed in place before it is sent.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class CreatePOSUseCase extends ExtendUseCase<InventoryPOS, InventoryPOS> {
    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;

    /**
     * Built by injection; the inventory repository parameter is bound by the "InventoryDB" name.
     */
    @Inject
    public CreatePOSUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            IErrorHandlerService errorHandlerService,
                            IShopRepository webRepository,
                            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                            IUserService userService) {
        super(threadExecutor, postExecutionThread, errorHandlerService);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
    }

    @Override
    protected Observable<InventoryPOS> buildUseCaseObservable(InventoryPOS inventoryPOS) {
        // The user id is cut to an int by intValue() and then widened to long, so only values
        // within int range pass through unchanged; for example 42 stays 42L. This overwrites any
        // user id the caller had set.
        inventoryPOS.setUserId((long) userService.user().userId().intValue());
        // The result, including any error, is the repository's createPOS observable as is.
        return webRepository
                .createPOS(inventoryPOS);

    }
}
