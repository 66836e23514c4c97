/*
 * Screen contract for finding Bluetooth terminals and connecting to them. It covers permission
 * checks and requests, receiver registration, rendering of bound devices and discovery. A
 * start/finish pair brackets each connection attempt.
 */
package com.welrador.denovo.ui.view.presenter;

import com.welrador.denovo.domain.models.BluetoothTerminal;

import java.util.List;

public interface IBluetoothListView extends ILoadDataView {
    void registerBluetoothBroadcastReceivers();

    /**
     * Reports whether the Bluetooth permissions are held; requestBluetoothGrants asks for them.
     */
    boolean hasBluetoothGrants();

    void requestBluetoothGrants();

    void renderBoundDevice(List<BluetoothTerminal> devices);

    void doRequestBluetoothDevice();

    void onBluetoothDiscovery();

    void onStartDeviceConnecting();

    void onFinishDeviceConnecting();

    void onDeviceClicked(BluetoothTerminal terminal);
}
