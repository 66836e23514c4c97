/*
 * Callbacks told when a Bluetooth connection is made or dropped.
 */
package com.welrador.denovo.domain;

public interface IBluetoothStateListener {
    void onConnect();

    void onDisconnect();
}
