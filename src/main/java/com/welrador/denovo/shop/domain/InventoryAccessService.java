/*
 * Decides whether the logged-in shop operator may perform an inventory action. An unauthorized
 * session is always denied. Otherwise each permission is mapped to one access flag on the operator
 * and looked up in the operator's permission list. Permissions with no mapping, and flags the
 * operator has no entry for, are allowed. The Rx form runs the same check lazily and signals a
 * denial as an error, not as false.
 */
package com.welrador.denovo.shop.domain;

import com.welrador.denovo.data.shop.entity.InventoryEmployeeAccessEntity;
import com.welrador.denovo.data.shop.models.Employee;
import com.welrador.denovo.shop.exceptions.InventoryPermissionException;
import com.welrador.denovo.shop.ui.IShopService;
import com.welrador.denovo.utils.DiagnosticUtils;
import com.welrador.denovo.utils.ListUtils;

import rx.Observable;

public class InventoryAccessService implements IInventoryAccessService {

    final IShopService shopService;

    public InventoryAccessService(IShopService shopService) {
        this.shopService = shopService;
    }

    @Override
    public boolean isGranted(InventoryPermission permission) {
        // Authorization is checked first, so an operator's permissions are never read when nobody
        // is logged in.
        if (shopService.isAuthorized()) return checkPermission(permission);
        return false;
    }

    @Override
    public Observable<Boolean> isGrantedRx(InventoryPermission permission) {
        // Deferring runs the check at subscription time, so re-subscribing reflects the operator
        // and login state at that moment.
        return Observable.defer(() -> {
            if (this.isGranted(permission))
                return Observable.just(true);
            // A denial arrives as InventoryPermissionException, so subscribers must handle
            // onError; this stream never emits false.
            return Observable.error(new InventoryPermissionException(permission));
        });
    }

    private boolean checkPermission(InventoryPermission permission) {
        Employee operator = shopService.getOperator();
        DiagnosticUtils.ensure(operator != null);
        // The four add and edit cases for categories and items share one access flag, so granting
        // it enables all four. PerformXReport is always allowed, and RemoveCategory, RemoveItem,
        // ReturnOperation, VoidOperation and HistorySales have no case and reach the final return
        // true.
        switch (permission) {
            case AddCategory:
                return isGrant(InventoryEmployeeAccessEntity.AccessEntity.UpdateCreateCategoryItems, operator);
            case EditCategory:
                return isGrant(InventoryEmployeeAccessEntity.AccessEntity.UpdateCreateCategoryItems, operator);
            case EditItem:
                return isGrant(InventoryEmployeeAccessEntity.AccessEntity.UpdateCreateCategoryItems, operator);
            case AddItem:
                return isGrant(InventoryEmployeeAccessEntity.AccessEntity.UpdateCreateCategoryItems, operator);
            case PerformXReport:
                return true;
            case CloseBatch:
                return isGrant(InventoryEmployeeAccessEntity.AccessEntity.PerformBatchZreport, operator);
            case RegisterSettings:
                return isGrant(InventoryEmployeeAccessEntity.AccessEntity.RegisterSettings, operator);
        }
        return true;
    }

    /**
     * The first entry whose access equals the flag decides, and its allow value is returned. For
     * example, an operator whose list holds PerformBatchZreport with allow false is denied
     * CloseBatch. An empty list, or one without that flag, yields true.
     */
    private boolean isGrant(InventoryEmployeeAccessEntity.AccessEntity accessEntity, Employee operator) {
        if (!ListUtils.isEmpty(operator.getPermissions()))
            for (InventoryEmployeeAccessEntity operatorPermission : operator.getPermissions())
                if (operatorPermission.getAccess() == accessEntity)
                    return operatorPermission.isAllow();
        return true;
    }
}
