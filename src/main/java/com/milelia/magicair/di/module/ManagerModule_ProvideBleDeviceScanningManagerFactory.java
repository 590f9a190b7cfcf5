/*
 * Builds a BleDeviceScanningManager by passing an RxBleClient to
 * ManagerModule.provideBleDeviceScanningManager. get() takes the client from clientProvider and
 * calls the static provide method, which the component can also call directly. The factory keeps
 * no instance between calls.
 */
package com.milelia.magicair.di.module;

import com.polidea.rxandroidble2.RxBleClient;
import com.milelia.magicair.migratemvp.model.manager.BleDeviceScanningManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ManagerModule_ProvideBleDeviceScanningManagerFactory implements Factory<BleDeviceScanningManager> {
  private final ManagerModule module;

  private final Provider<RxBleClient> clientProvider;

  public ManagerModule_ProvideBleDeviceScanningManagerFactory(ManagerModule module,
      Provider<RxBleClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public BleDeviceScanningManager get() {
    // The client is fetched again on every get(), so the scope of clientProvider decides whether
    // clients are shared.
    return provideBleDeviceScanningManager(module, clientProvider.get());
  }

  public static ManagerModule_ProvideBleDeviceScanningManagerFactory create(ManagerModule module,
      Provider<RxBleClient> clientProvider) {
    return new ManagerModule_ProvideBleDeviceScanningManagerFactory(module, clientProvider);
  }

  public static BleDeviceScanningManager provideBleDeviceScanningManager(ManagerModule instance,
      RxBleClient client) {
    // A null return from the module method becomes a NullPointerException instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideBleDeviceScanningManager(client));
  }
}
