/*
 * Dagger factory that builds Prefs by pulling a Context from its provider and passing it to the
 * StorageModule method. Every get() asks the Context provider again and calls the module again;
 * the singleton caching declared on the module method is applied by the component, not here.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.milelia.magicair.migratemvp.model.storage.Prefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StorageModule_ProvidePreferencesStorageFactory implements Factory<Prefs> {
  // Module whose providePreferencesStorage is called; fixed at construction.
  private final StorageModule module;

  // Supplies the Context; it is read lazily on each get() rather than captured once.
  private final Provider<Context> contextProvider;

  public StorageModule_ProvidePreferencesStorageFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Prefs get() {
    // The Context is resolved first, then handed to the null-checked static method.
    return providePreferencesStorage(module, contextProvider.get());
  }

  public static StorageModule_ProvidePreferencesStorageFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new StorageModule_ProvidePreferencesStorageFactory(module, contextProvider);
  }

  // Rejects a null Prefs, because a provides method may not supply null.
  public static Prefs providePreferencesStorage(StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesStorage(context));
  }
}
