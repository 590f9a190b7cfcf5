/*
 * Records each call made on the zone settings view as a command object and forwards it to every
 * view currently attached. Each public method builds its command and hands it to the inherited
 * viewCommands queue through beforeApply. Only when views are attached does it call the same
 * method on each of them and then afterApply. Commands using AddToEndSingleStrategy stay queued,
 * so a view attached later can be brought to the same state by replay. The two SkipStrategy
 * commands are never kept. The nested command classes hold each call's arguments and replay them
 * through apply.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.Zone;
import com.milelia.magicair.loaders.exception.MagicAirApiException;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;

/**
 * Implements the view interface itself, so a presenter calls it exactly as it would a view. The
 * views collection and the viewCommands queue are both inherited from MvpViewState.
 */
public class ZoneSettingsMvpView$$State extends MvpViewState<ZoneSettingsMvpView> implements ZoneSettingsMvpView
{

    /**
     * With AddToEndSingleStrategy, any earlier HideIncorrectNameErrorCommand is removed from the
     * queue and this one is appended. A queued ShowIncorrectNameErrorCommand stays, because it is
     * a different class, and the order of the two decides what a replayed view shows.
     */
    public void hideIncorrectNameError()
    {
        HideIncorrectNameErrorCommand hideIncorrectNameErrorCommand
                = new HideIncorrectNameErrorCommand();
        // beforeApply runs before the view check, so the command is recorded even while no view is
        // attached. Moving it below the check would lose calls made between a detach and the next
        // attach.
        viewCommands.beforeApply(hideIncorrectNameErrorCommand);

        // With no attached view the method stops here. The command stays queued for replay, but
        // afterApply is skipped.
        if (hasNotView())
        {
            return;
        }

        // Each attached view gets the call directly, with the same argument, rather than through
        // the command's apply.
        for (ZoneSettingsMvpView v : views)
        {
            v.hideIncorrectNameError();
        }

        // afterApply is reached only when at least one view has received the call.
        viewCommands.afterApply(hideIncorrectNameErrorCommand);
    }

    public void showIncorrectNameError()
    {
        ShowIncorrectNameErrorCommand showIncorrectNameErrorCommand
                = new ShowIncorrectNameErrorCommand();
        viewCommands.beforeApply(showIncorrectNameErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showIncorrectNameError();
        }

        viewCommands.afterApply(showIncorrectNameErrorCommand);
    }

    /**
     * For example, calling showSaveButton, hideSaveButton and then showSaveButton with no view
     * attached leaves the queue as hide followed by show. The second show removed the first.
     * Replay on attach therefore ends with the button shown.
     */
    public void hideSaveButton()
    {
        HideSaveButtonCommand hideSaveButtonCommand
                = new HideSaveButtonCommand();
        viewCommands.beforeApply(hideSaveButtonCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.hideSaveButton();
        }

        viewCommands.afterApply(hideSaveButtonCommand);
    }

    public void showSaveButton()
    {
        ShowSaveButtonCommand showSaveButtonCommand
                = new ShowSaveButtonCommand();
        viewCommands.beforeApply(showSaveButtonCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showSaveButton();
        }

        viewCommands.afterApply(showSaveButtonCommand);
    }

    /**
     * Showing and hiding progress are separate command classes, so both can sit in the queue at
     * once. Whichever was queued last is replayed last and decides what a newly attached view ends
     * up with.
     */
    public void showProgress()
    {
        ShowProgressCommand showProgressCommand
                = new ShowProgressCommand();
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showProgress();
        }

        viewCommands.afterApply(showProgressCommand);
    }

    public void hideProgress()
    {
        HideProgressCommand hideProgressCommand
                = new HideProgressCommand();
        viewCommands.beforeApply(hideProgressCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.hideProgress();
        }

        viewCommands.afterApply(hideProgressCommand);
    }

    /**
     * Uses SkipStrategy, so the command is not kept. If no view is attached when this is called,
     * the close request is lost, and a view attached afterwards never receives it.
     */
    public void close()
    {
        CloseCommand closeCommand
                = new CloseCommand();
        viewCommands.beforeApply(closeCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.close();
        }

        viewCommands.afterApply(closeCommand);
    }

    /**
     * Also SkipStrategy, so the notification reaches only the views attached at this moment and is
     * never replayed. The exception is wrapped in a command anyway so that the call passes through
     * beforeApply like the others.
     */
    public void showLightErrorNotification(final MagicAirApiException e)
    {
        ShowLightErrorNotificationCommand showLightErrorNotificationCommand
                = new ShowLightErrorNotificationCommand(e);
        viewCommands.beforeApply(showLightErrorNotificationCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showLightErrorNotification(e);
        }

        viewCommands.afterApply(showLightErrorNotificationCommand);
    }

    /**
     * Unlike the light notification, this error is kept and replayed. A later showError replaces
     * the earlier command, so a view attaching afterwards sees only the latest exception.
     * hideError queues its own command rather than removing this one.
     */
    public void showError(final MagicAirApiException e)
    {
        ShowErrorCommand showErrorCommand
                = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showError(e);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public void hideError()
    {
        HideErrorCommand hideErrorCommand
                = new HideErrorCommand();
        viewCommands.beforeApply(hideErrorCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.hideError();
        }

        viewCommands.afterApply(hideErrorCommand);
    }

    /**
     * The device info is held in the command by reference and passed unchanged to each view, both
     * now and on replay.
     */
    public void showConfirmDeleteDeviceDialog(final DeviceShortInfo deviceShortInfo)
    {
        ShowConfirmDeleteDeviceDialogCommand showConfirmDeleteDeviceDialogCommand
                = new ShowConfirmDeleteDeviceDialogCommand(deviceShortInfo);
        viewCommands.beforeApply(showConfirmDeleteDeviceDialogCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showConfirmDeleteDeviceDialog(deviceShortInfo);
        }

        viewCommands.afterApply(showConfirmDeleteDeviceDialogCommand);
    }

    public void hideConfirmDeleteDeviceDialog()
    {
        HideConfirmDeleteDeviceDialogCommand hideConfirmDeleteDeviceDialogCommand
                = new HideConfirmDeleteDeviceDialogCommand();
        viewCommands.beforeApply(hideConfirmDeleteDeviceDialogCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.hideConfirmDeleteDeviceDialog();
        }

        viewCommands.afterApply(hideConfirmDeleteDeviceDialogCommand);
    }

    /**
     * The zone dialog's show and hide commands follow the same rule as the device dialog. Each
     * replaces only its own earlier copy, and queue order decides whether a replayed view opens
     * the dialog.
     */
    public void showConfirmDeleteZoneDialog()
    {
        ShowConfirmDeleteZoneDialogCommand showConfirmDeleteZoneDialogCommand
                = new ShowConfirmDeleteZoneDialogCommand();
        viewCommands.beforeApply(showConfirmDeleteZoneDialogCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.showConfirmDeleteZoneDialog();
        }

        viewCommands.afterApply(showConfirmDeleteZoneDialogCommand);
    }

    public void hideConfirmDeleteZoneDialog()
    {
        HideConfirmDeleteZoneDialogCommand hideConfirmDeleteZoneDialogCommand
                = new HideConfirmDeleteZoneDialogCommand();
        viewCommands.beforeApply(hideConfirmDeleteZoneDialogCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.hideConfirmDeleteZoneDialog();
        }

        viewCommands.afterApply(hideConfirmDeleteZoneDialogCommand);
    }

    /**
     * Only the most recent zone is kept for replay, since each call removes the previous
     * UpdateZoneCommand before appending its own.
     */
    public void updateZone(final Zone zone)
    {
        UpdateZoneCommand updateZoneCommand
                = new UpdateZoneCommand(zone);
        viewCommands.beforeApply(updateZoneCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.updateZone(zone);
        }

        viewCommands.afterApply(updateZoneCommand);
    }

    /**
     * The chosen icon, SAVE or DELETE, is kept as the latest SetActionIconCommand and replayed to
     * views that attach later.
     */
    public void setActionIcon(final ActionIcon actionIcon)
    {
        SetActionIconCommand setActionIconCommand
                = new SetActionIconCommand(actionIcon);
        viewCommands.beforeApply(setActionIconCommand);

        if (hasNotView())
        {
            return;
        }

        for (ZoneSettingsMvpView v : views)
        {
            v.setActionIcon(actionIcon);
        }

        viewCommands.afterApply(setActionIconCommand);
    }

    /**
     * Each command passes a tag string and its strategy class to ViewCommand. Its apply repeats
     * the call on one view when the queue is replayed. The constructors are package-private, so
     * commands are built only within this package.
     */
    public class HideIncorrectNameErrorCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        HideIncorrectNameErrorCommand()
        {
            super("hideIncorrectNameError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.hideIncorrectNameError();
        }
    }

    public class ShowIncorrectNameErrorCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        ShowIncorrectNameErrorCommand()
        {
            super("showIncorrectNameError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showIncorrectNameError();
        }
    }

    public class HideSaveButtonCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        HideSaveButtonCommand()
        {
            super("hideSaveButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.hideSaveButton();
        }
    }

    public class ShowSaveButtonCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        ShowSaveButtonCommand()
        {
            super("showSaveButton", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showSaveButton();
        }
    }

    public class ShowProgressCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        ShowProgressCommand()
        {
            super("showProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showProgress();
        }
    }

    public class HideProgressCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        HideProgressCommand()
        {
            super("hideProgress", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.hideProgress();
        }
    }

    /**
     * SkipStrategy here matches the annotation on close in the view interface.
     */
    public class CloseCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        CloseCommand()
        {
            super("close", SkipStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.close();
        }
    }

    /**
     * The exception is stored in a public final field and handed to the view by apply.
     */
    public class ShowLightErrorNotificationCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        public final MagicAirApiException e;

        ShowLightErrorNotificationCommand(MagicAirApiException e)
        {
            super("showLightErrorNotification", SkipStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showLightErrorNotification(e);
        }
    }

    /**
     * AddToEndSingleStrategy here, unlike the light notification, keeps the latest error in the
     * queue.
     */
    public class ShowErrorCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        public final MagicAirApiException e;

        ShowErrorCommand(MagicAirApiException e)
        {
            super("showError", AddToEndSingleStrategy.class);
            this.e = e;
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showError(e);
        }
    }

    public class HideErrorCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        HideErrorCommand()
        {
            super("hideError", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.hideError();
        }
    }

    public class ShowConfirmDeleteDeviceDialogCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        public final DeviceShortInfo deviceShortInfo;

        ShowConfirmDeleteDeviceDialogCommand(DeviceShortInfo deviceShortInfo)
        {
            super("showConfirmDeleteDeviceDialog", AddToEndSingleStrategy.class);
            this.deviceShortInfo = deviceShortInfo;
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showConfirmDeleteDeviceDialog(deviceShortInfo);
        }
    }

    public class HideConfirmDeleteDeviceDialogCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        HideConfirmDeleteDeviceDialogCommand()
        {
            super("hideConfirmDeleteDeviceDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.hideConfirmDeleteDeviceDialog();
        }
    }

    public class ShowConfirmDeleteZoneDialogCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        ShowConfirmDeleteZoneDialogCommand()
        {
            super("showConfirmDeleteZoneDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.showConfirmDeleteZoneDialog();
        }
    }

    public class HideConfirmDeleteZoneDialogCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        HideConfirmDeleteZoneDialogCommand()
        {
            super("hideConfirmDeleteZoneDialog", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.hideConfirmDeleteZoneDialog();
        }
    }

    /**
     * The stored zone is the same object passed to updateZone; apply hands it to the view as it
     * is.
     */
    public class UpdateZoneCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        public final Zone zone;

        UpdateZoneCommand(Zone zone)
        {
            super("updateZone", AddToEndSingleStrategy.class);
            this.zone = zone;
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.updateZone(zone);
        }
    }

    /**
     * Holds the chosen icon so that replay restores the same action on a newly attached view.
     */
    public class SetActionIconCommand extends ViewCommand<ZoneSettingsMvpView>
    {
        public final ActionIcon actionIcon;

        SetActionIconCommand(ActionIcon actionIcon)
        {
            super("setActionIcon", AddToEndSingleStrategy.class);
            this.actionIcon = actionIcon;
        }

        @Override
        public void apply(ZoneSettingsMvpView mvpView)
        {
            mvpView.setActionIcon(actionIcon);
        }
    }
}
