/*
 * Wraps DevicesModule.printerDevice() in a Factory so an IPrinterDevice can be obtained on demand.
 * get() calls through the stored module and the static proxy through a module passed in. Neither
 * keeps the result, and both turn a null from the module into a NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.lib.peripherals.IPrinterDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule_PrinterDeviceFactory implements Factory<IPrinterDevice> {
  private final DevicesModule module;

  public DevicesModule_PrinterDeviceFactory(DevicesModule module) {
    this.module = module;
  }

  @Override
  public IPrinterDevice get() {
    return Preconditions.checkNotNull(
        module.printerDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DevicesModule_PrinterDeviceFactory create(DevicesModule module) {
    return new DevicesModule_PrinterDeviceFactory(module);
  }

  public static IPrinterDevice proxyPrinterDevice(DevicesModule instance) {
    return Preconditions.checkNotNull(
        instance.printerDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
