/*
 * Carries the chosen BluetoothTerminal from the constructor to the terminal() accessor.
 */
package com.welrador.denovo.ui.events;

import com.welrador.denovo.domain.models.BluetoothTerminal;

public class BluetoothTerminalSelectedEvent {

    /**
     * Package-private and not final, so code in this package can replace the terminal after
     * construction.
     */
    BluetoothTerminal terminal;

    public BluetoothTerminalSelectedEvent(final BluetoothTerminal terminal) {
        this.terminal = terminal;
    }

    public BluetoothTerminal terminal() {
        return terminal;
    }
}
