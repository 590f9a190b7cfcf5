/*
 * Records each showPresetsList call as a command and forwards it to every attached view. Because
 * the strategy is AddToEndSingleStrategy, only the most recent list is kept and replayed when a
 * view attaches.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import java.util.List;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class PresetView$$State extends moxy.viewstate.MvpViewState<com.milelia.magicair.migratemvp.presentation.view.PresetView> implements com.milelia.magicair.migratemvp.presentation.view.PresetView {
    @Override
    public void showPresetsList(List<com.milelia.magicair.migratemvp.presentation.data.Preset> presets)
    {
        com.milelia.magicair.migratemvp.presentation.view.PresetView$$State.ShowPresetsListCommand showPresetsList_commands = new com.milelia.magicair.migratemvp.presentation.view.PresetView$$State.ShowPresetsListCommand(presets);
        viewCommands.beforeApply(showPresetsList_commands);

        // While no view is attached the call returns here with the command still queued. A later
        // showPresetsList replaces it before any view sees it.
        if (hasNotView()) { return; }

        for(com.milelia.magicair.migratemvp.presentation.view.PresetView view:views) {
            view.showPresetsList(presets);
        }

        viewCommands.afterApply(showPresetsList_commands);
    }

    public class ShowPresetsListCommand extends ViewCommand<com.milelia.magicair.migratemvp.presentation.view.PresetView> {
        /**
         * Holds the caller's list reference as passed in. The constructor makes no copy, so the
         * replayed list reflects any later changes the caller makes to it.
         */
        public final List<com.milelia.magicair.migratemvp.presentation.data.Preset> presets;

        ShowPresetsListCommand(List<com.milelia.magicair.migratemvp.presentation.data.Preset> presets) {
            super("showPresetsList", AddToEndSingleStrategy.class);

            this.presets = presets;
        }

        @Override
        public void apply(com.milelia.magicair.migratemvp.presentation.view.PresetView mvpView) {
            mvpView.showPresetsList(presets);
        }
    }
}
