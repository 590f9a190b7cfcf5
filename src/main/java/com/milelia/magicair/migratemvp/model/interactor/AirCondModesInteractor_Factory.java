/*
 * Dagger factory that creates AirCondModesInteractor from providers of its two repositories and
 * its IR module storage.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.storage.IrModuleStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondModesInteractor_Factory implements Factory<AirCondModesInteractor> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<LocationRepository> locationRepositoryProvider;
  private final Provider<IrModuleStorage> irModuleStorageProvider;

  public AirCondModesInteractor_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<IrModuleStorage> irModuleStorageProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.irModuleStorageProvider = irModuleStorageProvider;
  }

  @Override
  public AirCondModesInteractor get() {
    // Every call reads each provider again and returns a new interactor, so the interactor's
    // cached modes and subjects are never shared between instances from this factory.
    return newInstance(
        deviceRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        irModuleStorageProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution waits until get.
   */
  public static AirCondModesInteractor_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<IrModuleStorage> irModuleStorageProvider) {
    return new AirCondModesInteractor_Factory(
        deviceRepositoryProvider, locationRepositoryProvider, irModuleStorageProvider);
  }

  /**
   * Builds the interactor straight from dependencies already in hand, passing them in constructor
   * order.
   */
  public static AirCondModesInteractor newInstance(
      DeviceRepository deviceRepository,
      LocationRepository locationRepository,
      IrModuleStorage irModuleStorage) {
    return new AirCondModesInteractor(
        deviceRepository, locationRepository, irModuleStorage);
  }
}
