/*
 * Dagger subcomponent for one zone, built with a ZoneModule holding the zone id; it fills the
 * injected members of the schedule list and schedule interactors.
 */
package com.milelia.magicair.di.component;

import com.milelia.magicair.di.module.ZoneModule;
import com.milelia.magicair.di.scope.ZoneScope;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleInteractor;
import com.milelia.magicair.migratemvp.model.interactor.ScheduleListInteractor;

import dagger.Subcomponent;

@ZoneScope
@Subcomponent(modules = { ZoneModule.class })
public interface ZoneComponent {

    void inject(ScheduleListInteractor interactor);

    void inject(ScheduleInteractor interactor);

}
