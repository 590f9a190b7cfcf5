/*
 * Builds DetectModeInteractor through its injected constructor. Each get() takes a value from
 * every one of the four providers and creates a new instance. newInstance lets the same
 * construction run with ready-made dependencies.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DetectModeInteractor_Factory implements Factory<DetectModeInteractor> {
  /**
   * The four providers are held in constructor order, and each one is queried on every get().
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<AirCondModeItem> airCondModeItemProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AirCondWizardInfo> wizardInfoProvider;

  public DetectModeInteractor_Factory(Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AirCondModeItem> airCondModeItemProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirCondWizardInfo> wizardInfoProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.airCondModeItemProvider = airCondModeItemProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.wizardInfoProvider = wizardInfoProvider;
  }

  /**
   * Returns a new interactor on every call; any sharing depends on the caller or component
   * scoping.
   */
  @Override
  public DetectModeInteractor get() {
    return newInstance(deviceRepositoryProvider.get(), airCondModeItemProvider.get(), locationRepositoryProvider.get(), wizardInfoProvider.get());
  }

  public static DetectModeInteractor_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<AirCondModeItem> airCondModeItemProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirCondWizardInfo> wizardInfoProvider) {
    return new DetectModeInteractor_Factory(deviceRepositoryProvider, airCondModeItemProvider, locationRepositoryProvider, wizardInfoProvider);
  }

  /**
   * Passes its arguments straight to the constructor in the same order, without using any
   * provider.
   */
  public static DetectModeInteractor newInstance(DeviceRepository deviceRepository,
      AirCondModeItem airCondModeItem, LocationRepository locationRepository,
      AirCondWizardInfo wizardInfo) {
    return new DetectModeInteractor(deviceRepository, airCondModeItem, locationRepository, wizardInfo);
  }
}
