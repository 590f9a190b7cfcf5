/*
 * Fills the provider field of BioSafetyFaqDialogFragment with a BioSafetyFaqPresenterFactory,
 * taken from a Provider that is held since construction. The static create() does the same as
 * calling the constructor.
 */
package com.milelia.magicair_v2.ui.fragments.faq;

import com.milelia.magicair_v2.di.BioSafetyFaqPresenterFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BioSafetyFaqDialogFragment_MembersInjector implements MembersInjector<BioSafetyFaqDialogFragment> {
  private final Provider<BioSafetyFaqPresenterFactory> presenterFactoryProvider;

  public BioSafetyFaqDialogFragment_MembersInjector(
      Provider<BioSafetyFaqPresenterFactory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<BioSafetyFaqDialogFragment> create(
      Provider<BioSafetyFaqPresenterFactory> presenterFactoryProvider) {
    return new BioSafetyFaqDialogFragment_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(BioSafetyFaqDialogFragment instance) {
    // get() runs on every injectMembers call. Two fragments therefore receive either the same
    // factory or separate ones, depending on how that binding is scoped.
    injectProvider(instance, presenterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair_v2.ui.fragments.faq.BioSafetyFaqDialogFragment.provider")
  public static void injectProvider(BioSafetyFaqDialogFragment instance,
      BioSafetyFaqPresenterFactory provider) {
    // Writes the field directly, so the field must stay visible to this class.
    instance.provider = provider;
  }
}
