/*
 * Use case that answers a request to save inventory settings with a one-value Boolean stream. The
 * base ExtendUseCase receives the thread executor, post-execution thread and error handler. This
 * class only supplies the stream through buildUseCaseObservable. Its collaborators arrive by
 * constructor injection, and two of them are picked by qualifier names.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ExtendUseCase;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.InventorySettings;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;

public class SaveInventorySettingsUseCase
        extends ExtendUseCase<InventorySettings, Boolean> {

    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IPreferenceService preferenceService;

    @Inject
    public SaveInventorySettingsUseCase(
            ThreadExecutor executor, PostExecutionThread thread,
            @Named("Inventory") IErrorHandlerService errorHandlerService,
            IShopRepository webRepository,
            @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
            IUserService userService,
            IPreferenceService preferenceService) {

        super(executor, thread, errorHandlerService);

        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.preferenceService = preferenceService;
    }

    /**
     * Emits exactly one true and then completes, whatever the argument, null included.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(InventorySettings parameters) {
        // Settings are not persisted; the call always reports success.
        return Observable.just(true);
    }
}
