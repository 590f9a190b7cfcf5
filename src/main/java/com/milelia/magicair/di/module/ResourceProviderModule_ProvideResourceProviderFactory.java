/*
 * Dagger factory that obtains the ResourceProvider from a ResourceProviderModule instance. Each
 * get() reads the module's stored provider through the static method, which rejects a null value,
 * so a module built with the no-argument constructor fails here on first use.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ResourceProviderModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  // Module whose stored ResourceProvider is returned; the field is fixed at construction.
  private final ResourceProviderModule module;

  public ResourceProviderModule_ProvideResourceProviderFactory(ResourceProviderModule module) {
    this.module = module;
  }

  @Override
  public ResourceProvider get() {
    // Shares the null-checked path with direct static callers.
    return provideResourceProvider(module);
  }

  public static ResourceProviderModule_ProvideResourceProviderFactory create(
      ResourceProviderModule module) {
    return new ResourceProviderModule_ProvideResourceProviderFactory(module);
  }

  // Throws instead of returning null, because a provides method may not supply null; this is what
  // happens when the module's field was never set.
  public static ResourceProvider provideResourceProvider(ResourceProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider());
  }
}
