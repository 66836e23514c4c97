/*
 * Answers whether the current operator may perform an inventory action, either immediately or as
 * an Rx stream.
 */
package com.welrador.denovo.shop.domain;

import rx.Observable;

public interface IInventoryAccessService {
    boolean isGranted(InventoryPermission permission);

    Observable<Boolean> isGrantedRx(InventoryPermission permission);
}
