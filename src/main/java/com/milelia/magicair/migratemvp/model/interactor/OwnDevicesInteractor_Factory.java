/*
 * Dagger factory producing a new OwnDevicesInteractor on each get call from a DeviceRepository
 * provider and a LocationRepository provider; create wraps the providers, and newInstance calls
 * the injectable constructor directly.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OwnDevicesInteractor_Factory implements Factory<OwnDevicesInteractor> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The providers are stored unresolved, so both dependencies are fetched again on every get.
   */
  public OwnDevicesInteractor_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public OwnDevicesInteractor get() {
    // Argument order must match the constructor: the device repository comes first and the
    // location repository second.
    return newInstance(deviceRepositoryProvider.get(), locationRepositoryProvider.get());
  }

  public static OwnDevicesInteractor_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new OwnDevicesInteractor_Factory(deviceRepositoryProvider, locationRepositoryProvider);
  }

  /** Proxies {@link OwnDevicesInteractor#OwnDevicesInteractor(DeviceRepository, LocationRepository)}. */
  public static OwnDevicesInteractor newInstance(DeviceRepository deviceRepository,
      LocationRepository locationRepository) {
    return new OwnDevicesInteractor(deviceRepository, locationRepository);
  }
}
