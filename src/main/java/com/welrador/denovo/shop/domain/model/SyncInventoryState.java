/*
 * Lists three inventory synchronization outcomes: removed, synced or failed.
 */
package com.welrador.denovo.shop.domain.model;

public enum SyncInventoryState {

    Removed,
    Synced,
    Failed

}
