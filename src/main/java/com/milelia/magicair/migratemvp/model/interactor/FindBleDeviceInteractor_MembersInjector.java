/*
 * Fills the four @Inject fields of FindBleDeviceInteractor from providers. injectMembers takes one
 * value from each provider per call and assigns it through the static setters. These setters are
 * public, so a component can also set a single field directly, and each one writes the
 * package-private field named in its InjectedFieldSignature. Whether a provider returns a shared
 * or a fresh instance depends on whoever supplied that provider.
 */
package com.milelia.magicair.migratemvp.model.interactor;

import com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleReaderManagers;
import com.milelia.magicair.migratemvp.model.manager.BleWriterManagers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "DEPRECATION",
    "nullness:initialization.field.uninitialized"
})
public final class FindBleDeviceInteractor_MembersInjector implements MembersInjector<FindBleDeviceInteractor> {
  // Providers are kept rather than values, so every injectMembers call asks them again.
  private final Provider<BleDevicesManager> deviceInfoManagerProvider;

  private final Provider<BleConnectionManagers> connectionManagersProvider;

  private final Provider<BleReaderManagers> readerManagersProvider;

  private final Provider<BleWriterManagers> writerManagersProvider;

  public FindBleDeviceInteractor_MembersInjector(
      Provider<BleDevicesManager> deviceInfoManagerProvider,
      Provider<BleConnectionManagers> connectionManagersProvider,
      Provider<BleReaderManagers> readerManagersProvider,
      Provider<BleWriterManagers> writerManagersProvider) {
    this.deviceInfoManagerProvider = deviceInfoManagerProvider;
    this.connectionManagersProvider = connectionManagersProvider;
    this.readerManagersProvider = readerManagersProvider;
    this.writerManagersProvider = writerManagersProvider;
  }

  // Static creator that does the same as the constructor; the parameters have distinct types, so
  // swapped arguments fail to compile.
  public static MembersInjector<FindBleDeviceInteractor> create(
      Provider<BleDevicesManager> deviceInfoManagerProvider,
      Provider<BleConnectionManagers> connectionManagersProvider,
      Provider<BleReaderManagers> readerManagersProvider,
      Provider<BleWriterManagers> writerManagersProvider) {
    return new FindBleDeviceInteractor_MembersInjector(deviceInfoManagerProvider, connectionManagersProvider, readerManagersProvider, writerManagersProvider);
  }

  @Override
  public void injectMembers(FindBleDeviceInteractor instance) {
    // Each provider is called once, in field order; if one throws, the fields after it stay unset.
    injectDeviceInfoManager(instance, deviceInfoManagerProvider.get());
    injectConnectionManagers(instance, connectionManagersProvider.get());
    injectReaderManagers(instance, readerManagersProvider.get());
    injectWriterManagers(instance, writerManagersProvider.get());
  }

  // The string names the target field, so renaming that field needs the same change here.
  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor.deviceInfoManager")
  public static void injectDeviceInfoManager(FindBleDeviceInteractor instance,
      BleDevicesManager deviceInfoManager) {
    // Writes the field directly, which works because this class shares the interactor's package
    // and the field is not private.
    instance.deviceInfoManager = deviceInfoManager;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor.connectionManagers")
  public static void injectConnectionManagers(FindBleDeviceInteractor instance,
      BleConnectionManagers connectionManagers) {
    instance.connectionManagers = connectionManagers;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor.readerManagers")
  public static void injectReaderManagers(FindBleDeviceInteractor instance,
      BleReaderManagers readerManagers) {
    instance.readerManagers = readerManagers;
  }

  @InjectedFieldSignature("com.milelia.magicair.migratemvp.model.interactor.FindBleDeviceInteractor.writerManagers")
  public static void injectWriterManagers(FindBleDeviceInteractor instance,
      BleWriterManagers writerManagers) {
    instance.writerManagers = writerManagers;
  }
}
