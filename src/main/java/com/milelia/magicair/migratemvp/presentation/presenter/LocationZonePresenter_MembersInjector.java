/*
 * Fills LocationZonePresenter's single @Inject field, locationRepository, from a Provider.
 * injectMembers takes an instance at call time and assigns it through the public static helper.
 * The field is package-private, so this class must share the presenter's package.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationZonePresenter_MembersInjector
    implements MembersInjector<LocationZonePresenter> {
    private final Provider<LocationRepository> locationRepositoryProvider;

    public LocationZonePresenter_MembersInjector(
        Provider<LocationRepository> locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    /**
     * Factory with the same argument as the constructor.
     */
    public static MembersInjector<LocationZonePresenter> create(
        Provider<LocationRepository> locationRepositoryProvider) {
        return new LocationZonePresenter_MembersInjector(locationRepositoryProvider);
    }

    @Override
    public void injectMembers(LocationZonePresenter instance) {
        // A repository instance is fetched from the Provider on each call.
        injectLocationRepository(instance, locationRepositoryProvider.get());
    }

    @InjectedFieldSignature(
        "com.milelia.magicair.migratemvp.presentation.presenter.LocationZonePresenter"
            + ".locationRepository")
    public static void injectLocationRepository(
        LocationZonePresenter instance, LocationRepository locationRepository) {
        instance.locationRepository = locationRepository;
    }
}
