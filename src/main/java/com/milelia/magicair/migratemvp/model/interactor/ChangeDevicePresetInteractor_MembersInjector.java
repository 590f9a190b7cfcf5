/*
 * Sets the ChangePresetInteractor field of a ChangeDevicePresetInteractor for Dagger.
 * injectMembers takes one instance from the stored provider and passes it to the static setter,
 * which writes the package-visible field.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "DEPRECATION",
    "nullness:initialization.field.uninitialized"
})
public final class ChangeDevicePresetInteractor_MembersInjector implements MembersInjector<ChangeDevicePresetInteractor> {
  private final Provider<ChangePresetInteractor> changePresetInteractorProvider;

  public ChangeDevicePresetInteractor_MembersInjector(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    this.changePresetInteractorProvider = changePresetInteractorProvider;
  }

  public static MembersInjector<ChangeDevicePresetInteractor> create(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    return new ChangeDevicePresetInteractor_MembersInjector(changePresetInteractorProvider);
  }

  @Override
  public void injectMembers(ChangeDevicePresetInteractor instance) {
    // The interactor subscribes to this dependency right after injection, so the provider must not
    // return null.
    injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.ChangeDevicePresetInteractor.changePresetInteractor")
  public static void injectChangePresetInteractor(ChangeDevicePresetInteractor instance,
      ChangePresetInteractor changePresetInteractor) {
    // A direct field write; being public and static, it lets callers inject a known instance
    // without a provider.
    instance.changePresetInteractor = changePresetInteractor;
  }
}
