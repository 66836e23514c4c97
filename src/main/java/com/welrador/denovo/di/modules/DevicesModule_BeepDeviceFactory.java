/*
 * Wraps DevicesModule.beepDevice() in a Factory so an IBeepDevice can be pulled on demand. get()
 * uses the module held in the field, while the static proxy takes a module instance as an
 * argument. Both call the same method, keep nothing between calls, and throw NullPointerException
 * if it yields null.
 */
package com.welrador.denovo.di.modules;

import com.welrador.lib.peripherals.IBeepDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule_BeepDeviceFactory implements Factory<IBeepDevice> {
  private final DevicesModule module;

  public DevicesModule_BeepDeviceFactory(DevicesModule module) {
    this.module = module;
  }

  @Override
  public IBeepDevice get() {
    return Preconditions.checkNotNull(
        module.beepDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DevicesModule_BeepDeviceFactory create(DevicesModule module) {
    return new DevicesModule_BeepDeviceFactory(module);
  }

  public static IBeepDevice proxyBeepDevice(DevicesModule instance) {
    return Preconditions.checkNotNull(
        instance.beepDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
