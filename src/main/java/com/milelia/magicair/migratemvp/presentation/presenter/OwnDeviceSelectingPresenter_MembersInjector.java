/*
 * Fills OwnDeviceSelectingPresenter's interactor and resourceProvider fields. The constructor, or
 * create, keeps one provider for each. injectMembers takes a value from each provider and assigns
 * it through a static setter that writes the package-private field. interactor is set before
 * resourceProvider, though neither setter depends on the other.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.OwnDevicesInteractor;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OwnDeviceSelectingPresenter_MembersInjector implements MembersInjector<OwnDeviceSelectingPresenter> {
  private final Provider<OwnDevicesInteractor> interactorProvider;

  // Has the same name as the presenter's field, but holds the Provider that yields the
  // ResourceProvider, not the ResourceProvider itself.
  private final Provider<ResourceProvider> resourceProvider;

  public OwnDeviceSelectingPresenter_MembersInjector(
      Provider<OwnDevicesInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.interactorProvider = interactorProvider;
    this.resourceProvider = resourceProvider;
  }

  // Static factory matching the constructor.
  public static MembersInjector<OwnDeviceSelectingPresenter> create(
      Provider<OwnDevicesInteractor> interactorProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new OwnDeviceSelectingPresenter_MembersInjector(interactorProvider, resourceProvider);
  }

  @Override
  public void injectMembers(OwnDeviceSelectingPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
    // Each call to injectMembers fetches a new value from both providers.
    injectResourceProvider(instance, resourceProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter.interactor")
  public static void injectInteractor(OwnDeviceSelectingPresenter instance,
      OwnDevicesInteractor interactor) {
    instance.interactor = interactor;
  }

  // The annotation names the presenter field that this setter writes.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.OwnDeviceSelectingPresenter.resourceProvider")
  public static void injectResourceProvider(OwnDeviceSelectingPresenter instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
