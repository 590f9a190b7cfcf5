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
        // Sets log options on RxBleClient's static configuration before the client is created.
        // @Singleton limits this to once per component.
        RxBleClient.updateLogOptions(new LogOptions.Builder().build());
        return RxBleClient.create(context);
    }
}
