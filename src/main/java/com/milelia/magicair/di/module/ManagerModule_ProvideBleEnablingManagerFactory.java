/*
 * Supplies a BleEnablingManager from ManagerModule.provideBleEnablingManager(), which takes no
 * arguments, so the factory needs only the module reference. get() and the static provide method
 * both reach the same module call, and the factory keeps no instance between calls.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.BleEnablingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManagerModule_ProvideBleEnablingManagerFactory implements Factory<BleEnablingManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideBleEnablingManagerFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BleEnablingManager get() {
    // Each get() calls the module again.
    return provideBleEnablingManager(module);
  }

  public static ManagerModule_ProvideBleEnablingManagerFactory create(ManagerModule module) {
    return new ManagerModule_ProvideBleEnablingManagerFactory(module);
  }

  /**
   * A null return from provideBleEnablingManager() throws NullPointerException here.
   */
  public static BleEnablingManager provideBleEnablingManager(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBleEnablingManager());
  }
}
