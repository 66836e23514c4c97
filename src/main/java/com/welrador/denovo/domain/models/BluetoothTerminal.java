package com.welrador.denovo.domain.models;

import java.io.Serializable;

/**
 * A Bluetooth payment terminal found by discovery: its display name and MAC address. Serializable,
 * since BluetoothListActivity returns it as an intent extra.
 */
public class BluetoothTerminal implements Serializable {

    private final String name;
    private final String macAddress;

    public BluetoothTerminal(String name, String macAddress) {
        this.name = name;
        this.macAddress = macAddress;
    }

    public String name() {
        return name;
    }

    public String macAddress() {
        return macAddress;
    }

    @Override
    public String toString() {
        return "BluetoothTerminal{name=" + name + ", macAddress=" + macAddress + "}";
    }
}
