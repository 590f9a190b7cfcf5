/*
 * Fills the provider field of AirQualityFaqDialogFragment with an AirQualityPresenterFactory,
 * taken from a Provider that is held since construction. The static create() does the same as
 * calling the constructor.
 */
package com.milelia.magicair_v2.ui.fragments.faq;

import com.milelia.magicair_v2.di.AirQualityPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AirQualityFaqDialogFragment_MembersInjector implements MembersInjector<AirQualityFaqDialogFragment> {
  private final Provider<AirQualityPresenterFactory> presenterFactoryProvider;

  public AirQualityFaqDialogFragment_MembersInjector(
      Provider<AirQualityPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<AirQualityFaqDialogFragment> create(
      Provider<AirQualityPresenterFactory> presenterFactoryProvider) {
    return new AirQualityFaqDialogFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(AirQualityFaqDialogFragment instance) {
    // get() runs on every injectMembers call. Two fragments therefore receive either the same
    // factory or separate ones, depending on how that binding is scoped.
    injectProvider(instance, presenterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair_v2.ui.fragments.faq.AirQualityFaqDialogFragment.provider")
  public static void injectProvider(AirQualityFaqDialogFragment instance,
      AirQualityPresenterFactory provider) {
    // Writes the field directly, so the field must stay visible to this class.
    instance.provider = provider;
  }
}
