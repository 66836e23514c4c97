/*
 * Callbacks a main screen implements to show or hide sync progress and learn that sync finished.
 */
package com.welrador.denovo.pos;

public interface IPOSInventoryMainView {
    void showSyncLoading();
    void hideSyncLoading();
    void onSyncCompleted();
}
