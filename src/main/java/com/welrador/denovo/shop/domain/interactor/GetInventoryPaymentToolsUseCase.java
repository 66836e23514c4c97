/*
 * Produces one list of the current inventory's payment tools that are both enabled and visible. If
 * the shop service reports no configured inventory, it fails with InventoryNotConfiguredException
 * instead.
 */
package com.welrador.denovo.shop.domain.interactor;

import com.welrador.denovo.data.shop.exceptions.InventoryNotConfiguredException;
import com.welrador.denovo.domain.executor.PostExecutionThread;
import com.welrador.denovo.domain.executor.ThreadExecutor;
import com.welrador.denovo.domain.interactor.ObservableUseCase;
import com.welrador.denovo.shop.domain.model.InventoryPaymentTool;
import com.welrador.denovo.shop.ui.IShopService;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetInventoryPaymentToolsUseCase extends ObservableUseCase<List<InventoryPaymentTool>> {

    final IShopService shopService;

    @Inject
    public GetInventoryPaymentToolsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IShopService shopService) {
        super(threadExecutor, postExecutionThread);
        this.shopService = shopService;
    }

    @Override
    protected Observable<List<InventoryPaymentTool>> buildUseCaseObservable() {
        // The configuration check and the getInventory() call both run while the observable is
        // being built, so the returned observable keeps the result it had at that moment.
        if (shopService.isInventoryConfigured()) {
            // toList emits exactly one list, which is empty if no tool passes. For example, tools
            // A (enabled, visible), B (enabled, hidden) and C (disabled, visible) produce [A].
            return Observable.from(shopService.getInventory().getPaymentTools()).filter(t -> t.isEnabled() && t.isVisible()).toList();
        }
        return Observable.error(new InventoryNotConfiguredException());
    }
}
