/*
 * Exposes the printer, beep and second-display peripherals to injection by reading each from
 * DeviceManager.getInstance(); no scope annotation appears here, so every injection repeats that
 * lookup.
 */
package com.welrador.denovo.di.modules;

import com.welrador.denovo.peripherals.DeviceManager;
import com.welrador.lib.peripherals.IBeepDevice;
import com.welrador.lib.peripherals.IPrinterDevice;
import com.welrador.lib.peripherals.ISecondDisplayDevice;

import dagger.Module;
import dagger.Provides;

@Module
public class DevicesModule {
	@Provides
	IPrinterDevice printerDevice() {
		return DeviceManager.getInstance().getPrinterDevice();
	}

	@Provides
	IBeepDevice beepDevice() {
		return DeviceManager.getInstance().getBeepDevice();
	}

	@Provides
	ISecondDisplayDevice secondDisplayDevice() {
		return DeviceManager.getInstance().getSecondDisplayDevice();
	}
}
