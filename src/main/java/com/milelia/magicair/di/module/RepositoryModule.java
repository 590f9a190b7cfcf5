/*
 * Binds a CalendarRepository and a PresetRepository into the application-wide Hilt component, each
 * made with its no-argument constructor. The singleton scope makes the component create each
 * repository once and reuse it.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.migratemvp.model.manager.CalendarRepository;
import com.milelia.magicair.migratemvp.model.manager.PresetRepository;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

@dagger.Module
@InstallIn(SingletonComponent.class)
public class RepositoryModule {

    @Provides
    @Singleton
    CalendarRepository provideCalendarRepository() {
        return new CalendarRepository();
    }

    @Provides
    @Singleton
    PresetRepository providePresetRepository() {
        return new PresetRepository();
    }
}
