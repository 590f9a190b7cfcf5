/*
 * Sets the presenterFactory field of IqDeviceControlFragment to the Provider of
 * IqDeviceControlPresenter itself, not to a presenter taken from it.
 */
package com.milelia.magicair_v2.ui.fragments.iq_device;

import com.milelia.magicair_v2.mvp.presenters.iq_device.IqDeviceControlPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IqDeviceControlFragment_MembersInjector implements MembersInjector<IqDeviceControlFragment> {
  private final Provider<IqDeviceControlPresenter> presenterProvider;

  public IqDeviceControlFragment_MembersInjector(
      Provider<IqDeviceControlPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IqDeviceControlFragment> create(
      Provider<IqDeviceControlPresenter> presenterProvider) {
    return new IqDeviceControlFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IqDeviceControlFragment instance) {
    // No get() happens during injection. The fragment decides when to call presenterFactory.get(),
    // and each such call asks the binding for a presenter at that moment, which may give a new
    // instance unless the binding is scoped.
    injectPresenterFactory(instance, presenterProvider);
  }

  @InjectedFieldSignature("com.milelia.magicair_v2.ui.fragments.iq_device.IqDeviceControlFragment.presenterFactory")
  public static void injectPresenterFactory(IqDeviceControlFragment instance,
      Provider<IqDeviceControlPresenter> presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
