/*
 * Provides one process-wide peripheral configuration. It wraps a PeripheralConfiguration and
 * forwards init and the printer, second-display and beep device getters to it. getInstance lazily
 * creates the single instance while holding the class lock, and the private constructor runs init
 * once at creation.
 */
package com.welrador.denovo.peripherals;

import com.welrador.lib.peripherals.IBeepDevice;
import com.welrador.lib.peripherals.IPeripheralConfiguration;
import com.welrador.lib.peripherals.IPrinterDevice;
import com.welrador.lib.peripherals.ISecondDisplayDevice;
import com.welrador.lib.peripherals.PeripheralConfiguration;

public class DeviceManager implements IPeripheralConfiguration {

    private static DeviceManager instance;

    /**
     * The method is synchronized, so two threads calling it first at the same time cannot each
     * create an instance.
     */
    public static synchronized DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
        }
        return instance;
    }

    /**
     * Calling init here works because field initializers run before the constructor body, so
     * configuration is already assigned.
     */
    private DeviceManager() {
        init();
    }

    PeripheralConfiguration configuration = new PeripheralConfiguration();

    @Override
    public void init() {
        configuration.init();
    }

    @Override
    public IPrinterDevice getPrinterDevice() {
        return configuration.getPrinterDevice();
    }

    @Override
    public ISecondDisplayDevice getSecondDisplayDevice() {
        return configuration.getSecondDisplayDevice();
    }

    @Override
    public IBeepDevice getBeepDevice() {
        return configuration.getBeepDevice();
    }
}
