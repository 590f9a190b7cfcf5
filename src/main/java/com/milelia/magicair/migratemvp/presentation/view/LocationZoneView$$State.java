/*
 * Acts in place of a LocationZoneView for its presenter: each method wraps its argument in a
 * command, lets viewCommands queue it through beforeApply, calls every attached view, then calls
 * afterApply. All seven commands use AddToEndSingleStrategy. The queue therefore holds at most one
 * of each command type, and a view that attaches later is replayed the newest of each, in the
 * order they were last issued. With no view attached, a call only updates the queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.location.Location;
import com.milelia.magicair.data.zone.Zone;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * The views set and viewCommands queue come from MvpViewState and are shared by all seven methods.
 */
public class LocationZoneView$$State extends MvpViewState<LocationZoneView> implements LocationZoneView {
    /**
     * Only the newest zone is kept for replay; queuing this command drops any earlier
     * SelectZoneCommand.
     */
    public void selectZone(Zone zone) {
        LocationZoneView$$State.SelectZoneCommand command = new LocationZoneView$$State.SelectZoneCommand(zone);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.selectZone(zone);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * selectedNewLocation and locationUpdated both take a Location but are separate command types,
     * so each keeps its own newest value: selectedNewLocation(A) then locationUpdated(B) replays A
     * through selectedNewLocation, then B through locationUpdated.
     */
    public void selectedNewLocation(Location location) {
        LocationZoneView$$State.SelectedNewLocationCommand command = new LocationZoneView$$State.SelectedNewLocationCommand(location);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.selectedNewLocation(location);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Start and finish are separate types, so both can sit in the queue and order shows which came
     * last: start, finish, start queues finish then start, so currentLocationStartLoaded is
     * replayed last.
     */
    public void currentLocationStartLoaded() {
        LocationZoneView$$State.CurrentLocationStartLoadedCommand command = new LocationZoneView$$State.CurrentLocationStartLoadedCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.currentLocationStartLoaded();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A call here moves the finish command behind any queued start command, so replay ends with
     * currentLocationFinishLoaded.
     */
    public void currentLocationFinishLoaded() {
        LocationZoneView$$State.CurrentLocationFinishLoadedCommand command = new LocationZoneView$$State.CurrentLocationFinishLoadedCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.currentLocationFinishLoaded();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Carries no argument, so only its place in the queue matters; each call moves it to the end,
     * so on replay it runs after commands last issued before it and before those issued after.
     */
    public void clearScheduleContainer() {
        LocationZoneView$$State.ClearScheduleContainerCommand command = new LocationZoneView$$State.ClearScheduleContainerCommand();
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.clearScheduleContainer();
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * The boolean is stored in the command; calling true then false keeps only the false command,
     * so a newly attached view gets setVisibilityZoneIsEmptyText(false) once.
     */
    public void setVisibilityZoneIsEmptyText(boolean visible) {
        LocationZoneView$$State.SetVisibilityZoneIsEmptyTextCommand command = new LocationZoneView$$State.SetVisibilityZoneIsEmptyTextCommand(visible);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.setVisibilityZoneIsEmptyText(visible);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * A newer locationUpdated replaces the queued one, so a newly attached view gets only the last
     * Location passed here.
     */
    public void locationUpdated(Location location) {
        LocationZoneView$$State.LocationUpdatedCommand command = new LocationZoneView$$State.LocationUpdatedCommand(location);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocationZoneView view = (LocationZoneView)iterator.next();
                view.locationUpdated(location);
            }

            this.viewCommands.afterApply(command);
        }
    }

    /**
     * Each command passes its method name as tag and AddToEndSingleStrategy; changing the strategy
     * here changes replay even if the interface annotation stays the same.
     */
    public class CurrentLocationStartLoadedCommand extends ViewCommand<LocationZoneView> {
        CurrentLocationStartLoadedCommand() {
            super("currentLocationStartLoaded", AddToEndSingleStrategy.class);
        }

        public void apply(LocationZoneView view) {
            view.currentLocationStartLoaded();
        }
    }

    public class LocationUpdatedCommand extends ViewCommand<LocationZoneView> {
        public final Location location;

        LocationUpdatedCommand(Location location) {
            super("locationUpdated", AddToEndSingleStrategy.class);
            this.location = location;
        }

        public void apply(LocationZoneView view) {
            view.locationUpdated(this.location);
        }
    }

    public class SetVisibilityZoneIsEmptyTextCommand extends ViewCommand<LocationZoneView> {
        /**
         * Kept as a primitive, so replay gets exactly the value passed at call time.
         */
        public final boolean visible;

        SetVisibilityZoneIsEmptyTextCommand(boolean visible) {
            super("setVisibilityZoneIsEmptyText", AddToEndSingleStrategy.class);
            this.visible = visible;
        }

        public void apply(LocationZoneView view) {
            view.setVisibilityZoneIsEmptyText(this.visible);
        }
    }

    public class ClearScheduleContainerCommand extends ViewCommand<LocationZoneView> {
        ClearScheduleContainerCommand() {
            super("clearScheduleContainer", AddToEndSingleStrategy.class);
        }

        public void apply(LocationZoneView view) {
            view.clearScheduleContainer();
        }
    }

    public class CurrentLocationFinishLoadedCommand extends ViewCommand<LocationZoneView> {
        CurrentLocationFinishLoadedCommand() {
            super("currentLocationFinishLoaded", AddToEndSingleStrategy.class);
        }

        public void apply(LocationZoneView view) {
            view.currentLocationFinishLoaded();
        }
    }

    public class SelectedNewLocationCommand extends ViewCommand<LocationZoneView> {
        public final Location location;

        SelectedNewLocationCommand(Location location) {
            super("selectedNewLocation", AddToEndSingleStrategy.class);
            this.location = location;
        }

        public void apply(LocationZoneView view) {
            view.selectedNewLocation(this.location);
        }
    }

    public class SelectZoneCommand extends ViewCommand<LocationZoneView> {
        /**
         * The field is named next while the method parameter is zone; both are the same Zone
         * reference.
         */
        public final Zone next;

        SelectZoneCommand(Zone next) {
            super("selectZone", AddToEndSingleStrategy.class);
            this.next = next;
        }

        /**
         * Replay uses the stored Zone, not any zone selected after this command was replaced.
         */
        public void apply(LocationZoneView view) {
            view.selectZone(this.next);
        }
    }
}
