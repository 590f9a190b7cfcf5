/*
 * Hilt module in the singleton component that builds the app's storage objects: a Prefs backed by
 * the application Context and a Gson instance, and the schedule and preset stores. Each binding is
 * @Singleton, so the component creates it at most once and reuses it.
 */
package com.milelia.magicair.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milelia.magicair.migratemvp.model.manager.data.ModelPreset;
import com.milelia.magicair.migratemvp.model.manager.data.ModelSchedule;
import com.milelia.magicair.migratemvp.model.storage.Prefs;
import com.milelia.magicair.migratemvp.model.storage.PresetStorage;
import com.milelia.magicair.migratemvp.model.storage.ScheduleStorage;
import com.milelia.magicair.migratemvp.model.storage.Storage;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@Module
@InstallIn(SingletonComponent.class)
public class StorageModule {

    @Provides
    @Singleton
    Prefs providePreferencesStorage(Context context) {
        // serializeSpecialFloatingPointValues lets Gson write NaN and Infinity instead of
        // throwing, so Prefs can store such float or double values.
        Gson gson = new GsonBuilder().serializeSpecialFloatingPointValues().create();

        return new Prefs(context, gson);
    }

    @Provides
    @Singleton
    Storage<ModelSchedule, String> provideScheduleStorage() {
        return new ScheduleStorage();
    }

    @Provides
    @Singleton
    Storage<ModelPreset, String> providePresetStorage() {
        return new PresetStorage();
    }
}
