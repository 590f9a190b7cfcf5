/*
 * Dagger factory for BleWriterManagers that calls ManagerModule.prBleWriterManagers on each get().
 * The module method builds a new instance on every call, so a single shared instance comes from
 * the Singleton scope on that binding. A null result raises NullPointerException.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.BleWriterManagers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ManagerModule_PrBleWriterManagersFactory implements Factory<BleWriterManagers> {
  private final ManagerModule module;

  public ManagerModule_PrBleWriterManagersFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public BleWriterManagers get() {
    return prBleWriterManagers(module);
  }

  public static ManagerModule_PrBleWriterManagersFactory create(ManagerModule module) {
    return new ManagerModule_PrBleWriterManagersFactory(module);
  }

  public static BleWriterManagers prBleWriterManagers(ManagerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.prBleWriterManagers());
  }
}
