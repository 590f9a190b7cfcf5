/*
 * Fills the three @Inject fields of a BleDevicesInteractor for Dagger. Each dependency has its own
 * Provider, passed through create() or the constructor. injectMembers asks each provider for an
 * instance and hands it to a public static setter that writes the package-visible field. The
 * interactor's constructor subscribes right after calling inject, so these fields must be set by
 * then.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleEnablingManager;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "DEPRECATION",
    "nullness:initialization.field.uninitialized"
})
public final class BleDevicesInteractor_MembersInjector implements MembersInjector<BleDevicesInteractor> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<BleEnablingManager> bleEnablingManagerProvider;

  private final Provider<BleDevicesManager> bleDevicesManagerProvider;

  // The parameter order here differs from the order in which the interactor declares its fields;
  // create() passes the parameters through unchanged.
  public BleDevicesInteractor_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<BleEnablingManager> bleEnablingManagerProvider,
      Provider<BleDevicesManager> bleDevicesManagerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.bleEnablingManagerProvider = bleEnablingManagerProvider;
    this.bleDevicesManagerProvider = bleDevicesManagerProvider;
  }

  public static MembersInjector<BleDevicesInteractor> create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<BleEnablingManager> bleEnablingManagerProvider,
      Provider<BleDevicesManager> bleDevicesManagerProvider) {
    return new BleDevicesInteractor_MembersInjector(locationRepositoryProvider, bleEnablingManagerProvider, bleDevicesManagerProvider);
  }

  @Override
  public void injectMembers(BleDevicesInteractor instance) {
    // Every call draws again from the providers, and nothing is cached in this class.
    injectLocationRepository(instance, locationRepositoryProvider.get());
    injectBleEnablingManager(instance, bleEnablingManagerProvider.get());
    injectBleDevicesManager(instance, bleDevicesManagerProvider.get());
  }

  // The static setters let code assign one field from a known instance, without its provider.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor.locationRepository")
  public static void injectLocationRepository(BleDevicesInteractor instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor.bleEnablingManager")
  public static void injectBleEnablingManager(BleDevicesInteractor instance,
      BleEnablingManager bleEnablingManager) {
    instance.bleEnablingManager = bleEnablingManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.BleDevicesInteractor.bleDevicesManager")
  public static void injectBleDevicesManager(BleDevicesInteractor instance,
      BleDevicesManager bleDevicesManager) {
    instance.bleDevicesManager = bleDevicesManager;
  }
}
