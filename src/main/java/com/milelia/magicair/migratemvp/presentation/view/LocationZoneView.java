/*
 * Declares the location and zone calls a presenter makes on this view. No method sets its own
 * strategy, so the interface-level AddToEndSingleStrategy applies to each, and the newest call of
 * each is replayed to a newly attached view.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;

import moxy.MvpView;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.StateStrategyType;

@StateStrategyType(AddToEndSingleStrategy.class)
public interface LocationZoneView extends MvpView {

    void selectZone(Zone zone);

    void selectedNewLocation(Location location);

    void currentLocationStartLoaded();

    void currentLocationFinishLoaded();

    void clearScheduleContainer();

    void setVisibilityZoneIsEmptyText(boolean isEnable);

    void locationUpdated(Location location);

}
