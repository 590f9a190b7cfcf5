/*
 * Builds RestoreAirConditioningInteractor objects for Dagger from three providers: a device
 * repository, a location repository and the air-conditioning wizard info. The instance method
 * get() asks each provider for a value on every call. The static create() wraps a set of providers
 * in a new factory, while newInstance() builds the interactor straight from ready values with no
 * providers involved.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.manager.DeviceRepository;
import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RestoreAirConditioningInteractor_Factory implements Factory<RestoreAirConditioningInteractor> {
  // Consulted on every get() call, so what each call receives depends on the scoping of the
  // provider passed in.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public RestoreAirConditioningInteractor_Factory(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  @Override
  public RestoreAirConditioningInteractor get() {
    // The three arguments are fetched in constructor order: device repository, location
    // repository, wizard info.
    return newInstance(deviceRepositoryProvider.get(), locationRepositoryProvider.get(), airCondWizardInfoProvider.get());
  }

  public static RestoreAirConditioningInteractor_Factory create(
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new RestoreAirConditioningInteractor_Factory(deviceRepositoryProvider, locationRepositoryProvider, airCondWizardInfoProvider);
  }

  public static RestoreAirConditioningInteractor newInstance(DeviceRepository deviceRepository,
      LocationRepository locationRepository, AirCondWizardInfo airCondWizardInfo) {
    return new RestoreAirConditioningInteractor(deviceRepository, locationRepository, airCondWizardInfo);
  }
}
