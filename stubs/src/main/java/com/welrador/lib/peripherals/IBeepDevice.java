/*
 * Stand-in for the device library's beeper interface (com.welrador.lib.peripherals).
 */
package com.welrador.lib.peripherals;

public interface IBeepDevice {
    void beep();
}
