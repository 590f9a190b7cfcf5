/*
 * Hilt module in the singleton component that hands out whatever ResourceProvider it was
 * constructed with, as one application-wide instance.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.provider.ResourceProvider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class ResourceProviderModule {
    /**
     * Set only by the one-argument constructor; if it is null when requested, the generated
     * factory throws instead of injecting null.
     */
    private ResourceProvider resourceProvider;

    @Provides
    @Singleton
    ResourceProvider provideResourceProvider() {
        return resourceProvider;
    }

    public ResourceProviderModule() {
    }

    public ResourceProviderModule(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }
}
