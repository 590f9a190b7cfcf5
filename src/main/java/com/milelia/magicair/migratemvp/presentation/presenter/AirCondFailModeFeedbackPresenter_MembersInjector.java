/*
 * Assigns AirCondFailModeFeedbackPresenter's resource provider and wizard info. injectMembers
 * takes one value from each stored provider and writes it into the matching package-visible field.
 * The static inject methods write a single field from a given value, and create is a factory that
 * does the same as the constructor.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.data.AirCondWizardInfo;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondFailModeFeedbackPresenter_MembersInjector implements MembersInjector<AirCondFailModeFeedbackPresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AirCondWizardInfo> airCondWizardInfoProvider;

  public AirCondFailModeFeedbackPresenter_MembersInjector(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.airCondWizardInfoProvider = airCondWizardInfoProvider;
  }

  public static MembersInjector<AirCondFailModeFeedbackPresenter> create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AirCondWizardInfo> airCondWizardInfoProvider) {
    return new AirCondFailModeFeedbackPresenter_MembersInjector(resourceProviderProvider, airCondWizardInfoProvider);
  }

  @Override
  public void injectMembers(AirCondFailModeFeedbackPresenter instance) {
    // Each get() result is stored as returned; the presenter later reads resourceProvider in
    // makeCall and airCondWizardInfo in startFromBeginning.
    instance.resourceProvider = resourceProviderProvider.get();
    instance.airCondWizardInfo = airCondWizardInfoProvider.get();
  }

  /**
   * The annotation links this method to the presenter's resourceProvider field by its fully
   * qualified name.
   */
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter.resourceProvider")
  public static void injectResourceProvider(AirCondFailModeFeedbackPresenter instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.AirCondFailModeFeedbackPresenter.airCondWizardInfo")
  public static void injectAirCondWizardInfo(AirCondFailModeFeedbackPresenter instance,
      AirCondWizardInfo airCondWizardInfo) {
    instance.airCondWizardInfo = airCondWizardInfo;
  }
}
