/*
 * Fills HomeAirCondModeListPresenter's package-visible interactor field from a Provider.
 * injectMembers asks the provider for an instance on every call and hands it to the static
 * injectInteractor. That method only writes the field, so it also serves when an instance is
 * already at hand. Its annotation names the exact field it writes.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.interactor.AirCondModesInteractor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HomeAirCondModeListPresenter_MembersInjector implements MembersInjector<HomeAirCondModeListPresenter> {
  private final Provider<AirCondModesInteractor> interactorProvider;

  public HomeAirCondModeListPresenter_MembersInjector(
      Provider<AirCondModesInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<HomeAirCondModeListPresenter> create(
      Provider<AirCondModesInteractor> interactorProvider) {
    return new HomeAirCondModeListPresenter_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(HomeAirCondModeListPresenter instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.HomeAirCondModeListPresenter.interactor")
  public static void injectInteractor(HomeAirCondModeListPresenter instance,
      AirCondModesInteractor interactor) {
    instance.interactor = interactor;
  }
}
