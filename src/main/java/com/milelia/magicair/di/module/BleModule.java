/*
 * Provides the app-wide RxBleClient as a singleton, built with the Context taken from the graph.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.polidea.rxandroidble2.LogOptions;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class BleModule {

    @Provides
    @Singleton
    public RxBleClient provideRxBleClient(Context context) {
        // Log options are reset to the builder defaults before the client is chosen, so this step
        // runs for both branches below.
        RxBleClient.updateLogOptions(new LogOptions.Builder().build());
        // -Dble.standin=true (runs and tests): the simulated breezers of stubs/lib instead of the radio
        return Boolean.getBoolean("ble.standin") ? new stubs.ble.StandInBleClient() : RxBleClient.create(context);
    }
}
