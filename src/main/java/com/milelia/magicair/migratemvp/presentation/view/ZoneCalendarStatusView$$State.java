/*
 * Queues calls made on the zone calendar status view and forwards them. Each method records its
 * command through viewCommands and returns early if no view is attached; otherwise it calls every
 * attached view and then afterApply. Four commands use AddToEndSingleStrategy and are replayed on
 * reattach, one per class. ShowSyncErrorCommand uses OneExecutionStateStrategy, so it waits in the
 * queue while no view is attached and is dropped once delivered.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import android.util.Pair;

import com.milelia.magicair.migratemvp.model.interactor.data.ZoneCalendarStatus;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class ZoneCalendarStatusView$$State
        extends MvpViewState<ZoneCalendarStatusView>
        implements ZoneCalendarStatusView {
    /**
     * Only the newest pair is kept, and a replay passes that same Pair object.
     */
    public void updateZoneImageStatus(Pair<ZoneCalendarStatus, String> zoneCalendarStatusStringPair) {
        UpdateZoneImageStatusCommand updateZoneImageStatusCommand =
                new UpdateZoneImageStatusCommand(zoneCalendarStatusStringPair);
        this.viewCommands.beforeApply(updateZoneImageStatusCommand);

        if (this.hasNotView()) return;

        for (ZoneCalendarStatusView mView : views) {
            mView.updateZoneImageStatus(zoneCalendarStatusStringPair);
        }

        this.viewCommands.afterApply(updateZoneImageStatusCommand);
    }

    /**
     * The deviceId and hasCalendarAction arguments are stored in the command's message and
     * hasAction fields.
     */
    public void showCalendarStatusSyncDialog(String deviceId, boolean hasCalendarAction) {
        ShowCalendarStatusSyncDialogCommand showCalendarStatusSyncDialogCommand =
                new ShowCalendarStatusSyncDialogCommand(deviceId, hasCalendarAction);
        this.viewCommands.beforeApply(showCalendarStatusSyncDialogCommand);

        if (this.hasNotView()) return;

        for (ZoneCalendarStatusView mView : views) {
            mView.showCalendarStatusSyncDialog(deviceId, hasCalendarAction);
        }

        this.viewCommands.afterApply(showCalendarStatusSyncDialogCommand);
    }

    public void showCalendarStatusNewDeviceDialog(String deviceId) {
        ShowCalendarStatusNewDeviceDialogCommand showCalendarStatusNewDeviceDialogCommand =
                new ShowCalendarStatusNewDeviceDialogCommand(deviceId);
        this.viewCommands.beforeApply(showCalendarStatusNewDeviceDialogCommand);

        if (this.hasNotView()) return;

        for (ZoneCalendarStatusView mView : views) {
            mView.showCalendarStatusNewDeviceDialog(deviceId);
        }

        this.viewCommands.afterApply(showCalendarStatusNewDeviceDialogCommand);
    }

    /**
     * hideCalendarStatusDialog does not remove queued dialog commands; all three may be replayed,
     * in the order each was last called. Example: sync dialog, hide, then new-device dialog queue
     * as Sync, Hide, NewDevice.
     */
    public void hideCalendarStatusDialog() {
        HideCalendarStatusDialogCommand hideCalendarStatusDialogCommand =
                new HideCalendarStatusDialogCommand();
        this.viewCommands.beforeApply(hideCalendarStatusDialogCommand);

        if (this.hasNotView()) return;

        for (ZoneCalendarStatusView mView : views) {
            mView.hideCalendarStatusDialog();
        }

        this.viewCommands.afterApply(hideCalendarStatusDialogCommand);
    }

    /**
     * For this one-shot error, the early return below keeps the command queued, because
     * afterApply, which removes it, is skipped.
     */
    public void showSyncError(Throwable throwable) {
        ShowSyncErrorCommand showSyncErrorCommand = new ShowSyncErrorCommand(throwable);
        this.viewCommands.beforeApply(showSyncErrorCommand);

        if (this.hasNotView()) return;

        for (ZoneCalendarStatusView mView : views) {
            mView.showSyncError(throwable);
        }

        // afterApply removes the error command after delivery, so a view that attaches later does
        // not see the error again.
        this.viewCommands.afterApply(showSyncErrorCommand);
    }

    public class UpdateZoneImageStatusCommand
            extends ViewCommand<ZoneCalendarStatusView> {
        public final Pair<ZoneCalendarStatus, String> zoneCalendarStatusStringPair;

        UpdateZoneImageStatusCommand(
                Pair<ZoneCalendarStatus, String> zoneCalendarStatusStringPair) {
            super("updateZoneImageStatus", AddToEndSingleStrategy.class);
            this.zoneCalendarStatusStringPair = zoneCalendarStatusStringPair;
        }

        public void apply(ZoneCalendarStatusView mvpView) {
            mvpView.updateZoneImageStatus(this.zoneCalendarStatusStringPair);
        }
    }

    public class ShowCalendarStatusSyncDialogCommand
            extends ViewCommand<ZoneCalendarStatusView> {
        /**
         * Holds the deviceId argument.
         */
        public final String message;
        public final boolean hasAction;

        ShowCalendarStatusSyncDialogCommand(String message, boolean hasAction) {
            super("showCalendarStatusSyncDialog", AddToEndSingleStrategy.class);
            this.message = message;
            this.hasAction = hasAction;
        }

        public void apply(ZoneCalendarStatusView mvpView) {
            mvpView.showCalendarStatusSyncDialog(this.message, this.hasAction);
        }
    }

    public class ShowCalendarStatusNewDeviceDialogCommand
            extends ViewCommand<ZoneCalendarStatusView> {
        public final String message;

        ShowCalendarStatusNewDeviceDialogCommand(String message) {
            super("showCalendarStatusNewDeviceDialog", AddToEndSingleStrategy.class);
            this.message = message;
        }

        public void apply(ZoneCalendarStatusView mvpView) {
            mvpView.showCalendarStatusNewDeviceDialog(this.message);
        }
    }

    public class HideCalendarStatusDialogCommand
            extends ViewCommand<ZoneCalendarStatusView> {

        HideCalendarStatusDialogCommand() {
            super("hideCalendarStatusDialog", AddToEndSingleStrategy.class);
        }

        public void apply(ZoneCalendarStatusView mvpView) {
            mvpView.hideCalendarStatusDialog();
        }
    }

    public class ShowSyncErrorCommand
            extends ViewCommand<ZoneCalendarStatusView> {
        public final Throwable throwable;

        ShowSyncErrorCommand(Throwable throwable) {
            // Matches the OneExecutionStateStrategy annotation on showSyncError in
            // ZoneCalendarStatusView.
            super("showSyncError", OneExecutionStateStrategy.class);
            this.throwable = throwable;
        }

        public void apply(ZoneCalendarStatusView mvpView) {
            mvpView.showSyncError(this.throwable);
        }
    }
}
