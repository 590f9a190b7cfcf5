/*
 * Dagger members injector that fills the changePresetInteractor field of
 * AddPresetValidationInteractor from a Provider.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AddPresetValidationInteractor_MembersInjector
    implements MembersInjector<AddPresetValidationInteractor> {
  private final Provider<ChangePresetInteractor> changePresetInteractorProvider;

  public AddPresetValidationInteractor_MembersInjector(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    this.changePresetInteractorProvider = changePresetInteractorProvider;
  }

  public static MembersInjector<AddPresetValidationInteractor> create(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    return new AddPresetValidationInteractor_MembersInjector(changePresetInteractorProvider);
  }

  @Override
  public void injectMembers(AddPresetValidationInteractor instance) {
    // Calls Provider.get on each injection, so whether instances are shared depends on the
    // binding's scope, not on this class.
    injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.AddPresetValidationInteractor.changePresetInteractor")
  public static void injectChangePresetInteractor(
      AddPresetValidationInteractor instance, ChangePresetInteractor changePresetInteractor) {
    // A direct field write works because both classes share a package and the field is not
    // private.
    instance.changePresetInteractor = changePresetInteractor;
  }
}
