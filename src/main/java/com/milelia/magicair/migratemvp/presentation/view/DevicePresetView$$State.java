/*
 * Queues the two update calls sent to DevicePresetView and forwards them to the attached views. A
 * view that attaches later is replayed the latest device info and the latest zone mode settings.
 * Both commands use AddToEndSingleStrategy, which keeps at most one command of each class in the
 * queue.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.device.DeviceShortInfo;
import com.milelia.magicair.data.zone.ZoneModeSettings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class DevicePresetView$$State extends MvpViewState<DevicePresetView> implements DevicePresetView {

    @Override
    public void deviceShortInfoChanged(DeviceShortInfo deviceShortInfo) {
        DeviceShortInfoChangedCommand deviceShortInfoChangedCommand = new DeviceShortInfoChangedCommand(deviceShortInfo);
        // Queued before the view check, replacing any earlier DeviceShortInfoChangedCommand, so
        // only the newest info is replayed; with no view the method stops at the return below.
        viewCommands.beforeApply(deviceShortInfoChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (DevicePresetView view : views) {
            view.deviceShortInfoChanged(deviceShortInfo);
        }

        viewCommands.afterApply(deviceShortInfoChangedCommand);
    }

    @Override
    public void zoneModeSettingsChanged(ZoneModeSettings zoneModeSettings) {
        ZoneModeSettingsChangedCommand zoneModeSettingsChangedCommand = new ZoneModeSettingsChangedCommand(zoneModeSettings);
        viewCommands.beforeApply(zoneModeSettingsChangedCommand);

        if (hasNotView()) {
            return;
        }

        for (DevicePresetView view : views) {
            view.zoneModeSettingsChanged(zoneModeSettings);
        }

        viewCommands.afterApply(zoneModeSettingsChangedCommand);
    }

    public class DeviceShortInfoChangedCommand extends ViewCommand<DevicePresetView> {
        /**
         * Holds the reference given to the call; the replay passes that same object to the new
         * view.
         */
        public final DeviceShortInfo deviceShortInfo;

        DeviceShortInfoChangedCommand(DeviceShortInfo deviceShortInfo) {
            super("deviceShortInfoChanged", AddToEndSingleStrategy.class);
            this.deviceShortInfo = deviceShortInfo;
        }

        @Override
        public void apply(DevicePresetView mvpView) {
            mvpView.deviceShortInfoChanged(deviceShortInfo);
        }
    }

    public class ZoneModeSettingsChangedCommand extends ViewCommand<DevicePresetView> {
        public final ZoneModeSettings zoneModeSettings;

        /**
         * A new zone mode update drops the previous one from the queue but leaves any device info
         * command in place, since the strategy compares command classes.
         */
        ZoneModeSettingsChangedCommand(ZoneModeSettings zoneModeSettings) {
            super("zoneModeSettingsChanged", AddToEndSingleStrategy.class);
            this.zoneModeSettings = zoneModeSettings;
        }

        @Override
        public void apply(DevicePresetView mvpView) {
            mvpView.zoneModeSettingsChanged(zoneModeSettings);
        }
    }
}
