/*
 * Supplies BleReaderManagers from the argument-free ManagerModule.provideReaderManagers(). A
 * BleReaderManagers is also one of the inputs that the BleDevicesManager factory resolves.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.BleReaderManagers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManagerModule_ProvideReaderManagersFactory implements Factory<BleReaderManagers> {
  private final ManagerModule module;

  public ManagerModule_ProvideReaderManagersFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BleReaderManagers get() {
    // Calls the module on every get(); nothing is held between calls.
    return provideReaderManagers(module);
  }

  public static ManagerModule_ProvideReaderManagersFactory create(ManagerModule module) {
    return new ManagerModule_ProvideReaderManagersFactory(module);
  }

  /**
   * Throws NullPointerException if provideReaderManagers() returns null.
   */
  public static BleReaderManagers provideReaderManagers(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideReaderManagers());
  }
}
