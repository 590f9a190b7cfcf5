/*
 * Dagger-generated injector that fills the two @Inject fields of ScheduleStatusInteractor from
 * providers.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;
import com.milelia.magicair.migratemvp.model.manager.ZoneManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleStatusInteractor_MembersInjector implements MembersInjector<ScheduleStatusInteractor> {
  /**
   * Providers are held instead of instances, so values are fetched only when injectMembers runs.
   */
  private final Provider<ZoneManager> zoneManagerProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public ScheduleStatusInteractor_MembersInjector(Provider<ZoneManager> zoneManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.zoneManagerProvider = zoneManagerProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static MembersInjector<ScheduleStatusInteractor> create(
      Provider<ZoneManager> zoneManagerProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ScheduleStatusInteractor_MembersInjector(zoneManagerProvider, locationRepositoryProvider);
  }

  @Override
  public void injectMembers(ScheduleStatusInteractor instance) {
    // Each call asks both providers for an instance, so the scope bound in the component decides
    // whether those instances are shared.
    injectZoneManager(instance, zoneManagerProvider.get());
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  /**
   * The field is package-private, so this static setter in the same package can assign it
   * directly; the annotation records which field it fills.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor.locationRepository")
  public static void injectLocationRepository(ScheduleStatusInteractor instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ScheduleStatusInteractor.zoneManager")
  public static void injectZoneManager(ScheduleStatusInteractor instance, ZoneManager zoneManager) {
    instance.zoneManager = zoneManager;
  }
}
