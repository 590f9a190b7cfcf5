/*
 * Dagger-generated injector that fills the filterEmptyRemindInteractor field of a
 * LocationsUpdaterLoader. Each injectMembers call gets an instance from the provider and passes it
 * to the static setter, which writes the field directly.
 */
package com.milelia.magicair.loaders;

import com.milelia.magicair.migratemvp.model.interactor.FilterEmptyRemindInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationsUpdaterLoader_MembersInjector implements MembersInjector<LocationsUpdaterLoader> {
  // Asked once per injectMembers call. Whether it returns a new or a shared instance depends on
  // its binding.
  private final Provider<FilterEmptyRemindInteractor> filterInteractorProvider;

  public LocationsUpdaterLoader_MembersInjector(
      Provider<FilterEmptyRemindInteractor> filterInteractorProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
  }

  public static MembersInjector<LocationsUpdaterLoader> create(
      Provider<FilterEmptyRemindInteractor> filterInteractorProvider) {
    return new LocationsUpdaterLoader_MembersInjector(filterInteractorProvider);
  }

  @Override
  public void injectMembers(LocationsUpdaterLoader instance) {
    injectFilterEmptyRemindInteractor(instance, filterInteractorProvider.get());
  }

  // Static, so it can run without an injector instance. It writes the field directly, so the field
  // cannot be private.
  @InjectedFieldSignature("com.milelia.magicair.loaders.LocationsUpdaterLoader.filterEmptyRemindInteractor")
  public static void injectFilterEmptyRemindInteractor(LocationsUpdaterLoader instance,
      FilterEmptyRemindInteractor filterEmptyRemindInteractor) {
    instance.filterEmptyRemindInteractor = filterEmptyRemindInteractor;
  }
}
