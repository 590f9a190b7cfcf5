/*
 * Wraps the single PresetCalendarStatusView method in a Moxy command and forwards each call at
 * once to every attached view. The latest status is kept so it can be replayed to any view that
 * attaches later.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PresetCalendarStatusView$$State extends moxy.viewstate.MvpViewState<com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView> implements com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView {
    @Override
    public void presetContainsNotSetDevices(Boolean containsNotSetDevices)
    {
        // The boxed Boolean is stored exactly as given, including null. This class never unboxes
        // it, so a null reaches the view unchanged.
        com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView$$State.PresetContainsNotSetDevicesCommand presetContainsNotSetDevices_commands = new com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView$$State.PresetContainsNotSetDevicesCommand(containsNotSetDevices);
        viewCommands.beforeApply(presetContainsNotSetDevices_commands);

        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView view:views) {
            view.presetContainsNotSetDevices(containsNotSetDevices);
        }

        viewCommands.afterApply(presetContainsNotSetDevices_commands);
    }

    public class PresetContainsNotSetDevicesCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView> {
        public final Boolean containsNotSetDevices;

        PresetContainsNotSetDevicesCommand(Boolean containsNotSetDevices) {
            // AddToEndSingleStrategy with this tag keeps only the newest status. For example, true
            // followed by false leaves only the false command for replay.
            super("presetContainsNotSetDevices", AddToEndSingleStrategy.class);

            this.containsNotSetDevices = containsNotSetDevices;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.PresetCalendarStatusView mvpView) {
            mvpView.presetContainsNotSetDevices(containsNotSetDevices);
        }
    }
}
