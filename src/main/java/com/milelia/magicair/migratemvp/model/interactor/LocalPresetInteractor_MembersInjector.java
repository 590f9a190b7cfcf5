/*
 * Dagger members injector that fills the package-visible changePresetInteractor field of a
 * LocalPresetInteractor from a provider.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalPresetInteractor_MembersInjector implements MembersInjector<LocalPresetInteractor> {
  /**
   * Keeps the provider rather than a value, so each injectMembers call resolves the dependency
   * again.
   */
  private final Provider<ChangePresetInteractor> changePresetInteractorProvider;

  public LocalPresetInteractor_MembersInjector(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    this.changePresetInteractorProvider = changePresetInteractorProvider;
  }

  public static MembersInjector<LocalPresetInteractor> create(
      Provider<ChangePresetInteractor> changePresetInteractorProvider) {
    return new LocalPresetInteractor_MembersInjector(changePresetInteractorProvider);
  }

  @Override
  public void injectMembers(LocalPresetInteractor instance) {
    // Calls get() on each injection, so whether instances share one ChangePresetInteractor depends
    // on the scope of the provider's binding.
    injectChangePresetInteractor(instance, changePresetInteractorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.LocalPresetInteractor.changePresetInteractor")
  public static void injectChangePresetInteractor(LocalPresetInteractor instance,
      ChangePresetInteractor changePresetInteractor) {
    // Writes the field directly from the same package, which is why the target field cannot be
    // private.
    instance.changePresetInteractor = changePresetInteractor;
  }
}
