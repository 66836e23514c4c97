/*
 * Wraps DevicesModule.secondDisplayDevice() in a Factory so an ISecondDisplayDevice can be
 * obtained on demand. get() calls through the stored module and the static proxy through a module
 * passed in. Nothing is cached here, so each call repeats the DeviceManager lookup, and a null
 * result is turned into a NullPointerException.
 */
package com.welrador.denovo.di.modules;

import com.welrador.lib.peripherals.ISecondDisplayDevice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesModule_SecondDisplayDeviceFactory implements Factory<ISecondDisplayDevice> {
  private final DevicesModule module;

  public DevicesModule_SecondDisplayDeviceFactory(DevicesModule module) {
    this.module = module;
  }

  @Override
  public ISecondDisplayDevice get() {
    return Preconditions.checkNotNull(
        module.secondDisplayDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DevicesModule_SecondDisplayDeviceFactory create(DevicesModule module) {
    return new DevicesModule_SecondDisplayDeviceFactory(module);
  }

  public static ISecondDisplayDevice proxySecondDisplayDevice(DevicesModule instance) {
    return Preconditions.checkNotNull(
        instance.secondDisplayDevice(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
