/*
 * Defines what a Bluetooth connection service offers to transports. Callers connect to a device
 * with a listener that receives status changes and incoming bytes, and can write data, query the
 * status or stop connections.
 */
package com.welrador.dejapay.transports;

import com.welrador.dejapay.IDejaPayLogger;

interface IBluetoothService {
    enum BluetoothStatus {
        None,
        Connecting,
        Connected,
    }

    interface IBluetoothListener {
        void onUpdatedStatus(String deviceId, BluetoothStatus status);
        void onReadData(String deviceId, byte[] data);
    }

    boolean connect(String deviceId, IBluetoothListener listener);
    void disconnect(String deviceId);
    BluetoothStatus getStatus(String deviceId);
    void write(String deviceId, byte[] data) throws InterruptedException;
    void stop();
    void setLogger(IDejaPayLogger logger);
}
