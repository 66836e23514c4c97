/*
 * Stand-in for the device library's customer (second) display interface
 * (com.welrador.lib.peripherals): shows the given text lines.
 */
package com.welrador.lib.peripherals;

import java.util.List;

public interface ISecondDisplayDevice {
    void showLines(List<String> lines);
}
