/*
 * Fetches the inventory settings from the web repository. A token is requested first, and for each
 * token the inventory list and the POS device list are requested and paired into a
 * GetInventorySettingsResponse. Any error, whether from the token request or from either list
 * request, is replaced by InventoryNotSupportedException. When that error is an HTTP 401 or 403,
 * the two stored inventory authentication preferences are removed before the replacement error is
 * emitted.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.data.shop.exceptions.InventoryNotSupportedException;
import com.welrador.denovo.domain.IErrorHandlerService;
import com.welrador.denovo.domain.IPreferenceService;
import com.welrador.denovo.domain.IUserService;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ObservableUseCase;
import com.welrador.denovo.domain.repository.IPaymentRepository;
import com.welrador.denovo.shop.domain.IShopRepository;
import com.welrador.denovo.shop.domain.model.Inventory;
import com.welrador.denovo.shop.domain.model.InventoryPOS;
import com.welrador.denovo.shop.domain.repository.IInventoryRepository;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.HttpException;

import rx.Observable;

public class GetInventorySettingsUseCase extends ObservableUseCase<GetInventorySettingsUseCase.GetInventorySettingsResponse> {

    private final IShopRepository webRepository;
    private final IInventoryRepository inventoryDbRepository;
    private final IUserService userService;
    private final IPreferenceService preferenceService;
    private final IPaymentRepository paymentRepository;

    @Inject
    public GetInventorySettingsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, @Named("Inventory") IErrorHandlerService errorHandlerService, IShopRepository webRepository, @Named("InventoryDB") IInventoryRepository inventoryDbRepository, IUserService userService, IPreferenceService preferenceService, IPaymentRepository paymentRepository) {
        super(threadExecutor, postExecutionThread);
        this.webRepository = webRepository;
        this.inventoryDbRepository = inventoryDbRepository;
        this.userService = userService;
        this.preferenceService = preferenceService;
        this.paymentRepository = paymentRepository;
    }

    @Override
    protected Observable<GetInventorySettingsResponse> buildUseCaseObservable() {
        // Because of flatMap, the two list requests start only after the token request emits, so
        // neither runs when the token request fails or completes empty.
        return webRepository.getToken().flatMap(s -> {
            // zip pairs the n-th inventories list with the n-th POS list. If either source
            // completes without emitting, no response is produced and the observable simply
            // completes.
            return Observable.zip(
                    webRepository.getInventories(),
                    webRepository.getInventoryPOSes(),
                    GetInventorySettingsResponse::new);
        }).onErrorResumeNext(e -> {
            // Only a retrofit HttpException carries a status code. Any other error, such as a
            // failed connection, skips the preference cleanup but still ends in the same
            // replacement error.
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                // Unauthorized or forbidden: drop the stored inventory authentication
                if (httpException.code() == 401 || httpException.code() == 403) {
                    // Both keys are removed on every 401 or 403, whether or not they were set.
                    // This happens inside the resume function, before the replacement error is
                    // created.
                    preferenceService.remove("inventory_authentication_expired");
                    preferenceService.remove("inventory_authentication");

                }
            }
            // Every failure, HTTP or not, is reported as the same InventoryNotSupportedException,
            // built with no arguments.
            return Observable.error(new InventoryNotSupportedException());
        });
    }

    /**
     * Holds the pair of lists from one zip step. The constructor stores both references as given,
     * without copying or null checks.
     */
    public static class GetInventorySettingsResponse {
        final List<Inventory> inventories;
        final List<InventoryPOS> posDevices;

        public GetInventorySettingsResponse(List<Inventory> inventories, List<InventoryPOS> posDevices) {
            this.inventories = inventories;
            this.posDevices = posDevices;
        }

        public List<Inventory> getInventories() {
            return inventories;
        }

        public List<InventoryPOS> getPosDevices() {
            return posDevices;
        }
    }
}
