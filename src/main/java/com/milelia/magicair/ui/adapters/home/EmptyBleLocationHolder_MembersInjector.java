/*
 * Dagger MembersInjector for EmptyBleLocationHolder: it holds a Provider and, on injectMembers,
 * takes one BluetoothStatusManager from it and writes it straight into the holder's
 * package-private field.
 */
package com.milelia.magicair.ui.adapters.home;

import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyBleLocationHolder_MembersInjector implements MembersInjector<EmptyBleLocationHolder> {
  private final Provider<BluetoothStatusManager> bluetoothStatusManagerProvider;

  public EmptyBleLocationHolder_MembersInjector(
      Provider<BluetoothStatusManager> bluetoothStatusManagerProvider) {
    this.bluetoothStatusManagerProvider = bluetoothStatusManagerProvider;
  }

  public static MembersInjector<EmptyBleLocationHolder> create(
      Provider<BluetoothStatusManager> bluetoothStatusManagerProvider) {
    return new EmptyBleLocationHolder_MembersInjector(bluetoothStatusManagerProvider);
  }

  @Override
  public void injectMembers(EmptyBleLocationHolder instance) {
    // Asks the provider on each injection, so whether holders share one manager depends on the
    // scope of the provider's binding.
    injectBluetoothStatusManager(instance, bluetoothStatusManagerProvider.get());
  }

  // Static so the field can be set without an injector instance; this direct write works because
  // the field is package-private in the same package.
  @InjectedFieldSignature("com.milelia.magicair.ui.adapters.home.EmptyBleLocationHolder.bluetoothStatusManager")
  public static void injectBluetoothStatusManager(EmptyBleLocationHolder instance,
      BluetoothStatusManager bluetoothStatusManager) {
    instance.bluetoothStatusManager = bluetoothStatusManager;
  }
}
