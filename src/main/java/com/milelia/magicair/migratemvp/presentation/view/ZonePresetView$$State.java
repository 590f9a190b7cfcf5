/*
 * Forwards zoneModeSettingsChanged to every attached view. The newest call is kept in viewCommands
 * under AddToEndSingleStrategy, so a view attached later receives the latest ZoneModeSettings on
 * replay.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.data.zone.ZoneModeSettings;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/**
 * Класс, сохраняющий состояние вью предустановленных моделей режимов устройства.
 * {@link MvpViewState}.
 */
public class ZonePresetView$$State
        extends MvpViewState<ZonePresetView>
        implements ZonePresetView {
    public void zoneModeSettingsChanged(ZoneModeSettings zoneModeSettings) {
        ZoneModeSettingsChangedCommand zoneModeSettingsChangedCommand =
                new ZoneModeSettingsChangedCommand(zoneModeSettings);
        this.viewCommands.beforeApply(zoneModeSettingsChangedCommand);

        // With no view attached the call is not lost: beforeApply has already queued it, so only
        // delivery is postponed.
        if (this.hasNotView()) return;

        for (ZonePresetView mView : views) {
            mView.zoneModeSettingsChanged(zoneModeSettings);
        }

        this.viewCommands.afterApply(zoneModeSettingsChangedCommand);
    }

    public class ZoneModeSettingsChangedCommand
            extends ViewCommand<ZonePresetView> {
        /**
         * Stored by reference, so a replay passes the same ZoneModeSettings object.
         */
        public final ZoneModeSettings zoneModeSettings;

        ZoneModeSettingsChangedCommand(ZoneModeSettings zoneModeSettings) {
            super("zoneModeSettingsChanged", AddToEndSingleStrategy.class);
            this.zoneModeSettings = zoneModeSettings;
        }

        public void apply(ZonePresetView mvpView) {
            mvpView.zoneModeSettingsChanged(this.zoneModeSettings);
        }
    }
}
