/*
 * Supplies a ZoneManager from the argument-free ManagerModule.provideZoneManager(). The factory
 * keeps only the module and routes get() through the static provide method.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.ZoneManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManagerModule_ProvideZoneManagerFactory implements Factory<ZoneManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideZoneManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public ZoneManager get() {
    // Reaches the module again on every call; the factory holds no ZoneManager of its own.
    return provideZoneManager(module);
  }

  public static ManagerModule_ProvideZoneManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideZoneManagerFactory(module);
  }

  /**
   * Throws NullPointerException if provideZoneManager() returns null.
   */
  public static ZoneManager provideZoneManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZoneManager());
  }
}
