/*
 * Dagger members injector that fills the airCondWizardInfo field of SuccessAirCondPresenter.
 * create wraps a provider. Each injectMembers call takes an AirCondWizardInfo from that provider
 * and passes it to a static setter, which assigns the field directly.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessAirCondPresenter_MembersInjector implements MembersInjector<SuccessAirCondPresenter> {
  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public SuccessAirCondPresenter_MembersInjector(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  public static MembersInjector<SuccessAirCondPresenter> create(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new SuccessAirCondPresenter_MembersInjector(airCondWizardInfoProvider);
  }

  @Override
  public void injectMembers(SuccessAirCondPresenter instance) {
    // get() is called on every injection, so whether the same wizard info is reused depends on the
    // provider's scope.
    injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.SuccessAirCondPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(SuccessAirCondPresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    // Direct assignment works because the field is package-private and this class shares its
    // package.
    instance.airCondWizardInfo = airCondWizardInfo;
  }
}
