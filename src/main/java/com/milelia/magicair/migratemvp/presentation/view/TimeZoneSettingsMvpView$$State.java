/*
 * Stands in for every attached time zone settings screen. Each view method records a command
 * object through viewCommands, forwards the call to each attached view, then reports the call as
 * applied. Commands tagged AddToEndSingleStrategy stay queued, one per command class, so a view
 * that attaches later is replayed the latest progress, error, time, selection and list state.
 * SkipStrategy commands reach only the views attached at that moment. beforeApply runs before the
 * early return so that state is kept even when no view is attached.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.loaders.exception.MagicAirApiException;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Класс, сохраняющий состояние вью интерфейса настроек кастомной временной
 * зоны. {@link MvpViewState}.
 */
public class TimeZoneSettingsMvpView$$State extends MvpViewState<TimeZoneSettingsMvpView>
        implements TimeZoneSettingsMvpView {
    /**
     * Scroll requests use SkipStrategy, so a call made with no view attached is lost and is not
     * replayed when a view attaches.
     */
    public void scrollToItem(int selectedTimeZoneIndex) {
        ScrollToItemCommand scrollToItemCommand =
                new ScrollToItemCommand(selectedTimeZoneIndex);
        // Under SkipStrategy this leaves the queue unchanged; in the AddToEndSingleStrategy
        // methods below, the same call is what puts the command in the queue.
        this.viewCommands.beforeApply(scrollToItemCommand);

        // With no view attached the method returns before afterApply, so the command stays as
        // beforeApply left it and no view is called.
        if (this.hasNotView()) return;

        // Every attached view receives the same index.
        for (TimeZoneSettingsMvpView mView : views) {
            mView.scrollToItem(selectedTimeZoneIndex);
        }

        // afterApply runs only after every attached view has been called.
        this.viewCommands.afterApply(scrollToItemCommand);
    }

    /**
     * Light notifications are dropped when no view is attached, unlike showError, whose command is
     * queued and replayed.
     */
    public void showLightErrorNotification(MagicAirApiException throwable) {
        ShowLightErrorNotificationCommand showLightErrorNotificationCommand =
                new ShowLightErrorNotificationCommand(throwable);
        this.viewCommands.beforeApply(showLightErrorNotificationCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.showLightErrorNotification(throwable);
        }

        this.viewCommands.afterApply(showLightErrorNotificationCommand);
    }

    public void close() {
        CloseCommand closeCommand = new CloseCommand();
        this.viewCommands.beforeApply(closeCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.close();
        }

        this.viewCommands.afterApply(closeCommand);
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply drops any earlier ShowProgressCommand and appends
     * this one, while a queued HideProgressCommand stays. Example: showProgress, hideProgress,
     * showProgress leaves the queue as Hide then Show, so a reattached view gets hideProgress and
     * then showProgress.
     */
    public void showProgress() {
        ShowProgressCommand showProgressCommand =
                new ShowProgressCommand();
        this.viewCommands.beforeApply(showProgressCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.showProgress();
        }

        this.viewCommands.afterApply(showProgressCommand);
    }

    public void hideProgress() {
        HideProgressCommand hideProgressCommand =
                new HideProgressCommand();
        this.viewCommands.beforeApply(hideProgressCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.hideProgress();
        }

        this.viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * The exception object stays in the queued command until a later showError replaces it, so a
     * view attached afterwards receives the same instance.
     */
    public void showError(MagicAirApiException throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        this.viewCommands.beforeApply(showErrorCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.showError(throwable);
        }

        this.viewCommands.afterApply(showErrorCommand);
    }

    /**
     * hideError does not remove a queued ShowErrorCommand; both can stay, and replay follows the
     * order in which each was last called.
     */
    public void hideError() {
        HideErrorCommand hideErrorCommand = new HideErrorCommand();
        this.viewCommands.beforeApply(hideErrorCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.hideError();
        }

        this.viewCommands.afterApply(hideErrorCommand);
    }

    /**
     * The Date and TimeZone references are stored, not copied, so a replay passes the same
     * objects, including any later change made to the Date.
     */
    public void setTime(Date displayedDate, TimeZone timeZone) {
        SetTimeCommand setTimeCommand =
                new SetTimeCommand(displayedDate, timeZone);
        this.viewCommands.beforeApply(setTimeCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.setTime(displayedDate, timeZone);
        }

        this.viewCommands.afterApply(setTimeCommand);
    }

    /**
     * Only the newest index is kept for replay; calls with 3 and then 7 leave a single command
     * holding 7.
     */
    public void setSelectedTimeZoneIndex(int selectedTimeZoneIndex) {
        SetSelectedTimeZoneIndexCommand selectedTimeZoneIndexCommand =
                new SetSelectedTimeZoneIndexCommand(selectedTimeZoneIndex);
        this.viewCommands.beforeApply(selectedTimeZoneIndexCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.setSelectedTimeZoneIndex(selectedTimeZoneIndex);
        }

        this.viewCommands.afterApply(selectedTimeZoneIndexCommand);
    }

    /**
     * The list reference is stored without copying, so later changes to the caller's list reach
     * views on replay.
     */
    public void setAvailableTimeZones(List<TimeZone> availableTimeZones) {
        SetAvailableTimeZonesCommand setAvailableTimeZonesCommand =
                new SetAvailableTimeZonesCommand(availableTimeZones);
        this.viewCommands.beforeApply(setAvailableTimeZonesCommand);

        if (this.hasNotView()) return;

        for (TimeZoneSettingsMvpView mView : views) {
            mView.setAvailableTimeZones(availableTimeZones);
        }

        this.viewCommands.afterApply(setAvailableTimeZonesCommand);
    }

    /**
     * Each command is an inner class, so every instance holds a reference to this state object;
     * the tag passed to super is the name of the view method it replays.
     */
    public class ScrollToItemCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {
        public final int index;

        ScrollToItemCommand(int index) {
            // This strategy mirrors the SkipStrategy annotation on the interface method; changing
            // one without the other makes them disagree.
            super("scrollToItem", SkipStrategy.class);
            this.index = index;
        }

        /**
         * The queue calls apply to replay the command on a view that attaches later; a
         * SkipStrategy command is never queued, so this runs only if it is invoked directly.
         */
        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.scrollToItem(this.index);
        }
    }

    public class ShowLightErrorNotificationCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {
        public final MagicAirApiException e;

        ShowLightErrorNotificationCommand(MagicAirApiException e) {
            super("showLightErrorNotification", SkipStrategy.class);
            this.e = e;
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.showLightErrorNotification(this.e);
        }
    }

    public class CloseCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {

        CloseCommand() {
            super("close", SkipStrategy.class);
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.close();
        }
    }

    /**
     * ShowProgressCommand and HideProgressCommand are separate classes, so AddToEndSingleStrategy
     * keeps one of each instead of letting one replace the other.
     */
    public class ShowProgressCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {

        ShowProgressCommand() {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {

        HideProgressCommand() {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.hideProgress();
        }
    }

    /**
     * e is read only by apply when the queued command is replayed.
     */
    public class ShowErrorCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException e) {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.showError(this.e);
        }
    }

    public class HideErrorCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {

        HideErrorCommand() {
            super("hideError", AddToEndSingleStrategy.class);
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.hideError();
        }
    }

    public class SetTimeCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {
        /**
         * Receives the displayedDate argument of setTime.
         */
        public final Date time;
        public final TimeZone timeZone;

        SetTimeCommand(Date time, TimeZone timeZone) {
            super("setTime", AddToEndSingleStrategy.class);
            this.time = time;
            this.timeZone = timeZone;
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.setTime(this.time, this.timeZone);
        }
    }

    public class SetSelectedTimeZoneIndexCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {
        public final int index;

        SetSelectedTimeZoneIndexCommand(int index) {
            super("setSelectedTimeZoneIndex", AddToEndSingleStrategy.class);
            this.index = index;
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.setSelectedTimeZoneIndex(this.index);
        }
    }

    /**
     * Each call moves its command to the end of the queue, so on replay the list arrives before or
     * after the selected index depending on which of the two was called last.
     */
    public class SetAvailableTimeZonesCommand
            extends ViewCommand<TimeZoneSettingsMvpView> {
        public final List<TimeZone> timeZones;

        SetAvailableTimeZonesCommand(List<TimeZone> timeZones) {
            super("setAvailableTimeZones", AddToEndSingleStrategy.class);
            this.timeZones = timeZones;
        }

        public void apply(TimeZoneSettingsMvpView mvpView) {
            mvpView.setAvailableTimeZones(this.timeZones);
        }
    }
}
