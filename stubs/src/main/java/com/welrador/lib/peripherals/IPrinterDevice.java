/*
 * Stand-in for the device library's printer interface (com.welrador.lib.peripherals, a device
 * library not served by any registry): prints one receipt given as HTML text.
 */
package com.welrador.lib.peripherals;

public interface IPrinterDevice {
    void printReceipt(String receipt);
}
