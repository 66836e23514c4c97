/*
 * Stand-in for the device library's configuration interface (com.welrador.lib.peripherals): finds
 * the devices once (init) and hands them out.
 */
package com.welrador.lib.peripherals;

public interface IPeripheralConfiguration {
    void init();

    IPrinterDevice getPrinterDevice();

    ISecondDisplayDevice getSecondDisplayDevice();

    IBeepDevice getBeepDevice();
}
