/*
 * Dagger factory that creates AddUnknownAirConditioningInteractor from three providers, one for
 * each constructor argument.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddUnknownAirConditioningInteractor_Factory
    implements Factory<AddUnknownAirConditioningInteractor> {
  private final Provider<DeviceRepository> deviceRepositoryProvider;
  private final Provider<LocationRepository> locationRepositoryProvider;
  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public AddUnknownAirConditioningInteractor_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  @Override
  public AddUnknownAirConditioningInteractor get() {
    // Each call pulls a value from every provider and constructs a new interactor, so any sharing
    // of the repositories or the wizard info comes from how those providers are scoped.
    return newInstance(
        deviceRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        airCondWizardInfoProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static AddUnknownAirConditioningInteractor_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new AddUnknownAirConditioningInteractor_Factory(
        deviceRepositoryProvider, locationRepositoryProvider, airCondWizardInfoProvider);
  }

  /**
   * Builds the interactor from dependencies already in hand, with no providers involved.
   */
  public static AddUnknownAirConditioningInteractor newInstance(
      DeviceRepository deviceRepository,
      LocationRepository locationRepository,
      AirCondWizardInfo airCondWizardInfo) {
    return new AddUnknownAirConditioningInteractor(
        deviceRepository, locationRepository, airCondWizardInfo);
  }
}
