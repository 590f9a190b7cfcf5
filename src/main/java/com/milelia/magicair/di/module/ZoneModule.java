/*
 * Dagger module, exempt from Hilt's InstallIn requirement, that gives each ZoneScope component its
 * own ScheduleDeleteIntentManager.
 */
package com.milelia.magicair.di.module;

import com.milelia.magicair.di.scope.ZoneScope;
import com.milelia.magicair.migratemvp.model.manager.ScheduleDeleteIntentManager;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

@Module
@DisableInstallInCheck
public class ZoneModule {

    public ZoneModule() {
    }

    @Provides
    @ZoneScope
    ScheduleDeleteIntentManager provideScheduleDeleteIntentManager() {
        return new ScheduleDeleteIntentManager();
    }

    public ZoneModule(String zone) {
    }
}
