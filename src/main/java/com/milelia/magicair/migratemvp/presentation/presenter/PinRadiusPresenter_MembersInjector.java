/*
 * Sets PinRadiusPresenter's pinRadiusProvider field. injectMembers calls get() on the stored
 * provider and passes the result to the static injectPinRadiusProvider, which writes the
 * package-private field directly.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.provider.PinRadiusProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinRadiusPresenter_MembersInjector implements MembersInjector<PinRadiusPresenter> {
  private final Provider<PinRadiusProvider> pinRadiusProviderProvider;

  public PinRadiusPresenter_MembersInjector(Provider<PinRadiusProvider> pinRadiusProviderProvider) {
    this.pinRadiusProviderProvider = pinRadiusProviderProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<PinRadiusPresenter> create(
      Provider<PinRadiusProvider> pinRadiusProviderProvider) {
    return new PinRadiusPresenter_MembersInjector(pinRadiusProviderProvider);
  }

  @Override
  public void injectMembers(PinRadiusPresenter instance) {
    // Makes one get() call on the provider for each presenter injected.
    injectPinRadiusProvider(instance, pinRadiusProviderProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.PinRadiusPresenter.pinRadiusProvider")
  public static void injectPinRadiusProvider(PinRadiusPresenter instance,
      PinRadiusProvider pinRadiusProvider) {
    instance.pinRadiusProvider = pinRadiusProvider;
  }
}
