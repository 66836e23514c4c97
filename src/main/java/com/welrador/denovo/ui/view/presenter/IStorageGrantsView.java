/*
 * Storage-permission contract: a query for current grants, a request call and a boolean result
 * callback.
 */
package com.welrador.denovo.ui.view.presenter;

public interface IStorageGrantsView {
    boolean hasStorageGrants();
    void requestStorageGrants();
    void storageGranted(boolean success);
}
