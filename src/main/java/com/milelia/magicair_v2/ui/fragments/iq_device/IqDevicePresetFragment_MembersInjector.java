/*
 * Sets the presenterFactory field of IqDevicePresetFragment to the Provider of
 * IqDevicePresetPresenter itself, not to a presenter taken from it.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device;

import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDevicePresetPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IqDevicePresetFragment_MembersInjector implements MembersInjector<IqDevicePresetFragment> {
  private final Provider<IqDevicePresetPresenter> presenterProvider;

  public IqDevicePresetFragment_MembersInjector(
      Provider<IqDevicePresetPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IqDevicePresetFragment> create(
      Provider<IqDevicePresetPresenter> presenterProvider) {
    return new IqDevicePresetFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IqDevicePresetFragment instance) {
    // No get() happens during injection. The fragment decides when to call presenterFactory.get(),
    // and each such call asks the binding for a presenter at that moment, which may give a new
    // instance unless the binding is scoped.
    injectPresenterFactory(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.milelia.magicair_v2.ui.fragments.iq_device.IqDevicePresetFragment.presenterFactory")
  public static void injectPresenterFactory(IqDevicePresetFragment instance,
      Provider<IqDevicePresetPresenter> presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
