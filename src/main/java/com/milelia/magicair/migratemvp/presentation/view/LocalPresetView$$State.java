/*
 * Forwards showLocalPreset to each attached LocalPresetView and keeps the call as a queued
 * command, so a view that attaches later receives the latest preset. With no view attached the
 * method returns after beforeApply, leaving the command waiting for the next attach.
 */
package com.milelia.magicair.migratemvp.presentation.view;

import com.milelia.magicair.migratemvp.presentation.data.Preset;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

public class LocalPresetView$$State extends MvpViewState<LocalPresetView> implements LocalPresetView {
    public void showLocalPreset(Preset preset) {
        LocalPresetView$$State.ShowLocalPresetCommand command = new LocalPresetView$$State.ShowLocalPresetCommand(preset);
        this.viewCommands.beforeApply(command);
        if(this.hasNotView()) {
            return;
        } else {
            Iterator iterator = this.views.iterator();

            while(iterator.hasNext()) {
                LocalPresetView view = (LocalPresetView)iterator.next();
                view.showLocalPreset(preset);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class ShowLocalPresetCommand extends ViewCommand<LocalPresetView> {
        /**
         * Stores the preset reference as given; with AddToEndSingleStrategy a newer call replaces
         * this command, so only the last preset is replayed.
         */
        public final Preset preset;

        ShowLocalPresetCommand(Preset preset) {
            super("showLocalPreset", AddToEndSingleStrategy.class);
            this.preset = preset;
        }

        public void apply(LocalPresetView view) {
            view.showLocalPreset(this.preset);
        }
    }
}
