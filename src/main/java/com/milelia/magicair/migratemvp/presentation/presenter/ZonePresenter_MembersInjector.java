/*
 * Fills ZonePresenter's injected locationRepository field. injectMembers asks the provider for an
 * instance on each call and assigns it through the static injectLocationRepository, which can also
 * set the field directly.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ZonePresenter_MembersInjector implements MembersInjector<ZonePresenter> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  public ZonePresenter_MembersInjector(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  public static MembersInjector<ZonePresenter> create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ZonePresenter_MembersInjector(locationRepositoryProvider);
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.ZonePresenter.locationRepository")
  public static void injectLocationRepository(ZonePresenter instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }

  @Override
  public void injectMembers(ZonePresenter instance) {
    // Every injection calls get() again, so whether presenters share one repository depends on the
    // provider's scope.
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }
}
