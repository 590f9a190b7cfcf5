/*
 * Records and forwards the calls made on DeviceTimeSettingsMvpView: progress, the time and time
 * zone data, error display, scrolling and closing. Each method builds a command, lets its strategy
 * update the queue through beforeApply, calls every attached view, then calls afterApply. The
 * time, zone list, selected index and progress commands keep their newest instance for replay.
 * Error and close stay queued until a view runs them. Scrolling is never queued and reaches only
 * views attached at the time of the call.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SkipStrategy;

public class DeviceTimeSettingsMvpView$$State extends MvpViewState<DeviceTimeSettingsMvpView> implements DeviceTimeSettingsMvpView {

    @Override
    public void showError(MagicAirApiException e) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.showError(e);
        }

        // afterApply removes the one-shot error only after views ran it; the early return above
        // leaves it queued for the next view.
        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void scrollToItem(int index) {
        ScrollToItemCommand scrollToItemCommand = new ScrollToItemCommand(index);
        // SkipStrategy leaves the queue untouched, so a scroll requested while no view is attached
        // is lost and is never replayed when a view attaches later.
        viewCommands.beforeApply(scrollToItemCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.scrollToItem(index);
        }

        // Nothing is removed here, because the skip strategy never added the command.
        viewCommands.afterApply(scrollToItemCommand);
    }

    @Override
    public void showProgress() {
        ShowProgressCommand showProgressCommand = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    @Override
    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    @Override
    public void setTime(Date time, TimeZone timeZone) {
        // A new setTime call replaces the queued SetTimeCommand, so a later view gets only the
        // latest time and zone.
        SetTimeCommand setTimeCommand = new SetTimeCommand(time, timeZone);
        viewCommands.beforeApply(setTimeCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.setTime(time, timeZone);
        }

        viewCommands.afterApply(setTimeCommand);
    }

    @Override
    public void setAvailableTimeZones(List<TimeZone> timeZones) {
        // The list is stored as given, and the replay hands the same list reference to the new
        // view.
        SetAvailableTimeZonesCommand setAvailableTimeZonesCommand = new SetAvailableTimeZonesCommand(timeZones);
        viewCommands.beforeApply(setAvailableTimeZonesCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.setAvailableTimeZones(timeZones);
        }

        viewCommands.afterApply(setAvailableTimeZonesCommand);
    }

    @Override
    public void setSelectedTimeZoneIndex(int index) {
        // Replay follows queue order, and re-adding a command moves it to the end: calling
        // setAvailableTimeZones, then setSelectedTimeZoneIndex(3), then setAvailableTimeZones
        // again leaves the index command first, so a later view gets index 3 before the list.
        SetSelectedTimeZoneIndexCommand setSelectedTimeZoneIndexCommand = new SetSelectedTimeZoneIndexCommand(index);
        viewCommands.beforeApply(setSelectedTimeZoneIndexCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.setSelectedTimeZoneIndex(index);
        }

        viewCommands.afterApply(setSelectedTimeZoneIndexCommand);
    }

    @Override
    public void hideProgress() {
        HideProgressCommand hideProgressCommand = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (DeviceTimeSettingsMvpView view : views) {
            view.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    public class ShowErrorCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException e) {
            super("showError", OneExecutionStateStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.showError(e);
        }
    }

    /**
     * Carries the index only for views attached at call time; with SkipStrategy this command is
     * never held in the queue.
     */
    public class ScrollToItemCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        public final int index;

        ScrollToItemCommand(int index) {
            super("scrollToItem", SkipStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.scrollToItem(index);
        }
    }

    public class CloseCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        CloseCommand() {
            super("close", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.close();
        }
    }

    public class ShowProgressCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * Time and zone are captured in one command, so a replay always restores them as a pair.
     */
    public class SetTimeCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        public final Date time;
        public final TimeZone timeZone;

        SetTimeCommand(Date time, TimeZone timeZone) {
            super("setTime", AddToEndSingleStrategy.class);
            this.time = time;
            this.timeZone = timeZone;
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.setTime(time, timeZone);
        }
    }

    public class SetAvailableTimeZonesCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        public final List<TimeZone> timeZones;

        SetAvailableTimeZonesCommand(List<TimeZone> timeZones) {
            super("setAvailableTimeZones", AddToEndSingleStrategy.class);
            this.timeZones = timeZones;
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.setAvailableTimeZones(timeZones);
        }
    }

    public class SetSelectedTimeZoneIndexCommand extends ViewCommand<DeviceTimeSettingsMvpView> {
        /**
         * The int is passed to the view unchecked on each replay.
         */
        public final int index;

        SetSelectedTimeZoneIndexCommand(int index) {
            super("setSelectedTimeZoneIndex", AddToEndSingleStrategy.class);
            this.index = index;
        }

        @Override
        public void apply(DeviceTimeSettingsMvpView mvpView) {
            mvpView.setSelectedTimeZoneIndex(index);
        }
    }
}
