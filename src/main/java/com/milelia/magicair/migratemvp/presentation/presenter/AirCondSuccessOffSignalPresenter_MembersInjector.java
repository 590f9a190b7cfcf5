/*
 * Sets the wizard-info field of an AirCondSuccessOffSignalPresenter. Each injectMembers call takes
 * one value from the held provider and writes it through the static setter, which can also be used
 * by itself.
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
public final class AirCondSuccessOffSignalPresenter_MembersInjector implements MembersInjector<AirCondSuccessOffSignalPresenter> {
  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public AirCondSuccessOffSignalPresenter_MembersInjector(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  // Static factory that is equivalent to the constructor; the provider is stored without any
  // checks.
  public static MembersInjector<AirCondSuccessOffSignalPresenter> create(
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new AirCondSuccessOffSignalPresenter_MembersInjector(airCondWizardInfoProvider);
  }

  @Override
  public void injectMembers(AirCondSuccessOffSignalPresenter instance) {
    // The presenter reads this field immediately after injection to set the wizard type, so it
    // must be written first.
    injectAirCondWizardInfo(instance, airCondWizardInfoProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondSuccessOffSignalPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AirCondSuccessOffSignalPresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }
}
