/*
 * Adapts ApplicationModule.provideEventBus() to Factory<EventBus>. get() asks the module on each
 * call and rejects null with a NullPointerException. create(...) wraps a module, and the proxy
 * makes the same call on a module passed in.
 */
package com.welrador.denovo.di.modules;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the process-wide default EventBus; the component memoizes it.
 */
public final class ApplicationModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEventBusFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    // No caching at this level; repeated get() calls each reach the module.
    return Preconditions.checkNotNull(
        module.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideEventBusFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEventBusFactory(module);
  }

  /** Proxies {@link ApplicationModule#provideEventBus()}. */
  public static EventBus proxyProvideEventBus(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
