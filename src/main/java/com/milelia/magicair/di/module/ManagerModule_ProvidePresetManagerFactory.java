/*
 * Supplies a PresetManager assembled from three sources: a Storage parameterised with ModelPreset
 * and String, the PresetApi network interface, and Prefs. The constructor only stores the
 * providers. get() resolves them and calls the static providePresetManager, which forwards to
 * ManagerModule and guards against a null result. The PresetApi type is also consumed by the
 * schedule-manager factory, so both managers get the same API instance if that binding is shared.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.PresetManager;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.Storage;
import com.milelia.magicair.network.api.PresetApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ManagerModule_ProvidePresetManagerFactory implements Factory<PresetManager> {
  private final ManagerModule module;

  /**
   * Dagger treats Storage with other type arguments as a distinct binding, so this type must match
   * the module's declared parameter exactly.
   */
  private final Provider<Storage<ModelPreset, String>> storageProvider;

  private final Provider<PresetApi> apiProvider;

  private final Provider<Prefs> prefsProvider;

  public ManagerModule_ProvidePresetManagerFactory(ManagerModule module,
      Provider<Storage<ModelPreset, String>> storageProvider, Provider<PresetApi> apiProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PresetManager get() {
    // Resolves storage, then api, then prefs before providePresetManager runs.
    return providePresetManager(module, storageProvider.get(), apiProvider.get(), prefsProvider.get());
  }

  public static ManagerModule_ProvidePresetManagerFactory create(ManagerModule module,
      Provider<Storage<ModelPreset, String>> storageProvider, Provider<PresetApi> apiProvider,
      Provider<Prefs> prefsProvider) {
    return new ManagerModule_ProvidePresetManagerFactory(module, storageProvider, apiProvider, prefsProvider);
  }

  /**
   * A null from providePresetManager(...) throws NullPointerException.
   */
  public static PresetManager providePresetManager(ManagerModule instance,
      Storage<ModelPreset, String> storage, PresetApi api, Prefs prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providePresetManager(storage, api, prefs));
  }
}
