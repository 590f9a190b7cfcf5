/*
 * Dagger factory for AirCondModeRepository. It keeps providers for the storage and the mode item,
 * and each get() pulls one of each and passes them to the repository constructor.
 */
package com.milelia.magicair.migratemvp.model.manager;

import com.milelia.magicair.migratemvp.model.interactor.data.AirCondModeItem;
import com.milelia.magicair.migratemvp.model.storage.AirCondModeItemStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AirCondModeRepository_Factory implements Factory<AirCondModeRepository> {
  private final Provider<AirCondModeItemStorage> storageProvider;

  private final Provider<AirCondModeItem> itemProvider;

  public AirCondModeRepository_Factory(Provider<AirCondModeItemStorage> storageProvider,
      Provider<AirCondModeItem> itemProvider) {
    this.storageProvider = storageProvider;
    this.itemProvider = itemProvider;
  }

  @Override
  public AirCondModeRepository get() {
    // Each call asks both providers again and builds a new repository, whose constructor at once
    // saves and emits the given item.
    return newInstance(storageProvider.get(), itemProvider.get());
  }

  public static AirCondModeRepository_Factory create(
      Provider<AirCondModeItemStorage> storageProvider,
      Provider<AirCondModeItem> itemProvider) {
    return new AirCondModeRepository_Factory(storageProvider, itemProvider);
  }

  /**
   * Builds the repository straight from ready objects without using the providers.
   */
  public static AirCondModeRepository newInstance(AirCondModeItemStorage storage,
      AirCondModeItem modeItem) {
    return new AirCondModeRepository(storage, modeItem);
  }
}
