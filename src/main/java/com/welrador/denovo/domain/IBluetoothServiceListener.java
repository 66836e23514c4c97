/*
 * Callbacks for a Bluetooth link's connection, failure, incoming bytes and lost connection.
 */
package com.welrador.denovo.domain;

public interface IBluetoothServiceListener {
    void onConnected();

    void onFailedConnection();

    void onReadData(byte[] data);

    void onLostConnection();
}
