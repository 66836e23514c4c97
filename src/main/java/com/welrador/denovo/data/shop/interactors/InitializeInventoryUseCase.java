/*
 * Prepares an inventory for use and emits true when every step succeeds. It first clears the
 * current operator, then waits for a web token, checks the payment settings, reuses or registers a
 * POS device, syncs the inventory and reloads its local copy into the shop service, and finally
 * fetches the operators from the web and saves them locally. The steps are chained with flatMap,
 * so each starts only after the one before emits, and the first error ends the chain. An HTTP 401
 * or 403 from any step also clears the stored inventory authentication preferences before the
 * error is passed on.
 */
package com.welrador.denovo.data.shop.interactors;

import com.welrador.denovo.data.shop.exceptions.InventoryNotConfiguredException;
import com.welrador.denovo.data.shop.exceptions.InventoryRemovedException;
import com.welrador.denovo.data.shop.exceptions.InventorySyncFailedException;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ObservableUseCase;
import com.welrador.denovo.domain.models.PaymentSettings;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.interactor.SyncInventoryUseCase;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.IntegerUtils;
import com.welrador.denovo.utils.StringUtils;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.HttpException;

import rx.Observable;

public class InitializeInventoryUseCase extends ObservableUseCase<Boolean> {
    final IShopRepository webRepository;
    final IShopService shopService;
    final IUserService userService;
    final IPreferenceService preferenceService;
    final IPaymentRepository paymentRepository;
    final SyncInventoryUseCase syncInventoryUseCase;
    final IInventoryRepository inventoryDbRepository;

    @Inject
    public InitializeInventoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                      @Named("Inventory") IErrorHandlerService errorHandlerService, IShopRepository webRepository,
                                      @Named("InventoryDB") IInventoryRepository inventoryDbRepository,
                                      IShopService shopService, IUserService userService,
                                      IPreferenceService preferenceService,
                                      IPaymentRepository paymentRepository,
                                      SyncInventoryUseCase syncInventoryUseCase
    ) {
        super(threadExecutor, postExecutionThread);
        this.shopService = shopService;
        this.userService = userService;
        this.preferenceService = preferenceService;
        this.webRepository = webRepository;
        this.paymentRepository = paymentRepository;
        this.syncInventoryUseCase = syncInventoryUseCase;
        this.inventoryDbRepository = inventoryDbRepository;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        // This runs when the Observable is built, before subscription, so even a run that later
        // fails leaves no operator selected.
        shopService.setOperator(null);
        // Every later step waits for the token call to emit.
        return webRepository.getToken()

                .flatMap((catalogId) -> {
                    //получаем настройки оплаты
                    PaymentSettings settings = paymentRepository.getSettings(userService.user().userId());

                    // Without payment settings the chain ends here with
                    // InventoryNotConfiguredException, before any POS is created.
                    if (settings == null) {
                        return Observable.error(new InventoryNotConfiguredException());
                    }

                    //проверяем POS и создаем его при необходимости
                    if (shopService.isPOSConfigured()) {
                        // Reusing the stored POS means a device is registered only once, not on
                        // every run.
                        return Observable.just(shopService.getPOS());
                    } else {
                        InventoryPOS inventoryPOS = new InventoryPOS();
                        // A new random 32-character device id is made only when no POS is
                        // configured, so each registration gets a different id.
                        inventoryPOS.setDeviceId(StringUtils.randomString(32));
                        inventoryPOS.setDeviceModel("POS Android");
                        inventoryPOS.setDeviceType("Android");
                        // The register id is read from the RegisterId parameter of the payment
                        // settings fetched above.
                        inventoryPOS.setRegisterId(IntegerUtils.valueOf(settings.parameterString(PaymentSettings.Parameter.RegisterId), 1));
                        inventoryPOS.setUserId(userService.user().userId().longValue());

                        return webRepository.createPOS(inventoryPOS).flatMap((p) -> {
                            // Stores the POS returned by the server, so the next run takes the
                            // isPOSConfigured branch.
                            shopService.setPOS(p);
                            return Observable.just(p);
                        });
                    }
                })

                //запускаем синхронизацию инвентаризации
                .flatMap((p) -> {
                    // This check comes after the POS step, so a missing inventory still leaves a
                    // registered POS behind.
                    if (!shopService.isInventoryConfigured()) {
                        return Observable.error(new InventoryNotConfiguredException());
                    }

                    return syncInventoryUseCase.getObservable(shopService.getInventory().getId())
                            .flatMap((state) -> {
                                // Removed clears the inventory from the shop service, so later
                                // runs stop at the configured check until one is set again; Failed
                                // keeps the inventory; any other state reloads the synced
                                // inventory from the local repository.
                                switch (state) {
                                    case Removed:
                                        shopService.setInventory(null);
                                        return Observable.error(new InventoryRemovedException());
                                    case Failed:
                                        return Observable.error(new InventorySyncFailedException());
                                    default:
                                        return inventoryDbRepository.getInventory(shopService.getInventory().getId()).flatMap((inventory) -> {
                                            // Replaces the shop service inventory with the freshly
                                            // synced local copy, whose id the operator step below
                                            // reads.
                                            shopService.setInventory(inventory);
                                            return Observable.just(true);
                                        });
                                }
                            });
                })

                //получаем операторов
                .flatMap((r) -> {
                    // Operators are fetched by merchant and inventory id and saved under that
                    // inventory; the list that the save emits is dropped and mapped to true.
                    return webRepository
                            .getOperators(userService.user().merchantId(), shopService.getInventory().getId())
                            .flatMap(operators -> inventoryDbRepository.saveEmployees(shopService.getInventory().getId(), operators).map(ignoreList -> true));
                }).onErrorResumeNext((e) -> {
                    if (e instanceof HttpException) {
                        HttpException he = (HttpException) e;
                        if (he.code() == 401 || he.code() == 403) {
                            preferenceService.remove("inventory_authentication_expired");
                            preferenceService.remove("inventory_authentication");
                        }
                    }
                    // The error is always re-emitted, so callers still receive it after the
                    // preferences are cleared.
                    return Observable.error(e);
                });
    }
}
