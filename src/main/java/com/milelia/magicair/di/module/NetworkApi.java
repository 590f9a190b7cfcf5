/*
 * Binds a JSON parser and two networking objects into the application-wide Hilt component, each
 * marked singleton so the component creates it once. Gson comes from the shared ApiFactory.GSON
 * constant. NetworkFacade and IRestNetworker come from their own static getters, given the
 * injected Context.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.milelia.magicair.network.NetworkFacade;
import com.milelia.magicair.network.api.ApiFactory;
import com.milelia.magicair.network.rest.IRestNetworker;
import com.milelia.magicair.network.rest.RestNetworkerFactory;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class NetworkApi {
    @Provides
    @Singleton
    Gson provideGson() {
        return ApiFactory.GSON;
    }

    @Provides
    @Singleton
    NetworkFacade provideNetworkFacade(Context context) {
        return NetworkFacade.getInstance(context);
    }

    @Provides
    @Singleton
    IRestNetworker provideRestNetworker(Context context) {
        return RestNetworkerFactory.getNetworker(context);
    }

}
