/*
 * Fills LocationPresenter's single @Inject field, locationRepository, from a Provider.
 * injectMembers takes one instance per call and assigns it through the static helper. The field is
 * package-private, so this class must stay in the presenter's package.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.manager.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationPresenter_MembersInjector implements MembersInjector<LocationPresenter> {
    private final Provider<LocationRepository> locationRepositoryProvider;

    public LocationPresenter_MembersInjector(Provider<LocationRepository> locationRepositoryProvider) {
        this.locationRepositoryProvider = locationRepositoryProvider;
    }

    /**
     * Factory with the same argument as the constructor.
     */
    public static MembersInjector<LocationPresenter> create(
        Provider<LocationRepository> locationRepositoryProvider) {
        return new LocationPresenter_MembersInjector(locationRepositoryProvider);
    }

    @Override
    public void injectMembers(LocationPresenter instance) {
        // get() runs on each injection, so the binding's scope decides whether presenters share
        // one repository.
        injectLocationRepository(instance, locationRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.LocationPresenter"
        + ".locationRepository")
    public static void injectLocationRepository(
        LocationPresenter instance, LocationRepository locationRepository) {
        instance.locationRepository = locationRepository;
    }
}
