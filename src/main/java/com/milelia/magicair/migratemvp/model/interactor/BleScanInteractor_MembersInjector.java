/*
 * Sets the single @Inject field of a BleScanInteractor for Dagger. injectMembers takes a
 * BleDeviceScanningManager from the stored provider and passes it to the static setter, which
 * assigns the package-visible field.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.BleDeviceScanningManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "DEPRECATION",
    "nullness:initialization.field.uninitialized"
})
public final class BleScanInteractor_MembersInjector implements MembersInjector<BleScanInteractor> {
  private final Provider<BleDeviceScanningManager> deviceScanningManagerProvider;

  public BleScanInteractor_MembersInjector(
      Provider<BleDeviceScanningManager> deviceScanningManagerProvider) {
    this.deviceScanningManagerProvider = deviceScanningManagerProvider;
  }

  public static MembersInjector<BleScanInteractor> create(
      Provider<BleDeviceScanningManager> deviceScanningManagerProvider) {
    return new BleScanInteractor_MembersInjector(deviceScanningManagerProvider);
  }

  @Override
  public void injectMembers(BleScanInteractor instance) {
    // The interactor subscribes to this manager in its constructor right after injection, so the
    // provider must supply an instance, not null.
    injectDeviceScanningManager(instance, deviceScanningManagerProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.BleScanInteractor.deviceScanningManager")
  public static void injectDeviceScanningManager(BleScanInteractor instance,
      BleDeviceScanningManager deviceScanningManager) {
    instance.deviceScanningManager = deviceScanningManager;
  }
}
