/*
 * Supplies a BluetoothStatusManager built from an Android Context by
 * ManagerModule.provideBluetoothStatusManager. get() first takes the Context from contextProvider,
 * then passes it with the module to the static provide method, which checks the result for null.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ManagerModule_ProvideBluetoothStatusManagerFactory implements Factory<BluetoothStatusManager> {
  private final ManagerModule module;

  /**
   * Source of the Context. It is asked once per get() and not in the constructor, so building the
   * factory does not need a Context yet.
   */
  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideBluetoothStatusManagerFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothStatusManager get() {
    return provideBluetoothStatusManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideBluetoothStatusManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider) {
    return new ManagerModule_ProvideBluetoothStatusManagerFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if provideBluetoothStatusManager(context) returns null.
   */
  public static BluetoothStatusManager provideBluetoothStatusManager(ManagerModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBluetoothStatusManager(context));
  }
}
