/*
 * Fills the two injected fields of a ChooseBleDeviceForPairingPresenter from providers. The
 * constructor or create keeps one provider per field; injectMembers then asks each provider for a
 * value, the resource provider first and the Bluetooth status manager second, and passes each to a
 * static setter that writes the presenter field directly. The static setters can also be called on
 * their own to set one field to a given value.
 */
package com.milelia.magicair.migratemvp.presentation.presenter;

import com.milelia.magicair.migratemvp.model.manager.BluetoothStatusManager;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ChooseBleDeviceForPairingPresenter_MembersInjector implements MembersInjector<ChooseBleDeviceForPairingPresenter> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<BluetoothStatusManager> bluetoothStatusManagerProvider;

  public ChooseBleDeviceForPairingPresenter_MembersInjector(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<BluetoothStatusManager> bluetoothStatusManagerProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.bluetoothStatusManagerProvider = bluetoothStatusManagerProvider;
  }

  public static MembersInjector<ChooseBleDeviceForPairingPresenter> create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<BluetoothStatusManager> bluetoothStatusManagerProvider) {
    return new ChooseBleDeviceForPairingPresenter_MembersInjector(
        resourceProviderProvider, bluetoothStatusManagerProvider);
  }

  @Override
  public void injectMembers(ChooseBleDeviceForPairingPresenter instance) {
    // get is called on every injection, so whether two presenters share one instance depends on
    // the provider, not on this class.
    injectResourceProvider(instance, resourceProviderProvider.get());
    injectBluetoothStatusManager(instance, bluetoothStatusManagerProvider.get());
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter.resourceProvider")
  public static void injectResourceProvider(
      ChooseBleDeviceForPairingPresenter instance, ResourceProvider resourceProvider) {
    // A direct field write, so the presenter field must stay visible to this package and not be
    // private.
    instance.resourceProvider = resourceProvider;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.presentation.presenter.ChooseBleDeviceForPairingPresenter.bluetoothStatusManager")
  public static void injectBluetoothStatusManager(
      ChooseBleDeviceForPairingPresenter instance, BluetoothStatusManager bluetoothStatusManager) {
    instance.bluetoothStatusManager = bluetoothStatusManager;
  }
}
