/*
 * Builds a BleDevicesManager from four dependencies: the connection, reader and writer manager
 * groups plus a ResourceProvider. The constructor stores the module and the four providers. get()
 * resolves each provider in argument order and hands the results to the static
 * provideBleDevicesManager, which forwards them to ManagerModule and rejects a null result. The
 * static create and provide methods let the component build this factory, or call the module
 * without a factory instance.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.BleConnectionManagers;
import com.milelia.magicair.migratemvp.model.manager.BleDevicesManager;
import com.milelia.magicair.migratemvp.model.manager.BleReaderManagers;
import com.milelia.magicair.migratemvp.model.manager.BleWriterManagers;
import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ManagerModule_ProvideBleDevicesManagerFactory implements Factory<BleDevicesManager> {
  private final ManagerModule module;

  private final Provider<BleConnectionManagers> connectionManagersProvider;

  private final Provider<BleReaderManagers> readerManagersProvider;

  private final Provider<BleWriterManagers> writerManagersProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  public ManagerModule_ProvideBleDevicesManagerFactory(ManagerModule module,
      Provider<BleConnectionManagers> connectionManagersProvider,
      Provider<BleReaderManagers> readerManagersProvider,
      Provider<BleWriterManagers> writerManagersProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.module = module;
    this.connectionManagersProvider = connectionManagersProvider;
    this.readerManagersProvider = readerManagersProvider;
    this.writerManagersProvider = writerManagersProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public BleDevicesManager get() {
    // Providers are resolved left to right: connection, reader, writer, then resources, each once
    // per get(). If a provider throws, the later ones are never asked.
    return provideBleDevicesManager(module, connectionManagersProvider.get(), readerManagersProvider.get(), writerManagersProvider.get(), resourceProviderProvider.get());
  }

  public static ManagerModule_ProvideBleDevicesManagerFactory create(ManagerModule module,
      Provider<BleConnectionManagers> connectionManagersProvider,
      Provider<BleReaderManagers> readerManagersProvider,
      Provider<BleWriterManagers> writerManagersProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ManagerModule_ProvideBleDevicesManagerFactory(module, connectionManagersProvider, readerManagersProvider, writerManagersProvider, resourceProviderProvider);
  }

  public static BleDevicesManager provideBleDevicesManager(ManagerModule instance,
      BleConnectionManagers connectionManagers, BleReaderManagers readerManagers,
      BleWriterManagers writerManagers, ResourceProvider resourceProvider) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // BleDevicesManager.
    return Preconditions.checkNotNullFromProvides(instance.provideBleDevicesManager(connectionManagers, readerManagers, writerManagers, resourceProvider));
  }
}
