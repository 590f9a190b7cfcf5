/*
 * Sets OwnDeviceConnectingPresenter's interactor field from a stored provider. injectMembers calls
 * get() on that provider and assigns the result through the static injectInteractor, which writes
 * the package-private field directly.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.OwnDevicesInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnDeviceConnectingPresenter_MembersInjector implements MembersInjector<OwnDeviceConnectingPresenter> {
  private final Provider<OwnDevicesInteractor> interactorProvider;

  public OwnDeviceConnectingPresenter_MembersInjector(
      Provider<OwnDevicesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Static factory equivalent to calling the constructor.
  public static MembersInjector<OwnDeviceConnectingPresenter> create(
      Provider<OwnDevicesInteractor> interactorProvider) {
    return new OwnDeviceConnectingPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(OwnDeviceConnectingPresenter instance) {
    // A value is fetched from the provider on each injectMembers call, so the provider decides
    // whether presenters share one interactor.
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceConnectingPresenter.interactor")
  public static void injectInteractor(OwnDeviceConnectingPresenter instance,
      OwnDevicesInteractor interactor) {
    instance.interactor = interactor;
  }
}
