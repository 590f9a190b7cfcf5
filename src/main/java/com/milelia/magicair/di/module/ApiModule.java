/*
 * Installs the device and preset API clients into the singleton component, both taken from the
 * base API object of the injected NetworkFacade; the included NetworkApi module becomes part of
 * the same graph.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.DeviceApi;
import com.milelia.magicair.network.api.PresetApi;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module(includes = { NetworkApi.class })
@InstallIn(SingletonComponent.class)
public class ApiModule {

    @Provides
    @Singleton
    DeviceApi provideDeviceApi(NetworkFacade networkFacade) {
        // Singleton scope means this method runs once per component, and every injection of
        // DeviceApi shares the result.
        return networkFacade.getMagicAirBaseApi().getDeviceApi();
    }

    @Provides
    @Singleton
    PresetApi providePresetApi(NetworkFacade networkFacade) {
        return networkFacade.getMagicAirBaseApi().getPresetApi();
    }

}
